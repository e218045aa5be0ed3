package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_message. */
public class FragmentMessageBinding extends LayoutBinding {
	public FragmentMessageBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
