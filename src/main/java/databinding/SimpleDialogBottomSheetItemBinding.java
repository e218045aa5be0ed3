package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.simple_dialog_bottom_sheet_item. */
public class SimpleDialogBottomSheetItemBinding extends LayoutBinding {
	public SimpleDialogBottomSheetItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
