/*
 * Holds the request-card screen's loading indicator and its grid of selectable accounts, found by
 * id when the binding is built. No data is bound here, so the screen shows and fills them itself.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_request_card. */
public class FragmentRequestCardBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.AnimatedLoadingIndicator loadingIndicator;
	@NonNull
	public final com.zenrador.fismobile.view.GridSelectableView accountsGrid;

	public FragmentRequestCardBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.loadingIndicator = root.findViewById(R.id.loading_indicator);
		this.accountsGrid = root.findViewById(R.id.accounts_grid);
	}
}
