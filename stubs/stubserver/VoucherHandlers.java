// Part of the stand-in wallet server (stubs/stubserver): vouchers, gifts and partner endpoints, answered from
// ExtrasState (catalogue + the wallet's Player):
//   vouchers: getGroupVouchers, redeemVoucher (the filtered list), redeemData / redeemSpin / redeemGem (use a
//     HAPPY_* voucher), addQrVoucher / scanQrGift / scanQrCampaign (QR codes the scanner reads), getPassAppVouchers,
//     getPassAppBanners, redeemPassApp;
//   Metfone promotion account: getMetfonePromotionAccountList, getMetfonePromotionAccountInfo +
//     confirmMetfonePromotionAccount (paid from the promotion-account balance), getMetfonePromotionAccountHistory;
//   Metfone gift campaign: fetchMetfoneGift, fetchMetfoneGiftInfo (scan a gift QR), fetchMetfoneGiftDetail,
//     fetchMetfoneGiftStatus, redeemMetfoneGift;
//   gift store: getListGifts, redeemGift;
//   PassApp: getPartnerInfo, linkPassApp, getPaymentInfoPassApp + payWithPassApp (balance charged).
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class VoucherHandlers {
    private VoucherHandlers() {}

    static void install(StubServer s) {
        s.register("getGroupVouchers", VoucherHandlers::getGroupVouchers);
        s.register("redeemVoucher", VoucherHandlers::redeemVoucher);
        s.register("redeemData", c -> useHappy(c, "HAPPY_DATA"));
        s.register("redeemSpin", c -> useHappy(c, "HAPPY_SPIN"));
        s.register("redeemGem", c -> useHappy(c, "HAPPY_GEM"));
        s.register("addQrVoucher", VoucherHandlers::addQrVoucher);
        s.register("scanQrGift", VoucherHandlers::scanQrGift);
        s.register("scanQrCampaign", VoucherHandlers::scanQrCampaign);
        s.register("getPassAppVouchers", VoucherHandlers::getPassAppVouchers);
        s.register("getPassAppBanners", VoucherHandlers::getPassAppBanners);
        s.register("redeemPassApp", VoucherHandlers::redeemPassApp);
        s.register("getMetfonePromotionAccountList", VoucherHandlers::getMetfonePromotionAccountList);
        s.register("getMetfonePromotionAccountInfo", VoucherHandlers::getMetfonePromotionAccountInfo);
        s.register("confirmMetfonePromotionAccount", VoucherHandlers::confirmMetfonePromotionAccount);
        s.register("getMetfonePromotionAccountHistory", VoucherHandlers::getMetfonePromotionAccountHistory);
        s.register("fetchMetfoneGift", c -> metfoneGift(c, false));
        s.register("fetchMetfoneGiftInfo", VoucherHandlers::scanMetfoneGift);
        s.register("fetchMetfoneGiftDetail", c -> metfoneGift(c, false));
        s.register("fetchMetfoneGiftStatus", c -> metfoneGift(c, true));
        s.register("redeemMetfoneGift", VoucherHandlers::redeemMetfoneGift);
        s.register("getListGifts", VoucherHandlers::getListGifts);
        s.register("redeemGift", VoucherHandlers::redeemGift);
        s.register("getPartnerInfo", VoucherHandlers::getPartnerInfo);
        s.register("linkPassApp", VoucherHandlers::linkPassApp);
        s.register("getPaymentInfoPassApp", VoucherHandlers::getPaymentInfoPassApp);
        s.register("payWithPassApp", VoucherHandlers::payWithPassApp);
    }

    // ---- vouchers ----------------------------------------------------------------------------------------

    static Map<String, Object> groupVoucher(ExtrasState x, ExtrasState.Voucher v) {
        long now = System.currentTimeMillis();
        String service = x.voucherServices.getOrDefault(v.serviceType, v.serviceType);
        boolean amount = "amount".equals(v.voucherType);
        return Json.map(
                "voucherId", v.id,
                "voucherTransactionId", v.transactionId,
                "voucherValue", v.value,
                "minTransactionAmountUsd", amount ? v.value : 0.0,
                "minTransactionAmountKhr", amount ? v.value * 4000 : 0.0,
                "maxVoucherValueUsd", v.value,
                "maxVoucherValueKhr", v.value * 4000,
                "currency", v.currency == Account.USD ? 840 : 116, // the ISO codes the app reads (840 USD, 116 KHR)
                "voucherQuantity", 1,
                "percentValue", v.percent,
                "voucherStatus", v.status,
                "voucherType", v.voucherType,
                "serviceType", v.serviceType,
                "voucherBackground", "https://img.emoney.example/voucher-bg.png",
                "voucherHomeBackground", "https://img.emoney.example/voucher-home.png",
                "voucherDetail", v.name + " (" + service + ")",
                "expireDate", ExtrasState.date(v.expire),
                "useDate", v.used == 0 ? null : ExtrasState.dateTime(v.used),
                "startDate", ExtrasState.date(v.start),
                "voucherServiceList", Json.list(Json.map("serviceCode", v.serviceType, "serviceType", v.serviceType,
                        "serviceDescription", service, "serviceIcon", "https://img.emoney.example/"
                                + v.serviceType.toLowerCase() + ".png")),
                "isSelect", false,
                "remainingDay", (int) Math.max(0, (v.expire - now) / ExtrasState.DAY),
                "voucherIconImage", "https://img.emoney.example/voucher.png",
                "voucherName", v.name,
                "voucherCode", v.code,
                "dateOutput", ExtrasState.date(v.expire));
    }

    static List<Object> serviceList(ExtrasState x) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, String> e : x.voucherServices.entrySet()) {
            out.add(Json.map("serviceType", e.getKey(), "serviceName", e.getValue(), "serviceDetail", e.getValue(),
                    "serviceCode", e.getKey(), "isSelected", false,
                    "serviceIcon", "https://img.emoney.example/" + e.getKey().toLowerCase() + ".png",
                    "isServiceApp", true));
        }
        return out;
    }

    static Map<String, Object> voucherList(ExtrasState x, Account a, String serviceType, String status) {
        List<Object> list = new ArrayList<>();
        List<String> statuses = new ArrayList<>();
        if (status != null && !status.trim().isEmpty()) {
            for (String s : status.split("_")) statuses.add(s.trim());
        }
        for (ExtrasState.Voucher v : x.vouchers(a)) {
            if (serviceType != null && !serviceType.isEmpty() && !serviceType.equals(v.serviceType)) continue;
            if (!statuses.isEmpty() && !statuses.contains(String.valueOf(v.status))) continue;
            list.add(groupVoucher(x, v));
        }
        Map<String, Object> r = Json.ok();
        r.put("serviceList", serviceList(x));
        r.put("voucherList", list);
        return r;
    }

    // getGroupVouchers() -> GroupVoucherResponse: the wallet's usable vouchers (status 0 valid, 8 expiring soon)
    static Object getGroupVouchers(Call c) {
        Account a = c.account();
        return voucherList(ExtrasState.of(c.state), a, null, "0_8");
    }

    // redeemVoucher(VoucherRedeemRequest{msisdn, serviceType, serviceCode, status}) -> GroupVoucherResponse: the
    // wallet's vouchers filtered by service type and status ("2_7" = any of 2, 7; empty = all).
    static Object redeemVoucher(Call c) {
        Account a = c.account();
        return voucherList(ExtrasState.of(c.state), a, c.str("serviceType"), c.str("status"));
    }

    // The wallet's voucher of this voucherTransactionId and service type, while it can be used (status 0 or 8).
    static ExtrasState.Voucher usable(State st, Account a, String voucherTransactionId, String serviceType) {
        for (ExtrasState.Voucher v : ExtrasState.of(st).vouchers(a)) {
            if (String.valueOf(v.transactionId).equals(voucherTransactionId) && serviceType.equals(v.serviceType)) {
                if (v.status != 0 && v.status != 8) {
                    throw new ApiError(13, v.status == 2 ? "ERR_VOUCHER_USED" : "ERR_VOUCHER_EXPIRED",
                            v.status == 2 ? "This voucher was already used" : "This voucher has expired");
                }
                return v;
            }
        }
        throw new ApiError(1, "ERR_VOUCHER_NOT_FOUND", "This voucher was not found");
    }

    // redeemData(RedeemDataRequest{packageCode, id}) / redeemSpin(RedeemSpinRequest{id, spinAmount}) /
    // redeemGem(RedeemGemRequest{amount, id}) -> RedeemResponse{urlImage}: uses the HAPPY_* voucher whose
    // voucherTransactionId is id; data goes to the Metfone data balance, spins to the lucky turns, gems to Gami.
    static Object useHappy(Call c, String type) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        ExtrasState.Player p = x.player(a);
        ExtrasState.Voucher found = usable(st, a, c.need("id"), type);
        found.status = 2;
        found.used = System.currentTimeMillis();
        switch (type) {
            case "HAPPY_DATA":
                p.ocsDataMb += found.value * 1024; // the voucher's value is in GB
                break;
            case "HAPPY_SPIN":
                p.luckyTurns += (int) found.value;
                break;
            default:
                p.gems += (long) found.value;
                break;
        }
        st.notify(a.msisdn, "Voucher", "You used the voucher " + found.name, 3);
        Map<String, Object> r = Json.ok("You received " + found.name);
        r.put("urlImage", "https://img.emoney.example/" + type.toLowerCase() + ".png");
        return r;
    }

    static String qrCode(Call c, String name) {
        String code = c.need(name).trim();
        // a scanned link carries the code as its last path segment or its "code" / "p" parameter
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[?&](?:code|p)=([^&]+)").matcher(code);
        if (m.find()) return m.group(1);
        return code.substring(code.lastIndexOf('/') + 1);
    }

    static void useQr(ExtrasState.Player p, String code) {
        if (!p.usedQrCodes.add(code)) {
            throw new ApiError(13, "ERR_QR_CODE_USED", "This QR code was already used");
        }
    }

    // addQrVoucher(QrAddVoucherRequest{qrCode}) -> QrAddVoucherRespone: the voucher of that QR code joins the
    // wallet's vouchers (once).
    static Object addQrVoucher(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        String code = qrCode(c, "qrCode");
        ExtrasState.Voucher t = x.qrVouchers.get(code);
        if (t == null) throw new ApiError(1, "ERR_QR_CODE_INVALID", "This QR code has no voucher");
        List<ExtrasState.Voucher> mine = x.vouchers(a);
        useQr(x.player(a), code);
        ExtrasState.Voucher v = t.copy();
        v.transactionId = st.nextId();
        mine.add(v);
        st.notify(a.msisdn, "Voucher", "You received the voucher " + v.name, 3);
        Map<String, Object> r = Json.ok("You received the voucher " + v.name);
        r.put("transId", "");
        r.put("requireOtp", "0");
        r.put("expiredOtp", "0");
        r.put("currency", String.valueOf(v.currency));
        r.put("balance", a.usdText());
        r.put("transTime", String.valueOf(System.currentTimeMillis()));
        r.put("urlImage", "https://img.emoney.example/voucher.png");
        r.put("type", v.serviceType);
        r.put("value", String.valueOf(v.value));
        r.put("success", true);
        r.put("dialogMessage", "You received the voucher " + v.name);
        r.put("dialogStatus", 1);
        r.put("idVoucher", String.valueOf(v.transactionId));
        return r;
    }

    static Map<String, Object> qrGiftReply(State st, Account a, Object gift, Object campaign, String message) {
        Map<String, Object> r = Json.ok(message);
        r.put("transId", "");
        r.put("requireOtp", 0);
        r.put("expiredOtp", 0);
        r.put("currency", Account.USD);
        r.put("balance", a.usdText());
        r.put("transTime", System.currentTimeMillis());
        r.put("gift", gift);
        r.put("campaignInfo", campaign);
        return r;
    }

    // scanQrGift(QrScanGiftRequest{programeCode, qrInfo}) -> QrScanGiftResponse{gift}: the gift of that QR code
    // joins the wallet's gift store list (once).
    static Object scanQrGift(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        String code = qrCode(c, "qrInfo");
        String[] g = x.qrGifts.get(code);
        if (g == null) throw new ApiError(1, "ERR_QR_CODE_INVALID", "This QR code has no gift");
        List<Map<String, Object>> gifts = storeGifts(st, x, a);
        useQr(x.player(a), code);
        Map<String, Object> gift = Json.map("promotionPrizeId", gifts.size() + 1, "type", g[0], "validity", 30,
                "status", 1, "value", Double.parseDouble(g[2]), "description", g[1], "unit", g[3], "name", g[1],
                "program", c.has("programeCode") ? c.str("programeCode") : "QR_GIFT",
                "promotionPrizeAccountId", (int) st.nextId(),
                "expireDate", System.currentTimeMillis() + 30 * ExtrasState.DAY, "phoneNo", a.msisdn, "redeem", 0,
                "redeemDate", null, "phoneNumberReceiver", null,
                "image", "https://img.emoney.example/gift-" + g[0].toLowerCase() + ".png", "tid", null);
        gifts.add(gift);
        st.notify(a.msisdn, "Gift", "You received " + g[1], 3);
        return qrGiftReply(st, a, gift, null, "You received " + g[1]);
    }

    // scanQrCampaign(QRCampaignRequest{qrCode}) -> QrScanGiftResponse{campaignInfo}: the campaign of that code
    // (refused when it is none, and the scanner goes on with the other QR kinds).
    static Object scanQrCampaign(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        String code = qrCode(c, "qrCode");
        String[] cp = x.qrCampaigns.get(code);
        if (cp == null) throw new ApiError(1, "ERR_CAMPAIGN_NOT_FOUND", "This QR code belongs to no campaign");
        Map<String, Object> campaign = Json.map("promotionPrizeId", 0, "type", "CAMPAIGN", "validity", 30, "status", 1,
                "value", 0.0, "description", cp[1], "unit", "", "name", cp[0], "program", code,
                "image", "https://img.emoney.example/campaign.png");
        return qrGiftReply(st, a, null, campaign, cp[0]);
    }

    static List<Map<String, Object>> passAppVouchers(ExtrasState x, Account a) {
        ExtrasState.Player p = x.player(a);
        if (p.passAppVouchers == null) {
            p.passAppVouchers = new ArrayList<>();
            for (String[] t : x.passAppVoucherTemplates) {
                p.passAppVouchers.add(Json.map("voucherId", t[0], "msisdn", a.msisdn, "status", "AVAILABLE",
                        "title", t[1], "expireDate", ExtrasState.date(System.currentTimeMillis() + 30 * ExtrasState.DAY),
                        "serviceType", t[2], "voucherValue", t[3], "voucherUnit", t[4], "canRedeem", true));
            }
        }
        return p.passAppVouchers;
    }

    // getPassAppVouchers() -> PassAppVoucherResponse{voucherList, success}
    static Object getPassAppVouchers(Call c) {
        Account a = c.account();
        Map<String, Object> r = Json.ok();
        r.put("voucherList", new ArrayList<>(passAppVouchers(ExtrasState.of(c.state), a)));
        r.put("success", true);
        return r;
    }

    // getPassAppBanners() -> PassAppBannerResponse{bannerList}
    static Object getPassAppBanners(Call c) {
        Map<String, Object> r = Json.ok();
        r.put("bannerList", new ArrayList<>(ExtrasState.of(c.state).passAppBanners));
        return r;
    }

    // redeemPassApp(PassAppRedeemRequest{voucherId}): the PassApp voucher goes to the wallet's linked PassApp
    // account once.
    static Object redeemPassApp(Call c) {
        State st = c.state;
        Account a = c.account();
        String id = c.need("voucherId");
        for (Map<String, Object> v : passAppVouchers(ExtrasState.of(st), a)) {
            if (id.equals(v.get("voucherId"))) {
                if (!Boolean.TRUE.equals(v.get("canRedeem"))) {
                    throw new ApiError(13, "ERR_VOUCHER_USED", "This voucher was already redeemed");
                }
                v.put("canRedeem", false);
                v.put("status", "REDEEMED");
                st.notify(a.msisdn, "PassApp", "You redeemed " + v.get("title"), 3);
                return Json.ok("The voucher was added to your PassApp account");
            }
        }
        throw new ApiError(1, "ERR_VOUCHER_NOT_FOUND", "This voucher was not found");
    }

    // ---- Metfone promotion account -----------------------------------------------------------------------

    static Map<String, Object> promoPackage(String[] p, int order) {
        return Json.map("code", p[2], "order", order, "name", Json.localized(p[3]), "type", p[6],
                "banner", "https://img.emoney.example/" + p[2].toLowerCase() + ".png", "title", Json.localized(p[3]),
                "description", Json.localized(p[3] + ", valid " + p[5] + " days"),
                "validity", Json.map("title", Json.localized("Validity"), "validity", Integer.parseInt(p[5]), "unit", "day"),
                "price", Json.map("price", p[4], "currency", "USD"),
                "exchange", Json.map("exchange", p[4], "currency", "USD"),
                "isSelected", false, "icon", "https://img.emoney.example/" + p[6].toLowerCase() + ".png");
    }

    static String[] promoPackage(ExtrasState x, String code) {
        for (String[] p : x.promoAccountPackages) if (p[2].equals(code)) return p;
        throw new ApiError(1, "ERR_PACKAGE_NOT_FOUND", "This package does not exist");
    }

    // getMetfonePromotionAccountList() -> MetfonePromotionAccountListResponse{banners, descriptions, products}
    static Object getMetfonePromotionAccountList(Call c) {
        Account a = c.accountOrNull();
        ExtrasState x = ExtrasState.of(c.state);
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        int order = 0;
        for (String[] p : x.promoAccountPackages) {
            Map<String, Object> g = groups.computeIfAbsent(p[0], k -> Json.map("groupId", Integer.parseInt(p[0]),
                    "order", Integer.parseInt(p[0]), "name", Json.localized(p[1]), "description", Json.localized(p[1]),
                    "packages", new ArrayList<>()));
            @SuppressWarnings("unchecked")
            List<Object> packages = (List<Object>) g.get("packages");
            packages.add(promoPackage(p, ++order));
        }
        String balance = a == null ? "0.00" : Account.money(x.player(a).promoAccountBalance, Account.USD);
        Map<String, Object> r = Json.ok();
        r.put("banners", Json.list("https://img.emoney.example/promotion-account.png"));
        r.put("descriptions", Json.localized("Your Metfone promotion balance: " + balance + " USD"));
        r.put("products", new ArrayList<>(groups.values()));
        return r;
    }

    static Map<String, Object> promoInfoReply(State st, Account a, Txn t, String[] pkg, String message) {
        Map<String, Object> r = ExtrasState.txnReply(st, a, t, message);
        r.put("balance", Account.money(ExtrasState.of(st).player(a).promoAccountBalance, Account.USD));
        r.put("product", promoPackage(pkg, 1));
        r.put("receiverMsisdn", a.msisdn);
        return r;
    }

    // getMetfonePromotionAccountInfo(MetfonePromotionAccountInfoRequest{packageCode, pin}): PIN, the
    // promotion-account balance checked, a pending transaction.
    static Object getMetfonePromotionAccountInfo(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        String[] pkg = promoPackage(x, c.need("packageCode"));
        st.checkPin(a, c.str("pin"));
        BigDecimal price = new BigDecimal(pkg[4]);
        if (x.player(a).promoAccountBalance.compareTo(price) < 0) {
            throw new ApiError(12, "ERR_BALANCE_NOT_ENOUGH", "Your promotion balance is not enough for this package");
        }
        Txn t = st.newTxn("PROMOTION_ACCOUNT", a, price, Account.USD);
        t.toName = pkg[3];
        t.extra.put("packageCode", pkg[2]);
        t.requireOtp = a.otpMode != Account.OTP_NONE;
        if (t.requireOtp) st.newOtp(a.msisdn, AccountHandlers.OTP_TRANSACTION, t.transId);
        return promoInfoReply(st, a, t, pkg, "Please confirm the transaction");
    }

    // confirmMetfonePromotionAccount(CommonConfirmRequest{transId, pin, otp}): the package is paid from the
    // promotion-account balance (not the wallet); a row in that account's history.
    static Object confirmMetfonePromotionAccount(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        ExtrasState.Player p = x.player(a);
        Txn t = ExtrasState.pending(c, a, c.need("transId"), "PROMOTION_ACCOUNT");
        if (c.has("pin")) st.checkPin(a, c.str("pin"));
        if (t.requireOtp && !st.checkOtp(a.msisdn, AccountHandlers.OTP_TRANSACTION, t.transId, c.str("otp"))) {
            throw new ApiError(7, "ERR_OTP_INVALID_OR_EXPIRED", "The OTP code is not correct or has expired");
        }
        if (p.promoAccountBalance.compareTo(t.amount) < 0) {
            throw new ApiError(12, "ERR_BALANCE_NOT_ENOUGH", "Your promotion balance is not enough for this package");
        }
        String[] pkg = promoPackage(x, String.valueOf(t.extra.get("packageCode")));
        double open = p.promoAccountBalance.doubleValue();
        p.promoAccountBalance = p.promoAccountBalance.subtract(t.amount);
        t.status = Txn.DONE;
        t.done = System.currentTimeMillis();
        // a purchase is money out of the promotion balance (transIndicator -1); categories as the app names them
        p.promoAccountHistory.add(0, Json.map("id", st.nextId(), "tid", t.transId, "transTime", t.done,
                "extraAccountId", 1, "msisdn", a.msisdn, "benMisisdn", a.msisdn, "transIndicator", -1,
                "transType", 1, "transAmount", t.amount.doubleValue(), "transFee", 0.0,
                "transContent", "Buy " + pkg[3], "currencyCode", "USD", "openBalance", open,
                "closeBalance", p.promoAccountBalance.doubleValue(), "description", "Buy " + pkg[3],
                "category", "DATA".equals(pkg[6]) ? "data" : "validity", "packageName", Json.localized(pkg[3]), "totalAmount", t.amount.doubleValue(),
                "currency", Account.USD, "itemType", 1, "headerTitle", ExtrasState.date(t.done)));
        st.notify(a.msisdn, "Promotion account", "You bought " + pkg[3] + " with your promotion balance", 4)
                .transId = t.transId;
        return promoInfoReply(st, a, t, pkg, "Transaction successful");
    }

    // getMetfonePromotionAccountHistory(MetfonePromotionAccountHistoryRequest{page}) ->
    // {transactions: paging of MetfonePromotionAccountHistory, pages from 1}
    static Object getMetfonePromotionAccountHistory(Call c) {
        Account a = c.account();
        ExtrasState.Player p = ExtrasState.of(c.state).player(a);
        Map<String, Object> r = Json.ok();
        r.put("transactions", ExtrasState.page(p.promoAccountHistory, c.intParam("page", 1), 10, 1));
        return r;
    }

    // ---- Metfone gift campaign ---------------------------------------------------------------------------

    static void checkProgram(ExtrasState x, String code) {
        if (!x.metfoneGiftPrograms.containsKey(code)) {
            throw new ApiError(1, "ERR_PROGRAM_NOT_FOUND", "This gift program does not exist");
        }
    }

    static Map<String, Object> metfoneGiftReply(State st, Account a, ExtrasState.Player p, List<Object> prizes,
                                                Object prize, String message) {
        double total = 0;
        for (Map<String, Object> g : p.metfoneGifts) {
            if ("USD".equals(g.get("prizeUnit"))) total += ((Number) g.get("prizeValue")).doubleValue();
        }
        Map<String, Object> r = ExtrasState.plainReply(st, a, message);
        r.put("countSpin", p.metfoneGiftSpins);
        r.put("totalAmount", total);
        r.put("prizeInfoList", prizes);
        r.put("prize", prize);
        r.put("socialShareInfo", Json.map("id", 1L, "shareKey", "PCHBEN", "shareTitle", "Metfone gifts",
                "shareContent", "I got a gift from Metfone with E-money!", "sharePhoto", null, "shareVideo", null,
                "language", "en", "status", 1, "createTime", System.currentTimeMillis(), "updateTime", null));
        return r;
    }

    // fetchMetfoneGift / fetchMetfoneGiftDetail(MetfoneGiftInfoRequest{programeCode}) -> the gifts to redeem
    // (status 0); fetchMetfoneGiftStatus -> the redeemed ones; countSpin = scans left, totalAmount = USD won.
    static Object metfoneGift(Call c, boolean redeemed) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        checkProgram(x, c.need("programeCode"));
        ExtrasState.Player p = x.player(a);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> g : p.metfoneGifts) {
            boolean done = ((Number) g.get("status")).longValue() == 1;
            if (done == redeemed) list.add(g);
        }
        return metfoneGiftReply(st, a, p, list, null, "Success");
    }

    // fetchMetfoneGiftInfo(MetfoneGiftInfoRequest{programeCode = the scanned gift QR's code}): uses one scan,
    // gives the next gift of the templates.
    static Object scanMetfoneGift(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        String code = c.need("programeCode");
        ExtrasState.Player p = x.player(a);
        for (Map<String, Object> g : p.metfoneGifts) {
            if (code.equals(g.get("qrCode"))) {
                throw new ApiError(13, "ERR_QR_CODE_USED", "This gift code was already scanned");
            }
        }
        if (p.metfoneGiftSpins <= 0) {
            throw new ApiError(20, "ERR_NOT_ENOUGH_TURN", "Top up to get more gift scans");
        }
        if (x.giftTemplates.isEmpty()) throw new ApiError(21, "ERR_PROGRAM_ENDED", "The program has ended");
        p.metfoneGiftSpins--;
        String[] g = x.giftTemplates.get(p.metfoneGifts.size() % x.giftTemplates.size());
        long now = System.currentTimeMillis();
        Map<String, Object> prize = Json.map("giftPrizeID", (long) p.metfoneGifts.size() + 1, "giftProgrameID", 1L,
                "spinType", 1L, "prizeName", g[1], "status", 0L, "description", g[1], "prizeType", g[0],
                "prizeValue", (long) Double.parseDouble(g[2]), "prizeUnit", g[3],
                "image", "https://img.emoney.example/gift-" + g[0].toLowerCase() + ".png",
                "expiredTime", now + 30 * ExtrasState.DAY, "redeemTime", 0L, "qrCode", code,
                "objectData1", null, "giftRewardID", st.nextId());
        p.metfoneGifts.add(prize);
        return metfoneGiftReply(st, a, p, Json.list(prize), prize, "You got a gift: " + g[1]);
    }

    // redeemMetfoneGift(MetfoneGiftRedeemRequest{programeCode, giftRewardId}): a USD gift goes to the balance.
    static Object redeemMetfoneGift(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        checkProgram(x, c.need("programeCode"));
        ExtrasState.Player p = x.player(a);
        String id = c.need("giftRewardId");
        for (Map<String, Object> g : p.metfoneGifts) {
            if (!String.valueOf(g.get("giftRewardID")).equals(String.valueOf((long) Double.parseDouble(id)))) continue;
            if (((Number) g.get("status")).longValue() == 1) {
                throw new ApiError(13, "ERR_GIFT_ALREADY_REDEEMED", "This gift was already redeemed");
            }
            g.put("status", 1L);
            g.put("redeemTime", System.currentTimeMillis());
            if ("USD".equals(g.get("prizeUnit"))) {
                BigDecimal amount = BigDecimal.valueOf(((Number) g.get("prizeValue")).longValue());
                Txn t = st.newTxn("METFONE_GIFT", a, amount, Account.USD);
                t.status = Txn.DONE;
                t.done = System.currentTimeMillis();
                t.groupId = 2;
                t.groupCode = "PAYMENT";
                t.content = String.valueOf(g.get("prizeName"));
                a.usd = a.usd.add(amount);
                st.history.add(new HistoryEntry(a.msisdn, t, "in", "Metfone gift", t.type, "metfone-gift"));
            } else {
                p.ocsDataMb += ((Number) g.get("prizeValue")).doubleValue();
            }
            st.notify(a.msisdn, "Metfone gift", "You redeemed " + g.get("prizeName"), 3);
            return metfoneGiftReply(st, a, p, Json.list(g), g, "Your gift was redeemed");
        }
        throw new ApiError(1, "ERR_GIFT_NOT_FOUND", "This gift was not found");
    }

    // ---- gift store --------------------------------------------------------------------------------------

    static List<Map<String, Object>> storeGifts(State st, ExtrasState x, Account a) {
        ExtrasState.Player p = x.player(a);
        if (p.storeGifts == null) {
            p.storeGifts = new ArrayList<>();
            int i = 0;
            for (String[] g : x.giftTemplates) {
                i++;
                p.storeGifts.add(Json.map("promotionPrizeId", i, "type", g[0], "validity", 30, "status", 1,
                        "value", Double.parseDouble(g[2]), "description", g[1], "unit", g[3], "name", g[1],
                        "program", "GIFT_STORE", "promotionPrizeAccountId", (int) st.nextId(),
                        "expireDate", System.currentTimeMillis() + 30 * ExtrasState.DAY, "phoneNo", a.msisdn,
                        "redeem", 0, "redeemDate", null, "phoneNumberReceiver", null,
                        "image", "https://img.emoney.example/gift-" + g[0].toLowerCase() + ".png",
                        "tid", null));
            }
        }
        return p.storeGifts;
    }

    // getListGifts() -> ListGiftResponse{giftInfoList}
    static Object getListGifts(Call c) {
        State st = c.state;
        Account a = c.account();
        Map<String, Object> r = Json.ok();
        r.put("transId", "");
        r.put("requireOtp", 0);
        r.put("expiredOtp", st.otpLifetimeSeconds);
        r.put("currency", Account.USD);
        r.put("balance", a.usdText());
        r.put("transTime", System.currentTimeMillis());
        r.put("giftInfoList", new ArrayList<>(storeGifts(st, ExtrasState.of(st), a)));
        return r;
    }

    // redeemGift(RedeemGiftRequest{phoneNumberReciever, promoAccountId, pin}) -> TransferInfoResponse: the gift
    // is sent to that phone (once).
    static Object redeemGift(Call c) {
        State st = c.state;
        Account a = c.account();
        st.checkPin(a, c.str("pin"));
        String receiver = AccountHandlers.validMsisdn(c.str("phoneNumberReciever"));
        String id = c.need("promoAccountId");
        for (Map<String, Object> g : storeGifts(st, ExtrasState.of(st), a)) {
            if (!String.valueOf(g.get("promotionPrizeAccountId")).equals(id)) continue;
            if (((Number) g.get("redeem")).intValue() == 1) {
                throw new ApiError(13, "ERR_GIFT_ALREADY_REDEEMED", "This gift was already redeemed");
            }
            g.put("redeem", 1);
            g.put("redeemDate", System.currentTimeMillis());
            g.put("phoneNumberReceiver", receiver);
            Txn t = st.newTxn("GIFT_STORE", a, BigDecimal.ZERO, Account.USD);
            t.to = receiver;
            t.toName = String.valueOf(g.get("name"));
            t.content = "Gift " + g.get("name");
            t.status = Txn.DONE;
            t.done = System.currentTimeMillis();
            g.put("tid", t.transId);
            st.notify(a.msisdn, "Gift store", "You sent " + g.get("name") + " to " + receiver, 3).transId = t.transId;
            return TransferHandlers.transferInfo(st, a, t, "Your gift was sent");
        }
        throw new ApiError(1, "ERR_GIFT_NOT_FOUND", "This gift was not found");
    }

    // ---- PassApp -----------------------------------------------------------------------------------------

    static String partner(ExtrasState x, String code) {
        String name = code == null ? null : x.partners.get(code);
        if (name == null) throw new ApiError(1, "ERR_PARTNER_NOT_FOUND", "This partner is not supported");
        return name;
    }

    // getPartnerInfo(PartnerInfoRequest{partnerCode}) -> PartnerInfoResponse{partnerInfo}
    static Object getPartnerInfo(Call c) {
        ExtrasState x = ExtrasState.of(c.state);
        String code = c.need("partnerCode");
        // Partners this area does not know (e.g. insurance partners) are PaymentHandlers'.
        if (!x.partners.containsKey(code)) return PaymentHandlers.getPartnerInfo(c);
        String name = partner(x, code);
        String terms = c.server.baseUrl() + "pages/term-of-use";
        Map<String, Object> r = Json.ok();
        r.put("partnerInfo", Json.map("partnerCode", code, "partnerName", name,
                "imageURL", "https://img.emoney.example/" + code.toLowerCase() + ".png",
                "termUrlKm", terms, "termUrlEn", terms, "termUrlVi", terms,
                "deepLinkURL", x.partnerLinks.get(code)));
        return r;
    }

    // linkPassApp(LinkPassAppRequest{accountPartnerId, partnerCode, agreeTerm, msisdn, pin}) -> LinkPassAppResponse:
    // PIN checked, terms agreed; a pending link, which submitTransfer with its transId completes.
    static Object linkPassApp(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        String code = c.need("partnerCode");
        partner(x, code);
        String partnerAccount = c.need("accountPartnerId");
        if (c.intParam("agreeTerm", 0) != 1) {
            throw new ApiError(1, "ERR_TERM_NOT_AGREED", "Please agree to the terms of use");
        }
        st.checkPin(a, c.str("pin"));
        Txn t = st.newTxn("PASS_APP_LINK", a, BigDecimal.ZERO, Account.USD);
        t.extra.put("noMoney", true);
        t.extra.put("typeName", "Link " + x.partners.get(code));
        t.to = partnerAccount;
        t.extra.put("effect", (MoneyState.Effect) (s, m, acc, tx) -> x.player(acc).passAppLinks.put(code, partnerAccount));
        Map<String, Object> r = Json.ok("Please confirm the link to " + x.partners.get(code));
        r.put("transId", t.transId);
        r.put("requireOtp", "0");
        r.put("expiredOtp", String.valueOf(st.otpLifetimeSeconds));
        r.put("currency", Account.USD);
        r.put("balance", a.usdText());
        r.put("transTime", System.currentTimeMillis());
        r.put("accountPartnerId", partnerAccount);
        r.put("partnerCode", code);
        r.put("success", true);
        return r;
    }

    static Map<String, Object> passAppReply(State st, Account a, Txn t, String message) {
        Map<String, Object> r = ExtrasState.txnReply(st, a, t, message);
        r.put("partnerCode", t.extra.get("partnerCode"));
        r.put("accountPartnerId", t.extra.get("accountPartnerId"));
        r.put("refId", t.extra.get("refId"));
        r.put("discount", 0.0);
        r.put("customerName", a.name);
        r.put("serviceName", t.extra.get("serviceName"));
        r.put("msisdn", a.msisdn);
        r.put("success", Txn.DONE.equals(t.status) || Txn.PENDING.equals(t.status));
        return r;
    }

    // getPaymentInfoPassApp(PaymentInfoPassAppRequest{refId, accountPartnerId, partnerCode, amount, currency,
    // pin, serviceType}) -> PassAppResponse: a pending payment of the partner order (the partner account must be
    // linked to this wallet; one payment per refId).
    static Object getPaymentInfoPassApp(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        String code = c.need("partnerCode");
        String name = partner(x, code);
        String partnerAccount = c.need("accountPartnerId");
        if (!partnerAccount.equals(x.player(a).passAppLinks.get(code))) {
            throw new ApiError(1, "ERR_ACCOUNT_NOT_LINKED", "Your wallet is not linked to this " + name + " account");
        }
        String refId = c.need("refId");
        for (Txn old : st.txns.values()) {
            if ("PASS_APP_PAYMENT".equals(old.type) && refId.equals(old.extra.get("refId")) && Txn.DONE.equals(old.status)) {
                throw new ApiError(13, "ERR_ORDER_ALREADY_PAID", "This order was already paid");
            }
        }
        int cur = ExtrasState.currency(c.str("currency"));
        BigDecimal amount = c.amount("amount");
        Txn t = ExtrasState.open(c, a, c.str("pin"), "PASS_APP_PAYMENT", "Pay " + name, amount, cur, null);
        t.to = partnerAccount;
        t.toName = name;
        t.extra.put("partnerCode", code);
        t.extra.put("accountPartnerId", partnerAccount);
        t.extra.put("refId", refId);
        t.extra.put("serviceName", name + (c.has("serviceType") ? " " + c.str("serviceType") : ""));
        return passAppReply(st, a, t, "Please confirm the transaction");
    }

    // payWithPassApp(TransferRequest{transId, otp, pin}) -> PassAppResponse: the order is paid.
    static Object payWithPassApp(Call c) {
        Account a = c.account();
        Txn t = ExtrasState.confirm(c, a, c.need("transId"), c.str("pin"), c.str("otp"), "PASS_APP_PAYMENT");
        return passAppReply(c.state, a, t, "Transaction successful");
    }
}
