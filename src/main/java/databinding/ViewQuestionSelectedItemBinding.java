/*
 * A binding for the selected question item that exposes no views; its constructor only passes both
 * arguments to LayoutBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_question_selected_item. */
public class ViewQuestionSelectedItemBinding extends LayoutBinding {
	public ViewQuestionSelectedItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
