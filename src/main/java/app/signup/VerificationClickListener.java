/*
 * Click handler for two controls of SignUpVerificationFragment, chosen by the index given at
 * construction. Index 0 routes by the view model's flowType: PRIMARY resets the verification state
 * and opens the employee sign-up screen, MODIFIED opens the unable-to-register screen, and other
 * types do nothing. Any other index sends a verification code. It picks EMAIL or SMS from
 * codeError, phoneField and deliveryOptions, the same VerificationCodeViewModel fields that
 * CheckedChangeListener writes.
 */
package app.signup;

import android.view.View;

import app.ui.ViewExtensionsKt;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import signup.DeliveryMethod2;
import signup.FlowType;
import signup.VerificationCodeViewModel;

public final class VerificationClickListener implements View.OnClickListener {
    public final int mode;
    public final SignUpVerificationFragment fragment;

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                int destinationId;
                Function1 optionsBuilder;
                SignUpVerificationFragment verificationFragment = fragment;
                Intrinsics.checkNotNullParameter(verificationFragment, "this$0");
                FlowType flowType = verificationFragment.getViewModel().flowType;
                // Each route pairs a destination with a NavOptions callback that pops up to
                // sign_up_fragment. The state reset happens only on the PRIMARY path, and before
                // navigating.
                switch (flowType) {
                    case PRIMARY:
                        verificationFragment.getViewModel().verificationState.reset();
                        destinationId = R.id.sign_up_employee_fragment;
                        optionsBuilder = SignUpNavOptionsBuilder.INSTANCE;
                        break;
                    case MODIFIED:
                        destinationId = R.id.unable_to_register_fragment;
                        optionsBuilder = SignUpNavGraphBuilder.INSTANCE;
                        break;
                    default:
                        // Any other flow type returns without navigating.
                        return;
                }

                ViewExtensionsKt.navigateWithSpecs(verificationFragment, destinationId, null, optionsBuilder);
                return;
            }
            default: {
                SignUpVerificationFragment verificationFragment = fragment;
                Intrinsics.checkNotNullParameter(verificationFragment, "this$0");
                VerificationCodeViewModel vm = verificationFragment.getViewModel().verificationState.codeViewModel;
                // Option 0 sends the code by e-mail when an address is present
                if (vm.codeError.get() == 0) {
                    // The EMAIL path needs codeError 0 and a phoneField that is non-null and not
                    // blank. With a blank phoneField, choice 0 falls through and the next check
                    // returns without sending.
                    CharSequence phone = vm.phoneField.get();
                    if (phone != null && !StringsKt.isBlank(phone)) {
                        vm.setSelectedMethod(DeliveryMethod2.EMAIL);
                        verificationFragment.getViewModel().sendCode();
                        return;
                    }
                }

                // Negative values also stop here, so only positive choices reach the SMS check.
                if (vm.codeError.get() <= 0) {
                    return;
                }

                // Other options send an SMS when at least one delivery option is not blank
                boolean hasOption = false;
                // The scan covers every option, not only the selected one. With codeError 2 and
                // options ["x", ""], the code is still sent by SMS.
                List<String> options = vm.deliveryOptions.get();
                if (options != null && !options.isEmpty()) {
                    Iterator<String> iterator = options.iterator();
                    while (iterator.hasNext()) {
                        if (!StringsKt.isBlank(iterator.next())) {
                            hasOption = true;
                            break;
                        }
                    }
                }

                // A null or empty list, or one whose entries are all blank, sends nothing.
                if (!hasOption) {
                    return;
                }

                vm.setSelectedMethod(DeliveryMethod2.SMS);
                verificationFragment.getViewModel().sendCode();
                return;
            }
        }
    }

    public VerificationClickListener(SignUpVerificationFragment fragment, int index) {
        this.mode = index;
        this.fragment = fragment;
    }
}
