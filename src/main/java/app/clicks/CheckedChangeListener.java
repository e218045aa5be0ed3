/*
 * One listener class that reacts to checkbox or switch toggles for four different owners. Each
 * constructor records which owner it was given as kind (0 to 3) and stores that owner.
 * onCheckedChanged switches on kind, casts owner back to that type and runs that owner's reaction
 * to the new checked state: enabling a button, saving the biometric choice, refocusing and
 * revalidating a form, or expanding a title.
 */
package app.clicks;

import analytics.events.AnalyticsEvents;
import analytics.events.NavController2;
import analytics.events.BaseEvent;

import android.app.Application;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import app.databinding.DetailsRowsBinding;
import databinding.FragmentSignUpBinding;
import viewmodel.BiometricViewModel;
import app.ui.CredentialStore;
import app.ui.ViewExtensionsKt;

import com.zenrador.fismobile.fragment.contribution.ContributionPreviewFragment;
import com.zenrador.fismobile.fragment.settings.ClearBiometricFragment;
import com.zenrador.fismobile.fragment.signup.SignUpFragment;
import com.zenrador.fismobile.view.account.AccountTitleView;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Only the constructors set kind: 0 for a preview fragment, 1 for a biometric fragment, 2 for
     * a sign-up fragment and 3 for a title view; the cast in each switch branch relies on this
     * pairing.
     */
    public final int kind;
    public final Object owner;

    public CheckedChangeListener(ContributionPreviewFragment owner) {
        this.kind = 0;
        this.owner = owner;
    }

        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            switch (kind) {
                case 0: {
                    ContributionPreviewFragment fragment = (ContributionPreviewFragment) owner;
                    // The binding can be null, and then the button stays null and the toggle has
                    // no effect.
                    DetailsRowsBinding binding = fragment.binding;
                    Button button = null;
                    if (binding != null) {
                        button = binding.mActionButton;
                    }
                    if (button != null) {
                        // The action button is enabled exactly while the box is checked.
                        button.setEnabled(b);
                    }
                    return;
                }
                case 1: {
                    ClearBiometricFragment fragment = (ClearBiometricFragment) owner;
                    // The logged value is "fingerprint" when checked and "false" when unchecked.
                    String value = b ? "fingerprint" : "false";
                    NavController2 tracker = ViewExtensionsKt.getBaseActivity(fragment).getAnalytics();
                    // The event is logged before the username check, so it is recorded even when
                    // nothing is saved.
                    tracker.logEvent(AnalyticsEvents.BIOMETRIC_LOGIN_SELECTED, new BaseEvent(value, null, 2));
                    BiometricViewModel viewModel = (BiometricViewModel) fragment.viewModelLazy.getValue();
                    String login = viewModel.getUsername();
                    // Credentials are saved only when the view model has a username, with the
                    // checked state passed as the last argument.
                    if (login != null) {
                        Application application = viewModel.getApplication();
                        CredentialStore.saveCredentials(application, login, null, b);
                    }
                    return;
                }
                case 2: {
                    SignUpFragment fragment = (SignUpFragment) owner;
                    FragmentSignUpBinding binding = fragment.binding;
                    if (binding != null) {
                        EditText input = binding.inputField;
                        if (input != null) {
                            // Focus moves to the input field only when both binding and field
                            // exist, but validateForm runs in every case, whatever the checked
                            // state.
                            input.requestFocus();
                        }
                    }
                    fragment.validateForm();
                    return;
                }
                // Only kind 3 reaches here, since no constructor sets any other value.
                default: {
                    // When unchecked, the title falls back to the view's collapsed line count.
                    AccountTitleView view = (AccountTitleView) owner;
                    // Checked expands the title to any number of lines
                    view.binding.titleText.setMaxLines(b ? Integer.MAX_VALUE : view.getCollapsedMaxLines());
                    return;
                }
            }
        }

    public CheckedChangeListener(ClearBiometricFragment owner) {
        this.kind = 1;
        this.owner = owner;
    }

    public CheckedChangeListener(SignUpFragment owner) {
        this.kind = 2;
        this.owner = owner;
    }

    public CheckedChangeListener(AccountTitleView owner) {
        this.kind = 3;
        this.owner = owner;
    }
}
