/*
 * Tests the eligible-expenses screen by reading plan names straight from the spinner's adapter and
 * by turning the laid-out RecyclerView rows into "title eligible" or "title not eligible" strings,
 * judged by each title's text colour. The test changes the selected plan and the search text and
 * checks that the rows follow both. It ends with a search that matches nothing and shows the empty
 * view. Item animations are switched off when the screen opens so removed rows do not stay among
 * the children during the next read.
 */
package com.zenrador.fismobile.fragment.expense;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.expense.PlanSpinnerAdapter;
import app.expense.PlanSpinnerItem;

/** Job 50: the eligible expenses of each plan, searched by name. */
@RunWith(RobolectricTestRunner.class)
public class EligibleExpensesTest {

    @BeforeClass
    public static void startStandIn() {
        StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    /** Opens Eligible Expenses from the side menu and waits for the plans. */
    private static View open(ActivityMain main) {
        main.findViewById(R.id.icon_left).performClick();
        StandIn.animate(main);
        ViewGroup list = main.findViewById(R.id.side_menu_list);
        StandIn.waitUntil("the side menu rows", () -> list.getChildCount() > 1);
        ((ViewGroup) list.getChildAt(1).findViewById(R.id.list)).getChildAt(0).performClick();
        StandIn.animate(main);
        // The spinner is checked for null first because polling can begin before the screen is
        // inflated, and then for a non-empty adapter, since the plan list is read from it.
        StandIn.waitUntil("the plans", () -> main.findViewById(R.id.plan_spinner) != null
            && ((Spinner) main.findViewById(R.id.plan_spinner)).getCount() > 0);
        // Rows leave at once, without the fade-out animation.
        ((RecyclerView) main.findViewById(R.id.list)).setItemAnimator(null);
        return main.findViewById(R.id.content_container);
    }

    private static List<String> plans(View screen) {
        List<String> names = new ArrayList<>();
        // Names come from the adapter's items field, not from the drawn spinner, so every entry is
        // listed whatever is selected.
        for (PlanSpinnerItem item : ((PlanSpinnerAdapter) ((Spinner) screen.findViewById(R.id.plan_spinner)).getAdapter()).items) {
            names.add(item.displayName);
        }
        return names;
    }

    /** The rows the list shows, laid out, each as its title and the colour of its status. */
    private static List<String> rows(View screen) {
        RecyclerView list = screen.findViewById(R.id.list);
        List<String> rows = new ArrayList<>();
        // The always-true condition makes this wait end at its first check, and it stands here so
        // that whatever waitUntil runs before checking happens before the rows are read.
        StandIn.waitUntil("the rows", () -> true);
        // A hidden list, as after a search with no match, gives an empty result without being
        // measured.
        if (list.getVisibility() != View.VISIBLE) return rows;
        // The list is measured 1080 px wide with unbounded height and laid out at that height, so
        // the RecyclerView creates a child for every item instead of only those a screen would
        // fit, and the 36-row count below depends on this.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            // The first child of each row is taken as its title, and the status is read from the
            // title's colour rather than from a separate label.
            TextView title = (TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0);
            // Any colour other than eligible_expense_eligible counts as "not eligible".
            rows.add(title.getText() + " " + (title.getCurrentTextColor() == ContextCompat.getColor(screen.getContext(),
                R.color.eligible_expense_eligible) ? "eligible" : "not eligible"));
        }
        return rows;
    }

    private static void search(View screen, String text) {
        View field = screen.findViewById(R.id.search_expenses);
        ((TextView) field.findViewById(R.id.search_edit_text_field)).setText(text);
        field.findViewById(R.id.search_button).performClick();
    }

    @Test
    public void eachPlansExpensesAreSearchedByName() {
        View screen = open(StandIn.signIn("bwong", "Northwind#2"));
        // The adapter holds four entries in this order, including one plan name twice and a final
        // "All Plans", and the duplicate is kept as the adapter has it.
        assertEquals(List.of("Health Care FSA", "Dependent Care Account", "Health Care FSA", "All Plans"), plans(screen));
        // Before any selection or search the list shows 36 rows.
        assertEquals(36, rows(screen).size());

        ((Spinner) screen.findViewById(R.id.plan_spinner)).setSelection(1);
        // The plan title view follows the spinner selection made by setSelection(1).
        assertEquals("Dependent Care Account", ((TextView) screen.findViewById(R.id.plan_name_text)).getText().toString());
        // The search is typed in upper case while the matching row is in mixed case, so the match
        // must ignore case.
        search(screen, "CHILD");
        String childCare = "Child care (under 13) (Day care, preschool and after-school care so that you can work.)";
        assertEquals(List.of(childCare + " eligible"), rows(screen));
        ((Spinner) screen.findViewById(R.id.plan_spinner)).setSelection(0);
        // Switching back to the first plan keeps the search text, and the same row now shows as
        // not eligible under that plan.
        assertEquals(List.of(childCare + " not eligible"), rows(screen));
        search(screen, "lens");
        // "lens" matches inside a word, so one row whose title contains "lenses" is listed.
        assertEquals(List.of("Contact lenses (Corrective contact lenses and solution.) eligible"), rows(screen));

        search(screen, "chiropractor");
        // No row matches, so the list is hidden and the empty view, whose first child holds the
        // message, becomes visible.
        assertEquals(List.of(), rows(screen));
        View empty = screen.findViewById(R.id.empty_list);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No expenses match your search.", ((TextView) ((ViewGroup) empty).getChildAt(0)).getText().toString());
    }
}
