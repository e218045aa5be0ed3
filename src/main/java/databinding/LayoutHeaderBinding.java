/*
 * Finds the header bar and its menu button image by id in the single root view, keeping both in
 * final fields that callers read.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.layout_header. */
public class LayoutHeaderBinding extends LayoutBinding {
	@NonNull
	public final android.widget.LinearLayout headerBar;
	@NonNull
	public final android.widget.ImageView menuButton;

	public LayoutHeaderBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.headerBar = root.findViewById(R.id.header_bar);
		this.menuButton = root.findViewById(R.id.menu_button);
	}
}
