/*
 * Leaves the onboarding wizard early for the bwong user after exactly one step is done, then
 * checks that the next sign-in starts it with only the remaining steps. The wizard is driven with
 * OnboardingTest.step and StandIn.tapText. The server's participant JSON must still show
 * onboarding as not completed. After signing in again, the intents started on the application are
 * drained to find the one for ActivityOnboarding and read its steps extra.
 */
package com.zenrador.fismobile.fragment.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityOnboarding;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.StandInServer;
import onboarding.OnboardingStep;

/**
 * Job 57's rule: home starts the wizard with every step the participant has still to do; one done
 * and the wizard left before its end, the next sign-in starts it without that step.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingStepsLeftTest {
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
    public void aWizardLeftUnfinishedStartsAgainWithTheStepsNotDone() {
        // Location permissions are granted to the application before the wizard reaches the
        // find-location step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityMain main = StandIn.signIn("bwong", "Northwind#2");
        ActivityOnboarding wizard = StandIn.startNext(ActivityOnboarding.class);
        StandIn.waitUntil("the greeting", () -> wizard.findViewById(R.id.btn_onsite) != null);
        wizard.findViewById(R.id.btn_onsite).performClick();
        StandIn.tapText(OnboardingTest.step(wizard, R.id.message_settings_fragment), "Skip");
        StandIn.tapText(OnboardingTest.step(wizard, R.id.opportunity_add_mobile_phone_fragment), "Skip");
        StandIn.tapText(OnboardingTest.step(wizard, R.id.opportunity_add_email_address_fragment), "Skip");
        // Alerts, mobile phone and email are skipped and only the location step is submitted, so
        // the expected list at the end has no location step.
        OnboardingTest.step(wizard, R.id.find_location_fragment).findViewById(R.id.submit_button).performClick();
        OnboardingTest.step(wizard, R.id.insurance_provider_fragment);
        // Back goes through the steps to the greeting, and from there leaves the wizard.
        while (!wizard.isFinishing()) {
            wizard.findViewById(R.id.back_button).performClick();
            StandIn.waitUntil("the step before", () -> true);
        }
        // Leaving before the end must leave isOnboardingCompleted false on the server.
        assertFalse(OnboardingTest.bob(server).getAsJsonObject("participant").get("isOnboardingCompleted").getAsBoolean());

        StandIn.openMain(StandIn.typeSignIn(StandIn.signOut(main), "bwong", "Northwind#2"));
        Intent[] again = new Intent[1];
        // Drains every intent recorded on the application and keeps the last one for
        // ActivityOnboarding; the one-element array lets the lambda store it.
        StandIn.waitUntil("the wizard's start", () -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (ActivityOnboarding.class.getName().equals(next.getComponent().getClassName())) again[0] = next;
            }
            return again[0] != null;
        });
        // The steps extra lists the steps still to do in wizard order, without the one already
        // done.
        assertEquals(List.of(OnboardingStep.SignUpForAlerts, OnboardingStep.AddMobilePhone, OnboardingStep.AddEmailAddress,
            OnboardingStep.AttachInsuranceCarrier, OnboardingStep.AddCondition, OnboardingStep.SwitchToDirectDeposit,
            OnboardingStep.SetUpMedicalCabinet, OnboardingStep.AlmostDone), again[0].getParcelableArrayListExtra("steps"));
    }
}
