/*
 * Shows one dependent's details and lets the user ask for a card. Three settable values feed it:
 * the DependentDetailsViewModel, the DependentDetails to show and the Resources used to label the
 * relationship. Each setter stores its value and calls invalidateAll. bindVariables fills the
 * name, birth date and relationship rows and the two card views, but only once both details and
 * resources are set. The request-card click is wired in the constructor and reads the model and
 * details current at click time.
 */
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
public class FragmentDependentDetailsBinding extends VariableBinding {
	@NonNull
	public final android.widget.TextView editLink;
	@NonNull
	public final com.zenrador.fismobile.view.common.DetailsRow nameRow;
	@NonNull
	public final com.zenrador.fismobile.view.common.DetailsRow birthDateRow;
	@NonNull
	public final com.zenrador.fismobile.view.common.DetailsRow relationshipRow;
	@NonNull
	public final android.widget.TextView cardRequestedText;
	@NonNull
	public final android.widget.Button requestCardButton;
	@NonNull
	public final android.widget.LinearLayout linkedAccountsSection;
	@NonNull
	public final android.widget.LinearLayout linkedAccountsContainer;
	/**
	 * Used only by the request-card click; bindVariables does not read it.
	 */
	@Nullable
	public app.dependents.details.DependentDetailsViewModel mViewModel;
	/**
	 * The source of every row and of the card views; it is also the argument passed to
	 * requestCard.
	 */
	@Nullable
	public com.zenrador.fismobile.model.profile.DependentDetails mDetails;
	/**
	 * Needed to turn the relationship's string resource id into text. Without it bindVariables
	 * does nothing, even when details are set.
	 */
	@Nullable
	public android.content.res.Resources mResources;

	public FragmentDependentDetailsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.editLink = root.findViewById(R.id.edit_link);
		this.nameRow = root.findViewById(R.id.name_row);
		this.birthDateRow = root.findViewById(R.id.birth_date_row);
		this.relationshipRow = root.findViewById(R.id.relationship_row);
		this.cardRequestedText = root.findViewById(R.id.card_requested_text);
		this.requestCardButton = root.findViewById(R.id.request_card_button);
		this.linkedAccountsSection = root.findViewById(R.id.linked_accounts_section);
		this.linkedAccountsContainer = root.findViewById(R.id.linked_accounts_container);
		// The layout's request click asks to confirm a card for the dependent shown.
		requestCardButton.setOnClickListener(v -> {
			// Reads mViewModel and mDetails when clicked rather than when wired, so it always
			// passes the latest details. If no model is set, the click does nothing; if no details
			// are set, requestCard receives null.
			if (mViewModel != null) mViewModel.requestCard(mDetails);
		});
	}

	public static FragmentDependentDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_dependent_details, parent, attachToParent);
	}

	public void setViewModel(@Nullable app.dependents.details.DependentDetailsViewModel viewModel) {
		mViewModel = viewModel;
		invalidateAll();
	}

	@Nullable
	public app.dependents.details.DependentDetailsViewModel getViewModel() {
		return mViewModel;
	}

	/**
	 * Calls invalidateAll so the rows refresh; setting null stops further updates but leaves the
	 * last values shown.
	 */
	public void setDetails(@Nullable com.zenrador.fismobile.model.profile.DependentDetails details) {
		mDetails = details;
		invalidateAll();
	}

	@Nullable
	public com.zenrador.fismobile.model.profile.DependentDetails getDetails() {
		return mDetails;
	}

	/**
	 * Without resources the whole binding pass is skipped, so this must be set alongside the
	 * details for anything to show.
	 */
	public void setResources(@Nullable android.content.res.Resources resources) {
		mResources = resources;
		invalidateAll();
	}

	@Nullable
	public android.content.res.Resources getResources() {
		return mResources;
	}

	/** The dependent's name, birth date and relationship, and whether a card is requested or may be. */
	@Override
	protected void bindVariables() {
		// The name row joins first name, middle initial and last name with single spaces. A null
		// middle initial becomes an empty part, so "Ann", null, "Lee" gives "Ann  Lee", which the
		// whitespace collapse below turns into "Ann Lee".
		com.zenrador.fismobile.model.profile.DependentDetails details = mDetails;
		// Both inputs are required, and the early return leaves every view as last bound.
		if (details == null || mResources == null) {
			return;
		}
		// Runs of spaces left by empty parts collapse to one, as in Dependent.fullName.
		nameRow.setValue((details.getFirstName() + " " + (details.getMiddleInitial() == null ? "" : details.getMiddleInitial())
			+ " " + details.getLastName()).replaceAll("\\s+", " "));
		// A missing birth date shows as an empty string instead of going through
		// DateFormats.format.
		birthDateRow.setValue(details.getBirthDate() == null ? "" : app.ui.DateFormats.format(details.getBirthDate()));
		// The dependent's integer relationship is mapped through
		// EmployeeRelationEnum.Companion.fromInt. A value with no match gives null, and that row
		// is shown empty.
		com.zenrador.fismobile.model.profile.EmployeeRelationEnum relationship =
			com.zenrador.fismobile.model.profile.EmployeeRelationEnum.Companion.fromInt(details.getRelationship());
		relationshipRow.setValue(relationship == null ? ""
			: mResources.getString(com.zenrador.fismobile.model.profile.DependentStatusesKt.stringValue(relationship)));
		// The two card views are driven separately: the requested note follows
		// isIssueCardRequested and the request button follows getCanIssueCard, so both, one or
		// neither may show.
		setVisible(cardRequestedText, details.isIssueCardRequested());
		setVisible(requestCardButton, details.getCanIssueCard());
	}
}
