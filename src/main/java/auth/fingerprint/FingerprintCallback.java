/*
 * Adapts the platform FingerprintManager callbacks to a compat delegate. Errors and failures are
 * passed straight through. Help messages are stored in a BiometricViewModel reached through a weak
 * reference. On success, the crypto object is converted from the platform type to the compat type
 * and then to the BiometricPrompt type before it is reported. Every method casts the delegate to
 * androidx.biometric.a_2, so any other delegate type makes these calls throw ClassCastException.
 */
package auth.fingerprint;

import android.hardware.fingerprint.FingerprintManager;

import androidx.biometric.BiometricPrompt;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.biometric.BiometricViewModel;
import androidx.lifecycle.MutableLiveData;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public class FingerprintCallback extends FingerprintManager.AuthenticationCallback {
    public final FingerprintManagerCompat.AuthenticationCallback mDelegate;
    
    public FingerprintCallback(final FingerprintManagerCompat.AuthenticationCallback delegate) {
        this.mDelegate = delegate;
    }
    
    @Override
    public void onAuthenticationError(final int n, final CharSequence charSequence) {
        ((androidx.biometric.a_2)this.mDelegate).a.c.a(n, charSequence);
    }
    
    @Override
    public void onAuthenticationFailed() {
        ((androidx.biometric.a_2)this.mDelegate).a.c.b();
    }
    
    @Override
    public void onAuthenticationHelp(final int n, final CharSequence charSequence) {
        final BiometricViewModel.CallbackListener listener = (BiometricViewModel.CallbackListener) ((androidx.biometric.a_2)this.mDelegate).a.c;
        // The view model is held weakly; once it has been collected, the help message is dropped
        // without error.
        if (listener.mViewModelRef.get() != null) {
            final BiometricViewModel viewModel = listener.mViewModelRef.get();
            // The help message holder is created on first use.
            if (viewModel.mAuthenticationHelpMessage == null) {
                viewModel.mAuthenticationHelpMessage = new MutableLiveData<>();
            }
            BiometricViewModel.updateValue(viewModel.mAuthenticationHelpMessage, charSequence);
        }
    }
    
    @Override
    public void onAuthenticationSucceeded(final FingerprintManager.AuthenticationResult authenticationResult) {
        final FingerprintManagerCompat.AuthenticationCallback mDelegate = this.mDelegate;
        // With no crypto object on the platform result, or one holding none of cipher, signature
        // or MAC, the delegate receives a null crypto.
        final FingerprintManager.CryptoObject cryptoObject = authenticationResult.getCryptoObject();
        BiometricPrompt.CryptoObject crypto = null;
        FingerprintManagerCompat.CryptoObject cryptoHolder;
        // Cipher is checked before signature and signature before MAC, so only the first one
        // present is carried over.
        if (cryptoObject != null) {
            if (cryptoObject.getCipher() != null) {
                cryptoHolder = new FingerprintManagerCompat.CryptoObject(cryptoObject.getCipher());
            }
            else if (cryptoObject.getSignature() != null) {
                cryptoHolder = new FingerprintManagerCompat.CryptoObject(cryptoObject.getSignature());
            }
            else if (cryptoObject.getMac() != null) {
                cryptoHolder = new FingerprintManagerCompat.CryptoObject(cryptoObject.getMac());
            }
            else {
                cryptoHolder = null;
            }
        }
        else {
            cryptoHolder = null;
        }
        final androidx.biometric.a_2 callback = (androidx.biometric.a_2)mDelegate;
        // A second conversion, in the same cipher, signature, MAC order, from the compat holder
        // into the BiometricPrompt crypto object.
        if (cryptoHolder != null) {
            final Cipher cipher = cryptoHolder.getCipher();
            if (cipher != null) {
                crypto = new BiometricPrompt.CryptoObject(cipher);
            }
            else {
                final Signature signature = cryptoHolder.getSignature();
                if (signature != null) {
                    crypto = new BiometricPrompt.CryptoObject(signature);
                }
                else {
                    final Mac mac = cryptoHolder.getMac();
                    if (mac != null) {
                        crypto = new BiometricPrompt.CryptoObject(mac);
                    }
                }
            }
        }
        // The result pairs the converted crypto, possibly null, with the fixed type value 2 and is
        // reported through the delegate.
        final BiometricPrompt.AuthenticationResult result = new BiometricPrompt.AuthenticationResult(crypto, 2);
        callback.a.c.c(result);
    }
}
