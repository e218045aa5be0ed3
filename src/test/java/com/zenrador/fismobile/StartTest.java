/*
 * Launches the sign-in activity under Robolectric and waits for its landing layout. It then checks
 * the sign-in and sign-up buttons, the image pager and the window's usability list, and saves a
 * rendered image of the window. The native graphics mode lets the view hierarchy be drawn to real
 * pixels for that image.
 */
package com.zenrador.fismobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import java.util.List;

import androidx.viewpager2.widget.ViewPager2;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.StandInServer;

/**
 * The program's start (job 1): the launcher activity opens on the landing screen. Also the README's
 * start command, which writes what the screen shows to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    private static StandInServer server;

    /**
     * Runs once before any test in the class, while StandIn.end runs after each test.
     */
    @BeforeClass
    public static void startStandIn() {
        server = StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    @Test
    public void launcherShowsTheLandingScreen() throws Exception {
        ActivityLogin activity = StandIn.setup(Robolectric.buildActivity(ActivityLogin.class));
        // findViewById returns null until the landing layout is attached, so the checks below
        // first wait for the sign-in button to appear.
        StandIn.waitUntil("the landing screen", () -> activity.findViewById(R.id.sign_in_button) != null);

        Button signIn = activity.findViewById(R.id.sign_in_button);
        Button signUp = activity.findViewById(R.id.sign_up_button);
        assertEquals(View.VISIBLE, signIn.getVisibility());
        assertEquals(activity.getString(R.string.sign_in), signIn.getText().toString());
        assertEquals(activity.getString(R.string.sign_up), signUp.getText().toString());
        ViewPager2 carousel = activity.findViewById(R.id.landing_pager);
        // Needs at least one page. An unset adapter would fail here with a null pointer rather
        // than with this message.
        assertTrue("landing images", carousel.getAdapter().getItemCount() > 0);
        // Comparing with an empty list makes a failure print every entry StandIn.unusable reports
        // for the window.
        assertEquals(List.of(), StandIn.unusable(activity.getWindow().getDecorView()));

        // A zero-length result from the screenshot fails the test.
        assertTrue(StandIn.screenshot(activity.getWindow().getDecorView(), "start.png").length() > 0);
    }
}
