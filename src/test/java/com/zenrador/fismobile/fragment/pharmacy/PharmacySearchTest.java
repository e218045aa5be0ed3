/*
 * Searches pharmacies by ZIP code and distance, and checks both a refused short ZIP code and the
 * result lists for two distances. The search helper sets the distance through the list dialog,
 * confirms the chosen label and taps search. A four-digit ZIP code keeps the app on the form and
 * shows an error. Once a valid code is typed the error clears and the results screen lists two
 * pharmacies. Going back and widening the distance then lists four, with the last entry read after
 * scrolling to it.
 */
package com.zenrador.fismobile.fragment.pharmacy;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.care.FindCareTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 45: the pharmacies within a distance of a ZIP code. */
@RunWith(RobolectricTestRunner.class)
public class PharmacySearchTest {

    @BeforeClass
    public static void startStandIn() {
        StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    /** Picks the distance in the distance dialog of the form and searches. */
    private static void search(ActivityMain main, String distance) {
        // The form's search container opens the distance list dialog, and the shown label is
        // checked before searching so a missed pick fails here. The wait's condition is always
        // true, so it ends on its first check.
        main.findViewById(R.id.search_container).performClick();
        FindCareTest.pickInListDialog(main, distance);
        assertEquals(distance, ((TextView) main.findViewById(R.id.distance_text)).getText().toString());
        main.findViewById(R.id.search_button).performClick();
        StandIn.waitUntil("the search", () -> true);
    }

    @Test
    public void findsThePharmaciesWithinTheDistanceOfAZipCode() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        StandIn.openFromSideMenu(main, "Find a Pharmacy");
        StandIn.waitUntil("the pharmacy search", () -> main.getNavController().getCurrentDestination().getId() == R.id.find_pharmacy_fragment);
        TextView zip = main.findViewById(R.id.zip_code_input);
        // The form starts at ten miles before any pick.
        assertEquals("Within 10 miles", ((TextView) main.findViewById(R.id.distance_text)).getText().toString());
        // A ZIP code too short: nothing is searched, and the form says why.
        zip.setText("6060");
        search(main, "Within 1 miles");
        assertEquals(View.VISIBLE, main.findViewById(R.id.zip_error_text).getVisibility());
        assertEquals(R.id.find_pharmacy_fragment, main.getNavController().getCurrentDestination().getId());

        zip.setText("60601");
        // Typing a five-digit code hides the error before the search, and the search button is
        // tapped directly, so the one-mile distance picked earlier still applies.
        StandIn.waitUntil("the error gone", () -> main.findViewById(R.id.zip_error_text).getVisibility() == View.GONE);
        main.findViewById(R.id.search_button).performClick();
        StandIn.waitUntil("the results", () -> main.getNavController().getCurrentDestination().getId() == R.id.provider_search_results_fragment);
        RecyclerView list = main.findViewById(R.id.provider_list);
        StandIn.waitUntil("the pharmacies", () -> list.getChildCount() > 0);
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        // The adapter count covers every result even when fewer rows are attached, and texts
        // yields four strings per pharmacy.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(List.of("Walgreens #4410", "Retail", "151 N State St\nChicago, Illinois 60601", "(312) 555-0177",
            "CVS Pharmacy #8812", "Retail", "205 W Randolph St\nChicago, Illinois 60606", "(312) 555-0188"), FindCareTest.texts(list));

        main.onBackPressed();
        StandIn.waitUntil("the pharmacy search", () -> main.getNavController().getCurrentDestination().getId() == R.id.find_pharmacy_fragment);
        // After going back the form still holds the valid ZIP code, so only the distance changes
        // between the two searches.
        search(main, "Within 5 miles");
        StandIn.waitUntil("the results", () -> main.getNavController().getCurrentDestination().getId() == R.id.provider_search_results_fragment);
        RecyclerView more = main.findViewById(R.id.provider_list);
        StandIn.waitUntil("the pharmacies", () -> more.getChildCount() > 0);
        // Five miles reach two more, the farthest last.
        assertEquals(4, more.getAdapter().getItemCount());
        // Position 3 may not be bound before scrolling, and findViewHolderForAdapterPosition
        // returns null until it is, which is why the wait polls it.
        more.scrollToPosition(3);
        StandIn.waitUntil("the farthest", () -> more.findViewHolderForAdapterPosition(3) != null);
        assertEquals(List.of("Costco Pharmacy #380", "Warehouse", "2746 N Clybourn Ave\nChicago, Illinois 60614", "(773) 555-0190"),
            FindCareTest.texts(more.findViewHolderForAdapterPosition(3).itemView));
    }
}
