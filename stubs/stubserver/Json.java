// Stand-in for the wallet server: small helpers to build replies (the app's response classes as JSON).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Json {
    private Json() {}

    /** A reply of BaseResponse shape: status 0, code MSG_SUCCESS. Handlers add their fields to it. */
    public static Map<String, Object> ok() {
        return ok("Success");
    }

    public static Map<String, Object> ok(String message) {
        return map("status", 0, "code", "MSG_SUCCESS", "message", message);
    }

    /** map("k1", v1, "k2", v2, ...): an ordered JSON object; null values are left out of the JSON. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return m;
    }

    public static List<Object> list(Object... items) {
        List<Object> l = new ArrayList<>();
        for (Object o : items) l.add(o);
        return l;
    }

    /** The app's Localizations (en/km/vi/zh), all four the same text. */
    public static Map<String, Object> localized(String text) {
        return map("en", text, "km", text, "vi", text, "zh", text);
    }
}
