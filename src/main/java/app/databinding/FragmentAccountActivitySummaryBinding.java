/*
 * Gives the account activity summary fragment its one container view. inflate builds the layout
 * through DataBindingUtil, the constructor keeps the summary LinearLayout, and setVariable accepts
 * no variable id.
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

/**
 * Base of AccountActivityItemSummaryBinding, the binding of
 * R.layout.fragment_account_activity_summary: a titled root holding the summary container. It has
 * no variables.
 */
public abstract class FragmentAccountActivitySummaryBinding extends ViewDataBinding {
	// views
	@NonNull
	public final android.widget.LinearLayout thisAccountActivitySummary;
	public FragmentAccountActivitySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.LinearLayout accountActivityItemSummaryContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		// Only this container is kept as a field, so any other view of the layout has to be
		// reached through getRoot().
		this.thisAccountActivitySummary = accountActivityItemSummaryContainer;
	}

	public static FragmentAccountActivitySummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// With attachToParent true, the inflated root is added to parent. When parent is null
		// there is nothing to attach to, and its layout params are not applied to the root.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_account_activity_summary, parent, attachToParent);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}
}
