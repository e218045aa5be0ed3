// Backend stand-in (test and development use only): becoming an online user. The employers of the
// TPA, the search for the employee by name and ZIP code, and card number if given (the seed's
// "employees" are those without an online account), a user's employee details, a verification code
// to the employee's e-mail or phone (see StandInServer.lastCode with the employee id), its check, the
// new user's credentials and security answers; and the forgotten-user-name mail.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.StandInServer.Auth;
import backend.StandInServer.Reply;
import backend.StandInServer.Req;
import backend.StandInServer.Router;

final class SignUpHandlers {
    private static final String SP = "ServiceProvider/services/";
    private static final Duration VERIFIED_FOR = Duration.ofMinutes(30);

    private SignUpHandlers() {
    }

    static void register(Router r, Store s) {
        r.add("GET", SP + "registration/employers/{tpaId}", Auth.OPEN, q -> employers(s, q));
        r.add("POST", SP + "registration/employees/search/{tpaId}", Auth.OPEN, q -> searchEmployee(s, q));
        r.add("GET", SP + "registration/users/{tpaId}/{username}", Auth.OPEN, q -> userInfo(s, q));
        r.add("POST", SP + "registration/code/{tpaId}", Auth.OPEN, q -> sendCode(s, q));
        r.add("POST", SP + "registration/code/{tpaId}/validate", Auth.OPEN, q -> validateCode(s, q));
        r.add("POST", SP + "registration/users/{tpaId}", Auth.OPEN, q -> createUser(s, q));
        r.add("PUT", SP + "registration/users/{username}/answers", Auth.OPEN, q -> saveAnswers(s, q));
        r.add("POST", SP + "users/username/recovery", Auth.OPEN, q -> recoverUsername(s, q));
    }

    // Finding the employee.

    private static JsonElement employers(Store s, Req q) {
        JsonObject tpa = s.tpa(q.p("tpaId"));
        if (tpa == null) {
            throw ApiError.notFound("TPA");
        }
        JsonArray list = new JsonArray();
        for (JsonElement id : Json.arrayAt(tpa, "employerIds")) {
            JsonObject employer = s.employer(id.getAsString());
            list.add(Json.obj("id", id.getAsString(), "name", Json.str(employer, "name")));
        }
        return Json.obj("allowSelEmployerByNameInRegistration", Json.bool(tpa, "allowSelEmployerByNameInRegistration"),
            "employers", list);
    }

    private static Object searchEmployee(Store s, Req q) {
        JsonObject tpa = s.tpa(q.p("tpaId"));
        if (tpa == null) {
            throw ApiError.notFound("TPA");
        }
        JsonObject body = q.jsonObject();
        String first = Req.field(body, "firstName");
        String last = Req.field(body, "lastName");
        // By ZIP code, or by employer and employee id (the employee screen, after no match).
        String zip = digits(Json.str(body, "zip"));
        String card = digits(Json.str(body, "cardNumber"));
        String employeeId = Json.str(body, "employeeId", "").trim();
        String employerId = Json.str(body, "employerId", "");
        if (employeeId.isEmpty() && zip.length() != 5 && zip.length() != 9) {
            throw ApiError.badField("zip");
        }
        List<JsonObject> candidates = Json.objects(s.data, "employees");
        candidates.addAll(s.users.values());
        for (JsonObject c : candidates) {
            JsonObject e = Json.objectAt(c, "employee");
            boolean match = first.equalsIgnoreCase(Json.str(e, "firstName", ""))
                && last.equalsIgnoreCase(Json.str(e, "lastName", ""))
                && (employeeId.isEmpty() ? digits(Json.str(e, "zip")).startsWith(zip.substring(0, 5))
                    : employeeId.equalsIgnoreCase(Json.str(c, "employeeId")))
                && (employerId.isEmpty() || employerId.equals(Json.str(c, "employerId")))
                && (card.isEmpty() || hasCard(c, card));
            if (!match) {
                continue;
            }
            if (c.has("username") && !"DELETED".equals(Json.str(c, "status"))) {
                throw ApiError.userExists("An online account already exists for this employee.");
            }
            if (!employeeId.isEmpty()) {
                // The employee id identifies the employee as a code would.
                c.addProperty("_verifiedAt", s.now().toString());
            }
            return Json.obj(
                "email", Json.str(e, "email"),
                "employeeId", Json.str(c, "employeeId"),
                "employeeStatus", Json.integer(e, "employeeStatus", 1),
                "employerId", Json.str(c, "employerId"),
                "mobileNumber", Json.str(e, "mobileNumber"),
                "phone", Json.str(e, "phone"),
                "tpaId", Json.str(c, "tpaId"));
        }
        // No match is no content, not an error: the app then asks for the employer and employee id.
        return new Reply(204, null);
    }

    /** Whether one of the record's cards ends in the last four digits of the card number. */
    private static boolean hasCard(JsonObject record, String card) {
        for (JsonObject c : Json.objects(record, "cards")) {
            if (card.endsWith(Json.str(c, "cardLast4Digits", "-"))) {
                return true;
            }
        }
        return false;
    }

    /** The employee without an online account yet, or 404. */
    private static JsonObject newEmployee(Store s, String tpaId, String employerId, String employeeId) {
        String tpa = tpaId == null || tpaId.isEmpty() ? Json.str(s.data, "defaultTpaId") : tpaId;
        for (JsonObject e : Json.objects(s.data, "employees")) {
            if (Json.str(e, "tpaId", "").equals(tpa) && Json.str(e, "employerId", "").equals(employerId) && Json.str(e, "employeeId", "").equalsIgnoreCase(employeeId)) {
                return e;
            }
        }
        for (JsonObject u : s.users.values()) {
            if (employeeId != null && employeeId.equalsIgnoreCase(Json.str(u, "employeeId")) && !"DELETED".equals(Json.str(u, "status"))) {
                throw ApiError.userExists("An online account already exists for this employee.");
            }
        }
        throw ApiError.notFound("Employee");
    }

    /** The employee details of a user, shown on the sign-up's confirmation. */
    private static JsonElement userInfo(Store s, Req q) {
        JsonObject record = s.user(q.p("username"));
        if (record == null) {
            throw ApiError.notFound("User");
        }
        JsonObject e = Json.objectAt(record, "employee");
        String line = Json.str(e, "addressLine1", "") + (Json.has(e, "addressLine2") ? ", " + Json.str(e, "addressLine2") : "");
        return Json.obj("address", line, "city", Json.str(e, "city"), "country", Json.str(e, "country"),
            "DOB", Json.str(e, "birthDate"), "email", Json.str(e, "email"), "firstName", Json.str(e, "firstName"),
            "lastName", Json.str(e, "lastName"), "middleName", Json.str(e, "middleInitial"),
            "mobileNum", Json.str(e, "mobileNumber"), "phone", Json.str(e, "phone"),
            "SSN", Json.has(record, "ssnLast4") ? "***-**-" + Json.str(record, "ssnLast4") : null,
            "state", Json.str(e, "state"), "zipCode", Json.str(e, "zip"));
    }

    // The verification code.

    private static String digits(String s) {
        String d = s == null ? "" : s.replaceAll("\\D", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    private static JsonElement sendCode(Store s, Req q) {
        JsonObject body = q.jsonObject();
        JsonObject record = newEmployee(s, q.p("tpaId"), Req.field(body, "employerId"), Req.field(body, "employeeId"));
        JsonObject e = Json.objectAt(record, "employee");
        String method = Req.field(body, "deliveryMethod").toUpperCase(java.util.Locale.ROOT);
        String destination = Req.field(body, "destination");
        boolean known;
        if (method.equals("EMAIL")) {
            known = destination.equalsIgnoreCase(Json.str(e, "email", ""));
        } else if (method.equals("SMS")) {
            String d = digits(destination);
            known = d.length() == 10 && (d.equals(digits(Json.str(e, "mobileNumber"))) || d.equals(digits(Json.str(e, "phone"))));
        } else {
            throw ApiError.badField("deliveryMethod");
        }
        if (!known) {
            throw ApiError.badRequest("The " + (method.equals("EMAIL") ? "e-mail address" : "phone number") + " is not the one on file.");
        }
        String key = Store.key(Json.str(record, "employeeId"));
        List<java.time.Instant> sends = s.codeSends.computeIfAbsent(key, k -> new java.util.ArrayList<>());
        sends.removeIf(t -> Duration.between(t, s.now()).compareTo(Duration.ofHours(1)) > 0);
        if (sends.size() >= Store.MAX_CODE_SENDS) {
            throw new ApiError(403, "Exceed number of code requests. Try again later.");
        }
        sends.add(s.now());
        Store.Code code = new Store.Code(method, destination, s.randomDigits(6), s.now());
        code.id = "TX" + s.randomHex(8);
        s.codes.put(key, code);
        return Json.obj("RSAId", "RSA-" + Json.str(record, "employeeId"), "transactionId", code.id);
    }

    private static JsonElement validateCode(Store s, Req q) {
        JsonObject body = q.jsonObject();
        String transactionId = Req.field(body, "transactionId");
        String rsaId = Json.str(body, "rsaId");
        String given = Json.str(body, "code", "").trim();
        String key = null;
        for (java.util.Map.Entry<String, Store.Code> c : s.codes.entrySet()) {
            if (transactionId.equals(c.getValue().id)) {
                key = c.getKey();
            }
        }
        if (key == null) {
            throw new ApiError(500, "Authentication time out (Reason Code: 1203).");
        }
        Store.Code code = s.codes.get(key);
        // The RSAId the code was sent with names the employee; another one does not fit this code.
        if (rsaId != null && !rsaId.isBlank() && !rsaId.trim().equalsIgnoreCase("RSA-" + key)) {
            throw ApiError.badField("rsaId");
        }
        if (Duration.between(code.created, s.now()).compareTo(Store.CODE_TTL) > 0) {
            s.codes.remove(key);
            throw new ApiError(500, "Authentication time out (Reason Code: 1304).");
        }
        if (!code.code.equals(given)) {
            code.failures++;
            if (code.failures >= Store.MAX_CODE_FAILURES) {
                s.codes.remove(key);
                return Json.obj("status", "STATUS_1", "errorCode", "FAIL", "errorDescription", "Exceed number of attempts.");
            }
            return Json.obj("status", "STATUS_1", "errorCode", "FAIL",
                "errorDescription", code.channel.equals("EMAIL") ? "OTPEmail doesn't match." : "OTP doesn't match.");
        }
        s.codes.remove(key);
        for (JsonObject e : Json.objects(s.data, "employees")) {
            if (Store.key(Json.str(e, "employeeId")).equals(key)) {
                e.addProperty("_verifiedAt", s.now().toString());
            }
        }
        return Json.obj("status", "STATUS_0");
    }

    // The new user.

    private static JsonElement createUser(Store s, Req q) {
        JsonObject body = q.jsonObject();
        JsonObject record = newEmployee(s, q.p("tpaId"), Req.field(body, "employerId"), Req.field(body, "employeeId"));
        String verified = Json.str(record, "_verifiedAt");
        if (verified == null || Duration.between(java.time.Instant.parse(verified), s.now()).compareTo(VERIFIED_FOR) > 0) {
            throw ApiError.forbidden("Verify the employee with a code first.");
        }
        String username = Req.field(body, "username");
        if (!username.matches("[A-Za-z0-9._@-]{5,30}")) {
            throw ApiError.badRequest("The user name must have 5 to 30 letters, digits or . _ @ -.");
        }
        if (s.user(username) != null) {
            throw ApiError.userExists("The user name is already in use.");
        }
        String email = Req.field(body, "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw ApiError.badField("email");
        }
        JsonObject user = record.deepCopy();
        user.remove("_about");
        user.remove("_verifiedAt");
        user.addProperty("username", username);
        AuthHandlers.setPassword(user, Json.str(body, "password"));
        user.addProperty("status", "ACTIVE");
        user.addProperty("rsaUser", false);
        user.add("securityAnswers", new JsonArray());
        Json.objectAt(user, "employee").addProperty("email", email);
        for (String list : new String[]{"accounts", "contributions", "activity", "transactions", "scheduledPayments",
            "cards", "dependents", "messages", "opportunities", "conditions", "mobilePhones",
            "notificationMethods", "claims", "investors", "innoPartnerIds", "investmentSolutionStates"}) {
            Json.arrayAt(user, list);
        }
        Json.objectAt(user, "participant");
        Json.objectAt(user, "receipts");
        Json.objectAt(user, "fxClaimLines");
        Json.objectAt(user, "statementDelivery");
        Json.objectAt(user, "taxFormDelivery");
        JsonArray employees = Json.arrayAt(s.data, "employees");
        employees.remove(record);
        Json.arrayAt(s.data, "users").add(user);
        s.users.put(Store.key(username), user);
        ProfileHandlers.addMessage(s, user, 35, "Welcome to your benefits account",
            "<p>Your online account " + username + " is ready.</p>");
        return new JsonPrimitive(true);
    }

    private static JsonElement saveAnswers(Store s, Req q) {
        JsonObject user = AuthHandlers.activeUser(s, q.p("username"), 403);
        boolean resetting = "RESET_QUESTIONS_RESET_PASSWORD".equals(Json.str(user, "analyzeAction"));
        boolean signedIn = q.session != null && q.session.user == user;
        if (Json.arrayAt(user, "securityAnswers").size() > 0 && !resetting && !signedIn) {
            throw ApiError.forbidden("The security answers of this user are set already.");
        }
        JsonElement body = q.json();
        if (!body.isJsonArray() || body.getAsJsonArray().size() < 2) {
            throw ApiError.badRequest("At least two security answers are required.");
        }
        JsonArray answers = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            String id = Req.field(a, "questionId");
            String answer = Req.field(a, "userAnswer");
            if (s.find(s.data, "challengeQuestions", "questionId", id) == null || !seen.add(id)) {
                throw ApiError.badField("questionId");
            }
            if (answer.length() < 2) {
                throw ApiError.badField("userAnswer");
            }
            answers.add(Json.obj("questionId", id, "answer", answer));
        }
        user.add("securityAnswers", answers);
        if (resetting) {
            // The new password comes next, after the user answers the new questions (AuthHandlers).
            user.addProperty("_questionsReset", true);
        }
        return new JsonPrimitive(true);
    }

    private static JsonElement recoverUsername(Store s, Req q) {
        JsonObject body = q.jsonObject();
        String email = Req.field(body, "email");
        String tpaId = Json.str(body, "tpaId", "");
        if (tpaId.isEmpty()) {
            tpaId = Json.str(s.data, "defaultTpaId");
        }
        JsonArray names = new JsonArray();
        for (JsonObject u : s.users.values()) {
            if (email.equalsIgnoreCase(Json.str(Json.objectAt(u, "employee"), "email", "")) && tpaId.equals(Json.str(u, "tpaId"))
                && !"DELETED".equals(Json.str(u, "status"))) {
                names.add(Json.str(u, "username"));
            }
        }
        if (names.size() == 0) {
            throw ApiError.notFound("Online account with this e-mail address");
        }
        JsonArray to = new JsonArray();
        to.add(Json.obj("email", email));
        JsonArray personalizations = new JsonArray();
        personalizations.add(Json.obj("toEmail", to, "subject", "Your user name"));
        s.outbox.add(Json.obj("subject", "Your user name", "content", "Your user name: " + names.toString(),
            "personalizations", personalizations, "from", Json.obj("email", "no-reply@benefits.example")));
        return new JsonPrimitive(true);
    }
}
