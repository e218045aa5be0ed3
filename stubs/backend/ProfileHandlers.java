// Backend stand-in (test and development use only): the participant and the person. Employee profile
// (read, change within the access rights) and contact, e-mail change, dependents (list, details, add,
// change), the mobile back end's participant record and summary (score and counts in X-* headers), the
// medicine cabinet's prescriptions, opportunities (list, hide, completed by the writes that
// fulfil them), chronic conditions and the funding calculator, FAQ, notification phones and delivery
// methods, communications (messages: read, unread, delete), and how each HSA's statements and tax
// forms are delivered.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.Period;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import backend.StandInServer.Auth;
import backend.StandInServer.Reply;
import backend.StandInServer.Req;
import backend.StandInServer.Router;

final class ProfileHandlers {
    private static final String P = "ServiceProvider/services/participant/";
    private static final String IDS = "{tpaId}/{employerId}/{employeeId}";
    private static final String M = "mobile/participants/";

    // AccessRight bits (com.zenrador.fismobile.api.user.AccessRight).
    static final long ACCESS_DEPENDENT_INFO = 1L;
    static final long ADD_DEPENDENT = 1L << 1;
    static final long REQUIRE_DEPENDENT_DOB_SSN = 1L << 7;
    static final long UPDATE_DEMO_INFO = 1L << 9;

    private ProfileHandlers() {
    }

    static void register(Router r, Store s) {
        r.add("GET", P + "employee/" + IDS, Auth.SESSION, q -> Json.objectAt(q.user(), "employee"));
        r.add("PUT", P + "employee/" + IDS, Auth.GATEWAY, q -> updateEmployee(s, q));
        r.add("GET", P + "employee/contact/" + IDS, Auth.SESSION, q -> contact(s, q));
        r.add("PUT", P + "employee/email/" + IDS, Auth.GATEWAY, q -> updateEmail(s, q));
        r.add("GET", P + "dependents/" + IDS, Auth.SESSION, q -> dependents(q));
        r.add("GET", P + "dependents/" + IDS + "/{dependentId}", Auth.SESSION, q -> dependentDetails(s, q));
        r.add("POST", P + "dependents/" + IDS + "/{dependentId}", Auth.GATEWAY, q -> addDependent(s, q));
        r.add("PUT", P + "dependents/" + IDS + "/{dependentId}", Auth.GATEWAY, q -> updateDependent(s, q));

        r.add("GET", M + "{smartAccountId}/summary", Auth.SESSION, q -> summary(s, q, q.p("smartAccountId")));
        r.add("GET", M + "current/summary", Auth.SESSION, q -> summary(s, q, null));
        r.add("GET", M + "current", Auth.SESSION, q -> participant(s, q.user()));
        r.add("PATCH", M + "current", Auth.SESSION, q -> updateParticipant(s, q));
        r.add("POST", M + "current/prescriptions", Auth.SESSION, q -> addPrescription(s, q));
        r.add("PUT", M + "current/prescriptions/{id}", Auth.SESSION, q -> updatePrescription(s, q));
        r.add("DELETE", M + "current/prescriptions/{id}", Auth.SESSION, q -> deletePrescription(s, q));
        r.add("GET", M + "current/opportunities", Auth.SESSION, q -> opportunities(q));
        r.add("PUT", M + "current/opportunities/{id}/hide", Auth.SESSION, q -> hideOpportunity(q));
        r.add("GET", M + "current/conditions", Auth.SESSION, q -> conditions(q.user()));
        r.add("PUT", M + "current/conditions", Auth.SESSION, q -> updateConditions(s, q));
        r.add("GET", M + "current/fundingcalculator", Auth.SESSION, q -> fundingCalculator(s, q.user()));

        r.add("GET", P + "faq/{tpaId}/{employerId}", Auth.SESSION, q -> faq(s, q));
        r.add("GET", P + "notifications/mobilephones/" + IDS, Auth.SESSION, q -> Json.arrayAt(q.user(), "mobilePhones"));
        r.add("PUT", P + "notifications/mobilephones/" + IDS, Auth.GATEWAY, q -> saveMobilePhone(s, q));
        r.add("GET", P + "notifications/methods/" + IDS, Auth.SESSION, q -> Json.arrayAt(q.user(), "notificationMethods"));
        r.add("PUT", P + "notifications/methods/" + IDS, Auth.GATEWAY, q -> saveNotificationMethods(s, q));

        r.add("GET", P + "communications/" + IDS, Auth.SESSION, q -> communications(q.user()));
        r.add("GET", P + "communications/details/" + IDS, Auth.SESSION, q -> communicationDetails(q));
        r.add("PUT", P + "communications/" + IDS, Auth.SESSION, q -> updateCommunication(s, q));
        r.add("GET", P + "statements/deliveryoption/" + IDS, Auth.SESSION, q -> deliveryOption(s, q));
        r.add("PUT", P + "statements/deliveryoption/" + IDS, Auth.GATEWAY, q -> updateDeliveryOption(s, q));
        r.add("GET", P + "taxforms/deliveryoption/" + IDS, Auth.SESSION, q -> taxFormsOption(s, q));
        r.add("PUT", P + "taxforms/deliveryoption/" + IDS, Auth.GATEWAY, q -> updateTaxFormsOption(s, q));
    }

    static boolean hasRight(JsonObject user, long bit) {
        return (Json.lng(user, "participantAccessRights", 0) & bit) == bit;
    }

    static void requireRight(JsonObject user, long bit, String what) {
        if (!hasRight(user, bit)) {
            throw ApiError.forbidden("The plan does not allow the participant to " + what + ".");
        }
    }

    // Employee.

    private static JsonElement contact(Store s, Req q) {
        JsonObject employer = s.employer(Json.str(q.user(), "employerId"));
        JsonElement c = employer == null ? null : employer.get("contact");
        return c == null ? com.google.gson.JsonNull.INSTANCE : c;
    }

    private static JsonElement updateEmail(Store s, Req q) {
        String email = Req.field(q.jsonObject(), "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw ApiError.badField("email");
        }
        JsonObject employee = Json.objectAt(q.user(), "employee");
        employee.addProperty("email", email);
        completeOpportunity(s, q.user(), "ADD_EMAIL_ADDRESS");
        addMessage(s, q.user(), 11, "Your e-mail address was changed",
            "<p>The e-mail address of your account is now " + email + ".</p>");
        return new JsonObject();
    }

    static final long UPDATE_DIRECT_DEPOSIT_INFO = 1L << 10;
    static final long DIRECT_DEPOSIT_VALIDATION = 1L << 4;
    private static final String[] CONTACT_FIELDS = {"email", "phone", "mobileNumber"};
    private static final String[] HOME_FIELDS = {"country", "state", "city", "addressLine1", "addressLine2", "zip"};
    private static final String[] SHIPPING_FIELDS = {"shippingAddressCountry", "shippingAddressState",
        "shippingAddressCity", "shippingAddressLine1", "shippingAddressLine2", "shippingAddressZip"};
    private static final String[] BANK_FIELDS = {"bankName", "bankAccountNumber", "bankRoutingNumber", "bankAccountTypeCode"};

    private static boolean changed(JsonObject stored, JsonObject given, String[] fields) {
        for (String f : fields) {
            if (given.has(f) && !java.util.Objects.equals(Json.str(stored, f), Json.str(given, f))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the profile back as the app read it. Names, birth date, status and the offered
     * reimbursement methods stay the server's; contact details and addresses need UpdateDemoInfo, the
     * reimbursement method and the direct-deposit account UpdateDirectDepositInfo.
     */
    private static JsonElement updateEmployee(Store s, Req q) {
        JsonObject user = q.user();
        JsonObject stored = Json.objectAt(user, "employee");
        JsonObject given = q.jsonObject();
        boolean contact = changed(stored, given, CONTACT_FIELDS);
        boolean home = changed(stored, given, HOME_FIELDS);
        boolean shipping = changed(stored, given, SHIPPING_FIELDS);
        boolean bank = changed(stored, given, BANK_FIELDS);
        boolean method = given.has("reimbursementMethod")
            && Json.integer(given, "reimbursementMethod", -1) != Json.integer(stored, "reimbursementMethod", -1);
        if ((contact || home || shipping) && !hasRight(user, UPDATE_DEMO_INFO)) {
            throw ApiError.forbidden("The plan does not let the participant change contact details or addresses.");
        }
        if ((bank || method) && !hasRight(user, UPDATE_DIRECT_DEPOSIT_INFO)) {
            throw ApiError.forbidden("The plan does not let the participant change how claims are reimbursed.");
        }
        JsonObject next = stored.deepCopy();
        for (String[] group : new String[][]{CONTACT_FIELDS, HOME_FIELDS, SHIPPING_FIELDS}) {
            for (String f : group) {
                if (given.has(f)) {
                    next.add(f, given.get(f));
                }
            }
        }
        if (Json.has(next, "email") && !Json.str(next, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw ApiError.badField("email");
        }
        for (String f : new String[]{"phone", "mobileNumber"}) {
            if (Json.has(next, f) && !Json.str(next, f).isEmpty() && Json.str(next, f).replaceAll("\\D", "").length() != 10) {
                throw ApiError.badField(f);
            }
        }
        for (String f : new String[]{"zip", "shippingAddressZip"}) {
            if (Json.has(next, f) && !Json.str(next, f).matches("\\d{5}(-?\\d{4})?") && !blankShipping(next, f)) {
                throw ApiError.badField(f);
            }
        }
        for (String f : new String[]{"state", "shippingAddressState"}) {
            if (Json.has(next, f) && !Json.str(next, f).matches("[A-Za-z]{2}") && !blankShipping(next, f)) {
                throw ApiError.badField(f);
            }
        }
        if (method) {
            int m = Json.integer(given, "reimbursementMethod", -1);
            boolean offered = Json.arrayAt(stored, "reimbursementMethodList").size() == 0;
            for (JsonObject o : Json.objects(stored, "reimbursementMethodList")) {
                offered |= Json.integer(o, "reimbursementMethod", -2) == m;
            }
            if (!offered) {
                throw ApiError.badField("reimbursementMethod");
            }
            next.addProperty("reimbursementMethod", m);
        }
        if (bank) {
            String number = Json.str(given, "bankAccountNumber", "");
            String routing = Json.str(given, "bankRoutingNumber", "");
            int type = Json.integer(given, "bankAccountTypeCode", 0);
            if (!AccountHandlers.validRouting(routing)) {
                throw ApiError.badField("bankRoutingNumber");
            }
            if (type != 1 && type != 2) {
                throw ApiError.badField("bankAccountTypeCode");
            }
            if (!number.startsWith("*")) {
                if (!number.matches("\\d{4,17}")) {
                    throw ApiError.badField("bankAccountNumber");
                }
                number = "****" + number.substring(number.length() - 4);
            }
            next.remove("_bankAccountKey");
            next.addProperty("bankName", Json.str(given, "bankName", ""));
            next.addProperty("bankAccountNumber", number);
            next.addProperty("bankRoutingNumber", routing);
            next.addProperty("bankAccountTypeCode", type);
            boolean validate = hasRight(user, DIRECT_DEPOSIT_VALIDATION);
            next.addProperty("bankAcctValStatus", validate ? 2 : 1);
            next.addProperty("bankAcctValStatusDesc", validate ? "Pending validation" : "Active");
        }
        if (Json.integer(next, "reimbursementMethod", -1) == 2 && !Json.has(next, "bankRoutingNumber")) {
            throw ApiError.badRequest("Direct deposit needs a bank account.");
        }
        user.add("employee", next);
        if (!java.util.Objects.equals(Json.str(stored, "email"), Json.str(next, "email"))) {
            completeOpportunity(s, user, "ADD_EMAIL_ADDRESS");
            addMessage(s, user, 11, "Your e-mail address was changed", "<p>The e-mail address of your account is now "
                + Json.str(next, "email") + ".</p>");
        }
        String mobile = Json.str(next, "mobileNumber", "").replaceAll("\\D", "");
        if (!mobile.equals(Json.str(stored, "mobileNumber", "").replaceAll("\\D", "")) && !mobile.isEmpty()) {
            JsonArray phones = new JsonArray();
            phones.add(Json.obj("phoneNumber", "1" + mobile, "registerStatus", 2));
            user.add("mobilePhones", phones);
            completeOpportunity(s, user, "ADD_MOBILE_PHONE");
        }
        if (home) {
            addMessage(s, user, 14, "Your address was changed", "<p>Your home address was changed.</p>");
        }
        if (shipping) {
            addMessage(s, user, 10, "Your shipping address was changed", "<p>Cards will be sent to your new shipping address.</p>");
        }
        if (bank || method) {
            addMessage(s, user, 12, "Your reimbursement details were changed",
                "<p>Claims will now be reimbursed by " + (Json.integer(next, "reimbursementMethod", 1) == 2
                    ? "direct deposit to the account ending in " + Json.str(next, "bankAccountNumber", "").replace("*", "") : "check") + ".</p>");
            if (Json.integer(next, "reimbursementMethod", -1) == 2) {
                completeOpportunity(s, user, "SWITCH_TO_DIRECT_DEPOSIT");
            }
        }
        return new JsonObject();
    }

    /** A blank shipping field: the app leaves the shipping address blank when it is the home address. */
    private static boolean blankShipping(JsonObject employee, String field) {
        return field.startsWith("shipping") && Json.str(employee, field).isEmpty();
    }

    // Dependents.

    private static JsonElement dependents(Req q) {
        requireRight(q.user(), ACCESS_DEPENDENT_INFO, "see dependents");
        JsonArray out = new JsonArray();
        for (JsonObject d : Json.objects(q.user(), "dependents")) {
            out.add(Json.obj("dependentId", Json.str(d, "dependentID"), "firstName", Json.str(d, "firstName", ""),
                "middleInitial", Json.str(d, "middleInitial", ""), "lastName", Json.str(d, "lastName", "")));
        }
        return out;
    }

    private static final String[] DEPENDENT_FIELDS = {"addressLine1", "addressLine2", "birthDate", "city", "country",
        "dependentSSN", "firstName", "fullTimeStudent", "gender", "lastName", "middleInitial", "phone", "relationship",
        "shippingAddressCity", "shippingAddressCountry", "shippingAddressLine1", "shippingAddressLine2",
        "shippingAddressState", "shippingAddressZip", "state", "zip", "flexAcctIds"};

    private static JsonElement dependentDetails(Store s, Req q) {
        requireRight(q.user(), ACCESS_DEPENDENT_INFO, "see dependents");
        JsonObject d = s.find(q.user(), "dependents", "dependentID", q.p("dependentId"));
        if (d == null) {
            throw ApiError.notFound("Dependent");
        }
        // Worked out from the cards: a card ordered and not yet activated is a request under way;
        // another may be ordered when the plan allows dependent cards and the dependent has none in use.
        boolean requested = false;
        boolean inUse = false;
        for (JsonObject c : Json.objects(q.user(), "cards")) {
            if (!q.p("dependentId").equals(Json.str(c, "dependentId"))) {
                continue;
            }
            int status = Json.integer(c, "cardStatusCode", 0);
            requested |= status == CardHandlers.NEW;
            inUse |= status == CardHandlers.NEW || status == CardHandlers.ACTIVE || status == CardHandlers.TEMP_INACTIVE;
        }
        JsonObject out = d.deepCopy();
        out.addProperty("isIssueCardRequested", requested);
        out.addProperty("canIssueCard", !inUse && hasRight(q.user(), CardHandlers.REQUEST_NEW_CARD)
            && hasRight(q.user(), CardHandlers.CREATE_DEPENDENT_CARD));
        return out;
    }

    private static JsonElement addDependent(Store s, Req q) {
        JsonObject user = q.user();
        requireRight(user, ADD_DEPENDENT, "add dependents");
        JsonObject body = q.jsonObject();
        String id = q.p("dependentId");
        String bodyId = Json.str(body, "dependentID");
        if (id == null || id.isBlank()) {
            id = bodyId != null && !bodyId.isBlank() ? bodyId : "D" + s.newKey();
        } else if (bodyId != null && !bodyId.isBlank() && !bodyId.equals(id)) {
            throw ApiError.badField("dependentID");
        }
        if (s.find(user, "dependents", "dependentID", id) != null) {
            throw ApiError.badRequest("A dependent with the id " + id + " already exists.");
        }
        JsonObject d = new JsonObject();
        d.addProperty("dependentID", id);
        merge(s, user, d, body);
        Req.field(d, "firstName");
        Req.field(d, "lastName");
        if (!Json.has(d, "relationship")) {
            throw ApiError.missing("relationship");
        }
        if (hasRight(user, REQUIRE_DEPENDENT_DOB_SSN)) {
            Req.field(d, "birthDate");
            Req.field(d, "dependentSSN");
        }
        Json.arrayAt(user, "dependents").add(d);
        return new JsonObject();
    }

    private static JsonElement updateDependent(Store s, Req q) {
        JsonObject user = q.user();
        requireRight(user, ACCESS_DEPENDENT_INFO, "change dependents");
        JsonObject d = s.find(user, "dependents", "dependentID", q.p("dependentId"));
        if (d == null) {
            throw ApiError.notFound("Dependent");
        }
        JsonObject body = q.jsonObject();
        String bodyId = Json.str(body, "dependentID");
        if (bodyId != null && !bodyId.equals(q.p("dependentId"))) {
            throw ApiError.badField("dependentID");
        }
        JsonObject copy = d.deepCopy();
        merge(s, user, copy, body);
        Req.field(copy, "firstName");
        Req.field(copy, "lastName");
        for (String k : DEPENDENT_FIELDS) {
            d.remove(k);
        }
        d.remove("linkedAccounts");
        copy.entrySet().forEach(e -> d.add(e.getKey(), e.getValue()));
        return new JsonObject();
    }

    /** Copies the known fields of body onto d, checking them; linked accounts follow flexAcctIds. */
    private static void merge(Store s, JsonObject user, JsonObject d, JsonObject body) {
        for (String k : DEPENDENT_FIELDS) {
            if (Json.has(body, k)) {
                d.add(k, body.get(k));
            }
        }
        if (Json.has(d, "relationship")) {
            int rel = Json.integer(d, "relationship", 0);
            if (rel < 1 || rel > 4) {
                throw ApiError.badField("relationship");
            }
        }
        if (Json.has(d, "gender")) {
            int g = Json.integer(d, "gender", -1);
            if (g < 0 || g > 2) {
                throw ApiError.badField("gender");
            }
        }
        if (Json.has(d, "birthDate")) {
            LocalDate birth = Json.date(d, "birthDate");
            if (birth == null || birth.isAfter(s.today())) {
                throw ApiError.badField("birthDate");
            }
            d.addProperty("birthDate", Json.basic(birth));
        }
        if (Json.has(d, "dependentSSN") && !Json.str(d, "dependentSSN").replaceAll("\\D", "").matches("\\d{9}")) {
            throw ApiError.badField("dependentSSN");
        }
        JsonArray linked = new JsonArray();
        // The app sends the ids joined by commas in one element (AddDependentSubmit); each is kept apart.
        JsonArray ids = new JsonArray();
        for (JsonElement e : Json.arrayAt(d, "flexAcctIds")) {
            for (String id : e.getAsString().split(",")) {
                if (!id.isBlank()) {
                    ids.add(id.trim());
                }
            }
        }
        if (Json.has(d, "flexAcctIds")) {
            d.add("flexAcctIds", ids);
        }
        for (JsonElement e : ids) {
            JsonObject a = s.accountById(user, e.getAsString());
            int cls = Json.integer(a, "acctTypeClassCde", 0);
            if (a == null || cls == 1 || cls == 6) {
                // HSAs and VEBAs belong to the holder alone.
                throw ApiError.badField("flexAcctIds");
            }
            linked.add(Json.obj("flexAcctId", Json.str(a, "flexAcctId"), "displayHeader", Json.str(a, "accountDisplayHeader"),
                "planStartDate", Json.str(a, "planStartDate"), "planEndDate", Json.str(a, "planEndDate")));
        }
        d.add("linkedAccounts", linked);
    }

    // Participant (mobile back end).

    static JsonObject participant(Store s, JsonObject user) {
        return Json.objectAt(user, "participant");
    }

    private static List<JsonObject> activeOpportunities(JsonObject user) {
        List<JsonObject> out = Json.objects(user, "opportunities");
        out.removeIf(o -> !"Active".equalsIgnoreCase(Json.str(o, "_status", "Active")));
        return out;
    }

    private static Reply summary(Store s, Req q, String smartAccountId) {
        JsonObject user = q.user();
        // ParticipantService names the segment participantId; the app sends the smart account id.
        if (smartAccountId != null && !smartAccountId.equals(Json.str(user, "smartAccountId"))
            && !smartAccountId.equals(Json.str(user, "participantId"))) {
            throw ApiError.notFound("Participant " + smartAccountId);
        }
        JsonObject tpa = s.tpa(Json.str(user, "tpaId"));
        JsonObject p = participant(s, user);
        return new Reply(200, Json.pub(p))
            .header("X-ParticipantId", Json.str(user, "participantId"))
            .header("X-Score", String.valueOf(Json.integer(p, "_score", 0)))
            .header("X-OpportunityCount", String.valueOf(activeOpportunities(user).size()))
            .header("X-TpaAaid", Json.str(tpa, "tpaAaid", ""))
            .header("X-TpaUtmSource", Json.str(tpa, "tpaUtmSource", ""));
    }

    private static JsonElement updateParticipant(Store s, Req q) {
        JsonObject user = q.user();
        JsonObject p = participant(s, user);
        JsonObject body = q.jsonObject();
        // Checked before anything changes.
        JsonObject insurance = Json.has(body, "insuranceInformation")
            ? insurance(s, p, body.getAsJsonObject("insuranceInformation")) : null;
        for (String flag : new String[]{"isProvidersSearched", "isLocationTrackingEnabled", "isFundingCalculatorUsed",
            "isTutorialCompleted", "isOnboardingCompleted", "requestFeedback", "hasUsedFundingCalculator"}) {
            if (Json.has(body, flag)) {
                JsonElement v = body.get(flag);
                if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isBoolean()) {
                    throw ApiError.badField(flag);
                }
                p.add(flag, v);
            }
        }
        if (Json.bool(body, "hasUsedFundingCalculator")) {
            p.addProperty("isFundingCalculatorUsed", true);
        }
        if (Json.has(body, "radius")) {
            int radius = Json.integer(body, "radius", 0);
            if (radius < 1 || radius > 250) {
                throw ApiError.badField("radius");
            }
            p.addProperty("radius", radius);
        }
        if (Json.has(body, "prescriptions")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : body.getAsJsonArray("prescriptions")) {
                list.add(prescription(s, e.getAsJsonObject(), null));
            }
            p.add("prescriptions", list);
        }
        if (Json.has(body, "pharmacy")) {
            JsonObject ph = body.getAsJsonObject("pharmacy");
            if (s.find(s.catalog(), "pharmacies", "nabp", Json.str(ph, "nabp")) == null) {
                throw ApiError.badField("pharmacy.nabp");
            }
            p.add("pharmacy", ph);
        }
        if (insurance != null) {
            p.add("insuranceInformation", insurance);
        }
        if (Json.bool(p, "isLocationTrackingEnabled")) {
            completeOpportunity(s, user, "GEOLOCATION");
        }
        if (Json.bool(p, "isFundingCalculatorUsed")) {
            completeOpportunity(s, user, "LONG_TERM_SAVINGS");
        }
        if (Json.bool(p, "isProvidersSearched")) {
            completeOpportunity(s, user, "PROVIDER_SEARCH");
        }
        if (Json.arrayAt(p, "prescriptions").size() > 0) {
            completeOpportunity(s, user, "SET_UP_MEDICINE_CABINET");
        }
        if (Json.has(p, "insuranceInformation")) {
            completeOpportunity(s, user, "ATTACH_INSURANCE_CARRIER");
        }
        return p;
    }

    /**
     * The participant's insurance from the plan picked (ApiParticipantInsurance): the plan must be
     * one of vendorapi/insurances; carrier and details are the catalog's, the group number is kept
     * from the body or, for the same carrier, from before.
     */
    private static JsonObject insurance(Store s, JsonObject participant, JsonObject given) {
        String uuid = Json.str(given, "uuid");
        if (uuid == null && Json.has(given, "details")) {
            uuid = Json.str(given.getAsJsonObject("details"), "uuid");
        }
        JsonObject plan = s.find(s.catalog(), "insurances", "uuid", uuid);
        if (plan == null) {
            throw ApiError.badField("insuranceInformation.uuid");
        }
        String carrier = Json.str(given, "carrier");
        if (carrier != null && !carrier.isBlank() && !carrier.trim().equalsIgnoreCase(Json.str(plan, "carrierName"))) {
            throw ApiError.badField("insuranceInformation.carrier");
        }
        String group = Json.str(given, "group");
        JsonObject before = Json.has(participant, "insuranceInformation") ? participant.getAsJsonObject("insuranceInformation") : null;
        if ((group == null || group.isBlank()) && before != null
            && Json.str(plan, "carrierName").equals(Json.str(before, "carrier"))) {
            group = Json.str(before, "group");
        }
        if (group != null && !group.isBlank() && !group.trim().matches("[A-Za-z0-9-]{1,20}")) {
            throw ApiError.badField("insuranceInformation.group");
        }
        return Json.obj("uuid", uuid, "carrier", Json.str(plan, "carrierName"),
            "group", group == null || group.isBlank() ? null : group.trim(), "details", Json.pub(plan));
    }

    /** A checked copy of a prescription: a drug of the catalog, days and price that make sense, an id. */
    private static JsonObject prescription(Store s, JsonObject given, String id) {
        JsonObject rx = given.deepCopy();
        JsonObject drug = rx.has("drug") && rx.get("drug").isJsonObject() ? rx.getAsJsonObject("drug") : null;
        JsonObject known = drug == null ? null : s.find(s.catalog(), "drugs", "ndc", Json.str(drug, "ndc"));
        if (known == null) {
            throw ApiError.badField("drug.ndc");
        }
        rx.add("drug", Json.pub(known));
        if (Json.integer(rx, "days", 30) <= 0) {
            throw ApiError.badField("days");
        }
        if (Json.dbl(rx, "price") < 0) {
            throw ApiError.badField("price");
        }
        if (id != null) {
            rx.addProperty("id", id);
        } else if (!Json.has(rx, "id") || Json.str(rx, "id").isBlank()) {
            rx.addProperty("id", "RX" + s.newKey());
        }
        return rx;
    }

    private static int prescriptionIndex(JsonArray list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (id.equals(Json.str(list.get(i).getAsJsonObject(), "id"))) {
                return i;
            }
        }
        throw ApiError.notFound("Prescription " + id);
    }

    private static JsonElement addPrescription(Store s, Req q) {
        JsonObject p = participant(s, q.user());
        JsonObject rx = prescription(s, q.jsonObject(), null);
        JsonArray list = Json.arrayAt(p, "prescriptions");
        for (JsonElement e : list) {
            if (Json.str(e.getAsJsonObject(), "id").equals(Json.str(rx, "id"))) {
                throw ApiError.badRequest("A prescription with the id " + Json.str(rx, "id") + " exists already.");
            }
        }
        list.add(rx);
        completeOpportunity(s, q.user(), "SET_UP_MEDICINE_CABINET");
        return p;
    }

    private static JsonElement updatePrescription(Store s, Req q) {
        JsonObject p = participant(s, q.user());
        JsonArray list = Json.arrayAt(p, "prescriptions");
        int i = prescriptionIndex(list, q.p("id"));
        list.set(i, prescription(s, q.jsonObject(), q.p("id")));
        return p;
    }

    private static JsonElement deletePrescription(Store s, Req q) {
        JsonObject p = participant(s, q.user());
        JsonArray list = Json.arrayAt(p, "prescriptions");
        list.remove(prescriptionIndex(list, q.p("id")));
        return p;
    }

    // Opportunities.

    private static JsonElement opportunities(Req q) {
        String status = q.q("status");
        if (status == null) {
            status = "Active";
        }
        if (!status.matches("(?i)active|completed|hidden")) {
            throw ApiError.badField("status");
        }
        JsonArray items = new JsonArray();
        for (JsonObject o : Json.objects(q.user(), "opportunities")) {
            if (status.equalsIgnoreCase(Json.str(o, "_status", "Active"))) {
                items.add(o);
            }
        }
        return Json.obj("items", items);
    }

    private static JsonElement hideOpportunity(Req q) {
        JsonObject o = null;
        for (JsonObject x : Json.objects(q.user(), "opportunities")) {
            if (q.p("id").equals(Json.str(x, "id"))) {
                o = x;
            }
        }
        if (o == null) {
            throw ApiError.notFound("Opportunity");
        }
        o.addProperty("_status", "Hidden");
        return new JsonObject();
    }

    /** Marks the user's active opportunity of that type done; its points go to the score. */
    static void completeOpportunity(Store s, JsonObject user, String type) {
        for (JsonObject o : activeOpportunities(user)) {
            if (type.equalsIgnoreCase(Json.str(Json.objectAt(o, "type"), "id"))) {
                o.addProperty("_status", "Completed");
                o.addProperty("lastUpdateDate", Json.basic(s.today()));
                JsonObject p = Json.objectAt(user, "participant");
                p.addProperty("_score", Json.integer(p, "_score", 0) + Json.integer(Json.objectAt(o, "type"), "points", 0));
            }
        }
    }

    /** Drops the receipt requests of an ADD_RECEIPT_TO_CLAIM opportunity that match; done when none is left. */
    static void receiptReceived(Store s, JsonObject user, java.util.function.Predicate<JsonObject> claimMatches) {
        for (JsonObject o : activeOpportunities(user)) {
            if (!"ADD_RECEIPT_TO_CLAIM".equalsIgnoreCase(Json.str(Json.objectAt(o, "type"), "id"))) {
                continue;
            }
            JsonArray claims = Json.arrayAt(o, "claims");
            JsonArray left = new JsonArray();
            claims.forEach(c -> {
                if (!claimMatches.test(c.getAsJsonObject())) {
                    left.add(c);
                }
            });
            o.add("claims", left);
            o.addProperty("lastUpdateDate", Json.basic(s.today()));
            if (left.size() == 0) {
                completeOpportunity(s, user, "ADD_RECEIPT_TO_CLAIM");
            }
        }
    }

    // Conditions and the funding calculator.

    private static JsonElement conditions(JsonObject user) {
        return Json.obj("conditions", Json.arrayAt(user, "conditions"));
    }

    private static JsonElement updateConditions(Store s, Req q) {
        JsonObject user = q.user();
        JsonElement body = q.json();
        if (!body.isJsonArray()) {
            throw ApiError.badRequest("A list of conditions is required.");
        }
        JsonArray list = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            String id = Req.field(c, "id");
            if (s.find(s.catalog(), "conditions", "uuid", id) == null) {
                throw ApiError.badField("id");
            }
            String dep = Json.str(c, "dependentId");
            if (dep != null && s.find(user, "dependents", "dependentID", dep) == null) {
                throw ApiError.badField("dependentId");
            }
            if (seen.add(id + "|" + dep)) {
                list.add(Json.obj("id", id, "participantId", Json.str(user, "participantId"), "dependentId", dep));
            }
        }
        user.add("conditions", list);
        return conditions(user);
    }

    private static JsonElement fundingCalculator(Store s, JsonObject user) {
        JsonArray costs = new JsonArray();
        JsonArray conditions = Json.arrayAt(user, "conditions");
        List<String> people = new java.util.ArrayList<>();
        people.add(null);
        Json.objects(user, "dependents").forEach(d -> people.add(Json.str(d, "dependentID")));
        for (String person : people) {
            int count = 0;
            for (JsonElement c : conditions) {
                String dep = Json.str(c.getAsJsonObject(), "dependentId");
                if (person == null ? dep == null : person.equals(dep)) {
                    count++;
                }
            }
            LocalDate birth = person == null ? Json.date(Json.objectAt(user, "employee"), "birthDate")
                : Json.date(s.find(user, "dependents", "dependentID", person), "birthDate");
            int age = birth == null ? 40 : Period.between(birth, s.today()).getYears();
            double oneYear = Json.money(900 + 25.0 * age + 1800.0 * count);
            costs.add(Json.obj("dependentId", person, "oneYearEstimate", oneYear,
                "fiveYearEstimate", Json.money(grow(oneYear, 5, 0.05)), "tenYearEstimate", Json.money(grow(oneYear, 10, 0.05)),
                "lifetimeEstimate", Json.money(grow(oneYear, Math.max(1, 85 - age), 0.03))));
        }
        double balance = 0;
        double yearly = 0;
        for (JsonObject a : Json.objects(user, "accounts")) {
            if (Json.integer(a, "acctTypeClassCde", 0) == 1) {
                balance += Json.dbl(a, "balance") + Json.dbl(a, "portfolioBalance");
                yearly += AccountHandlers.contributedThisYear(s, user, a);
            }
        }
        // The balance grows with this year's contributions and 4% a year; the app sets the costs against it.
        double net = yearly;
        JsonArray hsa = new JsonArray();
        hsa.add(Json.obj("hsaBalance", Json.money(balance), "oneYearEstimate", Json.money(balance * 1.04 + net),
            "fiveYearEstimate", Json.money(project(balance, net, 5)), "tenYearEstimate", Json.money(project(balance, net, 10)),
            "lifetimeEstimate", Json.money(project(balance, net, 25))));
        return Json.obj("conditions", conditions, "costEstimates", costs, "hsaBalanceEstimates", hsa);
    }

    private static double grow(double yearly, int years, double rate) {
        double total = 0;
        for (int i = 0; i < years; i++) {
            total += yearly * Math.pow(1 + rate, i);
        }
        return total;
    }

    private static double project(double balance, double net, int years) {
        for (int i = 0; i < years; i++) {
            balance = balance * 1.04 + net;
        }
        return balance;
    }

    // FAQ and notifications.

    private static JsonElement faq(Store s, Req q) {
        JsonObject employer = s.employer(q.p("employerId"));
        if (employer != null && employer.has("faq")) {
            return employer.get("faq");
        }
        JsonObject tpa = s.tpa(q.p("tpaId"));
        return tpa == null ? new JsonArray() : Json.arrayAt(tpa, "faq");
    }

    private static JsonElement saveMobilePhone(Store s, Req q) {
        JsonElement body = q.json();
        String number = body.isJsonPrimitive() ? body.getAsString() : null;
        String digits = number == null ? "" : number.replaceAll("\\D", "");
        if (digits.length() == 11 && digits.startsWith("1")) {
            digits = digits.substring(1);
        }
        if ("".equals(number)) {
            // An empty number removes the mobile phone (the message settings' remove button).
            q.user().add("mobilePhones", new JsonArray());
            Json.objectAt(q.user(), "employee").addProperty("mobileNumber", "");
            return new JsonObject();
        }
        if (digits.length() != 10 || !number.trim().matches("\\d+")) {
            throw ApiError.badRequest("The mobile phone number must have 10 digits.");
        }
        JsonObject user = q.user();
        JsonArray phones = new JsonArray();
        phones.add(Json.obj("phoneNumber", "1" + digits, "registerStatus", 2));
        user.add("mobilePhones", phones);
        Json.objectAt(user, "employee").addProperty("mobileNumber", digits);
        completeOpportunity(s, user, "ADD_MOBILE_PHONE");
        return new JsonObject();
    }

    private static JsonElement saveNotificationMethods(Store s, Req q) {
        JsonObject user = q.user();
        JsonElement body = q.json();
        if (!body.isJsonArray()) {
            throw ApiError.badRequest("A list of notification methods is required.");
        }
        boolean hasMobile = Json.arrayAt(user, "mobilePhones").size() > 0;
        boolean hasEmail = !Json.str(Json.objectAt(user, "employee"), "email", "").isBlank();
        boolean anyAlert = false;
        // Checked in full before anything changes.
        java.util.Map<JsonObject, String> chosen = new java.util.LinkedHashMap<>();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            JsonObject stored = s.find(user, "notificationMethods", "custTempType", Json.str(m, "custTempType"));
            if (stored == null) {
                throw ApiError.badField("custTempType");
            }
            String selected = null;
            for (JsonObject d : Json.objects(m, "deliveryMethods")) {
                if (Json.bool(d, "isSelected")) {
                    if (selected != null) {
                        throw ApiError.badRequest("Only one delivery method can be selected for " + Json.str(m, "custTempName") + ".");
                    }
                    selected = Json.str(d, "methodName", "").trim().toUpperCase(Locale.US);
                }
            }
            if (selected == null) {
                throw ApiError.badRequest("A delivery method must be selected for " + Json.str(m, "custTempName") + ".");
            }
            boolean offered = false;
            for (JsonObject d : Json.objects(stored, "deliveryMethods")) {
                offered |= Json.str(d, "methodName", "").equalsIgnoreCase(selected);
            }
            if (!offered) {
                throw ApiError.badField("deliveryMethods.methodName");
            }
            if (selected.equals("NONE") && Json.integer(stored, "preventOptOut", 0) == 1) {
                throw ApiError.badRequest(Json.str(stored, "custTempName") + " cannot be turned off.");
            }
            if ((selected.equals("MOBILE") || selected.equals("BOTH")) && !hasMobile
                || (selected.equals("EMAIL") || selected.equals("BOTH")) && !hasEmail) {
                throw ApiError.badRequest("Add a mobile phone or e-mail address before choosing " + selected + ".");
            }
            anyAlert |= !selected.equals("NONE");
            chosen.put(stored, selected);
        }
        for (java.util.Map.Entry<JsonObject, String> c : chosen.entrySet()) {
            for (JsonObject d : Json.objects(c.getKey(), "deliveryMethods")) {
                d.addProperty("isSelected", Json.str(d, "methodName", "").equalsIgnoreCase(c.getValue()));
            }
        }
        if (anyAlert) {
            completeOpportunity(s, user, "SIGN_UP_FOR_ALERTS");
        }
        return new JsonObject();
    }

    // Communications.

    private static JsonElement communications(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject m : Json.objects(user, "messages")) {
            if (!Json.bool(m, "_deleted")) {
                out.add(m);
            }
        }
        return out;
    }

    private static JsonObject message(Req q, long key, int version) {
        for (JsonObject m : Json.objects(q.user(), "messages")) {
            if (Json.lng(m, "communicationRequestKey", -1) == key && !Json.bool(m, "_deleted")) {
                if (Json.integer(m, "communicationVersion", 0) != version) {
                    throw ApiError.notFound("Version " + version + " of communication " + key);
                }
                return m;
            }
        }
        throw ApiError.notFound("Communication " + key);
    }

    private static JsonElement communicationDetails(Req q) {
        JsonObject m = message(q, q.qLong("requestkey"), q.qInt("version"));
        int channel = q.qInt("channel");
        JsonObject d = Json.objectAt(m, "_details");
        return Json.obj("barcodeAlign", Json.str(d, "barcodeAlign"), "body", Json.str(d, "body"),
            "communicationChannels", channel == 0 ? Json.integer(m, "communicationRuleChannels", 1) : channel,
            "communicationRuleKey", Json.integer(m, "communicationRuleKey", -1),
            "communicationRuleType", Json.integer(m, "communicationRuleType", 0),
            "communicationVersion", Json.integer(m, "communicationVersion", 1),
            "documentTrackingNum", Json.lng(d, "documentTrackingNum", Json.lng(m, "communicationRequestKey", 0)),
            "participantId", Long.parseLong(Json.str(q.user(), "participantId")),
            "senderAddress", Json.str(d, "senderAddress"), "subject", Json.str(m, "subject"));
    }

    private static JsonElement updateCommunication(Store s, Req q) {
        JsonObject m = message(q, q.qLong("requestkey"), q.qInt("version"));
        boolean read = q.qBool("markread");
        boolean deleted = q.qBool("markdeleted");
        if (read) {
            if (!Json.has(m, "readDte")) {
                m.addProperty("readDte", Json.basic(s.today()));
            }
        } else {
            m.remove("readDte");
        }
        if (deleted) {
            m.addProperty("_deleted", true);
        }
        m.addProperty("updateDte", Json.basic(s.today()));
        return new JsonObject();
    }

    /** A new message to the participant, as the backend sends after a change. */
    static void addMessage(Store s, JsonObject user, int ruleType, String subject, String body) {
        long key = s.newKey();
        JsonObject m = Json.obj("communicationRequestKey", key, "communicationRuleChannels", 1,
            "communicationRuleKey", 1000 + ruleType, "communicationRuleName", subject, "communicationRuleType", ruleType,
            "communicationVersion", 1, "insertDte", Json.basic(s.today()), "subject", subject,
            "updateDte", Json.basic(s.today()));
        m.add("_details", Json.obj("body", body, "senderAddress", "no-reply@benefits.example", "documentTrackingNum", key));
        Json.arrayAt(user, "messages").add(m);
    }

    // Statement and tax-form delivery. The delivery code is the flexAcctId of one of the user's HSAs
    // (StatementsViewModel, TaxFormsViewModel); each HSA keeps its own choice, and "default" stands
    // for those never set.

    static final String STATEMENT_ELECTRONIC = "E", STATEMENT_BOTH = "B";
    static final int TAX_FORM_EMAIL = 1, TAX_FORM_PAPER = 2;

    /** The user's HSA (or VEBA) the delivery code names; 404 otherwise. */
    private static JsonObject deliveryAccount(Store s, Req q) {
        String code = q.qRequired("code").trim();
        JsonObject a = s.accountById(q.user(), code);
        if (a == null || !AccountHandlers.isHsa(a)) {
            throw ApiError.notFound("HSA " + code);
        }
        return a;
    }

    private static String statementOption(JsonObject user, String flexAcctId) {
        JsonObject options = Json.objectAt(user, "statementDelivery");
        return Json.str(options, flexAcctId, Json.str(options, "default", STATEMENT_BOTH));
    }

    private static int taxFormOption(JsonObject user, String flexAcctId) {
        JsonObject options = Json.objectAt(user, "taxFormDelivery");
        return Json.integer(options, flexAcctId, Json.integer(options, "default", TAX_FORM_PAPER));
    }

    /** Electronic delivery goes by e-mail: it needs an address on file. */
    private static void requireEmail(JsonObject user, String what) {
        if (Json.str(Json.objectAt(user, "employee"), "email", "").isBlank()) {
            throw ApiError.badRequest("Add an e-mail address before choosing electronic delivery of " + what + ".");
        }
    }

    private static boolean allHsas(JsonObject user, java.util.function.Predicate<String> test) {
        boolean any = false;
        for (JsonObject a : Json.objects(user, "accounts")) {
            if (AccountHandlers.isHsa(a)) {
                any = true;
                if (!test.test(Json.str(a, "flexAcctId"))) {
                    return false;
                }
            }
        }
        return any;
    }

    private static JsonElement deliveryOption(Store s, Req q) {
        return new JsonPrimitive(statementOption(q.user(), Json.str(deliveryAccount(s, q), "flexAcctId")));
    }

    private static JsonElement updateDeliveryOption(Store s, Req q) {
        JsonObject user = q.user();
        String flexAcctId = Json.str(deliveryAccount(s, q), "flexAcctId");
        String option = q.qRequired("option").trim().toUpperCase(Locale.US);
        if (!option.equals(STATEMENT_ELECTRONIC) && !option.equals(STATEMENT_BOTH)) {
            throw ApiError.badField("option");
        }
        if (option.equals(STATEMENT_ELECTRONIC)) {
            requireEmail(user, "statements");
        }
        if (!option.equals(statementOption(user, flexAcctId))) {
            Json.objectAt(user, "statementDelivery").addProperty(flexAcctId, option);
            addMessage(s, user, 34, "Your statement delivery was changed", "<p>Statements of your HSA " + flexAcctId
                + (option.equals(STATEMENT_ELECTRONIC) ? " will be delivered electronically only.</p>"
                : " will be delivered electronically and by mail.</p>"));
        }
        if (allHsas(user, id -> STATEMENT_ELECTRONIC.equals(statementOption(user, id)))) {
            completeOpportunity(s, user, "CHANGE_ELECTRONIC_DELIVERY");
        }
        return new JsonObject();
    }

    private static JsonElement taxFormsOption(Store s, Req q) {
        return new JsonPrimitive(taxFormOption(q.user(), Json.str(deliveryAccount(s, q), "flexAcctId")));
    }

    private static JsonElement updateTaxFormsOption(Store s, Req q) {
        JsonObject user = q.user();
        String flexAcctId = Json.str(deliveryAccount(s, q), "flexAcctId");
        int option = q.qInt("option");
        if (option != TAX_FORM_EMAIL && option != TAX_FORM_PAPER) {
            throw ApiError.badField("option");
        }
        if (option == TAX_FORM_EMAIL) {
            requireEmail(user, "tax forms");
        }
        if (option != taxFormOption(user, flexAcctId)) {
            Json.objectAt(user, "taxFormDelivery").addProperty(flexAcctId, option);
            addMessage(s, user, 78, "Your tax form delivery was changed", "<p>Tax forms of your HSA " + flexAcctId
                + (option == TAX_FORM_EMAIL ? " will be delivered electronically by e-mail.</p>" : " will be mailed to your home.</p>"));
        }
        if (allHsas(user, id -> taxFormOption(user, id) == TAX_FORM_EMAIL)) {
            completeOpportunity(s, user, "SIGN_UP_FOR_ELECTRONIC_TAX_FORMS");
        }
        return new JsonObject();
    }
}
