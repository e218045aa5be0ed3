/*
 * Abstract base holding a funding calculator screen's title text, calculator chart view, two
 * LinearLayout containers and footer text. It also holds a view model that subclasses bind through
 * the abstract setter. The views are stored once in final fields, and only mViewModel can change
 * later.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FundingCalculatorBinding2 extends ViewDataBinding {
	// views
	@NonNull
	public final android.widget.TextView mTitleText;
	@NonNull
	public final com.zenrador.fismobile.view.chart.FundingCalculatorManual mCalculator;
	@NonNull
	public final LinearLayout mFirstContainer;
	@NonNull
	public final TextView mFooterText;
	@NonNull
	public final LinearLayout mSecondContainer;
	// variables
	public app.jalletec.FundingCalculatorViewModel mViewModel;
	public static final int DEFAULT_FLAG = 0;
	/**
	 * Subclasses must pass the views in this parameter order, which differs from the field order:
	 * the card view comes before the containers, and the footer comes last.
	 */
	public FundingCalculatorBinding2(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.TextView titleText
		, com.zenrador.fismobile.view.chart.FundingCalculatorManual calculator
		, androidx.cardview.widget.CardView cardView
		, LinearLayout firstContainer
		, LinearLayout secondContainer
		, TextView footerText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.mTitleText = titleText;
		this.mCalculator = calculator;
		this.mFirstContainer = firstContainer;
		this.mSecondContainer = secondContainer;
		this.mFooterText = footerText;
	}
	/**
	 * Implementations receive null as well as a model; the base class itself never assigns
	 * mViewModel.
	 */
	public abstract void setViewModel(@Nullable app.jalletec.FundingCalculatorViewModel ViewModel);
}
