// Part of the stand-in wallet server (stubs/stubserver): home campaigns and promotions, answered from
// ExtrasState (catalogue + the wallet's Player):
//   lucky amount: fetchProgramInfo, fetchLuckyAmountInfo, fetchSpinLuckyAmount, fetchPackageTurns,
//     requestPaymentInfoLuckyAmount + confirmLuckyAmountPayment (buy turns: balance charged), fetchPrizeHistory,
//     fetchBonusHistory, fetchTurnHistory, updateRedeemLuckyAmount;
//   news / promotions: fetchNews, getPromotions, redeemPromotion;
//   big promotion (sale product): fetchBigPromotion, initBigPromotion + getBigPromotion (balance charged).
// (The home super-exchange dialog calls getExchangeInfo / exchange, which TelecomHandlers answers from its
// data-package catalogue.)
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PromoHandlers {
    private PromoHandlers() {}

    static final int PAGE_SIZE = 10;

    static void install(StubServer s) {
        s.register("fetchProgramInfo", PromoHandlers::fetchProgramInfo);
        s.register("fetchLuckyAmountInfo", PromoHandlers::fetchLuckyAmountInfo);
        s.register("fetchSpinLuckyAmount", PromoHandlers::fetchSpinLuckyAmount);
        s.register("fetchPackageTurns", PromoHandlers::fetchPackageTurns);
        s.register("requestPaymentInfoLuckyAmount", PromoHandlers::requestPaymentInfoLuckyAmount);
        s.register("confirmLuckyAmountPayment", PromoHandlers::confirmLuckyAmountPayment);
        s.register("fetchPrizeHistory", c -> historyPage(c, "prizes", ExtrasState.of(c.state).player(c.account()).luckyPrizesWon));
        s.register("fetchBonusHistory", c -> historyPage(c, "bonus", ExtrasState.of(c.state).player(c.account()).bonusHistory));
        s.register("fetchTurnHistory", c -> historyPage(c, "turns", ExtrasState.of(c.state).player(c.account()).turnHistory));
        s.register("updateRedeemLuckyAmount", PromoHandlers::updateRedeemLuckyAmount);
        s.register("fetchNews", PromoHandlers::fetchNews);
        s.register("getPromotions", PromoHandlers::getPromotions);
        s.register("redeemPromotion", PromoHandlers::redeemPromotion);
        s.register("fetchBigPromotion", PromoHandlers::fetchBigPromotion);
        s.register("initBigPromotion", PromoHandlers::initBigPromotion);
        s.register("getBigPromotion", PromoHandlers::getBigPromotion);
    }

    // ---- lucky amount ------------------------------------------------------------------------------------

    // fetchProgramInfo() -> ProgramInfoResponse{programList: [ProgramInfo]}
    static Object fetchProgramInfo(Call c) {
        ExtrasState x = ExtrasState.of(c.state);
        Map<String, Object> r = Json.ok();
        r.put("programList", Json.list(Json.map(
                "programID", x.luckyProgramId,
                "programCode", x.luckyProgramCode,
                "icon", "https://img.emoney.example/lucky.png",
                "title", "Lucky amount",
                "shortDesc", "Spin and win prizes",
                "description", "Buy turns and spin the lucky wheel to win cashback and data.",
                "listPrizes", new ArrayList<>(x.luckyPrizes))));
        return r;
    }

    // fetchLuckyAmountInfo() -> LuckyAmountInfoResponse{userInfo: {totalBonus, totalTurn, rangeNo,
    // totalGiftReceived}, prizeInfoList}
    static Object fetchLuckyAmountInfo(Call c) {
        Account a = c.account();
        ExtrasState x = ExtrasState.of(c.state);
        ExtrasState.Player p = x.player(a);
        Map<String, Object> r = Json.ok();
        r.put("userInfo", Json.map("totalBonus", p.luckyBonus, "totalTurn", p.luckyTurns, "rangeNo", 1,
                "totalGiftReceived", p.luckyPrizesWon.size()));
        r.put("prizeInfoList", new ArrayList<>(x.luckyPrizes));
        return r;
    }

    // fetchSpinLuckyAmount(turn) -> SpinLuckyAmountResponse{rewardPrize}: uses one turn; the prizes come in
    // the catalogue's order after the first (so the first spin wins the second prize, and so on). A cashback
    // goes to the USD balance at once (history row); other prizes wait in the prize history (status 0) for
    // updateRedeemLuckyAmount.
    static Object fetchSpinLuckyAmount(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        ExtrasState.Player p = x.player(a);
        if (p.luckyTurns <= 0) {
            throw new ApiError(20, "ERR_NOT_ENOUGH_TURN", "You have no turns left, buy more turns to spin");
        }
        if (x.luckyPrizes.isEmpty()) throw new ApiError(21, "ERR_PROGRAM_ENDED", "The program has ended");
        p.luckyTurns--;
        int spins = p.turnHistory.size() + p.luckyPrizesWon.size() + p.bonusHistory.size();
        Map<String, Object> prize = x.luckyPrizes.get((spins + 1) % x.luckyPrizes.size());
        long now = System.currentTimeMillis();
        long rewardId = st.nextId();
        String type = String.valueOf(prize.get("prizeType"));
        double value = ((Number) prize.get("prizeValue")).doubleValue();
        int status = 0;
        p.turnHistory.add(0, Json.map("title", "Spin", "image", prize.get("image"),
                "receiveDate", ExtrasState.dateTime(now), "value", "-1"));
        if (type.contains("cashback")) {
            BigDecimal amount = BigDecimal.valueOf(value);
            Txn t = st.newTxn("LUCKY_AMOUNT_CASHBACK", a, amount, Account.USD);
            t.content = String.valueOf(prize.get("prizeName"));
            t.status = Txn.DONE;
            t.done = now;
            t.groupId = 2;
            t.groupCode = "PAYMENT";
            a.usd = a.usd.add(amount);
            st.history.add(new HistoryEntry(a.msisdn, t, "in", "Lucky amount cashback", t.type, "lucky-amount"));
            p.luckyBonus += value;
            p.bonusHistory.add(0, Json.map("title", prize.get("prizeName"), "image", prize.get("image"),
                    "receiveDate", ExtrasState.dateTime(now), "value", Account.money(amount, Account.USD)));
            st.notify(a.msisdn, "Lucky amount", "You won " + prize.get("prizeName"), 3).transId = t.transId;
            status = 1;
        } else if (!"no_prize".equals(type)) {
            p.luckyPrizesWon.add(0, Json.map("giftRewardId", rewardId, "name", prize.get("prizeName"),
                    "image", prize.get("image"), "receiveGiftDate", prizeDate(now), "status", 0,
                    "autoRedeemDate", prizeDate(now + 7 * ExtrasState.DAY),
                    "autoRedeemDateString", ExtrasState.date(now + 7 * ExtrasState.DAY)));
            st.notify(a.msisdn, "Lucky amount", "You won " + prize.get("prizeName"), 3);
        }
        Map<String, Object> r = Json.ok();
        r.put("rewardPrize", Json.map(
                "giftRewardID", rewardId,
                "prizeID", ((Number) prize.get("prizeId")).longValue(),
                "programID", x.luckyProgramId,
                "rangeNo", 1L,
                "prizeName", prize.get("prizeName"),
                "description", prize.get("description"),
                "prizeType", type,
                "prizeValue", value,
                "prizeUnit", prize.get("prizeUnit"),
                "image", prize.get("image"),
                "shortGift", prize.get("prizeName"),
                "autoRedeemDateString", ExtrasState.date(now + 7 * ExtrasState.DAY),
                "status", (long) status));
        return r;
    }

    static Map<String, Object> packageTurnList(Map<Long, double[]> packages, String programCode, String turnType,
                                               String serviceCode) {
        List<Object> items = new ArrayList<>();
        for (Map.Entry<Long, double[]> e : packages.entrySet()) {
            items.add(Json.map("packageTurnId", e.getKey(), "amount", e.getValue()[0], "turn", (int) e.getValue()[1],
                    "serviceCode", serviceCode, "image", "https://img.emoney.example/turn-" + e.getKey() + ".png",
                    "discount", 0.0));
        }
        return Json.map("programCode", programCode, "turnTypeCode", turnType, "items", items);
    }

    // fetchPackageTurns() -> PackageTurnResponse{packageList: [PackageTurn LUCKYSPIN/TURN_FEE], contents}
    static Object fetchPackageTurns(Call c) {
        ExtrasState x = ExtrasState.of(c.state);
        Map<String, Object> r = Json.ok();
        r.put("packageList", Json.list(packageTurnList(x.turnPackages, x.luckyProgramCode, "TURN_FEE", "LUCKY_AMOUNT")));
        r.put("contents", Json.map("1", "Buy turns to spin the lucky wheel",
                "2", "Turns never expire during the program", "3", "Paid from your E-money balance"));
        return r;
    }

    static Map<String, Object> luckyPaymentReply(State st, Account a, Txn t, String message) {
        Map<String, Object> r = ExtrasState.txnReply(st, a, t, message);
        r.put("receiverMsisdn", a.msisdn);
        r.put("serviceCode", t.extra.get("serviceCode"));
        return r;
    }

    // requestPaymentInfoLuckyAmount(PaymentInfoLuckyAmountRequest{serviceCode, amount, currency, pin,
    // packageTurnId, numberTurns}) -> LuckyAmountPaymentInfoResponse: PIN, the package's price, a pending
    // transaction (OTP by the account's mode).
    static Object requestPaymentInfoLuckyAmount(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        long id = c.intParam("packageTurnId", -1);
        double[] pkg = x.turnPackages.get(id);
        if (pkg == null) throw new ApiError(1, "ERR_PACKAGE_NOT_FOUND", "This turn package does not exist");
        int count = Math.max(1, c.intParam("numberTurns", 1) / Math.max(1, (int) pkg[1]));
        BigDecimal price = ExtrasState.usd(pkg[0]).multiply(BigDecimal.valueOf(count));
        int turns = (int) pkg[1] * count;
        ExtrasState.Player p = x.player(a);
        Txn t = ExtrasState.open(c, a, c.str("pin"), "LUCKY_AMOUNT_TURN", "Buy lucky turns", price, Account.USD,
                done -> {
                    p.luckyTurns += turns;
                    p.turnHistory.add(0, Json.map("title", "Bought " + turns + " turns",
                            "image", "https://img.emoney.example/turn.png",
                            "receiveDate", ExtrasState.dateTime(System.currentTimeMillis()), "value", "+" + turns));
                });
        t.extra.put("serviceCode", c.has("serviceCode") ? c.str("serviceCode") : "LUCKY_AMOUNT");
        t.toName = turns + " turns";
        return luckyPaymentReply(st, a, t, "Please confirm the transaction");
    }

    // confirmLuckyAmountPayment(LuckyAmountPaymentConfirmRequest{otp, transId}) -> LuckyAmountPaymentInfoResponse
    static Object confirmLuckyAmountPayment(Call c) {
        Account a = c.account();
        Txn t = ExtrasState.confirm(c, a, c.need("transId"), c.str("pin"), c.str("otp"), "LUCKY_AMOUNT_TURN");
        return luckyPaymentReply(c.state, a, t, "Transaction successful");
    }

    // fetchPrizeHistory / fetchBonusHistory / fetchTurnHistory(page) -> {<key>: [rows]}, newest first, pages from 1
    static Object historyPage(Call c, String key, List<Map<String, Object>> rows) {
        int page = Math.max(1, c.intParam("page", 1));
        int start = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        Map<String, Object> r = Json.ok();
        r.put(key, new ArrayList<>(rows.subList(start, Math.min(rows.size(), start + PAGE_SIZE))));
        return r;
    }

    // updateRedeemLuckyAmount(UpdateRedeemLuckyAmountRequest{giftRewardId}): a won prize is redeemed (status 1).
    /** Prize dates as the prize list reads them ("HH:mm:ss - dd/MM/yyyy"). */
    static String prizeDate(long millis) {
        return new java.text.SimpleDateFormat("HH:mm:ss - dd/MM/yyyy").format(new java.util.Date(millis));
    }

    static Object updateRedeemLuckyAmount(Call c) {
        Account a = c.account();
        ExtrasState.Player p = ExtrasState.of(c.state).player(a);
        String id = c.need("giftRewardId");
        for (Map<String, Object> prize : p.luckyPrizesWon) {
            if (String.valueOf(prize.get("giftRewardId")).equals(String.valueOf((long) Double.parseDouble(id)))) {
                if (!Integer.valueOf(0).equals(prize.get("status"))) {
                    throw new ApiError(13, "ERR_GIFT_ALREADY_REDEEMED", "This prize was already redeemed");
                }
                prize.put("status", 1);
                c.state.notify(a.msisdn, "Lucky amount", "Your prize " + prize.get("name") + " was redeemed", 3);
                return Json.ok("Your prize was redeemed");
            }
        }
        throw new ApiError(1, "ERR_GIFT_NOT_FOUND", "This prize was not found");
    }

    // ---- news / promotions -------------------------------------------------------------------------------

    static Map<String, Object> detailData(ExtrasState.Promo p) {
        return Json.map("promotionId", Long.parseLong(p.id), "promotionGroupId", 1L, "languageCode", "en",
                "promotionCode", p.promotionCode == null ? p.id : p.promotionCode, "title", p.title,
                "contentType", 1, "shortContent", p.shortContent, "fullContent", p.fullContent,
                "avatarImgPath", p.image, "avarImagPFullPath", p.image, "shareContent", p.title + " - E-money",
                "isHot", p.hot ? 1 : 0, "isTop", p.top ? 1 : 0, "status", 1, "startTime", p.start,
                "endTime", p.end, "createTime", p.start, "description", p.shortContent,
                "promotionType", p.type, "ordinal", 1, "section", p.category, "url", p.url, "type", p.type);
    }

    static Map<String, Object> newItem(ExtrasState.Promo p) {
        return Json.map("banners", Json.list(p.image), "contentType", 1, "createTime", p.start,
                "fullContent", p.fullContent, "shortContent", p.shortContent, "endTime", p.end, "title", p.title,
                "promotionType", p.type, "promotionDetailData", detailData(p), "isHomeTopBanner", p.top,
                "discount", "0", "expiredDate", ExtrasState.date(p.end), "catalogCode", p.category,
                "catalogName", p.category, "promotionService", new ArrayList<>());
    }

    static List<ExtrasState.Promo> live(ExtrasState x) {
        List<ExtrasState.Promo> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (ExtrasState.Promo p : x.promos) if (p.start <= now && now <= p.end) out.add(p);
        return out;
    }

    // fetchNews(NewRequest{page}, refresh) -> NewResponse{news: paging of NewItem (pages from 1), hotNews, myGifts}
    static Object fetchNews(Call c) {
        State st = c.state;
        ExtrasState x = ExtrasState.of(st);
        Account a = c.accountOrNull();
        List<Object> rows = new ArrayList<>();
        List<Object> hot = new ArrayList<>();
        List<Object> gifts = new ArrayList<>();
        for (ExtrasState.Promo p : live(x)) {
            rows.add(newItem(p));
            if (p.hot) hot.add(newItem(p));
            if (p.promotionCode != null && x.promotionCodes.containsKey(p.promotionCode)) {
                boolean redeemed = a != null && x.player(a).redeemedPromotions.contains(p.promotionCode);
                gifts.add(Json.map("title", p.title, "shortContent", p.shortContent, "createTime", p.start,
                        "fullContent", p.fullContent, "contentType", 1L, "banners", Json.list(p.image),
                        "isRedeemed", redeemed ? 1 : 0, "expiredDate", p.end, "promotionType", p.type,
                        "promotionDetailData", detailData(p)));
            }
        }
        Map<String, Object> r = Json.ok();
        r.put("balance", a == null ? "" : a.usdText());
        r.put("currency", Account.USD);
        r.put("expiredOtp", st.otpLifetimeSeconds);
        r.put("requireOtp", 0);
        r.put("transId", "");
        r.put("transTime", System.currentTimeMillis());
        r.put("news", ExtrasState.page(rows, c.intParam("page", 1), PAGE_SIZE, 1));
        r.put("hotNews", hot);
        r.put("myGifts", gifts);
        return r;
    }

    // getPromotions(PromotionRequest{msisdn}) -> PromotionResponse{promotionCategoryList: [{categoryName,
    // groupId, isSelect, promotionList: [HotBannerPromotion]}]}
    static Object getPromotions(Call c) {
        ExtrasState x = ExtrasState.of(c.state);
        Map<String, List<Object>> byCategory = new LinkedHashMap<>();
        for (ExtrasState.Promo p : live(x)) {
            byCategory.computeIfAbsent(p.category, k -> new ArrayList<>()).add(Json.map(
                    "promotionId", p.id, "topBannerImgPath", p.image, "avatarImgPath", p.image,
                    "listBannerImgPath", p.image, "tagContent", p.category, "startTime", p.start, "endTime", p.end,
                    "shortContent", p.shortContent, "title", p.title, "detailBannerImgPath", p.image,
                    "fullContent", p.fullContent, "url", p.url, "isShow", true, "isTop", p.top ? 1 : 0,
                    "isHot", p.hot ? 1 : 0, "type", p.type));
        }
        List<Object> categories = new ArrayList<>();
        int i = 0;
        for (Map.Entry<String, List<Object>> e : byCategory.entrySet()) {
            categories.add(Json.map("categoryName", e.getKey(), "groupId", String.valueOf(++i), "isSelect", i == 1,
                    "promotionList", e.getValue()));
        }
        Map<String, Object> r = Json.ok();
        r.put("promotionCategoryList", categories);
        return r;
    }

    // redeemPromotion(RedeemPromotionRequest{promotionCode}): once per wallet and code.
    static Object redeemPromotion(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        String code = c.need("promotionCode");
        String gift = x.promotionCodes.get(code);
        if (gift == null) throw new ApiError(1, "ERR_PROMOTION_NOT_FOUND", "This promotion does not exist");
        if (!x.player(a).redeemedPromotions.add(code)) {
            throw new ApiError(13, "ERR_PROMOTION_ALREADY_REDEEMED", "You already registered for this promotion");
        }
        st.notify(a.msisdn, "Promotion", "You registered for the promotion: " + gift, 3);
        return Json.ok("You registered for the promotion: " + gift);
    }

    // ---- big promotion -----------------------------------------------------------------------------------

    static ExtrasState.Promo bigPromo(ExtrasState x, String id) {
        for (ExtrasState.Promo p : x.promos) {
            if (p.id.equals(id) && p.price != null) return p;
        }
        throw new ApiError(1, "ERR_PROMOTION_NOT_FOUND", "This promotion does not exist");
    }

    static Map<String, Object> bigReply(State st, Account a, ExtrasState.Promo p, Txn t, String message) {
        Map<String, Object> r = t == null ? ExtrasState.plainReply(st, a, message) : ExtrasState.txnReply(st, a, t, message);
        if (t == null) {
            r.put("amount", Account.money(BigDecimal.valueOf(p.price), Account.USD));
            r.put("totalAmount", Account.money(BigDecimal.valueOf(p.price), Account.USD));
        }
        r.put("saleDescription", p.shortContent);
        r.put("promotion", detailData(p));
        r.put("product", Json.map("promotionProductId", Long.parseLong(p.id), "promotionGroupId", 1L,
                "name", p.productName, "description", p.shortContent, "price", p.price,
                "currencyCode", "840", "status", 1L, "startTime", p.start, "endTime", p.end, "createTime", p.start));
        r.put("luckyCode", t == null ? null : t.extra.get("luckyCode"));
        return r;
    }

    // fetchBigPromotion(id) -> BigPromotionResponse (the sale product of a SALE_PRODUCT news item)
    static Object fetchBigPromotion(Call c) {
        ExtrasState x = ExtrasState.of(c.state);
        return bigReply(c.state, c.accountOrNull(), bigPromo(x, String.valueOf(c.intParam("id", -1))), null, "Success");
    }

    // initBigPromotion(BigPromotionInitRequest{promotionId, pin}) -> BigPromotionResponse with a pending transId
    static Object initBigPromotion(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState.Promo p = bigPromo(ExtrasState.of(st), String.valueOf(c.intParam("promotionId", -1)));
        Txn t = ExtrasState.open(c, a, c.str("pin"), "BIG_PROMOTION", "Buy " + p.productName, BigDecimal.valueOf(p.price),
                Account.USD,
                done -> done.extra.put("luckyCode", "LC" + done.transId.substring(Math.max(0, done.transId.length() - 6))));
        t.toName = p.productName;
        t.extra.put("promotionId", p.id);
        return bigReply(st, a, p, t, "Please confirm the transaction");
    }

    // getBigPromotion(CommonConfirmRequest{transId, pin, otp}) -> BigPromotionResponse with the luckyCode
    static Object getBigPromotion(Call c) {
        State st = c.state;
        Account a = c.account();
        Txn t = ExtrasState.confirm(c, a, c.need("transId"), c.str("pin"), c.str("otp"), "BIG_PROMOTION");
        return bigReply(st, a, bigPromo(ExtrasState.of(st), String.valueOf(t.extra.get("promotionId"))), t,
                "Transaction successful");
    }
}
