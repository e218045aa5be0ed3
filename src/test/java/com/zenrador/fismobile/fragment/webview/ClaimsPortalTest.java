package com.zenrador.fismobile.fragment.webview;

import static com.zenrador.fismobile.fragment.accountactivity.AccountActivityTest.item;
import static com.zenrador.fismobile.fragment.accountactivity.AccountActivityTest.openList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import app.webview.BaseWebViewFragment;
import backend.StandInServer;

/** Job 27: the claims portal screen, its page template and the bridge that answers the portal. */
@RunWith(RobolectricTestRunner.class)
public class ClaimsPortalTest {
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    /** Waits for the portal screen and has its template page finish loading, as the web view reports it. */
    private static WebView portal(ActivityMain main) throws IOException {
        StandIn.waitUntil("the portal", () -> main.getNavController().getCurrentDestination().getId() == R.id.claims_portal);
        WebView web = main.findViewById(R.id.web_view);
        String template = shadowOf(web).getLastLoadedUrl();
        assertEquals("file:///android_asset/webTemplates/claims_portal.html", template);
        assertFalse(web.getSettings().getAllowUniversalAccessFromFileURLs());
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("webTemplates/claims_portal.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("function initClaimsPortalIframe(portalUrl, url)"));
        }
        // Robolectric runs no page: the web view's client is told the template has loaded.
        shadowOf(web).getWebViewClient().onPageFinished(web, template);
        return web;
    }

    private static String page(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void portalOpensOnItsPageSignsInAndRedirectsToTheActivity() throws IOException {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        StandIn.waitUntil("the accounts", () -> main.getSettingsViewModel().accounts.getValue() != null);
        ViewGroup bar = main.findViewById(R.id.bottom_menu);
        ((ViewGroup) bar.getChildAt(bar.getChildCount() - 1)).performClick();
        WebView web = portal(main);
        String portalUrl = server.baseUrl() + "claimsportal/";
        assertEquals("initClaimsPortalIframe(\"" + portalUrl + "\"  , \"" + portalUrl + "\" );", shadowOf(web).getLastEvaluatedJavascript());
        assertTrue(page(portalUrl).contains("<h2 id=\"item\">New claim</h2>"));

        // The portal asks for the sign-in; the app hands it the user's token and name.
        BaseWebViewFragment bridge = (BaseWebViewFragment) shadowOf(web).getJavascriptInterface("AndroidShsa");
        bridge.doRequestAuth();
        StandIn.waitUntil("the sign-in handed over", () -> shadowOf(web).getLastEvaluatedJavascript().startsWith("postAuth"));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript(),
            shadowOf(web).getLastEvaluatedJavascript().matches("postAuthDataIntoClaimsPortalIframe\\(\"[^\"]+\", \"jsmith\"\\);"));

        // A redirect the app cannot read shows its message; the claims list one opens the account activity.
        bridge.doRedirect("ClaimsList");
        StandIn.waitUntil("a message", () -> StandIn.latestDialog() instanceof AlertDialog);
        assertEquals("Something went wrong. Please try again later.",
            ((TextView) StandIn.latestDialog().findViewById(android.R.id.message)).getText().toString());
        StandIn.latestDialog().dismiss();
        bridge.doRedirect("{\"to\":\"ClaimsList\"}");
        // An eligible claim is paid through the portal, opened on that claim.
        item(openList(main), "Emergency visit").performClick();
        StandIn.waitUntil("the details", () -> main.findViewById(R.id.menu_view) != null);
        ViewGroup actions = main.findViewById(R.id.menu_view);
        StandIn.waitUntil("the actions", () -> actions.getChildCount() > 0);
        View payClaim = actions.getChildAt(actions.getChildCount() - 1);
        assertEquals("Pay Claim", ((TextView) payClaim.findViewById(R.id.cards_action_text)).getText().toString());
        payClaim.performClick();
        WebView claim = portal(main);
        assertEquals("initClaimsPortalIframe(\"" + portalUrl + "\"  , \"" + portalUrl + "?fxClaimId=CLM-30013\" );",
            shadowOf(claim).getLastEvaluatedJavascript());
        assertTrue(page(portalUrl + "?fxClaimId=CLM-30013").contains("<h2 id=\"item\">Claim CLM-30013</h2>"));

        // The portal asks for a picture from the gallery; the picked image is handed to it.
        ((BaseWebViewFragment) shadowOf(claim).getJavascriptInterface("AndroidShsa")).doOpenGallery("{\"multiple\":false}");
        StandIn.waitUntil("the gallery", () -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent gallery = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(receiptImage()));
        StandIn.waitUntil("the upload", () -> shadowOf(claim).getLastEvaluatedJavascript().startsWith("uploadFile"));
        // One file, named as picked, its image re-encoded as a JPEG in Base64.
        assertTrue(shadowOf(claim).getLastEvaluatedJavascript().matches("(?s)uploadFile\\(\\[\\s*\\{\\s*name:\"\\\\\"urgent\\\\\" receipt\\d+\\.jpg\","
            + "\\s*contentType:\"\",\\s*base64:\"/9j/[^\"]+\",\\s*}\\s*]\\)"));

        // Leaving the portal before its spinner's time is up ends that wait with the screen.
        main.onBackPressed();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    }

    private static Uri receiptImage() throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        File file = File.createTempFile("\"urgent\" receipt", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }
}
