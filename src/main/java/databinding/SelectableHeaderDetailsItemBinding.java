/*
 * Binds a selectable item that shows a header and a details line, two separate text views found by
 * id. The inflate method builds the layout through DataBindingUtil.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.selectable_header_details_item. */
public class SelectableHeaderDetailsItemBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView selectableHeader;
	@NonNull
	public final android.widget.TextView selectableDetails;

	public SelectableHeaderDetailsItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.selectableHeader = root.findViewById(R.id.selectable_header);
		// Both ids must be present under root; an id missing from the root's tree leaves its field
		// null.
		this.selectableDetails = root.findViewById(R.id.selectable_details);
	}

	public static SelectableHeaderDetailsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.selectable_header_details_item, parent, attachToParent);
	}
}
