/*
 * Tests an HSA's contributions tab, the make-contribution flow, and adding and validating a bank
 * account that funds contributions, checking both the screens and the user JSON the server stored.
 * Before each test the server is replaced by a fresh one on the same port, so seed data is
 * restored and any clock advance from an earlier test is gone. The static helpers are
 * package-visible for reuse: contributionsTab signs in and returns the loaded tab, preview fills
 * in an amount and moves to the preview, and fundingAccounts and validate serve the bank account
 * screens. Expected dates are built from the current year, so the assertions follow the calendar.
 */
package com.zenrador.fismobile.fragment.contribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bpc.fismobile.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.account.AccountsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import backend.StandInServer;

/** Jobs 19-21: an HSA's contributions, making one, and the bank account contributions come from. */
@RunWith(RobolectricTestRunner.class)
public class ContributionsTest {
    /**
     * Read from the machine's clock when the class loads; seeded dates and the limit message are
     * compared against this year.
     */
    private static final int YEAR = LocalDate.now().getYear();
    /**
     * Replaced before every test by freshStandIn.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandIn.start();
    }

    /** Each test starts from the seed: a fresh stand-in on the port the app was pointed at. */
    @Before
    public void freshStandIn() {
        // The port is saved before stopping, so the new server listens where the app already sends
        // its requests.
        int port = server.port();
        server.stop();
        server = StandInServer.start(port);
    }

    @After
    public void end() {
        StandIn.end();
    }

    static String at(ActivityMain main) {
        // Gives the resource entry name of the current navigation destination, e.g.
        // "home_fragment", so screens can be compared by name.
        return main.getResources().getResourceEntryName(main.getNavController().getCurrentDestination().getId());
    }

    /** Signs in and opens the contributions tab of the user's HSA (the first current account). */
    static View contributionsTab(String user, String password, ActivityMain[] main) {
        // The activity is returned through the array because the method already returns the tab
        // view.
        main[0] = StandIn.signIn(user, password);
        AccountsTest.openAccount(main[0], 1, 0);
        AccountsTest.menu(main[0], "Contributions");
        View tab = AccountsTest.page(main[0], "Contributions");
        // The scroll view becoming visible is taken as the sign that the contributions have
        // loaded.
        StandIn.waitUntil("the contributions", () -> tab.findViewById(R.id.scroll_view).getVisibility() == View.VISIBLE);
        return tab;
    }

    /** From the contributions tab: the amount typed on the make-contribution screen, then Preview. */
    static void preview(ActivityMain main, View tab, String amount) {
        tab.findViewById(R.id.ib_next_contribution).performClick();
        // A non-empty date shows that the screen has worked out its earliest date before the
        // amount is typed.
        StandIn.waitUntil("the contribution date", () -> main.findViewById(R.id.date_text) != null
            && ((TextView) main.findViewById(R.id.date_text)).length() > 0);
        ((TextView) main.findViewById(R.id.amount_input)).setText(amount);
        // The Preview button is waited on because it is enabled only after the typed amount is
        // accepted.
        StandIn.waitUntil("the preview button", () -> main.findViewById(R.id.submit_button).isEnabled());
        main.findViewById(R.id.submit_button).performClick();
        StandIn.animate(main);
    }

    /** The message of the app's message box, once one shows. */
    static String dialogText() {
        // The dialog is not dismissed here, so it stays the latest dialog until another one
        // appears.
        StandIn.waitUntil("a message", () -> StandIn.latestDialog() instanceof AlertDialog);
        return ((TextView) StandIn.latestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void theTabListsTheContributionsByYear() {
        ActivityMain[] main = new ActivityMain[1];
        View tab = contributionsTab("jsmith", "Benefits#1", main);
        // This year's card sums to 250 + 500 = 750; last year's card sums to 2,500 + 750 = 3,250.
        assertEquals(List.of(YEAR + " Contributions", "Your contributions: $250.00", "Employer contributions: $500.00",
            "Contributed: $750.00"), StandIn.texts(tab.findViewById(R.id.year_card)));
        assertEquals(List.of((YEAR - 1) + " Contributions", "Your contributions: $2,500.00", "Employer contributions: $750.00",
            "Contributed: $3,250.00"), StandIn.texts(tab.findViewById(R.id.last_year_card)));
        // Rows are listed newest first, and each row shows either a personal or an employer
        // amount.
        assertEquals(List.of("Jan 02, " + YEAR + ": you $250.00, employer $0.00", "Jan 02, " + YEAR + ": you $0.00, employer $500.00",
            "Dec 01, " + (YEAR - 1) + ": you $1,500.00, employer $0.00", "Jun 01, " + (YEAR - 1) + ": you $0.00, employer $750.00",
            "Mar 15, " + (YEAR - 1) + ": you $1,000.00, employer $0.00"), StandIn.texts(tab.findViewById(R.id.scroll_view)));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ib_next_contribution).getVisibility());
    }

    @Test
    public void aContributionIsPreviewedStoredAndListedAndOneOutOfBoundsIsRefused() {
        // On the stand-in's June 10 money can arrive from June 12 (two days' transfer) to December 31.
        server.advanceClock(Duration.between(LocalDate.now().atStartOfDay(), LocalDate.of(YEAR, 6, 10).atStartOfDay()));
        LocalDate date = LocalDate.of(YEAR, 6, 12);
        ActivityMain[] main = new ActivityMain[1];
        View tab = contributionsTab("jsmith", "Benefits#1", main);
        preview(main[0], tab, "125.50");
        // subList(1, 7) skips the first text and keeps three label and value pairs; the date uses
        // MM/dd/yyyy, e.g. 06/12 followed by the year.
        assertEquals(List.of("Contribute to:", "Health Savings Account", "Date:", date.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")),
            "Amount:", "$125.50"), StandIn.texts((View) main[0].findViewById(R.id.first_row).getParent()).subList(1, 7));
        // The check box must be ticked before the action button sends the contribution.
        main[0].findViewById(R.id.check_box).performClick();
        main[0].findViewById(R.id.action_button).performClick();
        StandIn.waitUntil("the confirmation", () -> at(main[0]).equals("contribution_confirmation_fragment"));
        JsonArray stored = JsonParser.parseString(server.userJson("jsmith")).getAsJsonObject().getAsJsonArray("contributions");
        // Reads the last stored contribution; depositAmtTotal and _extBankAcctKey are appended as
        // JsonElements, so 125.50 shows as 125.5, and the date compares in yyyyMMdd form.
        assertEquals("125.5 from 7001 on " + date.format(DateTimeFormatter.BASIC_ISO_DATE), stored.get(stored.size() - 1).getAsJsonObject()
            .get("depositAmtTotal") + " from " + stored.get(stored.size() - 1).getAsJsonObject().get("_extBankAcctKey") + " on "
            + stored.get(stored.size() - 1).getAsJsonObject().get("displayDte").getAsString());
        main[0].findViewById(R.id.confirm).performClick();
        // Confirming returns to home, so the tab is opened again below to show the reloaded list.
        StandIn.waitUntil("home", () -> at(main[0]).equals("home_fragment"));
        AccountsTest.openAccount(main[0], 1, 0);
        AccountsTest.menu(main[0], "Contributions");
        View reloaded = AccountsTest.page(main[0], "Contributions");
        // Locale.US keeps the month abbreviation in English so it matches the row text.
        String item = date.format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US)) + ": you $125.50, employer $0.00";
        StandIn.waitUntil("the new contribution", () -> StandIn.texts(reloaded.findViewById(R.id.scroll_view)).contains(item));

        // More than the year's limit leaves: the stand-in refuses it and the app says why.
        preview(main[0], reloaded, "8000");
        main[0].findViewById(R.id.check_box).performClick();
        main[0].findViewById(R.id.action_button).performClick();
        // Only the start is checked, so the rest of the message is not pinned.
        assertTrue(dialogText().startsWith("The contribution exceeds the " + YEAR + " limit"));
    }

    /** The rows (holder, number, routing number) of the HSA contribution accounts on Personal Information. */
    static ViewGroup fundingAccounts(ActivityMain main, int count) {
        // Waits for exactly count rows, so a call made after saving waits until the new row is
        // there.
        StandIn.waitUntil("the funding accounts", () -> main.findViewById(R.id.hsa_contributions_list) != null
            && ((ViewGroup) main.findViewById(R.id.hsa_contributions_list)).getChildCount() == count);
        return main.findViewById(R.id.hsa_contributions_list);
    }

    /**
     * Sets the text directly, without key events.
     */
    static void type(ActivityMain main, int id, String text) {
        ((TextView) main.findViewById(id)).setText(text);
    }

    /** Types the deposit amounts and routing number on the validation screen and sends them. */
    static void validate(ActivityMain main, String one, String two, String routing) {
        StandIn.waitUntil("the validation screen", () -> main.findViewById(R.id.amount_account_one) != null);
        type(main, R.id.amount_account_one, one);
        type(main, R.id.amount_account_two, two);
        type(main, R.id.routing_number, routing);
        // The validate button is waited on because it becomes enabled only once the fields are
        // filled.
        StandIn.waitUntil("the validate button", () -> main.findViewById(R.id.submit_button).isEnabled());
        main.findViewById(R.id.submit_button).performClick();
    }

    @Test
    public void aNewFundingAccountIsAddedAndValidatedWithItsDeposits() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        main.findViewById(R.id.header_profile).performClick();
        // Waits for all four profile rows; the first one opens the screen that holds the funding
        // accounts.
        StandIn.waitUntil("the profile rows", () -> main.findViewById(R.id.profile_list) != null
            && ((ViewGroup) main.findViewById(R.id.profile_list)).getChildCount() == 4);
        ((ViewGroup) main.findViewById(R.id.profile_list)).getChildAt(0).performClick();
        // Two accounts exist before the new one; a row shows the holder, the masked account number
        // and the routing number.
        assertEquals(List.of("Jane Smith", "****4567", "021000021"), StandIn.texts(fundingAccounts(main, 2).getChildAt(0)));
        main.findViewById(R.id.hsa_contributions_button).performClick();
        StandIn.waitUntil("the form", () -> main.findViewById(R.id.save_button) != null);
        StandIn.animate(main);
        type(main, R.id.avs_first_name_field, "Jane");
        type(main, R.id.avs_last_name_field, "Smith");
        type(main, R.id.bank_account_number, "55501234");
        type(main, R.id.bank_account_number_confirm, "55501234");
        type(main, R.id.bank_account_routing_number, "011000015");
        // The confirmation swaps the last two digits of the routing number, so saving must be
        // refused.
        type(main, R.id.bank_account_routing_number_confirm, "011000051");
        View form = main.findViewById(R.id.hsa_contributions_account_form);
        StandIn.tapText(form, "Savings");
        assertEquals(List.of(), StandIn.unusable(form));
        // A mismatched routing number confirmation is refused with the app's message under it.
        main.findViewById(R.id.save_button).performClick();
        StandIn.waitUntil("the message", () -> StandIn.shownText(form, "The routing numbers do not match.") != null);
        // With the confirmation corrected, the same form is saved again.
        type(main, R.id.bank_account_routing_number_confirm, "011000015");
        main.findViewById(R.id.save_button).performClick();
        // The new account is the third row, with its number masked to the last four digits:
        // 55501234 is shown as ****1234.
        ViewGroup rows = fundingAccounts(main, 3);
        assertEquals(List.of("Jane Smith", "****1234", "011000015"), StandIn.texts(rows.getChildAt(2)));

        rows.getChildAt(2).performClick();
        StandIn.waitUntil("the account details", () -> main.findViewById(R.id.validate_button) != null);
        assertEquals("Pending validation", ((TextView) main.findViewById(R.id.status_text)).getText().toString());
        main.findViewById(R.id.validate_button).performClick();
        // Wrong amounts: the app says so and stays on the validation screen.
        validate(main, "0.99", "0.99", "011000015");
        assertEquals(main.getString(R.string.profile_account_validation_unsuccessful_message), dialogText());
        StandIn.latestDialog().dismiss();
        // Index 2 of the first account's externalBankAccounts is the account just added, matching
        // the third row on screen.
        JsonArray banks = JsonParser.parseString(server.userJson("jsmith")).getAsJsonObject().getAsJsonArray("accounts")
            .get(0).getAsJsonObject().getAsJsonArray("externalBankAccounts");
        assertEquals(2, banks.get(2).getAsJsonObject().get("bankAcctTypeCdeEnumeration").getAsInt());
        // The deposit amounts are read from the stored JSON and entered in reverse order, and the
        // validation is still expected to succeed.
        JsonArray deposits = banks.get(2).getAsJsonObject().getAsJsonArray("_microDeposits");
        validate(main, deposits.get(1).getAsString(), deposits.get(0).getAsString(), "011000015");
        StandIn.pressDialogButton(main, main.getString(android.R.string.ok));
        // After the dialog's OK, the stored status code of the new account must have changed.
        assertEquals(1, JsonParser.parseString(server.userJson("jsmith")).getAsJsonObject().getAsJsonArray("accounts")
            .get(0).getAsJsonObject().getAsJsonArray("externalBankAccounts").get(2).getAsJsonObject()
            .get("bankAccountStatusCdeEnumeration").getAsInt());
    }

    @Test
    public void withNoDateLeftInTheYearTheAppSaysSo() {
        // On the stand-in's December 30 the first day money can arrive is in the next year.
        Duration shift = Duration.between(LocalDate.now().atStartOfDay(), LocalDate.of(YEAR, 12, 30).atStartOfDay());
        // With the server's clock on December 30, no arrival date is left in this year.
        server.advanceClock(shift);
        ActivityMain[] main = new ActivityMain[1];
        View tab = contributionsTab("jsmith", "Benefits#1", main);
        preview(main[0], tab, "100");
        assertEquals(main[0].getString(R.string.contribution_make_contribution_dates_range_is_empty), dialogText());
        // The app stays on the make-contribution screen rather than moving on to the preview.
        assertEquals("make_contribution_fragment", at(main[0]));
    }
}
