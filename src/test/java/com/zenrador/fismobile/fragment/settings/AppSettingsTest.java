package com.zenrador.fismobile.fragment.settings;

import static com.zenrador.fismobile.StandIn.shown;
import static com.zenrador.fismobile.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.biometrics.BiometricsConfirmationFragment;
import app.ui.CredentialStore;
import backend.StandInServer;
import keystore.AndroidKeyStoreProvider;

/** Job 38: the app settings turn biometric sign-in off, forget the user name and delete the account. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandIn.start();
        AndroidKeyStoreProvider.install();
    }

    @After
    public void end() {
        StandIn.end();
    }

    /** The settings rows, once the list shows. */
    private static ViewGroup rows(ActivityMain main, int count) {
        // The rows are read from the view of shown(main), so the settings fragment must be up
        // before that call.
        waitFor(main, R.id.settings_fragment);
        ViewGroup rows = shown(main).getView().findViewById(R.id.items);
        // The list can be on screen before its rows are; waiting for exactly count children keeps
        // getChildAt from missing a row. Every call here passes 3, one per settings entry.
        StandIn.waitUntil("the settings rows", () -> rows.getChildCount() == count);
        return rows;
    }

    private static List<String> titles(ViewGroup rows) {
        List<String> out = new ArrayList<>();
        // Each row must hold a TextView with id title; a row without one throws a
        // NullPointerException and fails the test.
        for (int i = 0; i < rows.getChildCount(); i++) out.add(((TextView) rows.getChildAt(i).findViewById(R.id.title)).getText().toString());
        return out;
    }

    private static View biometricsOffer(ActivityLogin login) {
        // Returns the confirm button of the first biometrics confirmation fragment that has a
        // built view, or null when there is none yet; the wait at the call site polls on that
        // null.
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof BiometricsConfirmationFragment && f.getView() != null) return f.getView().findViewById(R.id.confirm_button);
        }
        return null;
    }

    @Test
    public void biometricSignInIsTurnedOffTheUserNameClearedAndTheAccountDeleted() {
        ActivityLogin login = StandIn.launch();
        Application app = RuntimeEnvironment.getApplication();
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_BIOMETRIC);
        StandIn.typeSignIn(login, "jsmith", "Benefits#1");
        StandIn.waitUntil("the biometrics offer", () -> biometricsOffer(login) != null);
        // The asserts after openMain expect the biometric setting on and the user name saved, so
        // the offer is accepted first.
        biometricsOffer(login).performClick();
        ActivityMain main = StandIn.openMain(login);
        assertTrue(CredentialStore.INSTANCE.getUserSettings("jsmith", false).getUseBiometric());
        assertEquals(List.of("jsmith"), CredentialStore.getUsernames());

        StandIn.openProfileSection(main, "App Settings");
        ViewGroup rows = rows(main, 3);
        assertEquals(List.of("Biometric Sign-In", "Clear Username", "Delete Account Credentials"), titles(rows));
        // Row 0 is Biometric Sign-In, per the titles checked just above.
        rows.getChildAt(0).performClick();
        waitFor(main, R.id.clear_biometric_fragment);
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        CompoundButton toggle = shown(main).getView().findViewById(R.id.use_biometric);
        assertTrue(toggle.isChecked());
        // The toggle starts checked; one click must store useBiometric as false for this user.
        toggle.performClick();
        assertFalse(CredentialStore.INSTANCE.getUserSettings("jsmith", false).getUseBiometric());

        main.onBackPressed();
        // Row 1 is Clear Username.
        rows(main, 3).getChildAt(1).performClick();
        waitFor(main, R.id.clear_username_fragment);
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        shown(main).getView().findViewById(R.id.agree).performClick();
        // The toast and the empty user name list both show that the saved user was forgotten.
        assertEquals("The saved user was removed.", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), CredentialStore.getUsernames());

        main.onBackPressed();
        rows(main, 3).getChildAt(2).performClick();
        waitFor(main, R.id.delete_account_fragment);
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        shown(main).getView().findViewById(R.id.agree).performClick();
        // Deletion asks again in a dialog; after Yes, the server's user JSON is polled until it
        // holds the DELETED value.
        StandIn.pressDialogButton(main, main.getString(R.string.yes));
        StandIn.waitUntil("the deletion", () -> server.userJson("jsmith").contains("\"DELETED\""));
        // After the deletion the app is expected back on the settings list.
        waitFor(main, R.id.settings_fragment);
    }
}
