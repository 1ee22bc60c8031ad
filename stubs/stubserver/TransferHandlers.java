// Stand-in for the wallet server: money moves between wallets and the history:
// transferWithContent (the transfer "info" step: checks PIN, receiver, funds; hands a transId, OTP when the
// account's OTP mode asks), initiateTransfer (the confirm step: moves the money, history rows and
// notifications for both sides), cancelTransaction (the app's "resend OTP" of a pending transaction),
// getTransactionHistory, getTransactionCategories, getRecentTransactions.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class TransferHandlers {
    private TransferHandlers() {}

    /** transferType of transferWithContent: 0 to an E-money wallet, 1 cash to a non-wallet receiver. */
    static final int TO_WALLET = 0, TO_CASH = 1;
    static final int PAGE_SIZE = 10;

    static void install(StubServer s) {
        s.register("transferWithContent", TransferHandlers::transferWithContent);
        s.register("initiateTransfer", TransferHandlers::initiateTransfer);
        s.register("cancelTransaction", TransferHandlers::cancelTransaction);
        s.register("getTransactionHistory", TransferHandlers::getTransactionHistory);
        s.register("getTransactionCategories", TransferHandlers::getTransactionCategories);
        s.register("getRecentTransactions", TransferHandlers::getRecentTransactions);
    }

    /** Fee of a transfer: none between wallets; cash to a non-wallet 1% (at least 0.50 USD / 2000 KHR). */
    static BigDecimal fee(int transferType, BigDecimal amount, int currency) {
        if (transferType != TO_CASH) return BigDecimal.ZERO;
        BigDecimal min = currency == Account.KHR ? BigDecimal.valueOf(2000) : new BigDecimal("0.50");
        BigDecimal pct = amount.multiply(new BigDecimal("0.01"))
                .setScale(currency == Account.KHR ? 0 : 2, RoundingMode.HALF_UP);
        return pct.max(min);
    }

    static int currency(Call c, String name) {
        int cur = c.intParam(name, Account.USD);
        if (cur != Account.USD && cur != Account.KHR) {
            throw new ApiError(1, "ERR_CURRENCY_INVALID", "This currency is not supported");
        }
        return cur;
    }

    static void checkFunds(Account a, BigDecimal total, int currency) {
        if (a.balance(currency).compareTo(total) < 0) {
            throw new ApiError(12, "ERR_BALANCE_NOT_ENOUGH", "Your balance is not enough for this transaction");
        }
    }

    // transferWithContent(transferType, source, receiver, content, amount, paymentType, pin) -> TransferInfoResponse
    static Object transferWithContent(Call c) {
        State st = c.state;
        Account from = c.account();
        int type = c.intParam("transferType", TO_WALLET);
        int cur = currency(c, "paymentType");
        st.checkPin(from, c.str("pin"));
        BigDecimal amount = c.amount("amount");
        if (cur == Account.KHR && amount.stripTrailingZeros().scale() > 0) {
            throw new ApiError(1, "ERR_AMOUNT_INVALID", "KHR amounts have no decimals");
        }
        if (cur == Account.USD && amount.stripTrailingZeros().scale() > 2) {
            throw new ApiError(1, "ERR_AMOUNT_INVALID", "USD amounts have at most 2 decimals");
        }
        String receiverMsisdn = AccountHandlers.validMsisdn(c.str("receiver"));
        Account to = st.findAccount(receiverMsisdn);
        if (type == TO_WALLET && to == null) {
            throw new ApiError(10, "ERR_RECEIVER_NOT_FOUND", "The receiver has no E-money wallet");
        }
        if (to == from) {
            throw new ApiError(11, "ERR_TRANSFER_TO_YOURSELF", "You cannot transfer to your own wallet");
        }
        Txn t = st.newTxn(type == TO_CASH ? "TRANSFER_NON_EMONEY" : "TRANSFER_EMONEY", from, amount, cur);
        t.to = type == TO_WALLET ? to.msisdn : receiverMsisdn;
        t.toName = type == TO_WALLET ? to.name : null;
        t.content = c.str("content") == null ? "" : c.str("content");
        t.fee = fee(type, amount, cur);
        t.extra.put("transferType", type);
        checkFunds(from, t.total(), cur);
        t.requireOtp = from.otpMode != Account.OTP_NONE;
        if (t.requireOtp) st.newOtp(from.msisdn, AccountHandlers.OTP_TRANSACTION, t.transId);
        return transferInfo(st, from, t, "Please confirm the transaction");
    }

    // initiateTransfer(TransferRequest{transId, otp, pin}) -> TransferInfoResponse: moves the money.
    static Object initiateTransfer(Call c) {
        State st = c.state;
        Account from = c.account();
        Txn t = pending(c, from);
        if (!"TRANSFER_EMONEY".equals(t.type) && !"TRANSFER_NON_EMONEY".equals(t.type)) {
            throw new ApiError(1, "ERR_TRANSACTION_NOT_FOUND", "The transaction was not found, please try again");
        }
        if (c.has("pin")) st.checkPin(from, c.str("pin"));
        if (t.requireOtp && !st.checkOtp(from.msisdn, AccountHandlers.OTP_TRANSACTION, t.transId, c.str("otp"))) {
            throw new ApiError(7, "ERR_OTP_INVALID_OR_EXPIRED", "The OTP code is not correct or has expired");
        }
        checkFunds(from, t.total(), t.currency);
        from.setBalance(t.currency, from.balance(t.currency).subtract(t.total()));
        Account to = "TRANSFER_EMONEY".equals(t.type) ? st.accounts.get(t.to) : null;
        if (to != null) to.setBalance(t.currency, to.balance(t.currency).add(t.amount));
        if ("TRANSFER_NON_EMONEY".equals(t.type)) {
            t.privateCode = String.format("%06d", st.randomInt(1000000));
        }
        t.status = Txn.DONE;
        t.done = System.currentTimeMillis();
        t.groupId = 1;
        t.groupCode = "TRANSFER";
        String cur = t.currency == Account.KHR ? "KHR" : "USD";
        String amount = Account.money(t.amount, t.currency) + " " + cur;
        if (to != null) {
            st.history.add(new HistoryEntry(from.msisdn, t, "out", "Transfer", t.type, "transfer-emoney"));
            st.history.add(new HistoryEntry(to.msisdn, t, "in", "Receive money", t.type, "transfer-emoney"));
            st.notify(from.msisdn, "Transfer", "You sent " + amount + " to " + to.name + " (" + to.msisdn + ")", 1)
                    .transId = t.transId;
            st.notify(to.msisdn, "Receive money", "You received " + amount + " from " + from.name + " ("
                    + from.msisdn + ")", 1).transId = t.transId;
        } else {
            st.history.add(new HistoryEntry(from.msisdn, t, "out", "Transfer cash", t.type, "transfer-non-emoney"));
            st.notify(from.msisdn, "Transfer cash", "You sent " + amount + " in cash to " + t.to, 1)
                    .transId = t.transId;
        }
        return transferInfo(st, from, t, "Transaction successful");
    }

    // cancelTransaction(transId) -> BaseResponse: the app calls it to resend the OTP of a pending transaction.
    static Object cancelTransaction(Call c) {
        State st = c.state;
        Account a = c.account();
        Txn t = pending(c, a);
        if (t.requireOtp) {
            st.newOtp(a.msisdn, AccountHandlers.OTP_TRANSACTION, t.transId);
            return Json.ok("The OTP code was sent again");
        }
        return Json.ok();
    }

    private static Txn pending(Call c, Account a) {
        Txn t = c.state.txns.get(c.need("transId"));
        if (t == null || !t.from.equals(a.msisdn)) {
            throw new ApiError(1, "ERR_TRANSACTION_NOT_FOUND", "The transaction was not found, please try again");
        }
        if (!Txn.PENDING.equals(t.status)) {
            throw new ApiError(13, "ERR_TRANSACTION_ALREADY_PROCESSED", "This transaction was already processed");
        }
        return t;
    }

    static Map<String, Object> transferInfo(State st, Account from, Txn t, String message) {
        Map<String, Object> r = Json.ok(message);
        r.put("transId", t.transId);
        r.put("requireOtp", Txn.PENDING.equals(t.status) && t.requireOtp ? 1 : 0);
        r.put("currency", t.currency);
        r.put("balance", Account.money(from.balance(t.currency), t.currency));
        r.put("amount", Account.money(t.amount, t.currency));
        r.put("fee", Account.money(t.fee, t.currency));
        r.put("totalAmount", Account.money(t.total(), t.currency));
        r.put("commission", "0");
        r.put("expiredOtp", st.otpLifetimeSeconds);
        r.put("receiverMsisdn", t.to);
        r.put("receiverName", t.toName);
        r.put("content", t.content);
        r.put("paymentCode", t.transId);
        r.put("privateCode", t.privateCode);
        r.put("isCrossTransaction", "0");
        r.put("isAgent", false);
        r.put("warningMessage", "");
        r.put("crossAmount", "");
        r.put("transTime", t.done != 0 ? t.done : t.created);
        return r;
    }

    // getTransactionHistory(TransactionHistoryRequest{page, groupId, fromDate, toDate}) -> TransactionHistoryResponse
    // groupId <= 0 = all; dates dd/MM/yyyy (also yyyy-MM-dd, dd-MM-yyyy or epoch millis), each day whole;
    // newest first, PAGE_SIZE a page, pages from 1.
    static Object getTransactionHistory(Call c) {
        State st = c.state;
        Account a = c.account();
        int groupId = c.intParam("groupId", -1);
        long from = day(c.str("fromDate"), false);
        long to = day(c.str("toDate"), true);
        List<Object> rows = new ArrayList<>();
        for (HistoryEntry e : st.historyOf(a.msisdn)) {
            long when = e.txn.done != 0 ? e.txn.done : e.txn.created;
            if (groupId > 0 && e.txn.groupId != groupId) continue;
            if (when < from || when > to) continue;
            rows.add(e.toJson(st));
        }
        int page = Math.max(1, c.intParam("page", 1));
        int totalPages = (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        int start = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        int end = Math.min(rows.size(), start + PAGE_SIZE);
        Map<String, Object> r = Json.ok();
        r.put("transactions", Json.map(
                "totalRecords", rows.size(),
                "totalPages", totalPages,
                "currentPage", page,
                "pageSize", PAGE_SIZE,
                "results", new ArrayList<>(rows.subList(start, end))));
        return r;
    }

    /** Start (or end) of the day a date names; no date -> no bound. */
    static long day(String text, boolean end) {
        if (text == null || text.trim().isEmpty()) return end ? Long.MAX_VALUE : Long.MIN_VALUE;
        String s = text.trim();
        if (s.matches("[0-9]{10,}")) return Long.parseLong(s);
        for (String pattern : new String[]{"dd/MM/yyyy", "yyyy-MM-dd", "dd-MM-yyyy", "yyyyMMdd"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(pattern);
                f.setLenient(false);
                Date d = f.parse(s);
                return end ? d.getTime() + ExtrasState.DAY - 1 : d.getTime();
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        throw new ApiError(1, "ERR_DATE_INVALID", "The date " + s + " is not valid");
    }

    // getTransactionCategories() -> TransactionCategoryResponse{categories: [{groupId, groupCode, groupName}]}
    static Object getTransactionCategories(Call c) {
        c.account();
        List<Object> list = new ArrayList<>();
        for (State.Category cat : c.state.categories) {
            list.add(Json.map("groupId", cat.groupId, "groupCode", cat.groupCode,
                    "groupName", Json.localized(cat.name)));
        }
        Map<String, Object> r = Json.ok();
        r.put("categories", list);
        return r;
    }

    // The app asks for its recent transactions by its own categories; the stand-in types its transactions by what
    // they are (a category not named here is a type: TRANSFER_EMONEY, TRANSFER_NON_EMONEY, SERVICE_PAYMENT...).
    static final Map<String, String> RECENT_TYPES = Map.of(
            "TELCO_TOPUP", TelecomHandlers.TOPUP,
            "TELCO_PINCODE", TelecomHandlers.PIN_CODE,
            "TELCO_METFONE_BILL", TelecomHandlers.METFONE_BILL,
            "TELCO_METFONE_BILL_INVOICE", TelecomHandlers.METFONE_BILL,
            "TRANSFER_LOCAL_BANK", BankHandlers.LOCAL_BANK,
            "TRANSFER_VIETNAM_MB", BankHandlers.VN,
            "CUSTOMER_CASHOUT", BankHandlers.CASH_OUT_AGENT);

    // getRecentTransactions(RecentTransactionRequest{category}) -> RecentTransactionResponse{recentTrans}: the
    // latest receivers of the session account's done transactions of that category's type, each with its favourite
    // mark, less those the user deleted.
    static Object getRecentTransactions(Call c) {
        State st = c.state;
        Account a = c.account();
        String category = c.str("category");
        String type = RECENT_TYPES.getOrDefault(category, category);
        List<Object> recent = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        // the GC Life screen asks for its premiums by the insurer's category (InsurancePaymentActivity.GCLIFE_CATEGORY)
        boolean gcLife = "GCLIFE".equals(category);
        MoneyState ms = MoneyState.of(st);
        for (HistoryEntry e : st.historyOf(a.msisdn)) {
            Txn t = e.txn;
            if (!"out".equals(e.direction) || !Txn.DONE.equals(t.status)) continue;
            if (gcLife ? !"GCLIFECOLLECTION".equals(t.extra.get("serviceCode"))
                    : type != null && !type.isEmpty() && !type.equals(t.type)) continue;
            if (!seen.add(t.type + "/" + t.to)) continue;
            if (!ms.hiddenRecent.getOrDefault(a.msisdn, Set.of()).contains(t.transId)) {
                Map<String, Object> row = PaymentHandlers.transaction(st, t, ms.favouritesOf(a.msisdn).contains(t.transId));
                if (category != null) row.put("category", category); // the row's kind, as the app asked for it
                recent.add(row);
            }
            if (recent.size() >= 10) break;
        }
        Map<String, Object> r = Json.ok();
        r.put("requireOtp", 0);
        r.put("expiredOtp", 0);
        r.put("currency", Account.USD);
        r.put("featureInfo", "");
        r.put("recentTrans", recent);
        r.put("localBanks", new ArrayList<>());
        return r;
    }
}
