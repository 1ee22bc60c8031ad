// Part of the stand-in wallet server (stubs/stubserver): the state of the money areas (banks, providers,
// Vietnam banks, purposes, billers and their bills, telcos, Metfone bills, data packages, insurance, e-saving,
// merchants and QR stickers, linked cards, favourites...), kept per server next to State, seeded at start as a
// plain catalogue a test may change (MoneyState.of(server.state())); and the payment steps the money handlers
// share: open a pending transaction (funds, OTP by the account's OTP mode), find it again, check its OTP, settle
// it (money moved, type's effect, history row, notification).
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

public final class MoneyState {

    private static final Map<State, MoneyState> ALL = new WeakHashMap<>();

    /** The money state of one server (made and seeded on first use). */
    public static MoneyState of(State st) {
        synchronized (ALL) {
            return ALL.computeIfAbsent(st, k -> new MoneyState());
        }
    }

    // ---- catalogue --------------------------------------------------------------------------------------

    /** A local bank, payment provider or other provider (the app's LocalBank). */
    public static final class Bank {
        public final String code, shortName, name;
        /** linkedBanks / localBanks / paymentServiceProviders come with getLocalBanks("out"); "other" = otherProviders ("provider-out"); "bakong". */
        public final String category;
        public int type = 2, group = 1, ordinal, status = 1;
        public BigDecimal feeUsd = new BigDecimal("0.50"), feeKhr = BigDecimal.valueOf(2000);
        public String minUsd = "1", maxUsd = "10000", minKhr = "4000", maxKhr = "40000000";
        /** The bank's code in the link-bank list (getLinkBankAccounts: LinkBank / Card.bankCode), where the app
         *  knows ACLEDA as "ACLEDA" (ChooseBankExchangeDataFragment); elsewhere (LocalBank) it is "ACL". */
        public String linkCode;
        /** account number -> holder name */
        public final Map<String, String> accounts = new LinkedHashMap<>();

        public Bank(String code, String shortName, String name, String category, int ordinal) {
            this.code = code;
            this.shortName = shortName;
            this.name = name;
            this.category = category;
            this.ordinal = ordinal;
            this.linkCode = code;
        }

        public Bank account(String number, String holder) {
            accounts.put(number, holder);
            return this;
        }

        public BigDecimal fee(int currency) {
            return currency == Account.KHR ? feeKhr : feeUsd;
        }
    }

    /** A Vietnamese bank (the app's Bank). */
    public static final class VnBank {
        public final String id, code, name;
        public final List<String> currencies = new ArrayList<>();
        public final Map<String, String> accounts = new LinkedHashMap<>();

        public VnBank(String id, String code, String name, String... currencies) {
            this.id = id;
            this.code = code;
            this.name = name;
            for (String c : currencies) this.currencies.add(c);
        }

        public VnBank account(String number, String holder) {
            accounts.put(number, holder);
            return this;
        }
    }

    /** A biller (the app's Service): its bills by customer / contract code. */
    public static final class Biller {
        public final int id;
        public final String code, name, group, groupName;
        public int currency = Account.USD, ordinal, type = 1;
        public boolean active = true;
        public final Map<String, Bill> bills = new LinkedHashMap<>();

        public Biller(int id, String code, String name, String group, String groupName) {
            this.id = id;
            this.code = code;
            this.name = name;
            this.group = group;
            this.groupName = groupName;
            this.ordinal = id;
        }

        public Biller bill(String paymentCode, String customer, String amount) {
            bills.put(paymentCode, new Bill(paymentCode, customer, new BigDecimal(amount), currency));
            return this;
        }
    }

    /** An amount owed under one code; a payment lowers it. */
    public static final class Bill {
        public final String paymentCode, customerName;
        public BigDecimal owed;
        public final int currency;
        public final List<String> paidBy = new ArrayList<>();

        public Bill(String paymentCode, String customerName, BigDecimal owed, int currency) {
            this.paymentCode = paymentCode;
            this.customerName = customerName;
            this.owed = owed;
            this.currency = currency;
        }
    }

    /** A Metfone postpaid / FTTH account: its unpaid invoices (the app's MetfoneBillInvoiceResponse.Extra). */
    public static final class MetfoneAccount {
        public final String account, customerName, serviceType, staffName;
        public final List<Invoice> invoices = new ArrayList<>();
        /** The monthly charge (the last invoice seeded): the price of a month paid ahead (the app's Extra). */
        public BigDecimal monthly = BigDecimal.ZERO;

        public MetfoneAccount(String account, String customerName, String serviceType, String staffName) {
            this.account = account;
            this.customerName = customerName;
            this.serviceType = serviceType;
            this.staffName = staffName;
        }

        public MetfoneAccount invoice(String id, String amount, String name) {
            invoices.add(new Invoice(id, new BigDecimal(amount), name));
            monthly = new BigDecimal(amount);
            return this;
        }

        public BigDecimal debt() {
            BigDecimal d = BigDecimal.ZERO;
            for (Invoice i : invoices) if (!i.paid) d = d.add(i.amount);
            return d;
        }
    }

    public static final class Invoice {
        public final String id, name;
        public BigDecimal amount;
        public boolean paid;
        public long time = System.currentTimeMillis();

        Invoice(String id, BigDecimal amount, String name) {
            this.id = id;
            this.amount = amount;
            this.name = name;
        }
    }

    /** A telco of top-up and PIN cards. */
    public static final class Telco {
        public final String code, name;
        /** phone prefixes (after 855 / 0) */
        public final List<String> prefixes = new ArrayList<>();
        public final List<String> faceValues = new ArrayList<>();

        public Telco(String code, String name, String prefixes, String faceValues) {
            this.code = code;
            this.name = name;
            for (String p : prefixes.split(",")) this.prefixes.add(p.trim());
            for (String v : faceValues.split(",")) this.faceValues.add(v.trim());
        }
    }

    /** A phone card sold (PIN code) or seeded: redeemable once with topUpScratchCard. */
    public static final class PinCard {
        public final String telco, pinCode, serial;
        public final BigDecimal value;
        public final int currency;
        public String usedBy;

        public PinCard(String telco, String pinCode, String serial, BigDecimal value, int currency) {
            this.telco = telco;
            this.pinCode = pinCode;
            this.serial = serial;
            this.value = value;
            this.currency = currency;
        }
    }

    /** A data package (the app's MetfoneExchangeService.Package) in a group. */
    public static final class DataPackage {
        public final String code, name, groupName;
        public final int groupId;
        public final BigDecimal price;
        public final int currency;
        public final String exchange;
        public final int validityDays;
        public boolean renewable = true;

        public DataPackage(int groupId, String groupName, String code, String name, String price, int currency,
                           String exchange, int validityDays) {
            this.groupId = groupId;
            this.groupName = groupName;
            this.code = code;
            this.name = name;
            this.price = new BigDecimal(price);
            this.currency = currency;
            this.exchange = exchange;
            this.validityDays = validityDays;
        }
    }

    /** A package bought for a phone. */
    public static final class Subscription {
        public final String msisdn, packageCode;
        public boolean autoRenew;
        public int cycle = 1;
        public final long since = System.currentTimeMillis();

        Subscription(String msisdn, String packageCode) {
            this.msisdn = msisdn;
            this.packageCode = packageCode;
        }
    }

    /** An automatic bill payment registered by a wallet (the app's AutoPaymentDetail). */
    public static final class AutoPayment {
        public final long id;
        public final String owner, accountNo, contractName, packageId, packageDesc;
        public final int currency;
        public final double payAdvance;

        AutoPayment(long id, String owner, String accountNo, String contractName, String packageId,
                    String packageDesc, int currency, double payAdvance) {
            this.id = id;
            this.owner = owner;
            this.accountNo = accountNo;
            this.contractName = contractName;
            this.packageId = packageId;
            this.packageDesc = packageDesc;
            this.currency = currency;
            this.payAdvance = payAdvance;
        }
    }

    /** An insurance provider (the app's Providers); its premiums are the bills of its biller. */
    public static final class InsuranceProvider {
        public final int partnerId;
        public final String code, name, serviceCode, description;
        public int currency = Account.USD;

        public InsuranceProvider(int partnerId, String code, String name, String serviceCode, String description) {
            this.partnerId = partnerId;
            this.code = code;
            this.name = name;
            this.serviceCode = serviceCode;
            this.description = description;
        }
    }

    /** An insurance request / policy of a wallet (the app's Insurances). */
    public static final class Policy {
        public final String owner, referralCode;
        public final int partnerId;
        public final String latinName, khmerName, idNumber, contactPhone, content;
        public final int idType;
        /** The app's codes: 1 sent (open at the insurer), 2 approved and waiting for its premium, any other closed
         *  (3, active, is told from the premium's bill once it is paid). */
        public int status = 1;
        public String contractCode;
        public String premium = "25.00";
        public final long referralDate = System.currentTimeMillis();
        public long approveDate;

        Policy(String owner, String referralCode, int partnerId, String latinName, String khmerName, int idType,
               String idNumber, String contactPhone, String content) {
            this.owner = owner;
            this.referralCode = referralCode;
            this.partnerId = partnerId;
            this.latinName = latinName;
            this.khmerName = khmerName;
            this.idType = idType;
            this.idNumber = idNumber;
            this.contactPhone = contactPhone;
            this.content = content;
        }
    }

    /** An e-saving term (the app's InterestRate). */
    public static final class SavingRate {
        public final int id, termDuration;
        public final String rate;

        public SavingRate(int id, int termDuration, String rate) {
            this.id = id;
            this.termDuration = termDuration;
            this.rate = rate;
        }
    }

    /** An e-saving account of a wallet (one per currency). */
    public static final class SavingAccount {
        public final String owner, accountNumber;
        public final int currency;
        public BigDecimal balance = BigDecimal.ZERO;
        public SavingRate rate;
        public int rollOver;
        public long start, end;
        public boolean closed;
        public final List<Map<String, Object>> moves = new ArrayList<>();

        SavingAccount(String owner, String accountNumber, int currency) {
            this.owner = owner;
            this.accountNumber = accountNumber;
            this.currency = currency;
        }
    }

    /** A merchant whose QR codes this server decodes (qrModel LEGACY, KHQR_ESHOP, QR_E_BPT, KHQR_QR_E_BPM). */
    public static final class Merchant {
        public final String id, name, city, qrModel;
        /** the wallet that receives the payments (may be null: the money leaves the system) */
        public String wallet;
        public String billerCode;
        public String mcc = "5999";

        public Merchant(String id, String name, String city, String qrModel) {
            this.id = id;
            this.name = name;
            this.city = city;
            this.qrModel = qrModel;
        }
    }

    /** A cross-border payee (a QR whose country is not KH). */
    public static final class ForeignPayee {
        public final String country, account, name, currencyCode;
        /** units of the payee's currency per USD */
        public final BigDecimal perUsd;

        public ForeignPayee(String country, String account, String name, String currencyCode, String perUsd) {
            this.country = country;
            this.account = account;
            this.name = name;
            this.currencyCode = currencyCode;
            this.perUsd = new BigDecimal(perUsd);
        }
    }

    /** A bank card linked to a wallet (the app's AccountCard). */
    public static final class LinkedCard {
        public final String id, owner, bankCode, cardNumber, holder, token;
        public final long created = System.currentTimeMillis();

        LinkedCard(String id, String owner, String bankCode, String cardNumber, String holder, String token) {
            this.id = id;
            this.owner = owner;
            this.bankCode = bankCode;
            this.cardNumber = cardNumber;
            this.holder = holder;
            this.token = token;
        }
    }

    public final List<Bank> banks = new ArrayList<>();
    public final List<VnBank> vnBanks = new ArrayList<>();
    /** purpose code -> name */
    public final Map<String, String> purposes = new LinkedHashMap<>();
    public final List<Biller> billers = new ArrayList<>();
    public final Map<String, MetfoneAccount> metfoneAccounts = new LinkedHashMap<>();
    public final List<Telco> telcos = new ArrayList<>();
    public final List<PinCard> pinCards = new ArrayList<>();
    /** phone -> airtime credit (USD) from top-ups and cards */
    public final Map<String, BigDecimal> airtime = new LinkedHashMap<>();
    public final List<DataPackage> packages = new ArrayList<>();
    public final List<Subscription> subscriptions = new ArrayList<>();
    /** msisdn -> the account-level auto-renew flag ("1"/"0") */
    public final Map<String, String> autoRenewFlag = new LinkedHashMap<>();
    public final List<AutoPayment> autoPayments = new ArrayList<>();
    public final List<InsuranceProvider> insuranceProviders = new ArrayList<>();
    public final List<Policy> policies = new ArrayList<>();
    public final List<SavingRate> savingRates = new ArrayList<>();
    /** rollover type -> name */
    public final Map<Integer, String> rollOvers = new LinkedHashMap<>();
    public final List<SavingAccount> savingAccounts = new ArrayList<>();
    public final List<Merchant> merchants = new ArrayList<>();
    public final List<ForeignPayee> foreignPayees = new ArrayList<>();
    /** QR sticker code -> the wallet it is linked to ("" = not linked yet) */
    public final Map<String, String> stickers = new LinkedHashMap<>();
    public final List<LinkedCard> cards = new ArrayList<>();
    /** msisdn -> favourite transIds / removed-from-recent transIds */
    public final Map<String, Set<String>> favourites = new LinkedHashMap<>();
    public final Map<String, Set<String>> hiddenRecent = new LinkedHashMap<>();
    /** msisdn -> "1"/"0" (cross-border payments allowed) */
    public final Map<String, String> crossPayment = new LinkedHashMap<>();
    public final List<String> nations = new ArrayList<>();
    /** id type value -> description */
    public final Map<Integer, String> idTypes = new LinkedHashMap<>();
    /** Jobs offered on the Gold upgrade form (OCRUploadImageResponse.job). */
    public final List<String> jobs = new ArrayList<>();
    /** Gold upgrade: true = granted at once (accountType 8), false = left waiting for approval (status 2). */
    public boolean autoApproveGold = true;
    /** ID pictures uploaded for the Gold upgrade: msisdn -> part name (fileFrontId...) -> bytes. */
    public final Map<String, Map<String, byte[]>> idImages = new LinkedHashMap<>();
    /** Bakong accounts linked from the app: user name (lower case) -> the wallet's msisdn. */
    public final Map<String, String> bakongIds = new LinkedHashMap<>();
    /** Bank tokens handed to the bus library (getBusTickets): msisdn -> token. */
    public final Map<String, String> busTokens = new LinkedHashMap<>();
    /** KHR per USD, both ways of the exchange-money service */
    public BigDecimal khrPerUsd = BigDecimal.valueOf(4000);
    /** VND per USD (Vietnam transfers) */
    public BigDecimal vndPerUsd = BigDecimal.valueOf(25000);

    MoneyState() {
        Bank acleda = new Bank("ACL", "ACLEDA", "ACLEDA Bank Plc.", "local", 1)
                .account("0001-00-123456-1-1", "SOK DARA").account("0001-00-654321-1-2", "CHAN SOPHEA")
                .account("4221000011112222", "CHAN SOPHEA"); // a card: its form takes an account or a card number
        acleda.linkCode = "ACLEDA";
        // ACLEDA's form has its own account field (account or card): not the common field of types 2 and 3
        acleda.type = 1;
        banks.add(acleda);
        banks.add(new Bank("ABA", "ABA", "ABA Bank", "local", 2)
                .account("000123456", "KEO VANNA").account("000654321", "LIM SREYNEANG"));
        banks.add(new Bank("CAN", "Canadia", "Canadia Bank Plc.", "local", 3).account("1234567890", "HENG BORA"));
        Bank wing = new Bank("WING", "Wing", "Wing Bank", "provider", 4).account("012345678", "PICH SOVANN");
        wing.type = 3;
        banks.add(wing);
        Bank passApp = new Bank("PASSAPP", "PassApp", "PassApp wallet", "other", 1)
                .account("085512345678", "PASSAPP RIDER").account("012888999", "MEAS RATHA");
        passApp.type = 3;
        banks.add(passApp);
        Bank trueMoney = new Bank("TRUEMONEY", "TrueMoney", "TrueMoney Cambodia", "other", 2)
                .account("097111222", "SAN SOKHA");
        trueMoney.type = 3;
        banks.add(trueMoney);
        banks.add(new Bank("BKB", "Bakong", "Bakong (NBC)", "bakong", 1).account("dara@bkb", "SOK DARA"));

        vnBanks.add(new VnBank("1", "VCB", "Vietcombank", "VND", "USD")
                .account("0011004455667", "NGUYEN VAN AN").account("0011009988776", "TRAN THI BINH"));
        vnBanks.add(new VnBank("2", "MB", "MB Bank", "VND").account("0801234567", "LE VAN CUONG"));
        vnBanks.add(new VnBank("3", "BIDV", "BIDV", "VND", "USD").account("12010000123456", "PHAM THI DUNG"));

        purposes.put("FAMILY", "Family support");
        purposes.put("EDUCATION", "Education");
        purposes.put("SALARY", "Salary");
        purposes.put("TRADE", "Trade payment");
        purposes.put("OTHER", "Other");

        billers.add(new Biller(1, "EDC", "Electricite du Cambodge", "electric", "Electricity")
                .bill("EDC1001", "SOK DARA", "23.40").bill("EDC1002", "KEO VANNA", "51.75"));
        billers.add(new Biller(2, "PPWSA", "Phnom Penh Water Supply", "water", "Water")
                .bill("W2001", "LIM SREYNEANG", "8.20").bill("W2002", "HENG BORA", "12.00"));
        Biller amk = new Biller(3, "AMK", "AMK Microfinance", "microfinance", "Microfinance");
        amk.bill("AMK3001", "PICH SOVANN", "120.00");
        billers.add(amk);
        Biller school = new Biller(4, "NU", "Norton University", "13_school", "School fee");
        school.bill("NU4001", "MEAS RATHA", "450.00");
        billers.add(school);
        Biller gc = new Biller(5, "GCLIFECOLLECTION", "GC Life Insurance", "insurance", "Insurance");
        gc.bill("GC5001", "SOK DARA", "35.00").bill("GC5002", "CHAN SOPHEA", "60.00");
        billers.add(gc);
        Biller dai = new Biller(6, "DAI_ICHI", "Dai-ichi Life", "insurance", "Insurance");
        dai.bill("DI6001", "SAN SOKHA", "42.50");
        billers.add(dai);

        metfoneAccounts.put("0971234567", new MetfoneAccount("0971234567", "SOK DARA", "POSTPAID", "Metfone staff 01")
                .invoice("INV-7001", "12.50", "Postpaid November").invoice("INV-7002", "10.00", "Postpaid December"));
        metfoneAccounts.put("FTTH-8001", new MetfoneAccount("FTTH-8001", "KEO VANNA", "FTTH", "Metfone staff 02")
                .invoice("INV-8001", "25.00", "Internet November"));

        telcos.add(new Telco("METFONE", "Metfone", "97,88,71,31,60,66,67,68,90", "1,2,5,10,20,50"));
        telcos.add(new Telco("SMART", "Smart", "10,15,16,69,70,81,86,87,93,96,98", "1,2,5,10,20"));
        telcos.add(new Telco("CELLCARD", "Cellcard", "11,12,14,17,61,76,77,78,79,85,89,92,95,99", "1,2,5,10,20"));

        packages.add(new DataPackage(1, "Data", "DATA1", "Data 1GB", "1.00", Account.USD, "1GB", 7));
        packages.add(new DataPackage(1, "Data", "DATA5", "Data 5GB", "3.00", Account.USD, "5GB", 30));
        packages.add(new DataPackage(2, "Combo", "COMBO10", "Combo 10GB + 100 min", "5.00", Account.USD,
                "10GB", 30));

        insuranceProviders.add(new InsuranceProvider(1, "GC_LIFE", "GC Life Insurance", "GCLIFECOLLECTION",
                "Life insurance for families"));
        insuranceProviders.add(new InsuranceProvider(2, "DAI_ICHI", "Dai-ichi Life", "DAI_ICHI",
                "Savings and protection plans"));

        savingRates.add(new SavingRate(1, 3, "3.00"));
        savingRates.add(new SavingRate(2, 6, "4.00"));
        savingRates.add(new SavingRate(3, 12, "5.50"));
        rollOvers.put(1, "Principal and interest");
        rollOvers.put(2, "Principal only");
        rollOvers.put(3, "No rollover");

        Merchant cafe = new Merchant("M1001", "Brown Coffee", "Phnom Penh", "LEGACY");
        merchants.add(cafe);
        merchants.add(new Merchant("M1002", "Lucky Mart Online", "Phnom Penh", "KHQR_ESHOP"));
        merchants.add(new Merchant("M1003", "Shop Online", "Phnom Penh", "QR_E_BPT"));
        Merchant metfoneBill = new Merchant("M1004", "Metfone bill", "Phnom Penh", "KHQR_QR_E_BPM");
        metfoneBill.billerCode = "METFONE";
        merchants.add(metfoneBill);

        foreignPayees.add(new ForeignPayee("VN", "9704000011112222", "NGUYEN VAN AN", "VND", "25000"));
        foreignPayees.add(new ForeignPayee("TH", "1234567890", "SOMCHAI JAIDEE", "THB", "35"));

        stickers.put("STICKER0001", "");
        stickers.put("STICKER0002", "");

        pinCards.add(new PinCard("METFONE", "12345678901234", "SN0000000001", BigDecimal.valueOf(5), Account.USD));

        nations.add("Cambodian");
        nations.add("Vietnamese");
        nations.add("Thai");
        nations.add("Chinese");
        nations.add("Other");
        idTypes.put(1, "National ID card");
        idTypes.put(2, "Passport");
        idTypes.put(3, "Family book");
        idTypes.put(4, "Driving licence");
        jobs.add("Student");
        jobs.add("Employee");
        jobs.add("Business owner");
        jobs.add("Farmer");
        jobs.add("Government officer");
    }

    // ---- lookups ----------------------------------------------------------------------------------------

    public Bank bank(String code) {
        for (Bank b : banks) if (b.code.equalsIgnoreCase(code == null ? "" : code.trim())) return b;
        for (Bank b : banks) if (b.linkCode.equalsIgnoreCase(code == null ? "" : code.trim())) return b;
        return null;
    }

    public VnBank vnBank(String id) {
        for (VnBank b : vnBanks) {
            if (b.id.equals(id) || b.code.equalsIgnoreCase(id == null ? "" : id.trim())) return b;
        }
        return null;
    }

    public Biller biller(String code) {
        for (Biller b : billers) {
            if (code != null && (b.code.equalsIgnoreCase(code.trim()) || String.valueOf(b.id).equals(code.trim()))) {
                return b;
            }
        }
        return null;
    }

    public DataPackage dataPackage(String code) {
        for (DataPackage p : packages) if (p.code.equalsIgnoreCase(code == null ? "" : code.trim())) return p;
        return null;
    }

    public Telco telco(String code) {
        for (Telco t : telcos) if (t.code.equalsIgnoreCase(code == null ? "" : code.trim())) return t;
        return null;
    }

    /** The telco of a phone number by its prefix, or null. */
    public Telco telcoOfPhone(String msisdn) {
        String m = State.normalizeMsisdn(msisdn);
        if (m.startsWith("855")) m = m.substring(3);
        if (m.startsWith("0")) m = m.substring(1);
        for (Telco t : telcos) for (String p : t.prefixes) if (m.startsWith(p)) return t;
        return null;
    }

    public Merchant merchant(String id) {
        for (Merchant m : merchants) if (m.id.equalsIgnoreCase(id == null ? "" : id.trim())) return m;
        return null;
    }

    public InsuranceProvider insuranceProvider(int partnerId) {
        for (InsuranceProvider p : insuranceProviders) if (p.partnerId == partnerId) return p;
        return null;
    }

    public SavingRate savingRate(int termDuration) {
        for (SavingRate r : savingRates) if (r.termDuration == termDuration || r.id == termDuration) return r;
        return null;
    }

    public SavingAccount savingAccount(String owner, String accountNumber, int currency) {
        for (SavingAccount s : savingAccounts) {
            if (!s.owner.equals(owner) || s.closed) continue;
            if (accountNumber != null && !accountNumber.isEmpty()) {
                if (s.accountNumber.equals(accountNumber)) return s;
            } else if (s.currency == currency) {
                return s;
            }
        }
        return null;
    }

    public MetfoneAccount metfoneAccount(String code) {
        if (code == null) return null;
        String c = code.trim();
        MetfoneAccount a = metfoneAccounts.get(c);
        if (a != null) return a;
        String digits = State.normalizeMsisdn(c);
        for (MetfoneAccount m : metfoneAccounts.values()) {
            String md = State.normalizeMsisdn(m.account);
            if (!digits.isEmpty() && !md.isEmpty() && localPhone(md).equals(localPhone(digits))) return m;
            for (Invoice i : m.invoices) if (i.id.equalsIgnoreCase(c)) return m;
        }
        return null;
    }

    /** "85597..." / "097..." -> "97...". */
    public static String localPhone(String digits) {
        String m = State.normalizeMsisdn(digits);
        if (m.startsWith("855")) m = m.substring(3);
        while (m.startsWith("0")) m = m.substring(1);
        return m;
    }

    public Set<String> favouritesOf(String msisdn) {
        return favourites.computeIfAbsent(msisdn, k -> new LinkedHashSet<>());
    }

    // ---- shared payment steps ---------------------------------------------------------------------------

    static final int GROUP_TRANSFER = 1, GROUP_PAYMENT = 2, GROUP_TOPUP = 3, GROUP_CASH = 4;

    /** What a transaction type does when it is settled (beyond moving the payer's money). */
    interface Effect {
        void apply(State st, MoneyState ms, Account a, Txn t);
    }

    /** A currency as the app sends it: 0/1, "USD"/"KHR", 840/116; missing -> USD. */
    static int currency(String v) {
        if (v == null || v.trim().isEmpty()) return Account.USD;
        String s = v.trim().toUpperCase();
        switch (s) {
            case "0": case "USD": case "840": case "0.0":
                return Account.USD;
            case "1": case "KHR": case "116": case "1.0":
                return Account.KHR;
            default:
                throw new ApiError(1, "ERR_CURRENCY_INVALID", "This currency is not supported");
        }
    }

    static String code(int currency) {
        return currency == Account.KHR ? "KHR" : "USD";
    }

    /** An amount in a currency: above zero, USD at most 2 decimals, KHR whole. */
    static BigDecimal amount(String v, int currency) {
        BigDecimal a;
        try {
            a = new BigDecimal(v.replace(",", "").trim());
        } catch (RuntimeException e) {
            throw new ApiError(1, "ERR_AMOUNT_INVALID", "The amount is not valid");
        }
        if (a.signum() <= 0) throw new ApiError(1, "ERR_AMOUNT_INVALID", "The amount is not valid");
        if (currency == Account.KHR && a.stripTrailingZeros().scale() > 0) {
            throw new ApiError(1, "ERR_AMOUNT_INVALID", "KHR amounts have no decimals");
        }
        if (currency == Account.USD && a.stripTrailingZeros().scale() > 2) {
            throw new ApiError(1, "ERR_AMOUNT_INVALID", "USD amounts have at most 2 decimals");
        }
        return a;
    }

    /** True for an amount above zero, false for none / zero; unreadable -> ERR_AMOUNT_INVALID. */
    static boolean positive(String v) {
        if (v == null || v.trim().isEmpty()) return false;
        try {
            return new BigDecimal(v.replace(",", "").trim()).signum() > 0;
        } catch (RuntimeException e) {
            throw new ApiError(1, "ERR_AMOUNT_INVALID", "The amount is not valid");
        }
    }

    /** Converts between USD and KHR at khrPerUsd. */
    BigDecimal convert(BigDecimal amount, int from, int to) {
        if (from == to) return amount;
        return from == Account.USD
                ? amount.multiply(khrPerUsd).setScale(0, RoundingMode.HALF_UP)
                : amount.divide(khrPerUsd, 2, RoundingMode.HALF_UP);
    }

    static void checkFunds(Account a, BigDecimal total, int currency) {
        if (a.balance(currency).compareTo(total) < 0) {
            throw new ApiError(12, "ERR_BALANCE_NOT_ENOUGH", "Your balance is not enough for this transaction");
        }
    }

    /**
     * The info step: a pending transaction of the caller (funds checked for amount + fee); an OTP is sent when
     * the account's OTP mode asks for one. effect runs when it is settled.
     */
    static Txn open(State st, Account a, String type, BigDecimal amount, int currency, BigDecimal fee,
                    int groupId, String typeName, Effect effect) {
        return open(st, a, type, amount, currency, fee, groupId, typeName, effect, true);
    }

    /** Like open; moneyMoves false = the wallet's balance is not touched (paid by card, a registration...). */
    static Txn open(State st, Account a, String type, BigDecimal amount, int currency, BigDecimal fee,
                    int groupId, String typeName, Effect effect, boolean moneyMoves) {
        return open(st, a, type, amount, currency, fee, groupId, typeName, effect, moneyMoves, BigDecimal.ZERO);
    }

    /** Like open; voucher = what a voucher pays of the amount (the funds are checked for the rest). */
    static Txn open(State st, Account a, String type, BigDecimal amount, int currency, BigDecimal fee,
                    int groupId, String typeName, Effect effect, boolean moneyMoves, BigDecimal voucher) {
        Txn t = st.newTxn(type, a, amount, currency);
        if (!moneyMoves) t.extra.put("noMoney", true);
        t.fee = fee == null ? BigDecimal.ZERO : fee;
        t.voucher = voucher;
        t.groupId = groupId;
        t.groupCode = groupCode(groupId);
        t.extra.put("typeName", typeName);
        if (effect != null) t.extra.put("effect", effect);
        if (moneyMoves) checkFunds(a, t.total(), currency);
        t.requireOtp = a.otpMode != Account.OTP_NONE;
        if (t.requireOtp) st.newOtp(a.msisdn, AccountHandlers.OTP_TRANSACTION, t.transId);
        return t;
    }

    static String groupCode(int groupId) {
        switch (groupId) {
            case GROUP_PAYMENT: return "PAYMENT";
            case GROUP_TOPUP: return "TOPUP";
            case GROUP_CASH: return "CASH";
            default: return "TRANSFER";
        }
    }

    /** The caller's pending transaction transId names (of one of types, when given). */
    static Txn pending(State st, Account a, String transId, String... types) {
        Txn t = transId == null ? null : st.txns.get(transId.trim());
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

    /** The confirm step's checks: the PIN when one is sent, the OTP when the transaction asked for one. */
    static void checkConfirm(State st, Account a, Txn t, String pin, String otp) {
        if (pin != null && !pin.trim().isEmpty()) st.checkPin(a, pin.trim());
        if (t.requireOtp && !st.checkOtp(a.msisdn, AccountHandlers.OTP_TRANSACTION, t.transId, otp)) {
            throw new ApiError(7, "ERR_OTP_INVALID_OR_EXPIRED", "The OTP code is not correct or has expired");
        }
    }

    /**
     * Settles a pending transaction: the payer's balance loses amount + fee (or, for a credit, gains amount -
     * fee), the type's effect runs, a history row and a notification are written.
     */
    static void settle(State st, Account a, Txn t) {
        MoneyState ms = of(st);
        boolean credit = Boolean.TRUE.equals(t.extra.get("credit"));
        boolean noMoney = Boolean.TRUE.equals(t.extra.get("noMoney"));
        if (!noMoney) {
            if (credit) {
                a.setBalance(t.currency, a.balance(t.currency).add(t.amount).subtract(t.fee));
            } else {
                checkFunds(a, t.total(), t.currency);
                a.setBalance(t.currency, a.balance(t.currency).subtract(t.total()));
            }
        }
        Object effect = t.extra.get("effect");
        if (effect instanceof Effect) ((Effect) effect).apply(st, ms, a, t);
        t.status = Txn.DONE;
        t.done = System.currentTimeMillis();
        String typeName = String.valueOf(t.extra.getOrDefault("typeName", t.type));
        st.history.add(new HistoryEntry(a.msisdn, t, credit ? "in" : "out", typeName, t.type,
                t.type.toLowerCase().replace('_', '-')));
        String text = typeName + ": " + Account.money(t.amount, t.currency) + " " + code(t.currency)
                + (t.toName != null ? " - " + t.toName : t.to != null ? " - " + t.to : "");
        st.notify(a.msisdn, typeName, text, 1).transId = t.transId;
    }

    /** Checks and settles in one: the confirm step of most flows. */
    static Txn confirm(Call c, Account a, String transId, String pin, String otp, String... types) {
        State st = c.state;
        Txn t = pending(st, a, transId, types);
        checkConfirm(st, a, t, pin, otp);
        settle(st, a, t);
        return t;
    }

    /** A pending transaction its bank paid (ACLEDA page / app): its confirm moves no wallet money, asks no OTP. */
    static void paidByBank(Txn invoice, String bankCode) {
        invoice.extra.put("noMoney", true);
        invoice.extra.put("paidBy", bankCode);
        invoice.requireOtp = false;
    }

    /** Gives back a done transaction's money (the bank refused it afterwards). */
    static void revert(State st, Account a, Txn t) {
        if (!Txn.DONE.equals(t.status)) return;
        boolean credit = Boolean.TRUE.equals(t.extra.get("credit"));
        if (!Boolean.TRUE.equals(t.extra.get("noMoney"))) {
            if (credit) a.setBalance(t.currency, a.balance(t.currency).subtract(t.amount).add(t.fee));
            else a.setBalance(t.currency, a.balance(t.currency).add(t.total()));
        }
        t.status = Txn.CANCELLED;
        st.notify(a.msisdn, "Transaction reverted", "Transaction " + t.transId + " was reverted", 1).transId = t.transId;
    }

    /** BaseTransactionResponse's fields for a transaction (status 0). */
    static Map<String, Object> txnReply(State st, Account a, Txn t, String message) {
        Map<String, Object> r = Json.ok(message);
        r.put("transId", t.transId);
        r.put("requireOtp", Txn.PENDING.equals(t.status) && t.requireOtp ? 1 : 0);
        r.put("expiredOtp", st.otpLifetimeSeconds);
        r.put("currency", t.currency);
        r.put("balance", Account.money(a.balance(t.currency), t.currency));
        r.put("transTime", t.done != 0 ? t.done : t.created);
        r.put("amount", Account.money(t.amount, t.currency));
        r.put("fee", Account.money(t.fee, t.currency));
        r.put("totalAmount", Account.money(t.total(), t.currency));
        r.put("discount", "0");
        r.put("voucherAmount", "");
        r.put("commission", "0");
        r.put("pin", "");
        return r;
    }

    static String message(Txn t) {
        return Txn.PENDING.equals(t.status) ? "Please confirm the transaction" : "Transaction successful";
    }

    static String dateTime(long millis) {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date(millis));
    }

    static String money(BigDecimal v, int currency) {
        return Account.money(v, currency);
    }
}
