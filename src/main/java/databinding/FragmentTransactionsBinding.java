/*
 * Binds the transactions list layout. It looks up five views and exposes three of them under a
 * second name each. It holds no variables and, through LayoutBinding, performs no bindings, so all
 * behaviour comes from code that uses these fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_transactions. */
public class FragmentTransactionsBinding extends LayoutBinding {
	@NonNull
	public final android.widget.LinearLayout filterLayout;
	@NonNull
	public final android.widget.EditText searchBox;
	@NonNull
	public final android.widget.ImageView searchButton;
	/** The search button under the name the screen gives its listener: it applies the typed search. */
	@NonNull
	public final android.widget.ImageView clearFiltersButton;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView list;
	@NonNull
	public final android.widget.LinearLayout emptyView;
	@NonNull
	public final android.widget.EditText searchInput;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView transactionsList;

	public FragmentTransactionsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.filterLayout = root.findViewById(R.id.filter_layout);
		this.searchBox = root.findViewById(R.id.search_box);
		this.searchButton = root.findViewById(R.id.search_button);
		this.list = root.findViewById(R.id.list);
		this.emptyView = root.findViewById(R.id.empty_view);
		// searchInput, clearFiltersButton and transactionsList are the same objects as searchBox,
		// searchButton and list. A listener or adapter set through one name is seen through the
		// other, and each pair is null together if its id is missing.
		this.searchInput = this.searchBox;
		this.clearFiltersButton = this.searchButton;
		this.transactionsList = this.list;
	}

	public static FragmentTransactionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_transactions, parent, attachToParent);
	}
}
