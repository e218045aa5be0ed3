/*
 * Carries the two optional string arguments of the sign-up screen, userId and password, as
 * NavArgs. fromBundle reads them from a navigation Bundle, and equals and hashCode give value
 * equality over both fields. A key that is absent gives null for that field, and the no-argument
 * constructor yields both null.
 */
package app.signup;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.account.BundleUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpFragmentArgs implements NavArgs {
    public final String userId;
    public final String password;

    public static final SignUpFragmentArgs fromBundle(Bundle bundle) {
        String userId;
        // userId is read only when BundleUtils.hasArgument accepts the key, while password uses a
        // plain containsKey test.
        if (BundleUtils.hasArgument(bundle, "bundle", SignUpFragmentArgs.class, "userId")) {
            userId = bundle.getString("userId");
        } else {
            userId = null;
        }

        SignUpFragmentArgs args = new SignUpFragmentArgs(userId, bundle.containsKey("password") ? bundle.getString("password") : null);
        return args;
    }

    public SignUpFragmentArgs(String userId, String password) {
        this.userId = userId;
        this.password = password;
    }

    public SignUpFragmentArgs() {
        this.userId = null;
        this.password = null;
    }

    @Override
    public String toString() {
        return "SignUpFragmentArgs(userId=" + this.userId + ", password=" + this.password + ")";
    }

    @Override
    public int hashCode() {
        // The hash is hash(userId) * 31 + hash(password), with null counting as 0. When both are
        // null the result is 0; when only password is set the result is password's own hash.
        String userId = this.userId;
        int result = (userId == null ? 0 : userId.hashCode()) * 31;
        String password = this.password;
        return result + (password != null ? password.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        // The same instance returns true at once. Otherwise the type is checked, then each field
        // is compared with null-safe equality, so two instances with both fields null are equal.
        if (this != o) {
            if (!(o instanceof SignUpFragmentArgs)) {
                return false;
            }

            SignUpFragmentArgs other = (SignUpFragmentArgs) o;
            if (!Intrinsics.areEqual(this.userId, other.userId)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.password, other.password)) {
                return false;
            }
        }

        return true;
    }
}
