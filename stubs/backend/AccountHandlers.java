// Backend stand-in (test and development use only): benefit accounts. The account list (balance due
// worked out from the account activity), plan details and their changeable option flags, HSA figures
// (contribution totals worked out from the contributions), investments, the investment portal sign-on
// address, the SMA investor data, HSA contributions with their date bounds, the bank account HSA
// contributions come from, and the eligible-expense list of a plan.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.MonthDay;

import backend.StandInServer.Auth;
import backend.StandInServer.Req;
import backend.StandInServer.Router;

final class AccountHandlers {
    private static final String P = "ServiceProvider/services/participant/";
    private static final String IDS = "{tpaId}/{employerId}/{employeeId}";
    private static final MonthDay PRIOR_YEAR_DEADLINE = MonthDay.of(4, 15);

    static final int HSA = 1;
    static final int VEBA = 6;
    static final long CLAIMS_CROSSOVER = 1L << 2;
    static final long UPDATE_AUTO_REIMB = 1L << 8;
    static final int PENDING_VALIDATION = 2;

    private AccountHandlers() {
    }

    static void register(Router r, Store s) {
        r.add("GET", P + "accounts/" + IDS, Auth.SESSION, q -> accounts(s, q.user()));
        r.add("GET", P + "accounts/details/" + IDS, Auth.SESSION, q -> details(s, q));
        r.add("PUT", P + "accounts/details/" + IDS, Auth.SESSION, q -> updateDetails(s, q));
        r.add("GET", P + "accounts/hsa/" + IDS + "/{flexAcctId}", Auth.SESSION, q -> hsaInfo(s, q));
        r.add("GET", P + "accounts/hsa/investments/" + IDS, Auth.SESSION, q -> investments(s, q));
        r.add("GET", P + "investments/sso/" + IDS, Auth.SESSION, q -> ssoUrl(s, q));
        r.add("GET", "vendorapi/investments/investors", Auth.SESSION, q -> investors(q));
        r.add("GET", "vendorapi/investments/investors/{investorId}/accounts", Auth.SESSION, q -> investorAccounts(s, q));
        r.add("GET", "vendorapi/investments/investors/{investorId}/accounts/{accountId}/summary", Auth.SESSION, q -> investorSummary(s, q));
        r.add("GET", "vendorapi/investments/portal", Auth.OPEN, q -> investmentPortal(s, q));

        r.add("GET", P + "hsa/contributions/" + IDS, Auth.SESSION, q -> contributions(s, q));
        r.add("GET", P + "hsa/contributions/datebounds/{dataPartnerId}", Auth.SESSION, q -> dateBounds(s, q));
        r.add("POST", P + "hsa/contributions/{tpaId}/{employerId}/{participantId}", Auth.GATEWAY, q -> {
            q.requireApiVersion("20.0");
            return addContribution(s, q);
        });
        r.add("GET", P + "hsa/externalbankaccount/" + IDS, Auth.SESSION, q -> bankAccounts(q.user()));
        r.add("POST", P + "hsa/externalbankaccount/" + IDS, Auth.GATEWAY, q -> saveBankAccount(s, q, true));
        r.add("PUT", P + "hsa/externalbankaccount/" + IDS, Auth.GATEWAY, q -> saveBankAccount(s, q, false));
        r.add("POST", P + "hsa/externalbankaccount/validate/" + IDS, Auth.GATEWAY, q -> validateBankAccount(q));
        r.add("GET", P + "expenses/{tpaId}/{employerId}/{participantId}", Auth.SESSION, q -> expenses(s, q));
    }

    static boolean isHsa(JsonObject account) {
        int cls = Json.integer(account, "acctTypeClassCde", 0);
        return cls == HSA || cls == VEBA;
    }

    static JsonObject requireAccount(Store s, JsonObject user, long flexAccountKey) {
        JsonObject a = s.accountByKey(user, flexAccountKey);
        if (a == null) {
            throw ApiError.notFound("Account " + flexAccountKey);
        }
        return a;
    }

    /** What the participant owes on the account: unpaid or failed repayments of its activity. */
    static double balanceDue(JsonObject user, long flexAccountKey) {
        double due = 0;
        for (JsonObject item : Json.objects(user, "activity")) {
            int status = Json.integer(item, "repaymentStatus", 0);
            if (Json.lng(item, "flexAcctKey", -1) == flexAccountKey && (status == 0 || status == 3)) {
                due += Json.dbl(item, "balanceDue");
            }
        }
        return Json.money(due);
    }

    private static JsonObject withComputed(JsonObject user, JsonObject account) {
        JsonObject copy = account.deepCopy();
        JsonObject details = Json.objectAt(copy, "accountDetailInfo");
        details.addProperty("balanceDue", balanceDue(user, Json.lng(account, "flexAccountKey", -1)));
        return copy;
    }

    private static JsonElement accounts(Store s, JsonObject user) {
        JsonArray out = new JsonArray();
        Json.objects(user, "accounts").forEach(a -> out.add(withComputed(user, a)));
        return out;
    }

    private static JsonObject accountFor(Store s, Req q) {
        JsonObject a = requireAccount(s, q.user(), q.qLong("flexaccountkey"));
        if (q.qInt("accttypeoptions") != Json.integer(a, "accountTypeOptions", 0)) {
            throw ApiError.notFound("Account details for these account type options");
        }
        return a;
    }

    /** The details; the two option masks also under the capitalised names the app reads and writes back. */
    private static JsonElement details(Store s, Req q) {
        JsonObject details = Json.objectAt(withComputed(q.user(), accountFor(s, q)), "accountDetailInfo");
        details.addProperty("MccFlags", Json.lng(details, "mccFlags", 0));
        details.addProperty("InternalFlexAcctOptions", Json.lng(details, "internalFlexAcctOptions", 0));
        return details;
    }

    /** Takes back the details (as a JSON string or object); only the two option masks may change. */
    private static JsonElement updateDetails(Store s, Req q) {
        JsonObject user = q.user();
        JsonObject account = accountFor(s, q);
        JsonElement body = q.json();
        if (body.isJsonPrimitive() && body.getAsJsonPrimitive().isString()) {
            try {
                body = Json.parse(body.getAsString());
            } catch (RuntimeException e) {
                throw ApiError.badRequest("The account details are not valid JSON.");
            }
        }
        if (!body.isJsonObject()) {
            throw ApiError.badRequest("The account details must be a JSON object.");
        }
        JsonObject given = body.getAsJsonObject();
        JsonObject details = Json.objectAt(account, "accountDetailInfo");
        boolean hidden = (Json.lng(account, "planOptions2", 0) & 1L) != 0;
        Long mcc = mask(given, "MccFlags", "mccFlags");
        if (mcc != null && mcc != Json.lng(details, "mccFlags", 0)) {
            if (!ProfileHandlers.hasRight(user, CLAIMS_CROSSOVER) || hidden || (Json.lng(details, "planMccFlags", 0) & 1L) == 0) {
                throw ApiError.forbidden("The plan does not let the participant change automatic card claim payment.");
            }
            details.addProperty("mccFlags", mcc);
        }
        Long internal = mask(given, "InternalFlexAcctOptions", "internalFlexAcctOptions");
        if (internal != null && internal != Json.lng(details, "internalFlexAcctOptions", 0)) {
            if (!ProfileHandlers.hasRight(user, UPDATE_AUTO_REIMB) || hidden || (Json.lng(details, "planExtOptions", 0) & 1L) == 0) {
                throw ApiError.forbidden("The plan does not let the participant change automatic reimbursement.");
            }
            details.addProperty("internalFlexAcctOptions", internal);
        }
        return new JsonObject();
    }

    /** The mask under the first name present (the app writes the capitalised one), or null. */
    private static Long mask(JsonObject o, String... names) {
        for (String n : names) {
            if (Json.has(o, n)) {
                try {
                    long v = o.get(n).getAsLong();
                    if (v < 0) {
                        throw ApiError.badField(n);
                    }
                    return v;
                } catch (NumberFormatException | UnsupportedOperationException e) {
                    throw ApiError.badField(n);
                }
            }
        }
        return null;
    }

    // HSA figures.

    private static double sum(JsonObject user, JsonObject account, int taxYear, boolean employeeOnly) {
        long key = Json.lng(account, "flexAccountKey", -1);
        double total = 0;
        for (JsonObject c : Json.objects(user, "contributions")) {
            if (Json.lng(c, "flexAcctKey", -2) == key && Json.integer(c, "_taxYear", 0) == taxYear) {
                total += employeeOnly ? Json.dbl(c, "depositAmtEmpe") : Json.dbl(c, "depositAmtTotal");
            }
        }
        return Json.money(total);
    }

    static double contributedThisYear(Store s, JsonObject user, JsonObject account) {
        return sum(user, account, s.today().getYear(), false);
    }

    private static JsonElement hsaInfo(Store s, Req q) {
        JsonObject user = q.user();
        JsonObject a = s.accountById(user, q.p("flexAcctId"));
        if (a == null || !isHsa(a) || !a.has("_hsaInfo")) {
            throw ApiError.notFound("HSA " + q.p("flexAcctId"));
        }
        int year = s.today().getYear();
        JsonObject info = a.getAsJsonObject("_hsaInfo").deepCopy();
        double you = sum(user, a, year, true), total = sum(user, a, year, false);
        double youPrior = sum(user, a, year - 1, true), totalPrior = sum(user, a, year - 1, false);
        info.addProperty("currentYear", String.valueOf(year));
        info.addProperty("yourContributionsYTD", you);
        info.addProperty("employerContributionsYTD", Json.money(total - you));
        info.addProperty("totalContributionsYTD", total);
        info.addProperty("currentYearContributions", total);
        info.addProperty("currentYearTotContributions", Json.money(total + Json.dbl(info, "currentYearRolloverContributions")));
        info.addProperty("yourPriorYearContributions", youPrior);
        info.addProperty("employerPriorYearContributions", Json.money(totalPrior - youPrior));
        info.addProperty("priorYearContributions", totalPrior);
        info.addProperty("totalPriorContributions", Json.money(totalPrior + Json.dbl(info, "priorYearRolloverContributions")));
        info.addProperty("pendingAuthorizations", Json.dbl(a, "preauthBalance"));
        info.addProperty("totalAvailabletoSpend", Json.money(Json.dbl(a, "balance") - Json.dbl(a, "preauthBalance")));
        return info;
    }

    private static JsonElement investments(Store s, Req q) {
        JsonObject a = requireAccount(s, q.user(), q.qLong("flexaccountkey"));
        if (!a.has("_investments")) {
            throw ApiError.notFound("Investments of account " + Json.str(a, "flexAcctId"));
        }
        return a.get("_investments");
    }

    private static int investState(JsonObject user, String flexAcctId) {
        for (JsonObject st : Json.objects(user, "investmentSolutionStates")) {
            if (flexAcctId.equals(Json.str(st, "flexAcctId"))) {
                return Json.integer(st, "investSolutionState", 0);
            }
        }
        return 0;
    }

    private static JsonElement ssoUrl(Store s, Req q) {
        String trust = q.q("trustacctnum");
        for (JsonObject a : Json.objects(q.user(), "accounts")) {
            String accountTrust = Json.str(Json.objectAt(a, "_hsaInfo"), "trustAcctNum");
            if (isHsa(a) && accountTrust != null && (trust == null || trust.equals(accountTrust))
                && investState(q.user(), Json.str(a, "flexAcctId")) == 1) {
                return new JsonPrimitive("https://invest.example/devenir/sso?account=" + accountTrust
                    + "&ticket=" + s.randomHex(16));
            }
        }
        throw ApiError.notFound("Investment account " + (trust == null ? "" : trust));
    }

    private static JsonElement investors(Req q) {
        JsonArray out = new JsonArray();
        Json.objects(q.user(), "investors").forEach(i ->
            out.add(Json.obj("investorId", Json.str(i, "investorId"), "flexAcctId", Json.str(i, "flexAcctId"))));
        return out;
    }

    private static JsonObject investor(Store s, Req q) {
        JsonObject i = s.find(q.user(), "investors", "investorId", q.p("investorId"));
        if (i == null) {
            throw ApiError.notFound("Investor " + q.p("investorId"));
        }
        return i;
    }

    private static JsonElement investorAccounts(Store s, Req q) {
        JsonObject i = investor(s, q);
        JsonArray out = new JsonArray();
        for (JsonObject a : Json.objects(i, "accounts")) {
            out.add(Json.obj("accountId", Json.str(a, "accountId"), "investorId", Json.str(i, "investorId"),
                "accountType", Json.str(a, "accountType"), "tradingType", Json.str(a, "tradingType"),
                "status", Json.str(a, "status")));
        }
        return Json.obj("accounts", out);
    }

    private static JsonElement investorSummary(Store s, Req q) {
        JsonObject a = s.find(investor(s, q), "accounts", "accountId", q.p("accountId"));
        if (a == null) {
            throw ApiError.notFound("Investor account " + q.p("accountId"));
        }
        return Json.obj("accountId", Json.str(a, "accountId"), "equity", a.get("_equity"));
    }

    /** The SMA vendor's investment portal, a plain page: the positions of the HSA named by "account". */
    private static StandInServer.Reply investmentPortal(Store s, Req q) {
        StringBuilder rows = new StringBuilder();
        for (JsonObject user : s.users.values()) {
            for (JsonObject i : Json.objects(user, "investors")) {
                if (!Json.str(i, "flexAcctId", "").equals(q.q("account"))) {
                    continue;
                }
                for (JsonObject a : Json.objects(i, "accounts")) {
                    for (JsonObject p : Json.objects(Json.objectAt(a, "_equity"), "equityPositions")) {
                        rows.append("<li>").append(Json.str(p, "symbol")).append(" ").append(Json.str(p, "name"))
                            .append(": $").append(String.format("%.2f", Json.dbl(p, "marketValue"))).append("</li>");
                    }
                }
            }
        }
        if (rows.length() == 0) {
            throw ApiError.notFound("Investment account " + q.q("account"));
        }
        StandInServer.Reply page = new StandInServer.Reply(200, null).header("Content-Type", "text/html; charset=utf-8");
        page.text = "<!DOCTYPE html><html><head><title>Investment Portal</title></head><body><h1>Investment Portal</h1><ul>"
            + rows + "</ul></body></html>";
        return page;
    }

    // Contributions.

    private static JsonElement contributions(Store s, Req q) {
        JsonObject a = requireAccount(s, q.user(), q.qLong("flexaccountkey"));
        if (!isHsa(a)) {
            throw ApiError.notFound("HSA " + Json.str(a, "flexAcctId"));
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : Json.objects(q.user(), "contributions")) {
            if (Json.lng(c, "flexAcctKey", -2) == Json.lng(a, "flexAccountKey", -1)) {
                out.add(c);
            }
        }
        return out;
    }

    private static int transferDelay(Store s, JsonObject user) {
        return Json.integer(s.tpa(Json.str(user, "tpaId")), "externalAccountTransferDaysToDelay", 2);
    }

    private static LocalDate priorYearDeadline(Store s) {
        LocalDate d = PRIOR_YEAR_DEADLINE.atYear(s.today().getYear());
        return s.today().isAfter(d) ? null : d;
    }

    private static JsonElement dateBounds(Store s, Req q) {
        JsonObject user = q.user();
        String partner = q.p("dataPartnerId");
        boolean known = false;
        for (JsonObject a : Json.objects(user, "accounts")) {
            known |= partner.equals(Json.str(a, "productPartnerId"));
            for (JsonObject b : Json.objects(a, "externalBankAccounts")) {
                known |= partner.equals(Json.str(b, "dataPartnerId"));
            }
        }
        if (!known) {
            throw ApiError.notFound("Data partner " + partner);
        }
        int delay = transferDelay(s, user);
        LocalDate prior = priorYearDeadline(s);
        return Json.obj("earliestContributionDate", Json.iso(s.today().plusDays(delay)),
            "latestPriorContributionDate", prior == null ? null : Json.iso(prior),
            "latestCurrentContributionDate", Json.iso(LocalDate.of(s.today().getYear(), 12, 31)),
            "externalAccountTransferDaysToDelay", delay);
    }

    private static JsonElement addContribution(Store s, Req q) {
        JsonObject user = q.user();
        JsonObject body = q.jsonObject();
        JsonObject a = requireAccount(s, user, Json.lng(body, "flexAcctKey", -1));
        if (!isHsa(a)) {
            throw ApiError.badRequest("Contributions can only be made to an HSA.");
        }
        double total = Json.dbl(body, "depositAmtTotal");
        double employee = Json.has(body, "depositAmtEmpe") ? Json.dbl(body, "depositAmtEmpe") : total;
        if (total <= 0 || Json.money(total) != total) {
            throw ApiError.badField("depositAmtTotal");
        }
        if (employee != total) {
            throw ApiError.badField("depositAmtEmpe");
        }
        int yearCode = Json.integer(body, "contributionYear", 0);
        if (yearCode != 0 && yearCode != 1) {
            throw ApiError.badField("contributionYear");
        }
        int taxYear = s.today().getYear() - yearCode;
        LocalDate date = Json.parseBasic(Json.str(body, "depositDte", Json.str(body, "displayDte")));
        if (date == null) {
            throw ApiError.badField("depositDte");
        }
        LocalDate earliest = s.today().plusDays(transferDelay(s, user));
        LocalDate latest = yearCode == 0 ? LocalDate.of(taxYear, 12, 31) : priorYearDeadline(s);
        if (latest == null) {
            throw ApiError.badRequest("Contributions for " + taxYear + " are closed.");
        }
        if (date.isBefore(earliest) || date.isAfter(latest)) {
            throw ApiError.badRequest("The contribution date must be between " + Json.basic(earliest) + " and " + Json.basic(latest) + ".");
        }
        long bankKey = Json.lng(body, "extBankAcctKey", 0);
        JsonObject bank = null;
        for (JsonObject b : Json.objects(a, "externalBankAccounts")) {
            if (Json.lng(b, "extBankAcctKey", -1) == bankKey) {
                bank = b;
            }
        }
        if (bank == null) {
            throw ApiError.badField("extBankAcctKey");
        }
        if (Json.integer(bank, "bankAccountStatusCdeEnumeration", 0) != 1) {
            throw ApiError.badRequest("The bank account is not active yet.");
        }
        JsonObject info = Json.objectAt(a, "_hsaInfo");
        boolean single = "S".equals(Json.str(info, "hSACoverageTier"));
        double limit = yearCode == 0 ? Json.dbl(info, single ? "currYrSingleLimit" : "currYrFamilyLimit")
            : Json.dbl(info, single ? "priorYrSingleLimit" : "priorYrFamilyLimit");
        double already = sum(user, a, taxYear, false);
        if (limit > 0 && already + total > limit + 0.001) {
            throw ApiError.badRequest("The contribution exceeds the " + taxYear + " limit of " + limit
                + " (" + Json.money(limit - already) + " left).");
        }
        JsonObject c = Json.obj("flexAcctKey", Json.lng(a, "flexAccountKey", 0), "displayDte", Json.basic(date),
            "depositAmtTotal", Json.money(total), "depositAmtEmpe", Json.money(employee));
        c.addProperty("_taxYear", taxYear);
        c.addProperty("_status", "PENDING");
        c.addProperty("_extBankAcctKey", bankKey);
        Json.arrayAt(user, "contributions").add(c);
        ProfileHandlers.addMessage(s, user, 37, "Contribution scheduled",
            "<p>A contribution of $" + String.format("%.2f", total) + " to your HSA is scheduled for "
                + date.getMonthValue() + "/" + date.getDayOfMonth() + "/" + date.getYear() + ".</p>");
        return c;
    }

    // The bank account contributions are drawn from.

    static boolean validRouting(String r) {
        if (r == null || !r.matches("\\d{9}")) {
            return false;
        }
        int[] d = r.chars().map(ch -> ch - '0').toArray();
        return (3 * (d[0] + d[3] + d[6]) + 7 * (d[1] + d[4] + d[7]) + (d[2] + d[5] + d[8])) % 10 == 0;
    }

    /** The bank accounts of the HSAs, in the form the account form fills in (ApiExternalBankAccount). */
    private static JsonElement bankAccounts(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject a : Json.objects(user, "accounts")) {
            if (!isHsa(a)) {
                continue;
            }
            for (JsonObject b : Json.objects(a, "externalBankAccounts")) {
                String[] names = Json.str(b, "bankAccountName", "").split(" ", 2);
                out.add(Json.obj("avsLastName", Json.str(b, "_avsLastName", names.length > 1 ? names[1] : ""),
                    "bankAccountNumber", Json.str(b, "bankAccountNumber"),
                    "bankAccountStatusCde", Json.integer(b, "bankAccountStatusCdeEnumeration", 0),
                    "avsFirstName", Json.str(b, "_avsFirstName", names[0]),
                    "bankAcctTypeCde", Json.integer(b, "bankAcctTypeCdeEnumeration", 0),
                    "bankRoutingNumber", Json.str(b, "bankRoutingNumber"), "confirmDte", Json.str(b, "confirmDte"),
                    "dataPartnerId", Json.str(b, "dataPartnerId"), "extBankAcctKey", Json.lng(b, "extBankAcctKey", 0),
                    "tpaId", Json.str(b, "tpaId")));
            }
        }
        return out;
    }

    private static JsonElement saveBankAccount(Store s, Req q, boolean create) {
        JsonObject user = q.user();
        JsonObject body = q.jsonObject();
        JsonObject employee = Json.objectAt(user, "employee");
        String first = Req.field(body, "avsFirstName"), last = Req.field(body, "avsLastName");
        if (!first.equalsIgnoreCase(Json.str(employee, "firstName", "")) || !last.equalsIgnoreCase(Json.str(employee, "lastName", ""))) {
            throw ApiError.badRequest("The account holder's name does not match the participant's name.");
        }
        String routing = Req.field(body, "bankRoutingNumber");
        if (!validRouting(routing)) {
            throw ApiError.badField("bankRoutingNumber");
        }
        String number = Req.field(body, "bankAccountNumber");
        if (!number.matches("\\d{4,17}")) {
            throw ApiError.badField("bankAccountNumber");
        }
        int type = Json.integer(body, "bankAcctTypeCde", 0);
        if (type != 1 && type != 2) {
            throw ApiError.badField("bankAcctTypeCde");
        }
        String partner = Json.str(body, "dataPartnerId");
        JsonObject target = null;
        JsonObject existing = null;
        long key = Json.lng(body, "extBankAcctKey", 0);
        for (JsonObject a : Json.objects(user, "accounts")) {
            if (!isHsa(a) || (partner != null && !partner.equals(Json.str(a, "productPartnerId")))) {
                continue;
            }
            if (target == null) {
                target = a;
            }
            for (JsonObject b : Json.objects(a, "externalBankAccounts")) {
                if (!create && Json.lng(b, "extBankAcctKey", -1) == key) {
                    existing = b;
                    target = a;
                }
            }
        }
        if (target == null) {
            throw ApiError.notFound("HSA for data partner " + partner);
        }
        if (!create && existing == null) {
            throw ApiError.notFound("Bank account " + key);
        }
        JsonObject b = existing != null ? existing : new JsonObject();
        if (existing == null) {
            b.addProperty("extBankAcctKey", s.newKey());
            Json.arrayAt(target, "externalBankAccounts").add(b);
        }
        String last4 = number.substring(number.length() - 4);
        // A new account waits until the participant confirms the two deposits it was sent.
        b.addProperty("bankAccountStatusCdeEnumeration", existing == null ? PENDING_VALIDATION : 1);
        if (existing == null) {
            JsonArray deposits = new JsonArray();
            deposits.add((Integer.parseInt(s.randomHex(1), 16) % 99 + 1) / 100.0);
            deposits.add((Integer.parseInt(s.randomHex(1), 16) % 99 + 1) / 100.0);
            b.add("_microDeposits", deposits);
        }
        b.addProperty("bankAcctTypeCdeEnumeration", type);
        b.addProperty("bankAccountNumber", "****" + last4);
        b.addProperty("bankRoutingNumber", routing);
        b.addProperty("bankAcctNickName", (type == 1 ? "Checking" : "Savings") + " ****" + last4);
        b.addProperty("bankAccountName", first + " " + last);
        b.addProperty("dataPartnerId", Json.str(target, "productPartnerId"));
        b.addProperty("confirmDte", Json.basic(s.today()));
        b.addProperty("tpaId", Json.str(user, "tpaId"));
        b.addProperty("_avsFirstName", first);
        b.addProperty("_avsLastName", last);
        return new JsonObject();
    }

    /**
     * Confirms a pending bank account with the two deposit amounts (in either order) and its routing
     * number; a wrong amount leaves it pending. The answer is the message the app reads.
     */
    private static JsonElement validateBankAccount(Req q) {
        JsonObject body = q.jsonObject();
        long key = Json.lng(body, "extBankAcctKey", 0);
        for (JsonObject a : Json.objects(q.user(), "accounts")) {
            for (JsonObject b : Json.objects(a, "externalBankAccounts")) {
                if (Json.lng(b, "extBankAcctKey", -1) != key) {
                    continue;
                }
                if (Json.integer(b, "bankAccountStatusCdeEnumeration", 0) != PENDING_VALIDATION) {
                    throw ApiError.badRequest("The bank account needs no validation.");
                }
                JsonArray sent = Json.arrayAt(b, "_microDeposits");
                double one = Json.dbl(body, "amount1"), two = Json.dbl(body, "amount2");
                double first = sent.get(0).getAsDouble(), second = sent.get(1).getAsDouble();
                boolean amounts = (one == first && two == second) || (one == second && two == first);
                if (!amounts || !Json.str(b, "bankRoutingNumber", "").equals(Json.str(body, "bankRoutingNumber"))) {
                    return new JsonPrimitive("Validation was unsuccessful. The amounts or the routing number do not match.");
                }
                b.addProperty("bankAccountStatusCdeEnumeration", 1);
                b.remove("_microDeposits");
                return new JsonPrimitive("Validation was successful. Now your direct deposit bank account is active.");
            }
        }
        throw ApiError.notFound("Bank account " + key);
    }

    // Eligible expenses.

    private static JsonElement expenses(Store s, Req q) {
        String plan = q.qRequired("planprofileid");
        JsonObject account = null;
        for (JsonObject a : Json.objects(q.user(), "accounts")) {
            if (plan.equals(Json.str(a, "planId"))) {
                account = a;
            }
        }
        if (account == null) {
            throw ApiError.notFound("Plan " + plan);
        }
        for (String f : new String[]{"occurredfrom", "occurredto"}) {
            if (q.q(f) != null && Json.parseBasic(q.q(f)) == null) {
                throw ApiError.badField(f);
            }
        }
        String type = Json.str(account, "accountType", "");
        JsonArray out = new JsonArray();
        for (JsonObject e : Json.objects(s.catalog(), "expenses")) {
            boolean eligible = contains(e, "_eligible", type);
            boolean lmn = contains(e, "_withLMN", type);
            boolean rx = contains(e, "_withRx", type);
            out.add(Json.obj("expenseId", Json.lng(e, "expenseId", 0), "expenseName", Json.str(e, "expenseName"),
                "expenseDescription", Json.str(e, "expenseDescription"), "eligible", eligible, "eligibleWithLMN", lmn,
                "eligibleWithRx", rx, "inEligible", !eligible && !lmn && !rx));
        }
        return out;
    }

    private static boolean contains(JsonObject o, String key, String value) {
        for (JsonElement e : Json.arrayAt(o, key)) {
            if (e.getAsString().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }
}
