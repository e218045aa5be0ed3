/*
 * A suspend block that asks the multi-factor flow to restart and then leaves the change-password
 * screen. It first publishes a fragment result under the key MFA carrying restartMfaFlow set to
 * true. It then pops the back stack to the sign-up screen if that screen is present, otherwise to
 * the sign-in screen, and otherwise by one entry. The block never suspends, so it runs to
 * completion in a single invokeSuspend call.
 */
package login;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.login.ChangePasswordFragment;

import app.ui.support.CommonUtilsKt;
import app.ui.ViewExtensionsKt;
import app.utils.AppUtilsKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zenrador.fismobile.fragment.login.ChangePasswordFragment$restartFlow$1", f = "ChangePasswordFragment.kt", l = {}, m = "invokeSuspend")
public final class ChangePasswordRestartFlow extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ChangePasswordFragment fragment;

    public ChangePasswordRestartFlow(ChangePasswordFragment changePasswordFragment, kotlin.coroutines.Continuation<? super ChangePasswordRestartFlow> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = changePasswordFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ChangePasswordRestartFlow(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Builds a fresh instance for each invocation and runs it at once; the value passed in is
        // Unit, so throwOnFailure does not throw on this path.
        new ChangePasswordRestartFlow(this.fragment, (kotlin.coroutines.Continuation) continuation).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        AppUtilsKt.sendFragmentResult(this.fragment, "MFA", CommonUtilsKt.toBundle(new kotlin.Pair[]{new kotlin.Pair<>("restartMfaFlow", Boolean.TRUE)}));
        // Sign-up is checked before sign-in, so when both are on the back stack the pop stops at
        // sign-up.
        if (ViewExtensionsKt.isOnBackStack(this.fragment, R.id.sign_up_fragment)) {
            ViewExtensionsKt.popBackStackTo(this.fragment, R.id.sign_up_fragment, false);
        } else {
            if (ViewExtensionsKt.isOnBackStack(this.fragment, R.id.sign_in_fragment)) {
                ViewExtensionsKt.popBackStackTo(this.fragment, R.id.sign_in_fragment, false);
            } else {
                ViewExtensionsKt.popBackStack(this.fragment);
                return kotlin.Unit.INSTANCE;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
