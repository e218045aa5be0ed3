/*
 * Gives direct access to a hint text view and a ViewPager in the savings selection layout, both
 * found by id in the constructor. The static inflate method builds that layout through
 * DataBindingUtil and returns it as this binding type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.savings_selection_fragment. */
public class SavingsSelectionFragmentBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView helpfulHint;
	@NonNull
	public final androidx.viewpager.widget.ViewPager pager;

	public SavingsSelectionFragmentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.helpfulHint = root.findViewById(R.id.helpful_hint);
		this.pager = root.findViewById(R.id.pager);
	}

	/**
	 * With attachToParent true the new root is added to parent; with false, parent only supplies
	 * layout params and may be null.
	 */
	public static SavingsSelectionFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.savings_selection_fragment, parent, attachToParent);
	}
}
