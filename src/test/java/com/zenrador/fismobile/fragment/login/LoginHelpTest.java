/*
 * Walks the links on the sign-in screens and checks the page each one opens. The helper open taps
 * a link and waits for a view of the target page, and back presses Back and waits for a view of
 * the screen before. The helper page reads the HTML last given to a WebView through
 * loadDataWithBaseURL. On the sign-in screen each page is closed with back before the next link is
 * tapped, so the footer links are on screen again.
 */
package com.zenrador.fismobile.fragment.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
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

/** Job 9: the help and information pages of the sign-in screens. */
@RunWith(RobolectricTestRunner.class)
public class LoginHelpTest {

    @BeforeClass
    public static void startStandIn() {
        StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    /** Taps the link and waits for the page's view; back returns to the screen with the link. */
    private static <T extends View> T open(ActivityLogin login, int link, int view) {
        login.findViewById(link).performClick();
        StandIn.waitUntil("the page", () -> login.findViewById(view) != null);
        return login.findViewById(view);
    }

    private static String page(WebView view) {
        // Sees only content loaded through loadDataWithBaseURL.
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    private static void back(ActivityLogin login, int screenView) {
        login.onBackPressed();
        StandIn.waitUntil("the screen before", () -> login.findViewById(screenView) != null);
    }

    @Test
    public void theFooterLinksOpenTheHelpPages() {
        ActivityLogin login = StandIn.launch();
        login.findViewById(R.id.sign_in_button).performClick();
        StandIn.waitUntil("the sign-in screen", () -> login.findViewById(R.id.username_input) != null);

        // The FAQ link opens the page with the phone number, and tapping the number must start a
        // dial intent with the same digits.
        TextView phone = open(login, R.id.faq_link, R.id.label_text);
        assertEquals("8005550100", phone.getText().toString());
        assertEquals(List.of(), StandIn.unusable(login.getWindow().getDecorView()));
        phone.performClick();
        // The dial intent is read here from the activity's shadow.
        Intent dial = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:8005550100", dial.getDataString());
        back(login, R.id.username_input);

        TextView address = open(login, R.id.contact_link, R.id.address_text);
        assertEquals(login.getString(R.string.contact_us_address), address.getText().toString());
        assertEquals(View.VISIBLE, login.findViewById(R.id.email).getVisibility());
        back(login, R.id.username_input);

        WebView privacy = open(login, R.id.privacy_link, R.id.privacy_security_webView);
        assertTrue(page(privacy).contains("<h2>Privacy and Security</h2>"));
        // The appendix WebView is read right after the privacy view appears, with no wait of its
        // own.
        assertTrue(page(login.findViewById(R.id.sigis_appendix_webView)).contains("<h2>SIGIS Appendix</h2>"));
        back(login, R.id.username_input);

        WebView terms = open(login, R.id.terms_link, R.id.terms_conditions_webView);
        assertTrue(page(terms).contains("<h2>Terms and Conditions</h2>"));
        back(login, R.id.username_input);

        // About us is on the footer of the security questions.
        ((TextView) login.findViewById(R.id.username_input)).setText("pquinn");
        ((TextView) login.findViewById(R.id.password_input)).setText("Questions#5");
        StandIn.waitUntil("the sign-in button", () -> login.findViewById(R.id.sign_in_button).isEnabled());
        login.findViewById(R.id.sign_in_button).performClick();
        StandIn.waitUntil("the questions", () -> login.findViewById(R.id.answer_one) != null);
        // On the questions screen the same contact_link id opens About Us, whereas on the sign-in
        // screen it opened the contact page.
        WebView about = open(login, R.id.contact_link, R.id.about_us_text);
        assertTrue(page(about).contains("<h2>About Us</h2>"));
    }

    @Test
    public void theForgotUsernameLinksOpenThePagesTheyName() {
        ActivityLogin login = StandIn.launch();
        login.findViewById(R.id.sign_in_button).performClick();
        StandIn.waitUntil("the sign-in screen", () -> login.findViewById(R.id.help_button) != null);
        login.findViewById(R.id.help_button).performClick();
        StandIn.waitUntil("the forgot-username screen", () -> login.findViewById(R.id.email_input) != null);
        // tapText finds the given link text inside the links view and taps it; the terms page must
        // open from that text.
        StandIn.tapText(login.findViewById(R.id.links), login.getString(R.string.add_number_terms_and_conditions_link));
        StandIn.waitUntil("the terms", () -> login.findViewById(R.id.terms_conditions_webView) != null);
    }
}
