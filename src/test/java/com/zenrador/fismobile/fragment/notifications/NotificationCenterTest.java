/*
 * Tests the notification center against StandInServer: its mixed list of messages and
 * opportunities, the All, Opportunities and Messages filters, opening a message so it is marked
 * read, the row actions that mark a message unread or delete it, and opportunities that either
 * refuse with a reason or hide themselves. openNotificationCenter, opportunity, acknowledge and
 * status are public static, and rows is package-visible, so other test classes can use them.
 * stored() and status() read the server's user JSON to confirm what the app sent. Rows are looked
 * up among the RecyclerView's laid-out children, which is why opportunity() scrolls position by
 * position.
 */
package com.zenrador.fismobile.fragment.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bpc.fismobile.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.StandInServer;

/** Job 39: the notification center's messages and opportunities. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterTest {
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    /** Signs in, lets the first poll of the notification center run and opens it from the header. */
    public static ActivityMain openNotificationCenter(String username, String password) {
        return openNotificationCenter(StandIn.signIn(username, password));
    }

    /** The same for a user already signed in, on home. */
    public static ActivityMain openNotificationCenter(ActivityMain main) {
        // Moves the main looper forward four seconds of fake time so the first scheduled poll can
        // run, then waits until the main view model holds opportunities, so the center opens with
        // them already loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        StandIn.waitUntil("the first poll", () -> !main.getMainViewModel().getData().getValue().getOpportunities().isEmpty());
        main.findViewById(R.id.header_alert_icon).performClick();
        StandIn.waitUntil("the notification center",
            () -> main.getNavController().getCurrentDestination().getId() == R.id.notification_center_fragment);
        return main;
    }

    /** The first text of each row the list shows (a message's subject, an opportunity's title). */
    static List<String> rows(ActivityMain main) {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        StandIn.waitUntil("the rows", () -> true);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Message rows carry subject_text and opportunity rows carry title_text, so whichever
            // one the row has gives its first text.
            TextView first = row.findViewById(R.id.subject_text) != null ? row.findViewById(R.id.subject_text) : row.findViewById(R.id.title_text);
            rows.add(first.getText().toString());
        }
        return rows;
    }

    /**
     * Only message rows can match, because only they have subject_text; when no laid-out row
     * matches, it throws an AssertionError naming the subject.
     */
    private static View row(ActivityMain main, String subject) {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.subject_text);
            if (text != null && subject.contentEquals(text.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("No row " + subject);
    }

    /** Whether the row shows its message as unread: the subject in the primary colour, not grey. */
    private static boolean unread(View row) {
        // Unread is judged purely by the subject's current text colour being equal to
        // R.color.primary.
        return ((TextView) row.findViewById(R.id.subject_text)).getCurrentTextColor() == row.getContext().getColor(R.color.primary);
    }

    /** The stand-in's copy of the user's message with that key. */
    private static JsonObject stored(String user, long key) {
        // Scans the user's messages for the one whose communicationRequestKey equals key; the test
        // then looks for readDte or _deleted on it to see what the app reported.
        for (var m : JsonParser.parseString(server.userJson(user)).getAsJsonObject().getAsJsonArray("messages")) {
            if (m.getAsJsonObject().get("communicationRequestKey").getAsLong() == key) return m.getAsJsonObject();
        }
        throw new AssertionError("No message " + key);
    }

    @Test
    public void messagesAreOpenedMarkedAndDeletedBesideTheOpportunities() {
        ActivityMain main = openNotificationCenter("jsmith", "Benefits#1");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // All: three messages and eight opportunities, newest first.
        StandIn.waitUntil("all items", () -> list.getAdapter().getItemCount() == 11);
        assertEquals(List.of("Your FSA balance is below $1,500", "Receipt needed: Eye exam"), rows(main).subList(0, 2));
        main.findViewById(R.id.radio_opportunities).performClick();
        // The Opportunities filter leaves 8 of the 11 items, headed by the receipt reminder.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("Receipt needed: Eye exam", rows(main).get(0));
        main.findViewById(R.id.radio_messages).performClick();
        assertEquals(List.of("Your FSA balance is below $1,500", "Card purchase approved: Walgreens #4410 $45.00",
            "Reimbursement of $120.00 sent"), rows(main));
        // Of the three messages, only the first starts out unread.
        assertEquals(List.of(true, false, false), List.of(unread(row(main, "Your FSA balance is below $1,500")),
            unread(row(main, "Card purchase approved: Walgreens #4410 $45.00")), unread(row(main, "Reimbursement of $120.00 sent"))));

        // Opening the unread message shows it and marks it read.
        row(main, "Your FSA balance is below $1,500").findViewById(R.id.message_container).performClick();
        StandIn.waitUntil("the message", () -> main.getNavController().getCurrentDestination().getId() == R.id.message_fragment);
        assertEquals("Your FSA balance is below $1,500", ((TextView) main.findViewById(R.id.subject_text)).getText().toString());
        // The read mark is checked on the server's copy, where readDte appears once the app has
        // reported the opening.
        StandIn.waitUntil("the read mark", () -> stored("jsmith", 70001).has("readDte"));
        main.onBackPressed();
        StandIn.waitUntil("the list", () -> main.getNavController().getCurrentDestination().getId() == R.id.notification_center_fragment);

        // A read message is marked unread again, another deleted.
        main.findViewById(R.id.radio_messages).performClick();
        // The left action on a read message clears its readDte on the server, and the right action
        // on another marks that one _deleted.
        row(main, "Card purchase approved: Walgreens #4410 $45.00").findViewById(R.id.left_action_view).performClick();
        StandIn.waitUntil("the unread mark", () -> !stored("jsmith", 70002).has("readDte"));
        row(main, "Reimbursement of $120.00 sent").findViewById(R.id.right_action_view).performClick();
        StandIn.waitUntil("the deletion", () -> stored("jsmith", 70003).has("_deleted"));
        // After the deletion, the Messages filter shows two rows: the first now read, the second
        // now unread.
        StandIn.waitUntil("the new list", () -> rows(main).size() == 2);
        assertFalse(unread(row(main, "Your FSA balance is below $1,500")));
        assertTrue(unread(row(main, "Card purchase approved: Walgreens #4410 $45.00")));
    }

    /** The row of the opportunity with that title, the list scrolled to it as a user scrolls. */
    public static View opportunity(ActivityMain main, String title) {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        List<String> seen = new ArrayList<>();
        // Scrolls to each adapter position in turn and idles 20 ms so the row gets laid out. Every
        // title seen is collected for the failure message. On a match it returns item_container,
        // the part of the row the test clicks.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.title_text);
                if (text != null && title.contentEquals(text.getText())) return list.getChildAt(i).findViewById(R.id.item_container);
                if (text != null) seen.add(text.getText().toString());
            }
        }
        throw new AssertionError("No opportunity " + title + " in " + seen);
    }

    /** Waits for the app's message (a plain alert), returns its text and closes it with OK. */
    public static String acknowledge() {
        // Waits until StandIn's latest dialog is an AlertDialog, reads its message, presses the
        // positive button, and waits until the dialog is closed so the caller continues on the
        // screen beneath.
        StandIn.waitUntil("a message", () -> StandIn.latestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) StandIn.latestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitUntil("the message closed", () -> !dialog.isShowing());
        return message;
    }

    /**
     * Returns the opportunity's _status, or "Active" when the field is absent; throws when no
     * opportunity has that id.
     */
    public static String status(StandInServer server, String user, String id) {
        for (var o : JsonParser.parseString(server.userJson(user)).getAsJsonObject().getAsJsonArray("opportunities")) {
            if (o.getAsJsonObject().get("id").getAsString().equals(id)) {
                return o.getAsJsonObject().has("_status") ? o.getAsJsonObject().get("_status").getAsString() : "Active";
            }
        }
        throw new AssertionError("No opportunity " + id);
    }

    @Test
    public void anOpportunityTheUserMayNotActOnShowsWhyAndTheShopOfferIsHidden() {
        ActivityMain main = openNotificationCenter("bwong", "Northwind#2");
        main.findViewById(R.id.radio_opportunities).performClick();
        // Bob may not change his direct deposit: the app says so and stays on the list.
        opportunity(main, "Get reimbursed faster with direct deposit").performClick();
        // The refusal appears as an alert and the app stays on the notification center.
        assertEquals(main.getString(R.string.edit_profile_reimb_method_direct_deposit_error), acknowledge());
        assertEquals(R.id.notification_center_fragment, main.getNavController().getCurrentDestination().getId());
        // The FSA-store offer opens the shop question and is hidden for good.
        opportunity(main, "You have FSA money left to spend").performClick();
        // Answering No to the shop question is enough for the server to mark OPP-2003 Hidden.
        StandIn.pressDialogButton(main, main.getString(R.string.No));
        StandIn.waitUntil("the hidden offer", () -> status(server, "bwong", "OPP-2003").equals("Hidden"));
        // OPP-2005 staying Active shows that only the offer that was acted on changed.
        assertEquals("Active", status(server, "bwong", "OPP-2005"));
    }
}
