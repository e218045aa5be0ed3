/*
 * Binds the mark-as-paid layout and exposes its grid of selectable items, found by id on the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_mark_as_paid. */
public class FragmentMarkAsPaidBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.GridSelectableView selectableView;

	public FragmentMarkAsPaidBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.selectableView = root.findViewById(R.id.selectable_view);
	}

	public static FragmentMarkAsPaidBinding inflate(LayoutInflater inflater) {
		// Inflates with no parent and without attaching, so the caller adds the root wherever it
		// is used.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_mark_as_paid, null, false);
	}
}
