package com.zenrador.fismobile.fragment.zenvilio;

import static com.zenrador.fismobile.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bpc.fismobile.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StandInServer;

import java.util.List;

/** Job 47: the medicine cabinet: its pharmacy set, its prescriptions added, changed and deleted (jsmith). */
@RunWith(RobolectricTestRunner.class)
public class MedicineCabinetTest {
    /**
     * Started once for the class and read by stored and by the pharmacy check.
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

    /**
     * Parses the server's user JSON afresh on each call, so the result reflects the latest save.
     */
    private static JsonArray stored() {
        return JsonParser.parseString(server.userJson("jsmith")).getAsJsonObject()
            .getAsJsonObject("participant").getAsJsonArray("prescriptions");
    }

    /** Waits for the cabinet's list to show that many prescriptions. */
    private static RecyclerView cabinet(ActivityMain main, int count) {
        // All three conditions must hold at once; getChildCount counts laid-out rows, so
        // cabinet(main, 0) after a delete waits until no row is shown.
        StandIn.waitUntil("the cabinet", () -> main.getNavController().getCurrentDestination().getId() == R.id.medicine_cabinet_fragment
            && main.findViewById(R.id.medicine_prescriptions_recyclerview) != null
            && ((RecyclerView) main.findViewById(R.id.medicine_prescriptions_recyclerview)).getChildCount() == count);
        return main.findViewById(R.id.medicine_prescriptions_recyclerview);
    }

    @Test
    public void thePharmacyIsSetAndAPrescriptionChangedDeletedThenAdded() {
        // Granted up front so the pharmacy search near the participant's home needs no permission
        // step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        StandIn.openFromSideMenu(main, main.getString(R.string.side_menu_medicine_cabinet));
        // The pharmacy is searched by name near the participant's home and picked.
        cabinet(main, 1);
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        // With a pharmacy already set, the button offers to change it.
        assertEquals(main.getString(R.string.medicine_cabinet_change_pharmacy), text(main, R.id.continue_on_boarding));
        main.findViewById(R.id.continue_on_boarding).performClick();
        StandIn.waitUntil("the pharmacy search", () -> main.getNavController().getCurrentDestination().getId() == R.id.pharmacy_name_search_fragment);
        assertEquals(main.getString(R.string.medicine_cabinet_change_pharmacy), text(main, R.id.title_text));
        EditText search = main.findViewById(R.id.search_input);
        search.setText("costco");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView pharmacies = main.findViewById(R.id.results_list);
        StandIn.waitUntil("the pharmacies", () -> pharmacies.getChildCount() == 1);
        assertEquals("Costco Pharmacy #380", ((TextView) pharmacies.getChildAt(0).findViewById(R.id.name_text)).getText().toString());
        pharmacies.getChildAt(0).performClick();
        // Polled because the pick reaches the server only after the click.
        StandIn.waitUntil("the stored pharmacy", () -> JsonParser.parseString(server.userJson("jsmith")).getAsJsonObject()
            .getAsJsonObject("participant").getAsJsonObject("pharmacy").get("name").getAsString().equals("Costco Pharmacy #380"));

        cabinet(main, 1).getChildAt(0).performClick();
        StandIn.waitUntil("the details", () -> main.getNavController().getCurrentDestination().getId() == R.id.prescription_details_fragment);
        assertEquals("Atorvastatin 20 mg", text(main, R.id.drug_name_text));
        assertEquals("30 days for $38.50", text(main, R.id.details_text));

        main.findViewById(R.id.first_button).performClick();
        StandIn.waitUntil("the form", () -> main.getNavController().getCurrentDestination().getId() == R.id.add_prescription_fragment);
        assertEquals("30", text(main, R.id.days_input));
        // Without the days' supply the prescription cannot be saved.
        ((TextView) main.findViewById(R.id.days_input)).setText("");
        // The condition holds at once; the wait gives the form a turn to react to the emptied
        // field before the button is checked.
        StandIn.waitUntil("the rebind", () -> true);
        // With an empty days' supply the save button stays disabled.
        assertFalse(main.findViewById(R.id.secondary_button).isEnabled());
        ((TextView) main.findViewById(R.id.days_input)).setText("90");
        ((TextView) main.findViewById(R.id.price_input)).setText("99.5");
        // Filling both fields enables it again.
        StandIn.waitUntil("the save button", () -> main.findViewById(R.id.secondary_button).isEnabled());
        main.findViewById(R.id.secondary_button).performClick();
        // The cabinet shows what it held until the stand-in's answer replaces it.
        StandIn.waitUntil("the reloaded cabinet", () -> Integer.valueOf(90).equals(
            ((ZenviLioFragment.PrescriptionsAdapter) cabinet(main, 1).getAdapter()).getPrescriptions().get(0).getDays()));
        // Read after the list shows 90 days, so the server already holds the change.
        JsonObject rx = stored().get(0).getAsJsonObject();
        assertEquals(90, rx.get("days").getAsInt());
        // Prices are doubles, so they are compared within 0.001.
        assertEquals(99.5, rx.get("price").getAsDouble(), 0.001);

        cabinet(main, 1).getChildAt(0).performClick();
        StandIn.waitUntil("the details", () -> main.getNavController().getCurrentDestination().getId() == R.id.prescription_details_fragment);
        // The price shows with two decimals: the stored 99.5 reads $99.50.
        assertEquals("90 days for $99.50", text(main, R.id.details_text));
        // The second button deletes the prescription; the cabinet must then show no rows.
        main.findViewById(R.id.second_button).performClick();
        cabinet(main, 0);
        // The stored list on the server is empty as well.
        assertEquals(0, stored().size());

        // A prescription is added: a drug searched by name, its form picked, the form filled in.
        // Without the location permission the search first asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Tapping doesnt_take_any_meds on the empty cabinet starts the add flow, which stops at
        // the location step while permission is denied.
        main.findViewById(R.id.doesnt_take_any_meds).performClick();
        StandIn.waitUntil("the location step", () -> main.getNavController().getCurrentDestination().getId() == R.id.find_location_fragment);
        // Granted again before going back, so back lands on the drug search instead of repeating
        // the location step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        main.onBackPressed();
        StandIn.waitUntil("the drug search", () -> main.getNavController().getCurrentDestination().getId() == R.id.prescription_search_fragment);
        ((TextView) main.findViewById(R.id.search_edit_text_field)).setText("lisino");
        // The search button is found inside the search field's own view.
        main.findViewById(R.id.drug_type_search_edit_text).findViewById(R.id.search_button).performClick();
        RecyclerView drugs = main.findViewById(R.id.drug_type_search_list);
        // The partial name yields a single match, tapped by its full name.
        StandIn.waitUntil("the drugs", () -> drugs.getChildCount() == 1);
        StandIn.tapText(drugs, "Lisinopril");
        StandIn.waitUntil("the forms", () -> main.getNavController().getCurrentDestination().getId() == R.id.drug_type_search_details_fragment
            && ((RecyclerView) main.findViewById(R.id.drug_forms_list)).getChildCount() == 1);
        ((RecyclerView) main.findViewById(R.id.drug_forms_list)).getChildAt(0).performClick();
        StandIn.waitUntil("the form", () -> main.getNavController().getCurrentDestination().getId() == R.id.add_prescription_fragment);
        ((TextView) main.findViewById(R.id.days_input)).setText("90");
        ((TextView) main.findViewById(R.id.price_input)).setText("12.25");
        StandIn.waitUntil("the save button", () -> main.findViewById(R.id.secondary_button).isEnabled());
        main.findViewById(R.id.secondary_button).performClick();
        cabinet(main, 1);
        rx = stored().get(0).getAsJsonObject();
        // The drug's NDC is stored as a string, which keeps its leading zeros.
        assertEquals("00054327099", rx.getAsJsonObject("drug").get("ndc").getAsString());
        assertEquals(12.25, rx.get("price").getAsDouble(), 0.001);

        // "Check savings" on it opens the drug price search.
        cabinet(main, 1).getChildAt(0).performClick();
        StandIn.waitUntil("the details", () -> main.getNavController().getCurrentDestination().getId() == R.id.prescription_details_fragment);
        assertEquals("Lisinopril 10 mg", text(main, R.id.drug_name_text));
        // The third button opens the drug price search.
        main.findViewById(R.id.third_button).performClick();
        StandIn.waitUntil("the drug price search", () -> main.getNavController().getCurrentDestination().getId() == R.id.drug_search_fragment);
    }
}
