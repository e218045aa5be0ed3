/*
 * Passes the about-us layout's single root to LayoutBinding; it keeps no child views and binds
 * nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_about_us. */
public class FragmentAboutUsBinding extends LayoutBinding {
	public FragmentAboutUsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
