/*
 * Click handler for two controls of SignUpFragment, chosen by the index passed at construction.
 * Index 0 starts the submit action in the sign-up view model's scope. Any other index toggles the
 * terms checkbox, so a tap on that control behaves like a tap on the box.
 */
package app.signup;

import android.view.View;
import android.widget.CheckBox;

import databinding.FragmentSignUpBinding;

import androidx.lifecycle.ViewModelKt;

import com.zenrador.fismobile.fragment.signup.SignUpFragment;

import kotlin.jvm.internal.Intrinsics;

import signup.SignUpSubmitAction;
import signup.SignUpViewModel;

public final class SignUpClickListener implements View.OnClickListener {
    public final int mode;
    public final SignUpFragment fragment;

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                SignUpFragment signUpFragment = fragment;
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                SignUpViewModel viewmodel = signUpFragment.getSignUpState();
                // The launch gets viewModelScope, so the submit work is tied to the view model's
                // lifetime rather than to the fragment's view.
                viewmodel.submitAction.launch(ViewModelKt.getViewModelScope(viewmodel), new SignUpSubmitAction(viewmodel, null));
                return;
            }
            default: {
                SignUpFragment signUpFragment = fragment;
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                FragmentSignUpBinding binding = signUpFragment.binding;
                // Does nothing when the fragment's binding or checkbox is null, for example after
                // its view is gone.
                CheckBox termsCheckBox = binding != null ? binding.termsCheckBox : null;
                if (termsCheckBox != null) {
                    termsCheckBox.toggle();
                }

                return;
            }
        }
    }

    /**
     * index is stored as mode without checks, and every value other than 0 selects the toggle
     * branch.
     */
    public SignUpClickListener(SignUpFragment fragment, int index) {
        this.mode = index;
        this.fragment = fragment;
    }
}
