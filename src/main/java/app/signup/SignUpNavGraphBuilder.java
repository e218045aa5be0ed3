/*
 * Shared NavOptions callback: given a NavOptions.Builder, it sets popUpTo to sign_up_fragment with
 * inclusive false. Navigating with it clears the entries above the sign-up screen but keeps that
 * screen. VerificationClickListener passes it for the MODIFIED flow.
 */
package app.signup;

import androidx.navigation.NavOptions;

import com.bpc.fismobile.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignUpNavGraphBuilder extends Lambda implements Function1 {
    public static final SignUpNavGraphBuilder INSTANCE = new SignUpNavGraphBuilder();

    @Override
    public Object invoke(Object arg) {
        NavOptions.Builder builder = (NavOptions.Builder) arg;
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setPopUpTo(R.id.sign_up_fragment, false);
        return Unit.INSTANCE;
    }

    public SignUpNavGraphBuilder() {
        // Arity 1 for the Lambda base, matching the single builder argument that invoke takes.
        super(1);
    }
}
