package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_pharmacy_name_search. */
public class FragmentPharmacyNameSearchBinding extends LayoutBinding {
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView resultsList;

	public FragmentPharmacyNameSearchBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.resultsList = root.findViewById(R.id.results_list);
	}
}
