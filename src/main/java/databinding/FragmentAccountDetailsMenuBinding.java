/*
 * Exposes the recycler view of the account details menu layout, found by id under the root. It
 * binds no data and has no inflate helper of its own.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_account_details_menu. */
public class FragmentAccountDetailsMenuBinding extends LayoutBinding {
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;

	public FragmentAccountDetailsMenuBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.recyclerView = root.findViewById(R.id.recycler_view);
	}
}
