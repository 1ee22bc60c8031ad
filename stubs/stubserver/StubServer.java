// Stand-in for the wallet server (the app's Retrofit services in di/RetrofitProvider.kt), for tests and the
// start command: an in-process HTTPS server on a free local port of 127.0.0.1, JDK HttpsServer + Gson only.
//
// Protocol (agreed with the app's network layer):
//   - every call is POST <base>/<methodName>, methodName = the Retrofit method name (= the name the app's remote
//     sources call); only the last path segment counts, so a base URL with a prefix (/v2/) works the same;
//   - request body = the app's request class as JSON; scalar parameters as query parameters named like the
//     Kotlin parameter, a PIN in the body (a JSON field, or a form field); uploads as multipart/form-data
//     (parts by name);
//   - the session token arrives as "Authorization: Bearer <accessToken>";
//   - replies are the app's response classes as JSON, always with BaseResponse's status/code/message:
//     status 0 + code "MSG_SUCCESS" = done; a refusal = status != 0 with an "ERR_..." code and a message
//     (HTTP 200; the app's observers turn it into BaseException: status -> errorCode, code -> errorDescription,
//     message -> message); a step that is no refusal but not done yet keeps status != 0 with a "MSG_..." code
//     (changePin with OTP: status 4, MSG_REQUIRE_OTP, which the settings screen reads in its success path);
//   - a call that needs a session and has none (or an unknown token) gets HTTP 401 (the app's level-2 error);
//   - an unknown method gets status 404 / code "ERR_METHOD_NOT_FOUND" in the same shape.
//
// TLS: the server's key and certificate (127.0.0.1, localhost) are in ServerKeyStore.java (from
// certs/server.p12), signed by this project's root CA, whose certificate is the app's res/raw/ev_root.pem
// (R.raw.ev_root). Made once with certs/make-certs.sh (OpenSSL 3.0; both valid 2020-01-01 .. 2045-12-31):
//   openssl req -new -newkey rsa:2048 -nodes -keyout ev_root_ca.key -out ca.csr \
//     -subj "/CN=E-Money Stand-in Root CA/O=emoneycustomer test"
//   openssl ca -batch -config ca.cnf -selfsign -keyfile ev_root_ca.key -in ca.csr \
//     -startdate 20200101000000Z -enddate 20451231235959Z -extensions v3_ca -out ev_root_ca.pem
//       (v3_ca: basicConstraints=critical,CA:TRUE; keyUsage=critical,keyCertSign,cRLSign)
//   openssl req -new -newkey rsa:2048 -nodes -keyout server.key -out server.csr -subj "/CN=127.0.0.1/O=..."
//   openssl ca -batch -config ca.cnf -cert ev_root_ca.pem -keyfile ev_root_ca.key -in server.csr \
//     -startdate 20200101000000Z -enddate 20451231235959Z -extensions v3_server -out server.crt
//       (v3_server: subjectAltName=IP:127.0.0.1,DNS:localhost; extendedKeyUsage=serverAuth; CA:FALSE)
//   openssl pkcs12 -export -inkey server.key -in server.crt -certfile ev_root_ca.pem -name server \
//     -passout pass:stubserver -out server.p12
//   cp ev_root_ca.pem src/main/res/raw/ev_root.pem; base64 server.p12 -> ServerKeyStore.java
//
// Use from a test:
//   StubServer server = StubServer.start();          // free port on 127.0.0.1
//   server.addAccount("85512345678", "123456", "Dara", 100, 400000);
//   String base = server.baseUrl();                   // "https://127.0.0.1:<port>/"
//   ... server.lastOtp("85512345678"), server.state() ...
//   server.stop();
// Other areas add endpoints in their own *Handlers.java file with server.register("method", call -> ...),
// listed once in Areas.java.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    /** One endpoint: answers a call from the request and the server's state. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** Plain GET pages (the web pages the app's support screens open). */
    public interface PageHandler {
        String page(StubServer server, String path);
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final State state = new State();
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, PageHandler> pages = new ConcurrentHashMap<>();
    private HttpsServer http;
    private com.sun.net.httpserver.HttpServer plain;
    private ExecutorService executor;
    private volatile boolean logCalls = Boolean.getBoolean("stubserver.log");

    public StubServer() {
        Areas.installAll(this);
    }

    /** Starts a new server on a free port of 127.0.0.1. */
    public static StubServer start() {
        return start(0);
    }

    /** Starts a new server on the given port of 127.0.0.1 (0 = a free one). */
    public static StubServer start(int port) {
        StubServer server = new StubServer();
        server.listen(port);
        return server;
    }

    /** Binds and starts this server (0 = a free port). */
    public synchronized StubServer listen(int port) {
        if (http != null) return this;
        try {
            http = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            http.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            http.createContext("/", this::serve);
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stubserver");
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(executor);
            http.start();
            return this;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server could not start", e);
        }
    }

    public synchronized void stop() {
        if (plain != null) {
            plain.stop(0);
            plain = null;
        }
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "https://127.0.0.1:<port>/": the base URL the app's services point at. */
    public String baseUrl() {
        return "https://127.0.0.1:" + port() + "/";
    }

    /**
     * "http://127.0.0.1:<port2>/": the same endpoints over plain HTTP on a second free port, started on first use,
     * for a service whose address setting is an http:// URL (the media services' defaults are). HTTPS is the rule.
     */
    public synchronized String plainBaseUrl() {
        return plainBaseUrl(0);
    }

    /** The same, started on the given port (0 = a free one) if not started yet. */
    public synchronized String plainBaseUrl(int port) {
        if (plain == null) {
            try {
                plain = com.sun.net.httpserver.HttpServer.create(
                        new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
                plain.createContext("/", this::serve);
                plain.setExecutor(executor);
                plain.start();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server could not open its plain HTTP port", e);
            }
        }
        return "http://127.0.0.1:" + plain.getAddress().getPort() + "/";
    }

    public State state() {
        return state;
    }

    /** Adds or replaces the handler of one remote method (the Retrofit method name). */
    public StubServer register(String method, Handler handler) {
        handlers.put(method, handler);
        return this;
    }

    /** The handler of one remote method (a test may wrap it, e.g. to answer late). */
    public Handler handler(String method) {
        return handlers.get(method);
    }

    public boolean handles(String method) {
        return handlers.containsKey(method);
    }

    /** Adds a plain GET page under /pages/<name>. */
    public StubServer registerPage(String name, PageHandler page) {
        pages.put(name, page);
        return this;
    }

    public void setLogCalls(boolean log) {
        logCalls = log;
    }

    // ---- seeding, for tests --------------------------------------------------------------------------------

    /** Adds (or replaces) a wallet account with its PIN, name and balances (USD, KHR). */
    public Account addAccount(String msisdn, String pin, String name, double usd, double khr) {
        synchronized (state) {
            return state.addAccount(msisdn, pin, name, BigDecimal.valueOf(usd), BigDecimal.valueOf(khr));
        }
    }

    public Account account(String msisdn) {
        synchronized (state) {
            return state.accounts.get(State.normalizeMsisdn(msisdn));
        }
    }

    /** The last OTP the server sent to this phone (as the SMS would carry it), or null. */
    public String lastOtp(String msisdn) {
        synchronized (state) {
            return state.lastOtp(msisdn);
        }
    }

    // ---- HTTP ---------------------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equalsIgnoreCase(ex.getRequestMethod()) && path.contains("/pages/")) {
                String name = path.substring(path.indexOf("/pages/") + 7);
                PageHandler page = pages.get(name);
                if (page == null) {
                    send(ex, 404, "text/html", "<html><body>Not found</body></html>");
                } else {
                    send(ex, 200, "text/html; charset=utf-8", page.page(this, name));
                }
                return;
            }
            String method = path;
            while (method.endsWith("/")) method = method.substring(0, method.length() - 1);
            method = method.substring(method.lastIndexOf('/') + 1);

            byte[] raw = readAll(ex.getRequestBody());
            Call call = new Call(this, method, ex.getRequestHeaders(), parseQuery(ex.getRequestURI().getRawQuery()));
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.toLowerCase().startsWith("multipart/")) {
                Multipart.parse(contentType, raw, call.parts);
            } else if (raw.length > 0) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    call.body = JsonParser.parseString(text).getAsJsonObject();
                } else if (contentType != null && contentType.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
                    parseQuery(text).forEach(call.body::addProperty);
                } else if (!text.isEmpty()) {
                    call.rawBody = text;
                }
            }

            int httpStatus = 200;
            Object reply;
            Handler handler = handlers.get(method);
            try {
                if (handler == null) {
                    throw new ApiError(404, "ERR_METHOD_NOT_FOUND", "The stand-in server has no method " + method);
                }
                synchronized (state) {
                    reply = handler.handle(call);
                }
                if (reply == null) reply = Json.ok();
            } catch (ApiError e) {
                httpStatus = e.httpStatus;
                reply = e.toBody();
            } catch (Exception e) {
                System.err.println("stubserver: " + method + " failed");
                e.printStackTrace();
                reply = new ApiError(99, "ERR_SYSTEM", "Stand-in server error: " + e).toBody();
            }
            String json = GSON.toJson(reply);
            if (logCalls) {
                System.err.println("stubserver " + method + " " + call.query + " "
                        + (call.body == null ? "" : call.body) + " -> " + httpStatus + " " + json);
            }
            send(ex, httpStatus, "application/json; charset=utf-8", json);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    GSON.toJson(new ApiError(99, "ERR_SYSTEM", String.valueOf(e)).toBody()));
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        // each call on its own connection: no client keeps a pooled connection to a stand-in a test has replaced
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bytes.write(buf, 0, n);
        return bytes.toByteArray();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = ServerKeyStore.PASSWORD.toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(new ByteArrayInputStream(Base64.getDecoder().decode(ServerKeyStore.PKCS12_BASE64)), password);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    /** Runs the stand-in alone: java stubserver.StubServer [port]; seeds nothing unless told with -Dseed=msisdn:pin:name:usd:khr,... */
    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.setLogCalls(true);
        String seed = System.getProperty("seed", "");
        for (String s : seed.split(",")) {
            String[] f = s.split(":");
            if (f.length == 5) {
                server.addAccount(f[0], f[1], f[2], Double.parseDouble(f[3]), Double.parseDouble(f[4]));
            }
        }
        System.out.println("stand-in wallet server at " + server.baseUrl());
        Thread.currentThread().join();
    }
}
