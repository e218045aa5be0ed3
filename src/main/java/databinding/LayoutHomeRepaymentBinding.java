/*
 * Finds the container, message text and action button of the home repayment layout by id in the
 * one root view it is given. Each field is set once, in the constructor.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.layout_home_repayment. */
public class LayoutHomeRepaymentBinding extends LayoutBinding {
	@NonNull
	public final android.widget.LinearLayout container;
	@NonNull
	public final android.widget.TextView messageText;
	@NonNull
	public final android.widget.Button actionButton;

	public LayoutHomeRepaymentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.container = root.findViewById(R.id.container);
		this.messageText = root.findViewById(R.id.message_text);
		this.actionButton = root.findViewById(R.id.action_button);
	}
}
