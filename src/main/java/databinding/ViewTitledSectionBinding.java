/*
 * A binding for the titled section layout that exposes no views; its constructor only passes both
 * arguments to LayoutBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_titled_section. */
public class ViewTitledSectionBinding extends LayoutBinding {
	public ViewTitledSectionBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
