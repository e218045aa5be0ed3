/*
 * Drives the account activity list through marking one claim paid, in a Robolectric run. A
 * signed-in user opens the list, chooses the "Mark as Paid" menu entry, ticks the only selectable
 * claim and confirms in a choice sheet. The test then checks the reloaded list and the StandIn
 * server's stored user JSON. The final check uses a dot-all regular expression in which [^}]*
 * keeps the match inside one JSON object, so the paid amount of 210.0 must sit in the same object
 * as the id EXT-55120 and close it. The server starts once for the class, and StandIn.end runs
 * after each test.
 */
package com.zenrador.fismobile.fragment.accountactivity;

import static com.zenrador.fismobile.fragment.accountactivity.AccountActivityTest.item;
import static com.zenrador.fismobile.fragment.accountactivity.AccountActivityTest.menuAction;
import static com.zenrador.fismobile.fragment.accountactivity.AccountActivityTest.openActivity;
import static com.zenrador.fismobile.fragment.accountactivity.AccountActivityTest.openList;
import static com.zenrador.fismobile.fragment.accountactivity.AccountActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.StandInServer;

/** Job 24: marking a claim paid from the account activity list. */
@RunWith(RobolectricTestRunner.class)
public class MarkAsPaidTest {
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    @Test
    public void markAsPaidUpdatesTheChosenClaimsLines() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        RecyclerView list = openActivity(main);
        menuAction(main, R.id.menu, "Mark as Paid");
        // Only the claim the stand-in allows to be marked paid can be picked; nothing picked, nothing to mark.
        assertEquals(List.of("Emergency visit, Eligible for Reimbursement, $210.00"), rows(list));
        View markAsPaid = main.findViewById(R.id.mark_as_paid);
        // Nothing is ticked yet, so the button must start disabled; ticking the claim's checkbox
        // is what enables it.
        assertFalse(markAsPaid.isEnabled());
        item(list, "Emergency visit").findViewById(R.id.checkbox).performClick();
        assertTrue(markAsPaid.isEnabled());
        markAsPaid.performClick();
        // StandIn.animate runs before the choices are read, since the click just above is what
        // opens the sheet holding them.
        StandIn.animate(main);
        ViewGroup choices = main.findViewById(R.id.selectable_view);
        // The first row of the choice view must be the paid confirmation, and that same row is the
        // one clicked next.
        assertEquals("Yes, I have paid it", ((TextView) choices.getChildAt(0).findViewById(R.id.selectable_text)).getText().toString());
        choices.getChildAt(0).performClick();
        // Back on the list, reloaded.
        StandIn.waitUntil("the claim paid", () -> rows(openList(main)).contains("Emergency visit, Paid Out of Pocket, $210.00"));
        // The stand-in holds the claim line paid in full.
        assertTrue(server.userJson("jsmith").matches("(?s).*\"EXT-55120\"[^}]*\"_paidAmount\":210\\.0}.*"));
    }
}
