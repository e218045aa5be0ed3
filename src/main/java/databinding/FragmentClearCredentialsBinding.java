package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/** Binding of R.layout.fragment_clear_credentials. */
public class FragmentClearCredentialsBinding extends LayoutBinding {
	public FragmentClearCredentialsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}

	public static FragmentClearCredentialsBinding bind(View view) {
		return DataBindingUtil.bind(view);
	}
}
