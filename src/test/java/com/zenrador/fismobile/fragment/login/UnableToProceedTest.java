/*
 * Drives ActivityLogin under Robolectric against StandIn through two dead ends: a locked account,
 * tried both at sign-in and at forgot-password, and a sign-up whose employee search finds no
 * match. StandIn is started once for the class and ended after each test. Each step waits for a
 * view to appear rather than assuming the screen is ready. The message screen is read through
 * message(), and its link must start a dial intent to the same number in both cases.
 */
package com.zenrador.fismobile.fragment.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityLogin;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 10: the screens that tell a locked user, or an employee the stand-in does not know, that they cannot go on. */
@RunWith(RobolectricTestRunner.class)
public class UnableToProceedTest {

    @BeforeClass
    public static void startStandIn() {
        StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    /**
     * Waits until message_text exists, so a message screen that appears only after StandIn answers
     * is not read while the view is still null.
     */
    private static String message(ActivityLogin login) {
        StandIn.waitUntil("the message", () -> login.findViewById(R.id.message_text) != null);
        return ((TextView) login.findViewById(R.id.message_text)).getText().toString();
    }

    @Test
    public void aLockedUserCannotSignInNorResetThePassword() {
        ActivityLogin login = StandIn.typeSignIn("tlocked", "Locked#Pass4");
        assertEquals("User account is locked out.", message(login));
        // The link on the message starts a dial intent instead of moving to another screen;
        // getNextStartedActivity returns the intent Robolectric recorded for the activity.
        login.findViewById(R.id.link_text).performClick();
        Intent dial = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:8005550100", dial.getDataString());
        // Closing the message must bring back sign-in; waiting for the forgot-password button
        // proves that before the button is tapped.
        login.findViewById(R.id.close_button).performClick();
        StandIn.waitUntil("the sign-in screen", () -> login.findViewById(R.id.forgot_password_button) != null);

        login.findViewById(R.id.forgot_password_button).performClick();
        // The forgot-password path for the same locked user is compared with the app's string
        // resource, while sign-in was compared with the literal text.
        assertEquals(login.getString(R.string.user_account_is_locked_out), message(login));
    }

    @Test
    public void anUnknownEmployeeCannotRegisterAndMayCallCustomerService() {
        ActivityLogin login = StandIn.launch();
        login.findViewById(R.id.sign_up_button).performClick();
        StandIn.waitUntil("the sign-up form", () -> login.findViewById(R.id.terms_check_box) != null);
        ((EditText) login.findViewById(R.id.password_input)).setText("Sam");
        ((EditText) login.findViewById(R.id.confirm_password_input)).setText("Rivera");
        ((EditText) login.findViewById(R.id.user_id_input)).setText("98101");
        login.findViewById(R.id.submit_button).performClick();
        // search_key_field appearing marks the employee search screen.
        StandIn.waitUntil("the employee screen", () -> login.findViewById(R.id.search_key_field) != null);
        ((EditText) login.findViewById(R.id.search_input)).setText("Northwind Health Co.");
        ((EditText) login.findViewById(R.id.search_key_field)).setText("E2999");
        // The submit button is clicked only once it reports enabled after both fields are set.
        StandIn.waitUntil("the search button", () -> login.findViewById(R.id.submit_button).isEnabled());
        login.findViewById(R.id.submit_button).performClick();

        assertEquals(login.getString(R.string.sign_up_unable_to_register_message), message(login));
        // An empty result from StandIn.unusable over the whole window is this test's check that
        // every view on the message screen can be used.
        assertEquals(List.of(), StandIn.unusable(login.getWindow().getDecorView()));
        login.findViewById(R.id.link_text).performClick();
        Intent dial = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:8005550100", dial.getDataString());
    }
}
