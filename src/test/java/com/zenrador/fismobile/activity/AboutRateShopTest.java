/*
 * Signs a user in and drives the side menu's About Us, Shop and Rate This App entries, along with
 * the rating prompt that home shows on some sign-ins. Before each re-sign-in, the sign-in counter
 * is written straight into the rate-us preferences, so a test can jump to the tenth, twentieth or
 * thirtieth sign-in without repeating them. Launched screens are read from Robolectric's queue of
 * started intents. The stored RATE_US_COMPLETED flag shows whether a rating choice is final.
 */
package com.zenrador.fismobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dialog.AlertDialogFragment;
import app.onboarding.OpportunityViewModel;
import app.ui.CredentialStore;

/** Job 55: about us, rating the app (also prompted on every tenth sign-in) and the HSA/FSA store. */
@RunWith(RobolectricTestRunner.class)
public class AboutRateShopTest {

    @BeforeClass
    public static void startStandIn() {
        StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    /** Whether home, once it has loaded the onboarding steps it decides on, asks for a rating. */
    private static boolean promptsRating(ActivityMain main) {
        // A provider scoped to the activity returns the same view model the activity holds, so its
        // live data reflects what home has loaded.
        OpportunityViewModel steps = new ViewModelProvider(main).get(OpportunityViewModel.class);
        StandIn.waitUntil("the onboarding steps", () -> steps.getOpportunities().getValue() != null);
        // Looks only for a dialog fragment of that type, not at its text.
        return main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AlertDialogFragment);
    }

    private static ActivityMain signInAgain(ActivityMain main, int signInsBefore) {
        // commit writes synchronously, so the count is stored before the next sign-in reads it. A
        // stored 9 makes the following sign-in the tenth.
        CredentialStore.INSTANCE.getRateUsPrefs().edit().putInt("LOGIN_COUNT", signInsBefore).commit();
        // Signs the current user out, types the same credentials and returns the new main
        // activity, which the caller must use from then on.
        return StandIn.openMain(StandIn.typeSignIn(StandIn.signOut(main), "jsmith", "Benefits#1"));
    }

    private static Intent nextStarted() {
        // Each call removes the intent it returns from the queue, so successive calls see
        // successive launches.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aboutUsRatingAndTheStoreOpenFromTheSideMenuAndTheTenthSignInPromptsARating() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        assertFalse(promptsRating(main));
        // Eight more sign-ins on, the tenth one asks for a rating.
        main = signInAgain(main, 9);
        assertTrue(promptsRating(main));
        // The prompt is dismissed before the side menu is used.
        StandIn.pressDialogButton(main, "Later");

        StandIn.openFromSideMenu(main, "About Us");
        WebView about = main.findViewById(R.id.about_us_text);
        // The shadow records the last HTML passed to loadDataWithBaseURL, so the check reads the
        // page text without rendering it.
        assertTrue(shadowOf(about).getLastLoadDataWithBaseURL().data.contains("We administer health savings"));
        main.onBackPressed();
        // main is reassigned earlier in the method, so the lambda needs this effectively final
        // copy.
        ActivityMain home = main;
        StandIn.waitUntil("home", () -> home.findViewById(R.id.icon_left) != null);

        StandIn.openFromSideMenu(main, "Shop");
        // Confirming the Shop dialog launches a view of the store address, carrying the account's
        // tracking parameters.
        StandIn.pressDialogButton(main, "Yes");
        assertEquals("https://fsastore.com/?a_aid=zen-aaid-7731&a_bid=YOUR_BANNER_ID&utm_source=zenrador_mobile"
            + "&utm_medium=TPA+Mobile+Example+Account+Details+Coupon&utm_campaign=TPA+Partner", nextStarted().getDataString());

        StandIn.openFromSideMenu(main, "Rate This App");
        StandIn.pressDialogButton(main, "Yes");
        assertEquals("market://details?id=com.bpc.fismobile", nextStarted().getDataString());
        // Accepting from the menu marks rating as done.
        assertTrue(CredentialStore.INSTANCE.getRateUsPrefs().getBoolean("RATE_US_COMPLETED", false));
    }

    @Test
    public void everyTenthSignInPromptsUntilTheUserDeclinesThere() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        // Declining in the menu's own dialog is not final.
        StandIn.openFromSideMenu(main, "Rate This App");
        StandIn.pressDialogButton(main, "No");
        // A stored 19 makes this the twentieth sign-in.
        main = signInAgain(main, 19);
        assertTrue(promptsRating(main));
        StandIn.pressDialogButton(main, "No");
        assertTrue(CredentialStore.INSTANCE.getRateUsPrefs().getBoolean("RATE_US_COMPLETED", false));
        main = signInAgain(main, 29);
        // The thirtieth sign-in would otherwise prompt, but declining the sign-in prompt set the
        // flag.
        assertFalse(promptsRating(main));
    }
}
