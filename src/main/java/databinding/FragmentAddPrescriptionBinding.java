package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_add_prescription. */
public class FragmentAddPrescriptionBinding extends LayoutBinding {
	public FragmentAddPrescriptionBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}

	public static FragmentAddPrescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_add_prescription, parent, attachToParent);
	}
}
