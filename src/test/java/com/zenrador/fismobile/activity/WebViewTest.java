package com.zenrador.fismobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.StandInServer;

/** Job 58: the in-app browser opens the page it is given and goes back through the pages followed. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    private static String read(String page) throws IOException {
        // Robolectric draws no web page: the page is read as the web view would read it.
        try (InputStream in = new URL(page).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theBrowserOpensThePageFollowsLinksAndGoesBackThroughThem() throws IOException {
        ActivityLogin login = StandIn.launch();
        // No screen of the app starts the browser; it is started as a screen would, with the page in "URL".
        String portal = server.baseUrl() + "tpastream/portal";
        String positions = server.baseUrl() + "vendorapi/investments/portal?account=HSA-1001";
        ActivityWebView browser = StandIn.setup(Robolectric.buildActivity(ActivityWebView.class,
            new Intent(login, ActivityWebView.class).putExtra("URL", portal)));
        WebView web = browser.findViewById(R.id.web_view);
        assertEquals(portal, shadowOf(web).getLastLoadedUrl());
        assertTrue(read(portal).contains("Claims Portal</h1>"));
        // Robolectric's web view loads no page: each page it is given enters its history as it loads.
        shadowOf(web).pushEntryToHistory(portal);

        // A link the user taps opens in the same browser.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, positions));
        assertEquals(positions, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).pushEntryToHistory(positions);
        assertTrue(read(positions).contains("<h1>Investment Portal</h1>"));

        browser.onBackPressed();
        assertEquals(portal, web.getUrl());
        assertFalse(browser.isFinishing());
        browser.onBackPressed();
        assertTrue(browser.isFinishing());
    }
}
