// Backend stand-in (test and development use only): the vendor data behind find-care, drug prices and
// the funding calculator (vendorapi/...), searched in the catalog of the seed: drugs and their prices at
// pharmacies near a ZIP code, providers and places of care within a distance, procedures, specialities
// and cost estimates, chronic conditions, insurance carriers and their plans, whether a product (by
// its UPC) is an eligible expense; and the mail service the feedback goes through (kept in an
// outbox, see StandInServer.sentMails; nothing is sent anywhere; its key is checked as a bearer token
// when fismobile.mail.key is set; a mail with no recipient or no content array is refused with 400, as by
// SendGrid's v3 mail send); and the page of the partner's claims portal (tpastream/portal).
// The claims portal (claimsportal/), the outside web app of the claims portal screen, is played by a
// plain page: it asks the app's frame page for the sign-in and names the claim or expense it opened on.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.StandInServer.Auth;
import backend.StandInServer.Reply;
import backend.StandInServer.Req;
import backend.StandInServer.Router;

final class VendorHandlers {
    private static final String V = "vendorapi/";
    private static final int PAGE_SIZE = 10;

    private VendorHandlers() {
    }

    static void register(Router r, Store s) {
        r.add("GET", V + "drugs", Auth.SESSION, q -> drugs(s, q));
        r.add("GET", V + "drugs/pricing", Auth.SESSION, q -> drugPrices(s, q));
        r.add("GET", V + "pharmacies", Auth.SESSION, q -> pharmacies(s, q));
        r.add("GET", V + "providers", Auth.SESSION, q -> providers(s, q));
        r.add("GET", V + "locations", Auth.SESSION, q -> locations(s, q));
        r.add("GET", V + "procedures", Auth.SESSION, q -> Json.obj("data", search(s, "procedures", q.q("search"))));
        r.add("GET", V + "specialities", Auth.SESSION, q -> Json.obj("results", search(s, "specialities", q.q("search"))));
        r.add("GET", V + "procedures/costestimate", Auth.SESSION, q -> costEstimate(s, q));
        r.add("GET", V + "conditions", Auth.SESSION, q -> Json.arrayAt(s.catalog(), "conditions"));
        r.add("GET", V + "insurances", Auth.SESSION, q -> insurances(s));
        r.add("GET", V + "products/eligibility", Auth.SESSION, q -> eligibility(s, q));
        // The mail key the stand-in is started with (later changes of the setting are the app's alone).
        String mailKey = System.getProperty("fismobile.mail.key");
        r.add("POST", "v3/mail/send", Auth.OPEN, q -> sendMail(s, q, mailKey));
        r.add("GET", "tpastream/portal", Auth.OPEN, q -> tpaStreamPortal(s));
        r.add("GET", "claimsportal/", Auth.OPEN, q -> claimsPortal(s, q));
    }

    private static boolean contains(String haystack, String needle) {
        return haystack != null && haystack.toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT));
    }

    // Distances.

    /** The ZIP code's centre: the catalog's own, or that of the numerically nearest ZIP it knows. */
    private static double[] zipCentre(Store s, String zip) {
        if (zip == null || !zip.trim().matches("\\d{5}")) {
            throw ApiError.badField("zipCode");
        }
        int z = Integer.parseInt(zip.trim());
        double[] best = null;
        int bestGap = Integer.MAX_VALUE;
        for (Map.Entry<String, JsonElement> e : Json.objectAt(s.catalog(), "zipCodes").entrySet()) {
            int gap = Math.abs(Integer.parseInt(e.getKey()) - z);
            if (gap < bestGap) {
                bestGap = gap;
                JsonArray ll = e.getValue().getAsJsonArray();
                best = new double[]{ll.get(0).getAsDouble(), ll.get(1).getAsDouble()};
            }
        }
        if (best == null) {
            throw ApiError.notFound("ZIP code " + zip);
        }
        return best;
    }

    /** Miles between a point and the place (latitude/longitude fields), rounded to a tenth. */
    private static double miles(double[] from, JsonObject place) {
        double lat1 = Math.toRadians(from[0]), lat2 = Math.toRadians(Json.dbl(place, "latitude"));
        double dLat = lat2 - lat1, dLon = Math.toRadians(Json.dbl(place, "longitude") - from[1]);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return Math.round(3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 10) / 10.0;
    }

    private static int positive(Req q, String name, int fallback, int max) {
        int v = q.q(name) == null ? fallback : q.qInt(name);
        if (v < 1 || v > max) {
            throw ApiError.badField(name);
        }
        return v;
    }

    // Drugs.

    private static JsonElement drugs(Store s, Req q) {
        String name = q.qRequired("name").trim();
        if (name.length() < 2) {
            throw ApiError.badRequest("Type at least two letters of the drug name.");
        }
        JsonArray out = new JsonArray();
        for (JsonObject d : Json.objects(s.catalog(), "drugs")) {
            if (contains(Json.str(d, "drugName"), name) || contains(Json.str(d, "productName"), name)) {
                out.add(d);
            }
        }
        return out;
    }

    private static JsonElement drugPrices(Store s, Req q) {
        double[] centre = zipCentre(s, q.qRequired("zipCode"));
        int qty = positive(q, "qty", 1, 1000);
        int days = positive(q, "days", 1, 365);
        int max = positive(q, "maxPharmacies", 100, 500);
        JsonArray out = new JsonArray();
        for (String ndc : q.qRequired("ndcs").split(",")) {
            JsonObject drug = s.find(s.catalog(), "drugs", "ndc", ndc.trim());
            if (drug == null) {
                throw ApiError.notFound("Drug " + ndc.trim());
            }
            List<JsonObject> pharmacies = new ArrayList<>();
            for (JsonObject p : Json.objects(s.catalog(), "pharmacies")) {
                JsonObject copy = p.deepCopy();
                copy.addProperty("distance", miles(centre, p));
                pharmacies.add(copy);
            }
            pharmacies.sort(Comparator.comparingDouble(p -> Json.dbl(p, "distance")));
            JsonArray claims = new JsonArray();
            for (JsonObject p : pharmacies.subList(0, Math.min(max, pharmacies.size()))) {
                double price = Json.dbl(drug, "_unitPrice") * qty * Math.max(1, days / 30.0) * Json.dbl(p, "_priceFactor");
                claims.add(Json.obj("pharmacy", p, "cost", Json.obj("copay", String.format(Locale.US, "%.2f", price))));
            }
            out.add(Json.obj("drug", drug, "claims", claims));
        }
        return out;
    }

    private static JsonElement pharmacies(Store s, Req q) {
        double[] centre = zipCentre(s, q.qRequired("zipCode"));
        int distance = positive(q, "distance", 10, 500);
        String name = q.q("name");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : Json.objects(s.catalog(), "pharmacies")) {
            double d = miles(centre, p);
            if (d <= distance && (name == null || contains(Json.str(p, "name"), name.trim()))) {
                JsonObject copy = p.deepCopy();
                copy.addProperty("distance", d);
                found.add(copy);
            }
        }
        found.sort(Comparator.comparingDouble(p -> Json.dbl(p, "distance")));
        JsonArray out = new JsonArray();
        found.forEach(out::add);
        return out;
    }

    // Care.

    private static JsonArray withDistances(double[] centre, List<JsonObject> locations, double within) {
        JsonArray out = new JsonArray();
        for (JsonObject l : locations) {
            double d = miles(centre, l);
            if (d <= within) {
                JsonObject copy = l.deepCopy();
                copy.addProperty("distance", d);
                out.add(copy);
            }
        }
        return out;
    }

    private static JsonElement providers(Store s, Req q) {
        double[] centre = zipCentre(s, q.qRequired("zipCode"));
        int distance = positive(q, "distance", 10, 500);
        int page = q.q("page") == null ? 0 : q.qInt("page");
        if (page < 0) {
            throw ApiError.badField("page");
        }
        String specialtyId = q.q("specialtyId"), specialty = q.q("specialty"), procedure = q.q("procedureCode");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : Json.objects(s.catalog(), "providers")) {
            boolean bySpecialty = specialtyId == null || Json.arrayAt(p, "_specialtyIds").contains(new com.google.gson.JsonPrimitive(specialtyId));
            // The specialty is a code the provider is listed under ("PCP") or a part of a specialty's name.
            boolean byName = specialty == null || Json.arrayAt(p, "_specialtyIds").contains(new com.google.gson.JsonPrimitive(specialty))
                || Json.objects(p, "specialities").stream().anyMatch(x -> contains(Json.str(x, "display"), specialty));
            boolean byProcedure = procedure == null || Json.objects(p, "procedures").stream().anyMatch(x -> procedure.equals(Json.str(x, "uuid")));
            JsonArray near = withDistances(centre, Json.objects(p, "locations"), distance);
            if (bySpecialty && byName && byProcedure && near.size() > 0) {
                JsonObject copy = p.deepCopy();
                copy.add("locations", near);
                found.add(copy);
            }
        }
        found.sort(Comparator.comparingDouble(p -> Json.dbl(p.getAsJsonArray("locations").get(0).getAsJsonObject(), "distance")));
        JsonArray data = new JsonArray();
        found.stream().skip((long) page * PAGE_SIZE).limit(PAGE_SIZE).forEach(data::add);
        return Json.obj("data", data);
    }

    private static JsonElement locations(Store s, Req q) {
        double[] centre = zipCentre(s, q.qRequired("zipCode"));
        int distance = positive(q, "distance", 10, 500);
        String type = q.qRequired("locationType");
        List<JsonObject> ofType = new ArrayList<>();
        for (JsonObject l : Json.objects(s.catalog(), "locations")) {
            for (JsonElement t : Json.arrayAt(l, "locationTypes")) {
                if (t.getAsString().equalsIgnoreCase(type)) {
                    ofType.add(l);
                    break;
                }
            }
        }
        return Json.obj("data", withDistances(centre, ofType, distance));
    }

    private static JsonArray search(Store s, String list, String text) {
        if (text == null || text.trim().length() < 2) {
            throw ApiError.badRequest("Type at least two letters to search.");
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : Json.objects(s.catalog(), list)) {
            if (contains(Json.str(o, "display"), text.trim())) {
                out.add(Json.obj("uuid", Json.str(o, "uuid"), "display", Json.str(o, "display")));
            }
        }
        return out;
    }

    private static JsonElement costEstimate(Store s, Req q) {
        zipCentre(s, q.qRequired("zipCode"));
        String code = q.qRequired("procedureCode");
        JsonObject p = s.find(s.catalog(), "procedures", "uuid", code);
        if (p == null) {
            throw ApiError.notFound("Procedure " + code);
        }
        return Json.objectAt(p, "_cost");
    }

    // Insurance plans.

    /** Every plan of every carrier of the catalog, by carrier name and plan name. */
    private static JsonElement insurances(Store s) {
        List<JsonObject> plans = Json.objects(s.catalog(), "insurances");
        plans.sort(Comparator.comparing((JsonObject p) -> Json.str(p, "carrierName", ""))
            .thenComparing(p -> Json.str(p, "planName", "")));
        JsonArray out = new JsonArray();
        plans.forEach(p -> out.add(Json.pub(p)));
        return out;
    }

    // Product eligibility (the barcode scan).

    /** The eligibility codes and titles the app reads from the start of the message (ProductCode). */
    private static final String[] ELIGIBILITY_TITLES = {null, "Eligible Item", "Eligible OTC Drug", "Dual Eligible",
        "Private Label Item", "Item found", "Item not found, not eligible"};
    static final int NOT_FOUND = 6;

    private static boolean gtinCheckDigitOk(String digits) {
        int sum = 0;
        for (int i = digits.length() - 2, w = 3; i >= 0; i--, w = 4 - w) {
            sum += (digits.charAt(i) - '0') * w;
        }
        return (10 - sum % 10) % 10 == digits.charAt(digits.length() - 1) - '0';
    }

    /** A UPC-E code (number system 0 or 1) written out as its UPC-A, or null when it is not one. */
    private static String expandUpcE(String e) {
        if (e.charAt(0) != '0' && e.charAt(0) != '1') {
            return null;
        }
        String m = e.substring(1, 7);
        char last = m.charAt(5);
        String body;
        if (last <= '2') {
            body = m.substring(0, 2) + last + "0000" + m.substring(2, 5);
        } else if (last == '3') {
            body = m.substring(0, 3) + "00000" + m.substring(3, 5);
        } else if (last == '4') {
            body = m.substring(0, 4) + "00000" + m.charAt(4);
        } else {
            body = m.substring(0, 5) + "0000" + last;
        }
        String a = e.charAt(0) + body + e.charAt(7);
        return gtinCheckDigitOk(a) ? a : null;
    }

    /**
     * The code as a 14-digit GTIN, so that the forms of one product compare equal (UPC-A, the
     * EAN-13 with a leading 0, UPC-E, GTIN-14); 400 for what is no barcode number.
     */
    static String gtin(String code) {
        String c = code == null ? "" : code.trim().replaceAll("[\\s-]", "");
        if (!c.matches("\\d{8}|\\d{12,14}")) {
            throw ApiError.badRequest("The UPC must be a barcode number of 8, 12, 13 or 14 digits.");
        }
        if (c.length() == 8) {
            String a = expandUpcE(c);
            if (a != null) {
                c = a;
            }
        }
        if (!gtinCheckDigitOk(c)) {
            throw ApiError.badRequest("The UPC " + code.trim() + " has a wrong check digit.");
        }
        return "0".repeat(14 - c.length()) + c;
    }

    private static JsonElement eligibility(Store s, Req q) {
        String wanted = gtin(q.qRequired("upc"));
        for (JsonObject p : Json.objects(s.catalog(), "products")) {
            if (wanted.equals(gtin(Json.str(p, "upc")))) {
                int code = Json.integer(p, "eligibility", 0);
                if (code < 1 || code >= NOT_FOUND) {
                    throw new ApiError(500, "The product " + Json.str(p, "upc") + " has no eligibility code.");
                }
                String text = code == 5 ? Json.str(p, "name") + " is not an eligible expense"
                    : Json.str(p, "name") + (Json.has(p, "note") ? " " + Json.str(p, "note") : "");
                return Json.obj("message", code + " - " + ELIGIBILITY_TITLES[code] + ". " + text);
            }
        }
        return Json.obj("message", NOT_FOUND + " - " + ELIGIBILITY_TITLES[NOT_FOUND] + ".");
    }

    // Mail.

    private static Reply sendMail(Store s, Req q, String key) {
        // The mail API takes its key as a bearer token; checked when the stand-in is given one.
        if (key != null && !("Bearer " + key).equals(q.header("Authorization"))) {
            throw ApiError.unauthorized();
        }
        JsonObject mail = q.jsonObject();
        Req.field(mail, "subject");
        String from = Json.str(Json.objectAt(mail, "from"), "email");
        if (from == null || !from.contains("@")) {
            throw ApiError.badField("from.email");
        }
        if (Json.objects(mail, "personalizations").isEmpty()) {
            throw ApiError.missing("personalizations");
        }
        // As the mail API: 400 for a personalization with no recipient, or a mail with no content array.
        for (JsonObject p : Json.objects(mail, "personalizations")) {
            List<JsonObject> to = Json.objects(p, "to");
            if (to.isEmpty() || to.stream().anyMatch(t -> !Json.str(t, "email", "").contains("@"))) {
                throw ApiError.badRequest("Each personalization needs a to array with at least one valid email address.");
            }
        }
        List<JsonObject> content = Json.objects(mail, "content");
        if (content.isEmpty() || content.stream().anyMatch(c -> Json.str(c, "type", "").isEmpty() || Json.str(c, "value", "").isEmpty())) {
            throw ApiError.badRequest("The content array needs at least one block with a type and a value.");
        }
        s.outbox.add(mail);
        return new Reply(202, null);
    }

    // Partner portal.

    /**
     * The partner's claims portal, a plain page: it asks the app for the user's sign-in
     * (AndroidShsa.doRequestAuth) and shows whom the app signed in.
     */
    private static Reply tpaStreamPortal(Store s) {
        Reply page = new Reply(200, null).header("Content-Type", "text/html; charset=utf-8");
        page.text = "<!DOCTYPE html><html><head><title>Claims Portal</title></head><body>"
            + "<h1>" + Json.str(s.tpa(null), "name") + " Claims Portal</h1><p id=\"user\">Signing in...</p>"
            + "<script>function postAuthDataIntoTpaStreamIframe(token, username) {"
            + " document.getElementById('user').textContent = 'Signed in as ' + username; }"
            + " if (window.AndroidShsa) { AndroidShsa.doRequestAuth(); }</script></body></html>";
        return page;
    }

    private static Reply claimsPortal(Store s, Req q) {
        String item = q.q("fxClaimId") != null ? "Claim " + q.q("fxClaimId")
            : q.q("tcClaimId") != null ? "Claim " + q.q("tcClaimId")
            : q.q("expenseKey") != null ? "Expense " + q.q("expenseKey") : "New claim";
        Reply page = new Reply(200, null).header("Content-Type", "text/html; charset=utf-8");
        page.text = "<!DOCTYPE html><html><head><title>Claims</title></head><body>"
            + "<h1>" + Json.str(s.tpa(null), "name") + " Claims</h1><h2 id=\"item\">" + item + "</h2>"
            + "<p id=\"user\">Signing in...</p><button onclick=\"parent.postMessage({type: 'redirect', to: 'ClaimsList'}, '*')\">"
            + "Account activity</button><script>window.addEventListener('message', function (e) {"
            + " if (e.data && e.data.type === 'auth') { document.getElementById('user').textContent = 'Signed in as ' + e.data.username; } });"
            + " parent.postMessage({type: 'requestAuth'}, '*');</script></body></html>";
        return page;
    }
}
