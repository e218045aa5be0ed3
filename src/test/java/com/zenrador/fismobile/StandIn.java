package com.zenrador.fismobile;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * Test support: starts the backend stand-in and points the app's settings at it, and waits for
 * the app's background work while running its main looper.
 */
public final class StandIn {
    public static final String HMAC_KEY = "stand-in-handshake-key";

    private StandIn() {
    }

    /** Starts a stand-in with fresh state from the seed; call it before the Application is created. */
    public static StandInServer start() {
        StandInServer server = StandInServer.start(0);
        System.setProperty("fismobile.base.url", server.baseUrl());
        System.setProperty("fismobile.hmac.key", HMAC_KEY);
        return server;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Draws the view as it is laid out into a PNG file. */
    public static File screenshot(View view, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
