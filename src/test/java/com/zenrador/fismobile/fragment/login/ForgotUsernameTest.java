/*
 * Tests the forgot-user-name screen reached from Help on the sign-in screen. A malformed address
 * is refused on the field and no recovery request goes out. A valid address makes the server mail
 * the matching user names to it. The server handle is read for the requests made and the mails
 * sent.
 */
package com.zenrador.fismobile.fragment.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import backend.StandInServer;

/** Job 8: the user names of an e-mail address are sent to it. */
@RunWith(RobolectricTestRunner.class)
public class ForgotUsernameTest {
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
    public void theUserNameIsMailedAndAMalformedAddressIsRefused() {
        ActivityLogin login = StandIn.launch();
        login.findViewById(R.id.sign_in_button).performClick();
        StandIn.waitUntil("the sign-in screen", () -> login.findViewById(R.id.help_button) != null);
        login.findViewById(R.id.help_button).performClick();
        StandIn.waitUntil("the forgot-username screen", () -> login.findViewById(R.id.email_input) != null);
        TextView email = login.findViewById(R.id.email_input);
        assertEquals(List.of(), StandIn.unusable(login.getWindow().getDecorView()));

        // This address has no dot after the @, and the error appears on the e-mail field itself.
        email.setText("maria.garcia@acme");
        login.findViewById(R.id.submit_button).performClick();
        assertEquals(login.getString(R.string.edit_profile_validation_email_invalid), String.valueOf(email.getError()));
        // The condition holds at once; the wait only stands between the tap and the check that no
        // request reached the recovery endpoint.
        StandIn.waitUntil("the request", () -> true);
        assertTrue(server.requests().stream().noneMatch(r -> r.endsWith("/username/recovery")));

        // The accepted address has capitals, and the mail must be addressed to it exactly as
        // typed.
        email.setText("Maria.Garcia@acme.example");
        login.findViewById(R.id.submit_button).performClick();
        // After OK on the dialog, the flow ends back on the sign-in screen.
        StandIn.pressDialogButton(login, login.getString(R.string.ok));
        StandIn.waitUntil("the sign-in screen", () -> login.findViewById(R.id.password_input) != null);
        List<String> mails = server.sentMails();
        // Exactly one mail is expected. The mail itself is the assertion message, so a failure
        // shows its text, with the user names as an escaped list in the body.
        assertEquals(1, mails.size());
        assertTrue(mails.get(0), mails.get(0).contains("Your user name: [\\\"mgarcia\\\"]")
            && mails.get(0).contains("\"toEmail\":[{\"email\":\"Maria.Garcia@acme.example\"}]"));
    }
}
