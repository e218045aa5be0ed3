/*
 * Covers two bill-pay flows, each starting from a signed-in user and waiting on shown text through
 * StandIn.waitUntil. The first flow lists scheduled payments, filters them by type through a
 * dialog found by its fragment tag, opens a payment's details, cancels it and checks the server's
 * stored JSON. The second flow opens the withdrawal account, passes a one-time code check (first
 * wrong, then right), and saves a new account through saveWithdrawalAccount, which other tests can
 * call too. Field text is set directly through type, not typed key by key.
 */
package com.zenrador.fismobile.fragment.billpay;

import static com.zenrador.fismobile.StandIn.typeCode;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.StandInServer;

/** Jobs 29 and 30: scheduled bill payments, and the bill-pay withdrawal account. */
@RunWith(RobolectricTestRunner.class)
public class BillPayTest {
    /**
     * Set once per class by startStandIn and read by both tests for the user's stored JSON and the
     * last code sent.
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

    /** The view of the filter dialog a screen shows. */
    private static View filterDialog(FragmentManager manager) {
        // Depth-first over the manager's fragments and their child fragment managers; returns at
        // the first non-null view found.
        for (Fragment fragment : manager.getFragments()) {
            // A fragment tagged "FilterDialog" but without a view yields null here, and its
            // children are not searched.
            View found = "FilterDialog".equals(fragment.getTag()) ? fragment.getView() : filterDialog(fragment.getChildFragmentManager());
            if (found != null) return found;
        }
        // Null when no fragment at any depth carries the tag.
        return null;
    }

    /**
     * Sets the text at once, with no key events; the view under that id must be a TextView or the
     * cast fails.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    @Test
    public void scheduledPaymentsShowTheirDetailsAndOneIsCancelled() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        StandIn.waitUntil("the accounts", () -> main.getSettingsViewModel().accounts.getValue() != null);
        StandIn.openFromSideMenu(main, main.getString(R.string.side_menu_bill_pay));
        View content = main.findViewById(R.id.content_container);
        StandIn.waitUntil("the payments", () -> StandIn.shownText(content, "Lurie Children's Hospital") != null);
        assertNotNull(StandIn.shownText(content, "Dr. Lee Pediatrics"));
        assertNotNull(StandIn.shownText(content, "$150.00"));

        // Filtered by type: the recurring claims only.
        StandIn.tapText(content, main.getString(R.string.accounts_bill_pay_list_filter));
        // The dialog is looked up right after the tap and only then animated, so its view is
        // already attached when the options are tapped.
        View filter = filterDialog(main.getSupportFragmentManager());
        StandIn.animate(main);
        StandIn.tapText(filter, main.getString(R.string.bill_pay_type_hsa_online_payment));
        filter.findViewById(R.id.filter_dialog_done).performClick();
        StandIn.animate(main);
        // Filtering by the HSA online payment type must hide Dr. Lee Pediatrics and keep Lurie
        // Children's Hospital.
        assertNull(StandIn.shownText(content, "Dr. Lee Pediatrics"));
        assertNotNull(StandIn.shownText(content, "Lurie Children's Hospital"));

        // A recurring claim's details: the claimant it pays for and how often.
        StandIn.tapText(content, "Lurie Children's Hospital");
        StandIn.waitUntil("the details", () -> StandIn.shownText(content, "Emma Smith") != null);
        assertNotNull(StandIn.shownText(content, main.getString(R.string.bill_pay_type_recurring_claim)));
        assertNotNull(StandIn.shownText(content, main.getString(R.string.bill_pay_payment_occurrence_once)));

        // Cancelled from its details: the stand-in drops it and the list shows the other one only.
        StandIn.tapText(content, main.getString(R.string.accounts_bill_pay_list_cancel));
        StandIn.pressDialogButton(main, main.getString(R.string.yes));
        StandIn.waitUntil("the list again", () -> StandIn.shownText(content, "Dr. Lee Pediatrics") != null);
        assertNull(StandIn.shownText(content, "Lurie Children's Hospital"));
        // The cancellation is checked on the server side as well as in the list.
        assertFalse(server.userJson("jsmith").contains("61002"));

        // A payment every two weeks says so in its details.
        StandIn.tapText(content, "Dr. Lee Pediatrics");
        // The label is matched with its trailing colon, because shownText compares the whole text.
        StandIn.waitUntil("the details", () -> StandIn.shownText(content, main.getString(R.string.bill_pay_recurrence) + ":") != null);
        assertNotNull(StandIn.shownText(content, main.getString(R.string.bill_pay_payment_occurrence_biweekly)));
    }

    /** On the withdrawal account form, types the account in and saves it; back on the account screen. */
    public static void saveWithdrawalAccount(ActivityMain main, String bankName, String number, String routing) {
        // The number and routing fields are each filled twice, once for confirmation; the save
        // button is waited on until enabled. The final wait needs the masked last four digits, so
        // "55512345" must show as "****2345"; a number shorter than four characters would make
        // substring throw.
        View content = main.findViewById(R.id.content_container);
        StandIn.waitUntil("the form", () -> main.findViewById(R.id.holder_name_input) != null);
        type(content, R.id.holder_name_input, bankName);
        type(content, R.id.account_number_input, number);
        type(content, R.id.account_number_confirmation_input, number);
        type(content, R.id.routing_number_input, routing);
        type(content, R.id.routing_number_confirmation_input, routing);
        StandIn.waitUntil("the save button", () -> main.findViewById(R.id.submit_button).isEnabled());
        main.findViewById(R.id.submit_button).performClick();
        StandIn.waitUntil("the new account", () -> main.findViewById(R.id.edit_button) != null
            && StandIn.shownText(content, "****" + number.substring(number.length() - 4)) != null);
    }

    @Test
    public void theWithdrawalAccountIsEditedBehindAPaymentCode() {
        // Unlike signIn, this sign-in is given the server, which sends the code it then reads
        // back.
        ActivityMain main = StandIn.signInWithCode(server, "mgarcia", "Secure#Pass3");
        StandIn.waitUntil("the accounts", () -> main.getSettingsViewModel().accounts.getValue() != null);

        StandIn.openFromSideMenu(main, main.getString(R.string.bill_pay_withdrawal_account_title));
        View content = main.findViewById(R.id.content_container);
        StandIn.waitUntil("the account", () -> StandIn.shownText(content, "Lakeview Credit Union") != null);
        assertNotNull(StandIn.shownText(content, "****3321"));
        // The account screen must report no views from StandIn.unusable before editing begins.
        assertTrue(StandIn.unusable(StandIn.shown(main).getView()).isEmpty());

        // Editing asks for a one-time code; a wrong one is refused with the app's message.
        main.findViewById(R.id.edit_button).performClick();
        StandIn.waitUntil("the delivery screen", () -> main.findViewById(R.id.send_code_button) != null);
        main.findViewById(R.id.email_check_box).performClick();
        main.findViewById(R.id.send_code_button).performClick();
        // A deliberately wrong code; the incorrect-code message must appear before the back press
        // returns to code entry.
        typeCode(main, () -> "000000");
        StandIn.waitUntil("the message", () -> StandIn.shownText(content, main.getString(R.string.mfa_error_incorrect_confirmation_code)) != null);
        main.onBackPressed();
        // The supplier defers reading server.lastCode until typeCode asks for it, after the code
        // has been sent.
        typeCode(main, () -> server.lastCode("mgarcia"));

        saveWithdrawalAccount(main, "Harbor Trust", "55512345", "071000013");
        assertNotNull(StandIn.shownText(content, "Harbor Trust"));
        // The new routing number must reach the server's stored data, not just the screen.
        assertTrue(server.userJson("mgarcia").contains("071000013"));
    }
}
