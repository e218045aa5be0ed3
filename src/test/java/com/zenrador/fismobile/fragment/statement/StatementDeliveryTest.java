package com.zenrador.fismobile.fragment.statement;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bpc.fismobile.R;
import com.google.gson.JsonParser;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import backend.StandInServer;

/** Job 41: the statement e-delivery preference, reached from its opportunity. */
@RunWith(RobolectricTestRunner.class)
public class StatementDeliveryTest {
    /**
     * Kept from start to read the recorded requests and the stored user JSON.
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

    /** The option of the delivery grid with that label (the grid shows labels in capitals). */
    public static CheckedTextView option(ActivityMain main, int grid, int label) {
        RecyclerView options = main.findViewById(grid);
        // Waits until the grid has exactly two children; any other count keeps the wait going.
        StandIn.waitUntil("the options", () -> options.getChildCount() == 2);
        // The grid shows labels in capitals, so the string resource is upper-cased with the
        // default locale before it is compared.
        String text = main.getString(label).toUpperCase(Locale.getDefault());
        for (int i = 0; i < options.getChildCount(); i++) {
            CheckedTextView option = options.getChildAt(i).findViewById(R.id.selectable_text);
            // contentEquals compares against the shown CharSequence, whatever its concrete type.
            if (text.contentEquals(option.getText())) {
                return option;
            }
        }
        // A label with no matching option fails the test, naming the upper-cased text it looked
        // for.
        throw new AssertionError("No option " + text);
    }

    /** Taps that option. */
    public static void pick(ActivityMain main, int grid, int label) {
        option(main, grid, label).performClick();
        // A wait that is true at once, used to let the click's work run before the caller checks
        // the result.
        StandIn.waitUntil("the pick", () -> true);
    }

    private static String stored() {
        // Reads statementDelivery from the user's JSON and returns the entry for account HSA-1001
        // as a string; a missing object or key throws and fails the test.
        return JsonParser.parseString(server.userJson("jsmith")).getAsJsonObject()
            .getAsJsonObject("statementDelivery").get("HSA-1001").getAsString();
    }

    @Test
    public void goingPaperlessIsStoredAndEndsTheOpportunity() {
        ActivityMain main = NotificationCenterTest.openNotificationCenter("jsmith", "Benefits#1");
        main.findViewById(R.id.radio_opportunities).performClick();
        NotificationCenterTest.opportunity(main, "Go paperless for your HSA statements").performClick();
        StandIn.waitUntil("the delivery screen", () -> main.getNavController().getCurrentDestination().getId() == R.id.statement_delivery_fragment);
        // The delivery stored (electronic and paper) shows picked; picking it again sends nothing.
        StandIn.waitUntil("the stored delivery", () -> option(main, R.id.delivery_options, R.string.statement_delivery_electronic_and_paper_delivery).isChecked());
        pick(main, R.id.delivery_options, R.string.statement_delivery_electronic_and_paper_delivery);
        assertEquals(R.id.statement_delivery_fragment, main.getNavController().getCurrentDestination().getId());
        // Counts every recorded request that is a PUT and contains deliveryoption; re-picking the
        // stored choice must leave that count at zero.
        assertEquals(0, server.requests().stream().filter(r -> r.startsWith("PUT") && r.contains("deliveryoption")).count());

        pick(main, R.id.delivery_options, R.string.statement_delivery_electronic_delivery);
        StandIn.waitUntil("the confirmation", () -> main.getNavController().getCurrentDestination().getId() == R.id.statement_delivery_confirmation);
        assertEquals("Your statements will be delivered electronically.", ((TextView) main.findViewById(R.id.message_text)).getText().toString());
        // The electronic choice is stored as E.
        assertEquals("E", stored());
        // Saving the choice also leaves the opportunity with status Completed.
        assertEquals("Completed", NotificationCenterTest.status(server, "jsmith", "OPP-1006"));
    }
}
