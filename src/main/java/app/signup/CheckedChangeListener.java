/*
 * Handles check changes on a group of compound buttons that work as one choice among delivery
 * options, each button carrying a fixed index. Mode 0 reaches the VerificationCodeViewModel
 * through the fragment's view model, and mode 1 is given it directly; both run the same steps.
 * Checking a button writes its index into codeError and sets message to the matching delivery
 * option, with index 0 clearing it. Unchecking the button whose index is currently stored checks
 * it again, so the stored choice can't be cleared by unchecking.
 */
package app.signup;

import android.widget.CompoundButton;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import signup.VerificationCodeViewModel;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set only by the constructors: 0 when owner is a SignUpVerificationFragment, 1 when it is a
     * VerificationCodeViewModel.
     */
    public final int mode;
    public final Object owner;
    /**
     * Index of this button's choice: 0 stands for the entry with no message, and n for
     * deliveryOptions entry n-1.
     */
    public final int index;

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {

        switch (mode) {
            case 0: {
                SignUpVerificationFragment verificationFragment = (SignUpVerificationFragment) owner;
                int index = this.index;
                Intrinsics.checkNotNullParameter(verificationFragment, "this$0");
                // Read before any write below, so it holds the choice as it was before this
                // change.
                int selected = verificationFragment.getViewModel().verificationState.codeViewModel.codeError.get();
                // When checked is false and this index differs from the stored one, nothing
                // changes. The setChecked(true) call further down fires this listener again with
                // checked true, which writes the same index and message once more.
                if (checked) {
                    VerificationCodeViewModel vm = verificationFragment.getViewModel().verificationState.codeViewModel;
                    ObservableInt codeError = vm.codeError;
                    codeError.set(index);

                    if (index == 0) {
                        vm.message.set(null);
                    } else {
                        ObservableField<String> message = vm.message;
                        List<String> options = vm.deliveryOptions.get();
                        String option;
                        if (options != null) {
                            // Options are offset by one because index 0 has no option, and
                            // getOrNull gives null past the end. With two options, index 2 sets
                            // the second option and index 3 sets message to null.
                            option = CollectionsKt.getOrNull(options, index - 1);
                        } else {
                            option = null;
                        }

                        message.set(option);
                    }
                } else if (selected == index) {
                    // Keep the current choice checked
                    button.setChecked(true);
                }

                return;
            }
            default: {
                VerificationCodeViewModel form = (VerificationCodeViewModel) owner;
                int index = this.index;
                Intrinsics.checkNotNullParameter(form, "$form");
                // Repeats the mode 0 steps against the form passed in directly.
                int selected = form.codeError.get();
                if (checked) {
                    ObservableInt codeError = form.codeError;
                    codeError.set(index);

                    if (index == 0) {
                        ObservableField<String> message = form.message;
                        message.set(null);
                    } else {
                        ObservableField<String> message = form.message;
                        List<String> options = form.deliveryOptions.get();
                        String option;
                        if (options != null) {
                            option = CollectionsKt.getOrNull(options, index - 1);
                        } else {
                            option = null;
                        }

                        message.set(option);
                    }
                } else if (selected == index) {
                    // Keep the current choice checked
                    button.setChecked(true);
                }

                return;
            }
        }
    }

    public CheckedChangeListener(VerificationCodeViewModel form, int index) {
        this.mode = 1;
        this.owner = form;
        this.index = index;
    }

    public CheckedChangeListener(SignUpVerificationFragment owner, int index) {
        this.mode = 0;
        this.owner = owner;
        this.index = index;
    }
}
