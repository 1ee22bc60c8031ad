// Part of the stand-in wallet server (stubs/stubserver): service bills (service lists, bill lookup with
// debit / getPaymentInfo, payment confirmed by getTransferInfo), the generic confirm calls (getTransferInfo,
// getTransferConfirm, submitTransfer, resendOtp), insurance (providers, policies, new request, premium
// payment, favourites, id types / nations), exchange money USD <-> KHR, and the history's favourites
// (getFavoriteTransactions; getHistoryDetail, the phone's charge history, is SelfcareHandlers').
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class PaymentHandlers {
    private PaymentHandlers() {}

    static void install(StubServer s) {
        s.register("getServices", c -> services(c, "electric")); // the app's electricity list asks this
        s.register("getServiceItems", c -> services(c, "all"));
        s.register("getActiveServices", c -> services(c, "water")); // and its water list this
        s.register("getServiceGroups", c -> services(c, "groups"));
        s.register("getServiceByCode", c -> services(c, "code"));
        s.register("debit", PaymentHandlers::debit);
        s.register("getPaymentInfo", PaymentHandlers::getPaymentInfo);
        s.register("getTransferInfo", PaymentHandlers::getTransferInfo);
        s.register("getTransferConfirm", PaymentHandlers::getTransferInfo);
        s.register("submitTransfer", PaymentHandlers::submitTransfer);
        s.register("resendOtp", PaymentHandlers::resendOtp);
        s.register("confirmInsurancePayment", PaymentHandlers::confirmInsurancePayment);
        s.register("getInsurances", PaymentHandlers::getInsurances);
        s.register("getDetailInsurance", PaymentHandlers::getDetailInsurance);
        s.register("requestNewInsurance", PaymentHandlers::requestNewInsurance);
        s.register("favoriteInsurance", PaymentHandlers::favorite);
        s.register("getListNations", PaymentHandlers::getListNations);
        s.register("getListIdTypes", PaymentHandlers::getListIdTypes);
        s.register("getExchangeMoneyInfo", PaymentHandlers::getExchangeMoneyInfo);
        s.register("exchangeMoney", PaymentHandlers::exchangeMoney);
        s.register("getFavoriteTransactions", PaymentHandlers::favorite);
    }

    static final String SERVICE_PAYMENT = "SERVICE_PAYMENT", INSURANCE = "INSURANCE", EXCHANGE = "EXCHANGE_MONEY";

    // ---- services, bills ------------------------------------------------------------------------------

    static Map<String, Object> service(MoneyState.Biller b) {
        return Json.map(
                "code", b.code,
                "group", b.group,
                "packageCode", "",
                "groupName", Json.localized(b.groupName),
                "icon", "",
                "id", b.id,
                "name", Json.localized(b.name),
                "ordinal", b.ordinal,
                "shortName", b.name,
                "tags", Json.list(b.group),
                "type", b.type,
                "currency", b.currency,
                "serviceCode", b.code,
                "isBackground", true,
                "isNew", false);
    }

    /** The app's ServicePaymentInfo of a biller. */
    static Map<String, Object> servicePaymentInfo(MoneyState.Biller b) {
        return Json.map("code", b.code, "currency", b.currency, "group", b.group,
                "groupName", Json.localized(b.groupName), "icon", "", "id", b.id, "name", Json.localized(b.name),
                "ordinal", b.ordinal, "shortName", b.name, "tags", Json.list(b.group), "type", b.type);
    }

    // getServices / getServiceItems / getActiveServices / getServiceGroups / getServiceByCode(serviceCode) ->
    // ServiceResponse{services}: the billers of the catalogue (getServices: the electricity billers, getActiveServices:
    // the water billers in service, as the app's two lists ask; groups: every biller, which the app lists under its
    // group's name; by code: the billers of that code or group).
    static Object services(Call c, String which) {
        Account a = c.accountOrNull();
        MoneyState ms = MoneyState.of(c.state);
        List<Object> list = new ArrayList<>();
        String code = c.str("serviceCode");
        MoneyState.Biller first = null;
        for (MoneyState.Biller b : ms.billers) {
            if ("water".equals(which) && !b.active) continue;
            if (("electric".equals(which) || "water".equals(which)) && !which.equals(b.group)) continue;
            if ("code".equals(which) && code != null && !b.code.equalsIgnoreCase(code) && !b.group.equalsIgnoreCase(code)) {
                continue;
            }
            if (first == null) first = b;
            list.add(service(b));
        }
        Map<String, Object> r = Json.ok();
        r.put("allowChangeAmount", 0);
        r.put("currency", Account.USD);
        r.put("expiredOtp", c.state.otpLifetimeSeconds);
        r.put("requireOtp", 0);
        r.put("balance", a == null ? null : a.usdText());
        r.put("senderMsisdn", a == null ? null : a.msisdn);
        r.put("serviceCode", code);
        r.put("servicePaymentInfo", first == null ? null : service(first));
        r.put("services", list);
        return r;
    }

    static MoneyState.Biller biller(MoneyState ms, String code) {
        MoneyState.Biller b = ms.biller(code);
        if (b == null) throw new ApiError(1, "ERR_SERVICE_NOT_FOUND", "This service is not supported");
        if (!b.active) throw new ApiError(20, "ERR_SERVICE_UNDER_MAINTENANCE", b.name + " is under maintenance");
        return b;
    }

    static MoneyState.Bill bill(MoneyState.Biller b, String paymentCode) {
        MoneyState.Bill bill = paymentCode == null ? null : b.bills.get(paymentCode.trim());
        if (bill == null) {
            throw new ApiError(40, "ERR_BILL_NOT_FOUND", "No bill was found for " + paymentCode + " at " + b.name);
        }
        return bill;
    }

    static boolean changeable(MoneyState.Biller b) {
        return !"electric".equals(b.group) && !"water".equals(b.group);
    }

    // debit(DebitRequest{currency, serviceCode, paymentCode}) -> DebitResponse: what a customer code owes.
    static Object debit(Call c) {
        Account a = c.account();
        MoneyState ms = MoneyState.of(c.state);
        MoneyState.Biller b = biller(ms, c.str("serviceCode"));
        MoneyState.Bill bill = bill(b, c.str("paymentCode"));
        // currency -1: the bill's own currency (insurance premiums ask so)
        int cur = c.has("currency") && c.intParam("currency", 0) >= 0 ? MoneyState.currency(c.str("currency")) : bill.currency;
        BigDecimal owed = ms.convert(bill.owed, bill.currency, cur);
        Map<String, Object> r = Json.ok(owed.signum() == 0 ? "This bill is already paid" : "Success");
        r.put("allowChangeAmount", changeable(b) ? 1 : 0);
        r.put("amount", Account.money(owed, cur));
        r.put("balance", Account.money(a.balance(cur), cur));
        r.put("commission", "0");
        r.put("currency", cur);
        r.put("discount", "0");
        r.put("expiredOtp", c.state.otpLifetimeSeconds);
        r.put("fee", "0");
        r.put("paymentCode", bill.paymentCode);
        r.put("requireOtp", 0);
        r.put("senderMsisdn", a.msisdn);
        r.put("serviceCode", b.code);
        r.put("servicePaymentInfo", servicePaymentInfo(b));
        r.put("services", null);
        r.put("totalAmount", Account.money(owed, cur));
        r.put("transId", "");
        r.put("customerName", bill.customerName);
        return r;
    }

    static Map<String, Object> paymentInfoReply(State st, Account a, MoneyState.Biller b, MoneyState.Bill bill, Txn t,
                                                int cur, BigDecimal owed) {
        Map<String, Object> r = t == null ? Json.ok() : MoneyState.txnReply(st, a, t, MoneyState.message(t));
        if (t == null) {
            r.put("transId", "");
            r.put("requireOtp", 0);
            r.put("expiredOtp", st.otpLifetimeSeconds);
            r.put("currency", cur);
            r.put("balance", Account.money(a.balance(cur), cur));
            r.put("amount", Account.money(owed, cur));
            r.put("fee", "0");
            r.put("totalAmount", Account.money(owed, cur));
            r.put("discount", "0");
            r.put("commission", "0");
            r.put("voucherAmount", "");
            r.put("transTime", System.currentTimeMillis());
        }
        r.remove("pin");
        r.put("allowChangeAmount", changeable(b) ? 1 : 0);
        r.put("paymentCode", bill.paymentCode);
        r.put("senderMsisdn", a.msisdn);
        r.put("serviceCode", b.code);
        r.put("servicePaymentInfo", servicePaymentInfo(b));
        r.put("services", null);
        r.put("customerName", bill.customerName);
        r.put("customerAmount", Account.money(owed, cur));
        return r;
    }

    // getPaymentInfo(PaymentInfoRequest{amount, currency, paymentCode, serviceCode, pin, transId, senderMsisdn,
    // voucher}) -> PaymentInfoResponse. Without a PIN: the bill (amount owed). With one: a pending payment of
    // the amount (the amount owed when none is given; at most what is owed), confirmed by getTransferInfo /
    // confirmInsurancePayment; the bill's debt goes down by it.
    static Object getPaymentInfo(Call c) {
        State st = c.state;
        Account a = c.account();
        MoneyState ms = MoneyState.of(st);
        MoneyState.Biller b = biller(ms, c.str("serviceCode"));
        MoneyState.Bill bill = bill(b, c.str("paymentCode"));
        int cur = c.has("currency") ? MoneyState.currency(c.str("currency")) : bill.currency;
        BigDecimal owed = ms.convert(bill.owed, bill.currency, cur);
        if (!c.has("pin")) return paymentInfoReply(st, a, b, bill, null, cur, owed);
        st.checkPin(a, c.str("pin"));
        if (bill.owed.signum() <= 0) throw new ApiError(41, "ERR_BILL_ALREADY_PAID", "This bill is already paid");
        BigDecimal amount = MoneyState.positive(c.str("amount"))
                ? MoneyState.amount(c.str("amount"), cur) : owed;
        if (amount.compareTo(owed) > 0) {
            throw new ApiError(1, "ERR_AMOUNT_INVALID", "The amount is more than the " + Account.money(owed, cur) + " "
                    + MoneyState.code(cur) + " owed");
        }
        if (!changeable(b) && amount.compareTo(owed) != 0) {
            throw new ApiError(1, "ERR_AMOUNT_INVALID", "This bill must be paid in full");
        }
        boolean insurance = "insurance".equals(b.group);
        MoneyState.Effect effect = (s, m, acc, tx) -> {
            BigDecimal paid = m.convert(tx.amount, tx.currency, bill.currency);
            bill.owed = bill.owed.subtract(paid).max(BigDecimal.ZERO);
            bill.paidBy.add(tx.transId);
        };
        Txn t = MoneyState.open(st, a, insurance ? INSURANCE : SERVICE_PAYMENT, amount, cur, BigDecimal.ZERO,
                MoneyState.GROUP_PAYMENT, b.name, effect);
        t.to = bill.paymentCode;
        t.toName = bill.customerName;
        t.content = b.name + " " + bill.paymentCode;
        t.extra.put("serviceCode", b.code);
        return paymentInfoReply(st, a, b, bill, t, cur, owed);
    }

    /** Types another area settles with its own confirm call. */
    static final Set<String> OTHER_AREAS = Set.of("TRANSFER_EMONEY", "TRANSFER_NON_EMONEY", "CHANGE_PIN",
            "RESET_PIN", "CHANGE_DEVICE");

    static Txn confirmAny(Call c, Account a) {
        Txn t = MoneyState.pending(c.state, a, c.str("transId"));
        if (OTHER_AREAS.contains(t.type)) {
            throw new ApiError(1, "ERR_TRANSACTION_NOT_FOUND", "The transaction was not found, please try again");
        }
        MoneyState.checkConfirm(c.state, a, t, c.str("pin"), c.str("otp"));
        MoneyState.settle(c.state, a, t);
        return t;
    }

    // getTransferInfo / getTransferConfirm(TransferRequest{transId, otp, pin}) -> TransferInfoResponse: settles a
    // pending bill / insurance payment (or any pending transaction of these areas).
    static Object getTransferInfo(Call c) {
        Account a = c.account();
        Txn t = confirmAny(c, a);
        return BankHandlers.transferInfo(c.state, a, t);
    }

    // submitTransfer(TransferRequest) -> BaseResponse: the same, plain reply.
    static Object submitTransfer(Call c) {
        Account a = c.account();
        confirmAny(c, a);
        return Json.ok("Transaction successful");
    }

    // resendOtp(transId) -> BaseResponse: a new OTP for a pending transaction.
    static Object resendOtp(Call c) {
        Account a = c.account();
        Txn t = MoneyState.pending(c.state, a, c.str("transId"));
        if (!t.requireOtp) return Json.ok();
        c.state.newOtp(a.msisdn, AccountHandlers.OTP_TRANSACTION, t.transId);
        return Json.ok("The OTP code was sent again");
    }

    // ---- insurance -------------------------------------------------------------------------------------

    // confirmInsurancePayment(PaymentInsuranceConfirmRequest{transId, otp}) -> PaymentInfoResponse
    static Object confirmInsurancePayment(Call c) {
        State st = c.state;
        Account a = c.account();
        Txn t = MoneyState.confirm(c, a, c.str("transId"), null, c.str("otp"), INSURANCE, SERVICE_PAYMENT);
        MoneyState ms = MoneyState.of(st);
        MoneyState.Biller b = ms.biller(String.valueOf(t.extra.get("serviceCode")));
        MoneyState.Bill bill = b.bills.get(t.to);
        return paymentInfoReply(st, a, b, bill, t, t.currency, ms.convert(bill.owed, bill.currency, t.currency));
    }

    static Map<String, Object> provider(MoneyState.InsuranceProvider p, int ordinal) {
        return Json.map(
                "partnerId", p.partnerId,
                "code", p.code,
                "icon", "",
                "serviceCode", p.serviceCode,
                "currency", p.currency,
                "name", Json.localized(p.name),
                "serviceInfo", Json.map("id", p.partnerId, "code", p.serviceCode, "type", 1, "shortName", p.name,
                        "name", Json.localized(p.name), "currency", p.currency, "icon", "", "tags", Json.list("insurance"),
                        "ordinal", ordinal, "groupName", Json.localized("Insurance"), "group", "insurance"),
                "ordinal", ordinal,
                "informationUrl", "",
                "description", Json.localized(p.description),
                "configurations", Json.map("test1", "", "test2", ""));
    }

    static Map<String, Object> policy(MoneyState ms, MoneyState.Policy p) {
        MoneyState.InsuranceProvider prov = ms.insuranceProvider(p.partnerId);
        MoneyState.Biller b = prov == null ? null : ms.biller(prov.serviceCode);
        MoneyState.Bill premium = b == null ? null : b.bills.get(p.referralCode);
        int status = p.status == 2 && premium != null && premium.owed.signum() <= 0 ? 3 : p.status;
        String[] statuses = {"Closed", "Open", "Payment pending", "Active"};
        return Json.map(
                "providerInfo", prov == null ? null : provider(prov, p.partnerId),
                "latinName", p.latinName,
                "khmerName", p.khmerName,
                "contactPhone", p.contactPhone,
                "referralCode", p.referralCode,
                "referralDate", p.referralDate,
                "idNumber", p.idNumber,
                "idType", p.idType,
                "idTypeDesc", p.idType == 5 ? "Passport" : ms.idTypes.get(p.idType),
                "status", status,
                "statusDesc", statuses[status >= 1 && status <= 3 ? status : 0],
                "description", p.content,
                "contractCode", p.contractCode,
                "packagePriceAmount", p.premium,
                "packagePriceCurrency", "USD",
                "packageType", "MONTHLY",
                "approveDate", p.approveDate);
    }

    static Map<String, Object> insuranceBase(State st, Account a) {
        Map<String, Object> r = Json.ok();
        r.put("transId", "");
        r.put("requireOtp", 0);
        r.put("expiredOtp", 0);
        r.put("currency", Account.USD);
        r.put("balance", a.usdText());
        r.put("transTime", System.currentTimeMillis());
        return r;
    }

    // getInsurances() -> InsurancesResponse{providers, insurances (the caller's requests / policies)}
    static Object getInsurances(Call c) {
        Account a = c.account();
        MoneyState ms = MoneyState.of(c.state);
        List<Object> providers = new ArrayList<>();
        int i = 0;
        for (MoneyState.InsuranceProvider p : ms.insuranceProviders) providers.add(provider(p, ++i));
        List<Object> mine = new ArrayList<>();
        for (MoneyState.Policy p : ms.policies) if (p.owner.equals(a.msisdn)) mine.add(policy(ms, p));
        Map<String, Object> r = insuranceBase(c.state, a);
        r.put("providers", providers);
        r.put("insurances", mine);
        return r;
    }

    static MoneyState.InsuranceProvider insuranceProvider(MoneyState ms, int partnerId) {
        MoneyState.InsuranceProvider p = ms.insuranceProvider(partnerId);
        if (p == null) throw new ApiError(1, "ERR_PARTNER_NOT_FOUND", "This insurance provider was not found");
        return p;
    }

    // getDetailInsurance(DetailInsuranceRequest{partnerId, referralCode}) -> DetailInsuranceResponse
    static Object getDetailInsurance(Call c) {
        Account a = c.account();
        MoneyState ms = MoneyState.of(c.state);
        MoneyState.InsuranceProvider p = insuranceProvider(ms, c.intParam("partnerId", -1));
        String ref = c.str("referralCode");
        MoneyState.Policy found = null;
        for (MoneyState.Policy x : ms.policies) {
            if (x.owner.equals(a.msisdn) && x.partnerId == p.partnerId && x.referralCode.equals(ref)) found = x;
        }
        if (ref != null && !ref.isEmpty() && found == null) {
            throw new ApiError(1, "ERR_INSURANCE_NOT_FOUND", "This insurance request was not found");
        }
        Map<String, Object> r = insuranceBase(c.state, a);
        r.put("providerInfo", provider(p, p.partnerId));
        r.put("insuranceInfo", found == null ? null : policy(ms, found));
        return r;
    }

    // requestNewInsurance(NewInsuranceRequest{partnerId, latinName, khmerName, idType, idNumber,
    // contactPhoneNumber, content}) -> NewInsuranceRequestResponse: a request waiting for approval; its referral
    // code is a bill of the provider's service (the first premium).
    static Object requestNewInsurance(Call c) {
        State st = c.state;
        Account a = c.account();
        MoneyState ms = MoneyState.of(st);
        MoneyState.InsuranceProvider p = insuranceProvider(ms, c.intParam("partnerId", -1));
        String latin = c.need("latinName");
        int idType = c.intParam("idType", -1);
        if (idType != 1 && idType != 5) throw ApiError.missing("idType"); // the form's two: 1 ID card, 5 passport
        String idNumber = c.need("idNumber");
        String phone = AccountHandlers.validMsisdn(c.str("contactPhoneNumber"));
        MoneyState.Policy pol = new MoneyState.Policy(a.msisdn, "REF" + st.nextId(), p.partnerId, latin,
                c.str("khmerName") == null ? "" : c.str("khmerName"), idType, idNumber, phone,
                c.str("content") == null ? "" : c.str("content"));
        pol.contractCode = p.code + "-" + st.nextId();
        ms.policies.add(pol);
        MoneyState.Biller b = ms.biller(p.serviceCode);
        if (b != null) b.bill(pol.referralCode, latin, pol.premium); // the app pays a policy by its referral code
        st.notify(a.msisdn, "Insurance", "Your request to " + p.name + " was sent (" + pol.referralCode + ")", 1);
        Map<String, Object> r = insuranceBase(st, a);
        r.put("message", "Your request was sent");
        r.put("transTime", String.valueOf(pol.referralDate));
        r.put("providerInfo", provider(p, p.partnerId));
        r.put("insuranceInfo", policy(ms, pol));
        return r;
    }

    // getPartnerInfo(PartnerInfoRequest{partnerCode}) -> PartnerInfoResponse{partnerInfo}: an insurance provider
    // (VoucherHandlers, which registers getPartnerInfo, hands over the codes that are not its partners).
    static Object getPartnerInfo(Call c) {
        MoneyState ms = MoneyState.of(c.state);
        String code = c.str("partnerCode");
        Map<String, Object> r = Json.ok();
        for (MoneyState.InsuranceProvider p : ms.insuranceProviders) {
            if (p.code.equalsIgnoreCase(code == null ? "" : code)) {
                String page = c.server.baseUrl() + "pages/term-of-use";
                r.put("partnerInfo", Json.map("partnerCode", p.code, "partnerName", p.name, "imageURL", "",
                        "termUrlKm", page, "termUrlEn", page, "termUrlVi", page,
                        "deepLinkURL", c.server.baseUrl() + "pages/website"));
                return r;
            }
        }
        throw new ApiError(1, "ERR_PARTNER_NOT_FOUND", "This partner was not found");
    }

    // getListNations() -> GetListNationResponse{nationals}
    static Object getListNations(Call c) {
        Map<String, Object> r = Json.ok();
        r.put("nationals", new ArrayList<>(MoneyState.of(c.state).nations));
        return r;
    }

    // getListIdTypes() -> GetListIdTypeResponse{idTypes: [{value, description}]}
    static Object getListIdTypes(Call c) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, String> e : MoneyState.of(c.state).idTypes.entrySet()) {
            list.add(Json.map("value", e.getKey(), "description", e.getValue()));
        }
        Map<String, Object> r = Json.ok();
        r.put("idTypes", list);
        return r;
    }

    // ---- exchange money --------------------------------------------------------------------------------

    static Map<String, Object> exchangeReply(State st, Account a, Txn t) {
        int to = (Integer) t.extra.get("toCurrency");
        Map<String, Object> r = Json.ok(MoneyState.message(t));
        r.put("transId", t.transId);
        r.put("requireOtp", Txn.PENDING.equals(t.status) && t.requireOtp ? 1 : 0);
        r.put("expiredOtp", st.otpLifetimeSeconds);
        r.put("currency", t.currency);
        r.put("balance", Account.money(a.balance(t.currency), t.currency));
        r.put("fee", Account.money(t.fee, t.currency));
        r.put("totalAmount", Account.money(t.total(), t.currency));
        r.put("commission", "0");
        r.put("exchangeRate", MoneyState.of(st).khrPerUsd.toPlainString());
        r.put("exchangeAmount", Account.money((BigDecimal) t.extra.get("toAmount"), to));
        r.put("exchangeCurrency", to);
        r.put("exchangeBalance", Account.money(a.balance(to), to));
        r.put("amount", Account.money(t.amount, t.currency));
        r.put("transTime", t.done != 0 ? t.done : t.created);
        return r;
    }

    // getExchangeMoneyInfo(ExchangeMoneyInfoRequest{currency (the one given), amount, pin}) -> ExchangeMoneyResponse:
    // a pending exchange to the other currency at MoneyState.khrPerUsd; exchangeMoney settles it.
    static Object getExchangeMoneyInfo(Call c) {
        State st = c.state;
        Account a = c.account();
        MoneyState ms = MoneyState.of(st);
        st.checkPin(a, c.str("pin"));
        int from = MoneyState.currency(c.str("currency"));
        int to = from == Account.USD ? Account.KHR : Account.USD;
        BigDecimal amount = MoneyState.amount(c.need("amount"), from);
        BigDecimal toAmount = ms.convert(amount, from, to);
        if (toAmount.signum() <= 0) throw new ApiError(1, "ERR_AMOUNT_INVALID", "The amount is too small to exchange");
        Txn t = MoneyState.open(st, a, EXCHANGE, amount, from, BigDecimal.ZERO, MoneyState.GROUP_PAYMENT,
                "Exchange money", (s, m, acc, tx) -> {
                    int toCur = (Integer) tx.extra.get("toCurrency");
                    acc.setBalance(toCur, acc.balance(toCur).add((BigDecimal) tx.extra.get("toAmount")));
                });
        t.extra.put("toCurrency", to);
        t.extra.put("toAmount", toAmount);
        t.to = a.msisdn;
        t.toName = a.name;
        t.content = MoneyState.code(from) + " -> " + MoneyState.code(to);
        return exchangeReply(st, a, t);
    }

    // exchangeMoney(ExchangeMoneyRequest{transId, pin, otp}) -> ExchangeMoneyResponse
    static Object exchangeMoney(Call c) {
        Account a = c.account();
        Txn t = MoneyState.confirm(c, a, c.str("transId"), c.str("pin"), c.str("otp"), EXCHANGE);
        return exchangeReply(c.state, a, t);
    }

    // ---- history detail, favourites --------------------------------------------------------------------

    /** The app's Transaction (recent / favourite lists) of a done transaction. */
    static Map<String, Object> transaction(State st, Txn t, boolean favourite) {
        Account from = st.accounts.get(t.from);
        Object bankCode = t.extra.get("bankCode");
        MoneyState.Bank b = bankCode == null ? null : MoneyState.of(st).bank(String.valueOf(bankCode));
        MoneyState.VnBank vn = null; // a transfer to Vietnam names its bank
        for (MoneyState.VnBank v : MoneyState.of(st).vnBanks) if (v.name.equals(t.extra.get("bank"))) vn = v;
        return Json.map(
                "transId", t.transId,
                "transType", t.type,
                "transDate", MoneyState.dateTime(t.done != 0 ? t.done : t.created),
                "createTime", t.created,
                "updateTime", t.done,
                "bankCode", b == null ? "" : b.code,
                "bankName", b == null ? "" : b.name,
                "paymentCode", t.to == null ? "" : t.to,
                "isFavorited", favourite ? 1 : 0,
                "favorited", favourite ? 1 : 0, // the field the app's Transaction reads
                "category", t.groupCode,
                "currencyCode", MoneyState.code(t.currency),
                "currencyLabel", MoneyState.code(t.currency), // the top-up and PIN code forms' chip
                "bankAccountNumber", b == null && vn == null ? "" : t.to,
                "bankId", vn == null ? "" : vn.id,
                "msisdn", t.from,
                "senderMsisdn", t.from,
                "senderName", from == null ? "" : from.name,
                "receiverMsisdn", t.to == null ? "" : t.to,
                "receiverName", t.toName == null ? "" : t.toName,
                "transAmount", Account.money(t.amount, t.currency),
                "transFee", Account.money(t.fee, t.currency),
                "fee", Account.money(t.fee, t.currency),
                "status", Txn.DONE.equals(t.status) ? 1 : 0,
                // a row names its receiver ("Sokha - 85598765432", a cash receiver's number, "Vietcombank - 0011...");
                // a Vietnam row with no content reads "45 USD / <purpose>", not "45 USD /"
                "transContent", vn != null && t.content.isEmpty() ? t.extra.get("purpose") : t.content,
                "transToVnInfo", vn != null ? vn.name + " - " + t.to
                        : (t.toName == null ? "" : t.toName + " - ") + (t.to == null ? "" : t.to),
                "serviceCode", String.valueOf(t.extra.getOrDefault("serviceCode", t.type)),
                "currency", t.currency,
                "totalAmount", Account.money(t.total(), t.currency),
                "transTime", String.valueOf(t.done != 0 ? t.done : t.created));
    }

    // getFavoriteTransactions(FavoriteRequest{transId, type}) / favoriteInsurance(FavoriteInsuranceRequest{category,
    // transId, type}) -> RecentTransactionResponse{recentTrans: the caller's favourites}. type "Favourite" adds,
    // "Unfavourite" removes, "Delete" also drops it from the recent list; no transId = only the list.
    static Object favorite(Call c) {
        State st = c.state;
        Account a = c.account();
        MoneyState ms = MoneyState.of(st);
        Set<String> fav = ms.favouritesOf(a.msisdn);
        String transId = c.str("transId");
        String type = c.str("type") == null ? "" : c.str("type").toLowerCase();
        if (transId != null && !transId.isEmpty()) {
            Txn t = st.txns.get(transId);
            if (t == null || !t.from.equals(a.msisdn)) {
                throw new ApiError(1, "ERR_TRANSACTION_NOT_FOUND", "The transaction was not found");
            }
            if (type.contains("unfav") || type.equals("0") || type.equals("false")) {
                fav.remove(transId);
            } else if (type.contains("del") || type.contains("remove")) {
                fav.remove(transId);
                ms.hiddenRecent.computeIfAbsent(a.msisdn, k -> new java.util.LinkedHashSet<>()).add(transId);
            } else {
                fav.add(transId);
            }
        }
        String category = c.str("category");
        List<Object> list = new ArrayList<>();
        for (String id : fav) {
            Txn t = st.txns.get(id);
            if (t == null) continue;
            if (category != null && !category.isEmpty() && !category.equalsIgnoreCase(t.type)
                    && !category.equalsIgnoreCase(t.groupCode)) continue;
            list.add(transaction(st, t, true));
        }
        Map<String, Object> r = Json.ok();
        r.put("requireOtp", 0);
        r.put("expiredOtp", 0);
        r.put("currency", Account.USD);
        r.put("featureInfo", "");
        r.put("configurations", null);
        r.put("recentTrans", list);
        r.put("localBanks", null);
        return r;
    }
}
