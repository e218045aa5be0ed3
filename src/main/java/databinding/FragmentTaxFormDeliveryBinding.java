/*
 * Binds the tax form delivery layout. It looks up the option grid and the submit button, and on
 * setViewModel routes submit clicks to the model's upload(). Apart from that click, the model is
 * held only for getViewModel, because LayoutBinding performs no bindings.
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

/** Binding of R.layout.fragment_tax_form_delivery. */
public class FragmentTaxFormDeliveryBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.GridSelectableView optionGrid;
	@NonNull
	public final android.widget.Button submitButton;
	@Nullable
	public app.viewmodel.opportunity.TaxFormsViewModel mViewModel;

	public FragmentTaxFormDeliveryBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.optionGrid = root.findViewById(R.id.option_grid);
		this.submitButton = root.findViewById(R.id.submit_button);
	}

	public static FragmentTaxFormDeliveryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_tax_form_delivery, parent, attachToParent);
	}

	/**
	 * Passing null removes the click listener, and each call replaces the one before. The lambda
	 * captures the viewModel argument rather than the field, so a later direct write to mViewModel
	 * does not redirect clicks.
	 */
	public void setViewModel(@Nullable app.viewmodel.opportunity.TaxFormsViewModel viewModel) {
		mViewModel = viewModel;
		// The layout's submit click: the picked delivery is stored.
		submitButton.setOnClickListener(viewModel == null ? null : v -> viewModel.upload());
	}

	@Nullable
	public app.viewmodel.opportunity.TaxFormsViewModel getViewModel() {
		return mViewModel;
	}
}
