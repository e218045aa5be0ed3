/*
 * Handles clicks for the eligible-expenses screen, with the action chosen by the kind passed to
 * the constructor. Kind 0 opens the plan spinner by calling performClick on it, but only when the
 * spinner's PlanSpinnerAdapter holds at least two plans. Any other kind posts a new
 * ExpenseListRefresh for the fragment onto the main handler. The fragment's binding is read at
 * click time, so a missing binding or spinner just makes the click do nothing.
 */
package app.expense;

import android.view.View;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import com.zenrador.fismobile.fragment.expense.EligibleExpensesFragment;

import databinding.FragmentEligibleExpensesBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ViewExtensionsKt;

public final class DropdownClickListener implements View.OnClickListener {
    public final int kind;
    public final EligibleExpensesFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SpinnerAdapter spinnerAdapter;
        int DEFAULT_STATE;
        boolean canOpen = true;
        switch (this.kind) {
            case 0:
                // Opens the plan spinner only when there is more than one plan to choose from
                DEFAULT_STATE = EligibleExpensesFragment.DEFAULT_STATE;
                EligibleExpensesFragment owner = this.fragment;
                // Throws if the listener was built with a null fragment, before the binding is
                // touched.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FragmentEligibleExpensesBinding mBinding = owner.binding;
                if (mBinding != null) {
                    AppCompatSpinner appCompatSpinner = mBinding.planSpinner;
                    // Each step may be null; a null adapter makes planCount stay 0 below.
                    spinnerAdapter = appCompatSpinner != null ? appCompatSpinner.getAdapter() : null;
                } else {
                    spinnerAdapter = null;
                }
                // The cast expects the spinner to hold a PlanSpinnerAdapter; a null adapter passes
                // through as null.
                PlanSpinnerAdapter planSpinnerAdapter = (PlanSpinnerAdapter) spinnerAdapter;
                int planCount = 0;
                if (planSpinnerAdapter != null) {
                    List<PlanSpinnerItem> planItems = planSpinnerAdapter.items;
                    if (planItems != null) {
                        planCount = planItems.size();
                    }
                }
                // Zero or one plan leaves nothing to choose, so with a single plan the click is
                // ignored; two or more plans open the dropdown.
                if (planCount <= 1) {
                    canOpen = false;
                }
                if (canOpen) {
                    FragmentEligibleExpensesBinding mBinding2 = owner.binding;
                    if (mBinding2 != null) {
                        AppCompatSpinner planSpinner = mBinding2.planSpinner;
                        if (planSpinner != null) {
                            planSpinner.performClick();
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                DEFAULT_STATE = EligibleExpensesFragment.DEFAULT_STATE;
                EligibleExpensesFragment searchOwner = this.fragment;
                Intrinsics.checkNotNullParameter(searchOwner, "this$0");
                // The refresh is queued on the main handler and runs after this click returns, not
                // inside onClick.
                ViewExtensionsKt.mainHandler.post(new ExpenseListRefresh(searchOwner));
                return;
        }
    }

    /**
     * Takes the fragment first and the kind second; kind 0 selects the plan-spinner branch.
     */
    public DropdownClickListener(EligibleExpensesFragment eligibleExpensesFragment, int kind) {
        this.kind = kind;
        this.fragment = eligibleExpensesFragment;
    }
}
