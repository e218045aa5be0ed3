/*
 * Holds the care types grid and the add insurance button of the care fragment layout. A static
 * inflate creates them from find_care_fragment.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.find_care_fragment. */
public class QuanoTixFragmentBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.GridSelectableView careTypesGrid;
	@NonNull
	public final android.widget.Button addInsuranceButton;

	public QuanoTixFragmentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.careTypesGrid = root.findViewById(R.id.care_types_grid);
		this.addInsuranceButton = root.findViewById(R.id.add_insurance_button);
	}

	/**
	 * When attachToParent is false, parent only supplies layout parameters, and the caller must
	 * add the returned root view to a container itself.
	 */
	public static QuanoTixFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.find_care_fragment, parent, attachToParent);
	}
}
