/*
 * Checks the FAQ screen for two users. The first has plan questions in a RecyclerView, and each
 * row opens on a header click to show an answer rendered in a WebView. The second has none, so the
 * list is hidden and a link with a clickable span leads to the contact-us screen, which shows the
 * employer's contact notes. The first user goes back and signs out, and the second signs in, which
 * opens a new main activity.
 */
package com.zenrador.fismobile.fragment.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job 52: the FAQ of the user's plan, and its way to contact us where the plan has none. */
@RunWith(RobolectricTestRunner.class)
public class FaqTest {

    @BeforeClass
    public static void startStandIn() {
        StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    @Test
    public void faqListsThePlansQuestionsOrLeadsToContactUs() {
        ActivityMain jane = StandIn.signIn("jsmith", "Benefits#1");
        StandIn.openFromSideMenu(jane, "FAQ");
        // The recycler view is null until the FAQ screen is inflated, so the list is looked up
        // only after this wait.
        StandIn.waitUntil("the FAQ", () -> jane.findViewById(R.id.recycler_view) != null);
        ViewGroup list = jane.findViewById(R.id.recycler_view);
        // Waiting for a first child keeps the loop from reading an empty list before the questions
        // are bound.
        StandIn.waitUntil("the questions", () -> list.getChildCount() > 0);
        assertEquals(List.of(), StandIn.unusable(jane.findViewById(R.id.content_container)));
        List<String> questions = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            questions.add(((TextView) list.getChildAt(i).findViewById(R.id.question_text)).getText().toString());
        }
        assertEquals(List.of("How do I submit a receipt?", "What happens to unused FSA money?",
            "What is a Flexible Spending Account (FSA)?", "What is a Health Savings Account (HSA)?"), questions);
        View row = list.getChildAt(0);
        // Answers start collapsed, and after the header click the answer shows and the WebView's
        // last loadDataWithBaseURL call is checked for a phrase of the answer's HTML.
        assertEquals(View.GONE, row.findViewById(R.id.answer_text).getVisibility());
        row.findViewById(R.id.header).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.answer_text).getVisibility());
        assertTrue(shadowOf((WebView) row.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("choose <b>Add receipt</b>"));

        // Bob's employer has no FAQ: the screen offers to contact us instead.
        jane.onBackPressed();
        ActivityMain bob = StandIn.openMain(StandIn.typeSignIn(StandIn.signOut(jane), "bwong", "Northwind#2"));
        StandIn.openFromSideMenu(bob, "FAQ");
        TextView link = bob.findViewById(R.id.link_text);
        // The wait on non-empty link text keeps the assertion from reading the view before its
        // text is set.
        StandIn.waitUntil("the contact link", () -> link.getText().length() > 0);
        assertEquals("Please contact us if you have other questions.", link.getText().toString());
        assertEquals(View.GONE, bob.findViewById(R.id.recycler_view).getVisibility());
        Spanned text = (Spanned) link.getText();
        // The first ClickableSpan in the text is invoked directly with the link view, as a tap on
        // the link would do.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(link);
        StandIn.waitUntil("contact us", () -> bob.getNavController().getCurrentDestination().getId() == R.id.contact_us_fragment);
        // contentEquals compares the displayed CharSequence without converting it, so styled text
        // still matches the plain string.
        StandIn.waitUntil("the employer's contact", () -> "Call HR Benefits, Monday to Friday 9 am to 5 pm Pacific."
            .contentEquals(((TextView) bob.findViewById(R.id.notes_text)).getText()));
    }
}
