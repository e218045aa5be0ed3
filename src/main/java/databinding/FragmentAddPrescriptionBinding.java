package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_add_prescription. */
public class FragmentAddPrescriptionBinding extends LayoutBinding {
	@NonNull
	public final android.widget.Button primaryButton;
	@NonNull
	public final android.widget.Button secondaryButton;
	@Nullable
	public app.prescription.PrescriptionViewModel mViewModel;

	public FragmentAddPrescriptionBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.primaryButton = root.findViewById(R.id.primary_button);
		this.secondaryButton = root.findViewById(R.id.secondary_button);
	}

	public static FragmentAddPrescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_add_prescription, parent, attachToParent);
	}

	public void setViewModel(@Nullable app.prescription.PrescriptionViewModel viewModel) {
		mViewModel = viewModel;
	}

	@Nullable
	public app.prescription.PrescriptionViewModel getViewModel() {
		return mViewModel;
	}
}
