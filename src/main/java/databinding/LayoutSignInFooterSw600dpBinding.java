package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the sw600dp copy of R.layout.layout_sign_in_footer. */
public class LayoutSignInFooterSw600dpBinding extends LayoutBinding {
	public LayoutSignInFooterSw600dpBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
