// Part of the stand-in wallet server (stubs/stubserver): the Gami "eMoney Adventure" endpoints, answered from
// ExtrasState (tours, missions, shop, collections) and the wallet's Player (gems, diamonds, boxes, items,
// prizes, history). Mission progress is counted from the wallet's real transaction history (State.history)
// since the tour opened (today for DAILY, this week for WEEKLY, this month for MONTHLY); a completed mission
// pays its gems / diamonds once.
//   fetchLoadingGamiInfo, fetchGamiRules, fetchGamiRule, fetchGamiTours, fetchGamiInfo, fetchMagicWheel,
//   fetchGamiCampaign, fetchGamiMissionsByTour, fetchGamiShop, fetchGamiCollection, openGamiBox, tradeCollection,
//   exchangeGami, redeemGamiPrize, fetchGamiPaymentInfo + confirmGamiPayment (boxes bought, balance charged),
//   fetchGamiWeek, fetchGamiMonth, fetchGamiLeaderBoard, fetchGamiTourLeaderRankV7, fetchGamiTopPrize,
//   fetchGamiTourGamePrize, fetchGamiHistoryPage (gems), fetchGamiHistoryGamiHistoryRank (boxes),
//   fetchGamiTourGamiHistoryV7 (prizes), shareGami, logGamiShare.
package stubserver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class GamiHandlers {
    private GamiHandlers() {}

    static final String GEM = "GEM", DIAMOND = "DIAMOND";

    static void install(StubServer s) {
        s.register("fetchLoadingGamiInfo", GamiHandlers::fetchLoadingGamiInfo);
        s.register("fetchGamiRules", c -> rule(ExtrasState.of(c.state).gamiWelcome));
        s.register("fetchGamiRule", c -> rule(ExtrasState.of(c.state).gamiRule));
        s.register("fetchGamiTours", GamiHandlers::fetchGamiTours);
        s.register("fetchGamiInfo", GamiHandlers::fetchGamiInfo);
        s.register("fetchMagicWheel", GamiHandlers::fetchMagicWheel);
        s.register("fetchGamiCampaign", GamiHandlers::fetchGamiCampaign);
        s.register("fetchGamiMissionsByTour", GamiHandlers::fetchGamiMissionsByTour);
        s.register("fetchGamiShop", GamiHandlers::fetchGamiShop);
        s.register("fetchGamiCollection", GamiHandlers::fetchGamiCollection);
        s.register("openGamiBox", GamiHandlers::openGamiBox);
        s.register("tradeCollection", GamiHandlers::tradeCollection);
        s.register("exchangeGami", GamiHandlers::exchangeGami);
        s.register("redeemGamiPrize", GamiHandlers::redeemGamiPrize);
        s.register("fetchGamiPaymentInfo", GamiHandlers::fetchGamiPaymentInfo);
        s.register("confirmGamiPayment", GamiHandlers::confirmGamiPayment);
        s.register("fetchGamiWeek", c -> periods(c, "weeks", false));
        s.register("fetchGamiMonth", c -> periods(c, "months", true));
        s.register("fetchGamiLeaderBoard", GamiHandlers::leaderBoard);
        s.register("fetchGamiTourLeaderRankV7", GamiHandlers::leaderBoard);
        s.register("fetchGamiTopPrize", GamiHandlers::fetchGamiTopPrize);
        s.register("fetchGamiTourGamePrize", GamiHandlers::fetchGamiTourGamePrize);
        s.register("fetchGamiHistoryPage", c -> history(c, "GEM"));
        s.register("fetchGamiHistoryGamiHistoryRank", c -> history(c, "BOX"));
        s.register("fetchGamiTourGamiHistoryV7", c -> history(c, "PRIZE"));
        s.register("shareGami", GamiHandlers::shareGami);
        s.register("logGamiShare", GamiHandlers::logGamiShare);
    }

    static Map<String, Object> rule(String content) {
        Map<String, Object> r = Json.ok();
        r.put("content", content);
        return r;
    }

    static void log(ExtrasState.Player p, String kind, String content, String image) {
        long now = System.currentTimeMillis();
        p.gamiHistory.add(0, Json.map("content", content, "createdDate", ExtrasState.dateTime(now),
                "linkImage", image, "createdTime", now, "kind", kind));
    }

    static String tourState(ExtrasState.Tour t) {
        if (t.state != null) return t.state;
        long now = System.currentTimeMillis();
        return now < t.start ? "NOT_OPEN" : now > t.end ? "OVER_DATE" : "ACTIVATE";
    }

    // fetchLoadingGamiInfo() -> GetLoadingGamiInfoResponse{loadingInfo: {timeLoading, loadingBanner}}
    static Object fetchLoadingGamiInfo(Call c) {
        Map<String, Object> r = Json.ok();
        r.put("loadingInfo", Json.map("timeLoading", 2.0, "loadingBanner", "https://img.emoney.example/gami-loading.png"));
        return r;
    }

    // fetchGamiTours() -> GamiGetAllToursResponse{categoryList: [GamiTour]}
    static Object fetchGamiTours(Call c) {
        ExtrasState x = ExtrasState.of(c.state);
        List<Object> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (ExtrasState.Tour t : x.tours) {
            list.add(Json.map("id", t.id, "name", t.name, "state", tourState(t), "startTime", t.start,
                    "endTime", t.end, "numberDay", Math.max(0, (t.start - now + ExtrasState.DAY - 1) / ExtrasState.DAY)));
        }
        Map<String, Object> r = Json.ok();
        r.put("categoryList", list);
        return r;
    }

    /** Start of the period a mission type counts from. */
    static long periodStart(String type, ExtrasState.Tour t) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        if ("WEEKLY".equals(type)) cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        if ("MONTHLY".equals(type)) cal.set(Calendar.DAY_OF_MONTH, 1);
        long start = "DAILY".equals(type) || "WEEKLY".equals(type) || "MONTHLY".equals(type) ? cal.getTimeInMillis() : t.start;
        return Math.max(start, t.start);
    }

    /** What a mission's deep link counts: a transaction group code or a part of the transaction type (a bill: a
     *  service payment or a Metfone bill). */
    static String keyword(String deepLink) {
        String host = deepLink.substring(deepLink.indexOf("://") + 3).toLowerCase();
        if (host.startsWith("topup")) return "TOPUP";
        if (host.startsWith("transfer")) return "TRANSFER";
        if (host.startsWith("qr")) return "QR";
        if (host.startsWith("bill")) return "BILL";
        if (host.startsWith("pincode")) return "PIN";
        if (host.startsWith("cash")) return "CASH";
        return host.toUpperCase();
    }

    static long count(State st, Account a, String keyword, long from, long to) {
        long n = 0;
        for (HistoryEntry e : st.historyOf(a.msisdn)) {
            Txn t = e.txn;
            if (!"out".equals(e.direction) || !Txn.DONE.equals(t.status)) continue;
            if (t.done < from || t.done > to) continue;
            if (keyword.equals(t.groupCode) || t.type.toUpperCase().contains(keyword)
                    || "BILL".equals(keyword) && PaymentHandlers.SERVICE_PAYMENT.equals(t.type)) n++;
        }
        return n;
    }

    /** Counts every open tour's missions and pays the newly completed ones. */
    static void progress(State st, ExtrasState x, Account a) {
        ExtrasState.Player p = x.player(a);
        for (ExtrasState.Tour t : x.tours) {
            if (!"ACTIVATE".equals(tourState(t))) continue;
            for (Object[] m : t.missions) {
                long id = (Long) m[0];
                long target = (Long) m[4];
                long done = count(st, a, keyword((String) m[3]), periodStart((String) m[1], t), t.end);
                String key = "mission:" + id + ":" + periodStart((String) m[1], t);
                p.missionProgress.put(id, Math.min(done, target));
                if (done >= target && p.gamiShareLogs.add(key)) {
                    p.gems += (Long) m[5];
                    p.diamonds += (Long) m[6];
                    log(p, GEM, "Mission \"" + m[2] + "\": +" + m[5] + " gems" + ((Long) m[6] > 0 ? ", +" + m[6]
                            + " diamonds" : ""), null);
                }
            }
        }
    }

    // fetchGamiInfo() -> GamiGetInfoResponse{userInfo}: counts; sharePopup lists what friends shared since
    // the last call (then cleared).
    static Object fetchGamiInfo(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        progress(st, x, a);
        ExtrasState.Player p = x.player(a);
        Map<String, Object> share = null;
        if (!p.sharedToMe.isEmpty()) {
            List<Object> gems = new ArrayList<>();
            List<Object> diamonds = new ArrayList<>();
            long totalGems = 0, totalDiamonds = 0;
            for (Object[] s : p.sharedToMe) {
                String text = s[0] + " shared " + s[2] + " " + (GEM.equals(s[1]) ? "gems" : "diamonds") + " with you";
                Map<String, Object> content = Json.map("content_vi", text, "content_en", text, "content_zh", text,
                        "content_kh", text, "type", s[1]);
                if (GEM.equals(s[1])) {
                    gems.add(content);
                    totalGems += (Long) s[2];
                } else {
                    diamonds.add(content);
                    totalDiamonds += (Long) s[2];
                }
            }
            share = Json.map("gem", gems, "totalGems", totalGems, "diamond", diamonds,
                    "totalDiamonds", String.valueOf(totalDiamonds));
            p.sharedToMe.clear();
        }
        List<Object> notify = new ArrayList<>();
        int rank = rankOf(st, x, a);
        if (rank > 0 && rank <= 3) notify.add(Json.map("name", "Top " + rank, "value", String.valueOf(p.gems)));
        Map<String, Object> r = Json.ok();
        r.put("userInfo", Json.map("displayName", a.name, "avatarUrl", "https://img.emoney.example/avatar.png",
                "gem", p.gems, "diamond", p.diamonds, "diamondBox", p.diamondBoxes, "gemBox", p.gemBoxes,
                "continuousOpenBox", p.openedBoxes, "sharePopup", share, "isFirstTour", p.openedBoxes == 0,
                "notifyLbs", notify));
        return r;
    }

    // fetchMagicWheel() -> GamiGetMagicWheelResponse{urlMagicWheel, magicWheelStatus} (url empty when off)
    static Object fetchMagicWheel(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        Map<String, Object> r = Json.ok();
        r.put("urlMagicWheel", x.magicWheelOn ? x.gameHost + "/magic-wheel?token=" + GameHandlers.gameToken(st, a) : "");
        r.put("magicWheelStatus", x.magicWheelOn ? "ACTIVATE" : "INACTIVE");
        return r;
    }

    // fetchGamiCampaign() -> GamiCampaignResponse{campaignStatusInfos: one per tour, boxes opened of 10}
    static Object fetchGamiCampaign(Call c) {
        Account a = c.account();
        ExtrasState x = ExtrasState.of(c.state);
        ExtrasState.Player p = x.player(a);
        List<Object> list = new ArrayList<>();
        for (ExtrasState.Tour t : x.tours) {
            long opened = "ACTIVATE".equals(tourState(t)) ? Math.min(10, p.openedBoxes) : 0;
            list.add(Json.map("openedBox", opened, "targetBox", 10L, "campaignId", t.id, "isCompleted", opened >= 10));
        }
        Map<String, Object> r = Json.ok();
        r.put("campaignStatusInfos", list);
        return r;
    }

    // fetchGamiMissionsByTour(GamiGetMissionByTourRequest{idTour, pageSize, currentPage (from 1), type}) ->
    // GamiGetMissionByTourResponse{nameTour, diamondCompleted, totalDiamond, listMission}
    static Object fetchGamiMissionsByTour(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        long id = c.intParam("idTour", -1);
        ExtrasState.Tour tour = null;
        for (ExtrasState.Tour t : x.tours) if (t.id == id) tour = t;
        if (tour == null) throw new ApiError(1, "ERR_TOUR_NOT_FOUND", "This tour does not exist");
        progress(st, x, a);
        ExtrasState.Player p = x.player(a);
        String type = c.str("type");
        List<Object> rows = new ArrayList<>();
        long diamondDone = 0, diamondTotal = 0;
        int position = 0;
        for (Object[] m : tour.missions) {
            long target = (Long) m[4];
            long done = p.missionProgress.getOrDefault((Long) m[0], 0L);
            diamondTotal += (Long) m[6];
            if (done >= target) diamondDone += (Long) m[6];
            if (type != null && !type.isEmpty() && !type.equals(m[1])) continue;
            rows.add(Json.map("id", m[0], "name", m[2], "eDiamond", m[6], "eGem", m[5], "categoryID", tour.id,
                    "deepLink", m[3], "description", m[2] + " (" + done + "/" + target + ")", "position", (long) ++position,
                    "completed", done >= target, "numComplete", done, "target", target));
        }
        Map<String, Object> r = ExtrasState.plainReply(st, a, "Success");
        r.put("nameTour", tour.name);
        r.put("diamondCompleted", diamondDone);
        r.put("totalDiamond", diamondTotal);
        r.put("listMission", ExtrasState.page(rows, c.intParam("currentPage", 1), c.intParam("pageSize", 20), 1));
        return r;
    }

    // fetchGamiShop() -> GamiGetShopResponse{box_shop, exchange_info}
    static Object fetchGamiShop(Call c) {
        ExtrasState x = ExtrasState.of(c.state);
        Map<String, Object> r = Json.ok();
        r.put("box_shop", new ArrayList<>(x.boxShop));
        r.put("exchange_info", new ArrayList<>(x.exchangeInfo));
        return r;
    }

    static final String[] COLLECTION_KEYS = {"KhmerNY", "khmerCollections", "PchumBen", "pchumBenCollections",
            "OmTouk", "omToukCollections", "LunarNY", "lunarCollections"};

    // fetchGamiCollection() -> GamiGetCollectionResponse{khmerCollections, pchumBenCollections, ...}: the
    // wallet's count of each item.
    static Object fetchGamiCollection(Call c) {
        Account a = c.account();
        ExtrasState x = ExtrasState.of(c.state);
        ExtrasState.Player p = x.player(a);
        Map<String, Object> r = Json.ok();
        long id = 0;
        for (int i = 0; i < COLLECTION_KEYS.length; i += 2) {
            List<Object> items = new ArrayList<>();
            for (String item : x.collections.getOrDefault(COLLECTION_KEYS[i], new ArrayList<>())) {
                items.add(Json.map("collectionId", ++id, "collectionName", COLLECTION_KEYS[i], "itemName", item,
                        "thumbUrl", "https://img.emoney.example/item-" + item.toLowerCase().replace(' ', '-') + ".png",
                        "quantity", p.items.getOrDefault(COLLECTION_KEYS[i] + "/" + item, 0)));
            }
            r.put(COLLECTION_KEYS[i + 1], items);
        }
        return r;
    }

    static Map<String, Object> reward(State st, ExtrasState.Player p, String name, int typeReward) {
        long now = System.currentTimeMillis();
        String ref = "GR" + st.nextId();
        String img = "https://img.emoney.example/reward-" + typeReward + ".png";
        p.gamiPrizes.add(0, Json.map("refId", ref, "typeReward", typeReward, "rewardName", name, "imgUrl", img,
                "createdAt", ExtrasState.dateTime(now), "expiredDate", ExtrasState.date(now + 30 * ExtrasState.DAY),
                "isRewardSuccess", false, "createdTime", now));
        log(p, "PRIZE", "You won " + name, img);
        return Json.map("rewardId", st.nextId(), "rewardName", name, "imgUrl", img);
    }

    static Map<String, Object> gemPrize(State st, ExtrasState.Player p, String type, boolean diamondBox) {
        long gems = diamondBox ? 50 : 10;
        p.gems += gems;
        log(p, "BOX", "Opened a " + type.toLowerCase() + " box: " + gems + " gems", null);
        log(p, GEM, "+" + gems + " gems from a box", null);
        return Json.map("rewardId", st.nextId(), "rewardName", gems + " gems", "imgUrl", "https://img.emoney.example/gem.png");
    }

    /** One box's prize: the boxes opened so far pick, in turn, gems, an item, a diamond, gems, a reward. */
    static Map<String, Object> openOne(State st, ExtrasState x, ExtrasState.Player p, String type) {
        long n = p.openedBoxes++;
        boolean diamondBox = DIAMOND.equals(type);
        switch ((int) (n % 5)) {
            case 1: {
                List<String> open = new ArrayList<>();
                for (int i = 0; i < COLLECTION_KEYS.length; i += 2) {
                    for (ExtrasState.Tour t : x.tours) {
                        if ("ACTIVATE".equals(tourState(t)) && t.id == i / 2 + 1) open.add(COLLECTION_KEYS[i]);
                    }
                }
                if (open.isEmpty()) open.add(COLLECTION_KEYS[0]);
                String col = open.get((int) (n / 5 % open.size()));
                List<String> items = x.collections.get(col);
                if (items != null && !items.isEmpty()) {
                    String item = items.get((int) (n / 5 % items.size()));
                    p.items.merge(col + "/" + item, 1, Integer::sum);
                    log(p, "BOX", "Opened a " + type.toLowerCase() + " box: " + item, null);
                    return Json.map("rewardId", st.nextId(), "rewardName", item,
                            "imgUrl", "https://img.emoney.example/item-" + item.toLowerCase().replace(' ', '-') + ".png");
                }
                return gemPrize(st, p, type, diamondBox);
            }
            case 0:
            case 3:
                return gemPrize(st, p, type, diamondBox);
            case 2: {
                long d = diamondBox ? 5 : 1;
                p.diamonds += d;
                log(p, "BOX", "Opened a " + type.toLowerCase() + " box: " + d + " diamonds", null);
                return Json.map("rewardId", st.nextId(), "rewardName", d + " diamonds",
                        "imgUrl", "https://img.emoney.example/diamond.png");
            }
            default:
                log(p, "BOX", "Opened a " + type.toLowerCase() + " box: a reward", null);
                return reward(st, p, diamondBox ? "Cash 1 USD" : "Data 500MB", diamondBox ? 2 : 1);
        }
    }

    // openGamiBox(GamiOpenBoxRequest{type GEM / DIAMOND, quantity, limit}) -> GamiOpenBoxResponse{prizes}
    static Object openGamiBox(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        ExtrasState.Player p = x.player(a);
        String type = c.need("type");
        int quantity = c.intParam("quantity", 1);
        if (quantity < 1) throw ApiError.missing("quantity");
        if (!GEM.equals(type) && !DIAMOND.equals(type)) throw ApiError.missing("type");
        long have = GEM.equals(type) ? p.gemBoxes : p.diamondBoxes;
        if (have < quantity) {
            throw new ApiError(20, "ERR_NOT_ENOUGH_BOX", "You do not have enough boxes, buy or exchange more");
        }
        if (GEM.equals(type)) p.gemBoxes -= quantity; else p.diamondBoxes -= quantity;
        List<Object> prizes = new ArrayList<>();
        for (int i = 0; i < quantity; i++) prizes.add(openOne(st, x, p, type));
        Map<String, Object> r = Json.ok();
        r.put("prizes", prizes);
        return r;
    }

    // tradeCollection(GamiTradeCollectionRequest{type "collection", code KhmerNY / PchumBen / OmTouk / LunarNY}):
    // one of each item of the collection -> a reward (cash 2 USD to redeem).
    static Object tradeCollection(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        ExtrasState.Player p = x.player(a);
        String code = c.need("code");
        List<String> items = x.collections.get(code);
        if (items == null) throw new ApiError(1, "ERR_COLLECTION_NOT_FOUND", "This collection does not exist");
        for (String item : items) {
            if (p.items.getOrDefault(code + "/" + item, 0) < 1) {
                throw new ApiError(20, "ERR_COLLECTION_NOT_COMPLETE", "Collect every item of this collection first");
            }
        }
        for (String item : items) p.items.merge(code + "/" + item, -1, Integer::sum);
        Map<String, Object> r = Json.ok("You completed the collection");
        r.put("prizes", Json.list(reward(st, p, "Cash 2 USD (" + code + " collection)", 2)));
        return r;
    }

    // exchangeGami(GamiExchangeRequest{typeExchange, quantity, price}): GEM / DIAMOND = boxes for gems /
    // diamonds (the box_shop offer of that quantity and price); EXCHANGE_DIAMOND = quantity diamonds for
    // price gems each (the exchange_info offer, up to its limit).
    static Object exchangeGami(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        ExtrasState.Player p = x.player(a);
        String type = c.need("typeExchange");
        int quantity = c.intParam("quantity", 0);
        int price = c.intParam("price", -1);
        if (quantity < 1) throw ApiError.missing("quantity");
        if ("EXCHANGE_DIAMOND".equals(type)) {
            Map<String, Object> offer = null;
            for (Map<String, Object> o : x.exchangeInfo) {
                if ("GEM".equals(o.get("unit")) && ((Number) o.get("price")).intValue() == price) offer = o;
            }
            if (offer == null) throw new ApiError(1, "ERR_PRICE_CHANGED", "This offer has changed, please reload");
            if (quantity > ((Number) offer.get("limit")).intValue()) {
                throw new ApiError(1, "ERR_LIMIT_EXCEEDED", "You can exchange at most " + offer.get("limit") + " at a time");
            }
            long cost = (long) quantity * price;
            if (p.gems < cost) throw new ApiError(20, "ERR_NOT_ENOUGH_GEM", "You do not have enough gems");
            long diamonds = (long) quantity * ((Number) offer.get("amount")).intValue();
            p.gems -= cost;
            p.diamonds += diamonds;
            log(p, GEM, "-" + cost + " gems for " + diamonds + " diamonds", null);
            return Json.ok("You received " + diamonds + " diamonds");
        }
        if (!GEM.equals(type) && !DIAMOND.equals(type)) throw ApiError.missing("typeExchange");
        Map<String, Object> offer = null;
        for (Map<String, Object> o : x.boxShop) {
            if (type.equals(o.get("type")) && ((Number) o.get("price")).intValue() == price
                    && ((Number) o.get("quantity")).intValue() == quantity) offer = o;
        }
        if (offer == null) throw new ApiError(1, "ERR_PRICE_CHANGED", "This offer has changed, please reload");
        if (GEM.equals(type)) {
            if (p.gems < price) throw new ApiError(20, "ERR_NOT_ENOUGH_GEM", "You do not have enough gems");
            p.gems -= price;
            p.gemBoxes += quantity;
            log(p, GEM, "-" + price + " gems for " + quantity + " gem boxes", null);
        } else {
            if (p.diamonds < price) throw new ApiError(20, "ERR_NOT_ENOUGH_DIAMOND", "You do not have enough diamonds");
            p.diamonds -= price;
            p.diamondBoxes += quantity;
        }
        log(p, "BOX", "+" + quantity + " " + type.toLowerCase() + " boxes", null);
        return Json.ok("You received " + quantity + " boxes");
    }

    // redeemGamiPrize(GamiRedeemPrizeRequest{refId, nameReward, linkImage, typeReward}) -> GamiRedeemResponse:
    // a reward of the wallet is taken once (1 = data to the Metfone balance, 2 = cash to the USD balance).
    static Object redeemGamiPrize(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState.Player p = ExtrasState.of(st).player(a);
        String ref = c.need("refId");
        for (Map<String, Object> prize : p.gamiPrizes) {
            if (!ref.equals(prize.get("refId"))) continue;
            if (Boolean.TRUE.equals(prize.get("isRewardSuccess"))) {
                throw new ApiError(13, "ERR_GIFT_ALREADY_REDEEMED", "This prize was already redeemed");
            }
            prize.put("isRewardSuccess", true);
            int type = ((Number) prize.get("typeReward")).intValue();
            String name = String.valueOf(prize.get("rewardName"));
            if (type == 2) {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("([0-9]+(\\.[0-9]+)?) USD").matcher(name);
                BigDecimal amount = m.find() ? new BigDecimal(m.group(1)) : BigDecimal.ONE;
                Txn t = st.newTxn("GAMI_PRIZE", a, amount, Account.USD);
                t.content = name;
                t.status = Txn.DONE;
                t.done = System.currentTimeMillis();
                t.groupId = 2;
                t.groupCode = "PAYMENT";
                a.usd = a.usd.add(amount);
                st.history.add(new HistoryEntry(a.msisdn, t, "in", "eMoney Adventure prize", t.type, "gami-prize"));
            } else {
                p.ocsDataMb += 500;
            }
            st.notify(a.msisdn, "eMoney Adventure", "You redeemed " + name, 3);
            Map<String, Object> r = Json.ok("Your prize was redeemed");
            r.put("nameReward", name);
            r.put("linkImage", prize.get("imgUrl"));
            r.put("typeReward", type);
            return r;
        }
        throw new ApiError(1, "ERR_GIFT_NOT_FOUND", "This prize was not found");
    }

    static Map<String, Object> gamiPaymentReply(State st, Account a, Txn t, String message) {
        Map<String, Object> r = ExtrasState.txnReply(st, a, t, message);
        r.put("senderMsisdn", a.msisdn);
        r.put("serviceCode", "GAMI_BOX");
        return r;
    }

    // fetchGamiPaymentInfo(GamiPaymentInfoRequest{type = the DOLLAR offer's type, price USD each, amount, pin,
    // senderMsisdn, paymentCode}) -> GamiGetPaymentInfoResponse: a pending purchase of boxes.
    static Object fetchGamiPaymentInfo(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        String type = c.need("type");
        Map<String, Object> offer = null;
        for (Map<String, Object> o : x.exchangeInfo) {
            if ("DOLLAR".equals(o.get("unit")) && type.equals(o.get("type"))) offer = o;
        }
        if (offer == null) throw new ApiError(1, "ERR_PACKAGE_NOT_FOUND", "This offer does not exist");
        int count = c.intParam("amount", 1);
        if (count < 1 || count > ((Number) offer.get("limit")).intValue()) {
            throw new ApiError(1, "ERR_LIMIT_EXCEEDED", "You can buy 1 to " + offer.get("limit") + " at a time");
        }
        BigDecimal price = BigDecimal.valueOf(((Number) offer.get("price")).doubleValue())
                .multiply(BigDecimal.valueOf(count)).setScale(2, java.math.RoundingMode.HALF_UP);
        long boxes = (long) count * ((Number) offer.get("amount")).intValue();
        ExtrasState.Player p = x.player(a);
        boolean diamond = type.contains(DIAMOND);
        Txn t = ExtrasState.open(c, a, c.str("pin"), "GAMI_BOX", "Buy Gami boxes", price, Account.USD, done -> {
            if (diamond) p.diamondBoxes += boxes; else p.gemBoxes += boxes;
            log(p, "BOX", "+" + boxes + (diamond ? " diamond" : " gem") + " boxes bought", null);
        });
        t.toName = boxes + (diamond ? " diamond boxes" : " gem boxes");
        t.extra.put("gamiType", type);
        return gamiPaymentReply(st, a, t, "Please confirm the transaction");
    }

    // confirmGamiPayment(GamiPaymentConfirmRequest{transId, type, price, amount, otp, currency})
    static Object confirmGamiPayment(Call c) {
        Account a = c.account();
        Txn t = ExtrasState.confirm(c, a, c.need("transId"), c.str("pin"), c.str("otp"), "GAMI_BOX");
        return gamiPaymentReply(c.state, a, t, "Transaction successful");
    }

    // fetchGamiWeek / fetchGamiMonth() -> {weeks|months: [GamiMonthWeek{id, name, startAt, endAt, isCurrent}]}
    static Object periods(Call c, String key, boolean months) {
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // as GamiMonthWeek reads startAt, endAt
        List<Object> list = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        if (months) cal.set(Calendar.DAY_OF_MONTH, 1); else cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        for (int i = 0; i < 4; i++) {
            Date start = cal.getTime();
            Calendar end = (Calendar) cal.clone();
            end.add(months ? Calendar.MONTH : Calendar.WEEK_OF_YEAR, 1);
            end.add(Calendar.MILLISECOND, -1);
            list.add(Json.map("id", start.getTime(), "name", (months ? "Month " : "Week ") + f.format(start),
                    "startAt", at.format(start), "endAt", at.format(end.getTime()), "isCurrent", i == 0));
            cal.add(months ? Calendar.MONTH : Calendar.WEEK_OF_YEAR, -1);
        }
        Map<String, Object> r = Json.ok();
        r.put(key, list);
        return r;
    }

    static List<Account> ranking(State st, ExtrasState x) {
        List<Account> list = new ArrayList<>();
        for (String m : x.players.keySet()) {
            Account a = st.accounts.get(m);
            if (a != null) list.add(a);
        }
        list.sort((p, q) -> Long.compare(x.players.get(q.msisdn).gems, x.players.get(p.msisdn).gems));
        return list;
    }

    static int rankOf(State st, ExtrasState x, Account a) {
        List<Account> list = ranking(st, x);
        return list.indexOf(a) + 1;
    }

    static Map<String, Object> rank(ExtrasState x, Account a, int rank) {
        return Json.map("userId", a.msisdn, "gem", x.players.get(a.msisdn).gems, "msisdn", a.msisdn,
                "displayName", a.name, "avatarUrl", "https://img.emoney.example/avatar.png", "rank", rank);
    }

    // fetchGamiLeaderBoard / fetchGamiTourLeaderRankV7(fromDate = the month / week id, toDate = the page (from
    // 1), size) -> GamiLeaderBoardResponse{userInfo, leaderboard}: wallets ranked by gems.
    static Object leaderBoard(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        x.player(a);
        List<Account> list = ranking(st, x);
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) rows.add(rank(x, list.get(i), i + 1));
        String to = c.str("toDate");
        int page = 1;
        if (to != null && to.matches("[0-9]{1,6}")) page = Math.max(1, Integer.parseInt(to));
        Map<String, Object> r = Json.ok();
        r.put("userInfo", rank(x, a, list.indexOf(a) + 1));
        r.put("leaderboard", ExtrasState.page(rows, page, c.intParam("size", 10), 1));
        return r;
    }

    /** Rows newer than nothing, older than cursor (the tourId parameter carries the last row's time) or paged. */
    static Map<String, Object> cursorPage(Call c, List<Map<String, Object>> rows) {
        int size = c.intParam("size", 15);
        String cursor = c.str("tourId");
        if (cursor != null && cursor.matches("[0-9]{11,}")) {
            long before = Long.parseLong(cursor);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> row : rows) {
                Object t = row.get("createdTime");
                if (t instanceof Long && (Long) t < before) out.add(row);
            }
            Map<String, Object> p = ExtrasState.page(out, 1, size, 1);
            p.put("currentPage", c.intParam("page", 1));
            return p;
        }
        return ExtrasState.page(rows, c.intParam("page", 1), size, 1);
    }

    // fetchGamiTopPrize(page, size, cursor) -> GamiTopPrizeResponse{leaderboard: rewards won by all wallets}
    static Object fetchGamiTopPrize(Call c) {
        State st = c.state;
        ExtrasState x = ExtrasState.of(st);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ExtrasState.Player p : x.players.values()) {
            Account a = st.accounts.get(p.msisdn);
            for (Map<String, Object> prize : p.gamiPrizes) {
                rows.add(Json.map("content", (a == null ? p.msisdn : a.name) + " won " + prize.get("rewardName"),
                        "createdDate", prize.get("createdAt"), "linkImage", prize.get("imgUrl"),
                        "createdTime", prize.get("createdTime")));
            }
        }
        rows.sort((p, q) -> Long.compare((Long) q.get("createdTime"), (Long) p.get("createdTime")));
        Map<String, Object> r = Json.ok();
        r.put("leaderboard", cursorPage(c, rows));
        return r;
    }

    // fetchGamiTourGamePrize(page, size, cursor) -> GamiPrizeResponse{prizes: the wallet's rewards}
    static Object fetchGamiTourGamePrize(Call c) {
        Account a = c.account();
        ExtrasState.Player p = ExtrasState.of(c.state).player(a);
        Map<String, Object> r = Json.ok();
        r.put("prizes", cursorPage(c, p.gamiPrizes));
        return r;
    }

    // fetchGamiHistoryPage (gems) / fetchGamiHistoryGamiHistoryRank (boxes) / fetchGamiTourGamiHistoryV7 (prizes)
    // (page, size, cursor) -> GamiHistoryResponse{histories}
    static Object history(Call c, String kind) {
        Account a = c.account();
        ExtrasState.Player p = ExtrasState.of(c.state).player(a);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> h : p.gamiHistory) if (kind.equals(h.get("kind"))) rows.add(h);
        Map<String, Object> r = Json.ok();
        r.put("histories", cursorPage(c, rows));
        return r;
    }

    // shareGami(GamiShareRequest{shareInfos: [{userId = friend's phone, amount}], type GEM / DIAMOND, note}):
    // gems / diamonds go to E-money friends (shown to them by fetchGamiInfo's sharePopup).
    static Object shareGami(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        ExtrasState.Player p = x.player(a);
        String type = c.need("type");
        if (!GEM.equals(type) && !DIAMOND.equals(type)) throw ApiError.missing("type");
        com.google.gson.JsonElement infos = c.body.get("shareInfos");
        if (infos == null || !infos.isJsonArray() || infos.getAsJsonArray().size() == 0) throw ApiError.missing("shareInfos");
        List<Object[]> shares = new ArrayList<>();
        long total = 0;
        for (com.google.gson.JsonElement e : infos.getAsJsonArray()) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            Account to = st.findAccount(o.has("userId") ? o.get("userId").getAsString() : "");
            if (to == null) {
                throw new ApiError(10, "ERR_RECEIVER_NOT_FOUND", "Your friend " + (o.has("userId")
                        ? o.get("userId").getAsString() : "") + " has no E-money wallet");
            }
            if (to == a) throw new ApiError(11, "ERR_TRANSFER_TO_YOURSELF", "You cannot share with yourself");
            long amount = o.has("amount") ? o.get("amount").getAsLong() : 0;
            if (amount <= 0) throw ApiError.missing("amount");
            shares.add(new Object[]{to, amount});
            total += amount;
        }
        long have = GEM.equals(type) ? p.gems : p.diamonds;
        if (have < total) {
            throw new ApiError(20, GEM.equals(type) ? "ERR_NOT_ENOUGH_GEM" : "ERR_NOT_ENOUGH_DIAMOND",
                    "You do not have enough " + (GEM.equals(type) ? "gems" : "diamonds"));
        }
        for (Object[] s : shares) {
            Account to = (Account) s[0];
            long amount = (Long) s[1];
            ExtrasState.Player q = x.player(to);
            if (GEM.equals(type)) {
                p.gems -= amount;
                q.gems += amount;
                log(p, GEM, "-" + amount + " gems shared with " + to.name, null);
                log(q, GEM, "+" + amount + " gems from " + a.name, null);
            } else {
                p.diamonds -= amount;
                q.diamonds += amount;
            }
            q.sharedToMe.add(new Object[]{a.name, type, amount});
            st.notify(to.msisdn, "eMoney Adventure", a.name + " shared " + amount + " "
                    + (GEM.equals(type) ? "gems" : "diamonds") + " with you", 3);
        }
        return Json.ok("Shared successfully");
    }

    // logGamiShare(GamiLogShareRequest{typeShare}): the first share of each kind a day gives 5 gems.
    static Object logGamiShare(Call c) {
        Account a = c.account();
        ExtrasState.Player p = ExtrasState.of(c.state).player(a);
        String type = c.need("typeShare");
        if (p.gamiShareLogs.add("share:" + type + ":" + ExtrasState.date(System.currentTimeMillis()))
                && type.startsWith("share")) {
            p.gems += 5;
            log(p, GEM, "+5 gems for sharing", null);
        }
        return Json.ok();
    }
}
