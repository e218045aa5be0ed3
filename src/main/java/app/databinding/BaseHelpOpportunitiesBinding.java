package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of HelpOpportunitiesBinding, the binding of R.layout.layout_opportunities_help: one text
 * view. It has no variables; the last constructor argument is not read.
 */
public abstract class BaseHelpOpportunitiesBinding extends ViewDataBinding {
	public BaseHelpOpportunitiesBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.TextView helpOpportunitiesTvWithScore
		, int flags) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}
}
