/*
 * Holds the hint text and the DatePickerView of the contribution-date layout, both found by id. No
 * date, range or listener is set here.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_contribution_date. */
public class FragmentContributionDateBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView hint;
	@NonNull
	public final com.zenrador.fismobile.view.calendar.DatePickerView calendar;

	public FragmentContributionDateBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.hint = root.findViewById(R.id.hint);
		this.calendar = root.findViewById(R.id.calendar);
	}
}
