/*
 * Keeps the five views the savings summary code writes to: the drugs list and four text views. The
 * constructor receives eleven views and drops the rest, which are the three dividers, the image,
 * and the monthly and annual caption views. This class has no inflate or bind helper, and
 * setVariable accepts no variable id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of SavingsSummaryBinding, the binding of R.layout.drug_order_savings_template: savings
 * figures, dividers and the drugs list. It has no variables.
 */
public abstract class BaseSavingsSummaryBinding extends ViewDataBinding {
	// views
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView drugList;
	@NonNull
	public final android.widget.TextView savings;
	@NonNull
	public final android.widget.TextView currentSaving;
	@NonNull
	public final android.widget.TextView futureSaving;
	@NonNull
	public final android.widget.TextView annualSavings;
	public BaseSavingsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.TextView annualSavingsValueView
		, android.widget.TextView annualSavingsView
		, android.widget.TextView currentSavingsValueView
		, View divider10
		, View divider8
		, View divider9
		, androidx.recyclerview.widget.RecyclerView drugsList
		, android.widget.TextView futureSavingsValueView
		, android.widget.ImageView imageView
		, android.widget.TextView monthlySavingsView
		, android.widget.TextView savingsView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.drugList = drugsList;
		// Watch the pairing. annualSavings takes annualSavingsValueView, not annualSavingsView,
		// and currentSaving and futureSaving also take the value views rather than their captions.
		this.savings = savingsView;
		this.currentSaving = currentSavingsValueView;
		this.futureSaving = futureSavingsValueView;
		this.annualSavings = annualSavingsValueView;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}
}
