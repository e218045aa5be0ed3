/*
 * Exposes the recycler view that lists all insurances, found by id in the fragment's root. The
 * binding sets no adapter, so whatever fills the list does so through this field.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.find_care_all_insurances_fragment. */
public class QuanoTixAllInsurancesFragmentBinding extends LayoutBinding {
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView insurancesList;

	public QuanoTixAllInsurancesFragmentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.insurancesList = root.findViewById(R.id.insurances_list);
	}
}
