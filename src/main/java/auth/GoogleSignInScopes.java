package auth;

import com.google.android.gms.common.api.Scope;

public final class GoogleSignInScopes {
    public static final f7.a_2.a_3<e8.a_2, NoSignInOptions> CLIENT_BUILDER;

    static {
        // Built once when the class loads, and shared by all callers.
        CLIENT_BUILDER = new SignInClientBuilder();
        new Scope("profile");
        new Scope("email");
    }
}
