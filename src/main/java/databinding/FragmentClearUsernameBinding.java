/*
 * Holds the agree button of the clear-username layout. It is obtained by binding an already
 * inflated view, and no click handling is set here.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_clear_username. */
public class FragmentClearUsernameBinding extends LayoutBinding {
	@NonNull
	public final android.widget.Button agree;

	public FragmentClearUsernameBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.agree = root.findViewById(R.id.agree);
	}

	/**
	 * Binds an existing root view rather than inflating a new one.
	 */
	public static FragmentClearUsernameBinding bind(View view) {
		return DataBindingUtil.bind(view);
	}
}
