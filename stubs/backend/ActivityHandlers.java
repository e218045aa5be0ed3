// Backend stand-in (test and development use only): what happened on the accounts. Account activity
// (claims, card swipes, HSA transactions, bill pays, deposits) with the balance-due filter, reassociated
// activity, card transactions and their details, claim lines and marking them paid, scheduled payments
// and their cancelling, receipts (upload to an expense, a card transaction or a claim; read back),
// online repayment of a balance due, and the claims service (list, one claim, entry template, submit).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import backend.StandInServer.Auth;
import backend.StandInServer.Req;
import backend.StandInServer.Router;

final class ActivityHandlers {
    private static final String P = "ServiceProvider/services/participant/";
    private static final String IDS = "{tpaId}/{employerId}/{employeeId}";
    static final int ADD_RECEIPT = 0x1;
    static final int MARK_AS_PAID = 0x2;
    static final long ONLINE_REPAYMENT = 1L << 5;

    private ActivityHandlers() {
    }

    static void register(Router r, Store s) {
        r.add("GET", P + "accountactivity/{tpaId}/{employerId}/{participantId}", Auth.SESSION, q -> activity(s, q));
        r.add("GET", P + "accountactivity/reassoc/{tpaId}/{employerId}/{participantId}", Auth.SESSION, q -> reassocActivity(s, q));
        r.add("GET", P + "transactions/" + IDS, Auth.SESSION, q -> Json.arrayAt(q.user(), "transactions"));
        r.add("GET", P + "transactions/additionalinfo/" + IDS, Auth.SESSION, q -> additionalInfo(q));
        r.add("GET", P + "claims/fxclaimlines/" + IDS, Auth.SESSION, q -> claimLines(q));
        r.add("PUT", P + "claims/fxclaimlines/" + IDS, Auth.GATEWAY, q -> payClaimLine(s, q));
        r.add("GET", P + "payments/scheduled/" + IDS, Auth.SESSION, q -> Json.arrayAt(q.user(), "scheduledPayments"));
        r.add("DELETE", P + "payments/scheduled/" + IDS + "/{taskScheduleKey}", Auth.GATEWAY, q -> cancelPayment(s, q));

        r.add("GET", P + "receipts/" + IDS + "/{fileKey}", Auth.SESSION, q -> receipt(q));
        r.add("POST", P + "receipts/expense/" + IDS, Auth.GATEWAY, q -> receiptForExpense(s, q));
        r.add("POST", P + "receipts/pos/" + IDS, Auth.GATEWAY, q -> receiptForTransaction(s, q));
        r.add("POST", P + "receipts/claim/" + IDS, Auth.GATEWAY, q -> receiptForClaim(s, q));

        r.add("GET", P + "repayment/balancealert/" + IDS, Auth.SESSION, q -> balanceAlert(s, q));
        r.add("GET", P + "repayment/authtext/" + IDS, Auth.SESSION, q -> authText(s, q));
        r.add("GET", P + "repayment/bankaccounts/" + IDS, Auth.SESSION, q -> repaymentBankAccounts(s, q.user()));
        r.add("GET", P + "repayment/avoidoverpaymenttext/" + IDS, Auth.SESSION, q -> tpaText(s, q, "avoidOverpaymentText"));
        r.add("GET", P + "repayment/confirmationtext/" + IDS, Auth.SESSION, q -> confirmationText(s, q));
        r.add("POST", P + "repayment/" + IDS, Auth.SESSION, q -> repayAmount(s, q));
        r.add("POST", P + "repayment/transactions/" + IDS, Auth.SESSION, q -> repayTransactions(s, q));

        r.add("GET", P + "claims/" + IDS, Auth.SESSION, q -> claims(q));
        r.add("GET", P + "claims/claimentrytemplate/" + IDS, Auth.SESSION, q -> {
            q.requireApiVersion("12.0");
            return claimTemplate(s, q);
        });
        r.add("POST", P + "claims/{tpaId}/{employerId}/{participantId}", Auth.GATEWAY, q -> {
            q.requireApiVersion("8.0");
            return submitClaim(s, q);
        });
    }

    // Activity.

    private static boolean owes(JsonObject item) {
        int status = Json.integer(item, "repaymentStatus", 0);
        return Json.dbl(item, "balanceDue") > 0 && (status == 0 || status == 3);
    }

    private static JsonArray newestFirst(List<JsonObject> items) {
        items.sort(Comparator.comparing((JsonObject i) -> {
            LocalDate d = Json.date(i, "date");
            return d == null ? LocalDate.MIN : d;
        }).reversed());
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    private static JsonElement activity(Store s, Req q) {
        int filter = q.q("filteraccountactivity") == null ? 0 : q.qInt("filteraccountactivity");
        if (filter != 0 && filter != 1) {
            throw ApiError.badField("filteraccountactivity");
        }
        List<JsonObject> items = Json.objects(q.user(), "activity");
        if (filter == 1) {
            items.removeIf(i -> !owes(i));
        }
        // Each item names its account by the account's own description (its plan's, else its header).
        items.replaceAll(i -> {
            JsonObject a = s.accountByKey(q.user(), Json.lng(i, "flexAcctKey", -1));
            JsonObject copy = i.deepCopy();
            if (a != null && !Json.has(i, "customDescription")) {
                copy.addProperty("customDescription", Json.str(a, "customPlanDescription", Json.str(a, "accountDisplayHeader")));
            }
            return copy;
        });
        return newestFirst(items);
    }

    private static JsonElement reassocActivity(Store s, Req q) {
        AccountHandlers.requireAccount(s, q.user(), q.qLong("flexaccountkey"));
        String flexAcctId = q.qRequired("reassocflexacctid");
        for (JsonObject r : Json.objects(q.user(), "reassocActivity")) {
            if (flexAcctId.equals(Json.str(r, "flexAcctId"))
                && same(q.q("reassoctpaid"), Json.str(r, "tpaId"))
                && same(q.q("reassocemployerid"), Json.str(r, "emprId"))
                && same(q.q("reassocparticipantid"), Json.str(r, "participantId"))) {
                return newestFirst(Json.objects(r, "items"));
            }
        }
        throw ApiError.notFound("Reassociated account " + flexAcctId);
    }

    private static boolean same(String given, String stored) {
        return given == null || given.equals(stored);
    }

    private static JsonObject transaction(Req q, String transactionId) {
        for (JsonObject t : Json.objects(q.user(), "transactions")) {
            if (transactionId.equals(Json.str(t, "transactionId"))) {
                return t;
            }
        }
        return null;
    }

    private static JsonElement additionalInfo(Req q) {
        JsonObject t = transaction(q, q.qRequired("transactionid"));
        if (t == null || q.qLong("seqnumber") != Json.lng(t, "seqNumber", -1)
            || !q.qRequired("settlementdate").equals(Json.str(t, "settlementDate"))) {
            throw ApiError.notFound("Transaction");
        }
        return Json.objectAt(t, "_additionalInfo");
    }

    // Claim lines.

    private static JsonArray lines(Req q, String claimId) {
        JsonObject all = Json.objectAt(q.user(), "fxClaimLines");
        if (claimId == null || !all.has(claimId)) {
            throw ApiError.notFound("Claim " + claimId);
        }
        return all.getAsJsonArray(claimId);
    }

    private static JsonElement claimLines(Req q) {
        return lines(q, q.qRequired("claimid"));
    }

    private static JsonElement payClaimLine(Store s, Req q) {
        String claimId = q.qRequired("claimid");
        JsonArray lines = lines(q, claimId);
        double paid = q.qDouble("paidamount");
        if (paid <= 0) {
            throw ApiError.badField("paidamount");
        }
        JsonObject line = null;
        Integer number = q.q("claimline") == null ? null : q.qInt("claimline");
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            if (number == null ? line == null && owed(l) > 0 : Json.integer(l, "claimLine", -1) == number) {
                line = l;
            }
        }
        if (line == null) {
            throw ApiError.notFound("Claim line " + (number == null ? "with an amount owed" : number));
        }
        if (paid > owed(line) + 0.001) {
            throw ApiError.badRequest("The paid amount is more than the " + owed(line) + " owed on the line.");
        }
        line.addProperty("_paidAmount", Json.money(Json.dbl(line, "_paidAmount") + paid));
        double remaining = 0;
        for (JsonElement e : lines) {
            remaining += owed(e.getAsJsonObject());
        }
        for (JsonObject item : Json.objects(q.user(), "activity")) {
            if (claimId.equals(Json.str(item, "claimId"))) {
                item.addProperty("remainingResponsibilityAmount", Json.money(remaining));
                if (remaining <= 0.001) {
                    item.addProperty("actions", Json.integer(item, "actions", 0) & ~MARK_AS_PAID);
                    item.addProperty("statusCode", 6);
                    item.addProperty("status", "Paid Out of Pocket");
                }
            }
        }
        return new JsonPrimitive(true);
    }

    private static double owed(JsonObject line) {
        return Json.money(Json.dbl(line, "outOfPocketAmt") - Json.dbl(line, "_paidAmount"));
    }

    private static JsonElement cancelPayment(Store s, Req q) {
        long key;
        try {
            key = Long.parseLong(q.p("taskScheduleKey"));
        } catch (NumberFormatException e) {
            throw ApiError.badField("taskScheduleKey");
        }
        JsonArray payments = Json.arrayAt(q.user(), "scheduledPayments");
        for (int i = 0; i < payments.size(); i++) {
            if (Json.lng(payments.get(i).getAsJsonObject(), "taskScheduleKey", -1) == key) {
                payments.remove(i);
                JsonArray activity = Json.arrayAt(q.user(), "activity");
                for (int j = activity.size() - 1; j >= 0; j--) {
                    JsonObject info = Json.objectAt(activity.get(j).getAsJsonObject(), "HSABillPayInfo");
                    if (Json.lng(info, "taskSchKey", -1) == key) {
                        activity.remove(j);
                    }
                }
                return new JsonObject();
            }
        }
        throw ApiError.notFound("Scheduled payment " + key);
    }

    // Receipts.

    private static JsonElement receipt(Req q) {
        JsonObject receipts = Json.objectAt(q.user(), "receipts");
        if (!receipts.has(q.p("fileKey"))) {
            throw ApiError.notFound("Receipt " + q.p("fileKey"));
        }
        return receipts.get(q.p("fileKey"));
    }

    /** Stores the uploaded image and attaches it to the items; returns the new file key. */
    private static long storeReceipt(Store s, Req q, List<JsonObject> items) {
        JsonObject body = q.jsonObject();
        String base64 = Req.field(body, "base64");
        try {
            Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw ApiError.badField("base64");
        }
        long fileKey = s.newKey();
        JsonObject stored = Json.obj("base64", base64, "fileName", Json.str(body, "fileName", "receipt_" + fileKey + ".jpg"),
            "fileFormat", Json.integer(body, "fileFormat", 4096), "fileSize", (long) base64.length());
        Json.objectAt(q.user(), "receipts").add(String.valueOf(fileKey), stored);
        for (JsonObject item : items) {
            item.addProperty("hasReceipts", true);
            item.addProperty("hasReceipt", true);
            Json.arrayAt(item, "receiptsDetails").add(Json.obj("uploadDate", Json.basic(s.today()), "fileKey", fileKey));
            if (item.has("actions")) {
                item.addProperty("actions", Json.integer(item, "actions", 0) & ~ADD_RECEIPT);
            }
            if (Json.integer(item, "statusCode", 0) == 7) {
                item.addProperty("statusCode", 10);
                item.addProperty("status", "Submitted - Under Review");
            }
            if (item.has("canUploadReceipt")) {
                item.addProperty("canUploadReceipt", false);
            }
        }
        return fileKey;
    }

    private static List<JsonObject> matching(JsonObject user, String list, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Json.objects(user, list)) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    private static JsonElement receiptForExpense(Store s, Req q) {
        long expenseKey = q.qLong("expensekey");
        q.qInt("origincde");
        List<JsonObject> items = matching(q.user(), "activity", i -> Json.lng(i, "expenseKey", -1) == expenseKey);
        if (items.isEmpty()) {
            throw ApiError.notFound("Expense " + expenseKey);
        }
        long fileKey = storeReceipt(s, q, items);
        ProfileHandlers.receiptReceived(s, q.user(), c -> {
            List<JsonObject> details = Json.objects(c, "expenseDetails");
            return !details.isEmpty() && Json.lng(details.get(0), "expenseKey", -2) == expenseKey;
        });
        return new JsonPrimitive("DOC-" + fileKey);
    }

    private static JsonElement receiptForTransaction(Store s, Req q) {
        String transId = q.qRequired("transid");
        String settlement = q.qRequired("settlementdate");
        if (Json.parseBasic(settlement) == null) {
            throw ApiError.badField("settlementdate");
        }
        long seq = q.qLong("seqnumber");
        List<JsonObject> items = matching(q.user(), "activity", i -> transId.equals(Json.str(i, "transactionKey"))
            || Json.lng(i, "seqNumber", -1) == seq && settlement.equals(Json.str(i, "settlementDate")));
        items.addAll(matching(q.user(), "transactions", t -> transId.equals(Json.str(t, "transactionId"))));
        if (items.isEmpty()) {
            throw ApiError.notFound("Transaction " + transId);
        }
        long fileKey = storeReceipt(s, q, items);
        for (JsonObject t : matching(q.user(), "transactions", t -> transId.equals(Json.str(t, "transactionId")))) {
            Json.arrayAt(Json.objectAt(t, "_additionalInfo"), "receiptsInfo").add(Json.obj("docDisplayName",
                "Receipt", "docId", "DOC-" + fileKey, "fileKey", fileKey, "originalFileName", "receipt.jpg",
                "tpaId", Json.str(q.user(), "tpaId"), "uploadDate", Json.basic(s.today())));
        }
        ProfileHandlers.receiptReceived(s, q.user(), c -> transId.equals(Json.str(c, "transactionKey")));
        return new JsonObject();
    }

    private static JsonElement receiptForClaim(Store s, Req q) {
        String claimId = q.qRequired("claimid");
        List<JsonObject> items = matching(q.user(), "activity",
            i -> claimId.equals(Json.str(i, "claimId")) || claimId.equals(Json.str(i, "claimKey")));
        if (items.isEmpty()) {
            throw ApiError.notFound("Claim " + claimId);
        }
        storeReceipt(s, q, items);
        ProfileHandlers.receiptReceived(s, q.user(),
            c -> claimId.equals(Json.str(c, "claimId")) || claimId.equals(Json.str(c, "claimKey")));
        return new JsonObject();
    }

    // Repayment.

    private static double totalDue(JsonObject user) {
        double due = 0;
        for (JsonObject i : Json.objects(user, "activity")) {
            if (owes(i)) {
                due += Json.dbl(i, "balanceDue");
            }
        }
        return Json.money(due);
    }

    private static JsonElement balanceAlert(Store s, Req q) {
        double due = totalDue(q.user());
        JsonObject out = Json.obj("balanceDue", due);
        if (due > 0) {
            out.addProperty("ineligibleChargeBalanceMessage", String.format("You have $%.2f in card purchases that"
                + " need a receipt or repayment. Repay the amount or upload receipts to avoid a suspended card.", due));
        }
        return out;
    }

    /**
     * The accounts a repayment can come from, read from what is held for the user: the account on
     * file for reimbursements (a new key whenever it changes), then the HSAs' bank accounts.
     */
    private static JsonArray repaymentBankAccounts(Store s, JsonObject user) {
        JsonArray out = new JsonArray();
        JsonObject employee = Json.objectAt(user, "employee");
        if (Json.has(employee, "bankAccountNumber")) {
            if (!Json.has(employee, "_bankAccountKey")) {
                employee.addProperty("_bankAccountKey", s.newKey());
            }
            out.add(Json.obj("bankAccountKey", Json.lng(employee, "_bankAccountKey", 0),
                "bankAccountName", Json.str(employee, "bankName", ""), "bankAccountNumber", Json.str(employee, "bankAccountNumber")));
        }
        for (JsonObject a : Json.objects(user, "accounts")) {
            for (JsonObject b : Json.objects(a, "externalBankAccounts")) {
                out.add(Json.obj("bankAccountKey", Json.lng(b, "extBankAcctKey", 0), "bankAccountName",
                    Json.str(b, "bankAcctNickName", Json.str(b, "bankAccountName", "")), "bankAccountNumber", Json.str(b, "bankAccountNumber")));
            }
        }
        return out;
    }

    private static JsonObject bankAccount(Store s, Req q, String name, Long key) {
        for (JsonElement e : repaymentBankAccounts(s, q.user())) {
            JsonObject b = e.getAsJsonObject();
            if (key != null ? Json.lng(b, "bankAccountKey", -1) == key : name.equals(Json.str(b, "bankAccountName"))) {
                return b;
            }
        }
        throw ApiError.notFound("Bank account " + (key != null ? key : name));
    }

    private static double amount(Req q) {
        double amount = q.qDouble("amount");
        if (amount <= 0) {
            throw ApiError.badField("amount");
        }
        return amount;
    }

    private static JsonElement authText(Store s, Req q) {
        JsonObject bank = bankAccount(s, q, q.qRequired("bankaccountname"), null);
        double amount = amount(q);
        return new JsonPrimitive(String.format("By selecting Submit, I authorize %s to debit $%.2f from my account %s (%s)"
            + " once, on or after today.", Json.str(s.tpa(Json.str(q.user(), "tpaId")), "name", "the administrator"),
            amount, Json.str(bank, "bankAccountName"), Json.str(bank, "bankAccountNumber")));
    }

    private static JsonElement tpaText(Store s, Req q, String key) {
        return new JsonPrimitive(Json.str(s.tpa(Json.str(q.user(), "tpaId")), key, ""));
    }

    private static JsonElement confirmationText(Store s, Req q) {
        double amount = amount(q);
        return new JsonPrimitive(String.format("Your repayment of $%.2f has been received and will be applied to your"
            + " balance due within 2 business days.", amount));
    }

    private static void requireRepayment(JsonObject user) {
        ProfileHandlers.requireRight(user, ONLINE_REPAYMENT, "repay online");
    }

    private static JsonElement repayAmount(Store s, Req q) {
        JsonObject user = q.user();
        requireRepayment(user);
        JsonObject body = q.jsonObject();
        double amount = Json.dbl(body, "amount");
        if (amount <= 0) {
            throw ApiError.badField("amount");
        }
        bankAccount(s, q, Json.str(body, "bankAccountName", ""), Json.has(body, "bankAccountKey") ? Json.lng(body, "bankAccountKey", 0) : null);
        double due = totalDue(user);
        if (amount > due + 0.001) {
            throw ApiError.badRequest(String.format("The amount is more than the balance due of $%.2f.", due));
        }
        List<JsonObject> items = Json.objects(user, "activity");
        items.removeIf(i -> !owes(i));
        items.sort(Comparator.comparing((JsonObject i) -> {
            LocalDate d = Json.date(i, "date");
            return d == null ? LocalDate.MIN : d;
        }));
        double left = amount;
        for (JsonObject i : items) {
            double owed = Json.dbl(i, "balanceDue");
            if (left + 0.001 >= owed) {
                left = Json.money(left - owed);
                markRepaid(s, i);
            } else if (left > 0) {
                i.addProperty("balanceDue", Json.money(owed - left));
                left = 0;
            }
        }
        ProfileHandlers.addMessage(s, user, 92, "Repayment received",
            String.format("<p>We received your repayment of $%.2f.</p>", amount));
        return new JsonObject();
    }

    private static void markRepaid(Store s, JsonObject item) {
        item.addProperty("repaymentStatus", 1);
        item.addProperty("repaymentInitiatedDate", Json.basic(s.today()));
    }

    private static JsonElement repayTransactions(Store s, Req q) {
        JsonObject user = q.user();
        requireRepayment(user);
        JsonElement body = q.json();
        if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) {
            throw ApiError.badRequest("At least one transaction to repay is required.");
        }
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject t = e.getAsJsonObject();
            long seq = Json.lng(t, "seqNumber", -1);
            String date = Json.str(t, "settlementDate");
            JsonObject found = null;
            for (JsonObject i : Json.objects(user, "activity")) {
                if (Json.lng(i, "seqNumber", -2) == seq && (date == null || date.equals(Json.str(i, "settlementDate")))) {
                    found = i;
                }
            }
            if (found == null) {
                throw ApiError.notFound("Transaction " + seq);
            }
            if (!owes(found)) {
                throw ApiError.badRequest("Transaction " + seq + " has no balance due.");
            }
            chosen.add(found);
        }
        double total = 0;
        for (JsonObject i : chosen) {
            total += Json.dbl(i, "balanceDue");
            markRepaid(s, i);
        }
        ProfileHandlers.addMessage(s, user, 92, "Repayment received",
            String.format("<p>We received your repayment of $%.2f.</p>", Json.money(total)));
        return new JsonObject();
    }

    // Claims service.

    private static JsonElement claims(Req q) {
        if (q.q("claimkey") == null) {
            return Json.arrayAt(q.user(), "claims");
        }
        long key = q.qLong("claimkey");
        for (JsonObject c : Json.objects(q.user(), "claims")) {
            if (Json.lng(c, "claimKey", -1) == key) {
                return c;
            }
        }
        throw ApiError.notFound("Claim " + key);
    }

    private static List<JsonObject> claimableAccounts(Store s, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : Json.objects(user, "accounts")) {
            LocalDate end = Json.date(a, "submitClaimsLastDate");
            if (end == null) {
                end = Json.date(a, "planEndDate");
            }
            LocalDate start = Json.date(a, "planStartDate");
            if (Json.bool(Json.objectAt(a, "accountDetailInfo"), "dPAccAllowManualClaims")
                && (start == null || !start.isAfter(s.today())) && (end == null || !s.today().isAfter(end))) {
                out.add(a);
            }
        }
        return out;
    }

    private static JsonElement claimTemplate(Store s, Req q) {
        JsonObject user = q.user();
        JsonArray accounts = new JsonArray();
        for (JsonObject a : claimableAccounts(s, user)) {
            accounts.add(Json.obj("flexAcctKey", Json.lng(a, "flexAccountKey", 0), "flexAcctId", Json.str(a, "flexAcctId"),
                "accountDisplayHeader", Json.str(a, "accountDisplayHeader")));
        }
        JsonArray claimants = new JsonArray();
        JsonObject e = Json.objectAt(user, "employee");
        claimants.add(Json.obj("dependentId", null, "name", Json.str(e, "firstName") + " " + Json.str(e, "lastName")));
        for (JsonObject d : Json.objects(user, "dependents")) {
            claimants.add(Json.obj("dependentId", Json.str(d, "dependentID"), "name", Json.str(d, "firstName") + " " + Json.str(d, "lastName")));
        }
        return Json.obj("planYear", q.q("planYear") == null ? "Active" : q.q("planYear"), "accounts", accounts,
            "claimants", claimants, "serviceCategories", Json.arrayAt(s.catalog(), "serviceCategories"));
    }

    private static JsonElement submitClaim(Store s, Req q) {
        JsonObject user = q.user();
        JsonObject body = q.jsonObject();
        long key = Json.lng(body, "flexAcctKey", -1);
        JsonObject account = null;
        for (JsonObject a : claimableAccounts(s, user)) {
            if (Json.lng(a, "flexAccountKey", -2) == key) {
                account = a;
            }
        }
        if (account == null) {
            throw ApiError.badField("flexAcctKey");
        }
        double amount = Json.dbl(body, "amount");
        if (amount <= 0) {
            throw ApiError.badField("amount");
        }
        LocalDate start = Json.parseBasic(Json.str(body, "serviceStartDate"));
        LocalDate planStart = Json.date(account, "planStartDate"), planEnd = Json.date(account, "planEndDate");
        if (start == null || start.isAfter(s.today()) || planStart != null && start.isBefore(planStart)
            || planEnd != null && start.isAfter(planEnd)) {
            throw ApiError.badField("serviceStartDate");
        }
        String provider = Req.field(body, "provider");
        long claimKey = s.newKey();
        String claimId = "CLM-" + claimKey;
        JsonObject e = Json.objectAt(user, "employee");
        String claimant = Json.str(body, "claimant", Json.str(e, "firstName") + " " + Json.str(e, "lastName"));
        JsonObject claim = Json.obj("claimKey", claimKey, "claimId", claimId, "flexAcctKey", key,
            "serviceStartDate", Json.basic(start), "serviceEndDate", Json.str(body, "serviceEndDate", Json.basic(start)),
            "amount", Json.money(amount), "provider", provider, "claimant", claimant,
            "status", "Submitted - Under Review", "submittedDate", Json.basic(s.today()));
        Json.arrayAt(user, "claims").add(claim);
        Json.arrayAt(user, "activity").add(Json.obj("actions", ADD_RECEIPT, "status", "Submitted - Under Review",
            "statusCode", 10, "type", "Member Claim", "typeCode", 5, "date", Json.basic(s.today()),
            "serviceStartDate", Json.basic(start), "claimKey", claimKey, "claimId", claimId, "claimant", claimant,
            "provider", provider, "description", Json.str(body, "description", provider),
            "acctTypeCode", Json.str(account, "accountType"), "flexAcctKey", key, "amount", Json.money(amount),
            "hasReceipts", false, "balanceDue", 0.0, "repaymentStatus", 2));
        JsonArray out = new JsonArray();
        out.add(claim);
        return out;
    }
}
