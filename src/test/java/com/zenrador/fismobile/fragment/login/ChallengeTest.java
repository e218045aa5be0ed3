/*
 * Tests the security-question step of sign-in and the contact page reached from the questions
 * screen's footer. The helper answer is shared with ResetPasswordTest. It waits until the first
 * question has text, checks the screen with StandIn.unusable, fills both answers and submits once
 * the button is enabled. The class keeps the server handle so a test can read a user's stored
 * record after signing in.
 */
package com.zenrador.fismobile.fragment.login;

import static com.zenrador.fismobile.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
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
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.StandInServer;

/** Job 5: the security questions the stand-in's analyze asks for at sign-in (pquinn). */
@RunWith(RobolectricTestRunner.class)
public class ChallengeTest {
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    /** Waits for the user's two questions and answers them; then Submit. */
    public static void answer(ActivityLogin login, String first, String second) {
        // Both the view and its text are checked, because the question view can exist before a
        // question has been put in it.
        StandIn.waitUntil("the questions", () -> login.findViewById(R.id.question_one_text) != null
            && text(login, R.id.question_one_text).length() > 0);
        assertEquals(List.of(), StandIn.unusable(login.getWindow().getDecorView()));
        ((TextView) login.findViewById(R.id.answer_one)).setText(first);
        ((TextView) login.findViewById(R.id.answer_two)).setText(second);
        // Submit is tapped only after it reports enabled, not straight after the answers are
        // typed.
        StandIn.waitUntil("the submit button", () -> login.findViewById(R.id.submit_button).isEnabled());
        login.findViewById(R.id.submit_button).performClick();
    }

    @Test
    public void rightAnswersContinueTheSignInAndAWrongOneIsRefused() {
        ActivityLogin login = StandIn.typeSignIn("pquinn", "Questions#5");
        // A wrong pair: the error text appears, and the same two questions stay on screen.
        answer(login, "Elm Street", "Green");
        assertEquals("What is the name of the street you grew up on?", text(login, R.id.question_one_text));
        assertEquals("What was your favorite color as a child?", text(login, R.id.question_two_text));
        StandIn.waitUntil("the error", () -> text(login, R.id.error_text).length() > 0);
        assertEquals("The answers do not match our records.", text(login, R.id.error_text));

        // This accepted first answer has a leading space and a lower-case start, unlike the first
        // attempt. That attempt still failed, because its second answer differed from this one.
        answer(login, " elm street", "Purple");
        ActivityMain main = StandIn.openMain(login);
        assertTrue(((TextView) main.findViewById(R.id.greeting_text)).getText().toString().endsWith(", Pat"));
        // The stored failure count is 0 after the accepted answers, even though one attempt failed
        // before them.
        assertTrue(server.userJson("pquinn").contains("\"_challengeFailures\":0"));
    }

    @Test
    public void theContactLinkOpensTheLoginContactPage() {
        // Forgot password leads to the questions screen, which this test uses only for its footer.
        ActivityLogin login = ResetPasswordTest.forgotPassword("jsmith");
        StandIn.waitUntil("the questions", () -> login.findViewById(R.id.answer_one) != null);
        // The questions screen's footer has Contact us in the third place.
        login.findViewById(R.id.faq_link).performClick();
        StandIn.waitUntil("the contact page", () -> login.findViewById(R.id.address_text) != null);
        assertEquals(login.getString(R.string.contact_us_address), text(login, R.id.address_text));
        // The phone number is a link that dials it.
        TextView phone = login.findViewById(R.id.phone);
        // getSpans over the whole text collects every clickable link; exactly one is expected on
        // the number.
        ClickableSpan[] links = SpannableString.valueOf(phone.getText()).getSpans(0, phone.length(), ClickableSpan.class);
        assertEquals("links on the phone number", 1, links.length);
        links[0].onClick(phone);
        // Clicking the span starts a dial activity. The test reads it back from the application's
        // shadow and expects its data to be tel: followed by the phone string resource.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:" + login.getString(R.string.contact_us_phone), call.getData().toString());
    }
}
