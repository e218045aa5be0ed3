/*
 * Binds a selectable list item built around one CheckedTextView, found by id and exposed as
 * selectableText. The inflate method creates the layout through DataBindingUtil.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.selectable_checked_item. */
public class SelectableCheckedItemBinding extends LayoutBinding {
	@NonNull
	public final android.widget.CheckedTextView selectableText;

	public SelectableCheckedItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.selectableText = root.findViewById(R.id.selectable_text);
	}

	/**
	 * Passing false for attachToParent leaves adding the root to parent to the caller.
	 */
	public static SelectableCheckedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.selectable_checked_item, parent, attachToParent);
	}
}
