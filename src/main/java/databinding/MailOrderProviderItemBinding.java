/*
 * Holds the views of a mail-order provider list item: an included savings summary, kept as its own
 * nested binding, and an action button.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.mail_order_provider_item. */
public class MailOrderProviderItemBinding extends LayoutBinding {
	@NonNull
	public final app.databinding.SavingsSummaryBinding savings;
	@NonNull
	public final android.widget.Button actionButton;

	public MailOrderProviderItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		// DataBindingUtil.bind attaches a binding to the included view with id savings. The
		// summary's inner views are then reached through this field.
		this.savings = DataBindingUtil.bind(root.findViewById(R.id.savings));
		this.actionButton = root.findViewById(R.id.action_button);
	}

	/**
	 * Inflates mail_order_provider_item through DataBindingUtil and returns its binding. When
	 * attachToParent is true, the new view is also added to parent.
	 */
	public static MailOrderProviderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.mail_order_provider_item, parent, attachToParent);
	}
}
