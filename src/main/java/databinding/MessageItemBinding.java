package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.message_item. */
public class MessageItemBinding extends LayoutBinding {
	public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
