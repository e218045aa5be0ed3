/*
 * Acts on opportunities from the notification center and checks both the screens and the server's
 * stored user JSON. The tests cover adding a mobile phone, picking an insurance carrier and plan,
 * adding an e-mail address and allowing location. Each flow opens the opportunities tab, taps an
 * opportunity by its title and waits on the navigation destination. After that come the form
 * steps, where a bad value is refused before a good one is saved. Each test ends by reading the
 * user JSON and the opportunity status from the shared server, to prove the save reached the
 * server and the opportunity is no longer Active.
 */
package com.zenrador.fismobile.fragment.opportunities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bpc.fismobile.R;
import com.google.gson.JsonParser;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterTest;
import com.zenrador.fismobile.fragment.taxFormDelivery.TaxFormDeliveryTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StandInServer;

import java.util.List;

/**
 * Job 40: acting on an opportunity: adding a mobile phone (bwong), an e-mail address and an insurance carrier
 * (mgarcia), allowing location (jsmith).
 */
@RunWith(RobolectricTestRunner.class)
public class OpportunityActionsTest {
    /**
     * The server is set once in the class setup, so the tests can read stored user JSON and
     * opportunity status after the app saves.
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

    @Test
    public void aMobilePhoneIsAddedAfterAShortNumberIsRefused() {
        ActivityMain main = NotificationCenterTest.openNotificationCenter("bwong", "Northwind#2");
        main.findViewById(R.id.radio_opportunities).performClick();
        // Each screen check expects StandIn.unusable to return an empty list for the content
        // container.
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        NotificationCenterTest.opportunity(main, "Add a mobile phone for text alerts").performClick();
        // The wait checks the input's length as well as its presence, so the prefill assertion
        // below never reads a field that has not yet been filled.
        StandIn.waitUntil("the phone screen", () -> main.findViewById(R.id.phone_number_input) != null
            && ((TextView) main.findViewById(R.id.phone_number_input)).length() > 0);
        // Bob has no mobile number yet: his phone number is offered.
        TextView input = main.findViewById(R.id.phone_number_input);
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        assertEquals("2065550123", input.getText().toString());

        // Nine digits is one short of ten, so the app refuses the number and acknowledge returns
        // the message it showed.
        input.setText("206555012");
        main.findViewById(R.id.submit_button).performClick();
        assertEquals("The mobile phone number must have 10 digits.", NotificationCenterTest.acknowledge());

        // A formatted number with ten digits is accepted; the server then stores it as eleven
        // digits with a leading 1.
        input.setText("(206) 555-0188");
        main.findViewById(R.id.submit_button).performClick();
        StandIn.waitUntil("the success screen", () -> main.getNavController().getCurrentDestination().getId() == R.id.opportunity_add_mobile_phone_success_fragment);
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        assertEquals("12065550188", JsonParser.parseString(server.userJson("bwong")).getAsJsonObject()
            .getAsJsonArray("mobilePhones").get(0).getAsJsonObject().get("phoneNumber").getAsString());
        // Acting on the opportunity takes it out of the Active status on the server.
        assertNotEquals("Active", NotificationCenterTest.status(server, "bwong", "OPP-2001"));
    }

    /** Taps the row of the carrier or plan list with that text. */
    private static void pick(ActivityMain main, String text) {
        // The row is looked up again after the wait rather than kept from the condition, and the
        // wait fails with the text as its label if no row ever matches.
        RecyclerView list = main.findViewById(R.id.results_list);
        StandIn.waitUntil(text, () -> row(list, text) != null);
        row(list, text).performClick();
    }

    /**
     * Only the children currently attached to the RecyclerView are scanned, so a row scrolled off
     * screen is not found and null comes back. contentEquals compares the CharSequence character
     * by character, so styled text still matches.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.text)).getText())) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void anInsurancePlanIsPickedFromTheCarriersOfTheStandIn() {
        ActivityMain main = TaxFormDeliveryTest.signInMaria(server);
        main.findViewById(R.id.radio_opportunities).performClick();
        NotificationCenterTest.opportunity(main, "Tell us your insurance carrier").performClick();
        StandIn.waitUntil("the carriers", () -> main.getNavController().getCurrentDestination().getId() == R.id.insurance_provider_fragment);
        // Picking a carrier refills the same results list with that carrier's plans, which the
        // next wait counts as two rows.
        pick(main, "Aetna");
        RecyclerView list = main.findViewById(R.id.results_list);
        StandIn.waitUntil("the plans", () -> list.getChildCount() == 2);
        pick(main, "Aetna Choice POS II");
        StandIn.waitUntil("the confirmation", () -> main.getNavController().getCurrentDestination().getId() == R.id.confirm_insurance_provider_fragment);
        main.findViewById(R.id.submit_button).performClick();
        StandIn.waitUntil("the success screen", () -> main.getNavController().getCurrentDestination().getId() == R.id.insurance_provider_success_fragment);
        // The plan picked in the list is stored as the participant's insurance uuid.
        assertEquals("INS-AETNA-CHOICE", JsonParser.parseString(server.userJson("mgarcia")).getAsJsonObject()
            .getAsJsonObject("participant").getAsJsonObject("insuranceInformation").get("uuid").getAsString());
        assertNotEquals("Active", NotificationCenterTest.status(server, "mgarcia", "OPP-3002"));
    }

    @Test
    public void anEmailAddressIsAddedAfterAMalformedOneIsRefused() {
        ActivityMain main = TaxFormDeliveryTest.signInMaria(server);
        main.findViewById(R.id.radio_opportunities).performClick();
        NotificationCenterTest.opportunity(main, "Add an e-mail address for your statements").performClick();
        StandIn.waitUntil("the e-mail screen", () -> main.getNavController().getCurrentDestination().getId() == R.id.opportunity_add_email_address_fragment);
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        TextView input = main.findViewById(R.id.email_input);
        // An address whose domain has no dot is refused with the server's message for the email
        // field.
        input.setText("maria.garcia@home");
        main.findViewById(R.id.submit_button).performClick();
        assertEquals("Invalid value for field 'email'.", NotificationCenterTest.acknowledge());

        // The same input view is reused, so setting its text replaces the refused value before the
        // second submit.
        input.setText("maria.garcia@home.example");
        main.findViewById(R.id.submit_button).performClick();
        StandIn.waitUntil("the success screen", () -> main.getNavController().getCurrentDestination().getId() == R.id.opportunity_add_email_address_success_fragment);
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        assertEquals("maria.garcia@home.example", JsonParser.parseString(server.userJson("mgarcia")).getAsJsonObject()
            .getAsJsonObject("employee").get("email").getAsString());
        assertNotEquals("Active", NotificationCenterTest.status(server, "mgarcia", "OPP-3006"));
        // Continue leaves the success screen for home.
        main.findViewById(R.id.continue_button).performClick();
        // Continue takes the user home from the success screen.
        StandIn.waitFor(main, R.id.home_fragment);
    }

    @Test
    public void locationIsAllowedOnceThePhoneGrantsIt() {
        ActivityMain main = NotificationCenterTest.openNotificationCenter("jsmith", "Benefits#1");
        // Both location permissions are granted before the opportunity opens, so the screen finds
        // them already held and ticks the allow box.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        main.findViewById(R.id.radio_opportunities).performClick();
        NotificationCenterTest.opportunity(main, "Turn on location to find care near you").performClick();
        StandIn.waitUntil("the location screen", () -> main.getNavController().getCurrentDestination().getId() == R.id.find_location_fragment);
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        // The permission the phone holds is offered as the choice.
        assertTrue(((CheckBox) main.findViewById(R.id.allow_check_box)).isChecked());
        main.findViewById(R.id.submit_button).performClick();
        StandIn.waitUntil("home", () -> main.getNavController().getCurrentDestination().getId() == R.id.home_fragment);
        // Submitting with the box ticked stores location tracking as enabled on the participant.
        assertTrue(JsonParser.parseString(server.userJson("jsmith")).getAsJsonObject()
            .getAsJsonObject("participant").get("isLocationTrackingEnabled").getAsBoolean());
        assertNotEquals("Active", NotificationCenterTest.status(server, "jsmith", "OPP-1003"));
    }
}
