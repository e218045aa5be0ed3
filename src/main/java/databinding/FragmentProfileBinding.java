/*
 * Binds the profile screen. The constructor finds each view once by id. A profile user given
 * through setUser is written into the name, contact, address and employer texts when bindVariables
 * runs. setUser and setViewModel both mark every binding stale so that pass runs again, while
 * setResources only stores its value. Only the user drives text here; the view model, the
 * resources and the remaining views, such as the dependents and contributions lists, are held for
 * callers that fill them.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_profile. */
public class FragmentProfileBinding extends VariableBinding {
	@NonNull
	public final android.widget.TextView nameText;
	@NonNull
	public final android.widget.TextView emailText;
	@NonNull
	public final android.widget.TextView phoneText;
	@NonNull
	public final android.widget.TextView addressText;
	@NonNull
	public final android.widget.TextView cityStateZipText;
	@NonNull
	public final android.widget.TextView employerText;
	@NonNull
	public final android.widget.TextView personalInfoLink;
	@NonNull
	public final com.zenrador.fismobile.view.common.DetailsRow accountStatus;
	@NonNull
	public final android.widget.Button accountValidationButton;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView dependentsList;
	@NonNull
	public final android.widget.TextView addDependentHint;
	@NonNull
	public final android.widget.Button addDependentButton;
	@NonNull
	public final android.widget.LinearLayout hsaContributionsSection;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView hsaContributionsList;
	@NonNull
	public final android.widget.Button hsaContributionsButton;
	@Nullable
	public app.profile.viewmodel.ProfileViewModel mViewModel;
	@Nullable
	public com.zenrador.fismobile.model.profile.ProfileUser mUser;

	public FragmentProfileBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.nameText = root.findViewById(R.id.name_text);
		this.emailText = root.findViewById(R.id.email_text);
		this.phoneText = root.findViewById(R.id.phone_text);
		this.addressText = root.findViewById(R.id.address_text);
		this.cityStateZipText = root.findViewById(R.id.city_state_zip_text);
		this.employerText = root.findViewById(R.id.employer_text);
		this.personalInfoLink = root.findViewById(R.id.personal_info_link);
		this.accountStatus = root.findViewById(R.id.account_status);
		this.accountValidationButton = root.findViewById(R.id.account_validation_button);
		this.dependentsList = root.findViewById(R.id.dependents_list);
		this.addDependentHint = root.findViewById(R.id.add_dependent_hint);
		this.addDependentButton = root.findViewById(R.id.add_dependent_button);
		this.hsaContributionsSection = root.findViewById(R.id.hsa_contributions_section);
		this.hsaContributionsList = root.findViewById(R.id.hsa_contributions_list);
		this.hsaContributionsButton = root.findViewById(R.id.hsa_contributions_button);
	}

	public void setViewModel(@Nullable app.profile.viewmodel.ProfileViewModel viewModel) {
		mViewModel = viewModel;
		invalidateAll();
	}

	@Nullable
	public app.profile.viewmodel.ProfileViewModel getViewModel() {
		return mViewModel;
	}

	/**
	 * Stored for callers only; setting it does not trigger a rebind.
	 */
	@Nullable
	public android.content.res.Resources mResources;

	public void setResources(@Nullable android.content.res.Resources resources) {
		mResources = resources;
	}

	@Nullable
	public android.content.res.Resources getResources() {
		return mResources;
	}

	public void setUser(@Nullable com.zenrador.fismobile.model.profile.ProfileUser user) {
		mUser = user;
		invalidateAll();
	}

	@Nullable
	public com.zenrador.fismobile.model.profile.ProfileUser getUser() {
		return mUser;
	}

	@Override
	protected void bindVariables() {
		com.zenrador.fismobile.model.profile.ProfileUser user = mUser;
		// With no user set, the texts keep whatever they already show.
		if (user == null) {
			return;
		}
		// Joins first name, middle initial and last name, then replaces a double space and trims;
		// "First", "" and "Last" give "First  Last", which becomes "First Last".
		setText(nameText, (user.getFirstName() + " " + user.getMiddleInitial() + " " + user.getLastName()).replace("  ", " ").trim());
		setText(emailText, user.getEmail());
		setText(phoneText, user.getPhone());
		// An empty second address line leaves a trailing space, which trim drops.
		setText(addressText, (user.getAddressLine1() + " " + user.getAddressLine2()).trim());
		// Only outer spaces are trimmed, so a missing city or state still leaves the comma and
		// inner space in place.
		setText(cityStateZipText, (user.getCity() + ", " + user.getState() + " " + user.getZip()).trim());
		setText(employerText, user.getEmployerName());
	}
}
