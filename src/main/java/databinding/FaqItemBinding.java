package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.faq_item. */
public class FaqItemBinding extends LayoutBinding {
	public FaqItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
