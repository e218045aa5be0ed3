// Backend stand-in (test and development use only): the in-memory state. It starts as the seed file
// (users with their accounts, activity, cards, dependents, messages, opportunities...) and every write
// of a handler changes it, so that later reads return the change. It also keeps what a real backend
// keeps per sign-in: handshake seeds, session tokens, one-time codes and failed-attempt counters.
// Every handler runs under the lock of this object.
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Store {
    static final Duration SESSION_IDLE = Duration.ofMinutes(15);
    static final Duration HANDSHAKE_TTL = Duration.ofMinutes(10);
    static final Duration CODE_TTL = Duration.ofMinutes(10);
    static final int MAX_LOGON_FAILURES = 5;
    static final int MAX_CODE_FAILURES = 5;
    static final int MAX_CODE_SENDS = 5;
    static final int MAX_CHALLENGE_FAILURES = 3;

    /** The seed, changed in place by the handlers. */
    final JsonObject data;
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Handshake> handshakes = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, List<Instant>> codeSends = new HashMap<>();
    final Map<String, String> secondFactorTokens = new HashMap<>();
    final List<JsonObject> outbox = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private Clock clock;
    private long nextKey = 900_000;
    private int nextErrorId = 1;

    static final class Session {
        final String token;
        final JsonObject user;
        Instant lastSeen;

        Session(String token, JsonObject user, Instant now) {
            this.token = token;
            this.user = user;
            this.lastSeen = now;
        }
    }

    static final class Handshake {
        final String seed;
        final String username;
        final Instant created;
        /** A failed logon under this handshake was counted already (the app logs on twice per attempt). */
        boolean failureCounted;

        Handshake(String seed, String username, Instant created) {
            this.seed = seed;
            this.username = username;
            this.created = created;
        }
    }

    /** A one-time code sent to the user by e-mail or SMS. */
    static final class Code {
        final String channel;
        final String target;
        final String code;
        final Instant created;
        int failures;
        boolean verified;
        /** The code request's id (sign-up codes: the transactionId the app sends back). */
        String id;

        Code(String channel, String target, String code, Instant created) {
            this.channel = channel;
            this.target = target;
            this.code = code;
            this.created = created;
        }
    }

    Store(Clock clock) {
        this.clock = clock;
        this.data = SeedLoader.load(LocalDate.now(clock));
        for (JsonObject user : Json.objects(data, "users")) {
            users.put(key(Json.str(user, "username")), user);
        }
    }

    static String key(String username) {
        String u = username == null ? "" : username.trim();
        // The app may send the name JSON-quoted (JsonSerializers.serializeString).
        if (u.length() >= 2 && u.startsWith("\"") && u.endsWith("\"")) {
            u = u.substring(1, u.length() - 1);
        }
        return u.toLowerCase(Locale.ROOT);
    }

    Instant now() {
        return clock.instant();
    }

    LocalDate today() {
        return LocalDate.now(clock);
    }

    Clock clock() {
        return clock;
    }

    void setClock(Clock clock) {
        this.clock = clock;
    }

    ZoneId zone() {
        return clock.getZone();
    }

    long newKey() {
        return ++nextKey;
    }

    /** A running error Id; it never takes one of the fixed Ids (ApiError.USER_EXISTS_ID). */
    int newErrorId() {
        if (nextErrorId == ApiError.USER_EXISTS_ID) {
            nextErrorId++;
        }
        return nextErrorId++;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    /** The user with that name (case ignored), or null. */
    JsonObject user(String username) {
        return users.get(key(username));
    }

    JsonObject tpa(String tpaId) {
        JsonObject tpas = Json.objectAt(data, "tpas");
        if (tpaId == null || tpaId.isEmpty()) {
            tpaId = Json.str(data, "defaultTpaId");
        }
        return tpas.has(tpaId) ? tpas.getAsJsonObject(tpaId) : null;
    }

    JsonObject employer(String employerId) {
        JsonObject employers = Json.objectAt(data, "employers");
        return employerId != null && employers.has(employerId) ? employers.getAsJsonObject(employerId) : null;
    }

    JsonObject catalog() {
        return Json.objectAt(data, "catalog");
    }

    boolean isLocked(JsonObject user) {
        return "LOCKED".equals(Json.str(user, "status"));
    }

    void lock(JsonObject user) {
        user.addProperty("status", "LOCKED");
        sessions.values().removeIf(s -> s.user == user);
    }

    /** Counts a failed attempt of the given kind; true when the user is locked by it. */
    boolean fail(JsonObject user, String counter, int max) {
        int n = Json.integer(user, counter, 0) + 1;
        user.addProperty(counter, n);
        if (n >= max) {
            lock(user);
            return true;
        }
        return false;
    }

    Session newSession(JsonObject user) {
        String token = randomHex(24);
        Session s = new Session(token, user, now());
        sessions.put(token, s);
        return s;
    }

    /** The last one-time code made for the user, or null. For tests. */
    String lastCode(String username) {
        Code c = codes.get(key(username));
        return c == null ? null : c.code;
    }

    // Lookups in a user's data.

    JsonObject accountByKey(JsonObject user, long flexAccountKey) {
        for (JsonObject a : Json.objects(user, "accounts")) {
            if (Json.lng(a, "flexAccountKey", -1) == flexAccountKey) {
                return a;
            }
        }
        return null;
    }

    JsonObject accountById(JsonObject user, String flexAcctId) {
        for (JsonObject a : Json.objects(user, "accounts")) {
            if (flexAcctId != null && flexAcctId.equals(Json.str(a, "flexAcctId"))) {
                return a;
            }
        }
        return null;
    }

    JsonObject find(JsonObject parent, String listKey, String field, String value) {
        for (JsonObject o : Json.objects(parent, listKey)) {
            if (value != null && value.equals(Json.str(o, field))) {
                return o;
            }
        }
        return null;
    }
}
