package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.find_care_search_fragment. */
public class QuanoTixSearchFragmentBinding extends LayoutBinding {
	@NonNull
	public final android.widget.LinearLayout specialistLayout;
	@NonNull
	public final android.widget.LinearLayout procedureLayout;
	@NonNull
	public final android.widget.EditText zipField;
	@NonNull
	public final android.widget.LinearLayout locationLayout;
	@Nullable
	public app.care.viewmodel.QuanoTixViewModel mQuanoTixViewModel;

	public QuanoTixSearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.specialistLayout = root.findViewById(R.id.specialist_layout);
		this.procedureLayout = root.findViewById(R.id.procedure_layout);
		this.zipField = root.findViewById(R.id.zip_field);
		this.locationLayout = root.findViewById(R.id.location_layout);
	}

	public static QuanoTixSearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.find_care_search_fragment, parent, attachToParent);
	}

	public void setQuanoTixViewModel(@Nullable app.care.viewmodel.QuanoTixViewModel quanoTixViewModel) {
		mQuanoTixViewModel = quanoTixViewModel;
	}

	@Nullable
	public app.care.viewmodel.QuanoTixViewModel getQuanoTixViewModel() {
		return mQuanoTixViewModel;
	}
}
