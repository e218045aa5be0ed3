/*
 * A callback bound to one selectable value on the reimbursement method screen. Whatever index it
 * receives, invoking it passes that fixed value to ReimbursementMethodFragment.handleSelection
 * along with the fragment.
 */
package com.zenrador.fismobile.fragment.profile;

import com.zenrador.fismobile.view.GridSelectableView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ReimbursementMethodSelectionLambda extends Lambda implements Function1 {

    public final ReimbursementMethodFragment reimbursementMethodFragment;
    public final GridSelectableView.SelectableValue reimbursementMethodFragmentSelectableValue;

    public ReimbursementMethodSelectionLambda(final ReimbursementMethodFragment reimbursementMethodFragment, final GridSelectableView.SelectableValue reimbursementMethodFragmentSelectableValue) {
        super(1);
        this.reimbursementMethodFragment = reimbursementMethodFragment;
        this.reimbursementMethodFragmentSelectableValue = reimbursementMethodFragmentSelectableValue;
    }

    @Override
    public Object invoke(Object index) {
        ((Number) index).intValue();
        // The received index is only cast to Number and then discarded, so a non-Number argument
        // throws before this call. The selection always uses the captured value.
        ReimbursementMethodFragment.handleSelection(reimbursementMethodFragment, reimbursementMethodFragmentSelectableValue);
        return Unit.INSTANCE;
    }
}
