/*
 * Checks the account activity screens under Robolectric: the list reached from the bottom bar's
 * second item, its filter dialog and historical view, and an item's details with receipts, menu
 * actions and claim summary. Rows are read the way a user scrolls, because a RecyclerView has
 * holders only for laid-out rows. rows, item and menuAction all go through row, which advances the
 * main looper frame by frame until the wanted row exists. The server starts once for the class,
 * each test signs in anew, and StandIn.end runs after each test.
 */
package com.zenrador.fismobile.fragment.accountactivity;

import static com.zenrador.fismobile.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Jobs 22-23: the account activity list, its filters and historical view, an item's details. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    @BeforeClass
    public static void startStandIn() {
        StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    /** Opens the Activity tab of the bottom bar and waits for its list. */
    public static RecyclerView openActivity(ActivityMain main) {
        // The second bottom-bar item is tapped only once the settings view model holds the
        // accounts.
        StandIn.waitUntil("the accounts", () -> main.getSettingsViewModel().accounts.getValue() != null);
        ((ViewGroup) main.findViewById(R.id.bottom_menu)).getChildAt(1).performClick();
        StandIn.animate(main);
        RecyclerView list = main.findViewById(R.id.list);
        // More than one entry is required, so a list showing a single entry does not count as
        // loaded.
        StandIn.waitUntil("the activity", () -> list.getAdapter().getItemCount() > 1);
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        return list;
    }

    /** Waits for the list screen the back button returned to. */
    public static RecyclerView openList(ActivityMain main) {
        // mark_as_paid being present marks the list screen as the one shown again.
        StandIn.waitUntil("the activity", () -> main.findViewById(R.id.mark_as_paid) != null
            && ((RecyclerView) main.findViewById(R.id.list)).getAdapter().getItemCount() > 1);
        return main.findViewById(R.id.list);
    }

    private static View row(RecyclerView list, int position) {
        // After the scroll, the main looper advances in 17 ms steps for at most 120 steps, about
        // 2,040 ms, until the holder exists. It stops early when the position is at or past the
        // adapter count, and null is returned then.
        list.scrollToPosition(position);
        // A list reloaded meanwhile may have fewer rows, and one no longer shown lays none out: then there is none.
        for (int frame = 0; frame < 120 && position < list.getAdapter().getItemCount()
                && list.findViewHolderForAdapterPosition(position) == null; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * "description, status, amount" of each item row the list shows, scrolled through as a user
     * does; the date headings and hints are left out.
     */
    public static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            // TextView rows are the date headings and hints; item rows are view groups holding the
            // three texts. A row that never laid out is skipped.
            if (row != null && !(row instanceof TextView)) {
                rows.add(text(row, R.id.description_text) + ", " + text(row, R.id.status_text) + ", " + text(row, R.id.amount_text));
            }
        }
        return rows;
    }

    /** "label: value" of each row of the details screen's sections. */
    public static List<String> infoRows(ActivityMain main) {
        ViewGroup sections = main.findViewById(R.id.sections);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < sections.getChildCount(); i++) {
            View row = sections.getChildAt(i);
            // Only children that have an info_field become rows; every other child of the sections
            // is skipped.
            if (row.findViewById(R.id.info_field) != null) {
                rows.add(text(row, R.id.info_field) + ": " + text(row, R.id.info_value));
            }
        }
        return rows;
    }

    /** The item row with that description. */
    public static View item(RecyclerView list, String description) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            // Headings are skipped just as in rows; no matching item ends in the AssertionError
            // below.
            if (row != null && !(row instanceof TextView) && description.equals(text(row, R.id.description_text))) {
                return row;
            }
        }
        throw new AssertionError("No activity item " + description);
    }

    /** Taps the action of the list's menu with that title, expanding the menu (See More) when needed. */
    public static void menuAction(ActivityMain main, int menuId, String title) {
        RecyclerView menu = main.findViewById(menuId);
        boolean expanded = false;
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            View action = row(menu, i);
            String shown = text(action, R.id.cards_action_text);
            // See More counts only before the menu is expanded, so a second See More is passed
            // over.
            boolean seeMore = !expanded && shown.equals(main.getString(R.string.menu_see_more));
            if (title.equals(shown) || seeMore) {
                action.performClick();
                StandIn.animate(main);
                if (!seeMore) {
                    return;
                }
                expanded = true;
                // Restarts the scan over the expanded menu: the loop's increment turns -1 into 0.
                // For example, when See More is the third entry, it is tapped and position 0 is
                // checked next.
                i = -1;
            }
        }
        // Reached when the title is missing both before and after expanding.
        throw new AssertionError("No menu action " + title);
    }

    @Test
    public void listShowsEachItemFiltersItAndHistoricalViewShowsWhatIsOwed() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        RecyclerView list = openActivity(main);
        // Newest service date first: claims, card swipes, an HSA distribution and a deposit.
        assertEquals(List.of("Eye exam, Submitted - Under Review, $89.99", "Walgreens #4410 Chicago IL, Needs Receipt, $45.00",
            "Distribution - Dr. Lee Pediatrics, Posted, $75.00", "Physical therapy session, Needs Receipt, $60.00",
            "Emergency visit, Eligible for Reimbursement, $210.00", "Dental cleaning, Paid, $120.00",
            "Target #1123 Chicago IL, Ineligible Purchase, $23.50", "Employer contribution, Posted, $500.00"), rows(list));

        menuAction(main, R.id.menu, "Filter Activity");
        // The filter dialog is a child of the first fragment of the activity, found by its
        // "FilterDialog" tag.
        View filters = ((DialogFragment) main.getSupportFragmentManager().getFragments().get(0)
            .getChildFragmentManager().findFragmentByTag("FilterDialog")).getView();
        View actionRequired = ((ViewGroup) filters.findViewById(R.id.filter_dialog_group_item_children)).getChildAt(0);
        assertEquals("Action Required", text(actionRequired, R.id.filter_dialog_item_label));
        assertEquals(List.of(), StandIn.unusable(filters.getRootView()));
        // Checking only Action Required and pressing Done narrows the list to the three rows
        // asserted next.
        actionRequired.findViewById(R.id.filter_dialog_item_checkbox).performClick();
        filters.findViewById(R.id.filter_dialog_done).performClick();
        StandIn.animate(main);
        assertEquals(List.of("Walgreens #4410 Chicago IL, Needs Receipt, $45.00", "Physical therapy session, Needs Receipt, $60.00",
            "Emergency visit, Eligible for Reimbursement, $210.00"), rows(list));

        // The historical view lists the card swipes with a balance due.
        menuAction(main, R.id.menu, "Historical Account Activity");
        RecyclerView history = main.findViewById(R.id.list);
        // findViewById now returns the historical screen's list, so history != list confirms the
        // screen changed.
        StandIn.waitUntil("the historical activity", () -> history != list && history.getAdapter().getItemCount() > 1);
        assertEquals(List.of("Walgreens #4410 Chicago IL, Needs Receipt, $45.00", "Target #1123 Chicago IL, Ineligible Purchase, $23.50"),
            rows(history));
    }

    @Test
    public void detailsShowAnItemsSectionsReceiptsActionsAndClaimSummary() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        item(openActivity(main), "Dental cleaning").performClick();
        StandIn.waitUntil("the details", () -> main.findViewById(R.id.sections) != null);
        View details = main.findViewById(R.id.content_container);
        assertEquals("Dental cleaning $120.00 Paid", text(details, R.id.description_text) + " "
            + text(details, R.id.amount_text) + " " + text(details, R.id.status_text));
        // The account name carries the current plan year, computed when the test runs.
        int year = LocalDate.now().getYear();
        assertTrue(infoRows(main).containsAll(List.of("Account: Health Care FSA " + year, "Paid To: Jane Smith", "Payment Method: Direct Deposit",
            "Claim ID: CLM-30011", "Provider Charged: $180.00", "Your Responsibility: $120.00", "Approved: $120.00")));
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.receipts_list)).getAdapter().getItemCount());
        // A paid claim offers no action and has no expense lines to sum up.
        assertEquals(View.GONE, main.findViewById(R.id.menu_view).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.summary_button).getVisibility());

        // Back returns to the list, which openList waits for before the second item is tapped.
        main.onBackPressed();
        item(openList(main), "Physical therapy session").performClick();
        StandIn.waitUntil("the details", () -> main.findViewById(R.id.sections) != null);
        assertTrue(infoRows(main).containsAll(List.of("Provider: Chicago Physical Therapy", "My Responsibility: $60.00",
            "Paid Out of Pocket: $60.00")));
        assertEquals(View.GONE, main.findViewById(R.id.receipts_list).getVisibility());
        assertEquals("Add Receipt", text(((ViewGroup) main.findViewById(R.id.menu_view)).getChildAt(0), R.id.cards_action_text));
        main.findViewById(R.id.summary_button).performClick();
        StandIn.animate(main);
        ViewGroup summary = main.findViewById(R.id.account_activity_item_summary_container);
        assertEquals(1, summary.getChildCount());
        // The summary's first row holds a group whose first child is the numbered expense text.
        TextView expense = (TextView) ((ViewGroup) ((ViewGroup) summary.getChildAt(0)).getChildAt(0)).getChildAt(0);
        assertEquals("1. Physical therapy", expense.getText().toString());
    }

    @Test
    public void bobsDayCareClaimShowsItsAmountAndAccount() {
        ActivityMain bob = StandIn.signIn("bwong", "Northwind#2");
        RecyclerView list = openActivity(bob);
        // The description itself contains a comma, so the joined row shows four comma-separated
        // parts.
        assertTrue(rows(list).contains("Day care, last month, Paid, $800.00"));
        item(list, "Day care, last month").performClick();
        StandIn.waitUntil("the details", () -> bob.findViewById(R.id.sections) != null);
        assertTrue(infoRows(bob).containsAll(List.of("Your Responsibility: $800.00",
            "Account: Dependent Care Account " + LocalDate.now().getYear())));
    }

    /** The activity filters, while they show. */
    private static DialogFragment filters(ActivityMain main) {
        // Null once the dialog has closed, because findFragmentByTag finds nothing then.
        return (DialogFragment) main.getSupportFragmentManager().getFragments().get(0)
            .getChildFragmentManager().findFragmentByTag("FilterDialog");
    }

    /** Taps Add Receipt on the details; the receipt sources that open, or null. */
    private static Dialog addReceipt(ActivityMain main) {
        ((ViewGroup) main.findViewById(R.id.menu_view)).getChildAt(0).performClick();
        StandIn.animate(main);
        Dialog dialog = StandIn.latestDialog();
        // Only a dialog with a cancel button counts as the receipt sources; any other dialog, or
        // none, gives null.
        return dialog != null && dialog.findViewById(R.id.generic_dialog_cancel) != null ? dialog : null;
    }

    @Test
    public void aMenuActionAndTheFilterOpenOnEveryTap() throws IOException {
        // The camera permission and a camera app are set up first so that Take a Photo can start a
        // capture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        StandIn.installCameraApp();
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        RecyclerView list = openActivity(main);
        // Two rounds show the filter opens again after Done, and filters reads null after each
        // close.
        for (int tap = 1; tap <= 2; tap++) {
            menuAction(main, R.id.menu, "Filter Activity");
            assertNotNull("filters at tap " + tap, filters(main));
            filters(main).getView().findViewById(R.id.filter_dialog_done).performClick();
            StandIn.animate(main);
            assertNull(filters(main));
        }

        // Add Receipt on an item: its sources cancelled, then a photo cancelled.
        item(list, "Physical therapy session").performClick();
        StandIn.waitUntil("the details", () -> main.findViewById(R.id.sections) != null);
        // The first sources dialog is cancelled; the second one is used to start a photo, which is
        // then cancelled.
        addReceipt(main).findViewById(R.id.generic_dialog_cancel).performClick();
        StandIn.tapText(addReceipt(main).getWindow().getDecorView(), "Take a Photo");
        StandIn.takePhoto(main, false);
        // After the cancelled photo, Add Receipt must still open its sources dialog.
        assertNotNull(addReceipt(main));
    }
}
