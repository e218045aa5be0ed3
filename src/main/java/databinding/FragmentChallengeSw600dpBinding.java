package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the sw600dp copy of R.layout.fragment_challenge. */
public class FragmentChallengeSw600dpBinding extends LayoutBinding {
	public FragmentChallengeSw600dpBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
