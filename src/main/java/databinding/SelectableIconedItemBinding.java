/*
 * Binds a selectable item made of an icon, a main text and a subtitle, each found by id when the
 * binding is built. The inflate method builds that layout through DataBindingUtil.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.selectable_iconed_item. */
public class SelectableIconedItemBinding extends LayoutBinding {
	@NonNull
	public final android.widget.ImageView selectableIcon;
	@NonNull
	public final android.widget.TextView selectableText;
	@NonNull
	public final android.widget.TextView selectableSubtitle;

	public SelectableIconedItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.selectableIcon = root.findViewById(R.id.selectable_icon);
		this.selectableText = root.findViewById(R.id.selectable_text);
		// The subtitle is a separate view from selectableText, so it can be set or hidden
		// independently.
		this.selectableSubtitle = root.findViewById(R.id.selectable_subtitle);
	}

	public static SelectableIconedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.selectable_iconed_item, parent, attachToParent);
	}
}
