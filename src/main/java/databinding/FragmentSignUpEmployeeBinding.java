package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_sign_up_employee. */
public class FragmentSignUpEmployeeBinding extends LayoutBinding {
	@NonNull
	public final android.widget.EditText searchInput;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView employerList;
	@NonNull
	public final android.widget.Button submitButton;
	@NonNull
	public final android.widget.EditText searchKeyField;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView resultsList;
	@Nullable
	public Object mViewModel;

	public FragmentSignUpEmployeeBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.searchInput = root.findViewById(R.id.search_input);
		this.employerList = root.findViewById(R.id.employer_list);
		this.submitButton = root.findViewById(R.id.submit_button);
		this.searchKeyField = this.searchInput;
		this.resultsList = this.employerList;
	}

	public static FragmentSignUpEmployeeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_employee, parent, attachToParent);
	}

	public void setViewModel(@Nullable Object viewModel) {
		mViewModel = viewModel;
	}

	@Nullable
	public Object getViewModel() {
		return mViewModel;
	}
}
