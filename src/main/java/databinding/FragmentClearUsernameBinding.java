package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/** Binding of R.layout.fragment_clear_username. */
public class FragmentClearUsernameBinding extends LayoutBinding {
	public FragmentClearUsernameBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}

	public static FragmentClearUsernameBinding bind(View view) {
		return DataBindingUtil.bind(view);
	}
}
