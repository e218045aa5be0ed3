/*
 * Holds the confirm button of the contribution-confirmation layout, found by id. No click handling
 * is set here.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_contribution_confirmation. */
public class FragmentContributionConfirmationBinding extends LayoutBinding {
	@NonNull
	public final android.widget.Button confirm;

	public FragmentContributionConfirmationBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.confirm = root.findViewById(R.id.confirm);
	}
}
