// Part of the stand-in wallet server (stubs/stubserver): the e-saving account: terms and rollover types,
// one saving account per currency and wallet, opened with money from the wallet (initOpenSavingAccount ->
// confirmOpenSavingAccount), topped up (initSavingAccountAddMoney -> confirmSavingAccountAddMoney), viewed
// (getAllSavingAccountInfo, getSavingAccountInfo, getSavingAccountRecentTransactions) and closed
// (initSavingAccountFinalize -> confirmSavingAccountFinalize: balance, plus the interest once the term is over,
// back to the wallet).
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

final class SavingHandlers {
    private SavingHandlers() {}

    static void install(StubServer s) {
        s.register("getAllSavingAccountInfo", SavingHandlers::getAllSavingAccountInfo);
        s.register("getSavingAccountInfo", SavingHandlers::getSavingAccountInfo);
        s.register("initOpenSavingAccount", SavingHandlers::initOpenSavingAccount);
        s.register("confirmOpenSavingAccount", SavingHandlers::confirmOpenSavingAccount);
        s.register("initSavingAccountAddMoney", SavingHandlers::initAddMoney);
        s.register("confirmSavingAccountAddMoney", SavingHandlers::confirmAddMoney);
        s.register("initSavingAccountFinalize", SavingHandlers::initFinalize);
        s.register("confirmSavingAccountFinalize", SavingHandlers::confirmFinalize);
        s.register("getSavingAccountRecentTransactions", SavingHandlers::recentTransactions);
        s.registerPage("esaving-information", (srv, p) -> HomeHandlers.page(srv, "e-saving information"));
        s.registerPage("esaving-terms", (srv, p) -> HomeHandlers.page(srv, "e-saving terms of use"));
    }

    static final String OPEN = "SAVING_OPEN", ADD = "SAVING_ADD_MONEY", FINALIZE = "SAVING_FINALIZE";
    /** move types of the recent list */
    static final int MOVE_OPEN = 1, MOVE_ADD = 2, MOVE_CLOSE = 3;

    static Map<String, Object> rate(MoneyState.SavingRate r) {
        return r == null ? null : Json.map("id", r.id, "termDuration", r.termDuration, "termUnit", "months",
                "rate", r.rate + "%", "rateTermUnit", "year"); // as the app shows them: "6 months 5%"
    }

    static Map<String, Object> rollOver(MoneyState ms, int type) {
        String name = ms.rollOvers.get(type);
        return name == null ? null : Json.map("id", type, "type", type, "code", "ROLLOVER_" + type,
                "name", Json.localized(name), "description", Json.localized(name + " renew at the end of the term"));
    }

    static Map<String, Object> account(MoneyState ms, MoneyState.SavingAccount s) {
        return Json.map("accountNumber", s.accountNumber, "balance", Account.money(s.balance, s.currency),
                "currency", s.currency, "rollOver", rollOver(ms, s.rollOver), "interestRate", rate(s.rate),
                "startDate", s.start, "endDate", s.end);
    }

    // getAllSavingAccountInfo() -> AllSavingAccountInfoResponse{rates, rollOvers, accounts (the caller's open ones),
    // informationUrl, termOfUseUrl}
    static Object getAllSavingAccountInfo(Call c) {
        Account a = c.account();
        MoneyState ms = MoneyState.of(c.state);
        List<Object> rates = new ArrayList<>(), rolls = new ArrayList<>(), accounts = new ArrayList<>();
        for (MoneyState.SavingRate r : ms.savingRates) rates.add(rate(r));
        for (Integer t : ms.rollOvers.keySet()) rolls.add(rollOver(ms, t));
        for (MoneyState.SavingAccount s : ms.savingAccounts) {
            if (s.owner.equals(a.msisdn) && !s.closed) accounts.add(account(ms, s));
        }
        Map<String, Object> r = Json.ok();
        r.put("rates", rates);
        r.put("rollOvers", rolls);
        r.put("accounts", accounts);
        r.put("informationUrl", c.server.baseUrl() + "pages/esaving-information");
        r.put("termOfUseUrl", c.server.baseUrl() + "pages/esaving-terms");
        return r;
    }

    static Map<String, Object> infoReply(State st, Account a, MoneyState.SavingAccount s, Txn t, int cur) {
        MoneyState ms = MoneyState.of(st);
        Map<String, Object> r;
        if (t != null) {
            r = MoneyState.txnReply(st, a, t, MoneyState.message(t));
        } else {
            BigDecimal bal = s == null ? BigDecimal.ZERO : s.balance;
            r = MoneyState.txnReply(st, a, pseudo(a, bal, cur), "Success");
            r.put("transId", "");
            r.put("balance", Account.money(bal, cur)); // the app shows it as the saving account's balance
        }
        MoneyState.SavingRate rate = s != null ? s.rate : t == null ? null : (MoneyState.SavingRate) t.extra.get("rate");
        Integer roll = s != null ? Integer.valueOf(s.rollOver) : t == null ? null : (Integer) t.extra.get("rollOver");
        r.put("interestRate", rate(rate));
        r.put("rollOverType", roll == null ? null : rollOver(ms, roll));
        r.put("accountNumber", s != null ? s.accountNumber : t == null ? null : t.extra.get("accountNumber"));
        r.put("startDate", s != null ? s.start : t == null ? 0L : (Long) t.extra.get("start"));
        r.put("endDate", s != null ? s.end : t == null ? 0L : (Long) t.extra.get("end"));
        return r;
    }

    /** A transaction-shaped holder for replies that have none (never stored). */
    private static Txn pseudo(Account a, BigDecimal amount, int cur) {
        Txn t = new Txn("", "SAVING_INFO", a.msisdn, amount, cur);
        t.status = Txn.DONE;
        t.done = System.currentTimeMillis();
        return t;
    }

    // getSavingAccountInfo(SavingAccountInfoRequest{accountNumber, currency}) -> SavingAccountInfoResponse: the
    // caller's account of that number / currency (amount = its balance); none -> accountNumber null.
    static Object getSavingAccountInfo(Call c) {
        Account a = c.account();
        MoneyState ms = MoneyState.of(c.state);
        int cur = MoneyState.currency(c.str("currency"));
        MoneyState.SavingAccount s = ms.savingAccount(a.msisdn, c.str("accountNumber"), cur);
        return infoReply(c.state, a, s, null, s == null ? cur : s.currency);
    }

    static long plusMonths(long start, int months) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(start);
        cal.add(Calendar.MONTH, months);
        return cal.getTimeInMillis();
    }

    static BigDecimal minimum(int cur) {
        return cur == Account.KHR ? BigDecimal.valueOf(40000) : BigDecimal.TEN;
    }

    // initOpenSavingAccount(OpenSavingAccountInitRequest{currency, termDuration, rollOverType, amount, pin}) ->
    // SavingAccountInfoResponse: a pending opening (the first deposit leaves the wallet when confirmed).
    static Object initOpenSavingAccount(Call c) {
        State st = c.state;
        Account a = c.account();
        MoneyState ms = MoneyState.of(st);
        st.checkPin(a, c.str("pin"));
        int cur = MoneyState.currency(c.str("currency"));
        if (ms.savingAccount(a.msisdn, null, cur) != null) {
            throw new ApiError(60, "ERR_SAVING_ACCOUNT_EXISTS", "You already have a " + MoneyState.code(cur)
                    + " saving account");
        }
        MoneyState.SavingRate rate = ms.savingRate(c.intParam("termDuration", -1));
        if (rate == null) throw ApiError.missing("termDuration");
        int roll = c.intParam("rollOverType", -1);
        if (!ms.rollOvers.containsKey(roll)) throw ApiError.missing("rollOverType");
        BigDecimal amount = MoneyState.amount(c.need("amount"), cur);
        if (amount.compareTo(minimum(cur)) < 0) {
            throw new ApiError(1, "ERR_AMOUNT_INVALID", "A saving account opens with at least "
                    + Account.money(minimum(cur), cur) + " " + MoneyState.code(cur));
        }
        String number = "SAV" + (cur == Account.KHR ? "K" : "U") + st.nextId();
        Txn t = MoneyState.open(st, a, OPEN, amount, cur, BigDecimal.ZERO, MoneyState.GROUP_TRANSFER,
                "Open e-saving", (s, m, acc, tx) -> {
                    MoneyState.SavingAccount sa = new MoneyState.SavingAccount(acc.msisdn, number, tx.currency);
                    sa.balance = tx.amount;
                    sa.rate = rate;
                    sa.rollOver = roll;
                    sa.start = System.currentTimeMillis();
                    sa.end = plusMonths(sa.start, rate.termDuration);
                    sa.moves.add(move(tx, MOVE_OPEN));
                    m.savingAccounts.add(sa);
                    tx.extra.put("start", sa.start);
                    tx.extra.put("end", sa.end);
                });
        long start = System.currentTimeMillis();
        t.extra.put("rate", rate);
        t.extra.put("rollOver", roll);
        t.extra.put("accountNumber", number);
        t.extra.put("start", start);
        t.extra.put("end", plusMonths(start, rate.termDuration));
        t.to = number;
        t.toName = "E-saving " + number;
        t.content = "Open e-saving " + number;
        return infoReply(st, a, null, t, cur);
    }

    static Map<String, Object> move(Txn t, int type) {
        return Json.map("transDate", System.currentTimeMillis(), "amount", t.amount.doubleValue(), "currency",
                t.currency, "type", type);
    }

    // confirmOpenSavingAccount(OpenSavingAccountConfirmRequest{transId, pin, otp}) -> SavingAccountInfoResponse
    static Object confirmOpenSavingAccount(Call c) {
        Account a = c.account();
        Txn t = MoneyState.confirm(c, a, c.str("transId"), c.str("pin"), c.str("otp"), OPEN);
        MoneyState.SavingAccount s = MoneyState.of(c.state).savingAccount(a.msisdn,
                String.valueOf(t.extra.get("accountNumber")), t.currency);
        return infoReply(c.state, a, s, t, t.currency);
    }

    static MoneyState.SavingAccount mine(MoneyState ms, Account a, String number, int cur) {
        MoneyState.SavingAccount s = ms.savingAccount(a.msisdn, number, cur);
        if (s == null) throw new ApiError(61, "ERR_SAVING_ACCOUNT_NOT_FOUND", "The saving account was not found");
        return s;
    }

    static Map<String, Object> moneyReply(State st, Account a, MoneyState.SavingAccount s, Txn t) {
        Map<String, Object> r = MoneyState.txnReply(st, a, t, MoneyState.message(t));
        MoneyState ms = MoneyState.of(st);
        r.put("accountNumber", s.accountNumber);
        r.put("savingAccountBalance", Account.money(s.balance, s.currency));
        r.put("startDate", s.start);
        r.put("endDate", s.end);
        r.put("coreBankTransId", "CB" + t.transId);
        r.put("interestRate", rate(s.rate));
        r.put("rollOverType", rollOver(ms, s.rollOver));
        return r;
    }

    // initSavingAccountAddMoney(SavingAccountAddMoneyInitRequest{currency, accountNumber, amount}) ->
    // SavingAccountAddMoneyResponse: a pending deposit (the confirm carries the OTP when one is asked).
    static Object initAddMoney(Call c) {
        State st = c.state;
        Account a = c.account();
        MoneyState ms = MoneyState.of(st);
        int cur = MoneyState.currency(c.str("currency"));
        MoneyState.SavingAccount s = mine(ms, a, c.need("accountNumber"), cur);
        BigDecimal amount = MoneyState.amount(c.need("amount"), s.currency);
        Txn t = MoneyState.open(st, a, ADD, amount, s.currency, BigDecimal.ZERO, MoneyState.GROUP_TRANSFER,
                "Add money to e-saving", (x, m, acc, tx) -> {
                    s.balance = s.balance.add(tx.amount);
                    s.moves.add(move(tx, MOVE_ADD));
                });
        t.to = s.accountNumber;
        t.toName = "E-saving " + s.accountNumber;
        t.content = "Add money to e-saving " + s.accountNumber;
        return moneyReply(st, a, s, t);
    }

    // confirmSavingAccountAddMoney(SavingAccountAddMoneyConfirmRequest{transId, pin, otp})
    static Object confirmAddMoney(Call c) {
        State st = c.state;
        Account a = c.account();
        Txn pend = MoneyState.pending(st, a, c.str("transId"), ADD);
        checkPinIfGiven(st, a, c.str("pin"));
        Txn t = MoneyState.confirm(c, a, pend.transId, null, c.str("otp"), ADD);
        return moneyReply(st, a, mine(MoneyState.of(st), a, t.to, t.currency), t);
    }

    /** The app's confirm step of adding money and of closing sends no PIN (an empty one), only the OTP when asked. */
    static void checkPinIfGiven(State st, Account a, String pin) {
        if (pin != null && !pin.isEmpty()) st.checkPin(a, pin);
    }

    /** Interest earned: the whole term's at the rate once the term is over, none before. */
    static BigDecimal interest(MoneyState.SavingAccount s) {
        if (System.currentTimeMillis() < s.end) return BigDecimal.ZERO;
        BigDecimal yearly = new BigDecimal(s.rate.rate).divide(BigDecimal.valueOf(100));
        BigDecimal v = s.balance.multiply(yearly).multiply(BigDecimal.valueOf(s.rate.termDuration))
                .divide(BigDecimal.valueOf(12), s.currency == Account.KHR ? 0 : 2, RoundingMode.DOWN);
        return v;
    }

    // initSavingAccountFinalize(SavingAccountFinalizeInitRequest{accountNumber, currency}) ->
    // SavingAccountFinalizeResponse: a pending closing; amount = balance + interest, back to the wallet.
    static Object initFinalize(Call c) {
        State st = c.state;
        Account a = c.account();
        MoneyState ms = MoneyState.of(st);
        MoneyState.SavingAccount s = mine(ms, a, c.str("accountNumber"), MoneyState.currency(c.str("currency")));
        BigDecimal amount = s.balance.add(interest(s));
        if (amount.signum() <= 0) amount = BigDecimal.ZERO;
        Txn t = MoneyState.open(st, a, FINALIZE, amount, s.currency, BigDecimal.ZERO, MoneyState.GROUP_TRANSFER,
                "Close e-saving", (x, m, acc, tx) -> {
                    s.moves.add(move(tx, MOVE_CLOSE));
                    s.balance = BigDecimal.ZERO;
                    s.closed = true;
                }, false);
        t.extra.remove("noMoney");
        t.extra.put("credit", true);
        t.to = s.accountNumber;
        t.toName = "E-saving " + s.accountNumber;
        t.content = "Close e-saving " + s.accountNumber;
        return moneyReply(st, a, s, t);
    }

    // confirmSavingAccountFinalize(SavingAccountFinalizeConfirmRequest{transId, pin, otp})
    static Object confirmFinalize(Call c) {
        State st = c.state;
        Account a = c.account();
        Txn pend = MoneyState.pending(st, a, c.str("transId"), FINALIZE);
        checkPinIfGiven(st, a, c.str("pin"));
        MoneyState.SavingAccount s = null;
        for (MoneyState.SavingAccount x : MoneyState.of(st).savingAccounts) {
            if (x.owner.equals(a.msisdn) && x.accountNumber.equals(pend.to)) s = x;
        }
        if (s == null || s.closed) throw new ApiError(61, "ERR_SAVING_ACCOUNT_NOT_FOUND", "The saving account was not found");
        Txn t = MoneyState.confirm(c, a, pend.transId, null, c.str("otp"), FINALIZE);
        return moneyReply(st, a, s, t);
    }

    // getSavingAccountRecentTransactions(SavingAccountRecentTransactionRequest{accountNumber, currency, pin}) ->
    // SavingAccountRecentTransactionResponse{transId, accountNumber, transactions: [{transDate, amount, currency,
    // type 1 open / 2 add / 3 close}]}, newest first.
    static Object recentTransactions(Call c) {
        State st = c.state;
        Account a = c.account();
        st.checkPin(a, c.str("pin"));
        MoneyState.SavingAccount s = mine(MoneyState.of(st), a, c.str("accountNumber"),
                MoneyState.currency(c.str("currency")));
        List<Object> list = new ArrayList<>();
        for (int i = s.moves.size() - 1; i >= 0; i--) list.add(s.moves.get(i));
        Map<String, Object> r = Json.ok();
        r.put("transId", "");
        r.put("accountNumber", s.accountNumber);
        r.put("transactions", list);
        return r;
    }
}
