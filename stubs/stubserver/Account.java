// Stand-in for the wallet server: one wallet account (phone, PIN, name, type, balances, profile, OTP mode).
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

public final class Account {
    public static final int USD = 0;
    public static final int KHR = 1;

    /** OTP modes (the app's otpType: 0 NONE, 1 USSD, 2 SMS). */
    public static final int OTP_NONE = 0, OTP_USSD = 1, OTP_SMS = 2;

    public final String msisdn;
    public String pin;
    public String name;
    /** 7 = Basic (the app offers the Gold upgrade), 8 = Gold. */
    public int accountType = 7;
    /** 1 = active. */
    public int accountStatus = 1;
    /** null = no upgrade asked; 2 = waiting for approval. */
    public Integer accountApprovalStatus;
    public BigDecimal usd = BigDecimal.ZERO;
    public BigDecimal khr = BigDecimal.ZERO;
    public int otpMode = OTP_NONE;
    /** The app's UserInfo.gender: its gender picker sends 2 for male, 1 for female. */
    public int gender = 1;
    public String birthday = "01/01/1990";
    public String idType = "1";
    public String idNumber = "";
    public String idIssueDate;
    public String idIssuePlace;
    public String address = "Phnom Penh";
    public String job = "N/A";
    public String national = "Cambodian";
    /** E-mail address, or null (getBusTickets hands it to the bus library's contact form). */
    public String email;
    /** The avatar picture as uploaded (bytes), or null. */
    public byte[] avatar;
    public String pushToken;
    /** The referral code given at sign-up (another account's invitation), or null. */
    public String referredBy;
    /** The device this wallet is bound to (null = any device). Login from another device -> ERR_DEVICE_ID_INVALID. */
    public String deviceId;
    public boolean biometric;
    public int wrongPinCount;
    public boolean locked;

    Account(String msisdn, String pin, String name) {
        this.msisdn = msisdn;
        this.pin = pin;
        this.name = name;
    }

    public BigDecimal balance(int currency) {
        return currency == KHR ? khr : usd;
    }

    public void setBalance(int currency, BigDecimal value) {
        if (currency == KHR) khr = value; else usd = value;
    }

    /** Balance as the app shows it: USD with 2 decimals, KHR whole. */
    public static String money(BigDecimal value, int currency) {
        return currency == KHR
                ? value.setScale(0, RoundingMode.HALF_UP).toPlainString()
                : value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public String usdText() {
        return money(usd, USD);
    }

    public String khrText() {
        return money(khr, KHR);
    }

    /** Below one dollar in total (4000 KHR to the dollar): the home's "not enough money" hint. */
    public boolean isLowBalance() {
        BigDecimal total = usd.add(khr.divide(BigDecimal.valueOf(4000), 2, RoundingMode.HALF_UP));
        return total.compareTo(BigDecimal.ONE) < 0;
    }

    /** The app's data/model/UserInfo as JSON. */
    public Map<String, Object> userInfo() {
        return Json.map(
                "accountStatus", accountStatus,
                "accountType", accountType,
                "gender", gender,
                "khrBalance", khrText(),
                "msisdn", msisdn,
                "name", name,
                "usdBalance", usdText(),
                "otpType", otpMode,
                "accountApprovalStatus", accountApprovalStatus,
                "idType", idType,
                "idNumber", idNumber,
                "idIssueDate", idIssueDate,
                "idIssuePlace", idIssuePlace,
                "birthday", birthday);
    }
}
