/*
 * Routes taps from the challenge screen, with one listener class serving several buttons and each
 * instance fixed to one action by the index given at construction. Index 0 starts answer
 * verification on the fragment's view model. Indexes 1 to 3 open the contact, login-problems and
 * privacy screens, and any other index opens terms and conditions.
 */
package login;

import android.view.View;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.login.ChallengeFragment;

import m7.AppUtils;
import app.ui.ViewExtensionsKt;
import app.challenge.login.ChallengeViewModel;
import app.challenge.login.VerifyAnswersCoroutine;

public final class ChallengeClickListener implements View.OnClickListener {
    /**
     * Chosen per button when the listener is created; values above 3, and negative values, fall to
     * the terms-and-conditions branch.
     */
    public final int caseIndex;
    public final ChallengeFragment fragment;

    public ChallengeClickListener(ChallengeFragment fragment2, int i) {
        this.caseIndex = i;
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0: {
                ChallengeViewModel viewModel = this.fragment.getViewModel();
                // Verification is launched in the view model's scope, not the fragment's.
                viewModel.status.launch(AppUtils.getViewModelScope(viewModel), new VerifyAnswersCoroutine(viewModel, null));
                return;
            }
            case 1:
                ViewExtensionsKt.navigate(this.fragment, R.id.contact_us_login_fragment, null, false, 6);
                return;
            case 2:
                ViewExtensionsKt.navigate(this.fragment, R.id.login_problems_fragment, null, false, 6);
                return;
            case 3:
                ViewExtensionsKt.navigate(this.fragment, R.id.privacy_and_security_fragment, null, false, 6);
                return;
            default:
                ViewExtensionsKt.navigate(this.fragment, R.id.terms_and_conditions_fragment, null, false, 6);
                return;
        }
    }
}
