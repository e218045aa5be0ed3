/*
 * Checks the home dashboard for two users: the greeting ends with the first name, each carousel
 * page shows an account header and balance, and the notification count appears after its first
 * poll. For the first user a balance-due alert appears and the accounts section is hidden. For the
 * second no alert shows, and the accounts section is visible with its own count. Main-looper time
 * is advanced by hand so the timed poll runs.
 */
package com.zenrador.fismobile.fragment.home;

import static com.zenrador.fismobile.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Job 12: the home dashboard of the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void startStandIn() {
        StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    /** "header balance" of each account page of the carousel; the cents are raised, so they follow without a point. */
    private static List<String> accountPages(ActivityMain main) {
        // Pages are read from the pager's child views, so only pages the pager has already created
        // are listed.
        ViewGroup pager = main.findViewById(R.id.pager);
        StandIn.waitUntil("the account pages", () -> pager.getChildCount() > 0);
        List<String> pages = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Header and balance are joined by one space, and because the cents are a separate
            // raised part a balance of $1,320.60 reads "$1,32060".
            pages.add(((TextView) page.findViewById(R.id.account_header)).getText() + " "
                + ((TextView) page.findViewById(R.id.balance_value)).getText());
        }
        return pages;
    }

    /** Lets the notification center's first poll run (its interval starts at 30 s / 8) until the count shows. */
    private static void firstPoll(View count, int id) {
        // The first interval is 30 s / 8 = 3.75 s, so idling the main looper for 4 s lets that
        // poll run once, and the wait then lasts until the count is no longer "0".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        StandIn.waitUntil("the polled count", () -> !text(count, id).equals("0"));
    }

    @Test
    public void eachUserSeesTheirAccountsBalancesCountersAndAlert() {
        ActivityMain jane = StandIn.signIn("jsmith", "Benefits#1");
        assertTrue(text(jane.findViewById(R.id.alerts), R.id.greeting_text).endsWith(", Jane"));
        assertEquals(List.of("Health Savings Account $4,25075", "Health Care FSA $1,32060"), accountPages(jane));
        View alert = jane.findViewById(R.id.ineligible_alert).findViewById(R.id.container);
        // The alert container is visible only once the balance due has loaded, so its message is
        // read after this wait.
        StandIn.waitUntil("the balance-due alert", () -> alert.getVisibility() == View.VISIBLE);
        assertEquals(List.of(), StandIn.unusable(jane.getWindow().getDecorView()));
        assertTrue(text(alert, R.id.message_text).startsWith("You have $68.50 in card purchases"));
        // Unread messages plus open opportunities, as the stand-in holds them for Jane.
        View count = jane.findViewById(R.id.alerts).findViewById(R.id.count_view);
        firstPoll(count, R.id.count_text_view);
        assertEquals("9", text(count, R.id.count_text_view));
        // With a balance due the alert takes the place of the messages panel.
        assertEquals(View.GONE, jane.findViewById(R.id.accounts_section).getVisibility());

        // The first user is signed out, the second types a sign-in on that screen, and a new main
        // activity is opened for them.
        ActivityMain bob = StandIn.openMain(StandIn.typeSignIn(StandIn.signOut(jane), "bwong", "Northwind#2"));
        assertTrue(text(bob.findViewById(R.id.alerts), R.id.greeting_text).endsWith(", Bob"));
        assertEquals(List.of("Health Care FSA $1,09000", "Dependent Care Account $45000"), accountPages(bob));
        // For the second user the count lives in the accounts section under count_text, not in the
        // alerts count view.
        firstPoll(bob.findViewById(R.id.accounts_section), R.id.count_text);
        assertEquals(View.GONE, bob.findViewById(R.id.ineligible_alert).findViewById(R.id.container).getVisibility());
        assertEquals(View.VISIBLE, bob.findViewById(R.id.accounts_section).getVisibility());
        assertEquals("6", text(bob.findViewById(R.id.accounts_section), R.id.count_text));
    }
}
