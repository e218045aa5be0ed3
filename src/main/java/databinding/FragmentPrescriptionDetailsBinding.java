package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_prescription_details. */
public class FragmentPrescriptionDetailsBinding extends LayoutBinding {
	@NonNull
	public final android.widget.Button firstButton;
	@NonNull
	public final android.widget.Button secondButton;
	@NonNull
	public final android.widget.Button thirdButton;
	@Nullable
	public app.prescription.PrescriptionViewModel mVm;

	public FragmentPrescriptionDetailsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.firstButton = root.findViewById(R.id.first_button);
		this.secondButton = root.findViewById(R.id.second_button);
		this.thirdButton = root.findViewById(R.id.third_button);
	}

	public void setVm(@Nullable app.prescription.PrescriptionViewModel vm) {
		mVm = vm;
	}

	@Nullable
	public app.prescription.PrescriptionViewModel getVm() {
		return mVm;
	}
}
