/*
 * Drives the accounts screens of the main activity under Robolectric and checks both what they
 * show and what the shared server stores. The public static helpers build on each other:
 * openAccount goes through accounts, which polls list, and menu and page then work inside the
 * account menu pager that openAccount leaves open. The server is started once for the class and
 * kept in a static field, so every test signs in against the same stored users, while StandIn.end
 * runs after each test. mccFlags reads that server's user JSON rather than the screen, which is
 * how the preference tests see what a save stored.
 */
package com.zenrador.fismobile.fragment.account;

import static com.zenrador.fismobile.StandIn.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bpc.fismobile.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import accountactivity2.AccountTab;
import backend.StandInServer;

/** Jobs 14-18: the accounts list, an account's menu, details, investments, HSA advance and preferences. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    /**
     * Tab positions of the account list's TabLayout. list compares the same number against
     * AccountTab.values(), so these values must follow the enum's order; position 0 is never
     * selected here.
     */
    private static final int CURRENT = 1, PREVIOUS = 2, FUTURE = 3;
    private static final int YEAR = LocalDate.now().getYear();
    /**
     * Assigned once in startStandIn and read by mccFlags, so all tests of the class share one
     * server and its user data.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandIn.start();
    }

    @After
    public void end() {
        // Runs after every test, while the server start above runs once per class.
        StandIn.end();
    }

    /** Opens the accounts screen from the bottom bar, selects the tab and returns its list once filled. */
    public static ViewGroup accounts(ActivityMain main, int tab) {
        // The first child of the bottom bar opens the accounts screen. It is tapped only while the
        // tab layout is absent, so a second call on the same screen just switches tabs.
        if (main.findViewById(R.id.account_list_tabs) == null) {
            ((ViewGroup) main.findViewById(R.id.bottom_menu)).getChildAt(0).performClick();
            StandIn.waitUntil("the accounts screen", () -> main.findViewById(R.id.account_list_tabs) != null);
        }
        ((TabLayout) main.findViewById(R.id.account_list_tabs)).getTabAt(tab).select();
        // list returns null until the tab's page has a view, so the condition checks null before
        // counting rows. Waiting for at least one row means the returned list is already filled.
        StandIn.waitUntil("the accounts", () -> list(main, tab) != null && list(main, tab).getChildCount() > 0);
        return list(main, tab);
    }

    /** The list of the accounts screen's tab, or null before the tab's page is made. */
    public static ViewGroup list(ActivityMain main, int tab) {
        // The content container's fragment holds the shown screen as its primary navigation
        // fragment; that screen's own child fragments are the tab pages.
        Fragment accounts = main.getSupportFragmentManager().findFragmentById(R.id.content_container)
            .getChildFragmentManager().getPrimaryNavigationFragment();
        for (Fragment page : accounts.getChildFragmentManager().getFragments()) {
            // Pages are matched on their "tab" argument with ==, which holds for enum constants. A
            // page whose view is not created yet is skipped.
            if (page.requireArguments().get("tab") == AccountTab.values()[tab] && page.getView() != null) {
                return page.getView().findViewById(R.id.list);
            }
        }
        // This null is what accounts keeps waiting out.
        return null;
    }

    /** Opens the account at the position of the tab: its menu screen, on the details page. */
    public static void openAccount(ActivityMain main, int tab, int index) {
        // The click goes to account_layout inside the row rather than the row view itself. Callers
        // read the pager only after this wait and StandIn.animate.
        accounts(main, tab).getChildAt(index).findViewById(R.id.account_layout).performClick();
        StandIn.waitUntil("the account menu", () -> main.findViewById(R.id.account_menu_pager) != null);
        StandIn.animate(main);
    }

    /** The account menu screen that shows. */
    static AccountMenuFragment menuScreen(ActivityMain main) {
        // Same path as list, stopping at the primary navigation fragment; the cast throws if
        // another screen is shown.
        return (AccountMenuFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_container)
            .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens the account menu and taps the item, scrolled to it; returns the items it lists. */
    public static List<String> menu(ActivityMain main, String item) {
        // The toggle opens the action list. Titles are collected from getAvailableActions in
        // order, and an index in items is then used as the adapter position.
        main.findViewById(R.id.menu_toggle).performClick();
        StandIn.animate(main);
        List<String> items = new ArrayList<>();
        for (AccountAction action : menuScreen(main).getAvailableActions()) {
            items.add(main.getString(action.getResId()));
        }
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // RecyclerView keeps holders only for laid-out rows, so the list is scrolled before the
        // holder lookup. A title missing from the menu gives index -1, and the null holder then
        // throws.
        list.scrollToPosition(items.indexOf(item));
        StandIn.animate(main);
        list.findViewHolderForAdapterPosition(items.indexOf(item)).itemView.performClick();
        StandIn.animate(main);
        return items;
    }

    /** The page of the account menu's pager with that title. */
    public static View page(ActivityMain main, String title) {
        AccountMenuFragment menu = menuScreen(main);
        // The pager's first child holds the page views. A page is taken at the index its action
        // has in getActions, which is the full list, not the available actions that menu returns.
        ViewGroup pages = (ViewGroup) ((ViewGroup) main.findViewById(R.id.account_menu_pager)).getChildAt(0);
        for (AccountAction action : menu.getActions()) {
            if (main.getString(action.getResId()).equals(title)) {
                return pages.getChildAt(menu.getActions().indexOf(action));
            }
        }
        throw new AssertionError("No page " + title);
    }

    /** Goes back to home with the header's home button. */
    public static ActivityMain home(ActivityMain main) {
        main.findViewById(R.id.header_menu_home).performClick();
        // Waits on the nav controller's destination, so it returns only once navigation has
        // reached home.
        StandIn.waitUntil("the home screen", () -> main.getNavController().getCurrentDestination().getId() == R.id.home_fragment);
        return main;
    }

    /**
     * Takes the next recorded activity start off Robolectric's queue; null when nothing was
     * started since the last one was taken.
     */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Returns the raw JSON form of the two stored fields joined by "/". For example, "1/0" is the
     * second account's state before the preferences test, and "0/1" after it saves opt-out and
     * provider.
     */
    public static String mccFlags(String user, int account) {
        JsonObject u = JsonParser.parseString(server.userJson(user)).getAsJsonObject();
        JsonObject details = u.getAsJsonArray("accounts").get(account).getAsJsonObject().getAsJsonObject("accountDetailInfo");
        return details.get("mccFlags") + "/" + details.get("internalFlexAcctOptions");
    }

    @Test
    public void eachTabListsTheAccountsOfItsPlanYear() {
        ActivityMain jane = StandIn.signIn("jsmith", "Benefits#1");
        // YEAR % 100 keeps the two-digit year the date ranges print. The previous and next tabs
        // use the years on either side of the current one.
        String y = String.valueOf(YEAR % 100), last = String.valueOf((YEAR - 1) % 100), next = String.valueOf((YEAR + 1) % 100);
        ViewGroup current = accounts(jane, CURRENT);
        assertEquals(List.of("Health Savings Account", "01/01/" + y + " - 12/31/" + y, "Cash Available to Spend: $4,250.75",
            "Investment Balance: $6,120.40", "Holds: $35.00"), texts(current.getChildAt(0)));
        assertEquals(List.of("Health Care FSA", "01/01/" + y + " - 12/31/" + y, "Remaining Balance: $1,320.60", "Spent: $679.40",
            "Family Election: $2,000.00", "Balance Due: $68.50"), texts(current.getChildAt(1)));
        ViewGroup previous = accounts(jane, PREVIOUS);
        // The previous-year tab must hold exactly one account for this user.
        assertEquals(1, previous.getChildCount());
        assertEquals(List.of("Health Care FSA", "01/01/" + last + " - 12/31/" + last, "Remaining Balance: $120.00", "Spent: $1,680.00",
            "Family Election: $1,800.00"), texts(previous.getChildAt(0)));
        ViewGroup future = accounts(jane, FUTURE);
        assertEquals(List.of("Health Care FSA", "01/01/" + next + " - 12/31/" + next, "Remaining Balance: $2,500.00", "Spent: $0.00",
            "Family Election: $2,500.00"), texts(future.getChildAt(0)));

        // Bob has no account of next year: the tab says so.
        ActivityMain bob = StandIn.openMain(StandIn.typeSignIn(StandIn.signOut(home(jane)), "bwong", "Northwind#2"));
        // For the second user, row 1 of the current tab is the dependent care account.
        assertEquals("Dependent Care Account", texts(accounts(bob, CURRENT).getChildAt(1)).get(0));
        ((TabLayout) bob.findViewById(R.id.account_list_tabs)).getTabAt(FUTURE).select();
        // accounts would wait forever for a row on an empty tab, so the tab is selected by hand
        // and the wait is on the empty text in the list's parent.
        StandIn.waitUntil("the empty tab", () -> list(bob, FUTURE) != null
            && ((View) list(bob, FUTURE).getParent()).findViewById(R.id.empty_text).getVisibility() == View.VISIBLE);
        assertEquals(List.of("You have no future accounts."), texts((View) list(bob, FUTURE).getParent()));
    }

    @Test
    public void detailsShowCoverageAndCarryoverAndConnectedCashSignsOnOutside() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        // The coverage periods fill in after the details page appears, hence the wait before
        // reading the page.
        openAccount(main, PREVIOUS, 0);
        StandIn.waitUntil("the coverage periods", () -> texts(page(main, "Details")).contains("Coverage Period"));
        List<String> details = texts(page(main, "Details"));
        assertTrue(details.toString(), details.containsAll(List.of("Remaining Balance", "$120.00", "Coverage Period",
            "Jan 1, " + (YEAR - 1) + " -\nDec 31, " + (YEAR - 1), "You can spend last year's remaining funds until March 15.",
            "Payroll Cycle", "Every Two Weeks")));
        // Back returns to the account list before the next account is opened.
        main.onBackPressed();
        StandIn.animate(main);

        openAccount(main, CURRENT, 0);
        // This is the menu of the current HSA; tapping Details keeps the pager on its first page.
        assertEquals(List.of("Details", "Contributions", "Investments", "Transactions", "HSA Advance", "Back to Accounts"),
            menu(main, "Details"));
        View hsa = page(main, "Details");
        assertTrue(texts(hsa).containsAll(List.of("Total Balance", "$10,406.15", "Current Year HSA Summary", "Reportable Contributions", "$750.00")));
        // "No" keeps the user in the app; "Yes" opens the sign-on page outside it.
        hsa.findViewById(R.id.details_button).performClick();
        StandIn.pressDialogButton(main, "No");
        // The "No" answer must leave the start queue empty, so the later nextStarted returns the
        // intent from "Yes".
        assertNull(nextStarted());
        hsa.findViewById(R.id.details_button).performClick();
        StandIn.pressDialogButton(main, "Yes");
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("https://auth.sso.example/adfs/ls/IdpInitiatedSignOn.aspx"));
    }

    @Test
    public void coveragePeriodShowsOnceWhenTheDetailsShowAgain() {
        // Back from a transaction, the account's details show its coverage period once, not twice.
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        // Position 1 of the current tab is the health care FSA; its coverage periods are captured
        // before leaving the page.
        openAccount(main, CURRENT, 1);
        StandIn.waitUntil("the coverage period", () -> texts(page(main, "Details")).contains("Coverage Period"));
        List<String> coverage = texts(page(main, "Details").findViewById(R.id.coverage_periods));
        menu(main, "Transactions");
        RecyclerView list = page(main, "Transactions").findViewById(R.id.list);
        // The Transactions page fills asynchronously, so the row text is awaited before scrolling
        // to it and tapping it.
        StandIn.waitUntil("the transactions", () -> StandIn.shownText(list, "Walgreens #4410") != null);
        StandIn.scrollToRow(main, list, "Walgreens #4410").performClick();
        StandIn.waitFor(main, R.id.transaction_details_fragment);
        main.onBackPressed();
        // The details page shows again, and its coverage periods are loaded again.
        StandIn.waitUntil("the details loaded again", () -> main.findViewById(R.id.account_menu_pager) != null
            && StandIn.answered(((SmartHsaApplication) main.getApplication()).getRetrofit()));
        // The wait above needs both the pager and StandIn.answered on the app's Retrofit client
        // before the periods are compared.
        StandIn.animate(main);
        // Equal lists show the periods were replaced on reload, not appended to the earlier ones.
        assertEquals(coverage, texts(page(main, "Details").findViewById(R.id.coverage_periods)));
    }

    @Test
    public void investmentsShowTheHoldingsAndOpenThePortals() {
        // Maria's HSA invests through the portal the app signs her on to.
        ActivityMain maria = StandIn.signInWithCode(server, "mgarcia", "Secure#Pass3");
        openAccount(maria, CURRENT, 0);
        menu(maria, "Investments");
        View tab = page(maria, "Investments");
        StandIn.waitUntil("the holdings", () -> texts(tab).contains("FXAIX"));
        assertEquals(List.of("Total Balance", "$4,275.20", "Investment Balance", "$2,400.00", "FXAIX", "$2,400.00", "Manage Investments"),
            texts(tab));
        // The wait peeks, leaving the intent queued so that nextStarted can take it and check its
        // data.
        tab.findViewById(R.id.portal_button).performClick();
        StandIn.waitUntil("the portal", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(nextStarted().getDataString().startsWith("https://invest.example/devenir/sso?account=TR-88120077&ticket="));

        // Jane's HSA is managed by the SMA vendor: the side menu shows its holdings, the account menu its portal.
        ActivityMain jane = StandIn.openMain(StandIn.typeSignIn(StandIn.signOut(home(maria)), "jsmith", "Benefits#1"));
        // The side menu's Investments screen lists one portfolio row per holding; two rows are
        // awaited because two are checked.
        StandIn.openFromSideMenu(jane, "Investments");
        StandIn.waitUntil("the holdings", () -> jane.findViewById(R.id.portfolio) != null
            && ((ViewGroup) jane.findViewById(R.id.portfolio)).getChildCount() == 2);
        assertEquals(List.of("VFIAX", "$4,020.40", "VBTLX", "$2,100.00"), texts(jane.findViewById(R.id.portfolio)));
        // Back leaves the side-menu screen before the account menu is opened for comparison.
        jane.onBackPressed();
        StandIn.animate(jane);
        openAccount(jane, CURRENT, 0);
        menu(jane, "Investments");
        // For this account the Investments item opens an in-app web view; its last loaded URL
        // shows which portal page it got.
        StandIn.waitUntil("the portal", () -> jane.findViewById(R.id.web_view) != null);
        assertTrue(shadowOf((WebView) jane.findViewById(R.id.web_view)).getLastLoadedUrl()
            .endsWith("/vendorapi/investments/portal?account=HSA-1001"));
    }

    @Test
    public void hsaAdvanceShowsTheCurrentAndPriorYearOfTheAccount() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        openAccount(main, CURRENT, 0);
        menu(main, "HSA Advance");
        View tab = page(main, "HSA Advance");
        // The current-year figures add up: 1,000 − 150 − 400 − 35 = 415 available, and 400 used −
        // 150 recovered = 250 outstanding.
        assertEquals(List.of("Total Available: $415.00", "Current / Future Year", "Prior Year", "Current Year Advance",
            "Initial amount", "$1,000.00", "Deposit offset this year", "$150.00", "Used this year", "$400.00",
            "Pending authorization", "$35.00", "Available balance", "$415.00", "Outstanding Advance", "Used this year", "$400.00",
            "Recovered this year", "$150.00", "Outstanding balance", "$250.00", "Next Year Advance: $1,200.00"), texts(tab));
        // The prior-year button switches the same page. Total Available stays 415, the next-year
        // line is gone, and 620 used − 620 recovered leaves 0 outstanding.
        tab.findViewById(R.id.prior_year_button).performClick();
        StandIn.animate(main);
        assertEquals(List.of("Total Available: $415.00", "Current / Future Year", "Prior Year", "Prior Year Advance",
            "Initial amount", "$800.00", "Deposit offset this year", "$800.00", "Used this year", "$620.00",
            "Pending authorization", "$0.00", "Available balance", "$0.00", "Outstanding Advance", "Used this year", "$620.00",
            "Recovered this year", "$620.00", "Outstanding balance", "$0.00"), texts(tab));
    }

    @Test
    public void preferencesTurnAutoPaymentAndAutoReimbursementOnAndOff() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        openAccount(main, CURRENT, 1);
        // StandIn.unusable must report nothing for the content container, here and on each choice
        // screen opened below.
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        menu(main, "Preferences");
        View tab = page(main, "Preferences");
        // Stored starting state of the second account is 1/0, matching opt-in and my-self being
        // checked when the choices open.
        assertEquals("1/0", mccFlags("jsmith", 1));
        // Cancel stores nothing.
        tab.findViewById(R.id.auto_payment_item).performClick();
        StandIn.waitUntil("the auto-payment choice", () -> tab.findViewById(R.id.opt_in_radio_button) != null
            && ((android.widget.RadioButton) tab.findViewById(R.id.opt_in_radio_button)).isChecked());
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        tab.findViewById(R.id.opt_out_radio_button).performClick();
        tab.findViewById(R.id.cancel_button).performClick();
        // The choice screen is gone once its cancel button is; the stored flags must still read
        // 1/0.
        StandIn.waitUntil("the preferences", () -> tab.findViewById(R.id.cancel_button) == null);
        assertEquals("1/0", mccFlags("jsmith", 1));

        tab.findViewById(R.id.auto_payment_item).performClick();
        StandIn.waitUntil("the auto-payment choice", () -> tab.findViewById(R.id.opt_in_radio_button) != null
            && ((android.widget.RadioButton) tab.findViewById(R.id.opt_in_radio_button)).isChecked());
        // After opting out and saving, then picking the provider and saving, the stored pair must
        // read 0/1.
        tab.findViewById(R.id.opt_out_radio_button).performClick();
        tab.findViewById(R.id.save_button).performClick();
        StandIn.waitUntil("the saved choice", () -> tab.findViewById(R.id.save_button) == null);
        tab.findViewById(R.id.auto_reimbursement_item).performClick();
        StandIn.waitUntil("the auto-reimbursement choice", () -> tab.findViewById(R.id.my_self_radio_button) != null
            && ((android.widget.RadioButton) tab.findViewById(R.id.my_self_radio_button)).isChecked());
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        tab.findViewById(R.id.provider_radio_button).performClick();
        tab.findViewById(R.id.save_button).performClick();
        StandIn.waitUntil("the saved choice", () -> tab.findViewById(R.id.save_button) == null);
        assertEquals("0/1", mccFlags("jsmith", 1));
        // The reloaded account shows what was stored.
        tab.findViewById(R.id.auto_payment_item).performClick();
        // Reopening the auto-payment choice must show opt-out checked, taken from the reloaded
        // account.
        StandIn.waitUntil("the auto-payment choice", () -> tab.findViewById(R.id.opt_out_radio_button) != null
            && ((android.widget.RadioButton) tab.findViewById(R.id.opt_out_radio_button)).isChecked());
    }

    /** Opens the preference of the item, waits until the choice the account holds is checked, and saves it. */
    static void saveAsIs(View tab, int item, int checked) {
        // Waits for the held choice to be checked before saving, so the save sends exactly what
        // the account already had.
        tab.findViewById(item).performClick();
        StandIn.waitUntil("the choice", () -> tab.findViewById(checked) != null
            && ((android.widget.RadioButton) tab.findViewById(checked)).isChecked());
        tab.findViewById(R.id.save_button).performClick();
        StandIn.waitUntil("the saved choice", () -> tab.findViewById(R.id.save_button) == null);
    }

    @Test
    public void savingTheChoiceTheAccountHoldsChangesNothing() {
        // Both choices saved unchanged (opt-in, my self) must leave the stored pair at 1/0.
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        openAccount(main, CURRENT, 1);
        menu(main, "Preferences");
        View tab = page(main, "Preferences");
        saveAsIs(tab, R.id.auto_payment_item, R.id.opt_in_radio_button);
        saveAsIs(tab, R.id.auto_reimbursement_item, R.id.my_self_radio_button);
        assertEquals("1/0", mccFlags("jsmith", 1));
    }
}
