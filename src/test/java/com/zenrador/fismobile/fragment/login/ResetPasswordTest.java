/*
 * Tests resetting a forgotten password, once after the security questions and once after a
 * one-time code, then signing in with the new password. The helper forgotPassword is also used by
 * ChallengeTest. The tests here chain ChallengeTest.answer or TwoFactorLoginTest.sendCodeTo
 * between forgotPassword and changePassword. Because changePassword ends by pressing OK on the
 * confirmation, callers carry on from whatever screen follows the dialog.
 */
package com.zenrador.fismobile.fragment.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.StandInServer;

/** Job 7: a forgotten password is reset after the security questions or a one-time code. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    /** From the landing screen: Sign in, the user name, Forgot password. */
    static ActivityLogin forgotPassword(String username) {
        ActivityLogin login = StandIn.launch();
        login.findViewById(R.id.sign_in_button).performClick();
        StandIn.waitUntil("the sign-in screen", () -> login.findViewById(R.id.username_input) != null);
        ((TextView) login.findViewById(R.id.username_input)).setText(username);
        // The user name goes into the field before Forgot password is tapped. The helper returns
        // without waiting, so each caller waits for the next screen itself.
        login.findViewById(R.id.forgot_password_button).performClick();
        return login;
    }

    /** Types the new password twice and submits it, and waits for the confirmation: its title above its message. */
    public static void changePassword(ActivityLogin login, String password) {
        StandIn.waitUntil("the new password screen", () -> login.findViewById(R.id.confirm_password_input) != null);
        assertEquals(List.of(), StandIn.unusable(login.getWindow().getDecorView()));
        ((TextView) login.findViewById(R.id.password_input)).setText(password);
        ((TextView) login.findViewById(R.id.confirm_password_input)).setText(password);
        StandIn.waitUntil("the submit button", () -> login.findViewById(R.id.submit_button).isEnabled());
        login.findViewById(R.id.submit_button).performClick();
        // Waits until a dialog title exists, then compares the title and the message text.
        StandIn.waitUntil("the confirmation", () -> StandIn.dialogTitle(login) != null);
        assertEquals("Password Changed", StandIn.dialogTitle(login));
        assertEquals("Your password has been changed successfully.", StandIn.dialogText(login));
        StandIn.pressDialogButton(login, login.getString(R.string.ok));
    }

    /**
     * Types the password, taps Sign in and returns the error once it is non-empty. error_text is
     * looked up before the wait, so it must already exist on the current screen when this is
     * called.
     */
    private static String signInError(ActivityLogin login, String password) {
        ((TextView) login.findViewById(R.id.password_input)).setText(password);
        login.findViewById(R.id.sign_in_button).performClick();
        TextView error = login.findViewById(R.id.error_text);
        StandIn.waitUntil("the error", () -> error.getText().length() > 0);
        return error.getText().toString();
    }

    @Test
    public void afterTheQuestionsTheNewPasswordSignsInAndTheOldOneIsRefused() {
        ActivityLogin login = forgotPassword("jsmith");
        // These answers pass this user's questions on the reset path.
        ChallengeTest.answer(login, "rex", "Springfield");
        // The rules the new password breaks show red, those it keeps green.
        StandIn.waitUntil("the new password screen", () -> login.findViewById(R.id.password_rule_length) != null);
        ((TextView) login.findViewById(R.id.password_input)).setText("Secure#");
        StandIn.waitUntil("the binding", () -> true);
        // The typed value breaks the length rule and keeps the uppercase rule, so one rule is red
        // and the other green.
        assertEquals(login.getColor(R.color.error_red), ((TextView) login.findViewById(R.id.password_rule_length)).getCurrentTextColor());
        assertEquals(login.getColor(R.color.correct_green), ((TextView) login.findViewById(R.id.password_rule_uppercase)).getCurrentTextColor());
        changePassword(login, "Benefits#22");

        // Back from the questions to sign-in, where the user signs in with the new password.
        login.onBackPressed();
        StandIn.waitUntil("the sign-in screen", () -> login.findViewById(R.id.password_input) != null);
        // The old password is refused on the sign-in screen once the reset is done.
        assertEquals("Invalid User ID or Password.", signInError(login, "Benefits#1"));
        ((TextView) login.findViewById(R.id.password_input)).setText("Benefits#22");
        login.findViewById(R.id.sign_in_button).performClick();
        ActivityMain main = StandIn.openMain(login);
        assertTrue(((TextView) main.findViewById(R.id.greeting_text)).getText().toString().endsWith(", Jane"));
    }

    @Test
    public void afterACodeTheNewPasswordSignsIn() {
        ActivityLogin login = forgotPassword("mgarcia");
        // The first option on the delivery screen is ticked, and the code typed is the server's
        // last one for this user.
        TwoFactorLoginTest.sendCodeTo(login, R.id.first_option_check_box);
        StandIn.typeCode(login, () -> server.lastCode("mgarcia"));
        changePassword(login, "Secure#Pass33");
        ActivityMain main = StandIn.openMain(login);
        assertTrue(((TextView) main.findViewById(R.id.greeting_text)).getText().toString().endsWith(", Maria"));

        // The old password is typed after signing out. typeSignIn's own tap fails, and signInError
        // taps again with the same password to read the error.
        login = StandIn.typeSignIn(StandIn.signOut(main), "mgarcia", "Secure#Pass3");
        assertEquals("Invalid User ID or Password.", signInError(login, "Secure#Pass3"));
    }
}
