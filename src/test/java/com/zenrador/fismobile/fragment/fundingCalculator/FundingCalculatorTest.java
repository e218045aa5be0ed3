package com.zenrador.fismobile.fragment.fundingCalculator;

import static com.zenrador.fismobile.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.view.chart.FundingCalculatorChartView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Locale;

import app.funding.view.FundingDependentItemView;
import backend.StandInServer;

/** Job 43: the funding calculator's projection, following the members chosen and their chronic conditions. */
@RunWith(RobolectricTestRunner.class)
public class FundingCalculatorTest {
    /**
     * The request as the server's request log records it, method and path, used to prove that
     * saving with nothing ticked sends no conditions update.
     */
    private static final String CONDITIONS = "PUT /mobile/participants/current/conditions";
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    /** Signs jsmith in and opens the calculator from the side menu, with her and her two dependents. */
    private static ActivityMain openCalculator() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        StandIn.openFromSideMenu(main, "Funding Calculator");
        // first_container is null until the calculator is inflated, and three children are the
        // user plus both dependents.
        StandIn.waitUntil("the members", () -> main.findViewById(R.id.first_container) != null
            && ((ViewGroup) main.findViewById(R.id.first_container)).getChildCount() == 3);
        return main;
    }

    /** The calculator's row of the member with that name. */
    private static FundingDependentItemView row(ActivityMain main, String name) {
        ViewGroup rows = main.findViewById(R.id.first_container);
        for (int i = 0; i < rows.getChildCount(); i++) {
            FundingDependentItemView row = (FundingDependentItemView) rows.getChildAt(i);
            // A row is matched by its checkbox text, the full displayed name, and if no row
            // matches the AssertionError names the one missing.
            if (name.contentEquals(row.dependentCheckbox.getText())) {
                return row;
            }
        }
        throw new AssertionError("No row " + name);
    }

    private static String conditions(FundingDependentItemView row) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < row.conditionsContainer.getChildCount(); i++) {
            // Condition labels are joined with ", " with no separator before the first, so a
            // member without conditions gives "".
            names.append(names.length() == 0 ? "" : ", ").append(((TextView) row.conditionsContainer.getChildAt(i)).getText());
        }
        return names.toString();
    }

    /** The chart's expected medical costs in the first year, and the summary under it. */
    private static double oneYearCosts(ActivityMain main) {
        // Index 0 of each chart series is the first projected year, and both values are read once
        // before the wait, so the summary is compared with the chart as it stood when this was
        // called.
        double costs = ((FundingCalculatorChartView) main.findViewById(R.id.manual_chart_view)).getMedCosts().get(0);
        double hsa = ((FundingCalculatorChartView) main.findViewById(R.id.manual_chart_view)).getHsaBalances().get(0);
        // The wait ends when the expected-costs text equals the chart cost formatted by dollars,
        // then remaining must be balance minus costs, e.g. a balance of 100.00 and costs of 150.00
        // give "($50.00)".
        StandIn.waitUntil("the summary", () -> dollars(costs).equals(text(main, R.id.expected_costs_text)));
        assertEquals(dollars(hsa - costs), text(main, R.id.remaining_text));
        return costs;
    }

    /** The amount as the calculator writes it: a shortfall in parentheses. */
    private static String dollars(double amount) {
        // Locale.US fixes the point as the decimal separator, and a non-negative amount prints
        // with two decimals and no sign, so 1234.5 gives "1234.50", while -12.3 gives "($12.30)".
        return String.format(Locale.US, amount < 0 ? "($%.2f)" : "%.2f", Math.abs(amount));
    }

    @Test
    public void theProjectionFollowsTheMembersChosenAndTheirConditions() {
        ActivityMain main = openCalculator();
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        assertEquals("High cholesterol", conditions(row(main, "Jane A Smith")));
        assertEquals("", conditions(row(main, "Michael J Smith")));
        assertEquals("Asthma", conditions(row(main, "Emma Smith")));
        assertEquals("10371.15", text(main, R.id.hsa_balance_text));
        double all = oneYearCosts(main);

        // Clicking the checkbox takes the second dependent out of the projection, so the next
        // first-year cost must be lower.
        row(main, "Emma Smith").dependentCheckbox.performClick();
        double withoutEmma = oneYearCosts(main);
        assertTrue(withoutEmma < all);

        // Michael has no condition yet: Submit does nothing until one is ticked.
        FundingCalculatorFragment calculator = (FundingCalculatorFragment) StandIn.shown(main);
        row(main, "Michael J Smith").editButton.performClick();
        StandIn.waitUntil("the conditions", () -> main.findViewById(R.id.conditions_list) != null
            && ((RecyclerView) main.findViewById(R.id.conditions_list)).getChildCount() == 5);
        // The summary, kept with the calculator's graph, no longer holds the left screen's binding.
        assertEquals(0, StandIn.callbacks(calculator.getCalculatorViewModel().getSummary()));
        // Saving with no condition ticked leaves the conditions screen open, and the server log
        // below confirms that no update was sent.
        main.findViewById(R.id.save_button).performClick();
        StandIn.waitUntil("the conditions screen", () -> main.findViewById(R.id.conditions_list) != null);
        assertTrue(server.requests().stream().noneMatch(CONDITIONS::equals));
        RecyclerView list = main.findViewById(R.id.conditions_list);
        // Only the checkbox labelled "Type 2 diabetes" is clicked, and the other conditions stay
        // as they were.
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox box = list.getChildAt(i).findViewById(R.id.condition_check_box);
            if (box.getText().toString().equals("Type 2 diabetes")) {
                box.performClick();
            }
        }
        main.findViewById(R.id.save_button).performClick();

        // Back on the calculator, the wait needs all three rows and the new condition on the first
        // dependent's row before anything is read.
        StandIn.waitUntil("the calculator again", () -> main.findViewById(R.id.first_container) != null
            && ((ViewGroup) main.findViewById(R.id.first_container)).getChildCount() == 3
            && conditions(row(main, "Michael J Smith")).equals("Type 2 diabetes"));
        // The stored user data must now hold the condition linked to both the participant id and
        // the dependent id.
        assertTrue(server.userJson("jsmith").contains("{\"id\":\"COND-DIAB2\",\"participantId\":\"100234\",\"dependentId\":\"D1001\"}"));
        assertEquals("High cholesterol", conditions(row(main, "Jane A Smith")));
        // The cost must be within 0.001 of the earlier cost without the unticked dependent plus
        // 1800, so the new condition alone adds 1800 to the first year.
        assertEquals(withoutEmma + 1800, oneYearCosts(main), 0.001);
    }

    @Test
    public void theLinksOpenAContributionAndANewFamilyMember() {
        ActivityMain main = openCalculator();
        // Each link is awaited by a view that only its target screen has, and back must return to
        // the calculator before the second link is clicked.
        main.findViewById(R.id.make_contribution_button).performClick();
        StandIn.waitUntil("the contribution form", () -> main.findViewById(R.id.amount_input) != null);
        main.onBackPressed();
        StandIn.waitUntil("the calculator", () -> main.findViewById(R.id.add_family_member_button) != null);
        main.findViewById(R.id.add_family_member_button).performClick();
        StandIn.waitUntil("the new family member form", () -> main.findViewById(R.id.relationship_row) != null);
    }
}
