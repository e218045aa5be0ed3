package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.simple_dialog_bottom_sheet_dialog_layout. */
public class SimpleDialogBottomSheetDialogLayoutBinding extends LayoutBinding {
	public SimpleDialogBottomSheetDialogLayoutBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
	}
}
