package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_dependent_details. */
public class FragmentDependentDetailsBinding extends LayoutBinding {
	public FragmentDependentDetailsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}

	public static FragmentDependentDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_dependent_details, parent, attachToParent);
	}
}
