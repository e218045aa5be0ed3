package com.zenrador.fismobile.fragment.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.view.sidemenu.SideMenuView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.webview.BaseWebViewFragment;
import backend.StandInServer;

/** Job 56: the partner's claims portal, for the users whose plan has it. */
@RunWith(RobolectricTestRunner.class)
public class TpaStreamTest {
    /**
     * Kept for the class so the expected portal URL can be built from its base URL.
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

    @Test
    public void thePortalOpensFromTheSideMenuWithTheUsersSignIn() throws IOException {
        ActivityMain jane = StandIn.signIn("jsmith", "Benefits#1");
        StandIn.openFromSideMenu(jane, "Claims Portal");
        StandIn.waitUntil("the portal", () -> jane.getNavController().getCurrentDestination().getId() == R.id.tpa_stream_portal);
        WebView web = jane.findViewById(R.id.web_view);
        String page = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "tpastream/portal", page);
        // Robolectric draws no web page: the page is read as the web view would read it.
        try (InputStream in = new URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Zenrador Benefits Claims Portal</h1>"));
        }
        // The page asks for the sign-in; the app hands it the user's token and name.
        ((BaseWebViewFragment) shadowOf(web).getJavascriptInterface("AndroidShsa")).doRequestAuth();
        // Waits for any script at all; the assertion below then checks that it is the sign-in
        // handoff and quotes the script if it fails.
        StandIn.waitUntil("the sign-in handed over", () -> shadowOf(web).getLastEvaluatedJavascript() != null);
        // The token may be any non-empty string without quotes, while the name must be the
        // signed-in user's.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript(),
            shadowOf(web).getLastEvaluatedJavascript().matches("postAuthDataIntoTpaStreamIframe\\(\"[^\"]+\", \"jsmith\"\\);"));

        jane.onBackPressed();
        // The second user signs in through the sign-in form after the sign-out, inside the same
        // test.
        ActivityMain bob = StandIn.openMain(StandIn.typeSignIn(StandIn.signOut(jane), "bwong", "Northwind#2"));
        StandIn.waitUntil("the accounts", () -> bob.getSettingsViewModel().accounts.getValue() != null);
        // Checked after the accounts load, so the menu reflects the second user's plan.
        assertFalse(((SideMenuView) bob.findViewById(R.id.side_menu)).getMenu().findItem(R.id.tpa_stream_portal).isVisible());
    }
}
