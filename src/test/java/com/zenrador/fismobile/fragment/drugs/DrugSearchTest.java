/*
 * Tests the drug price search: one test starts with an empty search, picks a drug and one of its
 * forms, searches near a ZIP code and lists the prices; the other fills in the ZIP code from the
 * device location. await waits on the navigation destination by id and uses the destination's
 * resource name as the description of the wait. PlayedLocation is a Robolectric shadow for
 * FusedLocationProviderClient that answers getCurrentLocation with the location Robolectric's
 * LocationManager simulates, and only the test configured with it uses it. In the location test,
 * permissions, the simulated location and the geocoder's answer are all set up before the search
 * screen is opened.
 */
package com.zenrador.fismobile.fragment.drugs;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.service.LocationFinder;

import com.bpc.fismobile.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.care.FindCareTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Reflection;

/** Job 46: a drug's price at the pharmacies near a ZIP code. */
@RunWith(RobolectricTestRunner.class)
public class DrugSearchTest {

    @BeforeClass
    public static void startStandIn() {
        StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    private static void await(ActivityMain main, int destination) {
        // The destination's resource entry name describes what is being waited for.
        StandIn.waitUntil(main.getResources().getResourceEntryName(destination),
            () -> main.getNavController().getCurrentDestination().getId() == destination);
    }

    @Test
    public void comparesTheFormPickedOfADrugAtThePharmaciesNearAZipCode() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        StandIn.openFromSideMenu(main, "Drug Prices");
        await(main, R.id.drug_search_fragment);
        // No drug chosen yet: nothing is searched, and the screen says what is missing.
        ((TextView) main.findViewById(R.id.zip_code_input)).setText("60601");
        // Searching with a ZIP code but no drug must show the error and stay on the search screen.
        main.findViewById(R.id.search_button).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.error_text).getVisibility());
        assertEquals(R.id.drug_search_fragment, main.getNavController().getCurrentDestination().getId());

        main.findViewById(R.id.drug_name).performClick();
        await(main, R.id.drug_type_search_fragment);
        ((TextView) main.findViewById(R.id.search_edit_text_field)).setText("atorva");
        // The button is looked up inside the search field's container, so the id resolves to that
        // field's button and not to another view with the same id.
        main.findViewById(R.id.drug_type_search_edit_text).findViewById(R.id.search_button).performClick();
        RecyclerView drugs = main.findViewById(R.id.drug_type_search_list);
        StandIn.waitUntil("the drugs", () -> drugs.getChildCount() > 0);
        // Both names matching the typed fragment are listed, in the server's order.
        assertEquals(List.of("Lipitor", "Atorvastatin Calcium"), FindCareTest.texts(drugs));
        StandIn.tapText(drugs, "Atorvastatin Calcium");
        await(main, R.id.drug_type_search_details_fragment);
        RecyclerView forms = main.findViewById(R.id.drug_forms_list);
        StandIn.waitUntil("the forms", () -> forms.getChildCount() > 0);
        assertEquals(List.of("Atorvastatin 20 mg, package size 30.0"), FindCareTest.texts(forms));
        // Picking the form returns to the search screen with the drug filled in.
        forms.getChildAt(0).performClick();
        await(main, R.id.drug_search_fragment);
        assertEquals("Atorvastatin 20 mg, package size 30.0", ((TextView) main.findViewById(R.id.drug_name)).getText().toString());
        // The ZIP code typed before picking the drug is still there after the round trip.
        assertEquals("60601", ((TextView) main.findViewById(R.id.zip_code_input)).getText().toString());
        main.findViewById(R.id.search_button).performClick();
        await(main, R.id.drug_search_results_fragment);
        RecyclerView prices = main.findViewById(R.id.results_list);
        StandIn.waitUntil("the prices", () -> prices.getChildCount() > 0);
        // No entries are expected from StandIn.unusable over the results content.
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        // Cheapest first: mail order, then the pharmacies near the ZIP code.
        assertEquals(List.of("MailRx Home Delivery", "$7.38", "Costco Pharmacy #380", "$8.73", "CVS Pharmacy #8812", "$11.32",
            "Jewel-Osco Pharmacy #3034", "$11.32"), FindCareTest.texts(prices).subList(0, 8));
        main.findViewById(R.id.rx_card_button).performClick();
        // The savings card button must navigate to the saving card screen.
        await(main, R.id.renvavik_saving_card_fragment);
    }

    /**
     * Google Play services, which answers the fused location client on a device, is absent under Robolectric:
     * its answer here is the location Robolectric's LocationManager plays.
     */
    @Implements(FusedLocationProviderClient.class)
    public static class PlayedLocation {
        @Implementation
        protected Task<Location> getCurrentLocation(int priority, CancellationToken token) {
            TaskCompletionSource<Location> location = new TaskCompletionSource<>();
            // Runnable::run delivers the callback on the calling thread, and the task completes
            // with the location it receives; no cancellation signal is passed.
            RuntimeEnvironment.getApplication().getSystemService(LocationManager.class).getCurrentLocation(
                LocationManager.GPS_PROVIDER, null, Runnable::run, location::setResult);
            return location.getTask();
        }
    }

    @Test
    @Config(shadows = PlayedLocation.class)
    public void fillsInTheZipCodeOfTheDeviceLocation() {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted before the app asks for a location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(41.8853);
        here.setLongitude(-87.6229);
        // The simulated location is what PlayedLocation's getCurrentLocation later returns.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        Address address = new Address(Locale.US);
        address.setPostalCode("60601");
        // The LocationFinder is fetched from Koin by its Kotlin class, so the test shadows the
        // geocoder the app itself uses.
        LocationFinder finder = GlobalContext.get().getKoin().get(Reflection.getOrCreateKotlinClass(LocationFinder.class), null, null);
        // The shadowed geocoder answers any reverse lookup with the prepared address and its
        // postal code.
        shadowOf(finder.geocoder).setFromLocation(List.of(address));
        StandIn.openFromSideMenu(main, "Drug Prices");
        await(main, R.id.drug_search_fragment);
        TextView zip = main.findViewById(R.id.zip_code_input);
        // The ZIP code field is filled after the screen opens, so the test waits for it to be
        // non-empty.
        StandIn.waitUntil("the ZIP code", () -> zip.getText().length() > 0);
        assertEquals("60601", zip.getText().toString());
    }
}
