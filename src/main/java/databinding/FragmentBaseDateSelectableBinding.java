/*
 * Binds the date-selection layout: a title, a message and a date picker. The caller fills the
 * texts and reads or listens to the picker, since nothing is wired here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_base_date_selectable. */
public class FragmentBaseDateSelectableBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView title;
	@NonNull
	public final android.widget.TextView message;
	@NonNull
	public final com.zenrador.fismobile.view.calendar.DatePickerView calendar;

	public FragmentBaseDateSelectableBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.title = root.findViewById(R.id.title);
		this.message = root.findViewById(R.id.message);
		this.calendar = root.findViewById(R.id.calendar);
	}

	/**
	 * DataBindingUtil inflates the layout and returns this binding; attachToParent controls
	 * whether the root is added to parent.
	 */
	public static FragmentBaseDateSelectableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_base_date_selectable, parent, attachToParent);
	}
}
