/*
 * Takes the bwong user through every onboarding step in order (alerts, mobile number, email,
 * location, insurance carrier and plan, conditions, direct deposit, medicine cabinet, almost
 * done), checking what StandInServer stored after each one. It then signs in again to check that
 * no wizard starts. step() waits on the wizard's NavController destination and returns the view of
 * the top child fragment in the onboarding container, so a dialog over a page counts as the shown
 * screen. step and bob are package-visible so OnboardingStepsLeftTest can use them.
 */
package com.zenrador.fismobile.fragment.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bpc.fismobile.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityOnboarding;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.onboarding.OpportunityViewModel;
import backend.StandInServer;

/** Job 57: the first-run onboarding wizard that home starts while steps are left. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    /** Waits for the wizard's step screen (a page or a dialog over it) and returns its view. */
    static View step(ActivityOnboarding wizard, int destination) {
        // The destination's resource entry name labels the wait, so a timeout names the step that
        // never appeared.
        StandIn.waitUntil(wizard.getResources().getResourceEntryName(destination),
            () -> wizard.getNavController().getCurrentDestination().getId() == destination && shown(wizard) != null);
        return shown(wizard);
    }

    private static View shown(ActivityOnboarding wizard) {
        List<Fragment> screens = wizard.getSupportFragmentManager().findFragmentById(R.id.onboarding_content_container)
            .getChildFragmentManager().getFragments();
        // The last fragment in the container's child manager is the one on top; when none is
        // attached yet it returns null, which keeps step() waiting.
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).getView();
    }

    static JsonObject bob(StandInServer server) {
        return JsonParser.parseString(server.userJson("bwong")).getAsJsonObject();
    }

    /** The delivery Bob has chosen for the alert of that type. */
    private static String selected(String type) {
        // Returns the methodName of the first selected delivery for the given custTempType in the
        // bwong user's JSON, or null when there is none.
        for (JsonElement m : bob(server).getAsJsonArray("notificationMethods")) {
            if (m.getAsJsonObject().get("custTempType").getAsString().equals(type)) {
                for (JsonElement d : m.getAsJsonObject().getAsJsonArray("deliveryMethods")) {
                    if (d.getAsJsonObject().get("isSelected").getAsBoolean()) return d.getAsJsonObject().get("methodName").getAsString();
                }
            }
        }
        return null;
    }

    @Test
    public void bobGoesThroughEachStepAndTheWizardDoesNotStartAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityMain main = StandIn.signIn("bwong", "Northwind#2");
        ActivityOnboarding wizard = StandIn.startNext(ActivityOnboarding.class);
        StandIn.waitUntil("the greeting", () -> wizard.findViewById(R.id.btn_onsite) != null);
        // The greeting is taken as the parent of the Get Started button, so its texts and
        // usability are checked together.
        View greeting = (View) wizard.findViewById(R.id.btn_onsite).getParent();
        assertEquals(List.of("Welcome!", wizard.getString(R.string.onboarding_greeting_subtitle), "Get Started"), StandIn.texts(greeting));
        assertEquals(List.of(), StandIn.unusable(greeting));
        wizard.findViewById(R.id.btn_onsite).performClick();

        View alerts = step(wizard, R.id.message_settings_fragment);
        StandIn.waitUntil("the alerts", () -> StandIn.shownText(alerts, "Account balance alert") != null);
        assertEquals(List.of(), StandIn.unusable(alerts));
        StandIn.tapText(alerts, "Account balance alert");
        View methods = step(wizard, R.id.message_setting_item_fragment);
        StandIn.waitUntil("the methods", () -> StandIn.shownText(methods, "Email") != null);
        StandIn.tapText(methods, "Email");
        // Continue is pressed on the alerts list once the fragment shown there is the list again.
        step(wizard, R.id.message_settings_fragment).findViewById(R.id.continue_button).performClick();

        View phone = step(wizard, R.id.opportunity_add_mobile_phone_fragment);
        assertNotNull(StandIn.shownText(phone, "Add Your Mobile Number"));
        ((TextView) phone.findViewById(R.id.phone_number_input)).setText("206555012");
        phone.findViewById(R.id.submit_button).performClick();
        assertEquals("The mobile phone number must have 10 digits.", NotificationCenterTest.acknowledge());
        ((TextView) phone.findViewById(R.id.phone_number_input)).setText("(206) 555-0188");
        phone.findViewById(R.id.submit_button).performClick();

        View email = step(wizard, R.id.opportunity_add_email_address_fragment);
        // Each step's result is read from the server only after the next step is shown.
        assertEquals("Email", selected("BALANCE_ALERT"));
        // The entry (206) 555-0188 is stored as 12065550188: its ten digits with a leading 1.
        assertEquals("12065550188", bob(server).getAsJsonArray("mobilePhones").get(0).getAsJsonObject().get("phoneNumber").getAsString());
        ((TextView) email.findViewById(R.id.email_input)).setText("bob.wong@northwind.example");
        email.findViewById(R.id.submit_button).performClick();

        View location = step(wizard, R.id.find_location_fragment);
        assertEquals("bob.wong@northwind.example", bob(server).getAsJsonObject("employee").get("email").getAsString());
        location.findViewById(R.id.submit_button).performClick();

        View carriers = step(wizard, R.id.insurance_provider_fragment);
        // Submitting the location step sets isLocationTrackingEnabled on the participant.
        assertTrue(bob(server).getAsJsonObject("participant").get("isLocationTrackingEnabled").getAsBoolean());
        StandIn.waitUntil("the carriers", () -> StandIn.shownText(carriers, "Aetna") != null);
        StandIn.tapText(carriers, "Aetna");
        // Tapping the carrier makes its plans appear in the same view.
        StandIn.waitUntil("the plans", () -> StandIn.shownText(carriers, "Aetna Choice POS II") != null);
        StandIn.tapText(carriers, "Aetna Choice POS II");
        step(wizard, R.id.confirm_insurance_provider_fragment).findViewById(R.id.submit_button).performClick();

        View conditions = step(wizard, R.id.chronic_conditions_selector_fragment);
        // Confirming the plan stores its uuid under the participant's insuranceInformation.
        assertEquals("INS-AETNA-CHOICE", bob(server).getAsJsonObject("participant").getAsJsonObject("insuranceInformation").get("uuid").getAsString());
        StandIn.tapText(conditions, "NO");

        View deposit = step(wizard, R.id.profile_withdrawal_account_fragment);
        StandIn.tapText(deposit, "Skip");

        // The last step skipped, the greeting shows again and goes on to the end.
        StandIn.tapText(step(wizard, R.id.onboarding_medicine_cabinet_prompt_fragment), "Skip");
        StandIn.waitUntil("the greeting", () -> wizard.findViewById(R.id.btn_onsite) != null);
        wizard.findViewById(R.id.btn_onsite).performClick();

        View almostDone = step(wizard, R.id.almost_done_fragment);
        almostDone.findViewById(R.id.complete_onboarding).performClick();
        // Completing the almost-done step finishes the wizard and sets isOnboardingCompleted on
        // the server.
        StandIn.waitUntil("the wizard's end", wizard::isFinishing);
        assertTrue(bob(server).getAsJsonObject("participant").get("isOnboardingCompleted").getAsBoolean());

        // Signed in again, home loads the steps left (none) and starts no wizard.
        ActivityMain again = StandIn.openMain(StandIn.typeSignIn(StandIn.signOut(main), "bwong", "Northwind#2"));
        // ViewModelProvider scoped to the new activity returns the OpportunityViewModel that home
        // loaded, so the test sees the same steps it does.
        OpportunityViewModel steps = new ViewModelProvider(again).get(OpportunityViewModel.class);
        StandIn.waitUntil("the steps left", () -> steps.getOpportunities().getValue() != null);
        assertTrue(steps.getRemainingSteps().isEmpty());
        Intent started;
        // Drains every intent started since, failing if any of them targets ActivityOnboarding.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertNotEquals(ActivityOnboarding.class.getName(), started.getComponent().getClassName());
        }
    }
}
