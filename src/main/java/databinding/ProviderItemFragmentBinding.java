package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.provider_item_fragment. */
public class ProviderItemFragmentBinding extends LayoutBinding {
	public ProviderItemFragmentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
