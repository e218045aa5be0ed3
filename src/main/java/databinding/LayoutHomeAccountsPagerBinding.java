package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_home_accounts_pager. */
public class LayoutHomeAccountsPagerBinding extends LayoutBinding {
	public LayoutHomeAccountsPagerBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
	}
}
