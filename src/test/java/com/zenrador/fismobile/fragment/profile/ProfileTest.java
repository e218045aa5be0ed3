/*
 * Covers the profile hub, the reimbursement method with and without a one-time code, and adding
 * and then editing a dependent, checking the screens and the JSON on the shared server. Navigation
 * helpers build on each other: openHub taps the header, openPersonalInfo taps the hub's first row
 * and openEditProfile taps the link on that screen. Each helper waits for its destination and for
 * loaded content before returning, so tests can act on the screen at once. The tap and find
 * helpers locate a visible text anywhere in a view tree and tap the nearest clickable view that
 * holds it. The choose helper drives the app's list dialog, and stored parses the user's JSON
 * afresh on each call, so waits see the latest save. openPersonalInfo is package-visible and is
 * also used by PersonalInformationTest.
 */
package com.zenrador.fismobile.fragment.profile;

import static com.zenrador.fismobile.StandIn.shown;
import static com.zenrador.fismobile.StandIn.text;
import static com.zenrador.fismobile.StandIn.texts;
import static com.zenrador.fismobile.StandIn.typeCode;
import static com.zenrador.fismobile.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bpc.fismobile.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.dialog.ListDialogFragment;
import backend.StandInServer;

/** Jobs 33-36: the profile hub, personal information, the reimbursement method and dependents. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * The server is set once per class and read by stored for each check of saved data.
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

    /** Taps the first shown text view with that text that takes taps, itself or through the row that holds it. */
    private static void tap(View root, String text) {
        for (View view : find(root, text, new ArrayList<>())) {
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
            if (view.hasOnClickListeners()) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("No " + text + " to tap in " + texts(root));
    }

    private static List<View> find(View view, String text, List<View> found) {
        // An invisible or gone view is skipped along with its whole subtree, so hidden copies of a
        // text are never tapped.
        if (view.getVisibility() != View.VISIBLE) return found;
        // TextView subclasses such as buttons match as well, and the view is added before its
        // children, so the order is depth-first pre-order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) found.add(view);
        // The instanceof test sits in the loop condition, so a view that is not a group runs no
        // iterations. The same list is filled and returned at every level.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), text, found);
        }
        return found;
    }

    /** On the reimbursement method screen, picks the method once it shows and saves it. */
    private static void pickMethod(ActivityMain main, String method) {
        // The selector's content loads after navigation, so the method text is waited for before
        // tapping. The save tap is not followed by a wait, so callers wait for the next
        // destination themselves.
        waitFor(main, R.id.fragment_reimbursement_method_selector);
        View methods = shown(main).getView();
        StandIn.waitUntil("the methods", () -> StandIn.shownText(methods, method) != null);
        tap(methods, method);
        methods.findViewById(R.id.save_button).performClick();
    }

    /** Picks the option in the app's list dialog, scrolled to it as a user scrolls, and confirms it. */
    private static void choose(ActivityMain main, String option) {
        // The dialog view is fetched again after the wait, because listDialog returns null until
        // the fragment is added and has a view.
        StandIn.waitUntil("the list dialog", () -> listDialog(main) != null);
        View dialog = listDialog(main);
        androidx.recyclerview.widget.RecyclerView items = dialog.findViewById(R.id.item_list);
        // The list scrolls in steps of four positions (0, 4, 8, and so on) until the option is
        // shown or the adapter's item count is reached. An option at position 13, for instance,
        // shows after the scroll to 12 or 16. If it never shows, tap throws with the dialog's
        // texts.
        for (int i = 0; StandIn.shownText(dialog, option) == null && i < items.getAdapter().getItemCount(); i += 4) {
            items.scrollToPosition(i);
            StandIn.animate(main);
        }
        tap(dialog, option);
        dialog.findViewById(R.id.confirm_button).performClick();
        // Waiting for the dialog to close keeps the next action from landing on the dialog instead
        // of the form.
        StandIn.waitUntil("the dialog to close", () -> listDialog(main) == null);
    }

    private static View listDialog(ActivityMain main) {
        // This returns the view of the first added ListDialogFragment that has a view, and null
        // once it has been dismissed.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ListDialogFragment && f.getView() != null && f.isAdded()) return f.getView();
        }
        return null;
    }

    private static JsonObject stored(String user) {
        // The JSON is parsed on every call, so a polling wait sees each new save on the server.
        return JsonParser.parseString(server.userJson(user)).getAsJsonObject();
    }

    /** Opens Edit from the Personal Information screen and waits for the form. */
    private static EditProfileFragment openEditProfile(ActivityMain main) {
        openPersonalInfo(main).findViewById(R.id.personal_info_link).performClick();
        waitFor(main, R.id.edit_profile_fragment);
        EditProfileFragment edit = (EditProfileFragment) shown(main);
        // The form counts as ready when its binding exists and the email field is no longer empty.
        StandIn.waitUntil("the form", () -> edit.binding != null && edit.binding.emailInput.getText().length() > 0);
        return edit;
    }

    /** Opens the hub's Personal Information and waits for the user's profile. */
    static View openPersonalInfo(ActivityMain main) {
        // The first of the hub's rows leads to Personal Information, as the hub test's title list
        // shows.
        openHub(main).getChildAt(0).performClick();
        waitFor(main, R.id.profile_fragment);
        View screen = shown(main).getView();
        // An empty email text means the profile has not loaded yet.
        StandIn.waitUntil("the profile", () -> !text(screen, R.id.email_text).isEmpty());
        return screen;
    }

    /** Opens the profile hub from the header and waits for its rows. */
    private static ViewGroup openHub(ActivityMain main) {
        main.findViewById(R.id.header_profile).performClick();
        waitFor(main, R.id.profile2_fragment);
        ViewGroup rows = main.findViewById(R.id.profile_list);
        // The hub is ready only at exactly four rows, which is the count its test checks titles
        // against.
        StandIn.waitUntil("the profile rows", () -> rows.getChildCount() == 4);
        return rows;
    }

    @Test
    public void hubShowsTheUserAndLeadsToItsFourSections() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        ViewGroup rows = openHub(main);
        StandIn.waitUntil("the name", () -> text(main, R.id.name_text).equals("Jane Smith"));
        List<String> titles = new ArrayList<>();
        // Destinations line up by index with the hub's rows, so row i must open destinations[i].
        int[] destinations = {R.id.profile_fragment, R.id.cards_fragment, R.id.message_settings_fragment, R.id.settings_fragment};
        for (int i = 0; i < 4; i++) {
            titles.add(text(rows.getChildAt(i), R.id.title));
            rows.getChildAt(i).performClick();
            waitFor(main, destinations[i]);
            main.onBackPressed();
            waitFor(main, R.id.profile2_fragment);
            // After Back the hub's list is looked up and waited on again, and rows is replaced
            // with it, so the next pass taps the list now on screen rather than the one from the
            // previous visit.
            ViewGroup list = main.findViewById(R.id.profile_list);
            StandIn.waitUntil("the profile rows", () -> list.getChildCount() == 4);
            rows = list;
        }
        assertEquals(List.of("Personal Information", "Cards", "Communication Settings", "App Settings"), titles);
    }

    @Test
    public void reimbursementGoesToCheckAndBackToDirectDepositIntoANewBankAccount() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        EditProfileFragment edit = openEditProfile(main);
        assertEquals("Direct Deposit", edit.binding.reimbursementMethodText.getText().toString());
        edit.binding.directDepositContainer.performClick();
        pickMethod(main, "Check");
        waitFor(main, R.id.edit_profile_fragment);
        // Picking Check is saved at once, and the stored method reads 1.
        StandIn.waitUntil("the saved method", () -> stored("jsmith").getAsJsonObject("employee").get("reimbursementMethod").getAsInt() == 1);

        // The edit form is fetched again after navigation rather than reusing edit, and the wait
        // for the shown method to read Check guards against a form that has not refreshed yet.
        EditProfileFragment again = (EditProfileFragment) shown(main);
        StandIn.waitUntil("the method shown", () -> again.binding.reimbursementMethodText.getText().toString().equals("Check"));
        again.binding.directDepositContainer.performClick();
        pickMethod(main, "Direct Deposit");
        // Choosing Direct Deposit leads to the bank account form before anything is saved.
        waitFor(main, R.id.profile_withdrawal_account_fragment);
        View form = shown(main).getView();
        StandIn.tapText(form, "Savings");
        // The fields are found by resource name through getIdentifier. The account number
        // confirmation has its last two digits swapped, so the mismatch message and the disabled
        // submit button can be checked first.
        String[][] fields = {{"holder_name_input", "Harbor Trust"}, {"account_number_input", "5550001234"},
            {"account_number_confirmation_input", "5550001243"}, {"routing_number_input", "021000021"},
            {"routing_number_confirmation_input", "021000021"}};
        for (String[] f : fields) {
            ((TextView) form.findViewById(main.getResources().getIdentifier(f[0], "id", main.getPackageName()))).setText(f[1]);
        }
        assertEquals(List.of(), StandIn.unusable(form.findViewById(R.id.account_type_layout)));
        assertEquals(List.of(), StandIn.unusable(form.findViewById(R.id.account_details_layout)));
        TextView confirmation = form.findViewById(R.id.account_number_confirmation_input);
        StandIn.waitUntil("the message", () -> confirmation.getError() != null);
        assertEquals("The account numbers do not match.", confirmation.getError().toString());
        assertFalse(form.findViewById(R.id.submit_button).isEnabled());
        // Matching the confirmation to the account number clears the block, and submit enables.
        confirmation.setText("5550001234");
        StandIn.waitUntil("the submit button", () -> form.findViewById(R.id.submit_button).isEnabled());
        form.findViewById(R.id.submit_button).performClick();
        waitFor(main, R.id.edit_profile_fragment);
        JsonObject employee = stored("jsmith").getAsJsonObject("employee");
        // Only the last four digits of the account number are stored, behind asterisks. The method
        // reads 2 after Direct Deposit, and the account type code reads 2 after Savings was
        // tapped.
        assertEquals(List.of("2", "****1234", "021000021", "Harbor Trust", "2"), List.of(employee.get("reimbursementMethod").getAsString(),
            employee.get("bankAccountNumber").getAsString(), employee.get("bankRoutingNumber").getAsString(),
            employee.get("bankName").getAsString(), employee.get("bankAccountTypeCode").getAsString()));
    }

    @Test
    public void theReimbursementMethodOfAUserWithOneTimeCodesIsEditedBehindACode() {
        ActivityMain main = StandIn.signInWithCode(server, "mgarcia", "Secure#Pass3");
        EditProfileFragment edit = openEditProfile(main);
        StandIn.waitUntil("the method", () -> edit.binding.reimbursementMethodText.getText().toString().equals("Direct Deposit"));

        // Her method is changed only after a one-time code; a wrong one is refused with the app's message.
        for (String code : new String[] {"000000", null}) {
            EditProfileFragment form = (EditProfileFragment) shown(main);
            StandIn.waitUntil("the method row", () -> form.binding != null);
            form.binding.reimbursementContainer.performClick();
            waitFor(main, R.id.two_factor_select_code_delivery_fragment);
            StandIn.waitUntil("the delivery screen", () -> main.findViewById(R.id.send_code_button) != null);
            // The email box is ticked so the code goes by e-mail before Send is tapped.
            main.findViewById(R.id.email_check_box).performClick();
            main.findViewById(R.id.send_code_button).performClick();
            // The supplier defers the server lookup until typeCode calls it, which is after the
            // code has been sent.
            typeCode(main, () -> code != null ? code : server.lastCode("mgarcia"));
            if (code == null) break;
            View content = main.findViewById(R.id.content_container);
            StandIn.waitUntil("the message", () -> StandIn.shownText(content, main.getString(R.string.mfa_error_incorrect_confirmation_code)) != null);
            main.onBackPressed();
            waitFor(main, R.id.edit_profile_fragment);
        }

        // A correct code leads on to the method selector, where Check is picked and saved as in
        // the plain test.
        pickMethod(main, "Check");
        waitFor(main, R.id.edit_profile_fragment);
        StandIn.waitUntil("the saved method", () -> stored("mgarcia").getAsJsonObject("employee").get("reimbursementMethod").getAsInt() == 1);
    }

    @Test
    public void aDependentIsAddedWithAnAccountAndThenEdited() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        View info = openPersonalInfo(main);
        ViewGroup before = info.findViewById(R.id.dependents_list);
        StandIn.waitUntil("the dependents", () -> before.getChildCount() == 2);
        assertEquals(List.of("Michael J Smith", "Emma Smith"), texts(before));
        info.findViewById(R.id.add_dependent_button).performClick();
        waitFor(main, R.id.add_dependent_fragment);
        AddDependentFragment add = (AddDependentFragment) shown(main);
        assertEquals(List.of(), StandIn.unusable(add.getView()));
        // Saving the empty form fails on the first name before anything else is checked.
        add.binding.saveButton.performClick();
        StandIn.waitUntil("the message", () -> add.binding.firstNameInput.getError() != null);
        assertEquals("First name is required.", add.binding.firstNameInput.getError().toString());
        add.binding.relationshipRow.performClick();
        choose(main, "Child");
        // The form fields are found by resource name, as in the bank account form.
        String[][] fields = {{"first_name_input", "Liam"}, {"last_name_input", "Smith"}, {"ssn_input", "900115523"},
            {"address_input", "233 S Wacker Dr"}, {"city_input", "Chicago"}, {"zip_input", "60606"}};
        for (String[] f : fields) {
            ((TextView) add.getView().findViewById(main.getResources().getIdentifier(f[0], "id", main.getPackageName()))).setText(f[1]);
        }
        // The phone input is the first child of its layout, and its hint confirms it is the right
        // field before typing.
        TextView phone = (TextView) add.binding.phoneLayout.getChildAt(0);
        assertEquals("Phone number", phone.getHint().toString());
        phone.setText("3125550140");
        add.binding.stateRow.performClick();
        choose(main, "Illinois");
        // Born four months ago, on the 1st: the picker's months go back that far.
        add.binding.birthDateRow.performClick();
        waitFor(main, R.id.add_dependent_birth_date_fragment);
        // Each tap on prev goes back one month and animate lets the page settle, so four taps
        // reach the month four months back before day 1 is tapped.
        for (int month = 0; month < 4; month++) {
            shown(main).getView().findViewById(R.id.prev).performClick();
            StandIn.animate(main);
        }
        // The first visible text reading "1" in tree order is the day that gets tapped.
        tap(shown(main).getView(), "1");
        waitFor(main, R.id.add_dependent_fragment);
        AddDependentFragment form = (AddDependentFragment) shown(main);
        form.binding.saveButton.performClick();
        waitFor(main, R.id.add_dependent_accounts_fragment);
        ViewGroup accounts = shown(main).getView().findViewById(R.id.accounts_list);
        // Four plan rows are expected, one health savings account and three care FSAs, before the
        // accounts list is used.
        StandIn.waitUntil("the accounts", () -> accounts.getChildCount() == 4);
        assertEquals(List.of("Health Savings Account", "Health Care FSA", "Health Care FSA", "Health Care FSA"), texts(accounts));
        assertEquals(List.of(), StandIn.unusable(shown(main).getView()));
        // All the FSAs come ticked; last year's plan is left out.
        accounts.getChildAt(2).findViewById(R.id.account_item).performClick();
        shown(main).getView().findViewById(R.id.submit_button).performClick();
        StandIn.waitUntil("the saved message", () -> StandIn.dialogText(main) != null);
        assertEquals("Your dependent has been saved.", StandIn.dialogText(main));
        StandIn.pressDialogButton(main, main.getString(R.string.ok));
        waitFor(main, R.id.profile_fragment);
        ViewGroup dependents = shown(main).getView().findViewById(R.id.dependents_list);
        StandIn.waitUntil("the dependents", () -> dependents.getChildCount() == 3);
        assertEquals(List.of("Michael J Smith", "Emma Smith", "Liam Smith"), texts(dependents));

        dependents.getChildAt(2).performClick();
        waitFor(main, R.id.dependent_details);
        View details = shown(main).getView();
        StandIn.waitUntil("the details", () -> texts(details).contains("Child"));
        // The expected birth date is today minus four months, set to the first of the month in
        // MM/dd/yyyy form. It matches the day picked on the calendar even across a year boundary,
        // because LocalDate rolls the year.
        int year = java.time.LocalDate.now().getYear();
        String born = java.time.LocalDate.now().minusMonths(4).withDayOfMonth(1).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy"));
        // The two plan ranges run from the first of January to the thirty-first of December of
        // this year and of next year, each shown on two lines.
        assertEquals(List.of("Edit", "Name:", "Liam Smith", "Date of Birth:", born, "Relationship:", "Child", "Request a card",
            "01/01/" + year + "\n12/31/" + year, "01/01/" + (year + 1) + "\n12/31/" + (year + 1)), texts(details));
        assertEquals(List.of(), StandIn.unusable(details));
        details.findViewById(R.id.edit_link).performClick();
        waitFor(main, R.id.edit_dependent_fragment);
        EditDependentFragment edit = (EditDependentFragment) shown(main);
        assertEquals(List.of(), StandIn.unusable(edit.getView()));
        TextView editedPhone = edit.getView().findViewById(R.id.phone_input);
        assertEquals("(312) 555-0140", editedPhone.getText().toString());
        // Saved without its address line, the form scrolls to that line.
        TextView line1 = edit.getView().findViewById(R.id.address_line1_input);
        // Saving with an empty first address line makes the form scroll to that line. The expected
        // scroll is the address layout's top plus the line's top within it.
        line1.setText("");
        edit.getView().findViewById(R.id.save_button).performClick();
        StandIn.animate(main);
        View addressLayout = edit.getView().findViewById(R.id.address_layout);
        assertEquals(addressLayout.getTop() + line1.getTop(), edit.getView().findViewById(R.id.scroll_view).getScrollY());
        line1.setText("233 S Wacker Dr");
        editedPhone.setText("3125550188");
        edit.getView().findViewById(R.id.save_button).performClick();
        waitFor(main, R.id.dependent_details);
        JsonObject liam = null;
        // The dependent is found by first name among the stored dependents, and a later match
        // would replace an earlier one.
        for (com.google.gson.JsonElement d : stored("jsmith").getAsJsonArray("dependents")) {
            if (d.getAsJsonObject().get("firstName").getAsString().equals("Liam")) liam = d.getAsJsonObject();
        }
        // The phone typed as bare digits is stored as the same ten digits.
        assertEquals("3125550188", liam.get("phone").getAsString());
    }
}
