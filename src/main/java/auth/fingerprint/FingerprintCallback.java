package auth.fingerprint;

import android.hardware.fingerprint.FingerprintManager;

import androidx.biometric.l_2;
import androidx.biometric.m_2;
import androidx.biometric.o_2;
import androidx.lifecycle.v_2;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * Forwards platform fingerprint callbacks to the listener reached through the delegate. The
 * delegate must be an androidx.biometric.a_2, or every callback throws ClassCastException.
 */
public class FingerprintCallback extends FingerprintManager.AuthenticationCallback {
    public final FingerprintHelper.Callback mDelegate;
    
    public FingerprintCallback(final FingerprintHelper.Callback delegate) {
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
        final o_2.b_2 listener = (o_2.b_2) ((androidx.biometric.a_2)this.mDelegate).a.c;
        // The listener only holds a reference to the view model; once that reference is empty,
        // help messages are dropped.
        if (listener.a.get() != null) {
            final o_2 viewModel = listener.a.get();
            // The help message holder is created on first use.
            if (viewModel.x == null) {
                viewModel.x = new v_2<>();
            }
            o_2.q(viewModel.x, charSequence);
        }
    }
    
    @Override
    public void onAuthenticationSucceeded(final FingerprintManager.AuthenticationResult authenticationResult) {
        final FingerprintHelper.Callback mDelegate = this.mDelegate;
        final FingerprintManager.CryptoObject cryptoObject = authenticationResult.getCryptoObject();
        m_2 crypto = null;
        FingerprintHelper.CryptoHolder cryptoHolder;
        // Only one primitive is carried over, checked in the order cipher, signature, MAC. A null
        // CryptoObject, or one holding none of them, leaves the holder null.
        if (cryptoObject != null) {
            if (cryptoObject.getCipher() != null) {
                cryptoHolder = new FingerprintHelper.CryptoHolder(cryptoObject.getCipher());
            }
            else if (cryptoObject.getSignature() != null) {
                cryptoHolder = new FingerprintHelper.CryptoHolder(cryptoObject.getSignature());
            }
            else if (cryptoObject.getMac() != null) {
                cryptoHolder = new FingerprintHelper.CryptoHolder(cryptoObject.getMac());
            }
            else {
                cryptoHolder = null;
            }
        }
        else {
            cryptoHolder = null;
        }
        final androidx.biometric.a_2 callback = (androidx.biometric.a_2)mDelegate;
        if (cryptoHolder != null) {
            final Cipher cipher = cryptoHolder.cipher;
            if (cipher != null) {
                crypto = new m_2(cipher);
            }
            else {
                final Signature signature = cryptoHolder.signature;
                if (signature != null) {
                    crypto = new m_2(signature);
                }
                else {
                    final Mac mac = cryptoHolder.mac;
                    if (mac != null) {
                        crypto = new m_2(mac);
                    }
                }
            }
        }
        // Success is still reported when no crypto object came back; crypto is then null.
        final l_2 result = new l_2(crypto, 2);
        callback.a.c.c(result);
    }
}
