/*
 * Covers the find-care flow: the care types grid opened from the bottom bar, a search form, the
 * provider results, a provider's details with dial, copy and directions actions, and its accepted
 * insurances. Tile 0 leads to a ZIP and distance search; tiles 1 and 2 also take a specialty or
 * procedure picked from typed text; tile 3 does not. The helpers read screens as lists of visible
 * texts, find shown views by exact text and wait on navigation destinations. The last test
 * recreates the activity with a list or filter dialog open and checks that the dialog is gone
 * afterwards.
 */
package com.zenrador.fismobile.fragment.care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.view.quanoTix.MedianCostChart;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.care.viewmodel.QuanoTixViewModel;
import app.dialog.FilterDialogFragment;
import app.dialog.ListDialogFragment;
import backend.StandInServer;
import databinding.QuanoTixSearchFragmentBinding;

/** Job 44: find care, from the bottom bar to a provider's details and the insurances it takes. */
@RunWith(RobolectricTestRunner.class)
public class FindCareTest {
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    /**
     * Waits until the nav controller's current destination is that id, using the resource's entry
     * name as the wait label.
     */
    private static void await(ActivityMain main, int destination) {
        StandIn.waitUntil(main.getResources().getResourceEntryName(destination),
            () -> main.getNavController().getCurrentDestination().getId() == destination);
    }

    /** The texts of the views under the view, in order. */
    public static List<String> texts(View view) {
        // Depth-first and in child order; text is trimmed. Only a TextView's own visibility is
        // checked, not its parents', and a TextView is never descended into.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString().trim());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The shown view under the view with that text. */
    public static View withText(View view, String text) {
        // isShown checks ancestors too, unlike texts; contentEquals compares against any
        // CharSequence, styled text included.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks the row with that text in the app's list dialog and confirms it. */
    public static void pickInListDialog(ActivityMain main, String text) {
        // A one-element array, because the lambda can only capture an effectively final local; if
        // several dialogs hold the text, the last one in fragment order is kept.
        View[] dialog = new View[1];
        StandIn.waitUntil("the list dialog", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && f.getView() != null && withText(f.getView(), text) != null) dialog[0] = f.getView();
            }
            return dialog[0] != null;
        });
        // The row holding the text is clicked first, then the dialog's confirm button applies the
        // choice.
        withText(dialog[0], text).performClick();
        dialog[0].findViewById(R.id.confirm_button).performClick();
        StandIn.waitUntil("the choice", () -> true);
    }

    /** Signs in and opens the search form of the care type tile at that position. */
    static ActivityMain openSearch(int tile) {
        // Waits for the accounts before touching the bottom bar; its third item opens find care,
        // whose grid must show exactly four tiles before one is clicked.
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        StandIn.waitUntil("the accounts", () -> main.getSettingsViewModel().accounts.getValue() != null);
        ((ViewGroup) main.findViewById(R.id.bottom_menu)).getChildAt(2).performClick();
        await(main, R.id.find_care_fragment);
        RecyclerView grid = main.findViewById(R.id.care_types_grid);
        StandIn.waitUntil("the care types", () -> grid.getChildCount() == 4);
        grid.getChildAt(tile).performClick();
        await(main, R.id.find_care_search_fragment);
        return main;
    }

    @Test
    public void findsPrimaryCareNearAZipCodeAndActsOnAProvider() {
        ActivityMain main = openSearch(0);
        TextView zip = main.findViewById(R.id.zip_field);
        // A three-digit ZIP shows the ZIP error and leaves the app on the search form.
        zip.setText("606");
        main.findViewById(R.id.search_button).performClick();
        StandIn.waitUntil("the search", () -> true);
        assertEquals(View.VISIBLE, main.findViewById(R.id.zip_error_text).getVisibility());
        assertEquals(R.id.find_care_search_fragment, main.getNavController().getCurrentDestination().getId());

        zip.setText("60601");
        // This layout opens the distance list; picking "Within 25 miles" fills the distance text
        // and clears the ZIP error.
        main.findViewById(R.id.procedure_layout).performClick();
        pickInListDialog(main, "Within 25 miles");
        assertEquals("Within 25 miles", ((TextView) main.findViewById(R.id.distance_text)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.zip_error_text).getVisibility());
        main.findViewById(R.id.search_button).performClick();
        await(main, R.id.provider_search_results_fragment);
        RecyclerView list = main.findViewById(R.id.provider_list);
        StandIn.waitUntil("two providers", () -> list.getChildCount() == 2);
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        // Each provider row contributes four texts in order: name, specialty, address and phone.
        assertEquals(List.of("Ana Ruiz", "Family Medicine Physician", "300 S Wacker Dr, Chicago, IL 60606", "(312) 555-0110",
            "Priya Natarajan", "Pediatrician", "1000 Central St, Evanston, IL 60201", "(847) 555-0130"), texts(list));

        list.getChildAt(1).performClick();
        await(main, R.id.provider_details_fragment);
        View details = main.findViewById(R.id.content);
        StandIn.waitUntil("the details", () -> withText(details, "(847) 555-0130") != null);
        withText(main.findViewById(R.id.main_tile), "(847) 555-0130").performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI carries only the digits of "(847) 555-0130".
        assertEquals("tel:8475550130", dial.getDataString());

        ((View) withText(main.findViewById(R.id.locations_tile), "1000 Central St, Evanston, IL 60201").getParent()).performClick();
        StandIn.pressDialogButton(main, "Copy address");
        ClipboardManager clipboard = main.getSystemService(ClipboardManager.class);
        // Clicks the row holding the address text, not the text itself, and reads what the copy
        // action put on the clipboard.
        assertEquals("1000 Central St, Evanston, IL 60201", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        withText(main.findViewById(R.id.main_tile), "Get directions").performClick();
        StandIn.pressDialogButton(main, "Get directions");
        StandIn.pressDialogButton(main, main.getString(R.string.yes));
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // Two confirmations lead to a VIEW intent whose destination query parameter is the
        // provider's address.
        assertEquals("1000 Central St, Evanston, IL 60201", map.getData().getQueryParameter("destination"));

        withText(details, "See accepted insurances").performClick();
        await(main, R.id.all_insurances_fragment);
        RecyclerView insurances = main.findViewById(R.id.insurances_list);
        StandIn.waitUntil("the insurances", () -> insurances.getChildCount() > 0);
        assertEquals(List.of("Blue Cross Blue Shield of Illinois", "BCBS IL PPO"), texts(insurances));
    }

    /** Back on the form: picks the care type, and the specialty or procedure the typed text finds; searches near the ZIP code. */
    private static RecyclerView search(ActivityMain main, int tile, String typed, String picked, String zip) {
        // This layout leads back to the care types grid, where the tile is chosen again.
        main.findViewById(R.id.specialist_layout).performClick();
        await(main, R.id.find_care_fragment);
        RecyclerView grid = main.findViewById(R.id.care_types_grid);
        StandIn.waitUntil("the care types", () -> grid.getChildCount() == 4);
        grid.getChildAt(tile).performClick();
        await(main, R.id.find_care_search_fragment);
        // With typed text, the picker search must show the match, whose row is clicked; the form
        // then shows the picked name. With null, the picker layout must be gone, as for tile 3.
        if (typed != null) {
            main.findViewById(R.id.location_layout).performClick();
            await(main, R.id.care_type_search_fragment);
            assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
            ((TextView) main.findViewById(R.id.search_field)).setText(typed);
            RecyclerView found = main.findViewById(R.id.results_list);
            StandIn.waitUntil("the matches", () -> withText(found, picked) != null);
            ((View) withText(found, picked).getParent()).performClick();
            await(main, R.id.find_care_search_fragment);
            assertEquals(picked, ((TextView) main.findViewById(R.id.selection_text)).getText().toString());
        } else {
            assertEquals(View.GONE, main.findViewById(R.id.location_layout).getVisibility());
        }
        ((TextView) main.findViewById(R.id.zip_field)).setText(zip);
        main.findViewById(R.id.search_button).performClick();
        await(main, R.id.provider_search_results_fragment);
        RecyclerView list = main.findViewById(R.id.provider_list);
        // Returns once the results list has at least one row; callers assert its exact contents.
        StandIn.waitUntil("the results", () -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void specialistProcedureAndUrgentCareSearchTheirOwnWay() {
        ActivityMain main = openSearch(0);
        // The view model is reached through the data binding of the form holding the ZIP field, so
        // the count of its searchType callbacks can be compared before and after later searches.
        QuanoTixViewModel model = ((QuanoTixSearchFragmentBinding) DataBindingUtil.findBinding(main.findViewById(R.id.zip_field))).getQuanoTixViewModel();
        // No cardiologist within 10 miles of Evanston: the search widens to 25 and says so.
        RecyclerView list = search(main, 1, "cardio", "Cardiology", "60201");
        int held = StandIn.callbacks(model.searchType);
        assertEquals(List.of("Samuel Okafor", "Cardiologist", "251 E Huron St, Chicago, IL 60611", "(312) 555-0120"), texts(list));
        // Nothing within 10 miles of 60201, so the results come from further out and this message
        // says so.
        assertEquals("Nothing was found within 10 miles of 60201. Showing the nearest results.",
            ((TextView) main.findViewById(R.id.distance_error_text)).getText().toString());
        main.onBackPressed();
        await(main, R.id.find_care_search_fragment);

        list = search(main, 2, "knee", "MRI of the knee", "60601");
        assertEquals(List.of("Median cost in MRI of the knee", "Kevin Liu", "Orthopedic Surgeon", "2515 N Clark St, Chicago, IL 60614", "(773) 555-0140"),
            texts(list));
        // The procedure search adds a median cost header and chart; its median must be 980.0,
        // within 0.001.
        assertEquals(980.0, ((MedianCostChart) main.findViewById(R.id.median_chart)).getCostMedian(), 0.001);
        // The forms left on the way hold on to the model no more than the first ones did.
        assertEquals(held, StandIn.callbacks(model.searchType));
        // The widening message from the cardiology search must not carry over to this one.
        assertEquals(View.GONE, main.findViewById(R.id.distance_error_text).getVisibility());
        main.onBackPressed();
        await(main, R.id.find_care_search_fragment);

        list = search(main, 3, null, null, "60601");
        // Urgent care skips the picker; each of its two results still contributes four texts.
        assertEquals(List.of("Northwestern Immediate Care - Streeterville", "Urgent Care", "259 E Erie St, Chicago, IL 60611", "(312) 555-0160",
            "MedSpring Urgent Care - Lincoln Park", "Urgent Care", "2537 N Lincoln Ave, Chicago, IL 60614", "(773) 555-0170"), texts(list));
    }

    /** The app's dialogs of that type the activity shows. */
    private static long shownDialogs(ActivityMain main, Class<?> type) {
        // Counts only fragments of that class in the activity's own fragment manager, nested ones
        // not included.
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).count();
    }

    @Test
    public void aListOrFilterDialogARotationRecreatesCloses() {
        ActivityMain main = openSearch(0);
        main.findViewById(R.id.procedure_layout).performClick();
        StandIn.waitUntil("the list dialog", () -> shownDialogs(main, ListDialogFragment.class) == 1);
        // StandIn.recreate returns the new activity, and every later step uses it rather than the
        // old one.
        ActivityMain turned = StandIn.recreate(main);
        StandIn.waitUntil("the list dialog closed", () -> shownDialogs(turned, ListDialogFragment.class) == 0);

        ((TextView) turned.findViewById(R.id.zip_field)).setText("60601");
        turned.findViewById(R.id.search_button).performClick();
        await(turned, R.id.provider_search_results_fragment);
        StandIn.waitUntil("the filters", () -> withText(turned.findViewById(R.id.filter_pills), "Distance") != null);
        withText(turned.findViewById(R.id.filter_pills), "Distance").performClick();
        StandIn.waitUntil("the filter dialog", () -> shownDialogs(turned, FilterDialogFragment.class) == 1);
        ActivityMain again = StandIn.recreate(turned);
        // Recreation closes the filter dialog but keeps the results screen as the current
        // destination.
        StandIn.waitUntil("the filter dialog closed", () -> shownDialogs(again, FilterDialogFragment.class) == 0);
        assertEquals(R.id.provider_search_results_fragment, again.getNavController().getCurrentDestination().getId());
    }
}
