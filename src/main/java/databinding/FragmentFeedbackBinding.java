package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_feedback. */
public class FragmentFeedbackBinding extends LayoutBinding {
	public FragmentFeedbackBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
