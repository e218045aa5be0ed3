/*
 * Click handler for the three payment choices on the pay screen; buttonIndex 0 selects PART, 1
 * selects FULL and any other index selects TRANSACTION. Each branch stores the chosen type in the
 * view model's payFormState, then reads back the type, amount and selected account to validate
 * them. TRANSACTION passes the amount check regardless of amount, while PART and FULL need an
 * amount above zero and no greater than payFormState.maxAmount. If the check passes and an account
 * is selected, payLauncher starts loading the authorisation text for that amount in
 * viewModelScope; otherwise a message asks for a valid amount.
 */
package app.repayment.ui;

import android.view.View;

import app.repayment.LoadAuthTextContinuation;
import app.repayment.OnlineRepaymentViewModel;
import app.ui.ViewExtensionsKt;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.api.BankAccount;
import com.zenrador.fismobile.fragment.onlinerepayment.OnlineRepaymentPayFragment;

import m7.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RepaymentPayClickListener implements View.OnClickListener {
    public final int buttonIndex;

    public final OnlineRepaymentPayFragment fragment;

    public RepaymentPayClickListener(OnlineRepaymentPayFragment onlineRepaymentPayFragment, int i) {
        this.buttonIndex = i;
        this.fragment = onlineRepaymentPayFragment;
    }

    @Override
    public final void onClick(View view) {
        int paymentValue;
        int paymentValue2;
        boolean isValidValue;
        switch (this.buttonIndex) {
            case 0:
                OnlineRepaymentPayFragment onlineRepaymentPayFragment = this.fragment;
                int i = OnlineRepaymentPayFragment.PAY_POSITION;
                Intrinsics.checkNotNullParameter(onlineRepaymentPayFragment, "this$0");
                // The check below reads the type back from payFormState rather than using the
                // constant, so it sees whatever setPaymentType stored.
                onlineRepaymentPayFragment.getViewModel().payFormState.setPaymentType(OnlineRepaymentViewModel.PaymentType.PART);
                OnlineRepaymentViewModel.PaymentType paymentType = onlineRepaymentPayFragment.getViewModel().payFormState.paymentType;
                // Read after setPaymentType, so the amount reflects the form state under the new
                // type.
                double amount = onlineRepaymentPayFragment.getViewModel().payFormState.getAmount();
                BankAccount selectedAccount = onlineRepaymentPayFragment.getViewModel().payFormState.selectedAccount;
                switch (paymentType) {
                    case TRANSACTION:
                        paymentValue2 = 1;
                        break;
                    default:
                        // Example: with maxAmount 500, amounts from 0.01 to 500.00 pass, while 0,
                        // negatives and 500.01 fail; the upper bound is inclusive.
                        if (amount > 0.0d && amount <= onlineRepaymentPayFragment.getViewModel().payFormState.maxAmount) {
                            paymentValue2 = 1;
                            break;
                        } else {
                            paymentValue2 = 0;
                            break;
                        }
                }
                // Both conditions are required; a null account shows the same invalid-amount
                // message as a bad amount.
                if (paymentValue2 != 0 && selectedAccount != null) {
                    OnlineRepaymentViewModel viewModel = onlineRepaymentPayFragment.getViewModel();
                    // The continuation carries the validated amount; because the launch runs in
                    // viewModelScope, it stops if the view model is cleared.
                    viewModel.payLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), new LoadAuthTextContinuation(viewModel, amount, null));
                    break;
                } else {
                    ViewExtensionsKt.requireBaseActivityFragment(onlineRepaymentPayFragment).showMessage(R.string.online_repayment_enter_valid_amount);
                    break;
                }
            case 1:
                OnlineRepaymentPayFragment onlineRepaymentPayFragment2 = this.fragment;
                int i2 = OnlineRepaymentPayFragment.PAY_POSITION;
                Intrinsics.checkNotNullParameter(onlineRepaymentPayFragment2, "this$0");
                // Same flow as the PART branch; the amount is still checked against maxAmount, so
                // an amount above the limit is refused even for FULL.
                onlineRepaymentPayFragment2.getViewModel().payFormState.setPaymentType(OnlineRepaymentViewModel.PaymentType.FULL);
                OnlineRepaymentViewModel.PaymentType paymentType2 = onlineRepaymentPayFragment2.getViewModel().payFormState.paymentType;
                double amount2 = onlineRepaymentPayFragment2.getViewModel().payFormState.getAmount();
                BankAccount selectedAccount2 = onlineRepaymentPayFragment2.getViewModel().payFormState.selectedAccount;
                switch (paymentType2) {
                    case TRANSACTION:
                        paymentValue = 1;
                        break;
                    default:
                        if (amount2 > 0.0d && amount2 <= onlineRepaymentPayFragment2.getViewModel().payFormState.maxAmount) {
                            paymentValue = 1;
                            break;
                        } else {
                            paymentValue = 0;
                            break;
                        }
                }
                if (paymentValue != 0 && selectedAccount2 != null) {
                    OnlineRepaymentViewModel viewModel2 = onlineRepaymentPayFragment2.getViewModel();
                    viewModel2.payLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), new LoadAuthTextContinuation(viewModel2, amount2, null));
                    break;
                } else {
                    ViewExtensionsKt.requireBaseActivityFragment(onlineRepaymentPayFragment2).showMessage(R.string.online_repayment_enter_valid_amount);
                    break;
                }
            // Any index other than 0 or 1 lands here and selects TRANSACTION.
            default:
                OnlineRepaymentPayFragment onlineRepaymentPayFragment3 = this.fragment;
                int i3 = OnlineRepaymentPayFragment.PAY_POSITION;
                Intrinsics.checkNotNullParameter(onlineRepaymentPayFragment3, "this$0");
                onlineRepaymentPayFragment3.getViewModel().payFormState.setPaymentType(OnlineRepaymentViewModel.PaymentType.TRANSACTION);
                OnlineRepaymentViewModel.PaymentType paymentType3 = onlineRepaymentPayFragment3.getViewModel().payFormState.paymentType;
                double amount3 = onlineRepaymentPayFragment3.getViewModel().payFormState.getAmount();
                BankAccount selectedAccount3 = onlineRepaymentPayFragment3.getViewModel().payFormState.selectedAccount;
                switch (paymentType3) {
                    case TRANSACTION:
                        // TRANSACTION skips the amount test entirely, so even an amount of 0
                        // passes as long as an account is selected.
                        isValidValue = true;
                        break;
                    default:
                        isValidValue = amount3 > 0.0d && amount3 <= onlineRepaymentPayFragment3.getViewModel().payFormState.maxAmount;
                        break;
                }
                // The test is inverted compared with the other branches, but the outcome is the
                // same: a message on failure, a launch on success.
                if (!isValidValue || selectedAccount3 == null) {
                    ViewExtensionsKt.requireBaseActivityFragment(onlineRepaymentPayFragment3).showMessage(R.string.online_repayment_enter_valid_amount);
                    break;
                } else {
                    OnlineRepaymentViewModel viewModel3 = onlineRepaymentPayFragment3.getViewModel();
                    viewModel3.payLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel3), new LoadAuthTextContinuation(viewModel3, amount3, null));
                    break;
                }
        }
    }
}
