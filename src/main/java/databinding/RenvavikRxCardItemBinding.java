/*
 * Holds an Rx card list item made of a nested pharmacy address binding, a nested savings summary
 * binding and an action button. A static inflate builds it from renvavik_rx_card_item.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.renvavik_rx_card_item. */
public class RenvavikRxCardItemBinding extends LayoutBinding {
	@NonNull
	public final PharmacyAddressItemBinding contact;
	@NonNull
	public final app.databinding.SavingsSummaryBinding savings;
	@NonNull
	public final android.widget.Button actionButton;

	public RenvavikRxCardItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		// Both included layouts are bound with DataBindingUtil.bind on the views found by id.
		// Their inner views are therefore reached through contact and savings rather than through
		// fields of this binding.
		this.contact = DataBindingUtil.bind(root.findViewById(R.id.contact));
		this.savings = DataBindingUtil.bind(root.findViewById(R.id.savings));
		this.actionButton = root.findViewById(R.id.action_button);
	}

	/**
	 * When attachToParent is true, the inflated view is added to parent.
	 */
	public static RenvavikRxCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.renvavik_rx_card_item, parent, attachToParent);
	}
}
