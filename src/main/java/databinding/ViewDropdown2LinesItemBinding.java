/*
 * Holds the title and subtitle text views of a two-line dropdown row, looked up once at
 * construction so adapters can fill them directly.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.view_dropdown_2_lines_item. */
public class ViewDropdown2LinesItemBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView dropdownItemTitle;
	@NonNull
	public final android.widget.TextView dropdownItemSub;

	public ViewDropdown2LinesItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.dropdownItemTitle = root.findViewById(R.id.dropdown_item_title);
		this.dropdownItemSub = root.findViewById(R.id.dropdown_item_sub);
	}
}
