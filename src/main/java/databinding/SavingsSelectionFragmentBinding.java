package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.savings_selection_fragment. */
public class SavingsSelectionFragmentBinding extends LayoutBinding {
	public SavingsSelectionFragmentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}

	public static SavingsSelectionFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.savings_selection_fragment, parent, attachToParent);
	}
}
