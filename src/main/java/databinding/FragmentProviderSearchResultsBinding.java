package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_provider_search_results. */
public class FragmentProviderSearchResultsBinding extends LayoutBinding {
	public FragmentProviderSearchResultsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
