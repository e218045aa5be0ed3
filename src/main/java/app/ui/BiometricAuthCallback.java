/*
 * Finishes a biometric login by recovering the saved password. The cipher unlocked by the prompt
 * decrypts the stored AES key, that key decrypts the saved credentials JSON, and Gson reads the
 * password from it into the shared LoginViewModel. analyze runs only when the password is not
 * blank. Any exception along the way logs the error and sets the password to an empty string.
 */
package app.ui;

import androidx.biometric.BiometricPrompt;

import com.zenrador.fismobile.model.InternalCredentials;
import com.zenrador.fismobile.model.UserSettings;
import com.google.gson.Gson;

import javax.crypto.Cipher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import app.challenge.login.LoginViewModel;
import app.ui.support.ViewHelpers;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * Supplies the username read on success and receives the recovered password.
     */
    public final LoginViewModel viewModel;

    @Override
    public void onAuthenticationSucceeded(@NotNull BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        String username = this.viewModel.username.get();
        // With no username, or no saved settings for it, the callback returns and changes nothing.
        if (username != null) {
            UserSettings userSettings = CredentialStore.INSTANCE.getUserSettings(username, true);
            if (userSettings != null) {
                LoginViewModel viewModel = this.viewModel;
                try {
                    KeyStoreCrypto keyStoreCrypto = KeyStoreCrypto.INSTANCE;
                    String aesKey = userSettings.getAesKey();
                    BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
                    Cipher cipher = cryptoObject == null ? null : cryptoObject.getCipher();
                    // A missing crypto object or cipher throws here, and the catch below then
                    // clears the password.
                    Intrinsics.checkNotNull(cipher);
                    String aesKey2 = keyStoreCrypto.decrypt(aesKey, cipher);
                    if (aesKey2 == null) {
                        aesKey2 = "";
                    }

                    String rsa = KeystoreCrypto.INSTANCE.decrypt(userSettings.getCredentials(), aesKey2);
                    String password = null;
                    // A null decryption result leaves password null. JSON that parses to null, or
                    // a credentials object with a null password, gives an empty string.
                    if (rsa != null) {
                        InternalCredentials ic = new Gson().fromJson(rsa, InternalCredentials.class);
                        if (ic != null) {
                            password = ic.getPassword();
                            if (password == null) {
                                password = "";
                            }
                        } else {
                            password = "";
                        }
                    }

                    // A null or blank password is still written to the view model, but analyze is
                    // skipped, so no login attempt starts.
                    if (password == null || StringsKt.isBlank(password)) {
                        viewModel.password.set(password);
                    } else {
                        viewModel.password.set(password);
                        viewModel.analyze();
                    }
                } catch (Exception e) {
                    ViewHelpers.logError(userSettings, "Biometric decoding error");
                    viewModel.password.set("");
                }
            }
        }
    }

    public BiometricAuthCallback(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
