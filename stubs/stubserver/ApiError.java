// Stand-in for the wallet server: a refusal in the app's error shape (BaseResponse status/code/message).
package stubserver;

import java.util.Map;

public class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public final int status;
    public final String code;
    public final int httpStatus;
    private final Map<String, Object> extra = new java.util.LinkedHashMap<>();

    /** A refusal the app reads from the body: HTTP 200, status != 0, code "ERR_...". */
    public ApiError(int status, String code, String message) {
        this(200, status, code, message);
    }

    public ApiError(int httpStatus, int status, String code, String message) {
        super(message);
        this.httpStatus = httpStatus;
        this.status = status;
        this.code = code;
    }

    /** No session, or an unknown / ended access token: HTTP 401 (the app's level-2 error). */
    public static ApiError unauthorized() {
        return new ApiError(401, 401, "ERR_UNAUTHORIZED", "Your session has expired, please log in again");
    }

    public static ApiError missing(String field) {
        return new ApiError(1, "ERR_PARAM_INVALID", "Missing or invalid " + field);
    }

    /** Adds a field to the error body (e.g. requireOtp with status 4). */
    public ApiError with(String key, Object value) {
        extra.put(key, value);
        return this;
    }

    public Map<String, Object> toBody() {
        Map<String, Object> body = Json.map("status", status, "code", code, "message", getMessage());
        body.putAll(extra);
        return body;
    }
}
