/*
 * Handles taps on the change-password screen, with each instance bound by its construction index
 * to one button. Index 0 hides the keyboard and submits the new password through one of two
 * request paths. One is the two-factor view model's change-password request, which takes the
 * password as an argument. The other is the login view model's own coroutine, which is given no
 * password here. Indexes 1 to 3 and the default open the same help and legal screens as the other
 * login listeners.
 */
package login;

import android.view.View;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.login.ChangePasswordFragment;

import m7.AppUtils;
import app.profile.viewmodel.ChangePasswordAction;
import app.profile.viewmodel.TwoFaViewModel;
import app.service.LoginSessionState;
import ui.ObservableUtils;
import app.ui.ViewExtensionsKt;
import app.challenge.login.ChangePasswordCoroutine;
import app.challenge.login.LoginViewModel;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ChangePasswordFragment fragment;

    public ChangePasswordClickListener(ChangePasswordFragment changePasswordFragment, int i) {
        this.caseIndex = i;
        this.fragment = changePasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0: {
                ChangePasswordFragment fragment = this.fragment;
                ViewExtensionsKt.getBaseActivity(fragment).hideKeyboard();
                // With CHALLENGE verification, the two-factor request is used only when a code was
                // typed, one of the two enter-code screens is on the back stack, and the session
                // has a non-empty token.
                if (fragment.getLoginViewModel().getVerificationType() == LoginViewModel.ChallengeType.CHALLENGE) {
                    // A code was entered on one of the two-factor screens: change the password with the pending session
                    if (ObservableUtils.orEmpty(fragment.getTwoFaViewModel().getFormState().codeInput).length() > 0
                            && (ViewExtensionsKt.isOnBackStack(fragment, R.id.two_factor_enter_code_fragment)
                            || ViewExtensionsKt.isOnBackStack(fragment, R.id.two_factor_login_enter_code_fragment))) {
                        LoginSessionState session = fragment.getTwoFaViewModel().getTwoFaService().getSession();
                        // A null session or an empty token falls through to the login view model's
                        // request below.
                        if (session != null && session.currentToken().length() > 0) {
                            TwoFaViewModel twoFaViewModel = fragment.getTwoFaViewModel();
                            String newPassword = fragment.getLoginViewModel().newPassword.get();
                            // A null new password is sent as an empty string rather than null.
                            String password = newPassword == null ? "" : newPassword;
                            twoFaViewModel.changePasswordRequest.launch(AppUtils.getViewModelScope(twoFaViewModel),
                                    new ChangePasswordAction(twoFaViewModel, password, null));
                            return;
                        }
                    }
                    // This is the fallback for CHALLENGE when any check above fails, for example
                    // when no code was typed; unlike the two-factor request, it receives no
                    // password from here.
                    LoginViewModel loginViewModel = fragment.getLoginViewModel();
                    loginViewModel.changePasswordRequest.launch(AppUtils.getViewModelScope(loginViewModel),
                            new ChangePasswordCoroutine(loginViewModel, null));
                    return;
                }
                // Any verification type other than CHALLENGE always goes through the two-factor
                // view model, with no check on the code, the back stack or the session.
                TwoFaViewModel twoFaViewModel = fragment.getTwoFaViewModel();
                String password = ObservableUtils.orEmpty(fragment.getLoginViewModel().newPassword);
                twoFaViewModel.changePasswordRequest.launch(AppUtils.getViewModelScope(twoFaViewModel),
                        new ChangePasswordAction(twoFaViewModel, password, null));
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
