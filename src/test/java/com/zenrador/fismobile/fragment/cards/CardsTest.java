/*
 * Checks the debit card list reached from the profile hub, through one long scenario: listing, a
 * refused PIN, activation, showing the PIN, flipping a card to its dates, reporting cards lost
 * with and without a replacement, and requesting a new card. Each card is rendered as one string
 * of status, holder name, number and the labels of its visible buttons, so one list assertion
 * covers both content and which actions are offered. Cards are found by scrolling the RecyclerView
 * to each position. The app's dialog fragments are read as title and description text. New card
 * numbers are taken from the StandIn server's stored JSON, because the server assigns them.
 */
package com.zenrador.fismobile.fragment.cards;

import static com.zenrador.fismobile.StandIn.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bpc.fismobile.R;
import com.google.gson.JsonParser;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import app.dialog.AlertDialogFragment;
import com.zenrador.fismobile.view.cards.CardDetailsRowView;
import backend.StandInServer;

/** Job 32: debit cards from the profile hub. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    /**
     * Started once per class; storedLast4 reads jsmith's cards from it.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    /** Opens Cards from the profile hub and waits for the list. */
    private static void openCards(ActivityMain main) {
        // The profile hub's second row must be Cards; clicking it leads to the list, which is
        // waited on until it has at least one child.
        main.findViewById(R.id.header_profile).performClick();
        StandIn.waitUntil("the profile", () -> main.getNavController().getCurrentDestination().getId() == R.id.profile2_fragment);
        ViewGroup rows = main.findViewById(R.id.profile_list);
        StandIn.waitUntil("the profile rows", () -> rows.getChildCount() > 1);
        assertEquals("Cards", text(rows.getChildAt(1), R.id.title));
        rows.getChildAt(1).performClick();
        StandIn.waitUntil("the cards", () -> main.findViewById(R.id.cards_list) != null
            && ((RecyclerView) main.findViewById(R.id.cards_list)).getChildCount() > 0);
    }

    /** The card views of the list, each scrolled into view as a user scrolls to it. */
    private static List<View> cardViews(ActivityMain main) {
        // Each position is scrolled to and animated so the RecyclerView binds its holder; a
        // position whose holder is still null is skipped, so the result can be shorter than the
        // adapter's item count.
        RecyclerView list = main.findViewById(R.id.cards_list);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            StandIn.animate(main);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                views.add(holder.itemView);
            }
        }
        return views;
    }

    /** Each card of the list as "status name number [visible buttons]". */
    private static List<String> cards(ActivityMain main) {
        List<String> cards = new ArrayList<>();
        for (View card : cardViews(main)) {
            // Button order is fixed as pay, close, confirm, cancel, and only visible buttons are
            // added, so an active card reads e.g. "Active Jane A Smith •••• 4821 [View PIN] [Lost
            // / Stolen]".
            StringBuilder row = new StringBuilder(text(card, R.id.title_text) + " " + text(card, R.id.card_item_holder_name)
                + " " + text(card, R.id.card_item_number));
            for (int id : new int[]{R.id.pay_button, R.id.close_button, R.id.confirm_button, R.id.cancel_button}) {
                if (card.findViewById(id).getVisibility() == View.VISIBLE) {
                    row.append(" [").append(text(card, id)).append("]");
                }
            }
            cards.add(row.toString());
        }
        return cards;
    }

    /** The card ending in those digits, scrolled into view. */
    private static View card(ActivityMain main, String last4) {
        // Rescrolls the whole list on every call; the first card whose number ends with the digits
        // wins.
        for (View card : cardViews(main)) {
            if (text(card, R.id.card_item_number).endsWith(last4)) {
                return card;
            }
        }
        throw new AssertionError("No card " + last4);
    }

    /** The last digits of jsmith's card at that place in the stand-in's list. */
    private static String storedLast4(int index) {
        // Indexes the server's cards array, not the screen order: after the first report, index 2
        // is the third card stored, which the list shows first.
        return JsonParser.parseString(server.userJson("jsmith")).getAsJsonObject().getAsJsonArray("cards").get(index)
            .getAsJsonObject().get("cardLast4Digits").getAsString();
    }

    /** The title and description of the app's dialog that is showing, or null. */
    private static String dialog(ActivityMain main) {
        // Only the first AlertDialogFragment that has a view is read; visible title and
        // description are joined with " / ", e.g. "Card PIN / 2268", while a dialog showing one of
        // them yields that text alone.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlertDialogFragment && f.getView() != null) {
                List<String> texts = new ArrayList<>();
                for (int id : new int[]{R.id.title, R.id.description}) {
                    if (f.getView().findViewById(id).getVisibility() == View.VISIBLE) {
                        texts.add(text(f.getView(), id));
                    }
                }
                return String.join(" / ", texts);
            }
        }
        return null;
    }

    private static void press(ActivityMain main, String last4, int button) {
        card(main, last4).findViewById(button).performClick();
    }

    private static String back(ActivityMain main, String last4) {
        // Reads the card's effective and expiry rows as "start - end", which are only visible once
        // flip has turned the card.
        View card = card(main, last4);
        return ((CardDetailsRowView) card.findViewById(R.id.card_item_effective_date)).getValue() + " - "
            + ((CardDetailsRowView) card.findViewById(R.id.card_item_expire_date)).getValue();
    }

    /** Turns the card to its back and waits for its dates. */
    private static void flip(ActivityMain main, String last4) {
        // The click turns the card; the wait re-finds it each time because scrolling can rebind a
        // different view.
        card(main, last4).performClick();
        StandIn.waitUntil("the back of " + last4, () -> card(main, last4).findViewById(R.id.details_layout).getVisibility() == View.VISIBLE);
    }

    private static void waitForDialog(ActivityMain main, String text) {
        StandIn.waitUntil("a dialog " + text, () -> text.equals(dialog(main)));
    }

    @Test
    public void cardsListFlipActivatePinReportLostAndRequestNewCards() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        openCards(main);
        assertEquals(List.of("New Michael J Smith •••• 1937 [Activate] [View PIN] [Lost / Stolen]",
            "Active Jane A Smith •••• 4821 [View PIN] [Lost / Stolen]"), cards(main));

        // The PIN of a card not yet active: the stand-in refuses, and the app says why.
        press(main, "1937", R.id.close_button);
        // The PIN refusal comes as a platform AlertDialog, not the app's dialog fragment, so it is
        // read through StandIn.latestDialog and its message view.
        StandIn.waitUntil("the error", () -> StandIn.latestDialog() instanceof AlertDialog);
        AlertDialog error = (AlertDialog) StandIn.latestDialog();
        assertEquals("The PIN can be shown once the card is active.", text(error.getWindow().getDecorView(), android.R.id.message));
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        press(main, "1937", R.id.pay_button);
        // Only one of title and description is visible here, so the expected text has no " / ".
        waitForDialog(main, "Do you want to activate this card now?");
        StandIn.pressDialogButton(main, main.getString(R.string.activate));
        StandIn.waitUntil("the activated card", () -> cards(main).contains("Active Michael J Smith •••• 1937 [View PIN] [Lost / Stolen]"));
        press(main, "1937", R.id.close_button);
        waitForDialog(main, "Card PIN / 2268");
        StandIn.pressDialogButton(main, main.getString(R.string.ok));

        // The back of Jane's card, then her report: lost, with a replacement.
        flip(main, "4821");
        int year = LocalDate.now().getYear();
        // The expected range is built from the current year Y: from 06/01 of Y-1 to 05/31 of Y+2.
        assertEquals("06/01/" + (year - 1) + " - 05/31/" + (year + 2), back(main, "4821"));
        press(main, "4821", R.id.confirm_button);
        StandIn.waitUntil("the report screen", () -> main.findViewById(R.id.stolen_button) != null);
        ViewGroup subtitle = main.findViewById(R.id.subtitle_layout).findViewById(R.id.container);
        assertEquals("Report the card ending in 4821 as lost or stolen?", ((TextView) subtitle.getChildAt(0)).getText().toString());
        StandIn.waitUntil("the reissue text", () -> main.findViewById(R.id.reissue_text).getVisibility() == View.VISIBLE
            && !text(main.getWindow().getDecorView(), R.id.reissue_text).isEmpty());
        assertEquals("A replacement card arrives in 7 to 10 business days. Your current card stops working as soon as you order a new one.",
            text(main.getWindow().getDecorView(), R.id.reissue_text));
        RecyclerView options = main.findViewById(R.id.confirm_options);
        StandIn.waitUntil("the replacement options", () -> options.getChildCount() == 2);
        // Picks the first replacement option; the later report of 1937 picks none, and no
        // replacement card appears for it.
        options.getChildAt(0).findViewById(R.id.selectable_text).performClick();
        main.findViewById(R.id.stolen_button).performClick();
        // Waits for both the return to the cards screen and a third card, the replacement.
        StandIn.waitUntil("the cards again", () -> main.getNavController().getCurrentDestination().getId() == R.id.cards_fragment
            && cards(main).size() == 3);
        // The replacement's digits come from the server, so the assertion does not hard-code them.
        String newLast4 = storedLast4(2);
        assertEquals(List.of("New Jane A Smith •••• " + newLast4 + " [Activate] [View PIN] [Lost / Stolen]",
            "Active Michael J Smith •••• 1937 [View PIN] [Lost / Stolen]",
            "Lost / Stolen Jane A Smith •••• 4821"), cards(main));

        // Michael's card, lost without a replacement; then a new card for him, the dependent, from its back.
        press(main, "1937", R.id.confirm_button);
        StandIn.waitUntil("the report screen", () -> main.findViewById(R.id.stolen_button) != null);
        main.findViewById(R.id.stolen_button).performClick();
        StandIn.waitUntil("Michael's lost card", () -> main.getNavController().getCurrentDestination().getId() == R.id.cards_fragment
            && cards(main).contains("Lost / Stolen Michael J Smith •••• 1937"));
        flip(main, "1937");
        // Once flipped, the lost card offers only the cancel button, labelled Request New Card.
        assertEquals("Lost / Stolen Michael J Smith •••• 1937 [Request New Card]", cards(main).get(2));
        press(main, "1937", R.id.cancel_button);
        // A fourth card means the new card request reached the list; its digits are read from
        // index 3 of the server's array.
        StandIn.waitUntil("Michael's new card", () -> cards(main).size() == 4);
        assertEquals(List.of("New Jane A Smith •••• " + newLast4 + " [Activate] [View PIN] [Lost / Stolen]",
            "New Michael J Smith •••• " + storedLast4(3) + " [Activate] [View PIN] [Lost / Stolen]",
            "Lost / Stolen Jane A Smith •••• 4821", "Lost / Stolen Michael J Smith •••• 1937"), cards(main));
    }
}
