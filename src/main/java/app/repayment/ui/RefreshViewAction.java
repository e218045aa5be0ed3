/*
 * Zero-argument callback that asks the adapter's pay fragment to recompute its pay button state;
 * activity rows run it after each selection change.
 */
package app.repayment.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RefreshViewAction extends Lambda implements Function0 {
    public final RepaymentActivityAdapter this$0;

    public RefreshViewAction(RepaymentActivityAdapter repaymentActivityAdapter) {
        super(0);
        this.this$0 = repaymentActivityAdapter;
    }

    @Override // ob.Function0
    public Object invoke() {
        // Reaches the fragment through the adapter, so one adapter's rows all refresh the same
        // screen.
        this.this$0.fragment.updatePayButtonState();
        return Unit.INSTANCE;
    }
}
