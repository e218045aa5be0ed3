/*
 * Dispatches taps on the sign-in screen by construction index. Index 0 opens the saved-users list,
 * 1 and 4 call the fragment's login and forgot-password methods, and 2 starts sign-up. Index 3
 * logs an analytics event and resets the login view model before opening forgot-username, and 5 to
 * 8 open the help and legal screens. Any other index tries biometric login, which starts only when
 * the device reports it can authenticate, the SDK level is at least 23, and the keystore key
 * verifies without throwing.
 */
package login;

import android.os.Build;
import android.view.View;

import analytics.events.AnalyticsEvents;
import analytics.events.NavController2;

import androidx.biometric.BiometricManager;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.fragment.login.SignInFragment;

import app.ui.support.CommonUtilsKt;
import app.ui.KeyStoreCrypto;
import app.ui.ViewExtensionsKt;
import app.challenge.login.LoginViewModel;

public final class SignInClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final SignInFragment fragment;

    public SignInClickListener(SignInFragment signInFragment, int i) {
        this.caseIndex = i;
        this.fragment = signInFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                ViewExtensionsKt.navigate(this.fragment, R.id.sign_in_users_fragment, null, false, 6);
                return;
            case 1:
                this.fragment.login();
                return;
            case 2:
                // Clears the login flow before entering sign-up, as the landing screen also does.
                this.fragment.getLoginViewModel().loginFlow = null;
                ViewExtensionsKt.navigate(this.fragment, R.id.sign_up_graph, CommonUtilsKt.toBundle(), false, 4);
                return;
            case 3: {
                NavController2 tracker = ViewExtensionsKt.getBaseActivity(this.fragment).getAnalytics();
                NavController2.logEvent(tracker, AnalyticsEvents.RESEND_CREDENTIALS_INITIATED, null, 2);
                this.fragment.getLoginViewModel().reset();
                ViewExtensionsKt.navigate(this.fragment, R.id.forgot_username_fragment, null, false, 6);
                return;
            }
            case 4:
                this.fragment.forgotPassword();
                return;
            case 5:
                ViewExtensionsKt.navigate(this.fragment, R.id.contact_us_login_fragment, null, false, 6);
                return;
            case 6:
                ViewExtensionsKt.navigate(this.fragment, R.id.login_problems_fragment, null, false, 6);
                return;
            case 7:
                ViewExtensionsKt.navigate(this.fragment, R.id.privacy_and_security_fragment, null, false, 6);
                return;
            case 8:
                ViewExtensionsKt.navigate(this.fragment, R.id.terms_and_conditions_fragment, null, false, 6);
                return;
            default: {
                ActivityLogin login = ViewExtensionsKt.getLoginActivity(this.fragment);
                boolean biometricAvailable = false;
                // 255 is BIOMETRIC_WEAK, 0 is BIOMETRIC_SUCCESS
                if (BiometricManager.from(login).canAuthenticate(255) == 0
                        && Build.VERSION.SDK_INT >= 23) {
                    boolean keyUsable = false;
                    // Any exception from verifyKey, not only keystore errors, counts as an
                    // unusable key, and the tap then does nothing.
                    try {
                        KeyStoreCrypto.INSTANCE.verifyKey();
                        keyUsable = true;
                    } catch (Exception e) {
                    }
                    if (keyUsable) {
                        biometricAvailable = true;
                    }
                }
                // When any check fails, nothing happens and no message is shown from here.
                if (biometricAvailable) {
                    // Set before startBiometricLogin runs, so the flow is already in place during
                    // that call.
                    this.fragment.getLoginViewModel().loginFlow = LoginViewModel.LoginFlow.BIOMETRIC_LOGIN;
                    this.fragment.startBiometricLogin();
                }
                return;
            }
        }
    }
}
