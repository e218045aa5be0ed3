package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.dialog_list_item. */
public class DialogListItemBinding extends LayoutBinding {
	public DialogListItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}

	public static DialogListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.dialog_list_item, parent, attachToParent);
	}
}
