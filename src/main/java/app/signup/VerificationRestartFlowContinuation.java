/*
 * Suspend block run from SignUpVerificationFragment. It posts a fragment result under key "MFA"
 * with restartMfaFlow set to true, then pops the back stack, either to
 * sign_up_verification_fragment or by a single entry. invoke makes a fresh copy through create and
 * runs invokeSuspend on it with Unit. Neither path waits on anything, so the work completes inside
 * that call. Each copy gets the same fragment reference.
 */
package app.signup;

import kotlin.ResultKt;

import app.ui.ViewExtensionsKt;

import app.ui.support.CommonUtilsKt;

import app.utils.AppUtilsKt;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment$restartFlow$1",
        f = "SignUpVerificationFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class VerificationRestartFlowContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignUpVerificationFragment fragment;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Returns a new instance bound to the same fragment and the given completion, leaving this
        // one untouched.
        Continuation continuation = new VerificationRestartFlowContinuation(this.fragment, (Continuation) completion);
        return continuation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((VerificationRestartFlowContinuation) (Continuation) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, before the fragment result is sent.
        ResultKt.throwOnFailure(result);
        // The result is posted first, so it is set before any navigation away from this fragment.
        AppUtilsKt.sendFragmentResult(this.fragment, "MFA", CommonUtilsKt.toBundle(new Pair[]{new Pair<>("restartMfaFlow", Boolean.TRUE)}));
        // When isOnBackStack returns true, the stack pops to sign_up_verification_fragment with the
        // flag true. When it returns false, only one entry is popped.
        if (!ViewExtensionsKt.isOnBackStack(this.fragment, R.id.sign_up_verification_fragment)) {
            ViewExtensionsKt.popBackStack(this.fragment);
            return Unit.INSTANCE;
        } else {
            ViewExtensionsKt.popBackStackTo(this.fragment, R.id.sign_up_verification_fragment, true);
            return Unit.INSTANCE;
        }
    }

    // The base gets arity 2 to match invoke's scope and continuation arguments.
    public VerificationRestartFlowContinuation(SignUpVerificationFragment fragment, Continuation<? super VerificationRestartFlowContinuation> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }
}
