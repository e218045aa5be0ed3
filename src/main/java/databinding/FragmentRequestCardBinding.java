package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_request_card. */
public class FragmentRequestCardBinding extends LayoutBinding {
	public FragmentRequestCardBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
