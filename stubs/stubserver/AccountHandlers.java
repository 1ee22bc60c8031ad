// Stand-in for the wallet server: account access endpoints (AccountRepository / AppRepository callers):
// validateMsisdn, login (PIN, OTP step by the account's OTP mode), requestOtp, register (two steps with OTP),
// logout, getBiometric, registerPushToken, changePin, changeOtp, getResetPinInfo, resetPin, initChangeDevice,
// confirmChangeDevice, checkStatus, fetchDeepLinkDataFlag / fetchDeepLinkData (the invite-a-friend referral).
package stubserver;

import java.util.Map;

final class AccountHandlers {
    private AccountHandlers() {}

    static final int OTP_LOGIN = 1, OTP_SIGN_UP = 2, OTP_CHANGE_DEVICE = 3, OTP_RESET_PIN = 4, OTP_TRANSACTION = 0,
            OTP_SETTINGS = 5;

    static void install(StubServer s) {
        s.register("validateMsisdn", AccountHandlers::validateMsisdn);
        s.register("login", AccountHandlers::login);
        s.register("requestOtp", AccountHandlers::requestOtp);
        s.register("register", AccountHandlers::register);
        s.register("logout", AccountHandlers::logout);
        s.register("getBiometric", AccountHandlers::getBiometric);
        s.register("registerPushToken", AccountHandlers::registerPushToken);
        s.register("changePin", AccountHandlers::changePin);
        s.register("changeOtp", AccountHandlers::changeOtp);
        s.register("getResetPinInfo", AccountHandlers::getResetPinInfo);
        s.register("resetPin", AccountHandlers::resetPin);
        s.register("initChangeDevice", AccountHandlers::initChangeDevice);
        s.register("confirmChangeDevice", AccountHandlers::confirmChangeDevice);
        s.register("fetchDeepLinkDataFlag", AccountHandlers::fetchDeepLinkDataFlag);
        s.register("fetchDeepLinkData", AccountHandlers::fetchDeepLinkData);
        s.register("checkStatus", c -> {
            c.account();
            return Json.ok();
        });
    }

    /** A phone number the app's own check accepts (7 to 16 digits); else status 1 ERR_MSISDN_INVALID. */
    static String validMsisdn(String raw) {
        String m = raw == null ? "" : raw.trim();
        if (!m.matches("\\+?[0-9 ]{7,20}") || State.normalizeMsisdn(m).length() < 7
                || State.normalizeMsisdn(m).length() > 16) {
            throw new ApiError(1, "ERR_MSISDN_INVALID", "The phone number is not valid");
        }
        return State.normalizeMsisdn(m);
    }

    static Account existing(State st, String msisdn) {
        Account a = st.findAccount(msisdn);
        if (a == null) {
            throw new ApiError(5, "ERR_ACCOUNT_NOT_FOUND", "This phone number has no E-money account yet");
        }
        return a;
    }

    // validateMsisdn(msisdn): 0 = has a wallet; 5 ERR_ACCOUNT_NOT_FOUND = sign up; 1 ERR_MSISDN_INVALID.
    static Object validateMsisdn(Call c) {
        String m = validMsisdn(c.str("msisdn"));
        Account a = existing(c.state, m);
        if (a.locked) {
            throw new ApiError(6, "ERR_LOGIN_ACCOUNT_WAS_LOCKED", "Your account was locked after too many wrong PINs");
        }
        return Json.ok("This phone number has an E-money account");
    }

    // login(LoginRequest{msisdn, pin, otp}) -> LoginResponse
    static Object login(Call c) {
        State st = c.state;
        String m = validMsisdn(c.str("msisdn"));
        Account a = existing(st, m);
        st.checkPin(a, c.str("pin"));
        String device = c.deviceId();
        if (a.deviceId != null && device != null && !a.deviceId.equals(device)) {
            throw new ApiError(15, "ERR_DEVICE_ID_INVALID", "This wallet is used on another device");
        }
        if (a.otpMode != Account.OTP_NONE) {
            if (!c.has("otp")) {
                throw new ApiError(4, "ERR_OTP_REQUIRED", "Enter the OTP code sent to your phone")
                        .with("requireOtp", 1);
            }
            if (!st.checkOtp(a.msisdn, OTP_LOGIN, null, c.str("otp"))) {
                throw new ApiError(7, "ERR_OTP_INVALID_OR_EXPIRED", "The OTP code is not correct or has expired");
            }
        }
        String token = st.newSession(a);
        Map<String, Object> r = Json.ok("Login successfully");
        r.put("accessToken", token);
        r.put("balance", a.usdText());
        r.put("currency", Account.USD);
        r.put("requireOtp", 0);
        r.put("transId", "");
        r.put("userInfo", a.userInfo());
        r.put("notificationTopics", Json.list("emoney_all", "emoney_" + a.msisdn));
        return r;
    }

    // requestOtp(type, phoneNumber) -> OtpResponse{expiredOtp}; type 1 login, 2 sign-up, 3 change device,
    // 4 reset PIN.
    static Object requestOtp(Call c) {
        State st = c.state;
        int type = c.intParam("type", OTP_LOGIN);
        String m = validMsisdn(c.has("phoneNumber") ? c.str("phoneNumber") : c.str("msisdn"));
        if (type == OTP_SIGN_UP) {
            if (st.findAccount(m) != null) {
                throw new ApiError(109, "ERR_MSISDN_REGISTERED", "This phone number is already registered");
            }
        } else {
            m = existing(st, m).msisdn;
        }
        st.newOtp(m, type, null);
        Map<String, Object> r = Json.ok("The OTP code was sent to your phone");
        r.put("expiredOtp", st.otpLifetimeSeconds);
        return r;
    }

    // register(RegistrationRequest) -> RegistrationResponse{requireOtp}: step 1 checks and sends an OTP,
    // step 2 (with otp) opens the wallet with empty balances.
    static Object register(Call c) {
        State st = c.state;
        String m = validMsisdn(c.str("msisdn"));
        if (st.findAccount(m) != null) {
            throw new ApiError(109, "ERR_MSISDN_REGISTERED", "This phone number is already registered");
        }
        int step = c.intParam("step", 1);
        if (step <= 1) {
            String pin = c.need("pin");
            if (!pin.matches("[0-9]{6}")) {
                throw new ApiError(3, "ERR_PIN_INVALID", "The PIN must be 6 digits");
            }
            c.need("fullName");
            Map<String, String> fields = new java.util.LinkedHashMap<>();
            for (String k : new String[]{"fullName", "dateOfBirth", "idType", "idNumber", "gender",
                    "referenceNumber", "pin", "referralCode"}) {
                fields.put(k, c.str(k));
            }
            st.pendingRegistrations.put(m, fields);
            st.newOtp(m, OTP_SIGN_UP, null);
            Map<String, Object> r = Json.ok("Enter the OTP code sent to your phone");
            r.put("requireOtp", 1);
            return r;
        }
        Map<String, String> fields = st.pendingRegistrations.get(m);
        if (fields == null) {
            throw new ApiError(1, "ERR_REGISTRATION_NOT_FOUND", "Please start the registration again");
        }
        if (!st.checkOtp(m, OTP_SIGN_UP, null, c.str("otp"))) {
            throw new ApiError(7, "ERR_OTP_INVALID_OR_EXPIRED", "The OTP code is not correct or has expired");
        }
        st.pendingRegistrations.remove(m);
        Account a = st.addAccount(m, fields.get("pin"), fields.get("fullName"),
                java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO);
        if (fields.get("dateOfBirth") != null) a.birthday = fields.get("dateOfBirth");
        if (fields.get("idType") != null) a.idType = fields.get("idType");
        if (fields.get("idNumber") != null) a.idNumber = fields.get("idNumber");
        if (fields.get("gender") != null) a.gender = (int) Double.parseDouble(fields.get("gender"));
        a.referredBy = fields.get("referralCode");
        st.notify(a.msisdn, "Welcome", "Your E-money wallet is open", 1);
        Map<String, Object> r = Json.ok("Your E-money wallet is open");
        r.put("requireOtp", 0);
        return r;
    }

    // logout() -> BaseResponse: ends this session (a call without one still succeeds).
    static Object logout(Call c) {
        c.state.endSession(c.token());
        return Json.ok("Logout successfully");
    }

    // getBiometric() -> BiometricResponse: turns on biometric login for the session's account.
    static Object getBiometric(Call c) {
        Account a = c.account();
        a.biometric = true;
        Map<String, Object> r = Json.ok();
        r.put("balance", a.usdText());
        r.put("currency", Account.USD);
        r.put("requireOtp", 0);
        r.put("transId", "");
        return r;
    }

    // registerPushToken(RegisterPushTokenRequest{firebaseToken}) -> BaseResponse
    static Object registerPushToken(Call c) {
        Account a = c.account();
        a.pushToken = c.need("firebaseToken");
        return Json.ok();
    }

    // changePin(ChangePinRequest{pin, newPin, transId, otp}) -> ChangePinResponse. Without OTP mode: changes at
    // once (status 0). With it: first call -> status 4 + transId (OTP sent), second call with transId+otp.
    static Object changePin(Call c) {
        State st = c.state;
        Account a = c.account();
        String newPin = c.need("newPin");
        Map<String, Object> r;
        if (c.has("transId")) {
            Txn t = st.txns.get(c.str("transId"));
            if (t == null || !t.from.equals(a.msisdn) || !Txn.PENDING.equals(t.status)) {
                throw new ApiError(1, "ERR_TRANSACTION_NOT_FOUND", "The request was not found, please try again");
            }
            if (!st.checkOtp(a.msisdn, OTP_SETTINGS, t.transId, c.str("otp"))) {
                throw new ApiError(7, "ERR_OTP_INVALID_OR_EXPIRED", "The OTP code is not correct or has expired");
            }
            t.status = Txn.DONE;
            a.pin = (String) t.extra.get("newPin");
            r = Json.ok("Your PIN was changed");
            r.put("transId", t.transId);
            r.put("requireOtp", 0);
        } else {
            st.checkPin(a, c.str("pin"));
            if (!newPin.matches("[0-9]{6}")) {
                throw new ApiError(3, "ERR_PIN_INVALID", "The new PIN must be 6 digits");
            }
            if (newPin.equals(a.pin)) {
                throw new ApiError(3, "ERR_PIN_SAME", "The new PIN must differ from the current one");
            }
            if (a.otpMode == Account.OTP_NONE) {
                a.pin = newPin;
                r = Json.ok("Your PIN was changed");
                r.put("transId", "");
                r.put("requireOtp", 0);
            } else {
                Txn t = st.newTxn("CHANGE_PIN", a, java.math.BigDecimal.ZERO, Account.USD);
                t.extra.put("newPin", newPin);
                st.newOtp(a.msisdn, OTP_SETTINGS, t.transId);
                r = Json.map("status", 4, "code", "MSG_REQUIRE_OTP", "message", "Enter the OTP code sent to your phone");
                r.put("transId", t.transId);
                r.put("requireOtp", 1);
            }
        }
        r.put("expiredOtp", st.otpLifetimeSeconds);
        r.put("currency", Account.USD);
        r.put("balance", a.usdText());
        r.put("usdBalance", a.usdText());
        r.put("khrBalance", a.khrText());
        return r;
    }

    // changeOtp(ChangeOtpRequest{pin, otpType}) -> BaseResponse: sets the account's OTP mode (0/1/2).
    static Object changeOtp(Call c) {
        Account a = c.account();
        c.state.checkPin(a, c.str("pin"));
        int mode = c.intParam("otpType", -1);
        if (mode < 0 || mode > 2) throw ApiError.missing("otpType");
        a.otpMode = mode;
        return Json.ok("The OTP setting was changed");
    }

    // getResetPinInfo(ResetPinInfoRequest{msisdn, idNumber}) -> ResetInfoResponse: checks the ID number, sends
    // an OTP, hands a transId for resetPin.
    static Object getResetPinInfo(Call c) {
        State st = c.state;
        Account a = existing(st, validMsisdn(c.str("msisdn")));
        String id = c.str("idNumber");
        if (id == null || a.idNumber == null || a.idNumber.isEmpty() || !a.idNumber.equalsIgnoreCase(id.trim())) {
            throw new ApiError(17, "ERR_ID_NUMBER_INVALID", "The ID number does not match this account");
        }
        Txn t = st.newTxn("RESET_PIN", a, java.math.BigDecimal.ZERO, Account.USD);
        st.newOtp(a.msisdn, OTP_RESET_PIN, t.transId);
        return resetInfo(st, a, t, "Enter the OTP code sent to your phone", 1);
    }

    // resetPin(ResetPinRequest{transId, otp, newPin}) -> ResetInfoResponse
    static Object resetPin(Call c) {
        State st = c.state;
        Txn t = st.txns.get(c.need("transId"));
        if (t == null || !"RESET_PIN".equals(t.type) || !Txn.PENDING.equals(t.status)) {
            throw new ApiError(1, "ERR_TRANSACTION_NOT_FOUND", "The request was not found, please try again");
        }
        Account a = st.accounts.get(t.from);
        if (!st.checkOtp(a.msisdn, OTP_RESET_PIN, t.transId, c.str("otp"))) {
            throw new ApiError(7, "ERR_OTP_INVALID_OR_EXPIRED", "The OTP code is not correct or has expired");
        }
        String newPin = c.need("newPin");
        if (!newPin.matches("[0-9]{6}")) {
            throw new ApiError(3, "ERR_PIN_INVALID", "The new PIN must be 6 digits");
        }
        a.pin = newPin;
        a.locked = false;
        a.wrongPinCount = 0;
        t.status = Txn.DONE;
        return resetInfo(st, a, t, "Your PIN was reset", 0);
    }

    private static Map<String, Object> resetInfo(State st, Account a, Txn t, String message, int requireOtp) {
        Map<String, Object> r = Json.ok(message);
        r.put("balance", a.usdText());
        r.put("currency", Account.USD);
        r.put("requireOtp", requireOtp);
        r.put("expiredOtp", st.otpLifetimeSeconds);
        r.put("transId", t.transId);
        r.put("transTime", String.valueOf(t.created));
        r.put("hotline", "1568");
        return r;
    }

    // initChangeDevice(ChangeDeviceInitRequest{msisdn, birthdate, idNumber}) -> ChangeDeviceInitResponse
    static Object initChangeDevice(Call c) {
        State st = c.state;
        Account a = existing(st, validMsisdn(c.str("msisdn")));
        String birth = c.str("birthdate") == null ? "" : c.str("birthdate").replaceAll("[^0-9]", "");
        String id = c.str("idNumber") == null ? "" : c.str("idNumber").trim();
        if (!birth.equals(a.birthday == null ? "" : a.birthday.replaceAll("[^0-9]", ""))
                || a.idNumber == null || !a.idNumber.equalsIgnoreCase(id)) {
            throw new ApiError(17, "ERR_INFO_INVALID", "The date of birth or ID number does not match this account");
        }
        Txn t = st.newTxn("CHANGE_DEVICE", a, java.math.BigDecimal.ZERO, Account.USD);
        st.newOtp(a.msisdn, OTP_CHANGE_DEVICE, t.transId);
        Map<String, Object> r = Json.ok("Enter the OTP code sent to your phone");
        r.put("transId", t.transId);
        r.put("requireOtp", 1);
        r.put("expiredOtp", st.otpLifetimeSeconds);
        return r;
    }

    // confirmChangeDevice(ChangeDeviceConfirmOtpRequest{msisdn, transId, otp}) -> BaseResponse: binds the wallet
    // to the calling device (or to none when the call names no device).
    static Object confirmChangeDevice(Call c) {
        State st = c.state;
        Account a = existing(st, validMsisdn(c.str("msisdn")));
        Txn t = st.txns.get(c.need("transId"));
        if (t == null || !"CHANGE_DEVICE".equals(t.type) || !t.from.equals(a.msisdn) || !Txn.PENDING.equals(t.status)) {
            throw new ApiError(1, "ERR_TRANSACTION_NOT_FOUND", "The request was not found, please try again");
        }
        if (!st.checkOtp(a.msisdn, OTP_CHANGE_DEVICE, t.transId, c.str("otp"))) {
            throw new ApiError(7, "ERR_OTP_INVALID_OR_EXPIRED", "The OTP code is not correct or has expired");
        }
        t.status = Txn.DONE;
        a.deviceId = c.deviceId();
        return Json.ok("Your wallet now works on this device");
    }

    static String referralCode(Account a) {
        return "EM" + a.msisdn;
    }

    static String referralLink(Call c, Account a) {
        return c.server.baseUrl() + "pages/invite?referralCode=" + referralCode(a);
    }

    // fetchDeepLinkDataFlag(isFetchGami) -> DeepLinkDataResponse: the session account's invitation link.
    static Object fetchDeepLinkDataFlag(Call c) {
        Account a = c.account();
        Map<String, Object> r = Json.ok();
        r.put("referralLink", referralLink(c, a));
        r.put("referralCode", referralCode(a));
        r.put("referralContent", a.name + " invites you to the E-money wallet: " + referralLink(c, a));
        return r;
    }

    // fetchDeepLinkData(DeepLinkDataRequest{dataLink, referralCode}) -> DeepLinkDataResponse: reads a referral
    // code (given, or in the link's referralCode parameter) back to the inviting account.
    static Object fetchDeepLinkData(Call c) {
        String code = c.str("referralCode");
        String link = c.str("dataLink");
        if ((code == null || code.isEmpty()) && link != null && link.contains("referralCode=")) {
            code = link.substring(link.indexOf("referralCode=") + 13).split("[&#]")[0];
        }
        Account inviter = code != null && code.startsWith("EM") ? c.state.findAccount(code.substring(2)) : null;
        if (inviter == null) {
            throw new ApiError(1, "ERR_REFERRAL_CODE_INVALID", "This invitation link is not valid");
        }
        Map<String, Object> r = Json.ok();
        r.put("referralLink", referralLink(c, inviter));
        r.put("referralCode", referralCode(inviter));
        r.put("referralContent", inviter.name + " invites you to the E-money wallet");
        return r;
    }
}
