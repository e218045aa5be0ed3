/*
 * Binds the statement delivery confirmation layout: it gives access to messageText and stores a
 * StatementsViewModel that the binding itself never reads, since LayoutBinding performs no
 * bindings.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_statement_delivery_confirmation. */
public class FragmentStatementDeliveryConfirmationBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView messageText;
	@Nullable
	public app.viewmodel.opportunity.StatementsViewModel mViewModel;

	public FragmentStatementDeliveryConfirmationBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.messageText = root.findViewById(R.id.message_text);
	}

	/**
	 * Only stores the model; messageText gets no text from here, so callers fill it themselves.
	 */
	public void setViewModel(@Nullable app.viewmodel.opportunity.StatementsViewModel viewModel) {
		mViewModel = viewModel;
	}

	@Nullable
	public app.viewmodel.opportunity.StatementsViewModel getViewModel() {
		return mViewModel;
	}
}
