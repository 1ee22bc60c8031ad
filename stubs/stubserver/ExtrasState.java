// Part of the stand-in wallet server (stubs/stubserver): the state of the "extras" areas (notifications
// settings, home campaigns, lucky amount, vouchers, promotions, gifts, PassApp, games, Gami adventure, Metfone
// self-care, feedback, surveys, agents), kept per server next to State (ExtrasState.of(server.state())).
// Catalogues are seeded at start and may be changed by a test; what belongs to one wallet (vouchers owned,
// turns, gems, boxes, prizes, follows, complaints...) lives in its Player, made on first use. Also the payment
// steps these areas share: open a pending transaction (PIN, funds, OTP by the account's OTP mode), confirm it
// (OTP), settle it (balance, history row, notification).
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ExtrasState {

    private static final Map<State, ExtrasState> ALL = new WeakHashMap<>();

    /** The extras state of one server (made and seeded on first use). */
    public static ExtrasState of(State st) {
        synchronized (ALL) {
            return ALL.computeIfAbsent(st, k -> new ExtrasState());
        }
    }

    static final long DAY = 24L * 3600 * 1000;

    // ---- catalogue (a test may change any of it) -----------------------------------------------------------

    /** Notification topics a wallet may subscribe to (fetchNotificationSubs): topicId -> title. */
    public final Map<String, String> topics = new LinkedHashMap<>();

    /** Lucky-amount program (fetchProgramInfo / fetchLuckyAmountInfo). */
    public long luckyProgramId = 1;
    public String luckyProgramCode = "LUCKYSPIN";
    public final List<Map<String, Object>> luckyPrizes = new ArrayList<>();
    /** Turn packages (fetchPackageTurns): packageTurnId -> {amount USD, turns}. */
    public final Map<Long, double[]> turnPackages = new LinkedHashMap<>();

    /** News / promotions (fetchNews, getPromotions): each a map of the app's NewItem / HotBannerPromotion fields. */
    public final List<Promo> promos = new ArrayList<>();
    /** Promotion codes redeemPromotion accepts -> the text of the gift. */
    public final Map<String, String> promotionCodes = new LinkedHashMap<>();

    /** Voucher templates every wallet gets on first use (owned copies live in Player.vouchers). */
    public final List<Voucher> voucherTemplates = new ArrayList<>();
    public final Map<String, String> voucherServices = new LinkedHashMap<>();
    public final List<Map<String, Object>> passAppBanners = new ArrayList<>();
    public final List<String[]> passAppVoucherTemplates = new ArrayList<>();

    /** Partner apps (PassApp): partnerCode -> name. */
    public final Map<String, String> partners = new LinkedHashMap<>();
    /** Partner apps: partnerCode -> the partner app's return link (deepLinkURL). */
    public final Map<String, String> partnerLinks = new LinkedHashMap<>();

    /** Metfone promotion-account packages: code -> {group, name, price USD, validity days}. */
    public final List<String[]> promoAccountPackages = new ArrayList<>();
    /** Metfone gift campaign: programe code and prizes. */
    public final Map<String, String> metfoneGiftPrograms = new LinkedHashMap<>();
    /** Gift store gifts given to each wallet on first use: {type, name, value, unit}. */
    public final List<String[]> giftTemplates = new ArrayList<>();
    /** QR codes the scanner can read (addQrVoucher / scanQrGift / scanQrCampaign), each usable once a wallet. */
    public final Map<String, Voucher> qrVouchers = new LinkedHashMap<>();
    public final Map<String, String[]> qrGifts = new LinkedHashMap<>();
    /** Campaign QR code -> {name, description}. */
    public final Map<String, String[]> qrCampaigns = new LinkedHashMap<>();

    /** Games (getListGames): group -> games {title, embedLink, orientation}. */
    public final Map<String, List<String[]>> gameGroups = new LinkedHashMap<>();
    /** Old game list (fetchGameItems): {code, name, url}. */
    public final List<String[]> gameItems = new ArrayList<>();
    /** Gamo game-card providers: providerCode -> packages {code, name, value USD}. */
    public final Map<String, List<String[]>> gamoProviders = new LinkedHashMap<>();
    /** Game-turn exchange packages (getExchangeTurnPackages): packageTurnId -> {amount USD, turns}. */
    public final Map<Long, double[]> exchangeTurnPackages = new LinkedHashMap<>();
    public String gameHost = "https://games.emoney.example";

    /** Gami: tours, missions, shop, exchange rates, collections. */
    public final List<Tour> tours = new ArrayList<>();
    /** Box shop (the app's GamiBoxShop): {unit, type GEM / DIAMOND, price in gems / diamonds, quantity of boxes}. */
    public final List<Map<String, Object>> boxShop = new ArrayList<>();
    /**
     * Exchange offers (the app's GamiExchangeInfo): unit GEM = diamonds for gems (price gems each), unit DOLLAR =
     * boxes bought with money (type BUY_GEM_BOX / BUY_DIAMOND_BOX, price USD each, amount boxes each).
     */
    public final List<Map<String, Object>> exchangeInfo = new ArrayList<>();
    /** Collections: collectionName (KhmerNY, PchumBen, OmTouk, LunarNY) -> item names. */
    public final Map<String, List<String>> collections = new LinkedHashMap<>();
    public String gamiRule = "Open boxes, finish missions and collect gems.";
    public String gamiWelcome = "Welcome to the eMoney Adventure!";
    public boolean magicWheelOn = true;

    /** Metfone self-care: FTTH accounts that exist (accountNo -> {customer name, ID number, package}). */
    public final Map<String, String[]> ftthAccounts = new LinkedHashMap<>();
    public final List<Map<String, Object>> ftthPackages = new ArrayList<>();
    public final Map<String, String> provinces = new LinkedHashMap<>();
    public final Map<String, Map<String, String>> districts = new LinkedHashMap<>();
    /** Complaint types: compTypeId -> {name, serviceType (MOBILE / FTTH), groupId}. */
    public final Map<String, String[]> complaintTypes = new LinkedHashMap<>();
    /** Feedback types of the support screen: feedbackType -> title. */
    public final Map<Integer, String> feedbackTypes = new LinkedHashMap<>();
    public String ftthBannerUrl = "https://img.emoney.example/ftth-banner.png";
    /** Survey: the question of a running survey (none unless set: then no success screen asks) and comments offered. */
    public String surveyQuestion;
    public final List<String> surveyComments = new ArrayList<>();
    /** Agents: {name, msisdn, address, lat, lng}. */
    public final List<String[]> agents = new ArrayList<>();
    /** Submitted surveys: msisdn|serviceCode|score|comment. */
    public final List<String> surveyAnswers = new ArrayList<>();
    /** Registered internet requests (registerInternet), all wallets. */
    public final List<Map<String, Object>> ftthRequests = new ArrayList<>();

    public final Map<String, Player> players = new LinkedHashMap<>();

    public static final class Promo {
        public final String id, title, category, type;
        public String shortContent, fullContent, url = "", promotionCode, image;
        public long start = System.currentTimeMillis() - 7 * DAY, end = System.currentTimeMillis() + 30 * DAY;
        public boolean top, hot;
        /** For a SALE_PRODUCT big promotion: product price (whole USD, as the app's Product holds it) and name. */
        public Long price;
        public String productName;

        public Promo(String id, String title, String category, String type) {
            this.id = id;
            this.title = title;
            this.category = category;
            this.type = type;
            this.shortContent = title;
            this.fullContent = "<p>" + title + "</p>";
            this.image = "https://img.emoney.example/promo-" + id + ".png";
        }
    }

    public static final class Voucher {
        public long id, transactionId;
        public String code, name, serviceType, voucherType = "amount";
        public double value;
        public int currency = Account.USD, percent;
        public int status;
        public long start = System.currentTimeMillis() - DAY, expire = System.currentTimeMillis() + 30 * DAY;
        public long used;

        Voucher copy() {
            Voucher v = new Voucher();
            v.id = id;
            v.code = code;
            v.name = name;
            v.serviceType = serviceType;
            v.voucherType = voucherType;
            v.value = value;
            v.currency = currency;
            v.percent = percent;
            v.status = status;
            v.start = start;
            v.expire = expire;
            return v;
        }
    }

    public static final class Tour {
        public final long id;
        public final String name;
        /** null = from the dates (ACTIVATE while open, OVER_DATE after the end, NOT_OPEN before the start). */
        public String state;
        public long start = System.currentTimeMillis() - 5 * DAY, end = System.currentTimeMillis() + 25 * DAY;
        /** Missions: {id, type (DAILY...), name, deepLink, target, gems, diamonds}. */
        public final List<Object[]> missions = new ArrayList<>();

        public Tour(long id, String name) {
            this.id = id;
            this.name = name;
        }

        public Tour mission(long id, String type, String name, String deepLink, long target, long gems, long diamonds) {
            missions.add(new Object[]{id, type, name, deepLink, target, gems, diamonds});
            return this;
        }
    }

    /** What one wallet has in these areas. */
    public static final class Player {
        public final String msisdn;
        public final Map<String, String> subscriptions = new LinkedHashMap<>();
        public int luckyTurns = 1;
        public double luckyBonus;
        public final List<Map<String, Object>> luckyPrizesWon = new ArrayList<>();
        public final List<Map<String, Object>> bonusHistory = new ArrayList<>();
        public final List<Map<String, Object>> turnHistory = new ArrayList<>();
        public final Set<String> redeemedPromotions = new LinkedHashSet<>();
        public final Set<String> usedQrCodes = new LinkedHashSet<>();
        public List<Voucher> vouchers;
        public List<Map<String, Object>> passAppVouchers;
        public final Map<String, String> passAppLinks = new LinkedHashMap<>();
        public final List<Map<String, Object>> promoAccountHistory = new ArrayList<>();
        public BigDecimal promoAccountBalance = new BigDecimal("5.00");
        public int metfoneGiftSpins = 1;
        public final List<Map<String, Object>> metfoneGifts = new ArrayList<>();
        public List<Map<String, Object>> storeGifts;
        public int greatBunnyTurns;
        public int gameTurns;
        public long gems = 100, diamonds, gemBoxes = 1, diamondBoxes, openedBoxes;
        public final Map<String, Integer> items = new LinkedHashMap<>();
        public final List<Map<String, Object>> gamiPrizes = new ArrayList<>();
        public final List<Map<String, Object>> gamiHistory = new ArrayList<>();
        public final Map<Long, Long> missionProgress = new LinkedHashMap<>();
        public final List<Object[]> sharedToMe = new ArrayList<>();
        public final Set<String> gamiShareLogs = new LinkedHashSet<>();
        public final Set<String> followedFtthAccounts = new LinkedHashSet<>();
        public final Set<String> followedFtthRequests = new LinkedHashSet<>();
        public final List<Map<String, Object>> complaints = new ArrayList<>();
        public final List<Map<String, Object>> feedbacks = new ArrayList<>();
        public boolean ftthBannerSkipped;
        /** Mobile (OCS) balances: basic USD, promotion USD, data MB, voice minutes, SMS. */
        public double ocsBasic = 2.5, ocsPromo = 1.0, ocsDataMb = 2048, ocsVoiceMin = 100, ocsSms = 50;
        public final List<Object[]> charges = new ArrayList<>();

        Player(String msisdn) {
            this.msisdn = msisdn;
        }
    }

    public Player player(Account a) {
        Player p = players.get(a.msisdn);
        if (p == null) {
            p = new Player(a.msisdn);
            for (String topic : topics.keySet()) p.subscriptions.put(topic, "1");
            long now = System.currentTimeMillis();
            // Some usage for the charge history: {type, subType, title, time, amount USD, duration: seconds of a
            // call, messages of an SMS, MB of data (as the history shows each)}
            p.charges.add(new Object[]{"CALL", "OUTGOING", "Call 85512000111", now - DAY, 0.05, 60L});
            p.charges.add(new Object[]{"SMS", "OUTGOING", "SMS 85512000111", now - DAY, 0.01, 1L});
            p.charges.add(new Object[]{"DATA", "INTERNET", "Mobile data", now - 2 * DAY, 0.20, 50L});
            players.put(a.msisdn, p);
        }
        return p;
    }

    private long nextVoucherTxn = 5000;

    /** The wallet's vouchers (copies of the templates, made on first use). */
    public List<Voucher> vouchers(Account a) {
        Player p = player(a);
        if (p.vouchers == null) {
            p.vouchers = new ArrayList<>();
            for (Voucher t : voucherTemplates) {
                Voucher v = t.copy();
                v.transactionId = nextVoucherTxn++;
                p.vouchers.add(v);
            }
        }
        long now = System.currentTimeMillis();
        for (Voucher v : p.vouchers) {
            if ((v.status == 0 || v.status == 8) && v.expire < now) v.status = 7;
            else if (v.status == 0 && v.expire - now < 3 * DAY) v.status = 8;
        }
        return p.vouchers;
    }

    /**
     * For the payment areas (a payment sent with a VoucherRequest): the wallet's usable voucher of that
     * voucherTransactionId, marked used (status 2); null when the wallet has no such usable voucher.
     */
    public static Voucher useVoucher(State st, Account a, long voucherTransactionId) {
        for (Voucher v : of(st).vouchers(a)) {
            if (v.transactionId == voucherTransactionId && (v.status == 0 || v.status == 8)) {
                v.status = 2;
                v.used = System.currentTimeMillis();
                return v;
            }
        }
        return null;
    }

    // ---- seed ----------------------------------------------------------------------------------------------

    ExtrasState() {
        topics.put("PROMOTION", "Promotions");
        topics.put("TRANSACTION", "Transactions");
        topics.put("POLICY", "Policies");
        topics.put("NEWS", "News");

        luckyPrizes.add(prize(1, "No prize", "no_prize", 0, "USD"));
        luckyPrizes.add(prize(2, "Cashback 0.50 USD", "cashback", 0.5, "USD"));
        luckyPrizes.add(prize(3, "Cashback 1 USD", "cashback", 1, "USD"));
        luckyPrizes.add(prize(4, "Data 1GB", "data", 1024, "MB"));
        turnPackages.put(1L, new double[]{0.5, 1});
        turnPackages.put(2L, new double[]{2, 5});
        turnPackages.put(3L, new double[]{3.5, 10});

        Promo p = new Promo("101", "Top up and get 10% bonus", "TOPUP", "TOPUP_BONUS");
        p.top = true;
        p.hot = true;
        p.promotionCode = "TOPUP10";
        promos.add(p);
        p = new Promo("102", "Pchum Ben gifts from Metfone", "GIFT", "PCHBEN");
        p.promotionCode = "PCHBEN";
        promos.add(p);
        p = new Promo("103", "Smart watch at a special price", "SHOP", "SALE_PRODUCT");
        p.price = 15L;
        p.productName = "Smart watch";
        p.hot = true;
        promos.add(p);
        p = new Promo("104", "Pay your electricity bill, get cashback", "BILL", "CCF_PROGRAME");
        promos.add(p);
        promotionCodes.put("TOPUP10", "10% bonus on your next top up");
        promotionCodes.put("WELCOME", "A 1 USD voucher for your next payment");

        voucherServices.put("TOPUP", "Top up");
        voucherServices.put("EDC", "Electricity bill");
        voucherServices.put("WATER", "Water bill");
        voucherServices.put("EXCHANGE_DATA", "Exchange data");
        voucherServices.put("HAPPY_DATA", "Happy data");
        voucherServices.put("HAPPY_SPIN", "Happy spin");
        voucherServices.put("HAPPY_GEM", "Happy gem");
        voucherServices.put("PASS_APP", "PassApp");
        voucherTemplates.add(voucher(1, "TOPUP1", "1 USD off top up", "TOPUP", 1));
        voucherTemplates.add(voucher(2, "EDC2", "2 USD off electricity", "EDC", 2));
        voucherTemplates.add(voucher(3, "DATA1GB", "1GB free data", "HAPPY_DATA", 1));
        voucherTemplates.add(voucher(4, "SPIN3", "3 free lucky spins", "HAPPY_SPIN", 3));
        voucherTemplates.add(voucher(5, "GEM50", "50 Gami gems", "HAPPY_GEM", 50));
        passAppVoucherTemplates.add(new String[]{"PA1", "PassApp ride 1 USD off", "RIDE", "1", "USD"});
        passAppVoucherTemplates.add(new String[]{"PA2", "PassApp food 10% off", "FOOD", "10", "%"});
        passAppBanners.add(Json.map("id", "B1", "voucherId", "PA1", "detail", "Ride with PassApp and save",
                "status", "1", "title", "PassApp rides", "imagePath", "https://img.emoney.example/passapp-1.png",
                "backgroundPath", "https://img.emoney.example/passapp-bg.png"));
        partners.put("PASSAPP", "PassApp");
        partnerLinks.put("PASSAPP", "passapp://emoney/linked");

        promoAccountPackages.add(new String[]{"1", "Data packages", "PA_DATA_1GB", "1GB data", "1.00", "7", "DATA"});
        promoAccountPackages.add(new String[]{"1", "Data packages", "PA_DATA_5GB", "5GB data", "3.00", "30", "DATA"});
        promoAccountPackages.add(new String[]{"2", "Voice packages", "PA_VOICE_100", "100 minutes", "1.50", "30", "VOICE"});
        metfoneGiftPrograms.put("PCHBEN", "Pchum Ben gifts");
        giftTemplates.add(new String[]{"DATA", "1GB data", "1024", "MB"});
        giftTemplates.add(new String[]{"CASH", "Top up 1 USD", "1", "USD"});
        qrVouchers.put("EMV-TOPUP-2", voucher(6, "QRTOPUP2", "2 USD off top up (QR)", "TOPUP", 2));
        qrGifts.put("EMG-DATA-1", new String[]{"DATA", "2GB data (QR gift)", "2048", "MB"});
        qrCampaigns.put("EMC-ANGKOR", new String[]{"Angkor Milk campaign", "Scan Angkor Milk QR codes and win prizes"});

        List<String[]> action = new ArrayList<>();
        action.add(new String[]{"Lucky Ocean", "/lucky-ocean", "Landscape"});
        action.add(new String[]{"Might Ream", "/might-ream", "Portrait"});
        gameGroups.put("Hot games", action);
        List<String[]> puzzle = new ArrayList<>();
        puzzle.add(new String[]{"Angkor puzzle", "/angkor-puzzle", "Portrait"});
        gameGroups.put("Puzzle", puzzle);
        gameItems.add(new String[]{"OCEAN", "Lucky Ocean", "/lucky-ocean"});
        gameItems.add(new String[]{"PUZZLE", "Angkor puzzle", "/angkor-puzzle"});
        List<String[]> garena = new ArrayList<>();
        garena.add(new String[]{"GARENA_1", "Garena 1 USD", "1"});
        garena.add(new String[]{"GARENA_5", "Garena 5 USD", "5"});
        gamoProviders.put("GARENA", garena);
        exchangeTurnPackages.put(11L, new double[]{1, 5});
        exchangeTurnPackages.put(12L, new double[]{2, 12});

        tours.add(new Tour(1, "Khmer New Year")
                .mission(11, "DAILY", "Top up your phone", "emoneyeu://Topup_telco", 1, 10, 0)
                .mission(12, "WEEKLY", "Transfer to a friend", "emoneyeu://Transfer_wallet", 3, 30, 1)
                .mission(13, "UNLIMITED", "Pay by QR", "emoneyeu://QR", 1, 5, 0));
        tours.add(new Tour(2, "Pchum Ben").mission(21, "DAILY", "Pay a bill", "emoneyeu://bill_electric", 1, 10, 0));
        Tour t = new Tour(3, "Om Touk");
        t.start = System.currentTimeMillis() + 60 * DAY;
        t.end = t.start + 30 * DAY;
        tours.add(t.mission(31, "DAILY", "Buy a PIN code", "emoneyeu://Pincode", 1, 10, 0));
        t = new Tour(4, "Lunar New Year");
        t.start = System.currentTimeMillis() - 120 * DAY;
        t.end = t.start + 30 * DAY;
        tours.add(t.mission(41, "DAILY", "Cash out", "emoneyeu://Cash_out", 1, 10, 0));
        boxShop.add(Json.map("unit", "GEM", "type", "GEM", "price", 50, "quantity", 1));
        boxShop.add(Json.map("unit", "GEM", "type", "GEM", "price", 200, "quantity", 5));
        boxShop.add(Json.map("unit", "DIAMOND", "type", "DIAMOND", "price", 5, "quantity", 1));
        exchangeInfo.add(Json.map("unit", "GEM", "type", "DIAMOND", "price", 100.0, "amount", 1,
                "amountExchange", 1, "limit", 10));
        exchangeInfo.add(Json.map("unit", "DOLLAR", "type", "BUY_GEM_BOX", "price", 0.5, "amount", 1,
                "amountExchange", 1, "limit", 10));
        exchangeInfo.add(Json.map("unit", "DOLLAR", "type", "BUY_DIAMOND_BOX", "price", 2.0, "amount", 1,
                "amountExchange", 1, "limit", 10));
        collections.put("KhmerNY", new ArrayList<>(List.of("Krama", "Num Kom", "Bell", "Flower")));
        collections.put("PchumBen", new ArrayList<>(List.of("Bay Ben", "Candle", "Lotus")));
        collections.put("OmTouk", new ArrayList<>(List.of("Boat", "Paddle", "Moon")));
        collections.put("LunarNY", new ArrayList<>(List.of("Lantern", "Red envelope", "Dragon")));

        ftthAccounts.put("FTTH0001", new String[]{"Sok Dara", "010203040", "FTTH 30Mbps"});
        ftthAccounts.put("FTTH0002", new String[]{"Chan Sophea", "020304050", "FTTH 50Mbps"});
        ftthPackages.add(Json.map("id", 1L, "code", "FTTH30", "payAdvance", 3L, "speed", 30L, "price", "15",
                "name", "FTTH 30Mbps", "installation", "0", "deposit", "0", "modemWifi", "Free",
                "promotion", "1 month free", "description", "Home internet 30Mbps", "subDescription", "",
                "packageType", "1", "language", "en", "status", "1"));
        ftthPackages.add(Json.map("id", 2L, "code", "FTTH50", "payAdvance", 3L, "speed", 50L, "price", "25",
                "name", "FTTH 50Mbps", "installation", "0", "deposit", "0", "modemWifi", "Free",
                "promotion", "", "description", "Home internet 50Mbps", "subDescription", "",
                "packageType", "1", "language", "en", "status", "1"));
        provinces.put("PP", "Phnom Penh");
        provinces.put("SR", "Siem Reap");
        Map<String, String> d = new LinkedHashMap<>();
        d.put("PP01", "Chamkar Mon");
        d.put("PP02", "Doun Penh");
        districts.put("PP", d);
        d = new LinkedHashMap<>();
        d.put("SR01", "Siem Reap town");
        districts.put("SR", d);
        complaintTypes.put("1", new String[]{"Slow mobile data", "MOBILE", "1"});
        complaintTypes.put("2", new String[]{"Wrong charge", "MOBILE", "1"});
        complaintTypes.put("3", new String[]{"Internet down", "FTTH", "2"});
        complaintTypes.put("4", new String[]{"Slow internet", "FTTH", "2"});
        feedbackTypes.put(1, "Service quality");
        feedbackTypes.put(2, "Transaction problem");
        feedbackTypes.put(3, "Suggestion");
        surveyComments.add("Fast");
        surveyComments.add("Easy to use");
        surveyComments.add("Needs improvement");
        agents.add(new String[]{"Agent Riverside", "85512300001", "Sisowath Quay, Phnom Penh", "11.5700", "104.9300"});
        agents.add(new String[]{"Agent Central Market", "85512300002", "Street 130, Phnom Penh", "11.5696", "104.9210"});
        agents.add(new String[]{"Agent Siem Reap", "85512300003", "Pub Street, Siem Reap", "13.3545", "103.8550"});
    }

    private static Map<String, Object> prize(int id, String name, String type, double value, String unit) {
        return Json.map("prizeId", id, "programId", 1, "rangeNo", 1, "prizeName", name, "description", name,
                "prizeType", type, "prizeValue", value, "prizeUnit", unit,
                "image", "https://img.emoney.example/prize-" + id + ".png", "redeem", false);
    }

    private static Voucher voucher(long id, String code, String name, String serviceType, double value) {
        Voucher v = new Voucher();
        v.id = id;
        v.code = code;
        v.name = name;
        v.serviceType = serviceType;
        v.value = value;
        // the Happy vouchers' types as the app reads them (GroupVoucher.valueVoucher: data in GB, spins, gems)
        if (serviceType.startsWith("HAPPY")) v.voucherType = serviceType.substring(6).toLowerCase();
        return v;
    }

    // ---- helpers -------------------------------------------------------------------------------------------

    static String date(long millis) {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date(millis));
    }

    static String dateTime(long millis) {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date(millis));
    }

    /** A page of rows (pages from first, which is 0 or 1 as the screen counts) as {totalRecords, ...}. */
    static Map<String, Object> page(List<?> rows, int page, int size, int first) {
        if (size <= 0) size = 10;
        int p = Math.max(first, page);
        int start = Math.min(rows.size(), (p - first) * size);
        int end = Math.min(rows.size(), start + size);
        return Json.map("totalRecords", rows.size(), "totalPages", (rows.size() + size - 1) / size,
                "currentPage", p, "pageSize", size, "results", new ArrayList<>(rows.subList(start, end)));
    }

    /** A currency as the app sends it: 0/1, "USD"/"KHR", 840/116; missing -> USD. */
    static int currency(String v) {
        if (v == null || v.trim().isEmpty()) return Account.USD;
        switch (v.trim().toUpperCase()) {
            case "0": case "USD": case "840": case "0.0":
                return Account.USD;
            case "1": case "KHR": case "116": case "1.0":
                return Account.KHR;
            default:
                throw new ApiError(1, "ERR_CURRENCY_INVALID", "This currency is not supported");
        }
    }

    static BigDecimal usd(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP);
    }

    /** What a payment does once it is settled (turns, boxes, cards...). */
    interface Effect {
        void apply(Txn t);
    }

    /**
     * The info step of a payment: PIN checked (when pin is not null), funds for amount + fee checked, a pending
     * transaction opened; an OTP is sent when the account's OTP mode asks for one.
     */
    static Txn open(Call c, Account a, String pin, String type, String typeName, BigDecimal amount, int currency,
                    Effect effect) {
        State st = c.state;
        if (pin != null) st.checkPin(a, pin);
        if (amount.signum() <= 0) throw new ApiError(1, "ERR_AMOUNT_INVALID", "The amount is not valid");
        if (a.balance(currency).compareTo(amount) < 0) {
            throw new ApiError(12, "ERR_BALANCE_NOT_ENOUGH", "Your balance is not enough for this transaction");
        }
        Txn t = st.newTxn(type, a, amount, currency);
        t.groupId = 2;
        t.groupCode = "PAYMENT";
        t.content = typeName;
        t.extra.put("typeName", typeName);
        if (effect != null) t.extra.put("effect", effect);
        t.requireOtp = a.otpMode != Account.OTP_NONE;
        if (t.requireOtp) st.newOtp(a.msisdn, AccountHandlers.OTP_TRANSACTION, t.transId);
        return t;
    }

    /** The caller's pending transaction transId names, of one of types. */
    static Txn pending(Call c, Account a, String transId, String... types) {
        Txn t = transId == null ? null : c.state.txns.get(transId.trim());
        boolean typeOk = types.length == 0;
        if (t != null) for (String ty : types) if (ty.equals(t.type)) typeOk = true;
        if (t == null || !t.from.equals(a.msisdn) || !typeOk) {
            throw new ApiError(1, "ERR_TRANSACTION_NOT_FOUND", "The transaction was not found, please try again");
        }
        if (!Txn.PENDING.equals(t.status)) {
            throw new ApiError(13, "ERR_TRANSACTION_ALREADY_PROCESSED", "This transaction was already processed");
        }
        return t;
    }

    /**
     * The confirm step: the PIN when one is sent, the OTP when the transaction asked for one; then the money
     * leaves the balance, the effect runs, a history row and a notification are written.
     */
    static Txn confirm(Call c, Account a, String transId, String pin, String otp, String... types) {
        State st = c.state;
        Txn t = pending(c, a, transId, types);
        if (pin != null && !pin.trim().isEmpty()) st.checkPin(a, pin.trim());
        if (t.requireOtp && !st.checkOtp(a.msisdn, AccountHandlers.OTP_TRANSACTION, t.transId, otp)) {
            throw new ApiError(7, "ERR_OTP_INVALID_OR_EXPIRED", "The OTP code is not correct or has expired");
        }
        if (a.balance(t.currency).compareTo(t.total()) < 0) {
            throw new ApiError(12, "ERR_BALANCE_NOT_ENOUGH", "Your balance is not enough for this transaction");
        }
        a.setBalance(t.currency, a.balance(t.currency).subtract(t.total()));
        Object effect = t.extra.get("effect");
        if (effect instanceof Effect) ((Effect) effect).apply(t);
        t.status = Txn.DONE;
        t.done = System.currentTimeMillis();
        String typeName = String.valueOf(t.extra.getOrDefault("typeName", t.type));
        st.history.add(new HistoryEntry(a.msisdn, t, "out", typeName, t.type, t.type.toLowerCase().replace('_', '-')));
        st.notify(a.msisdn, typeName, typeName + ": " + Account.money(t.total(), t.currency) + " "
                + (t.currency == Account.KHR ? "KHR" : "USD"), 4).transId = t.transId;
        return t;
    }

    /** BaseTransactionResponse's fields for a transaction. */
    static Map<String, Object> txnReply(State st, Account a, Txn t, String message) {
        Map<String, Object> r = Json.ok(message);
        r.put("transId", t.transId);
        r.put("requireOtp", Txn.PENDING.equals(t.status) && t.requireOtp ? 1 : 0);
        r.put("expiredOtp", st.otpLifetimeSeconds);
        r.put("currency", t.currency);
        r.put("balance", Account.money(a.balance(t.currency), t.currency));
        r.put("transTime", t.done != 0 ? t.done : t.created);
        r.put("fee", Account.money(t.fee, t.currency));
        r.put("amount", Account.money(t.amount, t.currency));
        r.put("totalAmount", Account.money(t.total(), t.currency));
        r.put("discount", "0");
        r.put("voucherAmount", null);
        r.put("pin", "");
        r.put("commission", "0");
        return r;
    }

    /** BaseTransactionResponse's fields for a reply that is no payment. */
    static Map<String, Object> plainReply(State st, Account a, String message) {
        Map<String, Object> r = Json.ok(message);
        r.put("transId", "");
        r.put("requireOtp", 0);
        r.put("expiredOtp", st.otpLifetimeSeconds);
        r.put("currency", Account.USD);
        r.put("balance", a == null ? null : a.usdText());
        r.put("transTime", System.currentTimeMillis());
        r.put("fee", "0");
        r.put("amount", "0");
        r.put("totalAmount", "0");
        r.put("pin", "");
        return r;
    }
}
