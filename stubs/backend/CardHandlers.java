// Backend stand-in (test and development use only): payment cards. The list, one card's dates, its
// PIN, the reissue text of the TPA, ordering a card (for the employee or a dependent, replacing the
// holder's current card) and status changes (activate, suspend, report lost or stolen, close), each
// checked against the card's present status (codes of com.zenrador.fismobile.model.cards.CardStatus).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.Set;

import backend.StandInServer.Auth;
import backend.StandInServer.Req;
import backend.StandInServer.Router;

final class CardHandlers {
    private static final String C = "ServiceProvider/services/participant/cards/";
    private static final String IDS = "{tpaId}/{employerId}/{employeeId}";
    static final int NEW = 1, ACTIVE = 2, TEMP_INACTIVE = 3, PERM_INACTIVE = 4, LOST_STOLEN = 5;
    static final long CREATE_DEPENDENT_CARD = 1L << 3;
    static final long REQUEST_NEW_CARD = 1L << 6;

    /** The statuses a card may move to from each status. */
    private static final Map<Integer, Set<Integer>> MOVES = Map.of(
        NEW, Set.of(ACTIVE, PERM_INACTIVE, LOST_STOLEN),
        ACTIVE, Set.of(TEMP_INACTIVE, PERM_INACTIVE, LOST_STOLEN),
        TEMP_INACTIVE, Set.of(ACTIVE, PERM_INACTIVE, LOST_STOLEN),
        PERM_INACTIVE, Set.of(),
        LOST_STOLEN, Set.of());

    private CardHandlers() {
    }

    static void register(Router r, Store s) {
        r.add("GET", C + "reissuetext/{tpaId}", Auth.SESSION, q -> reissueText(s, q));
        r.add("GET", C + IDS, Auth.SESSION, q -> Json.arrayAt(q.user(), "cards"));
        r.add("GET", C + IDS + "/{cardProxyNumber}", Auth.SESSION, q -> Json.objectAt(card(s, q), "_details"));
        r.add("GET", C + IDS + "/{cardProxyNumber}/pin", Auth.SESSION, q -> pin(s, q));
        r.add("POST", C + IDS, Auth.GATEWAY, q -> newCard(s, q));
        r.add("PUT", C + IDS + "/{cardProxyNumber}/status", Auth.GATEWAY, q -> status(s, q));
    }

    private static JsonObject card(Store s, Req q) {
        JsonObject c = s.find(q.user(), "cards", "cardProxyNumber", q.p("cardProxyNumber"));
        if (c == null) {
            throw ApiError.notFound("Card " + q.p("cardProxyNumber"));
        }
        return c;
    }

    private static JsonElement reissueText(Store s, Req q) {
        JsonObject tpa = s.tpa(q.p("tpaId"));
        if (tpa == null) {
            throw ApiError.notFound("TPA");
        }
        return Json.objectAt(tpa, "cardReissueText");
    }

    private static JsonElement pin(Store s, Req q) {
        JsonObject c = card(s, q);
        int status = Json.integer(c, "cardStatusCode", 0);
        if (status != ACTIVE && status != TEMP_INACTIVE) {
            throw ApiError.badRequest("The PIN can be shown once the card is active.");
        }
        return new JsonPrimitive(Json.str(c, "_pin"));
    }

    private static JsonElement newCard(Store s, Req q) {
        JsonObject user = q.user();
        ProfileHandlers.requireRight(user, REQUEST_NEW_CARD, "order cards");
        String dependentId = q.q("dependentid");
        JsonObject holder;
        if (dependentId == null || dependentId.equals(Json.str(user, "employeeId"))) {
            dependentId = null;
            holder = Json.objectAt(user, "employee");
        } else {
            ProfileHandlers.requireRight(user, CREATE_DEPENDENT_CARD, "order dependent cards");
            holder = s.find(user, "dependents", "dependentID", dependentId);
            if (holder == null) {
                throw ApiError.notFound("Dependent " + dependentId);
            }
        }
        boolean replaces = false;
        for (JsonObject c : Json.objects(user, "cards")) {
            String cardDependent = Json.str(c, "dependentId");
            boolean same = dependentId == null ? cardDependent == null || cardDependent.isEmpty() : dependentId.equals(cardDependent);
            int status = Json.integer(c, "cardStatusCode", 0);
            if (same && status != PERM_INACTIVE && status != LOST_STOLEN) {
                c.addProperty("cardStatusCode", PERM_INACTIVE);
                replaces = true;
            }
        }
        String proxy = "PX" + s.newKey();
        String last4 = s.randomDigits(4);
        JsonObject card = Json.obj("firstName", Json.str(holder, "firstName"), "middleInitial", Json.str(holder, "middleInitial"),
            "lastName", Json.str(holder, "lastName"), "cardProxyNumber", proxy, "cardLast4Digits", last4,
            "dependentId", dependentId, "cardStatusCode", NEW);
        card.add("_details", Json.obj("cardEffectiveDate", Json.basic(s.today()),
            "cardExpireDate", Json.basic(s.today().plusYears(3).withDayOfMonth(1)), "dependentID", dependentId,
            "reissueCard", replaces));
        card.addProperty("_pin", s.randomDigits(4));
        Json.arrayAt(user, "cards").add(card);
        return new JsonObject();
    }

    private static JsonElement status(Store s, Req q) {
        JsonObject c = card(s, q);
        int to = q.qInt("status");
        int from = Json.integer(c, "cardStatusCode", 0);
        if (to < NEW || to > LOST_STOLEN) {
            throw ApiError.badField("status");
        }
        if (!MOVES.getOrDefault(from, Set.of()).contains(to)) {
            throw ApiError.badRequest("A card in status " + from + " cannot change to status " + to + ".");
        }
        c.addProperty("cardStatusCode", to);
        if (to == LOST_STOLEN) {
            ProfileHandlers.addMessage(s, q.user(), 16, "Card reported lost or stolen",
                "<p>The card ending in " + Json.str(c, "cardLast4Digits") + " was blocked. Order a new card from the Cards screen.</p>");
        }
        return new JsonObject();
    }
}
