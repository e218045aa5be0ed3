package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_sign_in_footer. */
public class LayoutSignInFooterBinding extends LayoutBinding {
	public LayoutSignInFooterBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
