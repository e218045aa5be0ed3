/*
 * Keeps the header container and back button of the login activity layout, both found by id under
 * the root.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.activity_login. */
public class ActivityLoginBinding extends LayoutBinding {
	@NonNull
	public final android.widget.LinearLayout headerView;
	@NonNull
	public final android.widget.ImageView backButton;

	/**
	 * No inflate helper here; the binding is built from an already inflated root.
	 */
	public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.headerView = root.findViewById(R.id.header_view);
		this.backButton = root.findViewById(R.id.back_button);
	}
}
