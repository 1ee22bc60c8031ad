// Stand-in for the bus-ticket server of the bundled bus library (com.brarador.buslib): the endpoints of its
// data/api/BusApiService (POST busservice/api/v1/<name>), in the envelope of its networks/SSLInterceptor.
//
// Envelope (what SSLInterceptor sends and expects; the keys are those of the licence the test set in
// BusAppData.licenseEntity, passed to install):
//   request: empty body; headers e, k, t, n, s, lid (+ l, i, b, "Authorization: Basic user:password"):
//     k = AES/CBC(aesKey, r) and e = AES/CBC(r, request JSON), each Base64(16-byte IV + ciphertext), r = a fresh
//     32-character key; s = Base64(HmacSHA256(e + k + t + n + lid, macKey)).
//   reply: HTTP 200 with JSON {e, k, s}: k = AES/CBC(aesKey, r'), e = AES/CBC(r', payload), s = Base64(HmacSHA256(
//     e + k, macKey)); payload = the library's BusResponseEntity: {code, mid, desc, data}; code "00" = done, any other
//     code is a refusal with desc as its message ("5" on search_trips = no trip found).
//   A request that fails the checks (unknown lid, wrong Basic credentials, bad MAC, undecryptable) is answered in
//   the same envelope with code "96" and its reason.
//
// Use it on its own server instance (bus "login" is the last path segment of the bus login as well), over plain
// HTTP (the library's OkHttp trusts only the system CAs, so no HTTPS to the stand-in):
//   StubServer bus = StubServer.start();
//   BusRoutes routes = BusRoutes.install(bus, aesKey, macKey, licenseId, userName, password);
//   licence urlRoot = bus.plainBaseUrl(), hostName = "127.0.0.1" (set by the test in BusAppData.licenseEntity)
//   routes.markPaid(reservationCode) ... routes.bookings() ...
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BusRoutes {

    private final String aesKey;
    private final String macKey;
    private final String licenseId;
    private final String basicAuth;

    /** Stops (get_trips_location), by id. */
    public final Map<String, String> locations = new LinkedHashMap<>();
    /** Trips offered every day, per "origin>destination". */
    public final Map<String, List<TripPlan>> plans = new LinkedHashMap<>();
    /** Coupons get_coupon accepts. */
    public final List<String> coupons = new ArrayList<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();      // phone -> bus token
    private final Map<String, SearchSession> searches = new LinkedHashMap<>(); // bookId -> search
    private final Map<String, String[]> contacts = new LinkedHashMap<>();     // bookId -> name, phone, email (get_trips_price)
    private final List<Booking> bookings = new ArrayList<>();
    private int nextId = 1;

    /** One daily trip: operator, times (12-hour "hh : mm aa" as the library parses them), prices, seats. */
    public static final class TripPlan {
        public String id;
        public String operator;
        public String operatorPhone = "012345678";
        public String busType = "Express";
        public String startTime;
        public String endTime;
        public String duration;
        public double price;
        public double priceForeigner;
        public String currency = "USD";
        public int rows = 4;
        /** Seat labels already taken (status 1). */
        public final List<String> taken = new ArrayList<>();
    }

    private static final class SearchSession {
        String origin;
        String destination;
        String departureDate; // yyyy-MM-dd
    }

    /** One booking made with book_trips; status / payment status as the library's BusEnum.STATUS_VIEW codes. */
    public static final class Booking {
        public int tripId;
        public String reservationCode;
        public String phone;
        public TripPlan plan;
        public String origin;
        public String destination;
        public String departureDate;
        public List<String> seats = new ArrayList<>();
        public JsonArray passengers = new JsonArray();
        public String contactName = "";
        public String contactPhone = "";
        public String contactEmail = "";
        public String promotionCode = "";
        public double total;
        public String status = "0";
        public String paymentStatus = "0";
        public String transactionDate = "";
        public String ticketNumber = "";
    }

    private BusRoutes(String aesKey, String macKey, String licenseId, String userName, String password) {
        this.aesKey = aesKey;
        this.macKey = macKey;
        this.licenseId = licenseId;
        this.basicAuth = userName == null ? null : "Basic " + Base64.getEncoder().encodeToString(
                (userName + ":" + password).getBytes(StandardCharsets.ISO_8859_1));
        locations.put("1", "Phnom Penh");
        locations.put("2", "Siem Reap");
        locations.put("3", "Sihanoukville");
        locations.put("4", "Kampot");
        addPlan("1", "2", "Larryta Express", "07 : 30 AM", "01 : 30 PM", "06:00", 12.0, 15.0);
        addPlan("1", "2", "Giant Ibis", "02 : 00 PM", "08 : 00 PM", "06:00", 15.0, 18.0);
        addPlan("1", "2", "Capitol Tour", "09 : 00 PM", "03 : 00 AM", "06:00", 10.0, 12.0);
        addPlan("2", "1", "Larryta Express", "08 : 00 AM", "02 : 00 PM", "06:00", 12.0, 15.0);
        addPlan("1", "3", "Giant Ibis", "08 : 30 AM", "01 : 30 PM", "05:00", 11.0, 13.0);
        coupons.add("BUS10");
    }

    /** Registers the bus endpoints on server, answering with the keys of the licence the test set. */
    public static BusRoutes install(StubServer server, String aesKey, String macKey, String licenseId,
                                    String userName, String password) {
        BusRoutes routes = new BusRoutes(aesKey, macKey, licenseId, userName, password);
        String[] names = {"login", "suggest", "get_trips_location", "search_trips", "get_trips_seats",
                "get_trips_price", "get_coupon", "book_trips", "get_history", "get_history_detail",
                "get_ticket_history", "cancel_info", "cancel_trips"};
        for (String name : names) {
            server.register(name, call -> routes.answer(call));
        }
        return routes;
    }

    public TripPlan addPlan(String origin, String destination, String operator, String start, String end,
                            String duration, double price, double priceForeigner) {
        TripPlan p = new TripPlan();
        p.id = String.valueOf(1000 + nextId++);
        p.operator = operator;
        p.startTime = start;
        p.endTime = end;
        p.duration = duration;
        p.price = price;
        p.priceForeigner = priceForeigner;
        plans.computeIfAbsent(origin + ">" + destination, k -> new ArrayList<>()).add(p);
        return p;
    }

    public List<Booking> bookings() {
        return bookings;
    }

    /** The host paid the booking (its payment flow ran): it becomes issued (payment status 4), its ticket active (1). */
    public Booking markPaid(String reservationCode) {
        for (Booking b : bookings) {
            if (b.reservationCode.equals(reservationCode)) {
                b.status = "1";
                b.paymentStatus = "4";
                b.transactionDate = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(new java.util.Date());
                b.ticketNumber = "TK" + b.tripId;
                return b;
            }
        }
        return null;
    }

    // ---- envelope ----------------------------------------------------------------------------------------

    private Object answer(Call call) {
        JsonObject request;
        try {
            request = open(call);
        } catch (Refusal r) {
            return seal(payload("96", 0, r.getMessage(), null));
        }
        int mid = 0;
        try {
            mid = request.has("mid") && !request.get("mid").isJsonNull() ? Integer.parseInt(request.get("mid").getAsString()) : 0;
        } catch (NumberFormatException ignored) {
        }
        JsonObject data = request.has("data") && request.get("data").isJsonObject()
                ? request.getAsJsonObject("data") : new JsonObject();
        try {
            Object result = dispatch(call.method, request, data);
            return seal(payload("00", mid, "Success", result));
        } catch (Refusal r) {
            return seal(payload(r.code, mid, r.getMessage(), null));
        }
    }

    private JsonObject open(Call call) {
        if (basicAuth != null && !basicAuth.equals(call.header("Authorization"))) {
            throw new Refusal("96", "Wrong credentials");
        }
        String e = call.header("e");
        String k = call.header("k");
        String t = call.header("t");
        String n = call.header("n");
        String s = call.header("s");
        String lid = call.header("lid");
        if (e == null || k == null || t == null || n == null || s == null || lid == null) {
            throw new Refusal("96", "Missing request headers");
        }
        if (!licenseId.equals(lid)) throw new Refusal("96", "Unknown license");
        String mac = Base64.getEncoder().encodeToString(hmac((e + k + t + n + lid).getBytes(StandardCharsets.UTF_8)));
        if (!mac.equals(s)) throw new Refusal("96", "Invalid signature");
        try {
            String r = decrypt(aesKey, k);
            return JsonParser.parseString(decrypt(r, e)).getAsJsonObject();
        } catch (Exception ex) {
            throw new Refusal("96", "Request cannot be read");
        }
    }

    private static Map<String, Object> payload(String code, int mid, String desc, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("mid", mid);
        m.put("desc", desc);
        if (data != null) m.put("data", data);
        return m;
    }

    private Map<String, Object> seal(Map<String, Object> payload) {
        String r = UUID.randomUUID().toString().replace("-", "");
        String e = encrypt(r, StubServer.GSON.toJson(payload));
        String k = encrypt(aesKey, r);
        String s = Base64.getEncoder().encodeToString(hmac((e + k).getBytes(StandardCharsets.UTF_8)));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("e", e);
        m.put("k", k);
        m.put("s", s);
        return m;
    }

    private byte[] hmac(byte[] message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(macKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(message);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static String encrypt(String key, String text) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv));
            byte[] enc = c.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] full = new byte[16 + enc.length];
            System.arraycopy(iv, 0, full, 0, 16);
            System.arraycopy(enc, 0, full, 16, enc.length);
            return Base64.getEncoder().encodeToString(full);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static String decrypt(String key, String text) throws Exception {
        byte[] full = Base64.getDecoder().decode(text);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(full, 0, 16));
        return new String(c.doFinal(full, 16, full.length - 16), StandardCharsets.UTF_8);
    }

    private static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    // ---- endpoints ---------------------------------------------------------------------------------------

    private Object dispatch(String method, JsonObject request, JsonObject data) {
        switch (method) {
            case "login": return login(data);
            case "suggest": return suggest(data);
            case "get_trips_location": return locations(data);
            case "search_trips": return search(data);
            case "get_trips_seats": return seats(data);
            case "get_trips_price": return price(data);
            case "get_coupon": return coupon(data);
            case "book_trips": return book(data);
            case "get_history": return history(data);
            case "get_history_detail": return historyDetail(data);
            case "get_ticket_history": return ticket(data);
            case "cancel_info": return cancelInfo(data);
            case "cancel_trips": return cancel(data);
            default: throw new Refusal("99", "Unknown method " + method);
        }
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    private String phoneOf(JsonObject data) {
        String phone = str(data, "phone");
        if (phone.isEmpty()) throw new Refusal("01", "Phone number is missing");
        return phone;
    }

    /** Calls of a booking customer carry the token login gave to that phone. */
    private String customer(JsonObject data) {
        String phone = phoneOf(data);
        String token = tokens.get(phone);
        if (token == null || !token.equals(str(data, "token"))) throw new Refusal("02", "Please log in again");
        return phone;
    }

    private Object login(JsonObject data) {
        String phone = phoneOf(data);
        String token = tokens.computeIfAbsent(phone, p -> "bus-" + UUID.randomUUID().toString().replace("-", ""));
        return Json.map("token", token);
    }

    private Object locations(JsonObject data) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String> l : locations.entrySet()) list.add(Json.map("id", l.getKey(), "name", l.getValue()));
        return Json.map("locations", list, "tEtag", "1");
    }

    private Object suggest(JsonObject data) {
        List<Object> list = new ArrayList<>();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(tomorrow.getTime());
        int id = 1;
        for (String key : plans.keySet()) {
            String[] od = key.split(">");
            list.add(Json.map("departure", date, "destination", od[1], "origin_name", locations.get(od[0]),
                    "id", id++, "origin", od[0], "destination_name", locations.get(od[1])));
        }
        return Json.map("suggestions", list, "tEtag", "1");
    }

    private Map<String, Object> operatorJson(TripPlan p, String origin, String destination) {
        Map<String, Object> stop = Json.map("address", locations.get(origin) + " bus station", "lat", "11.5564",
                "lon", "104.9282", "stop_id", origin, "stop_time_id", p.id + "-1");
        Map<String, Object> drop = Json.map("address", locations.get(destination) + " bus station", "lat", "13.3633",
                "lon", "103.8564", "stop_id", destination, "stop_time_id", p.id + "-2");
        return Json.map("address", "Phnom Penh", "boarding", stop, "dropOff", drop, "email", "info@operator.example",
                "gallery", new ArrayList<>(), "logo", "https://bus.example/logo/" + p.id + ".png", "name", p.operator, "note", "Please arrive 15 minutes early.",
                "phone", p.operatorPhone, "rate", "4.5/5", "website", "");
    }

    private Object search(JsonObject data) {
        String origin = str(data, "origin");
        String destination = str(data, "destination");
        String date = str(data, "departureDate"); // dd/MM/yyyy
        String isoDate;
        try {
            isoDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                    new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(date));
        } catch (Exception ex) {
            throw new Refusal("01", "Departure date is not valid");
        }
        List<TripPlan> found = plans.get(origin + ">" + destination);
        if (found == null || found.isEmpty()) throw new Refusal("5", "No trip found");
        SearchSession session = new SearchSession();
        session.origin = origin;
        session.destination = destination;
        session.departureDate = isoDate;
        String bookId = "S" + (nextId++);
        searches.put(bookId, session);
        List<Object> trips = new ArrayList<>();
        List<Object> operators = new ArrayList<>();
        double min = Double.MAX_VALUE;
        double max = 0;
        for (TripPlan p : found) {
            int seats = p.rows * 4;
            trips.add(Json.map("amenities", Json.list("wifi", "water", "toilet"), "amount", p.price,
                    "amount_foreigner", p.priceForeigner, "bus_type", p.busType, "currency", p.currency,
                    "departure_date", isoDate, "destination", destination, "destination_name", locations.get(destination),
                    "display_amount", p.price + " " + p.currency, "duration_time", p.duration, "end_time", p.endTime,
                    "id", p.id, "number_seats", String.valueOf(seats), "operator", operatorJson(p, origin, destination),
                    "operatorNote", "Please arrive 15 minutes early.", "origin", origin, "origin_name", locations.get(origin),
                    "seats_remaining", seats - p.taken.size(), "start_time", p.startTime, "total_review", "12",
                    "totalTrip", String.valueOf(found.size()), "trip_id", p.id));
            operators.add(Json.map("isCheck", false, "id", p.operator, "name", p.operator));
            min = Math.min(min, p.price);
            max = Math.max(max, p.price);
        }
        return Json.map("destination", destination, "filter_operators", operators, "filter_price", Json.list(min, max),
                "filter_type", Json.list(Json.map("isCheck", false, "id", "Express", "name", "Express")),
                "origin", origin, "total_trip", found.size(), "trips", trips, "book_id", bookId);
    }

    private TripPlan plan(String tripId) {
        for (List<TripPlan> list : plans.values()) {
            for (TripPlan p : list) if (p.id.equals(tripId)) return p;
        }
        throw new Refusal("12", "This trip is no longer available");
    }

    private String routeOf(TripPlan plan) {
        for (Map.Entry<String, List<TripPlan>> e : plans.entrySet()) if (e.getValue().contains(plan)) return e.getKey();
        return ">";
    }

    private Object seats(JsonObject data) {
        TripPlan p = plan(str(data, "tripId"));
        List<Object> rows = new ArrayList<>();
        int position = 0;
        for (int r = 0; r < p.rows; r++) {
            List<Object> row = new ArrayList<>();
            for (int c = 0; c < 5; c++) {
                if (c == 2) { // the aisle
                    row.add(Json.map("deck", "low", "label", "", "layer", "1", "position", position++, "seatType", 0, "status", 8));
                    continue;
                }
                String label = (char) ('A' + r) + String.valueOf(c < 2 ? c + 1 : c);
                row.add(Json.map("deck", "low", "label", label, "layer", "1", "position", position++, "seatType", 1,
                        "status", p.taken.contains(label) ? 1 : 0));
            }
            rows.add(row);
        }
        return Json.map("low_deck", rows);
    }

    private static List<String> seatLabels(JsonObject data) {
        List<String> labels = new ArrayList<>();
        if (data.has("seats") && data.get("seats").isJsonArray()) {
            for (JsonElement s : data.getAsJsonArray("seats")) {
                if (s.isJsonObject()) labels.add(str(s.getAsJsonObject(), "label"));
            }
        }
        return labels;
    }

    private static int foreigners(JsonArray passengers) {
        int n = 0;
        for (JsonElement p : passengers) if (p.isJsonObject() && "1".equals(str(p.getAsJsonObject(), "foreigner"))) n++;
        return n;
    }

    private Object price(JsonObject data) {
        TripPlan p = plan(str(data, "tripId"));
        List<String> labels = seatLabels(data);
        for (String l : labels) if (p.taken.contains(l)) throw new Refusal("13", "Seat " + l + " is already taken");
        JsonArray passengers = data.has("passengers") && data.get("passengers").isJsonArray()
                ? data.getAsJsonArray("passengers") : new JsonArray();
        contacts.put(str(data, "bookId"), new String[]{str(data, "customerName"), str(data, "customerPhone"),
                str(data, "customerEmail")});
        int foreign = foreigners(passengers);
        int khmer = Math.max(0, labels.size() - foreign);
        double total = khmer * p.price + foreign * p.priceForeigner;
        return Json.map("foreginer_price", String.valueOf(p.priceForeigner),
                "foreginer_total_price", String.valueOf(foreign * p.priceForeigner),
                "khmer_price", String.valueOf(p.price), "khmer_total_price", String.valueOf(khmer * p.price),
                "number_of_seats", labels.size(), "operator", p.operator, "seats", String.join(",", labels),
                "total_price", String.valueOf(total));
    }

    private Object coupon(JsonObject data) {
        String code = str(data, "promotion_code").trim();
        if (!coupons.contains(code)) throw new Refusal("20", "The promotion code is not valid");
        return Json.map("abc", code);
    }

    private Object book(JsonObject data) {
        String phone = customer(data);
        SearchSession session = searches.get(str(data, "bookId"));
        if (session == null) throw new Refusal("22", "The search has expired, please search again");
        TripPlan p = plan(str(data, "tripId"));
        List<String> labels = seatLabels(data);
        if (labels.isEmpty()) throw new Refusal("01", "No seat selected");
        for (String l : labels) if (p.taken.contains(l)) throw new Refusal("13", "Seat " + l + " is already taken");
        String promotion = str(data, "promotionCode");
        if (!promotion.isEmpty() && !coupons.contains(promotion)) throw new Refusal("20", "The promotion code is not valid");
        Booking b = new Booking();
        b.tripId = nextId++;
        b.reservationCode = "R" + b.tripId;
        b.phone = phone;
        b.plan = p;
        b.origin = session.origin;
        b.destination = session.destination;
        b.departureDate = session.departureDate;
        b.seats = labels;
        b.passengers = data.has("passengers") && data.get("passengers").isJsonArray()
                ? data.getAsJsonArray("passengers") : new JsonArray();
        b.promotionCode = promotion;
        String[] contact = contacts.get(str(data, "bookId"));
        if (contact != null) {
            b.contactName = contact[0];
            b.contactPhone = contact[1];
            b.contactEmail = contact[2];
        }
        int foreign = foreigners(b.passengers);
        b.total = Math.max(0, labels.size() - foreign) * p.price + foreign * p.priceForeigner;
        p.taken.addAll(labels);
        bookings.add(b);
        return Json.map("reservations_code", b.reservationCode, "url_qr_code", "https://bus.example/qr/" + b.reservationCode);
    }

    private Booking booking(String phone, String tripId) {
        for (Booking b : bookings) {
            if (b.phone.equals(phone) && String.valueOf(b.tripId).equals(tripId)) return b;
        }
        throw new Refusal("30", "Booking not found");
    }

    private List<Object> passengersJson(Booking b) {
        List<Object> list = new ArrayList<>();
        for (JsonElement p : b.passengers) {
            if (p.isJsonObject()) {
                list.add(Json.map("foreigner", "1".equals(str(p.getAsJsonObject(), "foreigner")) ? 1 : 0,
                        "name", str(p.getAsJsonObject(), "name")));
            }
        }
        return list;
    }

    private Map<String, Object> historyJson(Booking b, boolean detail) {
        String price = String.valueOf(b.total);
        Map<String, Object> m = Json.map("allow_cancel", "0".equals(b.status) || "1".equals(b.status),
                "contact_email", b.contactEmail, "contact_name", b.contactName, "contact_phone", b.contactPhone,
                "departure_date", b.departureDate, "destination_name", locations.get(b.destination), "discount", "0",
                "duration_time", b.plan.duration, "end_time", b.plan.endTime, "feeRefund", 0,
                "number_passenger", b.seats.size(), "operator", b.plan.operator, "origin_name", locations.get(b.origin),
                "passengers", passengersJson(b), "payement_id", b.reservationCode, "payment_status", b.paymentStatus,
                "phone", b.phone, "price", price, "seats", String.join(",", b.seats), "start_time", b.plan.startTime,
                "status", b.status, "ticket_number", b.ticketNumber, "time_left", "0".equals(b.status) ? "15:00" : "",
                "transaction_date", b.transactionDate, "tripId", detail ? (Object) b.tripId : String.valueOf(b.tripId));
        if (detail) {
            m.put("subPrice", price);
            m.put("totalPrice", price);
        } else {
            m.put("qr_url", "https://bus.example/qr/" + b.reservationCode);
            m.put("sub_price", price);
            m.put("total_price", price);
        }
        return m;
    }

    private Object history(JsonObject data) {
        String phone = customer(data);
        List<Object> list = new ArrayList<>();
        List<String> operators = new ArrayList<>();
        for (Booking b : bookings) {
            if (!b.phone.equals(phone)) continue;
            list.add(historyJson(b, false));
            if (!operators.contains(b.plan.operator)) operators.add(b.plan.operator);
        }
        return Json.map("histories", list, "tEtag", "1", "operators", operators);
    }

    private Object historyDetail(JsonObject data) {
        String phone = customer(data);
        return Json.map("history", historyJson(booking(phone, str(data, "tripId")), true));
    }

    private Object ticket(JsonObject data) {
        String phone = customer(data);
        Booking b = booking(phone, str(data, "tripId"));
        Map<String, Object> op = operatorJson(b.plan, b.origin, b.destination);
        return Json.map("history", Json.map("boarding", op.get("boarding"), "departure_date", b.departureDate,
                "destination_name", locations.get(b.destination), "dropOff", op.get("dropOff"),
                "duration_time", b.plan.duration, "end_time", b.plan.endTime, "origin_name", locations.get(b.origin),
                "start_time", b.plan.startTime, "qr_url", "https://bus.example/qr/" + b.reservationCode,
                "operator_logo", "", "operator_name", b.plan.operator, "passengers", passengersJson(b),
                "operator_phone", b.plan.operatorPhone, "status", b.status));
    }

    private Object cancelInfo(JsonObject data) {
        String phone = phoneOf(data);
        Booking b = booking(phone, str(data, "trip_id"));
        double fee = "1".equals(b.status) ? Math.round(b.total * 10) / 100.0 : 0;
        return Json.map("refundInfo", "Refund " + (b.total - fee) + " " + b.plan.currency,
                "refundValue", String.valueOf(b.total - fee), "requestFee", String.valueOf(fee));
    }

    private Object cancel(JsonObject data) {
        String phone = customer(data);
        Booking b = booking(phone, str(data, "trip_id"));
        if (!"0".equals(b.status) && !"1".equals(b.status)) throw new Refusal("31", "This booking cannot be cancelled");
        Object info = cancelInfo(data);
        b.status = b.paymentStatus = "1".equals(b.status) ? "7" : "8"; // the library reads the payment status
        b.plan.taken.removeAll(b.seats);
        return info;
    }
}
