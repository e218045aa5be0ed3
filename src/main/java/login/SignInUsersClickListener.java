/*
 * Handles taps on the saved-users screen by construction index: 0 leaves the screen, 1 to 3 open
 * the contact, login-problems and privacy screens, and any other index opens terms and conditions.
 */
package login;

import android.view.View;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.login.SignInUsersFragment;

import app.ui.ViewExtensionsKt;

public final class SignInUsersClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final SignInUsersFragment fragment;

    public SignInUsersClickListener(SignInUsersFragment signInUsersFragment, int i) {
        this.caseIndex = i;
        this.fragment = signInUsersFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                // Both credential fields are blanked before going back, so the screen returned to
                // finds the username and password already cleared.
                this.fragment.getLoginViewModel().username.set("");
                this.fragment.getLoginViewModel().password.set("");
                // Going back uses the activity's back handling rather than a direct pop of the
                // navigation stack.
                ViewExtensionsKt.getLoginActivity(this.fragment).onBackPressed();
                return;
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
