// Part of the stand-in wallet server (stubs/stubserver): transfers out of the wallet to banks and providers
// (local bank and Acleda, provider / PassApp, cash out at an agent), to Vietnam, cash in from
// a linked bank card and linking / unlinking cards (with the bank's web page as a page of this server).
// Info steps make a pending transaction (MoneyState.open); the confirm calls settle it.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class BankHandlers {
    private BankHandlers() {}

    static void install(StubServer s) {
        s.register("getLocalBanks", BankHandlers::getLocalBanks);
        s.register("checkLocalBankTransfer", BankHandlers::checkLocalBankTransfer);
        s.register("sendAcledaTransfer", BankHandlers::acledaTransferInfo);
        s.register("getAcledaTransferInfo", BankHandlers::acledaTransferInfo);
        s.register("confirmLocalBankTransfer", BankHandlers::confirmLocalBankTransfer);
        s.register("transferLocalBank", BankHandlers::confirmLocalBankTransfer);
        s.register("submitTransaction", BankHandlers::submitTransaction);
        s.register("retryTransaction", BankHandlers::retryTransaction);
        s.register("getCashoutInfo", BankHandlers::getCashoutInfo);
        s.register("getTransferStatus", BankHandlers::getTransferStatus);
        s.register("getVietnamBanks", BankHandlers::getVietnamBanks);
        s.register("getReceiverName", BankHandlers::getReceiverName);
        s.register("getPurposes", BankHandlers::getPurposes);
        s.register("checkVnBankTransferInfo", BankHandlers::checkVnBankTransferInfo);
        s.register("getTransferVnInfo", BankHandlers::getTransferVnInfo);
        s.register("getLinkBankAccounts", BankHandlers::getLinkBankAccounts);
        s.register("unlinkBankAccount", BankHandlers::unlinkBankAccount);
        s.register("cashInLinkBank", BankHandlers::cashInLinkBank);
        s.register("getLocalBankTransferInfo", BankHandlers::getLocalBankTransferInfo);
        s.register("getWebViewUrlAcleda", BankHandlers::getWebViewUrlAcleda);
        s.register("getUrlAcleda", BankHandlers::getUrlAcleda);
        s.registerPage("acleda-return/success", (srv, p) -> HomeHandlers.page(srv, "bank payment done"));
        s.registerPage("acleda-return/failed", (srv, p) -> HomeHandlers.page(srv, "bank payment failed"));
        s.registerPage("acleda-deeplink", (srv, p) -> HomeHandlers.page(srv, "acleda mobile"));
    }

    static final String LOCAL_BANK = "CASH_OUT", CASH_OUT_AGENT = "CASH_OUT_AGENT", VN = "TRANSFER_VN",
            CASH_IN = "CASH_IN_BANK", LINK = "LINK_BANK", BANK_PAYMENT = "BANK_PAYMENT";

    static Map<String, Object> localBank(MoneyState.Bank b, boolean linked) {
        return Json.map(
                "bankCode", b.code,
                "bankShortName", b.shortName,
                "bankName", b.name,
                "type", b.type,
                "group", b.group,
                "ordinal", b.ordinal,
                "status", b.status,
                "linked", linked ? 1 : 0,
                "configurations", Json.map(
                        "minCashInUsd", b.minUsd, "minCashInKhr", b.minKhr,
                        "minCashOutUsd", b.minUsd, "minCashOutKhr", b.minKhr,
                        "maxCashInUsd", b.maxUsd, "maxCashInKhr", b.maxKhr,
                        "maxCashOutUsd", b.maxUsd, "maxCashOutKhr", b.maxKhr,
                        "clientServiceUrl", "", "merchantId", b.code, "merchantName", b.name,
                        "paymentCollectionEnabledWithCode", "", "accountNumberValidation", "alphabet"),
                "cashType", "out",
                "icon", "",
                "url", "");
    }

    // getLocalBanks(transType) -> LocalBanksResponse: "out" (and "in") = linked, local banks, providers,
    // Bakong; "provider-out" = otherProviders.
    static Object getLocalBanks(Call c) {
        Account a = c.account();
        MoneyState ms = MoneyState.of(c.state);
        String type = c.str("transType") == null ? "out" : c.str("transType");
        List<Object> linked = new ArrayList<>(), local = new ArrayList<>(), psp = new ArrayList<>(),
                other = new ArrayList<>(), bakong = new ArrayList<>();
        for (MoneyState.Bank b : ms.banks) {
            boolean isLinked = false;
            for (MoneyState.LinkedCard card : ms.cards) {
                if (card.owner.equals(a.msisdn) && card.bankCode.equals(b.code)) isLinked = true;
            }
            Map<String, Object> j = localBank(b, isLinked);
            switch (b.category) {
                case "local":
                    (isLinked ? linked : local).add(j);
                    break;
                case "provider":
                    psp.add(j);
                    break;
                case "other":
                    other.add(j);
                    break;
                default:
                    bakong.add(j);
            }
        }
        boolean providers = "provider-out".equals(type);
        Map<String, Object> r = Json.ok();
        r.put("transId", "");
        r.put("requireOtp", 0);
        r.put("expiredOtp", 0);
        r.put("currency", Account.USD);
        r.put("balance", a.usdText());
        r.put("linkedBanks", providers ? null : linked);
        r.put("localBanks", providers ? null : local);
        r.put("paymentServiceProviders", providers ? null : psp);
        r.put("otherProviders", other);
        r.put("bakongBanks", providers ? null : bakong);
        return r;
    }

    /** The bank's account holder; refuses an unknown bank, one under maintenance, an unknown account. */
    static String holder(MoneyState.Bank b, String accountNumber) {
        if (b == null) throw new ApiError(1, "ERR_BANK_NOT_FOUND", "This bank is not supported");
        if (b.status != 1) {
            throw new ApiError(20, "ERR_BANK_UNDER_MAINTENANCE", b.shortName + " is under maintenance, please try later");
        }
        String number = accountNumber == null ? "" : accountNumber.trim();
        String name = b.accounts.get(number);
        if (name == null) {
            throw new ApiError(10, "ERR_BANK_ACCOUNT_NOT_FOUND", "The account " + number + " was not found at "
                    + b.shortName);
        }
        return name;
    }

    static void checkLimits(MoneyState.Bank b, BigDecimal amount, int cur) {
        BigDecimal min = new BigDecimal(cur == Account.KHR ? b.minKhr : b.minUsd);
        BigDecimal max = new BigDecimal(cur == Account.KHR ? b.maxKhr : b.maxUsd);
        if (amount.compareTo(min) < 0 || amount.compareTo(max) > 0) {
            throw new ApiError(1, "ERR_AMOUNT_OUT_OF_RANGE", "The amount must be between " + min.toPlainString()
                    + " and " + max.toPlainString() + " " + MoneyState.code(cur));
        }
    }

    static Txn bankTxn(Call c, Account a, MoneyState.Bank b, String accountNumber, String amountText, int cur) {
        State st = c.state;
        st.checkPin(a, c.str("pin"));
        BigDecimal amount = MoneyState.amount(amountText, cur);
        String name = holder(b, accountNumber);
        checkLimits(b, amount, cur);
        Txn t = MoneyState.open(st, a, LOCAL_BANK, amount, cur, b.fee(cur), MoneyState.GROUP_TRANSFER,
                "Transfer to " + b.shortName, null);
        t.to = accountNumber.trim();
        t.toName = name;
        t.content = "To " + b.shortName + " " + t.to;
        t.extra.put("bankCode", b.code);
        t.extra.put("bankName", b.name);
        return t;
    }

    static Map<String, Object> localBankReply(State st, Account a, Txn t) {
        Map<String, Object> r = MoneyState.txnReply(st, a, t, MoneyState.message(t));
        r.remove("transTime");
        r.put("accountNumber", t.to == null ? "" : t.to);
        r.put("accountName", t.toName == null ? "" : t.toName);
        r.put("sessionId", t.extra.get("sessionId"));
        r.put("paymentTokenId", t.extra.get("paymentTokenId"));
        r.put("invoiceId", t.extra.get("invoiceId"));
        return r;
    }

    // checkLocalBankTransfer(LocalBankTransferInfoRequest{currency, amount, bankCode, accountNumber, pin})
    static Object checkLocalBankTransfer(Call c) {
        Account a = c.account();
        MoneyState ms = MoneyState.of(c.state);
        int cur = MoneyState.currency(c.str("currency"));
        Txn t = bankTxn(c, a, ms.bank(c.need("bankCode")), c.need("accountNumber"), c.need("amount"), cur);
        return localBankReply(c.state, a, t);
    }

    // sendAcledaTransfer / getAcledaTransferInfo(AcledaTransferInfoRequest{currency, amount, accountNumber,
    // accountType, pin}): to an ACLEDA account; the bank session of the confirm step comes back.
    static Object acledaTransferInfo(Call c) {
        Account a = c.account();
        MoneyState ms = MoneyState.of(c.state);
        int cur = MoneyState.currency(c.str("currency"));
        if (!c.has("accountNumber")) { // the form's field, named by its type: 1 card number, 2 account number
            throw new ApiError(1, "ERR_PARAM_INVALID", c.intParam("accountType", 2) == 1 ? "Enter the card number"
                    : "Enter the account number");
        }
        Txn t = bankTxn(c, a, ms.bank("ACL"), c.need("accountNumber"), c.need("amount"), cur);
        t.extra.put("accountType", c.intParam("accountType", 0));
        t.extra.put("sessionId", c.state.hex(8));
        t.extra.put("paymentTokenId", c.state.hex(8));
        t.extra.put("invoiceId", "INV" + t.transId);
        return localBankReply(c.state, a, t);
    }

    // confirmLocalBankTransfer / transferLocalBank(TransferRequest{transId, otp, pin}) -> LocalBankTransferInfoResponse.
    // Settles a local-bank / provider transfer; also a cash-in (its confirm, getLocalBankTransferInfo).
    static Object confirmLocalBankTransfer(Call c) {
        Account a = c.account();
        Txn t = MoneyState.confirm(c, a, c.str("transId"), c.str("pin"), c.str("otp"), LOCAL_BANK, CASH_IN);
        return localBankReply(c.state, a, t);
    }

    // submitTransaction(TransactionRequest{transId}) -> BaseResponse: the bank finished (Acleda): the transfer
    // stands (a still pending one is settled now).
    static Object submitTransaction(Call c) {
        State st = c.state;
        Account a = c.account();
        Txn t = st.txns.get(c.need("transId"));
        if (t == null || !t.from.equals(a.msisdn)) {
            throw new ApiError(1, "ERR_TRANSACTION_NOT_FOUND", "The transaction was not found, please try again");
        }
        if (Txn.PENDING.equals(t.status)) {
            if (t.requireOtp) {
                throw new ApiError(7, "ERR_OTP_INVALID_OR_EXPIRED", "Please confirm the transaction with the OTP first");
            }
            MoneyState.settle(st, a, t);
        } else if (!Txn.DONE.equals(t.status)) {
            throw new ApiError(13, "ERR_TRANSACTION_ALREADY_PROCESSED", "This transaction was already processed");
        }
        return Json.ok("Transaction successful");
    }

    // retryTransaction(TransactionRequest{transId}) -> BaseResponse: the bank refused (Acleda): a done
    // transfer is reverted (money back), a pending one cancelled.
    static Object retryTransaction(Call c) {
        State st = c.state;
        Account a = c.account();
        Txn t = st.txns.get(c.need("transId"));
        if (t == null || !t.from.equals(a.msisdn)) {
            throw new ApiError(1, "ERR_TRANSACTION_NOT_FOUND", "The transaction was not found, please try again");
        }
        if (Txn.DONE.equals(t.status)) {
            MoneyState.revert(st, a, t);
        } else if (Txn.PENDING.equals(t.status)) {
            t.status = Txn.CANCELLED;
        }
        return Json.ok("The transaction was reverted");
    }

    // getCashoutInfo(CashoutInfoRequest{currency, amount, pin}) -> TransferInfoResponse: cash out at an agent;
    // settled by getTransferStatus, which hands the withdrawal code (privateCode).
    static Object getCashoutInfo(Call c) {
        State st = c.state;
        Account a = c.account();
        int cur = MoneyState.currency(c.str("currency"));
        st.checkPin(a, c.str("pin"));
        BigDecimal amount = MoneyState.amount(c.need("amount"), cur);
        Txn t = MoneyState.open(st, a, CASH_OUT_AGENT, amount, cur, TransferHandlers.fee(TransferHandlers.TO_CASH,
                amount, cur), MoneyState.GROUP_CASH, "Cash out", (s, ms, acc, tx) ->
                tx.privateCode = String.format("%06d", s.randomInt(1000000)));
        t.to = a.msisdn;
        t.toName = a.name;
        t.content = "Cash out at an agent";
        return transferInfo(st, a, t);
    }

    static Map<String, Object> transferInfo(State st, Account a, Txn t) {
        Map<String, Object> r = TransferHandlers.transferInfo(st, a, t, MoneyState.message(t));
        r.put("receiverMsisdn", t.to == null ? "" : t.to);
        r.put("crossCurrency", null);
        return r;
    }

    // getTransferStatus(TransferRequest{transId, otp, pin}) -> TransferInfoResponse: confirms a cash out
    // (agent, or a bank one).
    static Object getTransferStatus(Call c) {
        Account a = c.account();
        Txn t = MoneyState.confirm(c, a, c.str("transId"), c.str("pin"), c.str("otp"), CASH_OUT_AGENT, LOCAL_BANK);
        return transferInfo(c.state, a, t);
    }

    // ---- Vietnam ---------------------------------------------------------------------------------------

    // getVietnamBanks() -> VietnamBanksResponse{bankReceiveViaMBBank: [Bank]}
    static Object getVietnamBanks(Call c) {
        c.account();
        List<Object> list = new ArrayList<>();
        int i = 0;
        for (MoneyState.VnBank b : MoneyState.of(c.state).vnBanks) {
            list.add(Json.map("id", b.id, "bankId", b.id, "benId", b.code, "code", b.code,
                    "name", Json.localized(b.name), "icon", "", "type", 1, "group", 1, "ordinal", ++i,
                    "listCurrencyReceived", b.currencies, "bankDisplayName", b.name, "description", b.name));
        }
        Map<String, Object> r = Json.ok();
        r.put("bankReceiveViaMBBank", list);
        return r;
    }

    static String vnHolder(MoneyState.VnBank b, String account) {
        if (b == null) throw new ApiError(1, "ERR_BANK_NOT_FOUND", "This bank is not supported");
        String name = account == null ? null : b.accounts.get(account.trim());
        if (name == null) {
            throw new ApiError(10, "ERR_BANK_ACCOUNT_NOT_FOUND", "The account was not found at " + b.name);
        }
        return name;
    }

    // getReceiverName(ReceiverNameRequest{benBank, accountNo}) -> ReceiverNameResponse
    static Object getReceiverName(Call c) {
        c.account();
        MoneyState.VnBank b = MoneyState.of(c.state).vnBank(c.need("benBank"));
        String account = c.need("accountNo");
        String name = vnHolder(b, account);
        Map<String, Object> r = Json.ok();
        r.put("currency", Account.USD);
        r.put("receiverName", name);
        r.put("receiverAccountNumber", account);
        return r;
    }

    // getPurposes() -> PurposeResponse{purposes: [{id, name, code}]}
    static Object getPurposes(Call c) {
        List<Object> list = new ArrayList<>();
        int i = 0;
        for (Map.Entry<String, String> e : MoneyState.of(c.state).purposes.entrySet()) {
            list.add(Json.map("id", String.valueOf(++i), "name", Json.localized(e.getValue()), "code", e.getKey()));
        }
        Map<String, Object> r = Json.ok();
        r.put("purposes", list);
        return r;
    }

    /** A purpose by its id (what the app sends: the list's id, 1..n) or code; unknown -> ERR_PURPOSE_INVALID. */
    static String purposeName(MoneyState ms, String idOrCode) {
        int i = 0;
        for (Map.Entry<String, String> e : ms.purposes.entrySet()) {
            i++;
            if (String.valueOf(i).equals(idOrCode) || e.getKey().equalsIgnoreCase(idOrCode)) return e.getValue();
        }
        throw new ApiError(1, "ERR_PURPOSE_INVALID", "Choose the purpose of the transfer");
    }

    /** Receiver currency of a Vietnam transfer: 0 = USD, anything else (2) VND. */
    static String vnCurrency(String v) {
        return "0".equals(v) || "USD".equalsIgnoreCase(v) ? "USD" : "VND";
    }

    // checkVnBankTransferInfo(VnBankTransferInfoRequest{receiverBankId, receiverCurrency, receiverBankAccount,
    // currencyOfTransfer, transferAmount, purpose, content, pin}) -> VnBankTransferInfoResponse
    static Object checkVnBankTransferInfo(Call c) {
        State st = c.state;
        Account a = c.account();
        MoneyState ms = MoneyState.of(st);
        st.checkPin(a, c.str("pin"));
        MoneyState.VnBank b = ms.vnBank(c.need("receiverBankId"));
        String account = c.need("receiverBankAccount");
        String name = vnHolder(b, account);
        int cur = MoneyState.currency(c.str("currencyOfTransfer"));
        BigDecimal amount = MoneyState.amount(c.need("transferAmount"), cur);
        String recvCur = vnCurrency(c.str("receiverCurrency"));
        if (!b.currencies.contains(recvCur)) {
            throw new ApiError(1, "ERR_CURRENCY_INVALID", b.name + " does not receive " + recvCur);
        }
        String purpose = purposeName(ms, c.need("purpose"));
        BigDecimal usd = ms.convert(amount, cur, Account.USD);
        BigDecimal received = "USD".equals(recvCur) ? usd
                : usd.multiply(ms.vndPerUsd).setScale(0, RoundingMode.HALF_UP);
        BigDecimal fee = cur == Account.KHR ? BigDecimal.valueOf(4000) : BigDecimal.ONE;
        Txn t = MoneyState.open(st, a, VN, amount, cur, fee, MoneyState.GROUP_TRANSFER, "Transfer to Vietnam", null);
        t.to = account;
        t.toName = name;
        t.content = c.str("content") == null ? "" : c.str("content");
        t.extra.put("bank", b.name);
        t.extra.put("purpose", purpose);
        t.extra.put("receiveCurrency", recvCur);
        t.extra.put("received", received.toPlainString());
        t.extra.put("rate", "USD".equals(recvCur) ? (cur == Account.KHR ? "1/" + ms.khrPerUsd : "1")
                : cur == Account.KHR ? ms.vndPerUsd.divide(ms.khrPerUsd, 4, RoundingMode.HALF_UP).toPlainString()
                : ms.vndPerUsd.toPlainString());
        Map<String, Object> r = Json.ok(MoneyState.message(t));
        r.put("transId", t.transId);
        r.put("requireOtp", t.requireOtp ? 1 : 0);
        r.put("expiredOtp", st.otpLifetimeSeconds);
        r.put("currency", cur);
        r.put("balance", Account.money(a.balance(cur), cur));
        r.put("transTime", t.created);
        r.put("receiverName", name);
        r.put("exchangeRate", t.extra.get("rate"));
        r.put("currencyReceive", "USD".equals(recvCur) ? 0 : 2);
        r.put("receiveAmount", received.toPlainString());
        r.put("fee", Account.money(fee, cur));
        r.put("currencyFee", cur);
        r.put("totalTransactionAmount", Account.money(t.total(), cur));
        r.put("purpose", purpose);
        r.put("content", t.content);
        return r;
    }

    static Map<String, Object> vnInfo(State st, Account a, Txn t) {
        Map<String, Object> r = Json.ok(MoneyState.message(t));
        r.put("transId", t.transId);
        r.put("requireOtp", Txn.PENDING.equals(t.status) && t.requireOtp ? 1 : 0);
        r.put("expiredOtp", st.otpLifetimeSeconds);
        r.put("currency", t.currency);
        r.put("transTime", t.done != 0 ? t.done : t.created);
        r.put("currencyTransfer", MoneyState.code(t.currency));
        r.put("receiverName", t.toName);
        r.put("exchangeRate", String.valueOf(t.extra.get("rate")));
        r.put("currencyReceive", String.valueOf(t.extra.get("receiveCurrency")));
        r.put("fee", Account.money(t.fee, t.currency));
        r.put("currencyFee", MoneyState.code(t.currency));
        r.put("transactionId", t.transId);
        r.put("receiverAccount", t.to);
        r.put("exchangeAmount", Account.money(t.amount, t.currency));
        r.put("receivedAmount", String.valueOf(t.extra.get("received")));
        r.put("totalTransactionAmount", Account.money(t.total(), t.currency));
        r.put("purpose", String.valueOf(t.extra.get("purpose")));
        r.put("content", t.content);
        r.put("balance", Account.money(a.balance(t.currency), t.currency));
        r.put("privateCode", null);
        return r;
    }

    // getTransferVnInfo(TransferVNRequest{..., transId, otp, pin}) -> TransferVNInfoResponse: settles it.
    static Object getTransferVnInfo(Call c) {
        Account a = c.account();
        Txn t = MoneyState.confirm(c, a, c.str("transId"), c.str("pin"), c.str("otp"), VN);
        return vnInfo(c.state, a, t);
    }

    // ---- linked cards, cash in ------------------------------------------------------------------------

    static Map<String, Object> card(MoneyState.Bank b, String id) {
        return Json.map("id", id, "cardBackGround", "", "cardDetail", b.name, "bankCode", b.linkCode,
                "cardName", b.shortName + " account", "groupCard", "1", "iconCard", "", "cardCode", b.code,
                "groupCardName", "Bank account", "typeOfCard", "ACCOUNT",
                "maxCashinKHR", Double.valueOf(b.maxKhr), "maxCashinOnedayKHR", Double.valueOf(b.maxKhr),
                "maxCashinOnedayUSD", Double.valueOf(b.maxUsd), "maxCashinUSD", Double.valueOf(b.maxUsd),
                "minCashinKHR", Double.valueOf(b.minKhr), "minCashinUSD", Double.valueOf(b.minUsd),
                "seviceCode", "CASH_IN_" + b.code, "status", b.status,
                "minCashinLinkUSD", Double.valueOf(b.minUsd), "minCashinLinkKHR", Double.valueOf(b.minKhr),
                "cashinAmountUSD", "10:20:50:100", "cashinAmountKHR", "40000:80000:200000:400000",
                "currencySupport", "USD", "cardCodition", "Your account must be in your own name");
    }

    // getLinkBankAccounts() -> LinkBankAccountResponse{accountCards (mine), linkBanks (banks I may link)}
    static Object getLinkBankAccounts(Call c) {
        Account a = c.account();
        MoneyState ms = MoneyState.of(c.state);
        List<Object> cards = new ArrayList<>();
        for (MoneyState.LinkedCard lc : ms.cards) {
            if (!lc.owner.equals(a.msisdn)) continue;
            MoneyState.Bank b = ms.bank(lc.bankCode);
            String n = lc.cardNumber;
            cards.add(Json.map("card", card(b, lc.bankCode + "-CARD"), "cardHolderName", lc.holder,
                    "cardCode", b.code, "cardNumber", n.length() > 4 ? "****" + n.substring(n.length() - 4) : n,
                    "createTime", lc.created, "expiryTime", lc.created + 3L * 365 * 24 * 3600 * 1000,
                    "id", lc.id, "typeCard", "ACCOUNT", "phoneNumber", lc.owner, "status", 1, "token", lc.token));
        }
        List<Object> banks = new ArrayList<>();
        for (MoneyState.Bank b : ms.banks) {
            if (!"local".equals(b.category)) continue;
            banks.add(Json.map("id", b.code, "bankCode", b.linkCode, "bankShortName", b.shortName, "bankName", b.name,
                    "bankDetail", b.name, "bankCondition", "", "iconBank", "", "bankBackGround", "",
                    "listCard", Json.list(card(b, b.code + "-CARD"))));
        }
        Map<String, Object> r = Json.ok();
        r.put("accountCards", cards);
        r.put("balance", a.usd.intValue());
        r.put("currency", Account.USD);
        r.put("expiredOtp", 0);
        r.put("linkBanks", banks);
        r.put("requireOtp", 0);
        r.put("transId", 0);
        r.put("transTime", System.currentTimeMillis());
        return r;
    }

    // unlinkBankAccount(UnlinkBankAccountRequest{token, msisdn, cardId}) -> UnlinkBankAccountResponse
    static Object unlinkBankAccount(Call c) {
        Account a = c.account();
        MoneyState ms = MoneyState.of(c.state);
        String cardId = c.need("cardId");
        MoneyState.LinkedCard found = null;
        for (MoneyState.LinkedCard lc : ms.cards) {
            if (lc.owner.equals(a.msisdn) && (lc.id.equals(cardId) || lc.token.equals(cardId))) found = lc;
        }
        if (found == null) throw new ApiError(1, "ERR_CARD_NOT_FOUND", "This card is not linked to your wallet");
        ms.cards.remove(found);
        c.state.notify(a.msisdn, "Unlink bank", "Your " + found.bankCode + " account was unlinked", 1);
        Map<String, Object> r = Json.ok("Your bank account was unlinked");
        r.put("transId", "");
        r.put("requireOtp", 0);
        r.put("expiredOtp", 0);
        r.put("currency", Account.USD);
        r.put("balance", a.usdText());
        r.put("transTime", System.currentTimeMillis());
        r.put("errorCode", 0);
        r.put("errorDetails", "");
        r.put("tokenStatus", 0);
        r.put("txDirection", 0);
        return r;
    }

    /** The bank of a cardId / bankId ("ACL", "ACL-CARD", a linked card's id). */
    static MoneyState.Bank cardBank(MoneyState ms, Account a, String bankId, String cardId) {
        MoneyState.Bank b = ms.bank(bankId);
        if (b == null && cardId != null) {
            for (MoneyState.LinkedCard lc : ms.cards) {
                if (lc.owner.equals(a.msisdn) && lc.id.equals(cardId)) b = ms.bank(lc.bankCode);
            }
            if (b == null) b = ms.bank(cardId.replace("-CARD", ""));
        }
        if (b == null) throw new ApiError(1, "ERR_BANK_NOT_FOUND", "This bank is not supported");
        return b;
    }

    // cashInLinkBank(CashinLinkBankRequest{bankId, cardId, groupCard, amountCashin, currency, msisdn, token,
    // invoiceId}) -> CashinLinkBankResponse. With an amount: cash in from a linked card (pending CASH_IN_BANK,
    // confirmed by getLocalBankTransferInfo); without: starts linking a card (the bank's page, then
    // getWebViewUrlAcleda with transactionStatus 1 links it).
    static Object cashInLinkBank(Call c) {
        State st = c.state;
        Account a = c.account();
        MoneyState ms = MoneyState.of(st);
        MoneyState.Bank b = cardBank(ms, a, c.str("bankId"), c.str("cardId"));
        String amountText = c.str("amountCashin");
        boolean cashIn = MoneyState.positive(amountText);
        int cur = MoneyState.currency(c.str("currency"));
        Txn t;
        if (c.has("invoiceId")) {
            // the bank pays a pending transaction of the wallet (a data package)
            Txn invoice = MoneyState.pending(st, a, c.str("invoiceId"));
            t = st.newTxn(BANK_PAYMENT, a, invoice.amount, invoice.currency);
            t.extra.put("noMoney", true);
            t.extra.put("invoiceId", invoice.transId);
            t.extra.put("typeName", "Paid by " + b.shortName);
        } else if (cashIn) {
            boolean linked = false;
            for (MoneyState.LinkedCard lc : ms.cards) {
                if (lc.owner.equals(a.msisdn) && lc.bankCode.equals(b.code)) linked = true;
            }
            BigDecimal amount = MoneyState.amount(new BigDecimal(amountText).stripTrailingZeros().toPlainString(), cur);
            checkLimits(b, amount, cur);
            // a card not linked yet: linking it with a first cash in (the bank's page approves both)
            t = st.newTxn(linked ? CASH_IN : LINK, a, amount, cur);
            t.extra.put("credit", true);
            t.groupId = MoneyState.GROUP_CASH;
            t.groupCode = "CASH";
            t.extra.put("typeName", "Cash in from " + b.shortName);
            t.requireOtp = a.otpMode != Account.OTP_NONE;
            if (t.requireOtp) st.newOtp(a.msisdn, AccountHandlers.OTP_TRANSACTION, t.transId);
        } else {
            t = st.newTxn(LINK, a, BigDecimal.ZERO, cur);
            t.extra.put("noMoney", true);
            t.extra.put("typeName", "Link " + b.shortName);
        }
        t.to = a.msisdn;
        t.toName = a.name;
        t.content = (t.type.equals(BANK_PAYMENT) ? "Pay with " : cashIn ? "Cash in from " : "Link ") + b.shortName;
        t.extra.put("bankCode", b.code);
        String cardId = c.str("cardId") != null ? c.str("cardId") : b.code + "-" + st.hex(4);
        t.extra.put("cardId", cardId);
        String returnBase = c.server.baseUrl() + "pages/acleda-return/";
        String pageName = "acleda-bank-" + t.transId;
        String success = returnBase + "success?_paymenttokenid=" + t.transId + "&tokenization=" + t.transId
                + "&_resultCode=0&_paymentresult=0";
        String failed = returnBase + "failed?_paymenttokenid=" + t.transId + "&_paymentresult=-111";
        c.server.registerPage(pageName, (srv, p) -> "<html><head><meta charset=\"utf-8\"><title>" + b.name
                + "</title></head><body><h1>" + b.name + "</h1><p>" + t.content + "</p>"
                + "<a class=\"btn btn-primary\" href=\"" + success + "\">Approve</a> "
                + "<a class=\"btn btn-secondary\" href=\"" + failed + "\">Cancel</a></body></html>");
        String form = "<html><body><form method=\"get\" action=\"" + c.server.baseUrl() + "pages/" + pageName
                + "\"><button class=\"btn-primary\" type=\"submit\">Continue</button></form></body></html>";
        Map<String, Object> r = Json.ok(cashIn ? t.content : "Continue on the bank's page");
        r.put("transId", t.transId);
        r.put("requireOtp", t.requireOtp ? 1 : 0);
        r.put("expiredOtp", st.otpLifetimeSeconds);
        r.put("currency", cur);
        r.put("transTime", t.created);
        r.put("bankId", b.code);
        r.put("cardId", cardId);
        r.put("groupCard", 1);
        r.put("amountCashin", t.amount.doubleValue());
        r.put("feeCashin", 0.0);
        r.put("curencyCashin", cur);
        r.put("formHtml", form);
        r.put("nextAction", cashIn ? 0 : 1);
        r.put("domainResponse", returnBase);
        return r;
    }

    // getLocalBankTransferInfo(TransferRequest{transId, otp, pin}) -> LocalBankTransferInfoResponse: confirms a
    // cash in (the money arrives in the wallet).
    static Object getLocalBankTransferInfo(Call c) {
        Account a = c.account();
        Txn t = MoneyState.confirm(c, a, c.str("transId"), c.str("pin"), c.str("otp"), CASH_IN, LOCAL_BANK);
        Map<String, Object> r = localBankReply(c.state, a, t);
        r.put("accountNumber", String.valueOf(t.extra.get("cardId")));
        r.put("accountName", a.name);
        return r;
    }

    // getWebViewUrlAcleda(WebViewUrlAclendaRequest{msisdn, paymentTokenID, urlResponse, cardId,
    // transactionStatus, token}) -> WebViewUrlAcledaResponse: the bank page's result. 1 = approved: a card
    // link is made, a pending cash in settled (a cancelled one stays refused); 2/3 = refused: the link dropped, a
    // cash in cancelled/reverted.
    static Object getWebViewUrlAcleda(Call c) {
        State st = c.state;
        Account a = c.account();
        MoneyState ms = MoneyState.of(st);
        String tokenId = c.str("paymentTokenID");
        if ((tokenId == null || tokenId.isEmpty()) && c.has("urlResponse")) {
            String url = c.str("urlResponse");
            int i = url.indexOf("_paymenttokenid=");
            if (i >= 0) tokenId = url.substring(i + 16).split("[&#]")[0];
        }
        Txn t = tokenId == null ? null : st.txns.get(tokenId);
        if (t == null && c.has("cardId")) {
            for (Txn x : st.txns.values()) {
                if (x.from.equals(a.msisdn) && c.str("cardId").equals(x.extra.get("cardId"))) t = x;
            }
        }
        if (t == null || !t.from.equals(a.msisdn)) {
            throw new ApiError(1, "ERR_TRANSACTION_NOT_FOUND", "The bank transaction was not found");
        }
        int result = c.intParam("transactionStatus", 1);
        String cardId = String.valueOf(t.extra.get("cardId"));
        String token = "";
        String message;
        if (result == 1) {
            if (BANK_PAYMENT.equals(t.type) && Txn.PENDING.equals(t.status)) {
                Txn invoice = MoneyState.pending(st, a, String.valueOf(t.extra.get("invoiceId")));
                MoneyState.paidByBank(invoice, String.valueOf(t.extra.get("bankCode")));
                t.status = Txn.DONE;
                t.done = System.currentTimeMillis();
                message = "The bank paid the transaction";
            } else if (LINK.equals(t.type) && Txn.PENDING.equals(t.status)) {
                MoneyState.Bank b = ms.bank(String.valueOf(t.extra.get("bankCode")));
                String holder = b.accounts.isEmpty() ? a.name : a.name.toUpperCase();
                token = st.hex(12);
                ms.cards.add(new MoneyState.LinkedCard(cardId, a.msisdn, b.code,
                        "000" + State.normalizeMsisdn(a.msisdn), holder, token));
                MoneyState.settle(st, a, t);
                message = "Your " + b.shortName + " account is linked";
            } else if (Txn.PENDING.equals(t.status)) {
                MoneyState.checkConfirm(st, a, t, null, c.str("otp"));
                MoneyState.settle(st, a, t);
                message = "Transaction successful";
            } else if (Txn.DONE.equals(t.status)) {
                message = "Transaction successful";
            } else {
                result = 2; // cancelled or refused before: refused as such, nothing moves
                message = "This transaction was cancelled, please start again";
            }
        } else {
            if (Txn.PENDING.equals(t.status)) t.status = Txn.CANCELLED;
            else MoneyState.revert(st, a, t);
            message = result == 3 ? "The bank payment was cancelled" : "The bank refused the payment";
        }
        Map<String, Object> r = Json.ok(message);
        if (result != 1) {
            r.put("status", 21);
            r.put("code", "ERR_BANK_REFUSED");
        }
        r.put("balance", a.usdText());
        r.put("cardId", cardId);
        r.put("currency", t.currency);
        r.put("expiredOtp", 0);
        r.put("phoneNumber", a.msisdn);
        r.put("requireOtp", 0);
        r.put("token", token);
        r.put("transId", Long.parseLong(t.transId));
        r.put("transTime", t.done != 0 ? t.done : t.created);
        r.put("invoiceId", t.extra.get("invoiceId"));
        r.put("data", null);
        return r;
    }

    // getUrlAcleda(UrlDeepLinkRequest{invoiceid, msisdn, currency, purchaseAmount, oprDevice}) -> UrlAcledaResponse:
    // the ACLEDA app's deep link for paying an invoice (= a pending transaction of the wallet; a page of this
    // server); the app's return link then goes to getExchangeDeeplinkInfo.
    static Object getUrlAcleda(Call c) {
        Account a = c.account();
        String session = c.state.hex(8);
        if (c.has("invoiceid")) {
            Txn invoice = MoneyState.pending(c.state, a, c.str("invoiceid"));
            invoice.extra.put("acledaSession", session);
        }
        Map<String, Object> r = Json.ok();
        r.put("result", Json.map("deeplinkUrl", c.server.baseUrl() + "pages/acleda-deeplink",
                "errorDetails", null, "sessionid", session));
        return r;
    }
}
