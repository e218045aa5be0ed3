/*
 * Holds the label text view of one dialog list row. Rows are created through inflate, which gives
 * the layout id to DataBindingUtil so that it builds this binding around the inflated root.
 * Callers then set the label text themselves.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.dialog_list_item. */
public class DialogListItemBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView label;

	public DialogListItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.label = root.findViewById(R.id.label);
	}

	public static DialogListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.dialog_list_item, parent, attachToParent);
	}
}
