/*
 * Function1 callback that turns a pay screen button index into an action. Index 0 pops the back
 * stack, 1 starts loading the pay form data, and any other index is only logged. It always returns
 * Unit, so callers get no result from it.
 */
package app.repayment.ui;

import app.repayment.LoadPayFormDataContinuation;
import app.repayment.OnlineRepaymentViewModel;
import app.ui.ViewExtensionsKt;
import app.ui.support.ViewHelpers;

import com.zenrador.fismobile.fragment.onlinerepayment.OnlineRepaymentPayFragment;

import kotlin.Unit;

import m7.AppUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PaymentButtonHandler extends Lambda implements Function1 {

    public final OnlineRepaymentPayFragment fragment;

    public PaymentButtonHandler(OnlineRepaymentPayFragment onlineRepaymentPayFragment) {
        super(1);
        this.fragment = onlineRepaymentPayFragment;
    }

    @Override // ob.Function1
    public Object invoke(Object num) {
        // The argument must be a Number; anything else throws ClassCastException.
        int i = ((Number) num).intValue();
        switch (i) {
            case 0:
                ViewExtensionsKt.popBackStack(this.fragment);
                break;
            case 1:
                OnlineRepaymentPayFragment onlineRepaymentPayFragment = this.fragment;
                int i2 = OnlineRepaymentPayFragment.PAY_POSITION;
                OnlineRepaymentViewModel viewModel = onlineRepaymentPayFragment.getViewModel();
                // The load runs in viewModelScope, so it is cancelled when the view model is
                // cleared, not when this fragment goes away.
                viewModel.loadPayFormLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), new LoadPayFormDataContinuation(viewModel, null));
                break;
            default:
                // An unmatched index, such as 2, only writes a log line and changes no state.
                ViewHelpers.log(this.fragment, "Unknown button pressed " + i);
                break;
        }
        return Unit.INSTANCE;
    }
}
