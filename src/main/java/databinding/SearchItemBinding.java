/*
 * Binds a search row whose LinearLayout root holds a single text view, and exposes that view and
 * that root under several field names.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.search_item. */
public class SearchItemBinding extends LayoutBinding {
	@NonNull
	public final android.widget.LinearLayout container;
	@NonNull
	public final android.widget.TextView text;
	@NonNull
	public final android.widget.TextView titleText;
	@NonNull
	public final android.widget.TextView itemName;
	@NonNull
	public final android.widget.TextView title;
	@NonNull
	public final android.widget.LinearLayout root;

	public SearchItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		// The cast requires the layout's root element to be a LinearLayout; any other root throws
		// ClassCastException here.
		this.container = (android.widget.LinearLayout) root;
		this.text = root.findViewById(R.id.text);
		// titleText, itemName and title all point at the same TextView as text, so writing through
		// any one changes that single view; root likewise equals container.
		this.titleText = this.text;
		this.itemName = this.text;
		this.title = this.text;
		this.root = this.container;
	}

	public static SearchItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.search_item, parent, attachToParent);
	}
}
