/*
 * Binds a side menu group: a title text and a RecyclerView list, both found once under the root.
 * The static inflate builds a new group from its layout through DataBindingUtil.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.view_side_menu_group. */
public class ViewSideMenuGroupBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView title;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView list;

	public ViewSideMenuGroupBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.title = root.findViewById(R.id.title);
		this.list = root.findViewById(R.id.list);
	}

	/**
	 * Passing the parent lets the root's layout params fit it even when attachToParent is false
	 * and the caller attaches the view later.
	 */
	public static ViewSideMenuGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.view_side_menu_group, parent, attachToParent);
	}
}
