/*
 * Binds the tax form delivery confirmation layout, exposing messageText and holding a
 * TaxFormsViewModel. The model is kept for getViewModel only: LayoutBinding's empty
 * executeBindings means nothing here writes the message, and its setVariable returning false means
 * the model is set only through this typed setter.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_tax_form_delivery_confirmation. */
public class FragmentTaxFormDeliveryConfirmationBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView messageText;
	@Nullable
	public app.viewmodel.opportunity.TaxFormsViewModel mViewModel;

	public FragmentTaxFormDeliveryConfirmationBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.messageText = root.findViewById(R.id.message_text);
	}

	public static FragmentTaxFormDeliveryConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_tax_form_delivery_confirmation, parent, attachToParent);
	}

	/**
	 * No invalidate follows the store, and none would help, since LayoutBinding's invalidateAll is
	 * empty.
	 */
	public void setViewModel(@Nullable app.viewmodel.opportunity.TaxFormsViewModel viewModel) {
		mViewModel = viewModel;
	}

	@Nullable
	public app.viewmodel.opportunity.TaxFormsViewModel getViewModel() {
		return mViewModel;
	}
}
