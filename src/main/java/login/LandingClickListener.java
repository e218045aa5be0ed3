/*
 * Handles the two buttons of the landing screen: index 0 opens sign-in, and any other index starts
 * sign-up.
 */
package login;

import android.view.View;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.login.LandingFragment;

import app.ui.support.CommonUtilsKt;
import app.ui.ViewExtensionsKt;
import app.challenge.login.LoginViewModel;

public final class LandingClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final LandingFragment fragment;

    public LandingClickListener(LandingFragment landingFragment, int i) {
        this.caseIndex = i;
        this.fragment = landingFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                ViewExtensionsKt.navigate(this.fragment, R.id.sign_in_fragment, null, false, 6);
                return;
            default:
                ((LoginViewModel) this.fragment.loginViewModel.getValue()).loginFlow = null;
                ViewExtensionsKt.navigate(this.fragment, R.id.sign_up_graph, CommonUtilsKt.toBundle(), false, 4);
                return;
        }
    }
}
