/*
 * Wraps the root of the sw600dp investments layout in a LayoutBinding without finding any child
 * views or binding data.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the sw600dp copy of R.layout.fragment_account_investments. */
public class FragmentAccountInvestmentsSw600dpBinding extends LayoutBinding {
	public FragmentAccountInvestmentsSw600dpBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
