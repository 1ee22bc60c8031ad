// Part of the stand-in wallet server (stubs/stubserver): game endpoints, answered from ExtrasState (catalogue
// + the wallet's Player): getListGames, fetchGameItems, getFishHunter, fetchGameGreatBunny, addTurnGreatBunny,
// getLuckyDragonUrl, getLuckyDragonPaymentInfo + confirmLuckyDragonPayment (a ticket, balance charged),
// getGamoProviders, getGamoPaymentInfo + getGamoPayment (game cards, balance charged, serials and PINs),
// getExchangeTurnPackages, getExchangeTurnInfo + confirmExchangeTurn (game turns, balance charged).
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class GameHandlers {
    private GameHandlers() {}

    static void install(StubServer s) {
        s.register("getListGames", GameHandlers::getListGames);
        s.register("fetchGameItems", GameHandlers::fetchGameItems);
        s.register("getFishHunter", GameHandlers::getFishHunter);
        s.register("fetchGameGreatBunny", GameHandlers::fetchGameGreatBunny);
        s.register("addTurnGreatBunny", GameHandlers::addTurnGreatBunny);
        s.register("getLuckyDragonUrl", GameHandlers::getLuckyDragonUrl);
        s.register("getLuckyDragonPaymentInfo", GameHandlers::getLuckyDragonPaymentInfo);
        s.register("confirmLuckyDragonPayment", GameHandlers::confirmLuckyDragonPayment);
        s.register("getGamoProviders", GameHandlers::getGamoProviders);
        s.register("getGamoPaymentInfo", GameHandlers::getGamoPaymentInfo);
        s.register("getGamoPayment", GameHandlers::getGamoPayment);
        s.register("getExchangeTurnPackages", GameHandlers::getExchangeTurnPackages);
        s.register("getExchangeTurnInfo", GameHandlers::getExchangeTurnInfo);
        s.register("confirmExchangeTurn", GameHandlers::confirmExchangeTurn);
    }

    /** A game session token for the wallet (what the game pages would check). */
    static String gameToken(State st, Account a) {
        return a.msisdn + "-" + st.hex(8);
    }

    // getListGames() -> ListGameResponse{embeddedGameGroups: [GameGroup{gameList: [Game], ...}]}
    static Object getListGames(Call c) {
        ExtrasState x = ExtrasState.of(c.state);
        List<Object> groups = new ArrayList<>();
        int gid = 0, id = 0;
        for (Map.Entry<String, List<String[]>> e : x.gameGroups.entrySet()) {
            gid++;
            List<Object> games = new ArrayList<>();
            int ordinal = 0;
            for (String[] g : e.getValue()) {
                id++;
                games.add(Json.map("bannerImageLink", "https://img.emoney.example/game-" + id + "-banner.png",
                        "desktopOrientation", "Landscape", "embedLink", x.gameHost + g[1], "genre", e.getKey(),
                        "iconImageLink", "https://img.emoney.example/game-" + id + ".png", "id", id,
                        "licenseType", "FREE", "mobileOrientation", g[2], "ordinal", ++ordinal,
                        "selectedByRingme", "0", "shortDescription", g[0], "status", 1, "title", g[0]));
            }
            groups.add(Json.map("gameList", games, "groupName", e.getKey(), "id", gid, "ordinal", gid, "status", 1));
        }
        Map<String, Object> r = Json.ok();
        r.put("embeddedGameGroups", groups);
        return r;
    }

    // fetchGameItems() -> GameItemResponse{hotGames, games: [GameItem]}
    static Object fetchGameItems(Call c) {
        ExtrasState x = ExtrasState.of(c.state);
        List<Object> games = new ArrayList<>();
        int id = 0;
        for (String[] g : x.gameItems) {
            id++;
            games.add(Json.map("id", id, "code", g[0], "name", Json.localized(g[1]), "url", x.gameHost + g[2],
                    "tags", Json.list("game"), "banner", Json.localized("https://img.emoney.example/game-" + g[0].toLowerCase() + "-banner.png"),
                    "icon", "https://img.emoney.example/game-" + g[0].toLowerCase() + ".png",
                    "content", Json.localized(g[1])));
        }
        Map<String, Object> r = Json.ok();
        r.put("hotGames", games.isEmpty() ? new ArrayList<>() : new ArrayList<>(games.subList(0, 1)));
        r.put("games", games);
        return r;
    }

    // getFishHunter() -> FishHunterResponse{url, token}: the Lucky Ocean game page for this wallet.
    static Object getFishHunter(Call c) {
        State st = c.state;
        Account a = c.account();
        String token = gameToken(st, a);
        Map<String, Object> r = Json.ok();
        r.put("transId", "");
        r.put("requireOtp", "0");
        r.put("expiredOtp", 0);
        r.put("currency", Account.USD);
        r.put("transTime", System.currentTimeMillis());
        r.put("url", ExtrasState.of(st).gameHost + "/lucky-ocean?token=" + token);
        r.put("token", token);
        r.put("decryptToken", a.msisdn);
        r.put("success", true);
        return r;
    }

    // fetchGameGreatBunny() -> GameGreatBunnyResponse{urlGame, accessToken, imei, sid}
    static Object fetchGameGreatBunny(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState.Player p = ExtrasState.of(st).player(a);
        String token = gameToken(st, a);
        Map<String, Object> r = Json.ok();
        r.put("urlGame", ExtrasState.of(st).gameHost + "/might-ream?token=" + token + "&turns=" + p.greatBunnyTurns);
        r.put("accessToken", token);
        r.put("imei", c.deviceId() == null ? "" : c.deviceId());
        r.put("sid", st.hex(8));
        return r;
    }

    // addTurnGreatBunny(AddTurnGreatBunnyRequest{eventCode SHARE_GAME / SHARE_GAME_SMS, turnsGame, currency}):
    // sharing the game gives free turns, once a day per event.
    static Object addTurnGreatBunny(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState.Player p = ExtrasState.of(st).player(a);
        String event = c.need("eventCode");
        if (!"SHARE_GAME".equals(event) && !"SHARE_GAME_SMS".equals(event)) {
            throw new ApiError(1, "ERR_EVENT_INVALID", "This event gives no turns");
        }
        int turns = c.intParam("turnsGame", 1);
        if (turns <= 0 || turns > 5) throw ApiError.missing("turnsGame");
        String key = "bunny:" + event + ":" + ExtrasState.date(System.currentTimeMillis());
        if (!p.gamiShareLogs.add(key)) {
            throw new ApiError(13, "ERR_TURN_ALREADY_RECEIVED", "You already received turns for sharing today");
        }
        p.greatBunnyTurns += turns;
        return Json.ok("You received " + turns + " turns");
    }

    // getLuckyDragonUrl() -> LuckyDragonUrlResponse{urlWebview}
    static Object getLuckyDragonUrl(Call c) {
        State st = c.state;
        Account a = c.account();
        Map<String, Object> r = Json.ok();
        r.put("transId", "");
        r.put("requireOtp", 0);
        r.put("expiredOtp", 0);
        r.put("currency", Account.USD);
        r.put("balance", a.usdText());
        r.put("transTime", System.currentTimeMillis());
        r.put("urlWebview", ExtrasState.of(st).gameHost + "/lucky-dragon?token=" + gameToken(st, a));
        r.put("success", true);
        return r;
    }

    static Map<String, Object> dragonReply(State st, Account a, Txn t, String message) {
        Map<String, Object> r = ExtrasState.txnReply(st, a, t, message);
        r.put("tktCode", t.extra.get("tktCode"));
        r.put("phoneAccountNumber", a.msisdn);
        r.put("serviceName", "Lucky Dragon");
        r.put("success", true);
        r.put("services", "LUCKY_DRAGON");
        r.put("servicePaymentInfo", "");
        r.put("allowChangeAmount", 0);
        r.put("serviceCode", t.extra.get("serviceCode"));
        r.put("paymentCode", t.to);
        r.put("senderMsisdn", a.msisdn);
        r.put("customerName", a.name);
        return r;
    }

    // getLuckyDragonPaymentInfo(LuckyDragonGetPaymentInfoRequest{pin, currency, paymentCode = the game's ticket
    // order id, serviceCode, amount}) -> LuckyDragonPaymentInfoResponse: a pending ticket purchase (one per order).
    static Object getLuckyDragonPaymentInfo(Call c) {
        State st = c.state;
        Account a = c.account();
        String order = c.need("paymentCode");
        for (Txn old : st.txns.values()) {
            if ("LUCKY_DRAGON".equals(old.type) && order.equals(old.to) && Txn.DONE.equals(old.status)) {
                throw new ApiError(13, "ERR_ORDER_ALREADY_PAID", "This ticket was already paid");
            }
        }
        int cur = ExtrasState.currency(c.str("currency"));
        BigDecimal amount = c.amount("amount");
        Txn t = ExtrasState.open(c, a, c.str("pin"), "LUCKY_DRAGON", "Lucky Dragon ticket", amount, cur,
                done -> done.extra.put("tktCode", "TKT" + done.transId));
        t.to = order;
        t.toName = "Lucky Dragon";
        t.extra.put("serviceCode", c.has("serviceCode") ? c.str("serviceCode") : "LUCKY_DRAGON");
        return dragonReply(st, a, t, "Please confirm the transaction");
    }

    // confirmLuckyDragonPayment(LuckyDragonPaymentConfirmRequest{otp, transId}) -> LuckyDragonConfirmResponse
    static Object confirmLuckyDragonPayment(Call c) {
        Account a = c.account();
        Txn t = ExtrasState.confirm(c, a, c.need("transId"), c.str("pin"), c.str("otp"), "LUCKY_DRAGON");
        return dragonReply(c.state, a, t, "Transaction successful");
    }

    // getGamoProviders() -> GamoProviderResponse{gamoInfo: {code, name, description, icon, serviceCode, packages}}
    // (the first provider of the catalogue)
    static Object getGamoProviders(Call c) {
        ExtrasState x = ExtrasState.of(c.state);
        Map<String, Object> r = Json.ok();
        for (Map.Entry<String, List<String[]>> e : x.gamoProviders.entrySet()) {
            List<Object> packages = new ArrayList<>();
            int id = 0;
            for (String[] p : e.getValue()) {
                packages.add(Json.map("id", ++id, "code", p[0], "name", p[1], "value", p[2], "currency", Account.USD));
            }
            r.put("gamoInfo", Json.map("code", e.getKey(), "name", Json.localized(e.getKey()),
                    "description", Json.localized("Game cards " + e.getKey()),
                    "icon", "https://img.emoney.example/" + e.getKey().toLowerCase() + ".png",
                    "serviceCode", e.getKey(), "packages", packages));
            break;
        }
        return r;
    }

    static Map<String, Object> gamoReply(State st, Account a, Txn t, String message) {
        Map<String, Object> r = ExtrasState.txnReply(st, a, t, message);
        r.put("providerCode", t.extra.get("providerCode"));
        r.put("providerName", t.extra.get("providerCode"));
        r.put("cardInfo", t.extra.get("cardName"));
        r.put("quantity", String.valueOf(t.extra.get("quantity")));
        r.put("unit", "USD");
        r.put("serviceCode", "BUY_GAME_CARD");
        r.put("serviceName", "Game cards");
        r.put("time", ExtrasState.dateTime(t.done != 0 ? t.done : t.created));
        Object cards = t.extra.get("cards");
        r.put("cardsInfos", cards == null ? new ArrayList<>() : cards);
        return r;
    }

    // getGamoPaymentInfo(GamoPaymentInfoRequest{providerCode, gamoGamePackageCode, quantity, pin}) ->
    // GamoPaymentInfoResponse: a pending purchase of quantity cards.
    static Object getGamoPaymentInfo(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        String provider = c.need("providerCode");
        List<String[]> packages = x.gamoProviders.get(provider);
        if (packages == null) throw new ApiError(1, "ERR_PROVIDER_NOT_FOUND", "This game provider does not exist");
        String code = c.need("gamoGamePackageCode");
        String[] pkg = null;
        for (String[] p : packages) if (p[0].equals(code)) pkg = p;
        if (pkg == null) throw new ApiError(1, "ERR_PACKAGE_NOT_FOUND", "This card package does not exist");
        int quantity = c.intParam("quantity", 1);
        if (quantity < 1 || quantity > 10) {
            throw new ApiError(1, "ERR_QUANTITY_INVALID", "You can buy 1 to 10 cards at a time");
        }
        BigDecimal price = new BigDecimal(pkg[2]).multiply(BigDecimal.valueOf(quantity));
        Txn t = ExtrasState.open(c, a, c.str("pin"), "GAMO_CARD", "Buy game cards", price, Account.USD, done -> {
            List<Object> cards = new ArrayList<>();
            for (int i = 0; i < quantity; i++) {
                cards.add(Json.map("pinNumber", String.format("%012d", (long) st.randomInt(1000000) * 1000000L
                        + st.randomInt(1000000)), "serial", "SR" + done.transId + i));
            }
            done.extra.put("cards", cards);
        });
        t.toName = pkg[1];
        t.extra.put("providerCode", provider);
        t.extra.put("cardName", pkg[1]);
        t.extra.put("quantity", quantity);
        return gamoReply(st, a, t, "Please confirm the transaction");
    }

    // getGamoPayment(CommonConfirmRequest{transId, pin, otp}) -> GamoPaymentResponse with the cards' serials/PINs
    static Object getGamoPayment(Call c) {
        Account a = c.account();
        Txn t = ExtrasState.confirm(c, a, c.need("transId"), c.str("pin"), c.str("otp"), "GAMO_CARD");
        return gamoReply(c.state, a, t, "Transaction successful");
    }

    // getExchangeTurnPackages() -> ExchangeTurnPackageResponse{packageTurns: [{packageCode, packageName, amount,
    // currency, turns}]}
    static Object getExchangeTurnPackages(Call c) {
        ExtrasState x = ExtrasState.of(c.state);
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Long, double[]> e : x.exchangeTurnPackages.entrySet()) {
            list.add(Json.map("packageCode", "TURN_" + e.getKey(), "packageName", (int) e.getValue()[1] + " turns",
                    "amount", e.getValue()[0], "currency", Account.USD, "turns", (int) e.getValue()[1]));
        }
        Map<String, Object> r = Json.ok();
        r.put("packageTurns", list);
        return r;
    }

    static Map<String, Object> turnReply(State st, Account a, Txn t, String message) {
        Map<String, Object> r = ExtrasState.txnReply(st, a, t, message);
        r.put("tktCode", t.transId);
        r.put("phoneAccountNumber", t.to);
        r.put("serviceName", "Game turns");
        r.put("success", true);
        r.put("receiverMsisdn", t.to);
        r.put("serviceCode", "EXCHANGE_TURN");
        r.put("paymentCode", t.extra.get("packageCode"));
        r.put("senderMsisdn", t.to);
        return r;
    }

    // getExchangeTurnInfo(ExchangeTurnInfoRequest{serviceCode, paymentCode = packageCode, amount, currency, pin,
    // senderMsisdn = the player's phone}) -> ExchangeTurnInfoResponse: a pending purchase at the package's price.
    static Object getExchangeTurnInfo(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        String code = c.need("paymentCode");
        double[] pkg = null;
        for (Map.Entry<Long, double[]> e : x.exchangeTurnPackages.entrySet()) {
            if (("TURN_" + e.getKey()).equals(code)) pkg = e.getValue();
        }
        if (pkg == null) throw new ApiError(1, "ERR_PACKAGE_NOT_FOUND", "This turn package does not exist");
        String player = c.has("senderMsisdn") ? AccountHandlers.validMsisdn(c.str("senderMsisdn")) : a.msisdn;
        Account playerAccount = st.findAccount(player);
        int turns = (int) pkg[1];
        Txn t = ExtrasState.open(c, a, c.str("pin"), "EXCHANGE_TURN", "Exchange game turns", ExtrasState.usd(pkg[0]),
                Account.USD, done -> {
                    if (playerAccount != null) ExtrasState.of(st).player(playerAccount).gameTurns += turns;
                });
        t.to = player;
        t.toName = turns + " turns";
        t.extra.put("packageCode", code);
        return turnReply(st, a, t, "Please confirm the transaction");
    }

    // confirmExchangeTurn(ExchangeTurnConfirmRequest{transId, otp}) -> ExchangeTurnConfirmResponse
    static Object confirmExchangeTurn(Call c) {
        Account a = c.account();
        Txn t = ExtrasState.confirm(c, a, c.need("transId"), c.str("pin"), c.str("otp"), "EXCHANGE_TURN");
        return turnReply(c.state, a, t, "Transaction successful");
    }
}
