package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_dependent_details. */
public class FragmentDependentDetailsBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView editLink;
	@NonNull
	public final android.widget.LinearLayout linkedAccountsSection;
	@NonNull
	public final android.widget.LinearLayout linkedAccountsContainer;
	@Nullable
	public app.dependents.details.DependentDetailsViewModel mViewModel;
	@Nullable
	public com.zenrador.fismobile.model.profile.DependentDetails mDetails;
	@Nullable
	public android.content.res.Resources mResources;

	public FragmentDependentDetailsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.editLink = root.findViewById(R.id.edit_link);
		this.linkedAccountsSection = root.findViewById(R.id.linked_accounts_section);
		this.linkedAccountsContainer = root.findViewById(R.id.linked_accounts_container);
	}

	public static FragmentDependentDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_dependent_details, parent, attachToParent);
	}

	public void setViewModel(@Nullable app.dependents.details.DependentDetailsViewModel viewModel) {
		mViewModel = viewModel;
	}

	@Nullable
	public app.dependents.details.DependentDetailsViewModel getViewModel() {
		return mViewModel;
	}

	public void setDetails(@Nullable com.zenrador.fismobile.model.profile.DependentDetails details) {
		mDetails = details;
	}

	@Nullable
	public com.zenrador.fismobile.model.profile.DependentDetails getDetails() {
		return mDetails;
	}

	public void setResources(@Nullable android.content.res.Resources resources) {
		mResources = resources;
	}

	@Nullable
	public android.content.res.Resources getResources() {
		return mResources;
	}
}
