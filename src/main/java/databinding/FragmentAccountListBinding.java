/*
 * Holds the account list layout's empty-state text and recycler view, found by id under the root.
 * It sets nothing itself, so callers decide when the empty text shows and fill the list. inflate
 * delegates to DataBindingUtil with the caller's parent and attach flag.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_account_list. */
public class FragmentAccountListBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView emptyText;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView list;

	public FragmentAccountListBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.emptyText = root.findViewById(R.id.empty_text);
		this.list = root.findViewById(R.id.list);
	}

	public static FragmentAccountListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_account_list, parent, attachToParent);
	}
}
