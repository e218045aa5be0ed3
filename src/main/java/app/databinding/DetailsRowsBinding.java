/*
 * Abstract base holding the views of a form: a check box, three detail rows and an action button.
 * It also holds a nullable view model that subclasses bind. inflate builds the view tree from the
 * contribution preview layout through DataBindingUtil, which returns the concrete binding class
 * for that layout. The views are fixed at construction, and only the view model can change,
 * through the abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bpc.fismobile.R;

public abstract class DetailsRowsBinding extends ViewDataBinding {
	// views
	@NonNull
	public final android.widget.CheckBox mCheckBox;
	@NonNull
	public final com.zenrador.fismobile.view.common.DetailsRow mFirstRow;
	@NonNull
	public final com.zenrador.fismobile.view.common.DetailsRow mSecondRow;
	@NonNull
	public final com.zenrador.fismobile.view.common.DetailsRow mThirdRow;
	@NonNull
	public final android.widget.Button mActionButton;
	// variables
	public contribution.ContributionPreviewPresenter mViewModel;
	public static final int DEFAULT_FLAG = 0;
	/**
	 * Stores the views a concrete subclass takes from its mapBindings array; the annotations
	 * require that none of them is null.
	 */
	public DetailsRowsBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.CheckBox CheckBox
		, com.zenrador.fismobile.view.common.DetailsRow FirstRow
		, com.zenrador.fismobile.view.common.DetailsRow SecondRow
		, com.zenrador.fismobile.view.common.DetailsRow ThirdRow
		, android.widget.Button ActionButton) {
		super(_bindingComponent, _root, _localFieldCount);
		this.mCheckBox = CheckBox;
		this.mFirstRow = FirstRow;
		this.mSecondRow = SecondRow;
		this.mThirdRow = ThirdRow;
		this.mActionButton = ActionButton;
	}
	/**
	 * getViewModel below reads mViewModel directly, so it returns null until an implementation of
	 * this setter stores a value there.
	 */
	public abstract void setViewModel(@Nullable contribution.ContributionPreviewPresenter ViewModel);

	@Nullable
	public contribution.ContributionPreviewPresenter getViewModel() {
		return mViewModel;
	}

	@NonNull
	public android.widget.CheckBox getCheckBox() {
		return mCheckBox;
	}

	/**
	 * The result is cast to this type where it is returned, so the layout's binding class must
	 * extend it. When attachToParent is false, the parent only supplies layout parameters.
	 */
	public static DetailsRowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_contribution_preview, parent, attachToParent);
	}
}
