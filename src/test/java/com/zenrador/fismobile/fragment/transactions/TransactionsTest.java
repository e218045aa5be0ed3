package com.zenrador.fismobile.fragment.transactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 28: the card transactions of an account, and their details. */
@RunWith(RobolectricTestRunner.class)
public class TransactionsTest {

    @BeforeClass
    public static void startStandIn() {
        StandIn.start();
    }

    @After
    public void stopKoin() {
        GlobalContextKt.stopKoin();
    }

    /** From the account's menu, opens its transactions tab and waits for its first row. */
    private static View openTransactions(ActivityMain main, String firstRow) {
        StandIn.waitUntil("the account menu", () -> main.findViewById(R.id.account_menu_pager) != null);
        main.findViewById(R.id.menu_toggle).performClick();
        StandIn.animate(main);
        StandIn.tapText(main.findViewById(R.id.expanded_menu_contanier), main.getString(R.string.accounts_transactions_item));
        View menu = main.findViewById(R.id.account_menu_pager);
        StandIn.waitUntil("the transactions", () -> StandIn.shownText(menu, firstRow) != null);
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        return menu;
    }

    /** The row of the transactions list showing the description, scrolled to as a user does; null if none. */
    private static View row(ActivityMain main, View tab, String description) {
        return StandIn.scrollToRow(main, tab.findViewById(R.id.list), description);
    }

    @Test
    public void theFsaTransactionsOpenTheirDetailsAndASearchWithoutMatchSaysSo() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        StandIn.waitUntil("the accounts", () -> main.getSettingsViewModel().accounts.getValue() != null);
        ((ViewGroup) main.findViewById(R.id.bottom_menu)).getChildAt(0).performClick();
        StandIn.waitUntil("the accounts screen", () -> main.findViewById(R.id.account_list_pager) != null);
        ViewGroup tabs = main.findViewById(R.id.account_list_pager);
        // This year's FSA: the one with a balance due.
        StandIn.waitUntil("the current accounts", () -> StandIn.shownText(tabs, "Balance Due: $68.50") != null);
        StandIn.tapText(tabs, "Balance Due: $68.50");

        // The FSA's card purchases, not the HSA's distribution.
        View menu = openTransactions(main, "Walgreens #4410");
        assertNotNull(row(main, menu, "Target #1123"));
        assertNull(row(main, menu, "Dr. Lee Pediatrics"));

        // Each opens with the details the stand-in adds: its merchant and category.
        row(main, menu, "Walgreens #4410").performClick();
        StandIn.waitUntil("the details", () -> StandIn.shownText(main.findViewById(R.id.content_container), "Pharmacy") != null);
        assertEquals("$45.00", ((TextView) main.findViewById(R.id.amount_view)).getText().toString());
        // Its receipt may be attached; the ineligible purchase's may not.
        String addReceipt = main.getString(R.string.account_activity_add_receipt);
        assertNotNull(StandIn.shownText(main.findViewById(R.id.content_container), addReceipt));
        main.onBackPressed();
        row(main, openTransactions(main, "Walgreens #4410"), "Target #1123").performClick();
        StandIn.waitUntil("the details", () -> StandIn.shownText(main.findViewById(R.id.content_container), "Retail") != null);
        assertEquals("$23.50", ((TextView) main.findViewById(R.id.amount_view)).getText().toString());
        assertNull(StandIn.shownText(main.findViewById(R.id.content_container), addReceipt));

        // A search matching nothing says so.
        main.onBackPressed();
        View tab = openTransactions(main, "Walgreens #4410");
        TextView search = main.findViewById(R.id.search_box);
        search.setText("Pharmacy");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitUntil("the search", () -> true);
        assertNull(row(main, tab, "Target #1123"));
        assertNotNull(StandIn.shownText(tab, main.getString(R.string.transactions_empty_list)));
        search.setText("target");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitUntil("the match", () -> StandIn.shownText(tab, "Target #1123") != null);
        assertNull(row(main, tab, "Walgreens #4410"));
    }
}
