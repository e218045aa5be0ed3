/*
 * Exposes the header text and the RecyclerView list of a bottom sheet layout built from several
 * root views.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.simple_dialog_bottom_sheet_dialog_layout. */
public class SimpleDialogBottomSheetDialogLayoutBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView header;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView list;

	public SimpleDialogBottomSheetDialogLayoutBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
		// Only the first root is searched, so header and list must both sit under roots[0]; an
		// empty array throws ArrayIndexOutOfBoundsException.
		View root = roots[0];
		this.header = root.findViewById(R.id.header);
		this.list = root.findViewById(R.id.list);
	}
}
