/*
 * Binds the opportunities subtitle layout without exposing any child views; only the base class
 * receives the component and root.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_opportunities_subtitle. */
public class LayoutOpportunitiesSubtitleBinding extends LayoutBinding {
	public LayoutOpportunitiesSubtitleBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
