package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_medicine_cabinet_prompt. */
public class FragmentZenviLioPromptBinding extends LayoutBinding {
	public FragmentZenviLioPromptBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
