/*
 * Exposes the reimbursement method selector's grid of choices and its save and skip buttons, each
 * found once by id, to the screen that drives them; no data is bound here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_reimbursement_method_selector. */
public class FragmentReimbursementMethodSelectorBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.GridSelectableView methodsGrid;
	@NonNull
	public final android.widget.Button saveButton;
	@NonNull
	public final android.widget.Button skipButton;

	public FragmentReimbursementMethodSelectorBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.methodsGrid = root.findViewById(R.id.methods_grid);
		this.saveButton = root.findViewById(R.id.save_button);
		this.skipButton = root.findViewById(R.id.skip_button);
	}

	/**
	 * Static entry that inflates the layout; DataBindingUtil builds this binding for it, and
	 * attachToParent decides whether the root is added to parent.
	 */
	public static FragmentReimbursementMethodSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_reimbursement_method_selector, parent, attachToParent);
	}
}
