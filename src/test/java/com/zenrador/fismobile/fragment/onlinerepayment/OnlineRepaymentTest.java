package com.zenrador.fismobile.fragment.onlinerepayment;

import static com.zenrador.fismobile.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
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

import backend.StandInServer;

/** Job 31: online repayment of the balance due. */
@RunWith(RobolectricTestRunner.class)
public class OnlineRepaymentTest {
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    /** The balance-due alert of home, once it tells the amount. */
    static View balanceAlert(ActivityMain main, String amount) {
        StandIn.waitUntil("the balance due of " + amount, () -> main.findViewById(R.id.ineligible_alert) != null
            && text(main.findViewById(R.id.ineligible_alert), R.id.message_text).contains(amount));
        return main.findViewById(R.id.ineligible_alert);
    }

    /** From the balance-due alert of home, goes to the pay screen and waits for its purchases. */
    static void openPayScreen(ActivityMain main, String due) {
        balanceAlert(main, due).findViewById(R.id.action_button).performClick();
        continueToPay(main);
    }

    /** From the repayment screen, goes on to the pay screen and waits for its purchases. */
    private static void continueToPay(ActivityMain main) {
        StandIn.waitUntil("the repayment screen", () -> main.findViewById(R.id.submit_button) != null);
        main.findViewById(R.id.submit_button).performClick();
        StandIn.waitUntil("the pay screen", () -> main.findViewById(R.id.amount_input) != null);
        RecyclerView purchases = main.findViewById(R.id.transaction_list);
        StandIn.waitUntil("the purchases", () -> purchases.getAdapter().getItemCount() > 0);
    }

    /** Pays what the preview shows, and goes home from the confirmation. */
    static void payAndGoHome(ActivityMain main, String amount) {
        main.findViewById(R.id.pay_button).performClick();
        StandIn.waitUntil("the confirmation", () -> main.findViewById(R.id.confirmation_text) != null
            && text(main.findViewById(R.id.content_container), R.id.confirmation_text).contains(amount));
        main.findViewById(R.id.done_button).performClick();
    }

    /** How often the app asked the stand-in for that repayment path; authtext, a debit's text, is the first step of paying. */
    private static long asked(String path) {
        return server.requests().stream().filter(r -> r.contains("/repayment/" + path + "/")).count();
    }

    @Test
    public void theBalanceDueIsRepaidByAChosenPurchaseThenByAnAmount() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        View screen = main.findViewById(R.id.content_container);

        // By the purchases chosen: the Walgreens one.
        openPayScreen(main, "$68.50");
        RecyclerView list = main.findViewById(R.id.transaction_list);
        assertFalse(main.findViewById(R.id.pay_by_transaction_button).isEnabled());
        StandIn.scrollToRow(main, list, "$45.00").findViewById(R.id.status_check_box).performClick();
        main.findViewById(R.id.pay_by_transaction_button).performClick();
        StandIn.waitUntil("the preview", () -> main.findViewById(R.id.pay_button) != null);
        assertEquals("$45.00", text(screen, R.id.amount_text));
        payAndGoHome(main, "$45.00");

        // By an amount: more than is left is refused on the field, and Pay goes no further.
        openPayScreen(main, "$23.50");
        long debits = asked("authtext");
        ((TextView) main.findViewById(R.id.amount_input)).setText("100");
        View field = main.findViewById(R.id.online_repayment_amount_wrap);
        assertNotNull(StandIn.shownText(field, main.getString(R.string.online_repayment_pay_amount_error, "$23.50")));
        // Corrected, the field no longer tells why; too much again, it does.
        ((TextView) main.findViewById(R.id.amount_input)).setText("20");
        assertNull(StandIn.shownText(field, main.getString(R.string.online_repayment_pay_amount_error, "$23.50")));
        ((TextView) main.findViewById(R.id.amount_input)).setText("100");
        main.findViewById(R.id.pay_by_amount_button).performClick();
        assertNull(StandIn.dialogText(main));
        // Back, and a new attempt: a part of it is paid.
        main.findViewById(R.id.cancel_button).performClick();
        continueToPay(main);
        assertEquals(debits, asked("authtext"));
        ((TextView) main.findViewById(R.id.amount_input)).setText("20");
        StandIn.waitUntil("the bank account", () -> main.findViewById(R.id.pay_now_part).isEnabled());
        main.findViewById(R.id.pay_by_amount_button).performClick();
        StandIn.waitUntil("the preview", () -> main.findViewById(R.id.pay_button) != null);
        assertEquals("$20.00", text(screen, R.id.amount_text));
        assertEquals("First Lakeshore Bank", text(screen, R.id.account_text));
        assertTrue(text(screen, R.id.auth_text).contains("debit $20.00"));
        payAndGoHome(main, "$20.00");

        // The rest, by the purchase it is left on: home then asks again and shows no balance due.
        openPayScreen(main, "$3.50");
        StandIn.scrollToRow(main, main.findViewById(R.id.transaction_list), "$3.50")
            .findViewById(R.id.status_check_box).performClick();
        main.findViewById(R.id.pay_by_transaction_button).performClick();
        StandIn.waitUntil("the preview", () -> main.findViewById(R.id.pay_button) != null);
        long alerts = asked("balancealert");
        payAndGoHome(main, "$3.50");
        StandIn.waitUntil("home asking for the balance due", () -> asked("balancealert") > alerts);
        StandIn.waitUntil("home without a balance due", () -> main.findViewById(R.id.ineligible_alert) != null
            && main.findViewById(R.id.ineligible_alert).findViewById(R.id.container).getVisibility() == View.GONE);
    }
}
