/*
 * Holds the two views of the chronic-conditions step, a GridSelectableView and an
 * OnboardingSkipButtonView, found by id in the constructor. No data or listeners are set here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_chronic_conditions_selector. */
public class FragmentChronicConditionsSelectorBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.GridSelectableView yesNoSelector;
	@NonNull
	public final com.zenrador.fismobile.view.OnboardingSkipButtonView skipButton;

	public FragmentChronicConditionsSelectorBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.yesNoSelector = root.findViewById(R.id.yes_no_selector);
		this.skipButton = root.findViewById(R.id.skip_button);
	}

	/**
	 * Inflates the layout through DataBindingUtil; parent supplies layout params and receives the
	 * root only when attachToParent is true.
	 */
	public static FragmentChronicConditionsSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_chronic_conditions_selector, parent, attachToParent);
	}
}
