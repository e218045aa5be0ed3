/*
 * Binds the search bar: the constructor finds the text field and the search button under the root
 * once, and exposes the field under two names.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.view_search_edit_text. */
public class ViewSearchEditTextBinding extends LayoutBinding {
	@NonNull
	public final android.widget.EditText searchEditTextField;
	@NonNull
	public final android.widget.ImageView searchButton;
	@NonNull
	public final android.widget.EditText searchInput;

	public ViewSearchEditTextBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.searchEditTextField = root.findViewById(R.id.search_edit_text_field);
		this.searchButton = root.findViewById(R.id.search_button);
		// searchInput is the same EditText object as searchEditTextField, so reading or changing
		// either one affects the same field.
		this.searchInput = this.searchEditTextField;
	}
}
