/*
 * Holds the settings screen's item list and version text, found by id in the constructor; nothing
 * is bound here.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_settings. */
public class FragmentSettingsBinding extends LayoutBinding {
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView items;
	@NonNull
	public final android.widget.TextView version;

	public FragmentSettingsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.items = root.findViewById(R.id.items);
		this.version = root.findViewById(R.id.version);
	}

	/**
	 * Binds an already inflated view instead of inflating one; DataBindingUtil returns the binding
	 * for that view tree.
	 */
	public static FragmentSettingsBinding bind(View view) {
		return DataBindingUtil.bind(view);
	}
}
