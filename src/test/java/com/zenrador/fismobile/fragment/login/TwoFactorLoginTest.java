/*
 * Tests the one-time code step of sign-in. It covers the delivery screen, the masked contact shown
 * for SMS and for e-mail, a refused wrong code and a code that signs in. The helper sendCodeTo,
 * also used by ResetPasswordTest, waits for the delivery screen, checks it with StandIn.unusable,
 * ticks one option and taps Send code. typeCode gets the code from a supplier, which for the
 * correct code reads the server's last code for the user.
 */
package com.zenrador.fismobile.fragment.login;

import static com.zenrador.fismobile.StandIn.text;
import static com.zenrador.fismobile.StandIn.typeCode;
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

/** Job 6: a one-time code by SMS or e-mail at sign-in (mgarcia). */
@RunWith(RobolectricTestRunner.class)
public class TwoFactorLoginTest {
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    /** On the delivery screen, ticks the option and asks for the code. */
    static void sendCodeTo(ActivityLogin login, int option) {
        StandIn.waitUntil("the delivery screen", () -> login.findViewById(R.id.send_code_button) != null);
        assertEquals(List.of(), StandIn.unusable(login.getWindow().getDecorView()));
        login.findViewById(option).performClick();
        login.findViewById(R.id.send_code_button).performClick();
    }

    @Test
    public void aWrongSmsCodeIsRefusedAndAnEmailedCodeSignsIn() {
        ActivityLogin login = StandIn.typeSignIn("mgarcia", "Secure#Pass3");
        sendCodeTo(login, R.id.first_option_check_box);
        StandIn.waitUntil("the code screen", () -> login.findViewById(R.id.contact_text) != null);
        // The SMS target is shown masked, with only its end visible.
        assertEquals("(***) *** - 0177", text(login, R.id.contact_text));
        assertEquals(List.of(), StandIn.unusable(login.getWindow().getDecorView()));

        // An all-zero code must be refused with the incorrect-code message.
        typeCode(login, () -> "000000");
        StandIn.waitUntil("the message", () -> login.findViewById(R.id.message_text) != null);
        assertEquals(login.getString(R.string.mfa_error_incorrect_confirmation_code), text(login, R.id.message_text));
        // Closing the message goes back to sign-in; the next attempt asks for a code by e-mail.
        login.findViewById(R.id.close_button).performClick();
        StandIn.waitUntil("the sign-in screen", () -> login.findViewById(R.id.password_input) != null);
        // Sign in is tapped again without retyping, and the flow returns to the delivery screen.
        login.findViewById(R.id.sign_in_button).performClick();
        sendCodeTo(login, R.id.email_check_box);
        StandIn.waitUntil("the code screen", () -> login.findViewById(R.id.contact_text) != null);
        // The e-mail target is masked in the same way, except for its end.
        assertEquals("**********ia@acme.example", text(login, R.id.contact_text));
        // The supplier reads the code the server issued last, this time the one sent by e-mail.
        typeCode(login, () -> server.lastCode("mgarcia"));
        ActivityMain main = StandIn.openMain(login);
        assertTrue(((TextView) main.findViewById(R.id.greeting_text)).getText().toString().endsWith(", Maria"));
    }
}
