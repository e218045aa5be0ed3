/*
 * Opens the prescription-savings opportunity and checks the drug table, the savings line, the two
 * pharmacy tables and the dial intent from the call button. The test first waits for the second
 * pharmacy table to show a name, since the screen fills the pharmacies after it appears. The call
 * check then walks the activities started through the application shadow until it reaches one with
 * the dial action.
 */
package com.zenrador.fismobile.fragment.prescription;

import static com.zenrador.fismobile.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job 48: the prescription-savings opportunity, its pharmacies and the call to the cheaper one. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionSavingsTest {
    @BeforeClass
    public static void startStandIn() {
        StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    @Test
    public void theSavingShowsBothPharmaciesAndCallsTheCheaperOne() {
        ActivityMain main = NotificationCenterTest.openNotificationCenter("jsmith", "Benefits#1");
        main.findViewById(R.id.radio_opportunities).performClick();
        NotificationCenterTest.opportunity(main, "Save $26.10 on Atorvastatin").performClick();
        // The second table can exist before its name is set, so both its presence and a non-empty
        // pharmacy name are waited for.
        StandIn.waitUntil("the saving", () -> main.findViewById(R.id.second_pharmacy_table) != null
            && text(main.findViewById(R.id.second_pharmacy_table), R.id.pharmacy_name).length() > 0);
        assertEquals(main.getString(R.string.prescription_savings_use_card_pharmacy), ((TextView) main.findViewById(R.id.savings_header)).getText().toString());
        assertEquals(List.of("Your prescription", "Atorvastatin", "Price per fill", "$38.50", "Cost per year", "$468.42"),
            StandIn.texts(main.findViewById(R.id.drug_table)));
        // The fill price of $38.50 less the new price of $12.40 leaves the $26.10 saving in the
        // opportunity's title.
        assertEquals("New price $12.40, you save $26.10 per fill", text(main, R.id.savings_value_text));
        // The usability check runs on the parent of the drug table, so it covers the whole savings
        // layout and not just the table.
        assertEquals(List.of(), StandIn.unusable((View) main.findViewById(R.id.drug_table).getParent()));
        View mine = main.findViewById(R.id.first_pharmacy_table);
        View cheaper = main.findViewById(R.id.second_pharmacy_table);
        assertEquals("Walgreens #4410", text(mine, R.id.pharmacy_name));
        assertEquals("151 N State St\nChicago, Illinois 60601", text(mine, R.id.pharmacy_address));
        assertEquals("Costco Pharmacy #380", text(cheaper, R.id.pharmacy_name));
        assertEquals("7735550190", text(cheaper, R.id.pharmacy_phone));

        // Calling opens the dialer on the cheaper pharmacy's number.
        main.findViewById(R.id.call_pharmacy_button).performClick();
        // getNextStartedActivity removes and returns started intents in order. Any intent without
        // the dial action is skipped, and if none has it the loop ends with dial set to null.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (dial != null && !Intent.ACTION_DIAL.equals(dial.getAction())) {
            dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The dialer gets the same digits the cheaper pharmacy's table shows, with the tel scheme
        // added.
        assertEquals("tel:7735550190", String.valueOf(dial.getData()));
    }
}
