/*
 * Keeps the date text of the date row in the repayment account activity list, found by id under
 * the root in the constructor.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.adapter_repayment_account_activity_date. */
public class AdapterRepaymentAccountActivityDateBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView dateText;

	public AdapterRepaymentAccountActivityDateBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.dateText = root.findViewById(R.id.date_text);
	}
}
