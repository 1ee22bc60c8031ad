// Stand-in for the wallet server: everything it keeps, in memory: accounts, OTPs, sessions, transactions and
// history, notifications, the service catalogue and the support settings. Handlers run one at a time under
// this object's lock (StubServer.serve), so they read and write it freely.
package stubserver;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class State {
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    /** access token -> msisdn */
    public final Map<String, String> sessions = new LinkedHashMap<>();
    public final List<Otp> otps = new ArrayList<>();
    public final Map<String, Txn> txns = new LinkedHashMap<>();
    public final List<HistoryEntry> history = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    /** sign-up requests waiting for their OTP: msisdn -> the registration fields */
    public final Map<String, Map<String, String>> pendingRegistrations = new LinkedHashMap<>();
    /** History categories: the app's TransactionCategory (groupId, groupCode, groupName). */
    public final List<Category> categories = new ArrayList<>();
    /** The home service catalogue (fetchGroupServices): groups of tiles keyed by the app's serviceCode. */
    public final List<ServiceGroup> serviceGroups = new ArrayList<>();
    /** Support / about settings (fetchSupport); the URLs are pages of this server unless set. */
    public final Map<String, Object> support = new LinkedHashMap<>();
    /** App configs handed out with home info (HomeResponse.appConfigs). */
    public final Map<String, String> appConfigs = new LinkedHashMap<>();
    /** Version of the home catalogue (HomeResponse.versionHomePage); bump it when the catalogue changes. */
    public String versionHomePage = "1";
    public int otpLifetimeSeconds = 120;
    public int maxWrongPin = 5;

    private final SecureRandom random = new SecureRandom();
    private long nextId = 100000;

    public static final class Otp {
        public final String msisdn;
        /** 1 login, 2 sign-up, 3 change device, 4 reset PIN, 0 a transaction (see transId). */
        public final int purpose;
        public final String code;
        public final long expires;
        public final String transId;
        public boolean used;

        Otp(String msisdn, int purpose, String code, long expires, String transId) {
            this.msisdn = msisdn;
            this.purpose = purpose;
            this.code = code;
            this.expires = expires;
            this.transId = transId;
        }
    }

    public static final class Category {
        public final int groupId;
        public final String groupCode;
        public final String name;

        public Category(int groupId, String groupCode, String name) {
            this.groupId = groupId;
            this.groupCode = groupCode;
            this.name = name;
        }
    }

    public static final class ServiceGroup {
        public final String catalogCode;
        public final String catalogName;
        public final int order;
        /** serviceCode -> serviceName, in display order */
        public final Map<String, String> services = new LinkedHashMap<>();

        public ServiceGroup(String catalogCode, String catalogName, int order) {
            this.catalogCode = catalogCode;
            this.catalogName = catalogName;
            this.order = order;
        }

        public ServiceGroup add(String serviceCode, String serviceName) {
            services.put(serviceCode, serviceName);
            return this;
        }
    }

    State() {
        categories.add(new Category(1, "TRANSFER", "Transfer"));
        categories.add(new Category(2, "PAYMENT", "Payment"));
        categories.add(new Category(3, "TOPUP", "Top up"));
        categories.add(new Category(4, "CASH", "Cash in / Cash out"));

        // The tiles ServiceFactory.onClickItem knows (its serviceCode switch).
        serviceGroups.add(new ServiceGroup("TRANSFER", "Transfer", 1)
                .add("TRANSFER_TO_EMONEY", "To E-money wallet")
                .add("TRANSFER_TO_NONE", "Send cash")
                .add("TRANSFER_TO_BANK", "To bank account")
                .add("TRANSFER_TO_VIETNAM", "To Vietnam")
                .add("TRANSFER_TO_PROVIDER", "To payment provider"));
        serviceGroups.add(new ServiceGroup("PAYMENT", "Payment", 2)
                .add("RECHARGE_PHONE", "Top up")
                .add("PIN_CODE", "PIN code")
                .add("METFONE_BILL", "Metfone bill")
                .add("WATER_BILL", "Water bill")
                .add("ELECTRIC_BILL", "Electricity bill")
                .add("UTILITY_PAYMENT", "Utility payment")
                .add("SHOOL_FEE", "School fee"));
        serviceGroups.add(new ServiceGroup("OTHER", "Other services", 3)
                .add("EXCHANGE_DATA", "Exchange data")
                .add("CASH_IN_LINK_BANK", "Cash in")
                .add("AUTO_PAYMENT", "Auto payment")
                .add("LINK_BANK", "Link bank")
                .add("NEARBY_AGENT", "Nearby agents")
                .add("INSURANCE", "Insurance")
                .add("BUS_TICKET", "Bus ticket")
                .add("MINI_GAME", "Mini games"));
        // Self-care and the partners' services (ServiceFactory routes SELF_CARE, GC_LIFE and PASS_APP).
        serviceGroups.add(new ServiceGroup("PARTNER", "Metfone and partners", 4)
                .add("SELF_CARE", "Self-care")
                .add("GC_LIFE", "GC Life insurance")
                .add("PASS_APP", "PassApp"));
        // The game tiles (the game zone is "Mini games" above).
        serviceGroups.add(new ServiceGroup("GAMES", "Games", 5)
                .add("LUCKY_OCEAN", "Lucky Ocean")
                .add("BUY_GAME_CARD", "Game cards")
                .add("LUCKY_DRAGON", "Lucky Dragon")
                .add("EMONEY_ADVENTURE", "Adventure"));

        support.put("shareAppContent", "Try the E-money wallet");
        support.put("facebookUrl", "https://www.facebook.com/emoney.example");
        support.put("currentVersion", "1.0.0");
        support.put("newVersion", "1.0.0");
        support.put("needToUpgrade", 0);
        support.put("appStoreUrl", "https://play.google.com/store/apps/details?id=com.jalrolix.vtt.vn.emoneycustomer");
    }

    // ---- accounts ----------------------------------------------------------------------------------------

    /** Digits only ("+855 12 345 678" -> "85512345678"). */
    public static String normalizeMsisdn(String msisdn) {
        if (msisdn == null) return "";
        return msisdn.replaceAll("[^0-9]", "");
    }

    public Account addAccount(String msisdn, String pin, String name, BigDecimal usd, BigDecimal khr) {
        Account a = new Account(normalizeMsisdn(msisdn), pin, name);
        a.usd = usd;
        a.khr = khr;
        accounts.put(a.msisdn, a);
        return a;
    }

    /** The account of a phone number, also across the local (0...) and international (855...) forms. */
    public Account findAccount(String msisdn) {
        String m = normalizeMsisdn(msisdn);
        Account a = accounts.get(m);
        if (a == null && m.startsWith("0")) a = accounts.get("855" + m.substring(1));
        if (a == null && m.startsWith("855")) a = accounts.get("0" + m.substring(3));
        return a;
    }

    // ---- sessions ----------------------------------------------------------------------------------------

    public String newSession(Account a) {
        String token = hex(24);
        sessions.put(token, a.msisdn);
        return token;
    }

    public Account sessionAccount(String token) {
        if (token == null) return null;
        String msisdn = sessions.get(token);
        return msisdn == null ? null : accounts.get(msisdn);
    }

    public void endSession(String token) {
        if (token != null) sessions.remove(token);
    }

    // ---- OTPs --------------------------------------------------------------------------------------------

    /** Makes and "sends" a 4-digit OTP (tests read it with StubServer.lastOtp). */
    public Otp newOtp(String msisdn, int purpose, String transId) {
        String code = String.format("%04d", random.nextInt(10000));
        Otp otp = new Otp(normalizeMsisdn(msisdn), purpose, code,
                System.currentTimeMillis() + otpLifetimeSeconds * 1000L, transId);
        otps.add(otp);
        return otp;
    }

    /** True (and the OTP used up) when code is the latest live OTP of this phone for this purpose / transaction. */
    public boolean checkOtp(String msisdn, int purpose, String transId, String code) {
        String m = normalizeMsisdn(msisdn);
        for (int i = otps.size() - 1; i >= 0; i--) {
            Otp o = otps.get(i);
            if (!o.msisdn.equals(m) || o.purpose != purpose) continue;
            if (transId != null && o.transId != null && !transId.equals(o.transId)) continue;
            if (o.used || o.expires < System.currentTimeMillis() || code == null || !o.code.equals(code.trim())) {
                return false;
            }
            o.used = true;
            return true;
        }
        return false;
    }

    public String lastOtp(String msisdn) {
        String m = normalizeMsisdn(msisdn);
        for (int i = otps.size() - 1; i >= 0; i--) {
            if (otps.get(i).msisdn.equals(m)) return otps.get(i).code;
        }
        return null;
    }

    // ---- PIN -----------------------------------------------------------------------------------------------

    /** Refuses a wrong PIN (status 3, ERR_PIN_INVALID) and locks the account after maxWrongPin wrong ones. */
    public void checkPin(Account a, String pin) {
        if (a.locked) {
            throw new ApiError(6, "ERR_LOGIN_ACCOUNT_WAS_LOCKED", "Your account was locked after too many wrong PINs");
        }
        if (pin == null || !pin.equals(a.pin)) {
            a.wrongPinCount++;
            if (a.wrongPinCount >= maxWrongPin) {
                a.locked = true;
                throw new ApiError(6, "ERR_LOGIN_ACCOUNT_WAS_LOCKED", "Your account was locked after too many wrong PINs");
            }
            throw new ApiError(3, "ERR_PIN_INVALID", "The PIN is not correct ("
                    + (maxWrongPin - a.wrongPinCount) + " tries left)");
        }
        a.wrongPinCount = 0;
    }

    // ---- transactions, history, notifications -----------------------------------------------------------

    public String newTransId() {
        return String.valueOf(System.currentTimeMillis() / 1000) + (nextId++);
    }

    public long nextId() {
        return nextId++;
    }

    public Txn newTxn(String type, Account from, BigDecimal amount, int currency) {
        Txn t = new Txn(newTransId(), type, from.msisdn, amount, currency);
        txns.put(t.transId, t);
        return t;
    }

    public Notice notify(String msisdn, String title, String content, int type) {
        Notice n = new Notice(nextId(), msisdn, title, content, type);
        notices.add(n);
        return n;
    }

    public List<HistoryEntry> historyOf(String msisdn) {
        List<HistoryEntry> out = new ArrayList<>();
        for (int i = history.size() - 1; i >= 0; i--) {
            if (history.get(i).owner.equals(msisdn)) out.add(history.get(i));
        }
        return out;
    }

    public int unreadCount(String msisdn) {
        int n = 0;
        for (Notice x : notices) if (x.msisdn.equals(msisdn) && !x.read) n++;
        return n;
    }

    public String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    public int randomInt(int bound) {
        return random.nextInt(bound);
    }
}
