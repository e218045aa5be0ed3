/*
 * Drives the main activity under Robolectric to attach receipts to activity items from the gallery
 * or the camera, then reads the test server's stored user JSON to check what was saved. The
 * private helpers are called in a fixed order: openDetails waits for the details screen,
 * addReceiptFrom taps the first menu entry and chooses a source by its title, pick answers the
 * activity the app started for a result, and message reads and dismisses the alert that follows.
 * The server is started once for the class and kept in a static field so tests can read back
 * stored data. The last test opens receipts that are already attached: an image one must load into
 * the image view, and a PDF one must bring up an offer to open it in another app.
 */
package com.zenrador.fismobile.fragment.claims;

import static com.zenrador.fismobile.fragment.accountactivity.AccountActivityTest.item;
import static com.zenrador.fismobile.fragment.accountactivity.AccountActivityTest.openActivity;
import static com.zenrador.fismobile.fragment.accountactivity.AccountActivityTest.openList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.StandInServer;

/** Jobs 25-26: attaching a receipt to an activity item, and viewing an attached receipt. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptTest {
    /**
     * Set once in startStandIn and read by tests through userJson to inspect what the app stored.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        // Started once for the whole class, not before each test.
        server = StandIn.start();
    }

    @After
    public void end() {
        // Runs after every test.
        StandIn.end();
    }

    /** The message of the app's latest alert dialog, once one shows. */
    private static String message() {
        // Waits until the latest dialog is an appcompat AlertDialog; a framework
        // android.app.AlertDialog does not satisfy this check, which is why the PDF test waits for
        // that type itself.
        StandIn.waitUntil("a message", () -> StandIn.latestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) StandIn.latestDialog();
        // android.R.id.message is the framework id of the dialog's message view.
        String text = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // Dismissed after reading, so the alert is no longer showing over the screen for the steps
        // that follow.
        dialog.dismiss();
        return text;
    }

    /** Opens the item's details from the activity list. */
    private static void openDetails(ActivityMain main, String description) {
        // Opens the activity list with openActivity first, then delegates to the overload below.
        openDetails(main, openActivity(main), description);
    }

    /**
     * Takes the list as a parameter so that callers coming back from a details screen can pass
     * openList(main) instead of opening the activity screen again.
     */
    private static void openDetails(ActivityMain main, RecyclerView list, String description) {
        item(list, description).performClick();
        // The sections view appearing is taken as the sign that the details screen is showing.
        StandIn.waitUntil("the details", () -> main.findViewById(R.id.sections) != null);
    }

    /** Taps Add Receipt on the details screen, then the receipt dialog's entry with that title. */
    private static void addReceiptFrom(ActivityMain main, String source) {
        ((ViewGroup) main.findViewById(R.id.menu_view)).getChildAt(0).performClick();
        // Any dialog counts here; the next line looks for the options list inside it.
        StandIn.waitUntil("the receipt dialog", () -> StandIn.latestDialog() != null);
        RecyclerView options = StandIn.latestDialog().findViewById(R.id.generic_dialog_options);
        // Rows may be bound after the dialog appears, so the loop below waits for at least one
        // child before scanning.
        StandIn.waitUntil("the receipt sources", () -> options.getChildCount() > 0);
        // Only the rows currently laid out are scanned, and each is cast to TextView, so a row of
        // any other view type throws ClassCastException.
        for (int i = 0; i < options.getChildCount(); i++) {
            View option = options.getChildAt(i);
            // contentEquals compares the row's CharSequence text directly, including styled text.
            if (source.contentEquals(((TextView) option).getText())) {
                option.performClick();
                StandIn.animate(main);
                return;
            }
        }
        // Reached only when no laid-out row has that title; the test fails and the error names the
        // missing source.
        throw new AssertionError("No receipt source " + source);
    }

    /** Answers the picker the app started with the result a user's pick gives. */
    private static void pick(ActivityMain main, int resultCode, Uri picked) {
        // Robolectric returns null when nothing was started for a result, and the next line would
        // then throw NullPointerException.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // A cancel is delivered with no data intent, as when a user backs out; otherwise the Uri
        // becomes the data of the result intent.
        shadowOf(main).receiveResult(started.intent, resultCode, picked == null ? null : new Intent().setData(picked));
    }

    /**
     * Writes a photo into a new temporary file and returns its file Uri, so each pick hands over a
     * different file.
     */
    private static Uri receiptImage() throws IOException {
        File file = File.createTempFile("receipt", ".jpg");
        // try-with-resources closes the stream before the Uri is returned, so the file is fully
        // written when the app reads it.
        try (FileOutputStream out = new FileOutputStream(file)) {
            StandIn.writePhoto(out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Checks that a cancelled pick reports failure and that three successful picks each store an
     * image against their item.
     */
    @Test
    public void receiptFromTheGalleryIsAttachedToTheExpense() throws IOException {
        // The receipt dialog needs the camera permission (the phone has no camera app: the gallery is offered).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        openDetails(main, "Physical therapy session");
        addReceiptFrom(main, "Choose from Gallery");
        // A cancelled pick carries no Uri, so the app must report that the receipt could not be
        // added.
        pick(main, Activity.RESULT_CANCELED, null);
        assertEquals("The receipt could not be added.", message());

        // A card swipe, then the expense: each gets the image, stored by the stand-in against it.
        main.onBackPressed();
        // Back from the details screen, the list is reopened with openList rather than through the
        // activity screen.
        openDetails(main, openList(main), "Walgreens #4410 Chicago IL");
        addReceiptFrom(main, "Choose from Gallery");
        pick(main, Activity.RESULT_OK, receiptImage());
        assertEquals("The receipt was added.", message());
        main.onBackPressed();
        openDetails(main, openList(main), "Physical therapy session");
        addReceiptFrom(main, "Choose from Gallery");
        pick(main, Activity.RESULT_OK, receiptImage());
        assertEquals("The receipt was added.", message());
        // And a claim.
        main.onBackPressed();
        openDetails(main, openList(main), "Eye exam");
        addReceiptFrom(main, "Choose from Gallery");
        pick(main, Activity.RESULT_OK, receiptImage());
        assertEquals("The receipt was added.", message());
        // userJson returns the user's stored data as JSON text; the activity array and the
        // receipts object are read from it.
        JsonObject jane = JsonParser.parseString(server.userJson("jsmith")).getAsJsonObject();
        List<String> attached = new ArrayList<>();
        for (JsonElement e : jane.getAsJsonArray("activity")) {
            JsonObject item = e.getAsJsonObject();
            // Items without receiptsDetails are skipped, so only items with a receipt enter the
            // list.
            if (item.has("receiptsDetails")) {
                // Only the first receipt's fileKey is used; it is the key of the stored file
                // inside the user's receipts object.
                String fileKey = item.getAsJsonArray("receiptsDetails").get(0).getAsJsonObject().get("fileKey").getAsString();
                JsonObject stored = jane.getAsJsonObject("receipts").getAsJsonObject(fileKey);
                // Each run of digits becomes N so generated names compare stably, e.g.
                // image_1712.jpg turns into image_N.jpg; fileFormat is appended as a JsonElement,
                // so a number appears as written and a string would appear in quotes.
                attached.add(item.get("description").getAsString() + ": " + item.get("status").getAsString() + ", "
                    + stored.get("fileName").getAsString().replaceAll("\\d+", "N") + " " + stored.get("fileFormat"));
            }
        }
        // The order is the server's activity order: the three items just given receipts plus two
        // items that already had one.
        assertEquals(List.of("Walgreens #4410 Chicago IL: Submitted - Under Review, image_N.jpg 4096",
            "Dental cleaning: Paid, dental_receipt.png 4096", "Emergency visit: Eligible for Reimbursement, er_bill.pdf 2",
            "Eye exam: Submitted - Under Review, image_N.jpg 4096",
            "Physical therapy session: Submitted - Under Review, image_N.jpg 4096"), attached);
    }

    /**
     * Same path as the first pick in the test above, but with CAMERA left ungranted.
     */
    @Test
    public void withoutTheCameraPermissionTheReceiptDialogStillOffersTheGallery() {
        // CAMERA is not granted: the dialog asks for it, and stays up with the gallery to choose from.
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        openDetails(main, "Walgreens #4410 Chicago IL");
        addReceiptFrom(main, "Choose from Gallery");
        pick(main, Activity.RESULT_CANCELED, null);
        assertEquals("The receipt could not be added.", message());
    }

    @Test
    public void photoTakenWithTheCameraIsAttachedToTheItem() throws IOException {
        // The camera permission and an installed camera app are both set up so that "Take a Photo"
        // is offered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        StandIn.installCameraApp();
        ActivityMain main = StandIn.signIn("bwong", "Northwind#2");
        openDetails(main, "Pike Place Optical Seattle WA");
        addReceiptFrom(main, "Take a Photo");
        StandIn.takePhoto(main, true);
        assertEquals("The receipt was added.", message());
        // The stand-in holds the photo, 40x60 as taken, against the purchase.
        JsonObject bob = JsonParser.parseString(server.userJson("bwong")).getAsJsonObject();
        // A purchase's receipt is reached through the second transaction's
        // _additionalInfo.receiptsInfo, not through receiptsDetails as for activity items.
        String fileKey = bob.getAsJsonArray("transactions").get(1).getAsJsonObject().getAsJsonObject("_additionalInfo")
            .getAsJsonArray("receiptsInfo").get(0).getAsJsonObject().get("fileKey").getAsString();
        // The stored base64 text is decoded with default flags and then read as a bitmap; bytes
        // that are not an image give a null bitmap, and the next line then throws.
        byte[] photo = Base64.decode(bob.getAsJsonObject("receipts").getAsJsonObject(fileKey).get("base64").getAsString(), Base64.DEFAULT);
        Bitmap image = BitmapFactory.decodeByteArray(photo, 0, photo.length);
        // Width and height are compared as one string, so a failure shows both values.
        assertEquals("40x60", image.getWidth() + "x" + image.getHeight());
    }

    @Test
    public void attachedReceiptIsLoadedBackOrOfferedToAnotherApp() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        openDetails(main, "Dental cleaning");
        RecyclerView receipts = main.findViewById(R.id.receipts_list);
        // Clicks the receipt view inside the first row of the receipts list.
        receipts.getChildAt(0).findViewById(R.id.receipt).performClick();
        // Waits for the drawable as well as the view, because the view can exist before the image
        // has loaded.
        StandIn.waitUntil("the receipt image", () -> main.findViewById(R.id.receipt_image_view) != null
            && ((ImageView) main.findViewById(R.id.receipt_image_view)).getDrawable() != null);
        // The cast assumes the loaded drawable wraps a bitmap.
        Bitmap image = ((BitmapDrawable) ((ImageView) main.findViewById(R.id.receipt_image_view)).getDrawable()).getBitmap();
        assertEquals("1x1", image.getWidth() + "x" + image.getHeight());

        // A PDF cannot be shown in the app: it is offered to another app.
        main.onBackPressed();
        // Waits for the details screen again before the second back press, which returns to the
        // list.
        StandIn.waitUntil("the details", () -> main.findViewById(R.id.receipts_list) != null);
        main.onBackPressed();
        openDetails(main, openList(main), "Emergency visit");
        ((RecyclerView) main.findViewById(R.id.receipts_list)).getChildAt(0).findViewById(R.id.receipt).performClick();
        StandIn.waitUntil("the receipt screen", () -> main.findViewById(R.id.receipt_image_view) != null);
        // This offer is a framework android.app.AlertDialog, so the appcompat check in message()
        // would never match it.
        StandIn.waitUntil("a message", () -> StandIn.latestDialog() instanceof android.app.AlertDialog);
        android.app.AlertDialog offer = (android.app.AlertDialog) StandIn.latestDialog();
        // The expected text is built from the app_name resource, so it follows the app's label.
        assertEquals("This receipt cannot be shown in " + main.getString(R.string.app_name) + ". Open it in another app?",
            ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
    }
}
