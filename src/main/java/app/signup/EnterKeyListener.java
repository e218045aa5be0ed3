/*
 * Lets the Enter key submit a sign-up form. On key-down of Enter it clicks the form's submit
 * button, if that button exists and is enabled, and consumes the event. Mode 0 works on
 * SignUpEmployeeFragment and mode 1 on SignUpFragment; the steps match and only the binding type
 * differs. Any other key, any key-up, or a missing or disabled button returns false, so the event
 * goes on to other handlers.
 */
package app.signup;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import databinding.FragmentSignUpBinding;
import databinding.FragmentSignUpEmployeeBinding;

import com.zenrador.fismobile.fragment.signup.SignUpEmployeeFragment;
import com.zenrador.fismobile.fragment.signup.SignUpFragment;

public final class EnterKeyListener implements View.OnKeyListener {
    /**
     * Set only by the constructors: 0 for SignUpEmployeeFragment, 1 for SignUpFragment. onKey
     * casts owner according to it.
     */
    public final int mode;
    public final Object owner;

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        switch (mode) {
            case 0: {
                int keyCode = i;
                int action = keyEvent.getAction();
                SignUpEmployeeFragment fragment = (SignUpEmployeeFragment) owner;
                boolean enabled = false;
                boolean enterPressed = false;
                // ACTION_DOWN of the Enter key
                if (action == 0 && keyCode == 66) {
                    enterPressed = true;
                }

                if (enterPressed) {
                    // binding can be null, for example when the fragment has no view; the key is
                    // then not consumed.
                    FragmentSignUpEmployeeBinding binding = fragment.binding;
                    Button submitButton = binding != null ? binding.submitButton : null;
                    if (submitButton != null && submitButton.isEnabled()) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }

                    if (enabled) {
                        // The binding is read again just before the click. performClick runs the
                        // button's own click listener, so submitting by Enter follows the same
                        // path as a tap.
                        binding = fragment.binding;
                        if (binding != null) {
                            submitButton = binding.submitButton;
                            if (submitButton != null) {
                                submitButton.performClick();
                            }
                        }

                        // Reached only for Enter key-down with an enabled submit button.
                        return true;
                    }
                }

                // Enter key-up also lands here, so only the down event is ever consumed.
                return false;
            }
            default: {
                int keyCode = i;
                int action = keyEvent.getAction();
                // Same steps as mode 0, reading FragmentSignUpBinding from SignUpFragment.
                SignUpFragment fragment = (SignUpFragment) owner;
                boolean enabled = false;
                boolean enterPressed = false;
                // ACTION_DOWN of the Enter key
                if (action == 0 && keyCode == 66) {
                    enterPressed = true;
                }

                if (enterPressed) {
                    FragmentSignUpBinding binding = fragment.binding;
                    Button submitButton = binding != null ? binding.submitButton : null;
                    if (submitButton != null && submitButton.isEnabled()) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }

                    if (enabled) {
                        binding = fragment.binding;
                        if (binding != null) {
                            submitButton = binding.submitButton;
                            if (submitButton != null) {
                                submitButton.performClick();
                            }
                        }

                        return true;
                    }
                }

                return false;
            }
        }
    }

    public EnterKeyListener(SignUpEmployeeFragment fragment) {
        this.mode = 0;
        this.owner = fragment;
    }

    public EnterKeyListener(SignUpFragment fragment) {
        this.mode = 1;
        this.owner = fragment;
    }
}
