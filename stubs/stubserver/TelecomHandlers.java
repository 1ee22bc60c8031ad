// Part of the stand-in wallet server (stubs/stubserver): telecom payments: phone top-up
// (topUpToReceiver -> topUpWithVoucher), phone-card PIN codes (getPincodeInfo -> getPincodeInfoByTrans) and
// scratch-card top-up (topUpScratchCard), Metfone postpaid / FTTH bills (lookup, info, pay), data packages
// (fetchMetfoneExchangeServiceList, getMetfoneExchangeServiceInfo -> confirmMetfoneExchange, getExchangeInfo ->
// exchange), auto-renew (autoRenew, fetchMetfoneExchangeServiceInfo, getAutoRenew, fetchAutoRenew,
// renewExchange) and automatic bill payment (fetchAutoPayment, suggestAutoPayment, fetchAutoPaymentInfo,
// registerAutoPayment, unsubscribeAutoPayment).
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class TelecomHandlers {
    private TelecomHandlers() {}

    static void install(StubServer s) {
        s.register("topUpToReceiver", TelecomHandlers::topUpToReceiver);
        s.register("topUpWithVoucher", TelecomHandlers::topUpWithVoucher);
        s.register("getPincodeInfo", TelecomHandlers::getPincodeInfo);
        s.register("getPincodeInfoByTrans", TelecomHandlers::getPincodeInfoByTrans);
        s.register("topUpScratchCard", TelecomHandlers::topUpScratchCard);
        s.register("getMetfoneBillInvoice", TelecomHandlers::metfoneInvoice);
        s.register("getMetfoneBillInvoiceByDebit", TelecomHandlers::metfoneInvoice);
        s.register("getMetfoneInfo", TelecomHandlers::getMetfoneInfo);
        s.register("getMetfoneBillInfo", TelecomHandlers::getMetfoneBillInfo);
        s.register("payMetfoneBill", TelecomHandlers::payMetfoneBill);
        s.register("payMetfoneBillDebit", TelecomHandlers::payMetfoneBillDebit);
        s.register("fetchMetfoneExchangeServiceList", TelecomHandlers::fetchMetfoneExchangeServiceList);
        s.register("getMetfoneExchangeServiceInfo", TelecomHandlers::getMetfoneExchangeServiceInfo);
        s.register("confirmMetfoneExchange", TelecomHandlers::confirmMetfoneExchange);
        s.register("getExchangeInfo", TelecomHandlers::getExchangeInfo);
        s.register("exchange", TelecomHandlers::exchange);
        s.register("getExchangeDeeplinkInfo", TelecomHandlers::getExchangeDeeplinkInfo);
        s.register("autoRenew", TelecomHandlers::autoRenew);
        s.register("fetchMetfoneExchangeServiceInfo", TelecomHandlers::fetchMetfoneExchangeServiceInfo);
        s.register("getAutoRenew", TelecomHandlers::getAutoRenew);
        s.register("fetchAutoRenew", TelecomHandlers::fetchAutoRenew);
        s.register("renewExchange", TelecomHandlers::renewExchange);
        s.register("fetchAutoPayment", TelecomHandlers::fetchAutoPayment);
        s.register("suggestAutoPayment", TelecomHandlers::suggestAutoPayment);
        s.register("fetchAutoPaymentInfo", TelecomHandlers::fetchAutoPaymentInfo);
        s.register("registerAutoPayment", TelecomHandlers::registerAutoPayment);
        s.register("unsubscribeAutoPayment", TelecomHandlers::unsubscribeAutoPayment);
    }

    static final String TOPUP = "TOPUP", PIN_CODE = "PIN_CODE", METFONE_BILL = "METFONE_BILL",
            EXCHANGE_DATA = "EXCHANGE_DATA", AUTO_PAYMENT = "AUTO_PAYMENT";

    /**
     * The networks of top-up and PIN cards as HomeResponse.telecom (TelecomListResponse{telecomList: [{type
     * "TOPUP" / "PINCODE", list: [Telecom{operator, status, detail: [{status, currency, amount}], icon,
     * prefixNumber}]}]}), from MoneyState.telcos: the home info hands it to the top-up and PIN-code screens.
     */
    public static Map<String, Object> telecomLists(State st) {
        List<Object> topUp = new ArrayList<>(), pinCode = new ArrayList<>();
        for (MoneyState.Telco t : MoneyState.of(st).telcos) {
            for (List<Object> list : List.of(topUp, pinCode)) {
                list.add(Json.map("operator", t.code, "status", 1,
                        "detail", Json.list(Json.map("status", 1, "currency", "USD",
                                "amount", new ArrayList<>(t.faceValues), "isTopUp", list == topUp)),
                        "icon", "", "prefixNumber", String.join(",", t.prefixes)));
            }
        }
        return Json.map("telecomList", Json.list(Json.map("type", "TOPUP", "list", topUp),
                Json.map("type", "PINCODE", "list", pinCode)));
    }

    static MoneyState.Telco telcoOf(MoneyState ms, String phone) {
        MoneyState.Telco t = ms.telcoOfPhone(phone);
        if (t == null) throw new ApiError(1, "ERR_MSISDN_INVALID", "This phone number belongs to no supported network");
        return t;
    }

    static void addAirtime(MoneyState ms, String phone, BigDecimal usd) {
        String p = MoneyState.localPhone(phone);
        ms.airtime.put(p, ms.airtime.getOrDefault(p, BigDecimal.ZERO).add(usd));
    }

    // ---- top-up ----------------------------------------------------------------------------------------

    static Map<String, Object> topUpReply(State st, Account a, Txn t) {
        Map<String, Object> r = MoneyState.txnReply(st, a, t, MoneyState.message(t));
        r.remove("transTime");
        r.remove("pin");
        r.put("receiverMsisdn", t.to);
        r.put("serviceCode", String.valueOf(t.extra.get("serviceCode")));
        r.put("warningStatus", 0);
        r.put("warningType", "");
        r.put("warningCellcardMessage", "");
        // what the voucher pays: the money, and the share of the amount it is (the "Discount" percentage)
        r.put("discount", t.voucher.multiply(BigDecimal.valueOf(100)).divide(t.amount, 2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString());
        r.put("voucherAmount", t.voucher.signum() == 0 ? null : Account.money(t.voucher, t.currency));
        return r;
    }

    // What a voucher pays of a top-up, by its rules as the voucher list gives them (VoucherHandlers.groupVoucher):
    // an amount voucher its value, a percent voucher its percent of the amount, up to its cap; only for an amount
    // from its minimum on.
    static BigDecimal voucherPays(State st, ExtrasState.Voucher v, BigDecimal amount, int cur) {
        Map<String, Object> rules = VoucherHandlers.groupVoucher(ExtrasState.of(st), v);
        String in = cur == Account.KHR ? "Khr" : "Usd";
        BigDecimal min = BigDecimal.valueOf((Double) rules.get("minTransactionAmount" + in));
        BigDecimal cap = BigDecimal.valueOf((Double) rules.get("maxVoucherValue" + in));
        if (amount.compareTo(min) < 0) {
            throw new ApiError(1, "ERR_VOUCHER_MIN_AMOUNT", "This voucher is for top-ups from "
                    + Account.money(min, cur) + " " + MoneyState.code(cur));
        }
        BigDecimal pays = "amount".equals(v.voucherType) ? cap
                : amount.multiply(BigDecimal.valueOf(v.percent)).divide(BigDecimal.valueOf(100),
                        cur == Account.KHR ? 0 : 2, RoundingMode.DOWN);
        return pays.min(cap);
    }

    // topUpToReceiver(receiverMsisdn, amount, type = currency; body VoucherRequest and pin) -> TopUpInfoResponse:
    // a pending top-up of the phone's airtime; the voucher chosen (voucherTransactionId) pays its part of it.
    static Object topUpToReceiver(Call c) {
        State st = c.state;
        Account a = c.account();
        MoneyState ms = MoneyState.of(st);
        st.checkPin(a, c.str("pin"));
        String phone = AccountHandlers.validMsisdn(c.str("receiverMsisdn"));
        MoneyState.Telco telco = telcoOf(ms, phone);
        int cur = MoneyState.currency(c.str("type"));
        BigDecimal amount = MoneyState.amount(c.need("amount"), cur);
        ExtrasState.Voucher v = c.has("voucherTransactionId") ? VoucherHandlers.usable(st, a, c.str("voucherTransactionId"), "TOPUP") : null;
        BigDecimal pays = v == null ? BigDecimal.ZERO : voucherPays(st, v, amount, cur);
        Txn t = MoneyState.open(st, a, TOPUP, amount, cur, BigDecimal.ZERO, MoneyState.GROUP_TOPUP,
                "Top up " + telco.name, (s, m, acc, tx) -> {
                    addAirtime(m, tx.to, m.convert(tx.amount, tx.currency, Account.USD));
                    if (v != null) ExtrasState.useVoucher(s, acc, v.transactionId);
                }, true, pays);
        t.to = phone;
        t.toName = telco.name;
        t.content = "Top up " + phone;
        t.extra.put("serviceCode", "TOPUP_" + telco.code);
        if (v != null) t.extra.put("voucher", v);
        return topUpReply(st, a, t);
    }

    // topUpWithVoucher(transId, otpId; body VoucherRequest and pin) -> TopUpInfoResponse: settles the top-up; its
    // voucher, still usable, is used.
    static Object topUpWithVoucher(Call c) {
        Account a = c.account();
        ExtrasState.Voucher v = (ExtrasState.Voucher) MoneyState.pending(c.state, a, c.str("transId"), TOPUP).extra.get("voucher");
        if (v != null) VoucherHandlers.usable(c.state, a, String.valueOf(v.transactionId), "TOPUP");
        Txn t = MoneyState.confirm(c, a, c.str("transId"), c.str("pin"), c.str("otpId"), TOPUP);
        return topUpReply(c.state, a, t);
    }

    // ---- PIN codes, scratch cards ---------------------------------------------------------------------

    static Map<String, Object> pincodeReply(State st, Account a, Txn t) {
        Map<String, Object> r = topUpReply(st, a, t);
        r.remove("receiverMsisdn");
        r.remove("voucherAmount");
        r.put("pinCode", t.extra.get("pinCode"));
        r.put("serial", t.extra.get("serial"));
        r.put("warningMessage", "");
        return r;
    }

    // getPincodeInfo(network, amount, pin, type = currency) -> PincodeInfoResponse: a pending card purchase; the
    // face value (in USD) must be one the network sells.
    static Object getPincodeInfo(Call c) {
        State st = c.state;
        Account a = c.account();
        MoneyState ms = MoneyState.of(st);
        st.checkPin(a, c.str("pin"));
        MoneyState.Telco telco = ms.telco(c.str("network"));
        if (telco == null) throw new ApiError(1, "ERR_NETWORK_INVALID", "This network is not supported");
        int cur = MoneyState.currency(c.str("type"));
        BigDecimal amount = MoneyState.amount(c.need("amount"), cur);
        BigDecimal usd = ms.convert(amount, cur, Account.USD);
        boolean sold = false;
        for (String v : telco.faceValues) if (new BigDecimal(v).compareTo(usd) == 0) sold = true;
        if (!sold) {
            throw new ApiError(1, "ERR_AMOUNT_INVALID", telco.name + " cards are sold for " + telco.faceValues + " USD");
        }
        Txn t = MoneyState.open(st, a, PIN_CODE, amount, cur, BigDecimal.ZERO, MoneyState.GROUP_TOPUP,
                telco.name + " card", (s, m, acc, tx) -> {
                    StringBuilder pinCode = new StringBuilder();
                    for (int i = 0; i < 14; i++) pinCode.append(s.randomInt(10));
                    String serial = "SN" + String.format("%010d", s.nextId());
                    m.pinCards.add(new MoneyState.PinCard(telco.code, pinCode.toString(), serial, usd, Account.USD));
                    tx.extra.put("pinCode", pinCode.toString());
                    tx.extra.put("serial", serial);
                    tx.privateCode = pinCode.toString();
                });
        t.to = telco.code;
        t.toName = telco.name;
        t.content = telco.name + " card " + usd.stripTrailingZeros().toPlainString() + " USD";
        t.extra.put("serviceCode", telco.code); // the network, as the PIN code form's fill reads it
        return pincodeReply(st, a, t);
    }

    // getPincodeInfoByTrans(transId, pin, otpId) -> PincodeInfoResponse: settles it; pinCode and serial of the card.
    static Object getPincodeInfoByTrans(Call c) {
        Account a = c.account();
        Txn t = MoneyState.confirm(c, a, c.str("transId"), c.str("pin"), c.str("otpId"), PIN_CODE);
        return pincodeReply(c.state, a, t);
    }

    static MoneyState.PinCard card(MoneyState ms, String pincode) {
        String p = pincode == null ? "" : pincode.replaceAll("[^0-9]", "");
        for (MoneyState.PinCard card : ms.pinCards) {
            if (card.pinCode.equals(p)) {
                if (card.usedBy != null) throw new ApiError(50, "ERR_CARD_USED", "This card was already used");
                return card;
            }
        }
        throw new ApiError(51, "ERR_CARD_INVALID", "This card number is not valid");
    }

    // topUpScratchCard(TopUpScratchCardRequest{receiverMsisdn, pincode}) -> TopUpScratchCardResponse: a card of the
    // phone's network adds its value to the phone's airtime (once).
    static Object topUpScratchCard(Call c) {
        State st = c.state;
        Account a = c.account();
        MoneyState ms = MoneyState.of(st);
        String phone = AccountHandlers.validMsisdn(c.has("receiverMsisdn") ? c.str("receiverMsisdn") : a.msisdn);
        MoneyState.Telco telco = telcoOf(ms, phone);
        MoneyState.PinCard card = card(ms, c.str("pincode"));
        if (!card.telco.equals(telco.code)) {
            throw new ApiError(51, "ERR_CARD_INVALID", "This is not a " + telco.name + " card");
        }
        card.usedBy = phone;
        addAirtime(ms, phone, card.value);
        st.notify(a.msisdn, "Top up", "Card " + card.serial + " added " + card.value.toPlainString() + " USD to "
                + phone, 1);
        Map<String, Object> r = Json.ok("Top up successful");
        r.put("amount", Account.money(card.value, card.currency));
        r.put("promotionValue", "0");
        r.put("promotionImage", "");
        return r;
    }

    // ---- Metfone bills ---------------------------------------------------------------------------------

    static MoneyState.MetfoneAccount metfone(MoneyState ms, String code) {
        MoneyState.MetfoneAccount m = ms.metfoneAccount(code);
        if (m == null) throw new ApiError(40, "ERR_BILL_NOT_FOUND", "No Metfone account was found for " + code);
        return m;
    }

    static Map<String, Object> invoiceExtra(MoneyState.MetfoneAccount m, MoneyState.Invoice i) {
        return Json.map("account", m.account, "amount", Account.money(i.amount, Account.USD), "currency", "USD",
                "customerName", m.customerName, "id", i.id, "sourceType", m.serviceType, "staffCode", "ST01",
                "staffId", "1", "staffName", m.staffName, "transName", i.name, "transCode", i.id,
                "transTime", MoneyState.dateTime(i.time));
    }

    static final String MONTH_AHEAD = "1";

    // The app shows an extra as a number of months at a monthly price, paid on top of the debt (its total is the
    // debt plus the chosen extra): one month paid ahead at the account's monthly charge.
    static Map<String, Object> modelExtra(MoneyState.MetfoneAccount m, boolean chosen) {
        return Json.map("extraId", MONTH_AHEAD, "amount", Account.money(m.monthly, Account.USD), "name", "1 month",
                "monthPromo", 0, "priceMonth", "$" + Account.money(m.monthly, Account.USD), "totalMonth", 1, "dayPromo", null,
                "isChoose", chosen, "showPaymore", false, "isSpecial", false);
    }

    static List<MoneyState.Invoice> unpaid(MoneyState.MetfoneAccount m) {
        List<MoneyState.Invoice> out = new ArrayList<>();
        for (MoneyState.Invoice i : m.invoices) if (!i.paid) out.add(i);
        return out;
    }

    /**
     * A pending bill payment: the invoices extraId names (one, or several joined by ", ") or the amount, or the whole
     * debt; with ahead (the phone tab) extraId names a month paid ahead, charged with the whole debt.
     */
    static Txn openBill(Call c, Account a, MoneyState.MetfoneAccount m, String extraId, String amountText, int cur,
                        boolean ahead) {
        State st = c.state;
        MoneyState ms = MoneyState.of(st);
        st.checkPin(a, c.str("pin"));
        BigDecimal debt = m.debt();
        if (debt.signum() <= 0) throw new ApiError(41, "ERR_BILL_ALREADY_PAID", "This bill is already paid");
        List<MoneyState.Invoice> chosen = new ArrayList<>();
        BigDecimal chosenUsd = BigDecimal.ZERO;
        boolean named = extraId != null && !extraId.isEmpty() && !"0".equals(extraId), month = ahead && named;
        if (month && !MONTH_AHEAD.equals(extraId)) throw new ApiError(40, "ERR_BILL_NOT_FOUND", "This extra is not offered");
        if (named && !ahead) {
            for (String id : extraId.split(",\\s*")) {
                MoneyState.Invoice found = null;
                for (MoneyState.Invoice i : m.invoices) if (i.id.equals(id)) found = i;
                if (found == null || found.paid) throw new ApiError(40, "ERR_BILL_NOT_FOUND", "This invoice is not due");
                chosen.add(found);
                chosenUsd = chosenUsd.add(found.amount);
            }
        }
        BigDecimal usd = month ? debt.add(m.monthly) : !chosen.isEmpty() ? chosenUsd
                : MoneyState.positive(amountText)
                ? ms.convert(MoneyState.amount(amountText, cur), cur, Account.USD) : debt;
        if (!month && usd.compareTo(debt) > 0) throw new ApiError(1, "ERR_AMOUNT_INVALID", "The amount is more than the debt");
        BigDecimal amount = ms.convert(usd, Account.USD, cur);
        List<MoneyState.Invoice> only = chosen;
        Txn t = MoneyState.open(st, a, METFONE_BILL, amount, cur, BigDecimal.ZERO, MoneyState.GROUP_PAYMENT,
                "Metfone bill", (s, mm, acc, tx) -> {
                    if (!only.isEmpty()) {
                        for (MoneyState.Invoice i : only) i.paid = true;
                        return;
                    }
                    BigDecimal left = usd; // beyond the debt: the month paid ahead
                    for (MoneyState.Invoice i : unpaid(m)) {
                        if (left.signum() <= 0) break;
                        if (left.compareTo(i.amount) >= 0) {
                            left = left.subtract(i.amount);
                            i.paid = true;
                        } else {
                            i.amount = i.amount.subtract(left);
                            left = BigDecimal.ZERO;
                        }
                    }
                });
        t.to = m.account;
        t.toName = m.customerName;
        t.content = "Metfone " + m.serviceType + " " + m.account;
        t.extra.put("serviceCode", METFONE_BILL);
        t.extra.put("extraId", chosen.isEmpty() && !month ? null : extraId);
        return t;
    }

    static Map<String, Object> invoiceReply(State st, Account a, MoneyState.MetfoneAccount m, Txn t, int cur) {
        MoneyState ms = MoneyState.of(st);
        Map<String, Object> r = t == null ? Json.ok() : MoneyState.txnReply(st, a, t, MoneyState.message(t));
        List<Object> extras = new ArrayList<>();
        Map<String, Object> selected = null;
        for (MoneyState.Invoice i : unpaid(m)) {
            Map<String, Object> e = invoiceExtra(m, i);
            extras.add(e);
            if (t != null && i.id.equals(t.extra.get("extraId"))) selected = e;
        }
        BigDecimal debt = ms.convert(m.debt(), Account.USD, cur);
        if (t == null) {
            r.put("transId", null);
            r.put("requireOtp", 0);
            r.put("expiredOtp", st.otpLifetimeSeconds);
            r.put("currency", cur);
            r.put("balance", Account.money(a.balance(cur), cur));
            r.put("transTime", System.currentTimeMillis());
            r.put("amount", Account.money(debt, cur));
            r.put("fee", "0");
            r.put("commission", "0");
            r.put("totalAmount", Account.money(debt, cur));
            r.put("discount", "0");
        }
        r.remove("pin");
        r.remove("voucherAmount");
        r.put("serviceType", m.serviceType);
        r.put("paymentCode", m.account);
        r.put("debitAmount", Account.money(debt, cur));
        r.put("customerName", m.customerName);
        r.put("staffName", m.staffName);
        r.put("selectedExtra", selected);
        r.put("listExtra", extras);
        return r;
    }

    static Map<String, Object> billReply(State st, Account a, MoneyState.MetfoneAccount m, Txn t, int cur) {
        MoneyState ms = MoneyState.of(st);
        Map<String, Object> r = t == null ? Json.ok() : MoneyState.txnReply(st, a, t, MoneyState.message(t));
        BigDecimal debt = ms.convert(m.debt(), Account.USD, cur);
        List<Object> extras = new ArrayList<>();
        Map<String, Object> selected = null;
        boolean chosen = t != null && MONTH_AHEAD.equals(t.extra.get("extraId"));
        if (m.debt().signum() > 0 || chosen) { // once paid, the receipt still names the month paid ahead
            Map<String, Object> e = modelExtra(m, chosen);
            extras.add(e);
            if (chosen) selected = e;
        }
        if (selected == null) {
            selected = Json.map("extraId", "0", "amount", Account.money(m.debt(), Account.USD), "name", "All invoices",
                    "monthPromo", null, "priceMonth", null, "totalMonth", null, "dayPromo", null,
                    "isChoose", true, "showPaymore", false, "isSpecial", false);
        }
        if (t == null) {
            r.put("transId", "");
            r.put("requireOtp", 0);
            r.put("expiredOtp", st.otpLifetimeSeconds);
            r.put("currency", cur);
            r.put("balance", Account.money(a.balance(cur), cur));
            r.put("amount", Account.money(debt, cur));
            r.put("fee", "0");
            r.put("commission", "0");
            r.put("totalAmount", Account.money(debt, cur));
        }
        r.remove("pin");
        r.remove("voucherAmount");
        r.remove("discount");
        r.remove("transTime");
        r.put("serviceType", m.serviceType);
        r.put("debitAmount", Account.money(debt, cur));
        r.put("customerName", m.customerName);
        r.put("listExtra", extras);
        r.put("selectedExtra", selected);
        r.put("paymentCode", m.account);
        return r;
    }

    static int cur(Call c) {
        return MoneyState.currency(c.str("currency"));
    }

    // getMetfoneBillInvoice / getMetfoneBillInvoiceByDebit(MetfoneBillPaymentDebitRequest{paymentCode, extraId,
    // amount, currency, pin, transId, otp, source}) -> MetfoneBillInvoiceResponse: with a transId the confirm of a
    // pending bill payment; else the account's unpaid invoices.
    static Object metfoneInvoice(Call c) {
        State st = c.state;
        Account a = c.account();
        MoneyState ms = MoneyState.of(st);
        if (c.has("transId")) {
            Txn t = MoneyState.confirm(c, a, c.str("transId"), c.str("pin"), c.str("otp"), METFONE_BILL);
            return invoiceReply(st, a, metfone(ms, t.to), t, t.currency);
        }
        return invoiceReply(st, a, metfone(ms, c.need("paymentCode")), null, cur(c));
    }

    // getMetfoneInfo(GetInfoMetfoneRequest{paymentCode, extraId, amount, currency, pin, source}) ->
    // MetfoneBillInvoiceResponse: a pending payment (confirmed by getMetfoneBillInvoiceByDebit / payMetfoneBill).
    static Object getMetfoneInfo(Call c) {
        Account a = c.account();
        MoneyState.MetfoneAccount m = metfone(MoneyState.of(c.state), c.need("paymentCode"));
        Txn t = openBill(c, a, m, c.str("extraId"), c.str("amount"), cur(c), false);
        return invoiceReply(c.state, a, m, t, t.currency);
    }

    // getMetfoneBillInfo(MetfoneBillPaymentInfoRequest{currency, paymentCode, amount, extraId, pin}) ->
    // MetfoneBillResponse: a pending payment.
    static Object getMetfoneBillInfo(Call c) {
        Account a = c.account();
        MoneyState.MetfoneAccount m = metfone(MoneyState.of(c.state), c.need("paymentCode"));
        Txn t = openBill(c, a, m, c.str("extraId"), c.str("amount"), cur(c), true);
        return billReply(c.state, a, m, t, t.currency);
    }

    // payMetfoneBill(MetfoneBillPaymentRequest{transId, pin, otp}) -> MetfoneBillResponse: settles it.
    static Object payMetfoneBill(Call c) {
        Account a = c.account();
        Txn t = MoneyState.confirm(c, a, c.str("transId"), c.str("pin"), c.str("otp"), METFONE_BILL);
        return billReply(c.state, a, metfone(MoneyState.of(c.state), t.to), t, t.currency);
    }

    // payMetfoneBillDebit(MetfoneBillPaymentDebitRequest) -> MetfoneBillResponse: with a transId settles it; with a
    // PIN opens a payment; else the account's debt (the search of the auto-payment screens).
    static Object payMetfoneBillDebit(Call c) {
        State st = c.state;
        Account a = c.account();
        MoneyState ms = MoneyState.of(st);
        if (c.has("transId")) return payMetfoneBill(c);
        MoneyState.MetfoneAccount m = metfone(ms, c.need("paymentCode"));
        if (c.has("pin")) {
            Txn t = openBill(c, a, m, c.str("extraId"), c.str("amount"), cur(c), true);
            return billReply(st, a, m, t, t.currency);
        }
        return billReply(st, a, m, null, cur(c));
    }

    // ---- data packages ---------------------------------------------------------------------------------

    private static final Pattern QTY = Pattern.compile("([0-9.]+)\\s*([A-Za-z]+)");

    static Map<String, Object> packageJson(MoneyState.DataPackage p, int order) {
        StringBuilder ex = new StringBuilder(), unit = new StringBuilder();
        for (String part : p.exchange.split("&_")) {
            Matcher m = QTY.matcher(part);
            String q = m.find() ? m.group(1) : part, u = m.find(0) ? m.group(2) : "";
            if (ex.length() > 0) {
                ex.append("&_");
                unit.append("&_");
            }
            ex.append(q);
            unit.append(u);
        }
        String what = p.exchange.replace("&_", " + ") + ", " + p.validityDays + " days";
        return Json.map(
                "code", p.code,
                "order", order,
                "name", Json.localized(p.name),
                "type", "DATA",
                "banner", "",
                "title", Json.localized(what), // the row's line under the name, and the receipt's "name: title"
                "description", Json.localized(what),
                "validity", Json.map("title", Json.localized(p.validityDays + " days"), "validity", p.validityDays,
                        "unit", "DAY"),
                "price", Json.map("price", Account.money(p.price, p.currency), "currency", MoneyState.code(p.currency)),
                "exchange", Json.map("exchange", ex.toString(), "currency", unit.toString()),
                "serviceCode", EXCHANGE_DATA,
                "isSelected", false,
                "subPackageId", p.groupId,
                "image", Json.localized(""),
                "isBestChoice", 0,
                "descriptionTitle", Json.localized(p.name),
                "descriptionDetail", Json.localized(p.exchange.replace("&_", " + ")),
                "notifyDefaultAutoRenew", p.renewable ? Json.localized("Renews every " + p.validityDays + " days") : null);
    }

    // fetchMetfoneExchangeServiceList() -> MetfoneExchangeServiceListResponse{banners, services (groups with
    // their packages), subPackage}
    static Object fetchMetfoneExchangeServiceList(Call c) {
        MoneyState ms = MoneyState.of(c.state);
        Map<Integer, Map<String, Object>> groups = new java.util.LinkedHashMap<>();
        List<Object> subs = new ArrayList<>();
        int order = 0;
        for (MoneyState.DataPackage p : ms.packages) {
            Map<String, Object> g = groups.get(p.groupId);
            if (g == null) {
                g = Json.map("groupId", p.groupId, "order", groups.size() + 1, "name", Json.localized(p.groupName),
                        "description", Json.localized(p.groupName + " packages"), "packages", new ArrayList<>());
                groups.put(p.groupId, g);
                subs.add(Json.map("groupId", p.groupId, "description", Json.localized(p.groupName + " packages"),
                        "order", groups.size(), "name", Json.localized(p.groupName), "icon", ""));
            }
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) g.get("packages");
            list.add(packageJson(p, ++order));
        }
        Map<String, Object> r = Json.ok();
        r.put("banners", new ArrayList<>());
        r.put("services", new ArrayList<>(groups.values()));
        r.put("subPackage", subs);
        return r;
    }

    static MoneyState.DataPackage dataPackage(MoneyState ms, String code) {
        MoneyState.DataPackage p = ms.dataPackage(code);
        if (p == null) throw new ApiError(1, "ERR_PACKAGE_NOT_FOUND", "This package was not found");
        return p;
    }

    static MoneyState.Subscription subscription(MoneyState ms, String phone, String packageCode) {
        for (MoneyState.Subscription s : ms.subscriptions) {
            if (MoneyState.localPhone(s.msisdn).equals(MoneyState.localPhone(phone)) && s.packageCode.equals(packageCode)) {
                return s;
            }
        }
        return null;
    }

    static String metfonePhone(MoneyState ms, String phone) {
        String p = AccountHandlers.validMsisdn(phone);
        MoneyState.Telco t = ms.telcoOfPhone(p);
        if (t == null || !"METFONE".equals(t.code)) {
            throw new ApiError(52, "ERR_NOT_METFONE_NUMBER", "This is not a Metfone number");
        }
        return p;
    }

    static Map<String, Object> exchangeInfoReply(State st, Account a, Txn t, MoneyState.DataPackage p, String phone) {
        MoneyState ms = MoneyState.of(st);
        Map<String, Object> r;
        if (t != null) {
            r = MoneyState.txnReply(st, a, t, MoneyState.message(t));
        } else {
            r = Json.ok();
            r.put("transId", "");
            r.put("requireOtp", 0);
            r.put("expiredOtp", 0);
            r.put("currency", p.currency);
            r.put("balance", Account.money(a.balance(p.currency), p.currency));
            r.put("transTime", System.currentTimeMillis());
            r.put("amount", Account.money(p.price, p.currency));
            r.put("fee", "0");
            r.put("totalAmount", Account.money(p.price, p.currency));
            r.put("discount", "0");
            r.put("voucherAmount", "");
            r.put("pin", "");
        }
        MoneyState.Subscription sub = subscription(ms, phone, p.code);
        boolean on = sub != null ? sub.autoRenew : t != null && Boolean.TRUE.equals(t.extra.get("autoRenew"));
        r.put("servicePackageInfo", packageJson(p, 1));
        r.put("receiverMsisdn", phone);
        r.put("paymentType", t == null ? 0 : t.extra.get("paymentType"));
        r.put("pincode", t == null ? null : t.extra.get("pincode"));
        r.put("warningStatus", 0);
        r.put("warningType", "");
        r.put("warningCellcardMessage", "");
        r.put("warningMessage", "");
        r.put("autoRenewInfo", p.renewable ? Json.map("suggestAutoRenew", on ? "1" : "0",
                "message", on ? "Auto-renew is on" : "Turn on auto-renew to keep this package") : null);
        r.put("amountShare", "");
        r.put("amountTotalShare", "");
        r.put("transferScreenType", "NONE");
        return r;
    }

    static Txn openExchange(Call c, Account a, String packageCode, String phoneText, int paymentType, String pincode,
                            Integer currency, boolean autoRenew) {
        State st = c.state;
        MoneyState ms = MoneyState.of(st);
        // paid by a bank (paymentType 2): the bank's own page authorises it, the app sends no PIN
        if (paymentType != 2) st.checkPin(a, c.str("pin"));
        MoneyState.DataPackage p = dataPackage(ms, packageCode);
        String phone = metfonePhone(ms, phoneText == null || phoneText.isEmpty() ? a.msisdn : phoneText);
        int cur = currency == null ? p.currency : currency;
        BigDecimal amount = ms.convert(p.price, p.currency, cur);
        MoneyState.PinCard card = null;
        if (paymentType == 1) {
            card = card(ms, pincode);
            if (!"METFONE".equals(card.telco) || ms.convert(card.value, card.currency, p.currency).compareTo(p.price) < 0) {
                throw new ApiError(51, "ERR_CARD_INVALID", "This card cannot pay for " + p.name);
            }
        }
        MoneyState.PinCard usedCard = card;
        Txn t = MoneyState.open(st, a, EXCHANGE_DATA, amount, cur, BigDecimal.ZERO, MoneyState.GROUP_PAYMENT,
                "Data package " + p.name, (s, m, acc, tx) -> {
                    if (usedCard != null) {
                        if (usedCard.usedBy != null) throw new ApiError(50, "ERR_CARD_USED", "This card was already used");
                        usedCard.usedBy = tx.to;
                    }
                    MoneyState.Subscription sub = subscription(m, tx.to, p.code);
                    if (sub == null) {
                        sub = new MoneyState.Subscription(tx.to, p.code);
                        m.subscriptions.add(sub);
                    }
                    sub.autoRenew = Boolean.TRUE.equals(tx.extra.get("autoRenew"));
                }, usedCard == null);
        t.to = phone;
        t.toName = p.name;
        t.content = p.name + " for " + phone;
        t.extra.put("serviceCode", EXCHANGE_DATA);
        t.extra.put("packageCode", p.code);
        t.extra.put("paymentType", paymentType);
        t.extra.put("pincode", usedCard == null ? null : usedCard.pinCode);
        t.extra.put("autoRenew", autoRenew);
        return t;
    }

    // getMetfoneExchangeServiceInfo(MetfoneExchangeServiceInfoRequest{packageCode, receiverMsisdn, pin,
    // paymentType (0 wallet, 1 scratch card), pincode, currency, voucher, isAutoRenew}) ->
    // MetfoneExchangeServiceInfoResponse: a pending purchase for a Metfone number.
    static Object getMetfoneExchangeServiceInfo(Call c) {
        Account a = c.account();
        Txn t = openExchange(c, a, c.need("packageCode"), c.str("receiverMsisdn"), c.intParam("paymentType", 0),
                c.str("pincode"), c.has("currency") ? MoneyState.currency(c.str("currency")) : null,
                c.bool("isAutoRenew", false));
        return exchangeInfoReply(c.state, a, t, MoneyState.of(c.state).dataPackage(c.str("packageCode")), t.to);
    }

    // confirmMetfoneExchange(CommonConfirmRequest{transId, pin, otp, packageCode, voucher}) -> settles it.
    static Object confirmMetfoneExchange(Call c) {
        Account a = c.account();
        Txn t = MoneyState.confirm(c, a, c.str("transId"), c.str("pin"), c.str("otp"), EXCHANGE_DATA);
        MoneyState.DataPackage p = MoneyState.of(c.state).dataPackage(String.valueOf(t.extra.get("packageCode")));
        return exchangeInfoReply(c.state, a, t, p, t.to);
    }

    // getExchangeInfo(ExchangeInfoRequest{packageCode, paymentType, pin, pincode, receiverMsisdn}) -> ExchangeInfoResponse
    static Object getExchangeInfo(Call c) {
        State st = c.state;
        Account a = c.account();
        Txn t = openExchange(c, a, c.need("packageCode"), c.str("receiverMsisdn"), c.intParam("paymentType", 0),
                c.str("pincode"), null, false);
        Map<String, Object> r = Json.ok(MoneyState.message(t));
        r.put("transId", t.transId);
        r.put("requireOtp", t.requireOtp ? 1 : 0);
        r.put("expiredOtp", st.otpLifetimeSeconds);
        r.put("currency", t.currency);
        r.put("balance", Account.money(a.balance(t.currency), t.currency));
        r.put("transTime", t.created);
        return r;
    }

    // exchange(ExchangeRequest{otp, pin, transId}) -> ExchangeResponse{messageExchange}
    static Object exchange(Call c) {
        Account a = c.account();
        Txn t = MoneyState.confirm(c, a, c.str("transId"), c.str("pin"), c.str("otp"), EXCHANGE_DATA);
        Map<String, Object> r = Json.ok("Transaction successful");
        r.put("transId", t.transId);
        r.put("requireOtp", 0);
        r.put("expiredOtp", 0);
        r.put("currency", t.currency);
        r.put("balance", Account.money(a.balance(t.currency), t.currency));
        r.put("transTime", t.done);
        r.put("messageExchange", t.toName + " is active on " + t.to);
        return r;
    }

    // getExchangeDeeplinkInfo(InfoExchangeDeeplinkRequest{msisdn, urlCallBack}) -> InforExchangeDeeplinkResponse: the
    // ACLEDA app came back (urlCallBack carries the session getUrlAcleda gave, or the invoiceid): that pending
    // transaction is paid by the bank; confirmMetfoneExchange(transId = invoiceId) then settles it.
    static Object getExchangeDeeplinkInfo(Call c) {
        State st = c.state;
        Account a = c.account();
        String url = c.str("urlCallBack") == null ? "" : c.str("urlCallBack");
        Txn found = null;
        for (Txn t : st.txns.values()) {
            if (!t.from.equals(a.msisdn) || !Txn.PENDING.equals(t.status)) continue;
            Object session = t.extra.get("acledaSession");
            if ((session != null && url.contains(String.valueOf(session))) || url.contains("invoiceid=" + t.transId)
                    || url.contains("invoiceId=" + t.transId)) {
                found = t;
            }
        }
        if (found == null) {
            throw new ApiError(1, "ERR_TRANSACTION_NOT_FOUND", "The bank payment was not found, please try again");
        }
        MoneyState.paidByBank(found, "ACL");
        Map<String, Object> r = Json.ok("The bank paid the transaction");
        r.put("invoiceId", found.transId);
        r.put("pinCode", "");
        r.put("otp", "");
        MoneyState.DataPackage p = EXCHANGE_DATA.equals(found.type)
                ? MoneyState.of(st).dataPackage(String.valueOf(found.extra.get("packageCode"))) : null;
        r.put("data", p == null ? null : exchangeInfoReply(st, a, found, p, found.to));
        return r;
    }

    // ---- auto-renew ------------------------------------------------------------------------------------

    // autoRenew(AutoRenewRequest{autoRenew "1"/"0", packageCode}) -> MetfoneExchangeServiceInfoResponse: turns
    // auto-renew of the caller's package on / off.
    static Object autoRenew(Call c) {
        Account a = c.account();
        MoneyState ms = MoneyState.of(c.state);
        MoneyState.DataPackage p = dataPackage(ms, c.need("packageCode"));
        MoneyState.Subscription sub = subscription(ms, a.msisdn, p.code);
        if (sub == null) throw new ApiError(53, "ERR_PACKAGE_NOT_REGISTERED", "You have no " + p.name + " package");
        sub.autoRenew = "1".equals(c.str("autoRenew")) || "true".equalsIgnoreCase(c.str("autoRenew"));
        Map<String, Object> r = exchangeInfoReply(c.state, a, null, p, a.msisdn);
        r.put("message", sub.autoRenew ? "Auto-renew is on" : "Auto-renew is off");
        return r;
    }

    // fetchMetfoneExchangeServiceInfo(AutoRenewRequest{autoRenew, packageCode}) -> the package and its
    // auto-renew state for the caller's number.
    static Object fetchMetfoneExchangeServiceInfo(Call c) {
        Account a = c.account();
        MoneyState ms = MoneyState.of(c.state);
        MoneyState.DataPackage p = dataPackage(ms, c.need("packageCode"));
        return exchangeInfoReply(c.state, a, null, p, a.msisdn);
    }

    // getAutoRenew(msisdn) -> AutoRenewNewResponse{list: [AutoRenew]}: the renewable packages of a Metfone number
    // with their state (status 1 = auto-renew on).
    static Object getAutoRenew(Call c) {
        Account a = c.account();
        MoneyState ms = MoneyState.of(c.state);
        String phone = metfonePhone(ms, c.has("msisdn") ? c.str("msisdn") : a.msisdn);
        List<Object> list = new ArrayList<>();
        for (MoneyState.DataPackage p : ms.packages) {
            if (!p.renewable) continue;
            MoneyState.Subscription sub = subscription(ms, phone, p.code);
            list.add(Json.map("bestSeller", 0, "status", sub != null && sub.autoRenew ? 1 : 0, "name", p.name,
                    "description", p.exchange.replace("&_", " + ") + ", " + p.validityDays + " days",
                    "isSpan", false, "packageCode", p.code, "cycle", sub == null ? p.validityDays : sub.cycle));
        }
        Map<String, Object> r = Json.ok();
        r.put("list", list);
        return r;
    }

    // fetchAutoRenew() -> AutoRenewResponse{autoRenew "1"/"0"}: the caller's account-wide setting.
    static Object fetchAutoRenew(Call c) {
        Account a = c.account();
        Map<String, Object> r = Json.ok();
        r.put("autoRenew", MoneyState.of(c.state).autoRenewFlag.getOrDefault(a.msisdn, "0"));
        return r;
    }

    // renewExchange(RenewExchangeRequest{autoRenew, packageCode, cycle}) -> AutoRenewResponse: sets one package's
    // auto-renew (with packageCode) or the account-wide setting.
    static Object renewExchange(Call c) {
        Account a = c.account();
        MoneyState ms = MoneyState.of(c.state);
        String v = c.str("autoRenew");
        boolean on = "1".equals(v) || "true".equalsIgnoreCase(v);
        if (c.has("packageCode")) {
            MoneyState.DataPackage p = dataPackage(ms, c.str("packageCode"));
            MoneyState.Subscription sub = subscription(ms, a.msisdn, p.code);
            if (sub == null) throw new ApiError(53, "ERR_PACKAGE_NOT_REGISTERED", "You have no " + p.name + " package");
            sub.autoRenew = on;
            if (c.has("cycle")) sub.cycle = c.intParam("cycle", sub.cycle);
        } else {
            ms.autoRenewFlag.put(a.msisdn, on ? "1" : "0");
        }
        Map<String, Object> r = Json.ok(on ? "Auto-renew is on" : "Auto-renew is off");
        r.put("autoRenew", on ? "1" : "0");
        return r;
    }

    // ---- automatic bill payment ------------------------------------------------------------------------

    // fetchAutoPayment() -> GetAutoPaymentResponse{autoPayments}
    static Object fetchAutoPayment(Call c) {
        Account a = c.account();
        List<Object> list = new ArrayList<>();
        for (MoneyState.AutoPayment p : MoneyState.of(c.state).autoPayments) {
            if (!p.owner.equals(a.msisdn)) continue;
            list.add(Json.map("id", p.id, "paymentAccount", p.accountNo, "reasonDesc", p.packageDesc,
                    "contractName", p.contractName, "payAdvance", p.payAdvance));
        }
        Map<String, Object> r = Json.ok();
        r.put("autoPayments", list);
        return r;
    }

    static Map<String, Object> plainTxnReply(State st, Account a, String message, BigDecimal amount, int cur) {
        Map<String, Object> r = Json.ok(message);
        r.put("balance", Account.money(a.balance(cur), cur));
        r.put("currency", cur);
        r.put("expiredOtp", st.otpLifetimeSeconds);
        r.put("requireOtp", 0);
        r.put("transTime", System.currentTimeMillis());
        r.put("transId", "");
        r.put("fee", "0");
        r.put("amount", Account.money(amount, cur));
        r.put("totalAmount", Account.money(amount, cur));
        r.put("discount", "0");
        r.put("voucherAmount", "");
        r.put("pin", "");
        return r;
    }

    // suggestAutoPayment(SuggestAutoPaymentRequest{accountNo, packageId}) -> BaseTransactionResponse: the amount an
    // automatic payment of this account would pay now (its debt).
    static Object suggestAutoPayment(Call c) {
        Account a = c.account();
        MoneyState.MetfoneAccount m = metfone(MoneyState.of(c.state), c.need("accountNo"));
        return plainTxnReply(c.state, a, "Automatic payment of " + m.customerName + " (" + m.serviceType + ")",
                m.debt(), Account.USD);
    }

    // fetchAutoPaymentInfo(InfoAutoPaymentRequest{transId}) -> BaseTransactionResponse of a registration; with no
    // transId (the add screen asks before registering) the step to confirm, registered by registerAutoPayment.
    static Object fetchAutoPaymentInfo(Call c) {
        State st = c.state;
        Account a = c.account();
        if (!c.has("transId")) return plainTxnReply(st, a, "Confirm the automatic payment", BigDecimal.ZERO, Account.USD);
        Txn t = st.txns.get(c.need("transId"));
        if (t == null || !t.from.equals(a.msisdn) || !AUTO_PAYMENT.equals(t.type)) {
            throw new ApiError(1, "ERR_TRANSACTION_NOT_FOUND", "The transaction was not found, please try again");
        }
        return MoneyState.txnReply(st, a, t, MoneyState.message(t));
    }

    // registerAutoPayment(RegisterAutoPaymentRequest{accountNo, contractName, packageId, packageDesc, currency,
    // payAdvance, pin, otp, transId, byPassAuth}) -> BaseTransactionResponse. First call (PIN): registers at once,
    // or, when the account's OTP mode asks, a pending registration (requireOtp 1); second call (transId + otp)
    // registers. A payAdvance above 0 is paid on the account's debt.
    static Object registerAutoPayment(Call c) {
        State st = c.state;
        Account a = c.account();
        MoneyState ms = MoneyState.of(st);
        Txn t;
        if (c.has("transId")) {
            t = MoneyState.confirm(c, a, c.str("transId"), null, c.str("otp"), AUTO_PAYMENT);
        } else {
            if (!c.bool("byPassAuth", false)) st.checkPin(a, c.str("pin"));
            MoneyState.MetfoneAccount m = metfone(ms, c.need("accountNo"));
            for (MoneyState.AutoPayment p : ms.autoPayments) {
                if (p.owner.equals(a.msisdn) && p.accountNo.equals(m.account)) {
                    throw new ApiError(54, "ERR_AUTO_PAYMENT_EXISTS", "Automatic payment is already on for " + m.account);
                }
            }
            int cur = MoneyState.currency(c.str("currency"));
            String adv = c.str("payAdvance");
            BigDecimal advance = MoneyState.positive(adv) ? new BigDecimal(adv.replace(",", "").trim()) : BigDecimal.ZERO;
            double payAdvance = advance.doubleValue();
            String contract = c.str("contractName") == null ? m.customerName : c.str("contractName");
            String packageId = c.str("packageId"), desc = c.str("packageDesc") == null ? "" : c.str("packageDesc");
            MoneyState.Effect register = (s, mm, acc, tx) -> {
                mm.autoPayments.add(new MoneyState.AutoPayment(s.nextId(), acc.msisdn, m.account, contract, packageId,
                        desc, cur, payAdvance));
                if (tx.amount.signum() > 0) {
                    BigDecimal left = mm.convert(tx.amount, tx.currency, Account.USD);
                    for (MoneyState.Invoice i : unpaid(m)) {
                        if (left.compareTo(i.amount) < 0) break;
                        left = left.subtract(i.amount);
                        i.paid = true;
                    }
                }
            };
            t = MoneyState.open(st, a, AUTO_PAYMENT, advance.signum() > 0 ? MoneyState.amount(adv, cur) : BigDecimal.ZERO,
                    cur, BigDecimal.ZERO, MoneyState.GROUP_PAYMENT, "Automatic payment", register, advance.signum() > 0);
            t.to = m.account;
            t.toName = contract;
            t.content = "Automatic payment " + m.account;
            if (!t.requireOtp) MoneyState.settle(st, a, t);
        }
        return MoneyState.txnReply(st, a, t, Txn.PENDING.equals(t.status) ? "Enter the OTP code sent to your phone"
                : "Automatic payment is on");
    }

    // unsubscribeAutoPayment(UnsubscribeAutoPaymentRequest{idAutoPayment, pin}) -> BaseResponse
    static Object unsubscribeAutoPayment(Call c) {
        State st = c.state;
        Account a = c.account();
        st.checkPin(a, c.str("pin"));
        MoneyState ms = MoneyState.of(st);
        long id = Long.parseLong(c.need("idAutoPayment").replaceAll("\\.0$", ""));
        MoneyState.AutoPayment found = null;
        for (MoneyState.AutoPayment p : ms.autoPayments) if (p.id == id && p.owner.equals(a.msisdn)) found = p;
        if (found == null) throw new ApiError(1, "ERR_AUTO_PAYMENT_NOT_FOUND", "This automatic payment was not found");
        ms.autoPayments.remove(found);
        st.notify(a.msisdn, "Automatic payment", "Automatic payment of " + found.accountNo + " was cancelled", 1);
        return Json.ok("Automatic payment was cancelled");
    }
}
