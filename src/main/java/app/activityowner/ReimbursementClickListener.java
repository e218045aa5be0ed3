/*
 * Handles the two buttons of the reimbursement method screen, chosen by the kind given at
 * construction. Kind 0 acts on the method picked in the edit form: any method other than direct
 * deposit is saved at once through SaveReimbursementMethodBlock, while direct deposit needs two
 * access rights and then continues to the withdrawal account screen. Any other kind closes the
 * flow through the status view model and the onboarding activity.
 */
package app.activityowner;

import android.view.View;

import m7.AppUtils;
import app.profile.viewmodel.ProfileEditViewModel;
import app.profile.viewmodel.SaveReimbursementMethodBlock;
import app.ui.ViewExtensionsKt;
import app.ui2.SpinnerController;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.api.user.AccessRight;
import com.zenrador.fismobile.fragment.profile.ReimbursementMethodFragment;
import com.zenrador.fismobile.model.ReimbursementMethod;

public final class ReimbursementClickListener implements View.OnClickListener {
    public final int kind;
    public final ReimbursementMethodFragment fragment;

    public ReimbursementClickListener(ReimbursementMethodFragment reimbursementMethodFragment, int i) {
        this.kind = i;
        this.fragment = reimbursementMethodFragment;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.kind;
        ReimbursementMethodFragment fragment = this.fragment;
        switch (i2) {
            case 0:
                ReimbursementMethod reimbursementMethod = fragment.getEditViewModel().form.reimbursementMethod;
                // With no method picked the tap does nothing: no save, error or navigation.
                if (reimbursementMethod != null) {
                    // Methods other than direct deposit need no extra details, so they are saved
                    // straight away in the view model's scope.
                    if (reimbursementMethod != ReimbursementMethod.DIRECT_DEPOSIT) {
                        ProfileEditViewModel viewModel = fragment.getEditViewModel();
                        viewModel.profileResult.launch(AppUtils.getViewModelScope(viewModel), new SaveReimbursementMethodBlock(viewModel));
                        return;
                    } else if (!fragment.getAccessRights().has(AccessRight.UpdateDirectDepositInfo) || !fragment.getAccessRights().has(AccessRight.ViewDirectDepositInfo)) {
                        ViewExtensionsKt.requireBaseActivityFragment(fragment).showError(R.string.edit_profile_reimb_method_direct_deposit_error);
                        return;
                    } else {
                        // With both rights the save is not started here; the user is sent on to
                        // enter withdrawal account details.
                        SpinnerController.navigate$default(ViewExtensionsKt.requireBaseActivityFragment(fragment), R.id.edit_withdrawal_account_action, null, false, null, 14, null);
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Closing needs the onboarding activity; requireOnboardingActivity is called
                // whenever this branch runs.
                fragment.getStatusViewModel().close(ViewExtensionsKt.requireOnboardingActivity(fragment));
                return;
        }
    }
}
