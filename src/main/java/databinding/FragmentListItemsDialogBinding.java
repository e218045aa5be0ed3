/*
 * Binds the list-items dialog layout, exposing its title text, the RecyclerView of items and the
 * confirm button. The constructor looks up each by id on the inflated root, and inflate gets the
 * binding through DataBindingUtil.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_list_items_dialog. */
public class FragmentListItemsDialogBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView titleText;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView itemList;
	@NonNull
	public final android.widget.Button confirmButton;

	public FragmentListItemsDialogBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.titleText = root.findViewById(R.id.title_text);
		this.itemList = root.findViewById(R.id.item_list);
		this.confirmButton = root.findViewById(R.id.confirm_button);
	}

	public static FragmentListItemsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// attachToParent decides whether the dialog root is added to parent right away or only
		// takes its layout parameters from it.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_list_items_dialog, parent, attachToParent);
	}
}
