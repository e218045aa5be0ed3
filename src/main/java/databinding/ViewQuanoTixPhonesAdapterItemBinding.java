package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_find_care_phones_adapter_item. */
public class ViewQuanoTixPhonesAdapterItemBinding extends LayoutBinding {
	public ViewQuanoTixPhonesAdapterItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
