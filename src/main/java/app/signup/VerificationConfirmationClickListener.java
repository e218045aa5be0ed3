/*
 * Click handler for three actions of SignUpVerificationConfirmationFragment, chosen by the index
 * passed in. Index 0 calls the view model's onContinue, and 1 starts the resend action in the view
 * model's scope. Any other value calls the fragment's navigateByFlowType. Each branch checks that
 * the fragment is non-null and then delegates, keeping no state of its own.
 */
package app.signup;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.zenrador.fismobile.fragment.signup.SignUpVerificationConfirmationFragment;

import kotlin.jvm.internal.Intrinsics;

import signup.SignUpResendAction;
import signup.SignUpViewModel;

public final class VerificationConfirmationClickListener implements View.OnClickListener {
    public final int mode;
    public final SignUpVerificationConfirmationFragment fragment;

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                SignUpVerificationConfirmationFragment confirmationFragment = fragment;
                Intrinsics.checkNotNullParameter(confirmationFragment, "this$0");
                confirmationFragment.getViewModel().onContinue();
                return;
            }
            case 1: {
                SignUpVerificationConfirmationFragment confirmationFragment = fragment;
                Intrinsics.checkNotNullParameter(confirmationFragment, "this$0");
                SignUpViewModel viewmodel = confirmationFragment.getViewModel();
                // Launched in viewModelScope, so the resend work is tied to the view model's
                // lifetime rather than to the fragment view.
                viewmodel.resendAction.launch(ViewModelKt.getViewModelScope(viewmodel), new SignUpResendAction(viewmodel, null));
                return;
            }
            default: {
                SignUpVerificationConfirmationFragment confirmationFragment = fragment;
                Intrinsics.checkNotNullParameter(confirmationFragment, "this$0");
                confirmationFragment.navigateByFlowType();
                return;
            }
        }
    }

    /**
     * index is stored as mode unchanged, so every value other than 0 and 1 takes the navigation
     * branch.
     */
    public VerificationConfirmationClickListener(SignUpVerificationConfirmationFragment fragment, int index) {
        this.mode = index;
        this.fragment = fragment;
    }
}
