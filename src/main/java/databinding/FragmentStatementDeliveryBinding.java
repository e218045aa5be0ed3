/*
 * Binds the statement delivery layout, exposing its deliveryOptions grid and holding a
 * StatementsViewModel. LayoutBinding's executeBindings and invalidateAll are empty, so
 * setViewModel only stores the model for getViewModel and nothing here pushes model data onto the
 * grid.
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

/** Binding of R.layout.fragment_statement_delivery. */
public class FragmentStatementDeliveryBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.GridSelectableView deliveryOptions;
	/**
	 * LayoutBinding's setVariable returns false, so this field is filled only through the typed
	 * setter, never by generic setVariable calls.
	 */
	@Nullable
	public app.viewmodel.opportunity.StatementsViewModel mViewModel;

	public FragmentStatementDeliveryBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.deliveryOptions = root.findViewById(R.id.delivery_options);
	}

	public static FragmentStatementDeliveryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_statement_delivery, parent, attachToParent);
	}

	public void setViewModel(@Nullable app.viewmodel.opportunity.StatementsViewModel viewModel) {
		mViewModel = viewModel;
	}

	@Nullable
	public app.viewmodel.opportunity.StatementsViewModel getViewModel() {
		return mViewModel;
	}
}
