package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_provider_details. */
public class FragmentProviderDetailsBinding extends LayoutBinding {
	public FragmentProviderDetailsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
