package com.zenrador.fismobile.fragment.zenvilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
import org.koin.core.context.GlobalContextKt;
import org.robolectric.RobolectricTestRunner;

import backend.StandInServer;

/** Job 47: the medicine cabinet: its pharmacy set, its prescriptions changed and deleted (jsmith). */
@RunWith(RobolectricTestRunner.class)
public class MedicineCabinetTest {
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandIn.start();
    }

    @After
    public void stopKoin() {
        GlobalContextKt.stopKoin();
    }

    private static JsonArray stored() {
        return JsonParser.parseString(server.userJson("jsmith")).getAsJsonObject()
            .getAsJsonObject("participant").getAsJsonArray("prescriptions");
    }

    private static String text(ActivityMain main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Waits for the cabinet's list to show that many prescriptions. */
    private static RecyclerView cabinet(ActivityMain main, int count) {
        StandIn.waitUntil("the cabinet", () -> main.getNavController().getCurrentDestination().getId() == R.id.medicine_cabinet_fragment
            && main.findViewById(R.id.medicine_prescriptions_recyclerview) != null
            && ((RecyclerView) main.findViewById(R.id.medicine_prescriptions_recyclerview)).getChildCount() == count);
        return main.findViewById(R.id.medicine_prescriptions_recyclerview);
    }

    @Test
    public void thePharmacyIsSetAndAPrescriptionChangedThenDeleted() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        StandIn.openFromSideMenu(main, main.getString(R.string.side_menu_medicine_cabinet));
        // The pharmacy is searched by name near the participant's home and picked.
        cabinet(main, 1);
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
        StandIn.waitUntil("the rebind", () -> true);
        assertFalse(main.findViewById(R.id.secondary_button).isEnabled());
        ((TextView) main.findViewById(R.id.days_input)).setText("90");
        ((TextView) main.findViewById(R.id.price_input)).setText("99.5");
        StandIn.waitUntil("the save button", () -> main.findViewById(R.id.secondary_button).isEnabled());
        main.findViewById(R.id.secondary_button).performClick();
        // The cabinet shows what it held until the stand-in's answer replaces it.
        StandIn.waitUntil("the reloaded cabinet", () -> Integer.valueOf(90).equals(
            ((ZenviLioFragment.PrescriptionsAdapter) cabinet(main, 1).getAdapter()).getPrescriptions().get(0).getDays()));
        JsonObject rx = stored().get(0).getAsJsonObject();
        assertEquals(90, rx.get("days").getAsInt());
        assertEquals(99.5, rx.get("price").getAsDouble(), 0.001);

        cabinet(main, 1).getChildAt(0).performClick();
        StandIn.waitUntil("the details", () -> main.getNavController().getCurrentDestination().getId() == R.id.prescription_details_fragment);
        assertEquals("90 days for $99.50", text(main, R.id.details_text));
        main.findViewById(R.id.second_button).performClick();
        cabinet(main, 0);
        assertEquals(0, stored().size());
    }
}
