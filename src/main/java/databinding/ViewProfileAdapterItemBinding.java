/*
 * Exposes the single title text view of a profile adapter item, under two field names, and adds a
 * static inflate helper.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.view_profile_adapter_item. */
public class ViewProfileAdapterItemBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView title;
	@NonNull
	public final android.widget.TextView text1;

	public ViewProfileAdapterItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.title = root.findViewById(R.id.title);
		// text1 is the same TextView as title, so writing through either field changes the same
		// view.
		this.text1 = this.title;
	}

	/**
	 * Inflates through DataBindingUtil with this layout's id; attachToParent decides whether the
	 * new view is added to parent.
	 */
	public static ViewProfileAdapterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.view_profile_adapter_item, parent, attachToParent);
	}
}
