// Backend stand-in (test and development use only): sign-in and everything around it. Handshake seed,
// risk analysis (the status that routes LoginViewModel/SignInFragment), logon with password check and
// lock-out, the signed-in user's ids and rights, security-question challenge, one-time codes by e-mail
// or SMS (kept per user, see StandInServer.lastCode), password resets and deleting the online account.
// A password reset carries its proof in the Authorization header as well: after the security
// questions, the signed handshake of the user's sign-in attempt (or the user's session); after a
// one-time code, the token its verification gave (used once).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Locale;

import backend.StandInServer.Auth;
import backend.StandInServer.Req;
import backend.StandInServer.Router;

final class AuthHandlers {
    private static final String SP = "ServiceProvider/services/";

    private AuthHandlers() {
    }

    static void register(Router r, Store s) {
        r.add("GET", SP + "authentication/handshake", Auth.OPEN, q -> handshake(s, q));
        r.add("POST", SP + "authentication/logon", Auth.HANDSHAKE, q -> logon(s, q));
        r.add("POST", SP + "users/{username}/analyze", Auth.OPEN, q -> analyze(s, q));
        r.add("GET", SP + "users/current", Auth.SESSION, q -> userInfo(q.user()));
        r.add("DELETE", SP + "participant/userinfo/{tpaId}/{employerId}/{employeeId}", Auth.SESSION, q -> deleteUser(s, q));

        r.add("GET", SP + "users/{username}/challenge", Auth.OPEN, q -> challenge(s, q));
        r.add("POST", SP + "users/{username}/challenge", Auth.OPEN, q -> answers(s, q));
        r.add("GET", SP + "users/challenge/questions", Auth.OPEN, q -> Json.arrayAt(s.data, "challengeQuestions"));
        r.add("PUT", SP + "users/password", Auth.OPEN, q -> restorePassword(s, q));

        r.add("GET", SP + "users/{username}/reguserinfo", Auth.OPEN, q -> regUserInfo(s, q));
        r.add("POST", SP + "users/{username}/otp/email", Auth.OPEN, q -> sendCode(s, q, "EMAIL"));
        r.add("POST", SP + "users/{username}/otp/sms", Auth.OPEN, q -> sendCode(s, q, "SMS"));
        r.add("POST", SP + "users/{username}/otp/email/verify", Auth.OPEN, q -> verifyCode(s, q, "EMAIL"));
        r.add("POST", SP + "users/{username}/otp/sms/verify", Auth.OPEN, q -> verifyCode(s, q, "SMS"));
        r.add("PUT", SP + "users/password/2fa", Auth.OPEN, q -> restorePassword2fa(s, q));
    }

    // Sign-in.

    private static JsonElement handshake(Store s, Req q) {
        String username = q.qRequired("username");
        // The device and the application sign in together with the name (ApiHandshakeService).
        q.qRequired("hardwareId");
        // The application id is a hidden string of the app that these sources do not hold: it comes
        // empty, so only its presence is checked.
        if (!q.query.containsKey("applicationId")) {
            throw ApiError.missing("applicationId");
        }
        s.handshakes.values().removeIf(h -> Duration.between(h.created, s.now()).compareTo(Store.HANDSHAKE_TTL) > 0);
        String seed = s.randomHex(16);
        s.handshakes.put(seed, new Store.Handshake(seed, Store.key(username), s.now()));
        return new JsonPrimitive(seed);
    }

    private static JsonElement logon(Store s, Req q) {
        java.util.Map<String, String> form = q.form();
        String name = form.get("wrap_name");
        String password = form.get("wrap_password");
        if (name == null || name.isEmpty()) {
            throw ApiError.missing("wrap_name");
        }
        if (password == null) {
            throw ApiError.missing("wrap_password");
        }
        // The handshake was made for one user name; it signs that user's logon only.
        if (!q.handshake.username.equals(Store.key(name))) {
            throw ApiError.unauthorized();
        }
        JsonObject user = s.user(name);
        if (user == null || "DELETED".equals(Json.str(user, "status"))) {
            throw new ApiError(401, "Invalid User ID or Password.");
        }
        if (s.isLocked(user)) {
            throw ApiError.locked(403);
        }
        if (!password.equals(Json.str(user, "password"))) {
            // One sign-in attempt is one handshake; the app sends its logon twice per attempt.
            boolean counted = q.handshake.failureCounted;
            q.handshake.failureCounted = true;
            if (!counted && s.fail(user, "_logonFailures", Store.MAX_LOGON_FAILURES)) {
                throw ApiError.tooManyAttempts();
            }
            throw new ApiError(401, "Invalid User ID or Password.");
        }
        user.addProperty("_logonFailures", 0);
        user.addProperty("_logons", Json.integer(user, "_logons", 0) + 1);
        Store.Session session = s.newSession(user);
        return new JsonPrimitive("wrap_access_token=" + session.token);
    }

    private static JsonElement analyze(Store s, Req q) {
        JsonObject body = q.jsonObject();
        String type = Json.str(body, "type", "LOGIN").toUpperCase(Locale.ROOT);
        if (!type.equals("LOGIN") && !type.equals("UPDATE")) {
            throw ApiError.badField("type");
        }
        JsonObject user = s.user(q.p("username"));
        boolean exists = user != null && !"DELETED".equals(Json.str(user, "status"));
        String action;
        if (!exists) {
            // Unknown names get the same screen as known ones: nothing tells that the name is unknown.
            action = "SHOW_FAKE_PASSWORD";
        } else if (s.isLocked(user)) {
            action = "USER_LOCKED";
        } else if (type.equals("LOGIN")) {
            action = Json.str(user, "analyzeAction", "SHOW_PASSWORD");
            String passed = Json.str(user, "_challengePassedAt");
            if (action.equals("SHOW_CHAL_QUESTIONS") && passed != null
                && Duration.between(Instant.parse(passed), s.now()).compareTo(Store.HANDSHAKE_TTL) <= 0) {
                // The questions were answered a moment ago: the sign-in goes on.
                action = "SHOW_PASSWORD";
            }
        } else {
            action = "SHOW_PASSWORD";
        }
        JsonArray names = new JsonArray();
        names.add(action);
        if (action.equals("RESET_QUESTIONS_RESET_PASSWORD") && Json.bool(user, "_questionsReset")) {
            // The questions are reset: the user answers them before setting the new password.
            names.add("SHOW_CHAL_QUESTIONS");
        }
        return Json.obj(
            "actionCode", action,
            "actionNames", names,
            "isRSAEnabled", true,
            "isRSAUser", exists && Json.bool(user, "rsaUser"),
            "userExist", exists,
            "userTypeCde", exists ? 1 : -1,
            "isForcePasswordChange", exists && Json.bool(user, "forcePasswordChange"));
    }

    static JsonElement userInfo(JsonObject u) {
        return Json.obj(
            "employeeId", enc(Json.str(u, "employeeId")),
            "employerId", enc(Json.str(u, "employerId")),
            "innoPartnerIds", Json.arrayAt(u, "innoPartnerIds"),
            "participantAccessRights", Json.lng(u, "participantAccessRights", 0),
            "tpaId", enc(Json.str(u, "tpaId")),
            "userId", enc(Json.str(u, "username")),
            "smartAccountId", Json.str(u, "smartAccountId"),
            "investmentSolutionStates", Json.arrayAt(u, "investmentSolutionStates"));
    }

    private static String enc(String s) {
        return s == null ? null : URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static JsonElement deleteUser(Store s, Req q) {
        JsonObject user = q.user();
        user.addProperty("status", "DELETED");
        s.sessions.values().removeIf(x -> x.user == user);
        return new JsonPrimitive(true);
    }

    // Security questions.

    /** The user a pre-sign-in step names; 404 when unknown, the locked error when locked. */
    static JsonObject activeUser(Store s, String username, int lockedStatus) {
        JsonObject user = s.user(username);
        if (user == null || "DELETED".equals(Json.str(user, "status"))) {
            throw ApiError.notFound("User");
        }
        if (s.isLocked(user)) {
            throw ApiError.locked(lockedStatus);
        }
        return user;
    }

    private static JsonElement challenge(Store s, Req q) {
        JsonObject user = activeUser(s, q.p("username"), 403);
        JsonArray out = new JsonArray();
        List<JsonObject> answers = Json.objects(user, "securityAnswers");
        for (int i = 0; i < Math.min(2, answers.size()); i++) {
            String id = Json.str(answers.get(i), "questionId");
            JsonObject question = s.find(s.data, "challengeQuestions", "questionId", id);
            out.add(Json.obj("questionId", id, "content", Json.str(question, "content")));
        }
        return out;
    }

    private static JsonElement answers(Store s, Req q) {
        JsonObject user = activeUser(s, q.p("username"), 403);
        JsonElement body = q.json();
        if (!body.isJsonArray()) {
            throw ApiError.badRequest("A list of question and answer pairs is required.");
        }
        checkAnswers(s, user, body.getAsJsonArray());
        user.addProperty("_challengePassedAt", s.now().toString());
        return new JsonPrimitive(true);
    }

    /** Every pair must answer one of the user's questions rightly (case and outer spaces ignored); two at least. */
    private static void checkAnswers(Store s, JsonObject user, JsonArray pairs) {
        int right = 0;
        for (JsonElement e : pairs) {
            JsonObject pair = e.isJsonObject() ? e.getAsJsonObject() : null;
            JsonObject question = pair == null ? null : Json.objectAt(pair, "question");
            JsonObject answer = pair == null ? null : Json.objectAt(pair, "answer");
            String id = Json.str(question, "questionId");
            if (id == null) {
                id = Json.str(answer, "questionId");
            }
            JsonObject expected = s.find(user, "securityAnswers", "questionId", id);
            String given = Json.str(answer, "content");
            if (expected == null || given == null
                || !given.trim().equalsIgnoreCase(Json.str(expected, "answer", "").trim())) {
                right = -1;
                break;
            }
            right++;
        }
        if (right < 2) {
            if (s.fail(user, "_challengeFailures", Store.MAX_CHALLENGE_FAILURES)) {
                throw ApiError.tooManyAttempts();
            }
            throw ApiError.badRequest("The answers do not match our records.");
        }
        user.addProperty("_challengeFailures", 0);
    }

    /**
     * The Authorization a pre-sign-in password change carries (ApiUserService.restorePassword): the
     * signed handshake of this user's sign-in attempt, or the session of this user.
     */
    private static void requireSignInOf(Store s, Req q, JsonObject user) {
        String header = q.header("Authorization");
        if (q.session != null) {
            if (q.session.user != user) {
                throw ApiError.forbidden("The session is not this user's.");
            }
            return;
        }
        Store.Handshake hs = StandInServer.checkHandshake(s, header);
        if (!hs.username.equals(Store.key(Json.str(user, "username")))) {
            throw ApiError.unauthorized();
        }
    }

    private static JsonElement restorePassword(Store s, Req q) {
        JsonObject body = q.jsonObject();
        JsonObject user = activeUser(s, Req.field(body, "username"), 403);
        requireSignInOf(s, q, user);
        String newPassword = Json.str(body, "newPassword");
        checkAnswers(s, user, Json.arrayAt(body, "questionAnswerPairs"));
        setPassword(user, newPassword);
        return new JsonObject();
    }

    /** 8 to 16 characters with three of: upper case, lower case, digit, other (the app's own rule). */
    static void setPassword(JsonObject user, String password) {
        if (password == null || password.length() < 8 || password.length() > 16) {
            throw ApiError.badRequest("The password must have 8 to 16 characters.");
        }
        boolean upper = false, lower = false, digit = false, other = false;
        for (char c : password.toCharArray()) {
            upper |= Character.isLetter(c) && Character.isUpperCase(c);
            lower |= Character.isLetter(c) && Character.isLowerCase(c);
            digit |= Character.isDigit(c);
            other |= !Character.isLetterOrDigit(c);
        }
        int classes = (upper ? 1 : 0) + (lower ? 1 : 0) + (digit ? 1 : 0) + (other ? 1 : 0);
        if (classes < 3) {
            throw ApiError.badRequest("The password must mix three of: upper case, lower case, digits, symbols.");
        }
        if (password.equals(Json.str(user, "password"))) {
            throw ApiError.badRequest("The new password must differ from the current one.");
        }
        user.addProperty("password", password);
        user.addProperty("_logonFailures", 0);
        if (Json.bool(user, "_questionsReset")) {
            // Questions and password are both new: the sign-up is complete.
            user.remove("_questionsReset");
            user.remove("analyzeAction");
        }
    }

    // Two-factor codes.

    private static JsonElement regUserInfo(Store s, Req q) {
        JsonObject user = activeUser(s, q.p("username"), 403);
        JsonObject e = Json.objectAt(user, "employee");
        return Json.obj(
            "tpaId", Json.str(user, "tpaId"),
            "employerId", Json.str(user, "employerId"),
            "email", Json.str(e, "email"),
            "mobileNum", Json.str(e, "mobileNumber"),
            "phone", Json.str(e, "phone"));
    }

    private static String lastDigits(String s, int n) {
        String d = s == null ? "" : s.replaceAll("\\D", "");
        return d.length() > n ? d.substring(d.length() - n) : d;
    }

    private static JsonElement sendCode(Store s, Req q, String channel) {
        JsonObject user = activeUser(s, q.p("username"), 500);
        JsonObject body = q.jsonObject();
        JsonObject e = Json.objectAt(user, "employee");
        String target;
        if (channel.equals("EMAIL")) {
            // The ids the app knows may be empty; given ones must be the user's.
            for (String[] id : new String[][]{{"tpaId", "tpaId"}, {"employerId", "employerId"}}) {
                String given = Json.str(body, id[0]);
                if (given != null && !given.isBlank() && !given.trim().equalsIgnoreCase(Json.str(user, id[1]))) {
                    throw ApiError.badField(id[0]);
                }
            }
            target = Req.field(body, "email");
            if (!target.equalsIgnoreCase(Json.str(e, "email", ""))) {
                throw ApiError.badRequest("The e-mail address is not the one on file.");
            }
        } else {
            String digits = Json.str(body, "countryCode", "") + Json.str(body, "areaCode", "") + Req.field(body, "phoneNumber");
            target = lastDigits(digits, 10);
            if (target.length() < 10 || (!target.equals(lastDigits(Json.str(e, "mobileNumber"), 10))
                && !target.equals(lastDigits(Json.str(e, "phone"), 10)))) {
                throw ApiError.badRequest("The phone number is not one on file.");
            }
        }
        String key = Store.key(q.p("username"));
        List<Instant> sends = s.codeSends.computeIfAbsent(key, k -> new java.util.ArrayList<>());
        sends.removeIf(t -> Duration.between(t, s.now()).compareTo(Duration.ofHours(1)) > 0);
        if (sends.size() >= Store.MAX_CODE_SENDS) {
            throw ApiError.exceedNumber();
        }
        sends.add(s.now());
        s.codes.put(key, new Store.Code(channel, target, s.randomDigits(6), s.now()));
        return new JsonPrimitive(true);
    }

    /** The user's pending code, checked against the given one; throws the errors the 2FA screens handle. */
    private static Store.Code checkCode(Store s, JsonObject user, String username, String channel, String given) {
        Store.Code c = s.codes.get(Store.key(username));
        if (c == null || !c.channel.equals(channel)) {
            throw new ApiError(500, "Authentication time out (Reason Code: 1203).");
        }
        if (!c.code.equals(given == null ? "" : given.trim())) {
            c.failures++;
            if (c.failures >= Store.MAX_CODE_FAILURES) {
                s.codes.remove(Store.key(username));
                s.lock(user);
                throw ApiError.locked(500);
            }
            throw ApiError.codeMismatch(channel.equals("EMAIL"));
        }
        return c;
    }

    private static boolean expired(Store s, Store.Code c) {
        return Duration.between(c.created, s.now()).compareTo(Store.CODE_TTL) > 0;
    }

    private static JsonElement verifyCode(Store s, Req q, String channel) {
        String username = q.p("username");
        JsonObject user = activeUser(s, username, 500);
        String given = Json.str(q.jsonObject(), "code");
        Store.Code pending = s.codes.get(Store.key(username));
        if (pending != null && pending.channel.equals(channel) && expired(s, pending)) {
            s.codes.remove(Store.key(username));
            return Json.obj("status", "EXPIRED");
        }
        Store.Code c = checkCode(s, user, username, channel, given);
        c.verified = true;
        String token = s.randomHex(20);
        s.secondFactorTokens.put(token, Store.key(username));
        return Json.obj("status", "SUCCESS", "accessToken", token);
    }

    /** The second-factor token in the Authorization header (bare or as "WRAP access_token=..."). */
    private static String secondFactorToken(Req q) {
        String header = q.header("Authorization");
        String token = header == null ? "" : header.trim();
        if (token.regionMatches(true, 0, "WRAP access_token=", 0, 18)) {
            token = token.substring(18).trim();
        }
        return token;
    }

    private static JsonElement restorePassword2fa(Store s, Req q) {
        JsonObject body = q.jsonObject();
        String username = Req.field(body, "username");
        JsonObject user = activeUser(s, username, 500);
        // The token the verified code yielded (ApiOtpVerifyResponse.accessToken), for this user only.
        String token = secondFactorToken(q);
        if (token.isEmpty() || !Store.key(username).equals(s.secondFactorTokens.get(token))) {
            throw ApiError.unauthorized();
        }
        String channel = Json.bool(body, "isSms") ? "SMS" : "EMAIL";
        Store.Code pending = s.codes.get(Store.key(username));
        if (pending != null && expired(s, pending)) {
            s.codes.remove(Store.key(username));
            throw new ApiError(500, "Authentication time out (Reason Code: 1304).");
        }
        checkCode(s, user, username, channel, Json.str(body, "code"));
        setPassword(user, Json.str(body, "newPassword"));
        s.codes.remove(Store.key(username));
        s.secondFactorTokens.remove(token);
        return new JsonObject();
    }
}
