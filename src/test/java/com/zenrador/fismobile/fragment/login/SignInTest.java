/*
 * Tests the password sign-in from the landing screen. It checks the order of server calls for a
 * good sign-in, the error and screen state after a wrong password, and the disabled button and
 * Forgot password error when no user name is typed. The server handle is read for the requests in
 * the order they were received.
 */
package com.zenrador.fismobile.fragment.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

/** Job 2: sign in with username and password from the landing screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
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
    public void signInRunsTheLoginCallsAndOpensHome() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");

        assertTrue(((TextView) main.findViewById(R.id.greeting_text)).getText().toString().endsWith(", Jane"));
        List<String> calls = server.requests();
        // indexOf gives each call's first position, or -1 when the call is missing. The chain
        // below then fails for any missing call: with analyze missing, handshake < -1 is false,
        // and 0 <= handshake covers the handshake itself.
        int handshake = calls.indexOf("GET /ServiceProvider/services/authentication/handshake");
        int analyze = calls.indexOf("POST /ServiceProvider/services/users/jsmith/analyze");
        int userInfo = calls.indexOf("GET /ServiceProvider/services/users/current");
        int profile = calls.indexOf("GET /ServiceProvider/services/participant/employee/ZTPA/EMP100/E1001");
        int summary = calls.indexOf("GET /mobile/participants/SA-100234/summary");
        // The message is the full request list, so a failure shows the order actually seen.
        assertTrue(calls.toString(), 0 <= handshake && handshake < analyze && analyze < userInfo
            && userInfo < profile && profile < summary);
        // Logon must come straight after analyze, with no call between them.
        assertEquals(calls.get(analyze + 1), "POST /ServiceProvider/services/authentication/logon");
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStaysOnSignIn() {
        ActivityLogin login = StandIn.typeSignIn("bwong", "Northwind#3");
        TextView error = login.findViewById(R.id.error_text);
        StandIn.waitUntil("the error", () -> error.getText().length() > 0);

        assertEquals("Invalid User ID or Password.", error.getText().toString());
        // No activity starts after the failed sign-in, so the user stays on the form with the user
        // name still typed.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("bwong", ((TextView) login.findViewById(R.id.username_input)).getText().toString());
    }

    @Test
    public void emptyUsernameCannotSignInAndForgotPasswordAsksForIt() {
        ActivityLogin login = StandIn.launch();
        login.findViewById(R.id.sign_in_button).performClick();
        StandIn.waitUntil("the sign-in screen", () -> login.findViewById(R.id.username_input) != null);
        assertEquals(List.of(), StandIn.unusable(login.getWindow().getDecorView()));
        ((TextView) login.findViewById(R.id.password_input)).setText("Benefits#1");
        StandIn.waitUntil("the binding", () -> true);
        // With only a password typed, the sign-in button stays disabled.
        assertFalse(login.findViewById(R.id.sign_in_button).isEnabled());

        // Forgot password with an empty user name shows the error asking for one instead of moving
        // on.
        login.findViewById(R.id.forgot_password_button).performClick();
        StandIn.waitUntil("the error", () -> ((TextView) login.findViewById(R.id.error_text)).getText().length() > 0);
        assertEquals(login.getString(R.string.forgot_password_login_required),
            ((TextView) login.findViewById(R.id.error_text)).getText().toString());
    }
}
