package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_sign_up_questions. */
public class FragmentSignUpQuestionsBinding extends LayoutBinding {
	public FragmentSignUpQuestionsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
