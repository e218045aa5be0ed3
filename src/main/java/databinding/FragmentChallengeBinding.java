package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_challenge. */
public class FragmentChallengeBinding extends LayoutBinding {
	public FragmentChallengeBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
