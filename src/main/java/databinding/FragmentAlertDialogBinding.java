/*
 * Binds the alert dialog layout: a title, a description and a container for action views. The
 * caller sets the texts and adds the actions, since no data is bound here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_alert_dialog. */
public class FragmentAlertDialogBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView title;
	@NonNull
	public final android.widget.TextView description;
	@NonNull
	public final android.widget.LinearLayout actions;

	public FragmentAlertDialogBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.title = root.findViewById(R.id.title);
		this.description = root.findViewById(R.id.description);
		this.actions = root.findViewById(R.id.actions);
	}

	/**
	 * Returns the binding for the inflated layout, added to parent only when attachToParent is
	 * true.
	 */
	public static FragmentAlertDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_alert_dialog, parent, attachToParent);
	}
}
