/*
 * A binding for the sign-up question view that exposes no views; its constructor only passes both
 * arguments to LayoutBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_sign_up_question. */
public class ViewSignUpQuestionBinding extends LayoutBinding {
	public ViewSignUpQuestionBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
