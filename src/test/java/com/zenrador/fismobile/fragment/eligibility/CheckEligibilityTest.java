package com.zenrador.fismobile.fragment.eligibility;

import static com.zenrador.fismobile.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.bpc.fismobile.R;
import com.google.zxing.BarcodeFormat;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import camera.StandInCamera;

import java.util.List;

/** Job 51: an item's eligibility, from the barcode the camera reads. */
@RunWith(RobolectricTestRunner.class)
public class CheckEligibilityTest {

    @BeforeClass
    public static void startStandIn() {
        StandIn.start();
    }

    @Before
    public void cameraStandIn() {
        // ProcessCameraProvider only takes a configuration before its instance is first obtained,
        // so this runs before any screen can bind the camera.
        ProcessCameraProvider.configureInstance(StandInCamera.config());
    }

    @After
    public void stop() throws Exception {
        StandIn.end();
        // shutdown() returns a future, and waiting on get() lets the provider finish releasing
        // before the next test configures it again.
        ProcessCameraProvider.shutdown().get();
    }

    /** Opens Check Item Eligibility from the side menu. */
    private static View open(ActivityMain main) {
        main.findViewById(R.id.icon_left).performClick();
        StandIn.animate(main);
        ViewGroup list = main.findViewById(R.id.side_menu_list);
        // The menu row is read from index 1, so the wait needs at least two children or
        // getChildAt(1) would return null.
        StandIn.waitUntil("the side menu rows", () -> list.getChildCount() > 1);
        // The target is the second entry of the second menu section, and the title assertion next
        // fails at once if the menu order changes, before a wrong row is clicked.
        View row = ((ViewGroup) list.getChildAt(1).findViewById(R.id.list)).getChildAt(1);
        assertEquals("Check Item Eligibility", ((TextView) row.findViewById(R.id.title)).getText().toString());
        row.performClick();
        StandIn.animate(main);
        StandIn.waitUntil("the scanner", () -> main.getNavController().getCurrentDestination().getId() == R.id.check_eligibility_fragment);
        // The content container is returned only after the nav controller reports the scanner
        // destination, so it holds the scanner screen.
        return main.findViewById(R.id.content_container);
    }

    /** Holds the camera over the barcode until the result shows, and returns it. */
    private static String scan(View screen, String barcode, String title) {
        // pointAt runs on every poll rather than once, so the barcode keeps being offered until
        // the trimmed result title equals the expected one.
        StandIn.waitUntil("the result for " + barcode, () -> {
            StandInCamera.pointAt(barcode);
            return title.equals(text(screen, R.id.result_title).trim());
        });
        // The result reads "title: description", and an item not found has an empty description,
        // which leaves the trailing ": " that the third assertion expects.
        return text(screen, R.id.result_title).trim() + ": " + text(screen, R.id.result_description);
    }

    @Test
    public void scannedItemsShowWhetherTheyAreEligible() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        // The camera permission is granted after sign-in but before the scanner opens, so the
        // screen starts with access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        View screen = open(main);

        assertEquals("Eligible OTC Drug: Advil Ibuprofen Tablets 200 mg 100 count", scan(screen, "003045801045", "Eligible OTC Drug"));
        // An empty list from StandIn.unusable is the passing case for the screen showing the first
        // result.
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        screen.findViewById(R.id.scan_again_button).performClick();
        assertEquals("Item found: Crest Cavity Protection Toothpaste is not an eligible expense",
            scan(screen, "037000530008", "Item found"));
        screen.findViewById(R.id.scan_again_button).performClick();
        assertEquals("Item not found not eligible: ", scan(screen, "012345678905", "Item not found not eligible"));

        // A shelf label (Code 128) whose number has a wrong check digit: the stand-in refuses it, and the app says why.
        screen.findViewById(R.id.scan_again_button).performClick();
        // This poll stops on an appcompat AlertDialog instead of a title, and the message is then
        // read from the standard android.R.id.message view of the dialog's window.
        StandIn.waitUntil("the error", () -> {
            StandInCamera.pointAt("003045801046", BarcodeFormat.CODE_128);
            return StandIn.latestDialog() instanceof AlertDialog;
        });
        AlertDialog error = (AlertDialog) StandIn.latestDialog();
        assertEquals("The UPC 003045801046 has a wrong check digit.",
            ((TextView) error.getWindow().getDecorView().findViewById(android.R.id.message)).getText().toString());
    }
}
