/*
 * Binds one message-setting item: a titled layout and a grid of selectable options, both found by
 * id in the constructor on a root the caller has already inflated.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_message_setting_item. */
public class FragmentMessageSettingItemBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.TitledLinearLayout titleLayout;
	@NonNull
	public final com.zenrador.fismobile.view.GridSelectableView gridView;

	public FragmentMessageSettingItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.titleLayout = root.findViewById(R.id.title_layout);
		this.gridView = root.findViewById(R.id.grid_view);
	}
}
