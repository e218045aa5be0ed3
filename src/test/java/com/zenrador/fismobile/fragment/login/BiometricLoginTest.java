/*
 * Drives one biometric sign-in from start to finish under Robolectric. It runs a password sign-in
 * on a device prepared by launchWithFingerprint, accepts the offer shown in
 * BiometricsConfirmationFragment and signs out. A second sign-in then uses the fingerprint prompt
 * and reaches the main screen without a typed password. The CryptoBiometricPrompt shadow is
 * registered for the whole class through @Config, so every BiometricPrompt in these tests reports
 * success through it. The server is started once before any test, and StandIn.end runs after each
 * one.
 */
package com.zenrador.fismobile.fragment.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.view.View;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import java.util.List;
import java.util.concurrent.Executor;

import app.biometrics.BiometricsConfirmationFragment;
import backend.StandInServer;
import keystore.AndroidKeyStoreProvider;

/** Job 4: biometric sign-in, accepted after a remembered sign-in and used on the next start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BiometricLoginTest.CryptoBiometricPrompt.class)
public class BiometricLoginTest {
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandIn.start();
        // Installed once, after StandIn.start, so the keys the app makes for the biometric crypto
        // object can be created in the test JVM.
        AndroidKeyStoreProvider.install();
    }

    @After
    public void end() {
        StandIn.end();
    }

    /**
     * The device's prompt: on success it hands back the crypto object it was started with, as a phone
     * does (Robolectric's own prompt hands back none, and the app's key then cannot be used).
     */
    @Implements(BiometricPrompt.class)
    public static class CryptoBiometricPrompt extends ShadowBiometricPrompt {
        @Implementation
        @Override
        protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
                                    BiometricPrompt.AuthenticationCallback callback) {
            // The caller's callback is wrapped, but the call still goes to the base shadow, which
            // keeps the record of the current prompt that getCurrentPrompt and
            // authenticateCurrentSessionSuccessfully depend on.
            super.authenticate(crypto, cancel, executor, new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    // A new result is built around the crypto object this prompt was started with;
                    // only the authentication type is taken from the base result.
                    callback.onAuthenticationSucceeded(new BiometricPrompt.AuthenticationResult(crypto, result.getAuthenticationType()));
                }

                @Override
                public void onAuthenticationError(int code, CharSequence message) {
                    // Errors and failures pass through unchanged; only success is rewritten.
                    callback.onAuthenticationError(code, message);
                }

                @Override
                public void onAuthenticationFailed() {
                    callback.onAuthenticationFailed();
                }
            });
        }
    }

    /** Starts the app on a phone with an enrolled fingerprint, which grants the app biometrics. */
    private static ActivityLogin launchWithFingerprint() {
        ActivityLogin login = StandIn.launch();
        Application app = RuntimeEnvironment.getApplication();
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_BIOMETRIC);
        return login;
    }

    private static View confirmButton(ActivityLogin login) {
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            // A confirmation fragment counts only once its view exists. With no such fragment, or
            // before its view is created, the method returns null, which the callers' waits treat
            // as not ready.
            if (f instanceof BiometricsConfirmationFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.confirm_button);
            }
        }
        return null;
    }

    @Test
    public void acceptedAfterSignInTheFingerprintSignsInOnTheNextStart() {
        ActivityLogin login = StandIn.typeSignIn(launchWithFingerprint(), "jsmith", "Benefits#1");
        StandIn.waitUntil("the biometrics offer", () -> confirmButton(login) != null);
        // StandIn.unusable is run on the whole window holding the offer, and it must find nothing
        // before Confirm is tapped.
        assertEquals(List.of(), StandIn.unusable(confirmButton(login).getRootView()));
        confirmButton(login).performClick();
        // Confirming stores the biometric sign-in. Signing out from the main screen gives a fresh
        // login activity that stands for the next start.
        ActivityLogin next = StandIn.signOut(StandIn.openMain(login));

        next.findViewById(R.id.sign_in_button).performClick();
        // On the next start, Sign in raises the fingerprint prompt at once.
        StandIn.waitUntil("the fingerprint prompt", () -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        // The empty password field shows that this sign-in does not depend on a typed password.
        assertEquals("", ((TextView) next.findViewById(R.id.password_input)).getText().toString());
        // Completes the prompt; through CryptoBiometricPrompt the app's callback gets back its own
        // crypto object, and that is what lets the sign-in reach the main screen.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ActivityMain main = StandIn.openMain(next);
        assertTrue(((TextView) main.findViewById(R.id.greeting_text)).getText().toString().endsWith(", Jane"));
    }
}
