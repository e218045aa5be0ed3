/*
 * Binds the plain selectable item, one text view found by id, and inflates its layout through
 * DataBindingUtil.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.selectable_item. */
public class SelectableItemBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView selectableText;

	public SelectableItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.selectableText = root.findViewById(R.id.selectable_text);
	}

	/**
	 * The parent only lends its layout params unless attachToParent is true.
	 */
	public static SelectableItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.selectable_item, parent, attachToParent);
	}
}
