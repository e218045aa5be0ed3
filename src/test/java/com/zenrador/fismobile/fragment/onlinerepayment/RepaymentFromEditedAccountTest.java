/*
 * Drives the main activity under Robolectric to edit the bill-pay withdrawal account, then pays
 * part of the balance online and checks that the payment preview names the newly saved account
 * holder. The account edit has to be saved before the pay screen opens, because the preview reads
 * whichever account is current at that point. StandIn starts the server once for the class and
 * ends the session after each test.
 */
package com.zenrador.fismobile.fragment.onlinerepayment;

import static com.zenrador.fismobile.StandIn.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.billpay.BillPayTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 30 and 31: after the withdrawal account is edited, a repayment comes from the new account. */
@RunWith(RobolectricTestRunner.class)
public class RepaymentFromEditedAccountTest {
    @BeforeClass
    public static void startStandIn() {
        StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    @Test
    public void aRepaymentComesFromTheWithdrawalAccountAsEdited() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        // The side-menu entry is opened only after the settings view model holds the accounts, so
        // the withdrawal screen has an account to show and edit.
        StandIn.waitUntil("the accounts", () -> main.getSettingsViewModel().accounts.getValue() != null);
        StandIn.openFromSideMenu(main, main.getString(R.string.bill_pay_withdrawal_account_title));
        View content = main.findViewById(R.id.content_container);
        StandIn.waitUntil("the account", () -> StandIn.shownText(content, "First Lakeshore Bank") != null);
        main.findViewById(R.id.edit_button).performClick();
        BillPayTest.saveWithdrawalAccount(main, "Jane Smith Household", "700012349876", "111000025");

        // Back leaves the edited account, and the pay screen then opens on a balance of $68.50.
        main.onBackPressed();
        OnlineRepaymentTest.openPayScreen(main, "$68.50");
        ((TextView) main.findViewById(R.id.amount_input)).setText("12.34");
        // The pay-by-amount button is tapped only once the pay-now part is enabled, which the wait
        // treats as the bank account having loaded.
        StandIn.waitUntil("the bank account", () -> main.findViewById(R.id.pay_now_part).isEnabled());
        main.findViewById(R.id.pay_by_amount_button).performClick();
        StandIn.waitUntil("the preview", () -> main.findViewById(R.id.pay_button) != null);
        assertEquals("Jane Smith Household", text(content, R.id.account_text));
        OnlineRepaymentTest.payAndGoHome(main, "$12.34");
        // The remaining balance is $68.50 minus $12.34, which is $56.16.
        OnlineRepaymentTest.balanceAlert(main, "$56.16");
    }
}
