/*
 * Exposes a single SignInClientBuilder as the client builder for SignInClientImpl clients with
 * NoSignInOptions. It is created once, when the class loads.
 */
package auth;

import com.google.android.gms.common.api.Scope;

public final class GoogleSignInScopes {
    public static final com.google.android.gms.common.api.Api.AbstractClientBuilder<com.google.android.gms.signin.internal.SignInClientImpl, NoSignInOptions> CLIENT_BUILDER;

    static {
        CLIENT_BUILDER = new SignInClientBuilder();
        new Scope("profile");
        new Scope("email");
    }
}
