/*
 * Click handler for the online repayment screen; type picks the action. Type 0 resets the pay form
 * to the view model's payable due amount and then navigates to the repayment_pay destination. Any
 * other type navigates to the profile graph. Both navigations go through navigateIfNotCurrent on
 * the fragment.
 */
package app.repayment.ui;

import android.view.View;

import app.repayment.OnlineRepaymentViewModel;
import app.ui.ViewExtensionsKt;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.onlinerepayment.OnlineRepaymentFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineRepaymentClickListener implements View.OnClickListener {

    public final int type;

    public final OnlineRepaymentFragment fragment;

    public OnlineRepaymentClickListener(OnlineRepaymentFragment onlineRepaymentFragment, int i) {
        this.type = i;
        this.fragment = onlineRepaymentFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is special-cased, so every nonzero type, including negatives, takes the profile
        // branch.
        switch (this.type) {
            case 0:
                OnlineRepaymentFragment onlineRepaymentFragment = this.fragment;
                int i = OnlineRepaymentFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(onlineRepaymentFragment, "this$0");
                OnlineRepaymentViewModel onlineRepaymentViewModelV = onlineRepaymentFragment.getViewModel();
                // A fresh PayFormState built only from the due amount replaces the previous one,
                // so earlier amount, account and type choices are no longer held by the view
                // model.
                onlineRepaymentViewModelV.payFormState = new OnlineRepaymentViewModel.PayFormState(onlineRepaymentViewModelV.getPayableDueAmount());
                // The form state is replaced before navigating, so the pay screen reads the new
                // state when it opens.
                ViewExtensionsKt.navigateIfNotCurrent$default(onlineRepaymentFragment, R.id.repayment_pay, null, false, 6);
                break;
            default:
                OnlineRepaymentFragment onlineRepaymentFragment2 = this.fragment;
                int i2 = OnlineRepaymentFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(onlineRepaymentFragment2, "this$0");
                ViewExtensionsKt.navigateIfNotCurrent$default(onlineRepaymentFragment2, R.id.profile_graph, null, false, 6);
                break;
        }
    }
}
