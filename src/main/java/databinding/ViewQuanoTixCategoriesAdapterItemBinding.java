/*
 * Wraps one categories list row: the constructor looks up the category text view under the given
 * root once, so callers can set its text without searching again.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.view_find_care_categories_adapter_item. */
public class ViewQuanoTixCategoriesAdapterItemBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView categoryText;

	public ViewQuanoTixCategoriesAdapterItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.categoryText = root.findViewById(R.id.category_text);
	}
}
