/*
 * Covers the main activity after sign-in: the bottom-bar and side-menu entries each user gets,
 * navigation from the drawer and header buttons, sign-out, the idle session limit and the polling
 * of the notification center. The helpers read state off the live activity. Bottom-bar titles come
 * from its views, side-menu visibility from its menu, and polls from whether the main view model's
 * data object is replaced. Time is moved by editing the activity's last-touch timestamp and by
 * advancing Robolectric's main looper. The server reference kept at class start lets a test count
 * the requests the server logged.
 */
package com.zenrador.fismobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.view.sidemenu.SideMenuView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import backend.StandInServer;

/** Job 13: the app shell after sign-in (menus by entitlement, header, sign-out, session, polling). */
@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {
    /**
     * Kept from StandIn.start so that count can read the server's logged requests.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    /** The bottom bar's titles, once the accounts that decide them are loaded. */
    private static List<String> bottomBar(ActivityMain main) {
        // The titles depend on the accounts, so reading the bar before they load could see the
        // wrong set.
        StandIn.waitUntil("the accounts", () -> main.getSettingsViewModel().accounts.getValue() != null);
        ViewGroup bar = main.findViewById(R.id.bottom_menu);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Each bar entry is a view group whose second child is its title, and any other layout
            // fails these casts.
            titles.add(((TextView) ((ViewGroup) bar.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        return titles;
    }

    /** Whether the side menu lists each of the entitlement-gated items. */
    private static Map<String, Boolean> sideMenu(ActivityMain main) {
        SideMenuView menu = main.findViewById(R.id.side_menu);
        // Keyed by resource entry name, such as menu_shop. Map equality ignores the map class, so
        // this map compares directly with Map.of in the tests.
        Map<String, Boolean> shown = new TreeMap<>();
        for (int id : new int[]{R.id.funding_calculator_graph, R.id.find_care_graph, R.id.drug_search_graph,
            R.id.medicine_cabinet_graph, R.id.renvavik_saving_card_fragment, R.id.investments_accounts_fragment,
            R.id.menu_shop, R.id.online_repayment_graph}) {
            // findItem returns null for an id the menu lacks, which fails here with a null
            // pointer.
            shown.put(main.getResources().getResourceEntryName(id), menu.getMenu().findItem(id).isVisible());
        }
        return shown;
    }

    @Test
    public void menusListWhatEachUserMayUse() {
        ActivityMain jane = StandIn.signIn("jsmith", "Benefits#1");
        assertEquals(List.of("Accounts", "Activity", "Find Care", "Funding Calculator", "Claims"), bottomBar(jane));
        // The balance-due item is waited for on its own before the whole map is compared.
        StandIn.waitUntil("the balance-due item", () -> sideMenu(jane).get("online_repayment_graph"));
        assertEquals(Map.of("funding_calculator_graph", true, "find_care_graph", true, "drug_search_graph", true,
            "medicine_cabinet_graph", true, "renvavik_saving_card_fragment", true,
            "investments_accounts_fragment", true, "menu_shop", true, "online_repayment_graph", true), sideMenu(jane));

        // Signs the first user out and the second in within the same run. The second user's
        // entitlements show only the shop among the gated items.
        ActivityMain bob = StandIn.openMain(StandIn.typeSignIn(StandIn.signOut(jane), "bwong", "Northwind#2"));
        assertEquals(List.of("Accounts", "Activity", "Claims"), bottomBar(bob));
        assertEquals(Map.of("funding_calculator_graph", false, "find_care_graph", false, "drug_search_graph", false,
            "medicine_cabinet_graph", false, "renvavik_saving_card_fragment", false,
            "investments_accounts_fragment", false, "menu_shop", true, "online_repayment_graph", false), sideMenu(bob));
    }

    @Test
    public void sideMenuAndHeaderButtonsOpenTheirScreensAndSignOut() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        DrawerLayout drawer = main.binding.drawerLayout;
        main.findViewById(R.id.icon_left).performClick();
        // Lets the drawer's opening finish before its state is checked.
        StandIn.animate(main);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        ViewGroup list = main.findViewById(R.id.side_menu_list);
        // Row 1 is read below, so at least two rows must be present.
        StandIn.waitUntil("the side menu rows", () -> list.getChildCount() > 1);
        View eligibleExpenses = ((ViewGroup) list.getChildAt(1).findViewById(R.id.list)).getChildAt(0);
        assertEquals("Eligible Expenses", ((TextView) eligibleExpenses.findViewById(R.id.title)).getText().toString());
        eligibleExpenses.performClick();
        StandIn.animate(main);
        assertEquals(R.id.eligible_expenses_fragment, main.getNavController().getCurrentDestination().getId());
        assertEquals(View.VISIBLE, main.findViewById(R.id.header_bar).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.header_menu).getVisibility());

        main.findViewById(R.id.header_profile).performClick();
        StandIn.waitUntil("the profile", () -> main.getNavController().getCurrentDestination().getId() == R.id.profile2_fragment);
        // On the profile the header shows sign-out and hides the menu button. header_menu_home
        // then leads back to home.
        assertEquals(View.VISIBLE, main.findViewById(R.id.header_logout).getVisibility());
        assertEquals(List.of(), StandIn.unusable(main.getWindow().getDecorView()));
        assertEquals(View.GONE, main.findViewById(R.id.header_menu).getVisibility());
        main.findViewById(R.id.header_menu_home).performClick();
        StandIn.waitUntil("home", () -> main.getNavController().getCurrentDestination().getId() == R.id.home_fragment);

        main.findViewById(R.id.icon_right).performClick();
        StandIn.waitUntil("the profile", () -> main.getNavController().getCurrentDestination().getId() == R.id.profile2_fragment);
        main.findViewById(R.id.header_logout).performClick();
        // Sign-out asks for confirmation, and the OK label is read from resources so the test
        // matches the app's own text.
        StandIn.pressDialogButton(main, main.getString(R.string.ok));
        // After OK, the next activity started must be sign-in.
        ActivityLogin login = StandIn.startNext(ActivityLogin.class);
        StandIn.waitUntil("the landing screen", () -> login.findViewById(R.id.landing_pager) != null);
    }

    @Test
    public void comingBackAfterALongIdleReturnsToSignIn() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        // A plain Instrumentation calls the pause and resume callbacks directly on the activity.
        Instrumentation instrumentation = new Instrumentation();
        // The app times the session on the wall clock from the user's last touch; the touch is moved back.
        main.onUserInteraction();
        // Thirty seconds idle is below the limit, so resuming must not start the sign-in activity.
        main.timestampHolder().timestampMillis -= Duration.ofSeconds(30).toMillis();
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnResume(main);
        StandIn.waitUntil("the resume", () -> true);
        // peek leaves the intent in the queue, and null means nothing was started at all.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertTrue(next == null || !next.getComponent().getClassName().equals(ActivityLogin.class.getName()));

        instrumentation.callActivityOnPause(main);
        // Together with the earlier 30 s, the last touch is now 16.5 minutes back, past the limit,
        // so resume must start sign-in.
        main.timestampHolder().timestampMillis -= Duration.ofMinutes(16).toMillis();
        instrumentation.callActivityOnResume(main);
        ActivityLogin login = StandIn.startNext(ActivityLogin.class);
        StandIn.waitUntil("the landing screen", () -> login.findViewById(R.id.landing_pager) != null);
    }

    @Test
    public void leftIdleInFrontPastTheSessionLimitReturnsToTheLandingScreen() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        main.onUserInteraction();
        // Sixteen minutes back exceeds the limit, this time with no pause or resume.
        main.timestampHolder().timestampMillis -= Duration.ofMinutes(16).toMillis();
        // The app stays in front; its session timer checks once a minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        ActivityLogin login = StandIn.startNext(ActivityLogin.class);
        StandIn.waitUntil("the landing screen", () -> login.findViewById(R.id.landing_pager) != null);
    }

    private static long count(String request) {
        // Counts exact string matches, so the method and the full path must both agree with the
        // logged line.
        return server.requests().stream().filter(request::equals).count();
    }

    /** Lets four seconds pass; true when the notification center reloads (a reload takes well under a second here). */
    private static boolean polledWithin4s(ActivityMain main) {
        // The value is compared by reference, so a reload shows only if the view model posts a new
        // object.
        Object before = main.getMainViewModel().getData().getValue();
        // Advances the looper's clock, running any poll that falls due in these four seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // A wall-clock budget of 1.5 s bounds the wait when no poll fired, so a missing reload
        // ends the wait instead of stalling it.
        long end = System.currentTimeMillis() + 1500;
        StandIn.waitUntil("a poll or 1.5 s", () -> main.getMainViewModel().getData().getValue() != before
            || System.currentTimeMillis() > end);
        return main.getMainViewModel().getData().getValue() != before;
    }

    @Test
    public void notificationCenterIsPolledAtGrowingIntervalsWhileInFront() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        String messages = "GET /ServiceProvider/services/participant/communications/ZTPA/EMP100/E1001";
        StandIn.waitUntil("the first load", () -> count(messages) > 0);
        long before = count(messages);
        // The interval starts at 30 s / 8 and doubles up to 30 s: polls after 3.75 s, 3.75 s, 7.5 s...
        assertEquals(List.of(true, true, false, true), List.of(polledWithin4s(main), polledWithin4s(main),
            polledWithin4s(main), polledWithin4s(main)));
        // Those three polls add exactly three requests.
        assertEquals(before + 3, count(messages));

        new Instrumentation().callActivityOnPause(main);
        // Once the activity is paused, no reload is expected in the next four seconds.
        assertFalse(polledWithin4s(main));
    }
}
