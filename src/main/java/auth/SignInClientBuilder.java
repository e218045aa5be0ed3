/*
 * Builds the sign-in client for a Google API client. Every value the client gets comes from the
 * client settings, and this builder adds no options of its own.
 */
package auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.internal.SignInClientImpl;

/**
 * Builds the sign-in client for GoogleSignInScopes, its options carried in the client settings.
 */
public final class SignInClientBuilder extends Api.AbstractClientBuilder<SignInClientImpl, NoSignInOptions> {
    @Override
    public final SignInClientImpl buildClient(Context context, Looper looper, ClientSettings settings, NoSignInOptions options,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        // The options argument is never read; settings reach the client both directly and as the
        // bundle made by createBundleFromClientSettings.
        return new SignInClientImpl(context, looper, true, settings, SignInClientImpl.createBundleFromClientSettings(settings), callbacks, listener);
    }
}
