// Stand-in for the wallet server: one incoming call (method name, JSON body, query parameters, multipart
// parts, headers) with the readers the handlers use, and the session lookup.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Call {
    public final StubServer server;
    public final State state;
    /** The remote method name (last path segment). */
    public final String method;
    public final Headers headers;
    public final Map<String, String> query;
    public final Map<String, Multipart.Part> parts = new LinkedHashMap<>();
    /** The JSON request body (empty object when there was none). */
    public JsonObject body = new JsonObject();
    /** A body that was not a JSON object (rare), as text. */
    public String rawBody;

    Call(StubServer server, String method, Headers headers, Map<String, String> query) {
        this.server = server;
        this.state = server.state();
        this.method = method;
        this.headers = headers;
        this.query = query;
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** The access token of "Authorization: Bearer <token>" (or a bare token), or null. */
    public String token() {
        String auth = header("Authorization");
        if (auth == null || auth.trim().isEmpty()) return null;
        auth = auth.trim();
        if (auth.regionMatches(true, 0, "Bearer ", 0, 7)) auth = auth.substring(7).trim();
        return auth.isEmpty() ? null : auth;
    }

    /** The device id the app sent (header X-Device-Id / Device-Id / deviceId, or a deviceId field), or null. */
    public String deviceId() {
        for (String h : new String[]{"X-Device-Id", "Device-Id", "deviceId"}) {
            String v = header(h);
            if (v != null && !v.trim().isEmpty()) return v.trim();
        }
        return has("deviceId") ? str("deviceId").trim() : null;
    }

    /** The logged-in account of this call's session, or null when there is none. */
    public Account accountOrNull() {
        return state.sessionAccount(token());
    }

    /** The logged-in account of this call's session; no session -> HTTP 401. */
    public Account account() {
        Account a = accountOrNull();
        if (a == null) throw ApiError.unauthorized();
        return a;
    }

    /** A field of the JSON body, else a query parameter, else a multipart text part; null when absent. */
    public String str(String name) {
        JsonElement e = body.get(name);
        if (e != null && !e.isJsonNull()) {
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        if (query.containsKey(name)) return query.get(name);
        Multipart.Part p = parts.get(name);
        if (p != null && p.fileName == null) return p.text();
        return null;
    }

    /** Like str, but a missing or empty value is refused (status 1, ERR_PARAM_INVALID). */
    public String need(String name) {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) throw ApiError.missing(name);
        return v.trim();
    }

    public boolean has(String name) {
        String v = str(name);
        return v != null && !v.trim().isEmpty();
    }

    public int intParam(String name, int dflt) {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) return dflt;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.missing(name);
        }
    }

    public boolean bool(String name, boolean dflt) {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) return dflt;
        return "true".equalsIgnoreCase(v.trim()) || "1".equals(v.trim());
    }

    /** An amount ("1,000.50" -> 1000.50); missing, unreadable or not above zero -> ERR_AMOUNT_INVALID. */
    public BigDecimal amount(String name) {
        String v = str(name);
        try {
            BigDecimal a = new BigDecimal(v.replace(",", "").trim());
            if (a.signum() <= 0) throw new NumberFormatException();
            return a;
        } catch (RuntimeException e) {
            throw new ApiError(1, "ERR_AMOUNT_INVALID", "The amount is not valid");
        }
    }

    /** A JSON object field of the body (e.g. a nested request), or null. */
    public JsonObject obj(String name) {
        JsonElement e = body.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    public Multipart.Part part(String name) {
        return parts.get(name);
    }
}
