/*
 * A binding for the summary section that exposes no views; its constructor only passes both
 * arguments to LayoutBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_summary_section. */
public class ViewSummarySectionBinding extends LayoutBinding {
	public ViewSummarySectionBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
