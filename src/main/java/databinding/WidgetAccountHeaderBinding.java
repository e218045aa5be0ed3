/*
 * Binds an account header with a checkbox and a title text, found once under the root. The static
 * inflate creates it through DataBindingUtil for a given parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.widget_account_header. */
public class WidgetAccountHeaderBinding extends LayoutBinding {
	@NonNull
	public final android.widget.CheckBox checkbox;
	@NonNull
	public final android.widget.CheckBox expandCheckbox;
	@NonNull
	public final android.widget.TextView title;
	@NonNull
	public final android.widget.TextView titleText;

	public WidgetAccountHeaderBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.checkbox = root.findViewById(R.id.checkbox);
		// expandCheckbox and checkbox are one CheckBox object under two names, so a check made
		// through either name shows on both.
		this.expandCheckbox = this.checkbox;
		this.title = root.findViewById(R.id.title);
		// titleText and title likewise name the same TextView, so text set through one is what the
		// other returns.
		this.titleText = this.title;
	}

	public static WidgetAccountHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.widget_account_header, parent, attachToParent);
	}
}
