/*
 * Signs in two users one after the other, opens Contact Us from the side menu, checks each
 * employer's contact details, and taps the phone and email links to check the intents they start.
 * tapLink fires the first ClickableSpan in a text view and returns the next activity recorded on
 * the application, so each link must be the first span in its view. The second user is reached by
 * signing out the first and typing new credentials, which checks that the screen shows the
 * signed-in user's employer rather than the previous one.
 */
package com.zenrador.fismobile.fragment.contactus;

import static com.zenrador.fismobile.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 53: the plan administrator's contact details, and calling or writing to them. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    @BeforeClass
    public static void startStandIn() {
        // The returned server is not kept because this test never reads stored data back.
        StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    /** Taps the link in the text view, as a user taps it, and returns the intent it starts. */
    private static Intent tapLink(ActivityMain main, int id) {
        TextView view = main.findViewById(id);
        // The cast assumes the view holds spanned text; plain text would throw ClassCastException.
        Spanned text = (Spanned) view.getText();
        // Only the first span is clicked; a view with no span throws
        // ArrayIndexOutOfBoundsException.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(view);
        // Read from the application's shadow, which records the activities started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void contactUsShowsTheEmployersDetailsAndHandsCallsAndMailsOn() {
        ActivityMain jane = StandIn.signIn("jsmith", "Benefits#1");
        StandIn.openFromSideMenu(jane, "Contact Us");
        // Waits for the notes text to be non-empty before any of the assertions.
        StandIn.waitUntil("the employer's contact", () -> text(jane, R.id.notes_text).length() > 0);
        assertEquals("Benefits help desk, Monday to Friday 8 am to 6 pm Central.", text(jane, R.id.notes_text));
        assertEquals("https://benefits.acme.example/help", text(jane, R.id.url_text));
        assertEquals("(800) 555-0100", text(jane, R.id.phone));
        Intent call = tapLink(jane, R.id.phone);
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:(800) 555-0100", call.getData().toString());
        Intent mail = tapLink(jane, R.id.email_text);
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:support@example.com", mail.getData().toString());

        jane.onBackPressed();
        // Back out, sign out, type the second user's credentials and open the main screen, each
        // step taking the result of the one before it.
        ActivityMain bob = StandIn.openMain(StandIn.typeSignIn(StandIn.signOut(jane), "bwong", "Northwind#2"));
        StandIn.openFromSideMenu(bob, "Contact Us");
        StandIn.waitUntil("the employer's contact", () -> text(bob, R.id.notes_text).length() > 0);
        assertEquals("Call HR Benefits, Monday to Friday 9 am to 5 pm Pacific.", text(bob, R.id.notes_text));
        // The second user's phone link carries their own employer's number.
        assertEquals("tel:(800) 555-0200", tapLink(bob, R.id.phone).getData().toString());
    }
}
