/*
 * Binds a side menu row that shows an icon: the icon image and the title text are found once under
 * the root. The static inflate builds the row from its layout through DataBindingUtil.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.view_side_menu_icon_item. */
public class ViewSideMenuIconItemBinding extends LayoutBinding {
	@NonNull
	public final android.widget.ImageView icon;
	@NonNull
	public final android.widget.TextView title;

	public ViewSideMenuIconItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.icon = root.findViewById(R.id.icon);
		this.title = root.findViewById(R.id.title);
	}

	/**
	 * Passing the parent lets the root's layout params fit it even when attachToParent is false
	 * and the caller attaches the view later.
	 */
	public static ViewSideMenuIconItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.view_side_menu_icon_item, parent, attachToParent);
	}
}
