/*
 * A marker interface: a sign-in Api.Client type that declares no members of its own.
 */
package auth;

public interface SignInOptions extends com.google.android.gms.common.api.Api.Client {
}
