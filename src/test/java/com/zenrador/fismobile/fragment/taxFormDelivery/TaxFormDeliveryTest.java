package com.zenrador.fismobile.fragment.taxFormDelivery;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.bpc.fismobile.R;
import com.google.gson.JsonParser;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterTest;
import com.zenrador.fismobile.fragment.statement.StatementDeliveryTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.StandInServer;

/** Job 42: the tax-form e-delivery preference, reached from its opportunity (mgarcia). */
@RunWith(RobolectricTestRunner.class)
public class TaxFormDeliveryTest {
    /**
     * Started once for the class and read by the test to inspect what the server stored.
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

    /** Signs Maria in with the one-time code mailed to her and opens her notification center. */
    public static ActivityMain signInMaria(StandInServer server) {
        // Public and static so other tests can reuse this sign-in; it returns the activity with
        // the notification center already open.
        return NotificationCenterTest.openNotificationCenter(StandIn.signInWithCode(server, "mgarcia", "Secure#Pass3"));
    }

    @Test
    public void electronicTaxFormsAreStoredAndEndTheOpportunity() {
        ActivityMain main = signInMaria(server);
        main.findViewById(R.id.radio_opportunities).performClick();
        NotificationCenterTest.opportunity(main, "Get your HSA tax forms by e-mail").performClick();
        StandIn.waitUntil("the delivery screen", () -> main.getNavController().getCurrentDestination().getId() == R.id.fragment_tax_form);
        // Maria's tax forms are mailed: that delivery shows picked.
        StandIn.waitUntil("the stored delivery", () -> StatementDeliveryTest.option(main, R.id.option_grid,
            R.string.tax_form_delivery_mailed_to_home_delivery_paper).isChecked());
        // Picked only after the stored paper choice shows, so the test starts from the loaded
        // preference.
        StatementDeliveryTest.pick(main, R.id.option_grid, R.string.tax_form_delivery_electronic_delivery_email);
        main.findViewById(R.id.submit_button).performClick();
        StandIn.waitUntil("the confirmation", () -> main.getNavController().getCurrentDestination().getId() == R.id.tax_form_confirmation);
        assertEquals("Your tax forms will be delivered electronically.", ((TextView) main.findViewById(R.id.message_text)).getText().toString());
        // The account's entry in the stored taxFormDelivery map reads 1 after the electronic pick.
        assertEquals(1, JsonParser.parseString(server.userJson("mgarcia")).getAsJsonObject()
            .getAsJsonObject("taxFormDelivery").get("HSA-1002").getAsInt());
        // Submitting also completes the opportunity that led to this screen.
        assertEquals("Completed", NotificationCenterTest.status(server, "mgarcia", "OPP-3005"));
    }
}
