/*
 * Exposes the single title text view of a bottom sheet list item, found by id in the root.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.simple_dialog_bottom_sheet_item. */
public class SimpleDialogBottomSheetItemBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView title;

	public SimpleDialogBottomSheetItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.title = root.findViewById(R.id.title);
	}
}
