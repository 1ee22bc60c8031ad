// Part of the stand-in wallet server (stubs/stubserver): the account's own upgrades: uploadIdImages (the three
// ID pictures of the Gold upgrade; no OCR: the reply carries the ID data the wallet already has on file for that
// ID type, else empty fields the form asks the user to fill), upgradeGold (the form: PIN, profile saved, the
// account becomes Gold at once, or waits for approval when MoneyState.autoApproveGold is off) and
// linkBakongAccount (a Bakong user name for the wallet).
package stubserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

final class UpgradeHandlers {
    private UpgradeHandlers() {}

    static final int BASIC = 7, GOLD = 8, WAITING_APPROVAL = 2;

    static void install(StubServer s) {
        s.register("uploadIdImages", UpgradeHandlers::uploadIdImages);
        s.register("upgradeGold", UpgradeHandlers::upgradeGold);
        s.register("linkBakongAccount", UpgradeHandlers::linkBakongAccount);
    }

    static int idType(MoneyState ms, String value) {
        try {
            int t = (int) Double.parseDouble(value.trim());
            if (ms.idTypes.containsKey(t)) return t;
        } catch (RuntimeException ignored) {
            // refused below
        }
        throw new ApiError(1, "ERR_ID_TYPE_INVALID", "This ID type is not supported");
    }

    /** A date of birth as dd/MM/yyyy (the form sends ddMMyyyy); unreadable or not in the past -> null. */
    static String birthDate(String text) {
        if (text == null) return null;
        for (String pattern : new String[]{"dd/MM/yyyy", "ddMMyyyy"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(pattern);
                f.setLenient(false);
                Date d = f.parse(text.trim());
                if (!d.before(new Date())) return null;
                return new SimpleDateFormat("dd/MM/yyyy").format(d);
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }

    // uploadIdImages(fileFrontId, fileBackId, fileIdWithFace: multipart parts, type = ID type) ->
    // OCRUploadImageResponse{errorCode, messageCode, fullName, dateOfBirth (dd/MM/yyyy), idNumber, idType, gender,
    // address, job: the jobs offered}. The pictures are kept with the wallet; nothing is read from them.
    static Object uploadIdImages(Call c) {
        Account a = c.account();
        MoneyState ms = MoneyState.of(c.state);
        int type = idType(ms, c.need("type"));
        Map<String, byte[]> images = new LinkedHashMap<>();
        for (String name : new String[]{"fileFrontId", "fileBackId", "fileIdWithFace"}) {
            Multipart.Part p = c.part(name);
            if (p == null || p.data.length == 0) throw ApiError.missing(name);
            images.put(name, p.data);
        }
        ms.idImages.put(a.msisdn, images);
        boolean onFile = a.idNumber != null && !a.idNumber.isEmpty() && String.valueOf(type).equals(a.idType);
        String dob = onFile ? birthDate(a.birthday) : null;
        Map<String, Object> r = Json.ok(onFile ? "Please check your details"
                : "Your pictures were received, please enter your details");
        r.put("errorCode", "");
        r.put("messageCode", "");
        r.put("fullName", onFile ? a.name : "");
        r.put("dateOfBirth", dob == null ? "" : dob);
        r.put("idNumber", onFile ? a.idNumber : "");
        r.put("idType", type);
        r.put("gender", onFile ? a.gender : -1);
        r.put("address", onFile && a.address != null ? a.address : "");
        r.put("job", new ArrayList<>(ms.jobs));
        return r;
    }

    // upgradeGold(UpgradeGoldRequest{fullName, dateOfBirth, idNumber, idType, gender, nat, address, job,
    // referenceNumber, pin}) -> BaseResponse
    static Object upgradeGold(Call c) {
        State st = c.state;
        Account a = c.account();
        MoneyState ms = MoneyState.of(st);
        st.checkPin(a, c.str("pin"));
        if (a.accountType != BASIC) {
            throw new ApiError(1, "ERR_ACCOUNT_ALREADY_GOLD", "Your account is already a Gold account");
        }
        if (a.accountApprovalStatus != null && a.accountApprovalStatus == WAITING_APPROVAL) {
            throw new ApiError(5, "ERR_ACCOUNT_WAITING_FOR_UPGRADE", "Your upgrade request is waiting for approval");
        }
        String fullName = c.need("fullName");
        String idNumber = c.need("idNumber");
        int type = idType(ms, c.need("idType"));
        int gender = c.intParam("gender", -1);
        if (gender != 1 && gender != 2) throw ApiError.missing("gender");
        String dob = birthDate(c.str("dateOfBirth"));
        if (dob == null) throw new ApiError(1, "ERR_DATE_INVALID", "The date of birth is not valid");
        String nat = c.need("nat");
        String address = c.need("address");
        for (Account other : st.accounts.values()) {
            if (other != a && idNumber.equalsIgnoreCase(other.idNumber) && String.valueOf(type).equals(other.idType)) {
                throw new ApiError(1, "ERR_ID_NUMBER_EXISTED", "This ID number is already used by another wallet");
            }
        }
        a.name = fullName;
        a.idNumber = idNumber;
        a.idType = String.valueOf(type);
        a.gender = gender;
        a.birthday = dob;
        a.national = nat;
        a.address = address;
        if (c.has("job")) a.job = c.str("job").trim();
        if (ms.autoApproveGold) {
            a.accountType = GOLD;
            a.accountApprovalStatus = null;
            st.notify(a.msisdn, "Gold account", "Your account was upgraded to Gold", 1);
            return Json.ok("Your account was upgraded to Gold");
        }
        a.accountApprovalStatus = WAITING_APPROVAL;
        st.notify(a.msisdn, "Gold account", "Your request to upgrade to Gold was received", 1);
        return Json.ok("Your request to upgrade to Gold was received and is waiting for approval");
    }

    // linkBakongAccount(RegisterLinkAccBakongRequest{userName, password, confirmPass}) -> BaseResponse: a Bakong
    // user name (4+ letters, digits or _) for the wallet, one per wallet, each name once; password 6 characters.
    static Object linkBakongAccount(Call c) {
        State st = c.state;
        Account a = c.account();
        MoneyState ms = MoneyState.of(st);
        String userName = c.need("userName");
        if (!userName.matches("[0-9A-Za-z_]{4,}")) {
            throw new ApiError(1, "ERR_USERNAME_INVALID", "The user name must have at least 4 letters, digits or _");
        }
        String password = c.str("password");
        if (password == null || password.length() != 6) {
            throw new ApiError(1, "ERR_PASSWORD_INVALID", "The password must have 6 characters");
        }
        if (!password.equals(c.str("confirmPass"))) {
            throw new ApiError(1, "ERR_PASSWORD_NOT_MATCH", "The passwords do not match");
        }
        if (ms.bakongIds.containsValue(a.msisdn)) {
            throw new ApiError(1, "ERR_ACCOUNT_ALREADY_LINKED", "Your wallet is already linked to a Bakong account");
        }
        String key = userName.toLowerCase();
        if (ms.bakongIds.containsKey(key)) {
            throw new ApiError(1, "ERR_USERNAME_EXISTED", "This user name is already taken");
        }
        ms.bakongIds.put(key, a.msisdn);
        st.notify(a.msisdn, "Bakong", "Your wallet was linked to the Bakong account " + userName, 1);
        return Json.ok("Your Bakong account was linked");
    }
}
