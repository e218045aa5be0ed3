// Backend stand-in (test and development use only): a small working replacement of the benefit
// administrator's REST backend, which cannot be had. A plain JDK HTTP server on 127.0.0.1 serving the
// paths of the app's Retrofit interfaces (com.zenrador.fismobile.api), with state in memory seeded from
// stubs/backend/seed.json (see SeedLoader and Store). It never calls any other address.
//
// Tests start it in-process and point the app at it:
//     StandInServer server = StandInServer.start(0);             // 0: any free port
//     System.setProperty("fismobile.base.url", server.baseUrl()); // http://127.0.0.1:<port>/
//     System.setProperty("fismobile.hmac.key", "...");            // the handshake key, read by both sides
//     ...
//     server.stop();
// From a shell: java -cp <classes>:<gson.jar> backend.StandInServer 8080
//
// Sign-in: GET handshake gives a seed; the app signs it (HMAC-SHA256 under fismobile.hmac.key, checked
// here when that property is set) and sends "handshakestart handshakeseed:<seed>,handshakehmac:<HEX>
// handshakeend" as Authorization; logon checks the password and answers "wrap_access_token=<token>";
// later requests carry "Authorization: WRAP access_token=<token>", or get 401 (15 minutes idle: the
// time-out error, Reason Code 1304). Gateway writes also need the UserInfo header (the user's pan,
// "tpaId|employerId|employeeId"); path ids must be the signed-in user's. The routes whose interface
// pins an api-version header (claim entry template 12.0, claim submit 8.0, HSA contribution 20.0)
// want that version. Errors are the app's ErrorResponse body {"Description", "Code", "Id"}; the Id
// runs on, except for the ones the app tells apart (12046: the user exists already).
// For tests: lastCode(user or employee id) reads the one-time code "sent", advanceClock moves time on,
// userJson shows a user's state, sentMails and requests what went through.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class StandInServer {
    public static final String HMAC_KEY_PROPERTY = "fismobile.hmac.key";
    private static final Pattern HANDSHAKE = Pattern.compile(
        "handshakestart\\s+handshakeseed:([^,\\s]*),handshakehmac:([0-9A-Fa-f]*)\\s+handshakeend");
    private static final String WRAP = "WRAP access_token=";

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Router router = new Router();
    private final List<String> requestLog = Collections.synchronizedList(new ArrayList<>());

    /** Who may call a route. */
    enum Auth {
        /** Anyone (handshake, and the steps before a session exists: analyze, challenge, 2FA, sign-up). */
        OPEN,
        /** A signed handshake header (logon). */
        HANDSHAKE,
        /** A live session token. */
        SESSION,
        /** A live session token and, as the gateway wants it, the user's pan in the UserInfo header. */
        GATEWAY
    }

    interface Handler {
        Object handle(Req r);
    }

    /** An answer with a status and headers of its own; a handler may return this or a JsonElement. */
    static final class Reply {
        final int status;
        final JsonElement body;
        final Map<String, String> headers = new LinkedHashMap<>();
        /** A body that is no JSON (a web page), sent as it is under its own Content-Type header. */
        String text;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private StandInServer(int port) throws IOException {
        this.store = new Store(Clock.systemDefaultZone());
        AuthHandlers.register(router, store);
        SignUpHandlers.register(router, store);
        ProfileHandlers.register(router, store);
        AccountHandlers.register(router, store);
        ActivityHandlers.register(router, store);
        CardHandlers.register(router, store);
        VendorHandlers.register(router, store);
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        this.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
    }

    /** Starts a server on 127.0.0.1 with a fresh state read from the seed; port 0 picks a free port. */
    public static StandInServer start(int port) {
        try {
            StandInServer server = new StandInServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the backend stand-in on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/", the value for the app's fismobile.base.url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last one-time code (2FA) made for the user, or null; what the user would read in the SMS or e-mail. */
    public String lastCode(String username) {
        synchronized (store) {
            return store.lastCode(username);
        }
    }

    /** The user's whole state as JSON (bookkeeping "_" keys included), or null; for assertions in tests. */
    public String userJson(String username) {
        synchronized (store) {
            JsonObject user = store.user(username);
            return user == null ? null : Json.write(user);
        }
    }

    /** The mails the stand-in "sent" (feedback), as JSON texts. */
    public List<String> sentMails() {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            store.outbox.forEach(m -> out.add(Json.write(m)));
            return out;
        }
    }

    /** "METHOD path" of every request served so far. */
    public List<String> requests() {
        synchronized (requestLog) {
            return new ArrayList<>(requestLog);
        }
    }

    /** Moves the server's clock on (session, code and handshake time-outs; "today" of later writes). */
    public void advanceClock(Duration by) {
        synchronized (store) {
            store.setClock(Clock.offset(store.clock(), by));
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = start(port);
        System.out.println("Backend stand-in on " + server.baseUrl() + " (seed " + SeedLoader.seedPath().toAbsolutePath() + ")");
        Thread.currentThread().join();
    }

    // Serving.

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = new Req(ex);
            requestLog.add(req.method + " " + req.rawPath);
            reply = dispatch(req);
        } catch (ApiError e) {
            reply = error(e);
        } catch (IllegalStateException | ClassCastException | NumberFormatException | UnsupportedOperationException e) {
            // Gson's answer to a body field of the wrong JSON type.
            reply = error(ApiError.badRequest("A field of the request has the wrong type: " + e.getMessage()));
        } catch (RuntimeException e) {
            reply = error(new ApiError(500, "Internal error of the stand-in: " + e));
        }
        byte[] body = reply.text != null ? reply.text.getBytes(StandardCharsets.UTF_8)
            : reply.body == null ? new byte[0] : Json.write(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private Reply error(ApiError e) {
        int id;
        synchronized (store) {
            id = e.id != null ? e.id : store.newErrorId();
        }
        return new Reply(e.status, Json.obj("Description", e.getMessage(), "Code", e.code, "Id", id));
    }

    private Reply dispatch(Req req) {
        Router.Match match = router.find(req.method, req.segments);
        req.path.putAll(match.params);
        synchronized (store) {
            authorize(req, match.route.auth);
            Object result = match.route.handler.handle(req);
            if (result instanceof Reply) {
                return (Reply) result;
            }
            return new Reply(200, Json.pub((JsonElement) result));
        }
    }

    private void authorize(Req req, Auth auth) {
        String header = req.header("Authorization");
        if (auth == Auth.HANDSHAKE) {
            req.handshake = checkHandshake(header);
        } else if (auth == Auth.SESSION || auth == Auth.GATEWAY) {
            req.session = checkSession(header);
            checkPathIds(req);
            if (auth == Auth.GATEWAY) {
                checkPan(req);
            }
        } else if (header != null && header.startsWith(WRAP)) {
            // Open routes still know the signed-in user when there is one.
            Store.Session s = store.sessions.get(header.substring(WRAP.length()).trim());
            if (s != null) {
                req.session = s;
            }
        }
    }

    private Store.Handshake checkHandshake(String header) {
        return checkHandshake(store, header);
    }

    /** The live handshake a signed "handshakestart ... handshakeend" header names; 401 otherwise. */
    static Store.Handshake checkHandshake(Store store, String header) {
        Matcher m = header == null ? null : HANDSHAKE.matcher(header);
        if (m == null || !m.find()) {
            throw ApiError.unauthorized();
        }
        Store.Handshake hs = store.handshakes.get(m.group(1));
        if (hs == null || Duration.between(hs.created, store.now()).compareTo(Store.HANDSHAKE_TTL) > 0) {
            throw ApiError.timeOut(1203);
        }
        String key = System.getProperty(HMAC_KEY_PROPERTY);
        if (key != null && !hmacHex(hs.seed, key).equalsIgnoreCase(m.group(2))) {
            throw ApiError.unauthorized();
        }
        return hs;
    }

    static String hmacHex(String message, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(message.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Store.Session checkSession(String header) {
        if (header == null || !header.regionMatches(true, 0, WRAP, 0, WRAP.length())) {
            throw ApiError.unauthorized();
        }
        Store.Session s = store.sessions.get(header.substring(WRAP.length()).trim());
        if (s == null) {
            throw ApiError.unauthorized();
        }
        if (Duration.between(s.lastSeen, store.now()).compareTo(Store.SESSION_IDLE) > 0) {
            store.sessions.remove(s.token);
            throw ApiError.timeOut(1304);
        }
        s.lastSeen = store.now();
        return s;
    }

    /** The tpaId, employerId and employee/participant ids of a path must be the signed-in user's. */
    private void checkPathIds(Req req) {
        JsonObject u = req.session.user;
        check(req, "tpaId", Json.str(u, "tpaId"), null);
        check(req, "employerId", Json.str(u, "employerId"), null);
        check(req, "employeeId", Json.str(u, "employeeId"), Json.str(u, "participantId"));
        check(req, "participantId", Json.str(u, "participantId"), Json.str(u, "employeeId"));
    }

    /** The gateway's UserInfo header: the pan "tpaId|employerId|employeeId" of the signed-in user. */
    private static void checkPan(Req req) {
        JsonObject u = req.session.user;
        String pan = Json.str(u, "tpaId") + "|" + Json.str(u, "employerId") + "|" + Json.str(u, "employeeId");
        String given = req.header("UserInfo");
        if (given == null || given.isBlank()) {
            throw ApiError.badRequest("The UserInfo header is required.");
        }
        if (!pan.equalsIgnoreCase(given.trim())) {
            throw ApiError.forbidden("Access denied: the UserInfo header is not the signed-in participant's.");
        }
    }

    private static void check(Req req, String param, String expected, String alternative) {
        String given = req.path.get(param);
        if (given != null && !given.equalsIgnoreCase(expected) && !given.equalsIgnoreCase(alternative)) {
            throw ApiError.forbidden("Access denied: " + param + " '" + given + "' is not the signed-in participant's.");
        }
    }

    // Routing.

    static final class Router {
        static final class Route {
            final String method;
            final String[] segments;
            final Auth auth;
            final Handler handler;
            final int literals;

            Route(String method, String pattern, Auth auth, Handler handler) {
                this.method = method;
                this.segments = pattern.split("/", -1);
                this.auth = auth;
                this.handler = handler;
                int n = 0;
                for (String s : segments) {
                    if (!s.startsWith("{")) {
                        n++;
                    }
                }
                this.literals = n;
            }
        }

        static final class Match {
            final Route route;
            final Map<String, String> params;

            Match(Route route, Map<String, String> params) {
                this.route = route;
                this.params = params;
            }
        }

        private final List<Route> routes = new ArrayList<>();

        void add(String method, String pattern, Auth auth, Handler handler) {
            routes.add(new Route(method, pattern, auth, handler));
        }

        /** The route whose pattern fits the path with the most literal segments; 404 or 405 otherwise. */
        Match find(String method, List<String> segments) {
            Match best = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Map<String, String> params = match(r, segments);
                if (params == null) {
                    continue;
                }
                pathKnown = true;
                if (r.method.equals(method) && (best == null || r.literals > best.route.literals)) {
                    best = new Match(r, params);
                }
            }
            if (best == null) {
                throw pathKnown ? new ApiError(405, "Method " + method + " not allowed here.")
                    : new ApiError(404, "No such endpoint: /" + String.join("/", segments));
            }
            return best;
        }

        private static Map<String, String> match(Route r, List<String> segments) {
            if (r.segments.length != segments.size()) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < r.segments.length; i++) {
                String p = r.segments[i];
                if (p.startsWith("{")) {
                    params.put(p.substring(1, p.length() - 1), segments.get(i));
                } else if (!p.equalsIgnoreCase(segments.get(i))) {
                    return null;
                }
            }
            return params;
        }
    }

    // Requests.

    static final class Req {
        final String method;
        final String rawPath;
        final List<String> segments = new ArrayList<>();
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> query;
        private final HttpExchange ex;
        private final byte[] body;
        Store.Session session;
        Store.Handshake handshake;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String raw = ex.getRequestURI().getRawPath();
            this.rawPath = raw;
            String trimmed = raw.startsWith("/") ? raw.substring(1) : raw;
            for (String s : trimmed.split("/", -1)) {
                segments.add(decode(s.replace("+", "%2B")));
            }
            this.query = parseForm(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                this.body = in.readAllBytes();
            }
        }

        static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        static Map<String, String> parseForm(String raw) {
            Map<String, String> out = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) {
                return out;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                out.put(k, v);
            }
            return out;
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        JsonObject user() {
            return session.user;
        }

        /** The api-version header the route's interface pins (e.g. "api-version: 20.0"); 400 otherwise. */
        void requireApiVersion(String version) {
            String given = header("api-version");
            if (given == null || given.isBlank()) {
                throw ApiError.badRequest("The api-version header is required here (" + version + ").");
            }
            try {
                if (Double.parseDouble(given.trim()) == Double.parseDouble(version)) {
                    return;
                }
            } catch (NumberFormatException e) {
                // Not a version number: refused below.
            }
            throw ApiError.badRequest("api-version " + given.trim() + " is not supported here; use " + version + ".");
        }

        String p(String name) {
            return path.get(name);
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        String qRequired(String name) {
            String v = q(name);
            if (v == null) {
                throw ApiError.missing(name);
            }
            return v;
        }

        long qLong(String name) {
            try {
                return Long.parseLong(qRequired(name).trim());
            } catch (NumberFormatException e) {
                throw ApiError.badField(name);
            }
        }

        int qInt(String name) {
            try {
                return Integer.parseInt(qRequired(name).trim());
            } catch (NumberFormatException e) {
                throw ApiError.badField(name);
            }
        }

        double qDouble(String name) {
            try {
                return Double.parseDouble(qRequired(name).trim());
            } catch (NumberFormatException e) {
                throw ApiError.badField(name);
            }
        }

        boolean qBool(String name) {
            String v = qRequired(name).trim();
            if (!v.equalsIgnoreCase("true") && !v.equalsIgnoreCase("false")) {
                throw ApiError.badField(name);
            }
            return Boolean.parseBoolean(v);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        Map<String, String> form() {
            return parseForm(text());
        }

        JsonElement json() {
            String t = text().trim();
            if (t.isEmpty()) {
                throw ApiError.badRequest("A JSON body is required.");
            }
            try {
                return Json.parse(t);
            } catch (JsonParseException e) {
                throw ApiError.badRequest("The body is not valid JSON.");
            }
        }

        JsonObject jsonObject() {
            JsonElement e = json();
            if (!e.isJsonObject()) {
                throw ApiError.badRequest("A JSON object is required as the body.");
            }
            return e.getAsJsonObject();
        }

        /** A required text field of a JSON body. */
        static String field(JsonObject body, String name) {
            String v = Json.str(body, name);
            if (v == null || v.trim().isEmpty()) {
                throw ApiError.missing(name);
            }
            return v.trim();
        }
    }
}
