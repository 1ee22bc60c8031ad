// Part of the stand-in wallet server (stubs/stubserver): Metfone self-care, feedback, survey and agent
// endpoints, answered from ExtrasState (FTTH accounts, packages, provinces, complaint types, agents...) and the
// wallet's Player (mobile balances and usage, followed FTTH accounts / requests, complaints, feedback):
//   mobile: getAccountOcsDetails, getChargeHistory, getHistoryDetail;
//   FTTH: getFtthAccountInfo, getFtthRegisterInfo, checkFtthAccount, verifyFtthAccount, followInfoAccountFtth,
//     unfollowInfoAccountFtth, searchFtth (OTP step), followFtth, unfollowFtth, getFtthPackageInfo,
//     getProvinces, getDistricts, registerInternet (OTP step), searchGoogleMap, getBannerImageFtth,
//     getSkipBannerImageFtth;
//   complaints: getListFeedBack, closeFeedBack, getFeedBackType, getFeedBackTypeInternet, sendFeedBack;
//   support: getFeedBack, createFeedBack, getSurvey, submitSurvey, fetchNearByAgents.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SelfcareHandlers {
    private SelfcareHandlers() {}

    static final int OTP_FTTH = 6;

    static void install(StubServer s) {
        s.register("getAccountOcsDetails", SelfcareHandlers::getAccountOcsDetails);
        s.register("getChargeHistory", SelfcareHandlers::getChargeHistory);
        s.register("getHistoryDetail", SelfcareHandlers::getHistoryDetail);
        s.register("getFtthAccountInfo", SelfcareHandlers::getFtthAccountInfo);
        s.register("getFtthRegisterInfo", SelfcareHandlers::getFtthRegisterInfo);
        s.register("checkFtthAccount", c -> checkFtth(c, false));
        s.register("verifyFtthAccount", c -> checkFtth(c, true));
        s.register("followInfoAccountFtth", c -> followAccount(c, true));
        s.register("unfollowInfoAccountFtth", c -> followAccount(c, false));
        s.register("searchFtth", SelfcareHandlers::searchFtth);
        s.register("followFtth", c -> followRequest(c, true));
        s.register("unfollowFtth", c -> followRequest(c, false));
        s.register("getFtthPackageInfo", SelfcareHandlers::getFtthPackageInfo);
        s.register("getProvinces", SelfcareHandlers::getProvinces);
        s.register("getDistricts", SelfcareHandlers::getDistricts);
        s.register("registerInternet", SelfcareHandlers::registerInternet);
        s.register("searchGoogleMap", SelfcareHandlers::searchGoogleMap);
        s.register("getBannerImageFtth", SelfcareHandlers::getBannerImageFtth);
        s.register("getSkipBannerImageFtth", SelfcareHandlers::getSkipBannerImageFtth);
        s.register("getListFeedBack", SelfcareHandlers::getListFeedBack);
        s.register("closeFeedBack", SelfcareHandlers::closeFeedBack);
        s.register("getFeedBackType", c -> complaintTypes(c, "MOBILE"));
        s.register("getFeedBackTypeInternet", c -> complaintTypes(c, "FTTH"));
        s.register("sendFeedBack", SelfcareHandlers::sendFeedBack);
        s.register("getFeedBack", SelfcareHandlers::getFeedBack);
        s.register("createFeedBack", SelfcareHandlers::createFeedBack);
        s.register("getSurvey", SelfcareHandlers::getSurvey);
        s.register("submitSurvey", SelfcareHandlers::submitSurvey);
        s.register("fetchNearByAgents", SelfcareHandlers::fetchNearByAgents);
    }

    static String num(double v) {
        return v == Math.floor(v) ? String.valueOf((long) v) : String.format("%.2f", v);
    }

    // ---- mobile ------------------------------------------------------------------------------------------

    // getAccountOcsDetails() -> AccountOcsDetailsResponse{accountOcsDetails: [{type BASIC / EXCHANGE / DATA /
    // CALL / SMS, value, duration, exp, values, isExpand}]}
    static Object getAccountOcsDetails(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState.Player p = ExtrasState.of(st).player(a);
        String exp = ExtrasState.date(System.currentTimeMillis() + 30 * ExtrasState.DAY);
        List<Object> list = new ArrayList<>();
        list.add(ocs("BASIC", num(p.ocsBasic), 0, exp, "Main balance"));
        list.add(ocs("EXCHANGE", num(p.ocsPromo), 0, exp, "Promotion balance"));
        list.add(ocs("DATA", num(p.ocsDataMb), 0, exp, "Data"));
        list.add(ocs("CALL", num(p.ocsVoiceMin), p.ocsVoiceMin * 60, exp, "Voice minutes"));
        list.add(ocs("SMS", num(p.ocsSms), 0, exp, "SMS"));
        Map<String, Object> r = ExtrasState.plainReply(st, a, "Success");
        r.put("accountOcsDetails", list);
        return r;
    }

    static Map<String, Object> ocs(String type, String value, double duration, String exp, String title) {
        return Json.map("type", type, "value", value, "duration", duration, "exp", exp,
                "values", Json.list(Json.map("title", title, "value", value, "exp", exp)), "isExpand", false);
    }

    static List<Object[]> charges(ExtrasState.Player p, String type, String subType, long from, long to) {
        List<Object[]> out = new ArrayList<>();
        for (Object[] ch : p.charges) {
            long when = (Long) ch[3];
            if (when < from || when > to) continue;
            if (type != null && !type.isEmpty() && !"ALL".equalsIgnoreCase(type) && !"BASIC".equalsIgnoreCase(type)
                    && !type.equalsIgnoreCase((String) ch[0])) continue;
            if (subType != null && !subType.isEmpty() && !"ALL".equalsIgnoreCase(subType)
                    && !subType.equalsIgnoreCase((String) ch[0]) && !subType.equalsIgnoreCase((String) ch[1])) continue;
            out.add(ch);
        }
        return out;
    }

    static long time(Call c, String name, long dflt) {
        String v = c.str(name);
        if (v == null || v.trim().isEmpty()) return dflt;
        long t = (long) Double.parseDouble(v.trim());
        return t <= 0 ? dflt : t;
    }

    // getChargeHistory(ChargeHistoryRequest{type, startTime, endTime}) -> ChargeHistoryResponse{accountChargeDetails:
    // one card per balance: BASIC (every charge is taken from the main balance), then per usage type (CALL / SMS /
    // DATA / OTHER); each card's days list that day's charges summed per usage type (subType)}
    static Object getChargeHistory(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState.Player p = ExtrasState.of(st).player(a);
        long from = time(c, "startTime", 0), to = time(c, "endTime", Long.MAX_VALUE);
        Map<String, Map<String, List<Object[]>>> byType = new LinkedHashMap<>();
        byType.put("BASIC", new LinkedHashMap<>());
        for (Object[] ch : charges(p, "BASIC", null, from, to)) {
            String day = ExtrasState.date((Long) ch[3]);
            byType.get("BASIC").computeIfAbsent(day, k -> new ArrayList<>()).add(ch);
            byType.computeIfAbsent((String) ch[0], k -> new LinkedHashMap<>())
                    .computeIfAbsent(day, k -> new ArrayList<>()).add(ch);
        }
        // the card of the balance asked for is there even without charges (the screen shows that card's days)
        String asked = c.str("type");
        if (asked != null && !asked.trim().isEmpty()) byType.computeIfAbsent(asked.trim().toUpperCase(), k -> new LinkedHashMap<>());
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, List<Object[]>>> e : byType.entrySet()) {
            double total = 0;
            long duration = 0;
            List<Object> days = new ArrayList<>();
            for (Map.Entry<String, List<Object[]>> d : e.getValue().entrySet()) {
                double dayTotal = 0;
                long dayDuration = 0;
                Map<String, Object[]> perType = new LinkedHashMap<>();
                for (Object[] ch : d.getValue()) {
                    dayTotal += (Double) ch[4];
                    dayDuration += (Long) ch[5];
                    Object[] sum = perType.computeIfAbsent((String) ch[0], k -> new Object[]{k, 0.0, 0L});
                    sum[1] = (Double) sum[1] + (Double) ch[4];
                    sum[2] = (Long) sum[2] + (Long) ch[5];
                }
                List<Object> rows = new ArrayList<>();
                for (Object[] sum : perType.values()) {
                    rows.add(Json.map("subType", sum[0], "title", sum[0], "time", d.getKey(),
                            "amount", Math.round((Double) sum[1] * 100) / 100.0, "duration", sum[2]));
                }
                dayTotal = Math.round(dayTotal * 100) / 100.0;
                total += dayTotal;
                duration += dayDuration;
                days.add(Json.map("day", d.getKey(), "totalValueByDay", dayTotal, "totalDurationByDay", (double) dayDuration,
                        "accountDetailPerDay", rows));
            }
            list.add(Json.map("type", e.getKey(), "totalValue", Math.round(total * 100) / 100.0, "totalDuration", duration,
                    "expire", ExtrasState.date(System.currentTimeMillis() + 30 * ExtrasState.DAY), "accountDetailByDay", days));
        }
        Map<String, Object> r = ExtrasState.plainReply(st, a, "Success");
        r.put("accountChargeDetails", list);
        return r;
    }

    static Map<String, Object> detail(Object[] ch) {
        return Json.map("subType", ch[1], "title", ch[2], "time", ExtrasState.dateTime((Long) ch[3]), "amount", ch[4],
                "duration", ch[5]);
    }

    // getHistoryDetail(HistoryDetailRequest{type, subType, startTime, endTime}) -> HistoryDetailResponse; a day's
    // details come with that day's start and no end: they hold that day only
    static Object getHistoryDetail(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState.Player p = ExtrasState.of(st).player(a);
        List<Object> rows = new ArrayList<>();
        long from = time(c, "startTime", 0);
        for (Object[] ch : charges(p, c.str("type"), c.str("subType"), from,
                time(c, "endTime", from == 0 ? Long.MAX_VALUE : from + ExtrasState.DAY - 1))) {
            rows.add(detail(ch));
        }
        Map<String, Object> r = ExtrasState.plainReply(st, a, "Success");
        r.put("accountChargeDetailPerDays", rows);
        return r;
    }

    // ---- FTTH --------------------------------------------------------------------------------------------

    // The app takes phoneNumber as the account's number (unfollow, pay and complaints are made with it).
    static Map<String, Object> accountInfo(String accountNo, String[] acc) {
        return Json.map("phoneNumber", accountNo, "customerName", acc[0], "transferCurrency", "USD",
                "prepaid", 0, "debit", 0, "blockDate", "", "contractIdInfor", accountNo, "address", "Phnom Penh",
                "contractServiceTypes", "FTTH", "ftthName", accountNo, "contractPoint", "0", "level", "Active",
                "packageMonth", acc[2], "isExpand", false);
    }

    static String[] ftthAccount(ExtrasState x, String accountNo) {
        String[] acc = accountNo == null ? null : x.ftthAccounts.get(accountNo.trim());
        if (acc == null) throw new ApiError(1, "ERR_ACCOUNT_NOT_FOUND", "This internet account was not found");
        return acc;
    }

    // getFtthAccountInfo() -> FTTHAccountInfoResponse{ftthAccountInfos: the accounts this wallet follows}
    static Object getFtthAccountInfo(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        List<Object> list = new ArrayList<>();
        for (String no : x.player(a).followedFtthAccounts) {
            String[] acc = x.ftthAccounts.get(no);
            if (acc != null) list.add(accountInfo(no, acc));
        }
        Map<String, Object> r = ExtrasState.plainReply(st, a, "Success");
        r.put("ftthAccountInfos", list);
        return r;
    }

    static Map<String, Object> registerInfo(Map<String, Object> req, boolean followed) {
        Map<String, Object> m = new LinkedHashMap<>(req);
        m.remove("owner");
        m.put("followFtthReq", followed);
        return m;
    }

    // getFtthRegisterInfo() -> FTTHRegisterInfoResponse{registerFTTHInfos: this wallet's requests and the ones
    // it follows}
    static Object getFtthRegisterInfo(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        ExtrasState.Player p = x.player(a);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> req : x.ftthRequests) {
            boolean followed = p.followedFtthRequests.contains(String.valueOf(req.get("id")));
            if (a.msisdn.equals(req.get("owner")) || followed) list.add(registerInfo(req, followed));
        }
        Map<String, Object> r = ExtrasState.plainReply(st, a, "Success");
        r.put("registerFTTHInfos", list);
        return r;
    }

    // checkFtthAccount(CheckFTTHAccountRequest{accountNo}) / verifyFtthAccount(VerifyFTTHAccountRequest{accountNo,
    // idNo}) -> the account (verify: only with the right ID number, rightInfor true).
    static Object checkFtth(Call c, boolean verify) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        String no = c.need("accountNo");
        String[] acc = ftthAccount(x, no);
        if (verify && !acc[1].equalsIgnoreCase(c.has("idNo") ? c.str("idNo").trim() : "")) {
            throw new ApiError(17, "ERR_ID_NUMBER_INVALID", "The ID number does not match this internet account");
        }
        boolean followed = x.player(a).followedFtthAccounts.contains(no.trim());
        Map<String, Object> r = ExtrasState.plainReply(st, a, "Success");
        r.put("errorCode", "0");
        r.put("messageCode", "SUCCESS");
        r.put("errorDecription", "");
        r.put("ftthAccountInfo", verify ? accountInfo(no.trim(), acc) : null);
        r.put("followFtthReq", followed);
        r.put("rightInfor", verify);
        return r;
    }

    // followInfoAccountFtth / unfollowInfoAccountFtth({accountNo}) -> BaseTransactionResponse
    static Object followAccount(Call c, boolean follow) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        String no = c.need("accountNo");
        ftthAccount(x, no);
        ExtrasState.Player p = x.player(a);
        if (follow) {
            if (!p.followedFtthAccounts.add(no.trim())) {
                throw new ApiError(13, "ERR_ALREADY_FOLLOWED", "You already follow this internet account");
            }
        } else if (!p.followedFtthAccounts.remove(no.trim())) {
            throw new ApiError(1, "ERR_NOT_FOLLOWED", "You do not follow this internet account");
        }
        return ExtrasState.plainReply(st, a, follow ? "You now follow this internet account" : "Unfollowed");
    }

    static Map<String, Object> request(ExtrasState x, String id) {
        for (Map<String, Object> req : x.ftthRequests) {
            if (String.valueOf(req.get("id")).equals(id == null ? "" : id.trim())) return req;
        }
        throw new ApiError(1, "ERR_REQUEST_NOT_FOUND", "This registration request was not found");
    }

    // searchFtth(SearchFTTHRequest{requestId, msisdn, otp, transId}): without an OTP, one is sent to the
    // request's contact phone and the reply (status 0, code ERR_REQUIRED_OTP, which the screen reads in its
    // success path) carries the transId; with transId + OTP the request is shown.
    static Object searchFtth(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        Map<String, Object> req = request(x, c.need("requestId"));
        String phone = State.normalizeMsisdn(String.valueOf(req.get("customerPhone")));
        if (c.has("msisdn") && !State.normalizeMsisdn(c.str("msisdn")).equals(phone)) {
            throw new ApiError(1, "ERR_MSISDN_INVALID", "This phone number does not match the request");
        }
        if (!c.has("otp")) {
            String transId = st.newTransId();
            st.newOtp(phone, OTP_FTTH, transId);
            Map<String, Object> r = ExtrasState.plainReply(st, a, "Enter the OTP code sent to " + phone);
            r.put("code", "ERR_REQUIRED_OTP");
            r.put("transId", transId);
            r.put("requireOtp", 1);
            return r;
        }
        if (!st.checkOtp(phone, OTP_FTTH, c.str("transId"), c.str("otp"))) {
            throw new ApiError(7, "ERR_OTP_INVALID_OR_EXPIRED", "The OTP code is not correct or has expired");
        }
        Map<String, Object> r = ExtrasState.plainReply(st, a, "Success");
        r.put("regOnlineFtthInfo", registerInfo(req,
                x.player(a).followedFtthRequests.contains(String.valueOf(req.get("id")))));
        return r;
    }

    // followFtth / unfollowFtth({requestId}) -> BaseTransactionResponse
    static Object followRequest(Call c, boolean follow) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        String id = String.valueOf(request(x, c.need("requestId")).get("id"));
        ExtrasState.Player p = x.player(a);
        if (follow) p.followedFtthRequests.add(id); else p.followedFtthRequests.remove(id);
        return ExtrasState.plainReply(st, a, follow ? "You now follow this request" : "Unfollowed");
    }

    // getFtthPackageInfo(FTTHPackageInfoRequest{packageCode}) -> FTTHPackageInfoResponse{packageInfos}
    static Object getFtthPackageInfo(Call c) {
        ExtrasState x = ExtrasState.of(c.state);
        String code = c.str("packageCode");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> p : x.ftthPackages) {
            if (code == null || code.isEmpty() || code.equals(p.get("code")) || code.equals(p.get("packageType"))) {
                list.add(p);
            }
        }
        Map<String, Object> r = ExtrasState.plainReply(c.state, c.accountOrNull(), "Success");
        r.put("packageInfos", list);
        return r;
    }

    // getProvinces() -> GetProvinceResponse{provinces}
    static Object getProvinces(Call c) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String> e : ExtrasState.of(c.state).provinces.entrySet()) {
            list.add(Json.map("provinceCode", e.getKey(), "provinceName", e.getValue()));
        }
        Map<String, Object> r = ExtrasState.plainReply(c.state, c.accountOrNull(), "Success");
        r.put("provinces", list);
        return r;
    }

    // getDistricts(GetDistrictRequest{provinceCode}) -> GetDistrictResponse{districts}
    static Object getDistricts(Call c) {
        Map<String, String> d = ExtrasState.of(c.state).districts.get(c.need("provinceCode"));
        if (d == null) throw new ApiError(1, "ERR_PROVINCE_NOT_FOUND", "This province was not found");
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String> e : d.entrySet()) {
            list.add(Json.map("districtCode", e.getKey(), "districtName", e.getValue()));
        }
        Map<String, Object> r = ExtrasState.plainReply(c.state, c.accountOrNull(), "Success");
        r.put("districts", list);
        return r;
    }

    // registerInternet(RegisterInternetRequest{name, phoneNumber, province, district, address, packageId, speed,
    // otp, transId}): first call (no OTP) checks the form and sends an OTP to the wallet's phone (code
    // ERR_REQUIRED_OTP, requireOtp 1 + transId, read by the screen's success path); the second (transId + OTP) files
    // the request (request status "0" received; reply code SUCCESSFULLY_REGISTERED).
    static Object registerInternet(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        if (!c.has("otp")) {
            String name = c.need("name");
            String phone = AccountHandlers.validMsisdn(c.str("phoneNumber"));
            String province = c.need("province");
            if (!x.provinces.containsKey(province)) throw new ApiError(1, "ERR_PROVINCE_NOT_FOUND", "This province was not found");
            String district = c.need("district");
            if (!x.districts.getOrDefault(province, new LinkedHashMap<>()).containsKey(district)) {
                throw new ApiError(1, "ERR_DISTRICT_NOT_FOUND", "This district was not found");
            }
            long packageId = c.intParam("packageId", -1);
            Map<String, Object> pkg = null;
            for (Map<String, Object> p : x.ftthPackages) if (((Number) p.get("id")).longValue() == packageId) pkg = p;
            if (pkg == null) throw new ApiError(1, "ERR_PACKAGE_NOT_FOUND", "This internet package does not exist");
            Txn t = st.newTxn("REGISTER_FTTH", a, java.math.BigDecimal.ZERO, Account.USD);
            t.extra.put("form", Json.map("name", name, "phone", phone, "province", province, "district", district,
                    "address", c.has("address") ? c.str("address") : x.provinces.get(province), "package", pkg));
            t.requireOtp = true;
            st.newOtp(a.msisdn, OTP_FTTH, t.transId);
            Map<String, Object> r = ExtrasState.txnReply(st, a, t, "Enter the OTP code sent to your phone");
            r.put("code", "ERR_REQUIRED_OTP");
            r.put("price", pkg.get("price"));
            r.put("receiverName", name);
            r.put("phoneNumber", phone);
            r.put("registerTime", ExtrasState.dateTime(t.created));
            return r;
        }
        Txn t = ExtrasState.pending(c, a, c.need("transId"), "REGISTER_FTTH");
        if (!st.checkOtp(a.msisdn, OTP_FTTH, t.transId, c.str("otp"))) {
            throw new ApiError(7, "ERR_OTP_INVALID_OR_EXPIRED", "The OTP code is not correct or has expired");
        }
        t.status = Txn.DONE;
        t.done = System.currentTimeMillis();
        @SuppressWarnings("unchecked")
        Map<String, Object> form = (Map<String, Object>) t.extra.get("form");
        @SuppressWarnings("unchecked")
        Map<String, Object> pkg = (Map<String, Object>) form.get("package");
        String id = "REQ" + st.nextId();
        Map<String, Object> req = Json.map("address", form.get("address"), "customerMail", null,
                "customerName", form.get("name"), "customerPhone", form.get("phone"), "id", id,
                "province", x.provinces.get((String) form.get("province")), "speed", String.valueOf(pkg.get("speed")),
                "status", "0", "color", "#FF0000", "createDateStr", ExtrasState.dateTime(t.done),
                "statusDES", "Received", "monthFee", pkg.get("price"), "payAdvance", String.valueOf(pkg.get("payAdvance")),
                "installation", pkg.get("installation"), "deposit", pkg.get("deposit"), "modemWifi", pkg.get("modemWifi"),
                "reason", "", "assignShop", "", "assignStaff", "", "code", id, "overtime", "", "account", "",
                "updateDate", ExtrasState.dateTime(t.done), "accountInfo", null, "regHis", new ArrayList<>(),
                "owner", a.msisdn);
        x.ftthRequests.add(req);
        st.notify(a.msisdn, "Home internet", "Your request " + id + " for " + pkg.get("name") + " was received", 1);
        Map<String, Object> r = ExtrasState.txnReply(st, a, t, "Your request was received");
        r.put("code", "SUCCESSFULLY_REGISTERED");
        r.put("price", pkg.get("price") + " " + MoneyState.code(t.currency)); // shown as it is on the success step
        r.put("receiverName", form.get("name"));
        r.put("phoneNumber", form.get("phone"));
        r.put("registerTime", ExtrasState.dateTime(t.done));
        return r;
    }

    // searchGoogleMap(query, key) -> GoogleMapSearchResponse{status, results}: the agents and districts whose
    // name or address holds the query (stands in for the places search).
    static Object searchGoogleMap(Call c) {
        // The key argument is never read here, unlike the Google Places text search, which answers
        // with status REQUEST_DENIED when the key is missing or not valid; results come only from
        // the stored agents, matched by name or address.
        ExtrasState x = ExtrasState.of(c.state);
        // the app sends the text already form-encoded ("Siem+Reap")
        String q = c.str("query") == null ? ""
                : java.net.URLDecoder.decode(c.str("query"), java.nio.charset.StandardCharsets.UTF_8).trim().toLowerCase();
        List<Object> results = new ArrayList<>();
        for (String[] ag : x.agents) {
            if (q.isEmpty() || ag[0].toLowerCase().contains(q) || ag[2].toLowerCase().contains(q)) {
                results.add(Json.map("formatted_address", ag[2], "name", ag[0], "icon", "",
                        "geometry", Json.map("location", Json.map("lat", Double.parseDouble(ag[3]),
                                "lng", Double.parseDouble(ag[4])))));
            }
        }
        return Json.map("status", results.isEmpty() ? "ZERO_RESULTS" : "OK", "results", results);
    }

    // getBannerImageFtth() -> BannerImageFTTH{urlBanner} (none once the wallet skipped it)
    static Object getBannerImageFtth(Call c) {
        Account a = c.account();
        ExtrasState x = ExtrasState.of(c.state);
        Map<String, Object> r = ExtrasState.plainReply(c.state, a, "Success");
        r.put("urlBanner", x.player(a).ftthBannerSkipped ? "" : x.ftthBannerUrl);
        return r;
    }

    // getSkipBannerImageFtth() -> SkipBannerImageFTTH{success}
    static Object getSkipBannerImageFtth(Call c) {
        Account a = c.account();
        ExtrasState.of(c.state).player(a).ftthBannerSkipped = true;
        Map<String, Object> r = ExtrasState.plainReply(c.state, a, "Success");
        r.put("success", true);
        return r;
    }

    // ---- complaints --------------------------------------------------------------------------------------

    // getListFeedBack(GetListFeedBackRequest{accountNo, fromDate, toDate, feedBackId, size}) ->
    // GetListFeedBackResponse{listComplaintHistory}: the wallet's complaints, newest first.
    static Object getListFeedBack(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState.Player p = ExtrasState.of(st).player(a);
        // whole days: from the start of the first day (the app sends the time of the tap or midnight)
        long from = TransferHandlers.day(ExtrasState.date(time(c, "fromDate", 0)), false);
        long to = time(c, "toDate", Long.MAX_VALUE);
        if (to < Long.MAX_VALUE) to += ExtrasState.DAY - 1;
        // accountNo: the accounts asked about, comma-separated (FeedbackFTTHActivity sends "<FTTH account>,<msisdn>")
        String account = c.str("accountNo");
        List<String> accounts = account == null || account.trim().isEmpty() ? new ArrayList<>()
                : java.util.Arrays.asList(account.trim().split("\\s*,\\s*"));
        String id = c.str("feedBackId");
        int size = c.intParam("size", 100);
        List<Object> list = new ArrayList<>();
        for (int i = p.complaints.size() - 1; i >= 0 && list.size() < size; i--) {
            Map<String, Object> cp = p.complaints.get(i);
            long when = (Long) cp.get("created");
            if (when < from || when > to) continue;
            if (!accounts.isEmpty() && !accounts.contains(String.valueOf(cp.get("accountNo")))
                    && !accounts.contains(String.valueOf(cp.get("errorPhone")))) continue;
            if (id != null && !id.isEmpty() && !id.equals(String.valueOf(cp.get("complainId")))) continue;
            Map<String, Object> row = new LinkedHashMap<>(cp);
            row.remove("created");
            row.remove("accountNo");
            list.add(row);
        }
        Map<String, Object> r = ExtrasState.plainReply(st, a, "Success");
        r.put("listComplaintHistory", list);
        return r;
    }

    // closeFeedBack(CloseFeedBackRequest{feedBackId}): a complaint of the wallet is closed (status "3").
    static Object closeFeedBack(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState.Player p = ExtrasState.of(st).player(a);
        String id = c.need("feedBackId");
        for (Map<String, Object> cp : p.complaints) {
            if (String.valueOf(cp.get("complainId")).equals(String.valueOf((long) Double.parseDouble(id)))) {
                if ("3".equals(cp.get("status"))) {
                    throw new ApiError(13, "ERR_FEEDBACK_CLOSED", "This complaint is already closed");
                }
                cp.put("status", "3");
                cp.put("endDate", ExtrasState.dateTime(System.currentTimeMillis()));
                return ExtrasState.plainReply(st, a, "Your complaint was closed");
            }
        }
        throw new ApiError(1, "ERR_FEEDBACK_NOT_FOUND", "This complaint was not found");
    }

    // getFeedBackType() (mobile) / getFeedBackTypeInternet({accountNo}) -> GetFeedBackTypeResponse{listComType}
    static Object complaintTypes(Call c, String service) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        if ("FTTH".equals(service) && c.has("accountNo")) ftthAccount(x, c.str("accountNo"));
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String[]> e : x.complaintTypes.entrySet()) {
            if (!service.equals(e.getValue()[1])) continue;
            list.add(Json.map("code", "CT" + e.getKey(), "compTemplate", "Describe the problem: ", "compTypeId", e.getKey(),
                    "description", e.getValue()[0], "groupId", e.getValue()[2], "name", e.getValue()[0],
                    "serviceType", "FTTH".equals(service) ? "2" : "1"));
        }
        Map<String, Object> r = ExtrasState.plainReply(st, a, "Success");
        r.put("listComType", list);
        return r;
    }

    // sendFeedBack(SendFeedBackRequest{feedContent, feedTypeId, serviceTypeId, complainerAddress, accountNo,
    // contactNumber, image}): a complaint (status "0" received).
    static Object sendFeedBack(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        if (!c.has("feedContent")) throw new ApiError(1, "ERR_PARAM_INVALID", "Please describe the problem");
        String content = c.need("feedContent");
        String typeId = c.need("feedTypeId");
        String[] type = x.complaintTypes.get(typeId);
        if (type == null) throw new ApiError(1, "ERR_FEEDBACK_TYPE_INVALID", "This complaint type does not exist");
        String account = c.str("accountNo");
        if ("FTTH".equals(type[1])) ftthAccount(x, account);
        long now = System.currentTimeMillis();
        long id = st.nextId();
        String contact = c.has("contactNumber") ? State.normalizeMsisdn(c.str("contactNumber")) : a.msisdn;
        x.player(a).complaints.add(Json.map("complainId", id, "acceptDate", ExtrasState.dateTime(now),
                "compContent", content, "proLimitDate", ExtrasState.dateTime(now + 3 * ExtrasState.DAY), "status", "0",
                "staffInfo", "", "preResult", "", "errorPhone", "FTTH".equals(type[1]) ? account : a.msisdn,
                "complainerPhone", contact, "resultContent", "", "serviceType", "FTTH".equals(type[1]) ? "2" : "1",
                "groupType", type[0], "staffPhone", "", "endDate", "", "serviceTypeID", c.str("serviceTypeId"),
                "compTypeID", typeId, "compTemplate", null, "isExpand", false, "created", now,
                "accountNo", account == null ? "" : account));
        st.notify(a.msisdn, "Complaint received", "Your complaint #" + id + " was received", 1);
        Map<String, Object> r = ExtrasState.plainReply(st, a, "Your complaint was sent");
        r.put("transId", String.valueOf(id));
        return r;
    }

    // ---- support -----------------------------------------------------------------------------------------

    // getFeedBack() -> FeedBackResponse{listFeedbackLog: the wallet's feedback, listFeedbackType}
    static Object getFeedBack(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        List<Object> types = new ArrayList<>();
        for (Map.Entry<Integer, String> e : x.feedbackTypes.entrySet()) {
            Map<String, String> title = new LinkedHashMap<>();
            for (String lang : new String[]{"en", "km", "vi", "zh"}) title.put(lang, e.getValue());
            types.add(Json.map("description", title, "feedbackType", e.getKey(), "group", title,
                    "icon", "https://img.emoney.example/feedback-" + e.getKey() + ".png", "title", title));
        }
        List<Object> logs = new ArrayList<>(x.player(a).feedbacks);
        java.util.Collections.reverse(logs);
        Map<String, Object> r = Json.ok();
        r.put("balance", a.usdText());
        r.put("currency", Account.USD);
        r.put("expiredOtp", st.otpLifetimeSeconds);
        r.put("listFeedbackLog", logs);
        r.put("listFeedbackType", types);
        r.put("requireOtp", 0);
        r.put("transId", "");
        return r;
    }

    // createFeedBack(CreateFeedBackRequest{feedbackType, contactMsisdn, feedbackContent})
    static Object createFeedBack(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        int type = c.intParam("feedbackType", -1);
        if (!x.feedbackTypes.containsKey(type)) {
            throw new ApiError(1, "ERR_FEEDBACK_TYPE_INVALID", "This feedback type does not exist");
        }
        String content = c.need("feedbackContent");
        String contact = c.has("contactMsisdn") ? AccountHandlers.validMsisdn(c.str("contactMsisdn")) : a.msisdn;
        x.player(a).feedbacks.add(Json.map("contactMsisdn", contact, "content", content,
                "createTime", System.currentTimeMillis(), "feedbackLogId", (int) st.nextId(), "feedbackType", type,
                "msisdn", a.msisdn));
        return Json.ok("Thank you for your feedback");
    }

    // getSurvey(SurveyRequest{serviceCode}) -> SurveyResponse{selectedComment, question, thankMessage}
    static Object getSurvey(Call c) {
        ExtrasState x = ExtrasState.of(c.state);
        c.need("serviceCode");
        Map<String, Object> r = Json.ok();
        r.put("selectedComment", new ArrayList<>(x.surveyComments));
        r.put("question", x.surveyQuestion);
        r.put("thankMessage", "Thank you for your answer!");
        return r;
    }

    // submitSurvey(SubmitSurveyRequest{serviceCode, selectedComment, detailComment, score 1..5})
    static Object submitSurvey(Call c) {
        Account a = c.account();
        ExtrasState x = ExtrasState.of(c.state);
        String service = c.need("serviceCode");
        int score = c.intParam("score", -1);
        if (score < 1 || score > 5) throw new ApiError(1, "ERR_PARAM_INVALID", "Please choose a rating");
        x.surveyAnswers.add(a.msisdn + "|" + service + "|" + score + "|"
                + (c.str("selectedComment") == null ? "" : c.str("selectedComment")) + "|"
                + (c.str("detailComment") == null ? "" : c.str("detailComment")));
        return Json.ok("Thank you for your answer!");
    }

    // fetchNearByAgents(NearByAgentsRequest{lat, lng}) -> {agents: [NearByAgents], nearest first (km)}
    static Object fetchNearByAgents(Call c) {
        ExtrasState x = ExtrasState.of(c.state);
        double lat, lng;
        try {
            lat = Double.parseDouble(c.need("lat"));
            lng = Double.parseDouble(c.need("lng"));
        } catch (NumberFormatException e) {
            throw ApiError.missing("lat/lng");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        long id = 0;
        for (String[] ag : x.agents) {
            double d = km(lat, lng, Double.parseDouble(ag[3]), Double.parseDouble(ag[4]));
            list.add(Json.map("custId", ++id, "msisdn", ag[1], "fullName", ag[0], "address", ag[2], "lat", ag[3],
                    "lng", ag[4], "distance", (float) d));
        }
        list.sort((p, q) -> Float.compare((Float) p.get("distance"), (Float) q.get("distance")));
        Map<String, Object> r = Json.ok();
        r.put("agents", list);
        return r;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }
}
