// Stand-in for the wallet server: home and profile endpoints: getHomeInfo / fetchHome (with the banners, the
// register-promotion campaign of HomeCampaigns and the update offer), fetchBalanceInfo,
// fetchSupport, fetchGroupServices (the home service tiles), fetchUnreadNotifications, getAvatar,
// uploadAvatar, getUserDetailProfile; and the web pages the support settings point at (/pages/...).
package stubserver;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

final class HomeHandlers {
    private HomeHandlers() {}

    static void install(StubServer s) {
        s.register("getHomeInfo", HomeHandlers::homeInfo);
        s.register("fetchHome", HomeHandlers::homeInfo);
        s.register("fetchBalanceInfo", HomeHandlers::fetchBalanceInfo);
        s.register("fetchSupport", HomeHandlers::fetchSupport);
        s.register("fetchGroupServices", HomeHandlers::fetchGroupServices);
        s.register("fetchUnreadNotifications", HomeHandlers::fetchUnreadNotifications);
        s.register("getAvatar", HomeHandlers::getAvatar);
        s.register("uploadAvatar", HomeHandlers::uploadAvatar);
        s.register("getUserDetailProfile", HomeHandlers::getUserDetailProfile);
        for (String page : new String[]{"about-us", "faq", "guideline", "term-of-use", "website", "invite"}) {
            s.registerPage(page, HomeHandlers::page);
        }
    }

    // getHomeInfo(isUserLogged) / fetchHome() -> HomeResponse: loggedIn 1 with the user's info and balances
    // when the call carries a live session, else loggedIn 0 (the app then drops its stored token); telecom = the
    // top-up / PIN-card networks, isShowLuckySpin 1 for a logged-in wallet while the lucky-amount program runs.
    static Object homeInfo(Call c) {
        State st = c.state;
        Account a = c.accountOrNull();
        Map<String, Object> r = Json.ok();
        r.put("loggedIn", a == null ? 0 : 1);
        r.put("currency", Account.USD);
        r.put("expiredOtp", st.otpLifetimeSeconds);
        r.put("requireOtp", 0);
        r.put("transId", "");
        if (a != null) {
            r.put("balance", a.usdText());
            r.put("usdBalance", a.usdText());
            r.put("khrBalance", a.khrText());
            r.put("userInfo", a.userInfo());
        }
        r.put("hotPromotions", new ArrayList<>());
        r.put("newHomeScreenPromotions", new ArrayList<>());
        // The home banners: the live promotions marked top (top banner) or hot (hot promotions).
        ExtrasState x = ExtrasState.of(st);
        // The wallet's Metfone promotion account (name, balance), which home hands the promotion account screen.
        if (a != null) r.put("metfonePromotionAccountInfo", Json.map("name", Json.localized("Metfone promotion account"),
                "balance", x.player(a).promoAccountBalance.doubleValue()));
        List<Object> banners = new ArrayList<>();
        List<Object> offers = new ArrayList<>();
        for (ExtrasState.Promo p : PromoHandlers.live(x)) {
            if (p.top || p.hot) banners.add(banner(p));
            if (a != null && HomeCampaigns.of(st).registerPromotions.contains(p.promotionCode)
                    && x.promotionCodes.containsKey(p.promotionCode)
                    && !x.player(a).redeemedPromotions.contains(p.promotionCode)) {
                offers.add(PromoHandlers.detailData(p));
            }
        }
        r.put("homePromotion", banners);
        if (!offers.isEmpty()) r.put("registerPromoInfo", Json.map("content", "", "promotions", offers));
        // A published version other than the current one is offered (needToUpgrade 1: forced).
        Map<String, Object> cfg = st.support;
        if (cfg.get("newVersion") != null && !cfg.get("newVersion").equals(cfg.get("currentVersion"))) {
            r.put("appVersionUpgrade", versionInfo(cfg));
        }
        r.put("hotShops", new ArrayList<>());
        r.put("services", new ArrayList<>());
        r.put("shortcuts", new ArrayList<>());
        r.put("appConfigs", st.appConfigs);
        r.put("telecom", TelecomHandlers.telecomLists(st));
        // The lucky-amount wheel shows while its program has prizes (fetchSpinLuckyAmount refuses once none are left).
        r.put("isShowLuckySpin", a != null && !ExtrasState.of(st).luckyPrizes.isEmpty() ? 1 : 0);
        r.put("versionHomePage", st.versionHomePage);
        return r;
    }

    // fetchBalanceInfo() -> BalanceInfoResponse
    static Object fetchBalanceInfo(Call c) {
        Account a = c.account();
        Map<String, Object> r = Json.ok();
        r.put("balance", a.usdText());
        r.put("currency", Account.USD);
        r.put("usdBalance", a.usdText());
        r.put("khrBalance", a.khrText());
        r.put("requireOtp", 0);
        r.put("transId", "");
        r.put("isLowAccountBalance", a.isLowBalance());
        return r;
    }

    // fetchSupport(isFetchAutoPayment) -> SupportResponse: the URLs are pages of this server unless the test
    // set others in state().support.
    static Object fetchSupport(Call c) {
        State st = c.state;
        Map<String, Object> cfg = st.support;
        String base = c.server.baseUrl() + "pages/";
        Account a = c.accountOrNull();
        Map<String, Object> r = Json.ok();
        r.put("aboutUsUrl", cfg.getOrDefault("aboutUsUrl", base + "about-us"));
        r.put("faqUrl", cfg.getOrDefault("faqUrl", base + "faq"));
        r.put("guidelineUrl", cfg.getOrDefault("guidelineUrl", base + "guideline"));
        r.put("termOfUseUrl", cfg.getOrDefault("termOfUseUrl", base + "term-of-use"));
        r.put("websiteUrl", cfg.getOrDefault("websiteUrl", base + "website"));
        r.put("facebookUrl", cfg.get("facebookUrl"));
        r.put("shareAppContent", cfg.get("shareAppContent"));
        r.put("balance", a == null ? null : a.usdText());
        r.put("currency", Account.USD);
        r.put("expiredOtp", st.otpLifetimeSeconds);
        r.put("requireOtp", 0);
        r.put("transId", "");
        r.put("latestAppVersionInfo", versionInfo(cfg));
        return r;
    }

    /** AppVersionUpgrade from the support settings (description: "upgradeDescription", else empty). */
    static Map<String, Object> versionInfo(Map<String, Object> cfg) {
        return Json.map(
                "appStoreUrl", cfg.get("appStoreUrl"),
                "clientType", 1,
                "currentVersion", cfg.get("currentVersion"),
                "description", cfg.getOrDefault("upgradeDescription", ""),
                "needToUpgrade", cfg.get("needToUpgrade"),
                "newVersion", cfg.get("newVersion"),
                "osName", "android",
                "versionId", 1);
    }

    /** A promotion as the home's HotBannerPromotion. */
    static Map<String, Object> banner(ExtrasState.Promo p) {
        return Json.map(
                "promotionId", p.id, "topBannerImgPath", p.image, "avatarImgPath", p.image,
                "listBannerImgPath", p.image, "tagContent", p.category, "startTime", p.start, "endTime", p.end,
                "shortContent", p.shortContent, "title", p.title, "detailBannerImgPath", p.image,
                "fullContent", p.fullContent, "url", p.url, "isShow", true, "isTop", p.top ? 1 : 0,
                "isHot", p.hot ? 1 : 0, "type", p.type);
    }

    // fetchGroupServices(refresh) -> GroupServiceResponse{catalogs: [GroupHotService{catalogCode, catalogName,
    // homeServices: [HotService], currentData, orderID}]}, from state().serviceGroups.
    static Object fetchGroupServices(Call c) {
        List<Object> catalogs = new ArrayList<>();
        int order = 0;
        for (State.ServiceGroup g : c.state.serviceGroups) {
            List<Object> services = new ArrayList<>();
            for (Map.Entry<String, String> e : g.services.entrySet()) {
                services.add(Json.map(
                        "serviceCode", e.getKey(),
                        "serviceName", e.getValue(),
                        "iconName", e.getKey().toLowerCase(),
                        "iconURL", "",
                        "orderId", ++order,
                        "isNewService", false,
                        "caseOne", "",
                        "caseTwo", "",
                        "packageCode", "",
                        "parameters", ""));
            }
            catalogs.add(Json.map(
                    "catalogCode", g.catalogCode,
                    "catalogName", g.catalogName,
                    "homeServices", services,
                    "currentData", new ArrayList<>(services),
                    "orderID", g.order,
                    "isHide", false));
        }
        Map<String, Object> r = Json.ok();
        r.put("catalogs", catalogs);
        return r;
    }

    // fetchUnreadNotifications() -> UnreadNotificationResponse{numberUnreadNotification}
    static Object fetchUnreadNotifications(Call c) {
        Account a = c.account();
        Map<String, Object> r = Json.ok();
        r.put("transId", "");
        r.put("requireOtp", 0);
        r.put("expiredOtp", 0);
        r.put("currency", Account.USD);
        r.put("balance", a.usdText());
        r.put("transTime", System.currentTimeMillis());
        r.put("numberUnreadNotification", String.valueOf(c.state.unreadCount(a.msisdn)));
        return r;
    }

    /** The account named by the msisdn parameter, which must be the session's own. */
    private static Account own(Call c) {
        Account a = c.account();
        if (c.has("msisdn")) {
            Account named = c.state.findAccount(c.str("msisdn"));
            if (named != a) {
                throw new ApiError(1, "ERR_PERMISSION_DENIED", "This is not your account");
            }
        }
        return a;
    }

    // getAvatar(msisdn) -> AvatarResponse{file: the picture as base64, absent when none was uploaded}
    static Object getAvatar(Call c) {
        Account a = own(c);
        Map<String, Object> r = Json.ok();
        r.put("transId", "");
        r.put("requireOtp", 0);
        r.put("currency", Account.USD);
        r.put("transTime", System.currentTimeMillis());
        r.put("file", a.avatar == null ? null : Base64.getEncoder().encodeToString(a.avatar));
        return r;
    }

    // uploadAvatar(avatar: multipart part, msisdn) -> BaseResponse
    static Object uploadAvatar(Call c) {
        Account a = own(c);
        Multipart.Part file = null;
        for (Multipart.Part p : c.parts.values()) {
            if (p.fileName != null || "file".equals(p.name) || "avatar".equals(p.name)) {
                file = p;
                break;
            }
        }
        if (file == null || file.data.length == 0) throw ApiError.missing("avatar");
        a.avatar = file.data;
        return Json.ok("Your picture was saved");
    }

    // getUserDetailProfile(msisdn) -> UserDetailProfile
    static Object getUserDetailProfile(Call c) {
        Account a = own(c);
        Map<String, Object> r = Json.ok();
        r.put("transId", "");
        r.put("requireOtp", 0);
        r.put("currency", Account.USD);
        r.put("msisdn", a.msisdn);
        r.put("fullName", a.name);
        r.put("gender", a.gender == 1 ? "Female" : "Male"); // the app's gender picker: 1 female, 2 male
        r.put("address", a.address);
        r.put("birth", a.birthday);
        r.put("idType", MoneyState.of(c.state).idTypes.getOrDefault(Integer.valueOf(a.idType), a.idType)); // its name
        r.put("idNumber", a.idNumber);
        r.put("job", a.job);
        r.put("national", a.national);
        r.put("infoAccount", a.accountType == 7 ? "Basic" : "Gold");
        return r;
    }

    static String page(StubServer server, String name) {
        String title = name.replace('-', ' ');
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>E-money wallet (stand-in server)</p></body></html>";
    }
}
