package com.zenrador.fismobile.fragment.transactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;

import backend.StandInServer;

/** Job 28: the card transactions of an account, their details and their receipts. */
@RunWith(RobolectricTestRunner.class)
public class TransactionsTest {
    /**
     * Kept for the class so tests can read the stored user JSON.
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

    /** Opens the accounts of the bottom bar, then the account whose tile shows the text. */
    private static ActivityMain openAccount(ActivityMain main, String tileText) {
        // The account list in the settings view model must have loaded first, so the tap lands on
        // a screen that has data to show.
        StandIn.waitUntil("the accounts", () -> main.getSettingsViewModel().accounts.getValue() != null);
        ((ViewGroup) main.findViewById(R.id.bottom_menu)).getChildAt(0).performClick();
        StandIn.waitUntil("the accounts screen", () -> main.findViewById(R.id.account_list_pager) != null);
        ViewGroup tabs = main.findViewById(R.id.account_list_pager);
        // The tile is found by its balance text, which tells apart two accounts of the same user,
        // e.g. the one showing a balance due.
        StandIn.waitUntil("the current accounts", () -> StandIn.shownText(tabs, tileText) != null);
        StandIn.tapText(tabs, tileText);
        return main;
    }

    /**
     * Opens the transactions (their first row shown) and the details of one, and waits for what the
     * stand-in adds to them (its category).
     */
    private static void openDetails(ActivityMain main, String firstRow, String description, String category) {
        // The row is looked up in the tab that openTransactions returns, so the details open only
        // after the list shows its first row.
        row(main, openTransactions(main, firstRow), description).performClick();
        StandIn.waitUntil("the details", () -> StandIn.shownText(main.findViewById(R.id.content_container), category) != null);
    }

    /** The receipts the details show. */
    private static int receipts(ActivityMain main) {
        RecyclerView.Adapter<?> receipts = ((RecyclerView) main.findViewById(R.id.receipts_list)).getAdapter();
        // A list with no adapter yet counts as zero receipts, so callers can poll this while the
        // details load.
        return receipts == null ? 0 : receipts.getItemCount();
    }

    /** Taps Add Receipt on the details, then the source with that word. */
    private static void addReceiptFrom(ActivityMain main, String source) {
        StandIn.tapText(main.findViewById(R.id.menu_view), main.getString(R.string.account_activity_add_receipt));
        // The dialog button is chosen by its label, e.g. the photo, gallery or cancel entry.
        StandIn.pressDialogButton(main, source);
    }

    /** The app's message, once it shows; it is then closed. */
    private static String message(ActivityMain main) {
        StandIn.waitUntil("a message", () -> StandIn.dialogText(main) != null);
        String text = StandIn.dialogText(main);
        // Closing it leaves the screen free for the next step of the test.
        StandIn.latestDialog().dismiss();
        return text;
    }

    /** From the account's menu, opens its transactions tab and waits for its first row. */
    private static View openTransactions(ActivityMain main, String firstRow) {
        StandIn.waitUntil("the account menu", () -> main.findViewById(R.id.account_menu_pager) != null);
        main.findViewById(R.id.menu_toggle).performClick();
        // Lets the menu's expand animation run so its items can be tapped.
        StandIn.animate(main);
        StandIn.tapText(main.findViewById(R.id.expanded_menu_contanier), main.getString(R.string.accounts_transactions_item));
        View menu = main.findViewById(R.id.account_menu_pager);
        StandIn.waitUntil("the transactions", () -> StandIn.shownText(menu, firstRow) != null);
        // Each opening of the tab also requires the list of unusable views in the content to be
        // empty.
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        return menu;
    }

    /** The row of the transactions list showing the description, scrolled to as a user does; null if none. */
    private static View row(ActivityMain main, View tab, String description) {
        // Returns null when no row shows the description, which the tests use to prove that a
        // transaction is absent.
        return StandIn.scrollToRow(main, tab.findViewById(R.id.list), description);
    }

    @Test
    public void theFsaTransactionsOpenTheirDetailsAndASearchWithoutMatchSaysSo() {
        // This year's FSA: the one with a balance due.
        ActivityMain main = openAccount(StandIn.signIn("jsmith", "Benefits#1"), "Balance Due: $68.50");

        // The FSA's card purchases, not the HSA's distribution.
        View menu = openTransactions(main, "Walgreens #4410");
        // Both a present row and an absent row are checked, so a list showing every account's
        // transactions would fail.
        assertNotNull(row(main, menu, "Target #1123"));
        assertNull(row(main, menu, "Dr. Lee Pediatrics"));

        // Each opens with the details the stand-in adds: its merchant and category.
        row(main, menu, "Walgreens #4410").performClick();
        StandIn.waitUntil("the details", () -> StandIn.shownText(main.findViewById(R.id.content_container), "Pharmacy") != null);
        assertEquals("$45.00", ((TextView) main.findViewById(R.id.amount_view)).getText().toString());
        // Its receipt may be attached; the ineligible purchase's may not.
        String addReceipt = main.getString(R.string.account_activity_add_receipt);
        assertNotNull(StandIn.shownText(main.findViewById(R.id.content_container), addReceipt));
        // Going back leaves the details, so the tab must be opened again before the next row can
        // be found.
        main.onBackPressed();
        row(main, openTransactions(main, "Walgreens #4410"), "Target #1123").performClick();
        StandIn.waitUntil("the details", () -> StandIn.shownText(main.findViewById(R.id.content_container), "Retail") != null);
        assertEquals("$23.50", ((TextView) main.findViewById(R.id.amount_view)).getText().toString());
        // The add-receipt action that the first purchase offered is not shown for this one.
        assertNull(StandIn.shownText(main.findViewById(R.id.content_container), addReceipt));

        // A search matching nothing says so.
        main.onBackPressed();
        View tab = openTransactions(main, "Walgreens #4410");
        TextView search = main.findViewById(R.id.search_box);
        // The word is the category shown in the first purchase's details, yet the search matches
        // no row.
        search.setText("Pharmacy");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The condition is true from the start, so anything the search has done by the next line
        // comes only from what the wait itself runs.
        StandIn.waitUntil("the search", () -> true);
        assertNull(row(main, tab, "Target #1123"));
        assertNotNull(StandIn.shownText(tab, main.getString(R.string.transactions_empty_list)));
        // The lower-case term finds the description that starts with a capital, and the other
        // purchase is filtered out.
        search.setText("target");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitUntil("the match", () -> StandIn.shownText(tab, "Target #1123") != null);
        assertNull(row(main, tab, "Walgreens #4410"));
    }

    @Test
    public void eachTransactionShowsOnlyItsOwnReceipts() {
        ActivityMain main = openAccount(StandIn.signIn("bwong", "Northwind#2"), "Remaining Balance: $1,090.00");
        openDetails(main, "Pike Place Optical", "Bartell Drugs", "Pharmacy");
        StandIn.waitUntil("its receipt", () -> receipts(main) == 1);
        main.onBackPressed();
        openDetails(main, "Pike Place Optical", "Pike Place Optical", "Optical");
        // Read once the details show their category; a count carried over from the previous
        // details would show here as 1.
        assertEquals(0, receipts(main));
    }

    @Test
    public void aPhotoTakenWithTheCameraIsAttachedToThePurchaseAndACancelledOneChangesNothing() throws IOException {
        StandIn.installCameraApp();
        ActivityMain main = openAccount(StandIn.signIn("jsmith", "Benefits#1"), "Cash Available to Spend: $4,250.75");
        openDetails(main, "Dr. Lee Pediatrics", "Dr. Lee Pediatrics", "Medical");
        addReceiptFrom(main, "Take a Photo");
        // false gives a cancelled capture, as the failure message and the unchanged count then
        // show.
        StandIn.takePhoto(main, false);
        assertEquals("The receipt could not be added.", message(main));
        // A failed capture leaves the app on the details screen.
        assertEquals(R.id.transaction_details_fragment, main.getNavController().getCurrentDestination().getId());
        assertEquals(0, receipts(main));

        addReceiptFrom(main, "Take a Photo");
        StandIn.takePhoto(main, true);
        StandIn.waitUntil("the photo among the receipts", () -> receipts(main) == 1);
        // Index 2 of the stored transactions is the purchase just opened; one entry shows that
        // only the second, completed photo was saved.
        assertEquals(1, JsonParser.parseString(server.userJson("jsmith")).getAsJsonObject().getAsJsonArray("transactions")
            .get(2).getAsJsonObject().getAsJsonObject("_additionalInfo").getAsJsonArray("receiptsInfo").size());
    }

    @Test
    public void addReceiptOpensAgainAfterACancelAndTheGalleryOffersImagesOnly() {
        ActivityMain main = openAccount(StandIn.signIn("jsmith", "Benefits#1"), "Balance Due: $68.50");
        openDetails(main, "Walgreens #4410", "Walgreens #4410", "Pharmacy");
        // Cancelling the source dialog first checks that Add Receipt can be opened again
        // afterwards.
        addReceiptFrom(main, main.getString(R.string.shared_alert_cancel));
        addReceiptFrom(main, "Choose from Gallery");
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        // Action and data are joined into one string so a failure shows both; the expected pick is
        // from external image media.
        assertEquals(Intent.ACTION_PICK + " " + MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            picker.intent.getAction() + " " + picker.intent.getData());
        // A cancelled gallery result gives the same failure message as a cancelled photo and adds
        // nothing.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertEquals("The receipt could not be added.", message(main));
        assertEquals(0, receipts(main));
    }
}
