/*
 * Sends taps on the forgot-username screen's help and legal links to their screens, with one
 * action per listener chosen by the index given at construction: 0 opens contact us, 1 login
 * problems, 2 privacy and security, and any other value terms and conditions.
 */
package login;

import android.view.View;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment;

import app.ui.ViewExtensionsKt;

public final class ForgotUsernameClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ForgotUsernameFragment fragment;

    public ForgotUsernameClickListener(ForgotUsernameFragment forgotUsernameFragment, int i) {
        this.caseIndex = i;
        this.fragment = forgotUsernameFragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 is contact us here, not a submit action as it is in the challenge and
        // change-password listeners.
        switch (this.caseIndex) {
            case 0:
                ViewExtensionsKt.navigate(this.fragment, R.id.contact_us_login_fragment, null, false, 6);
                return;
            case 1:
                ViewExtensionsKt.navigate(this.fragment, R.id.login_problems_fragment, null, false, 6);
                return;
            case 2:
                ViewExtensionsKt.navigate(this.fragment, R.id.privacy_and_security_fragment, null, false, 6);
                return;
            default:
                ViewExtensionsKt.navigate(this.fragment, R.id.terms_and_conditions_fragment, null, false, 6);
                return;
        }
    }
}
