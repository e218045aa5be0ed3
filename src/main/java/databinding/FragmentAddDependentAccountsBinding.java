/*
 * Holds the views of the add-dependent-accounts screen: an accounts list, a card section with two
 * radio buttons, a checkbox row and a submit button. It also stores a view model reference.
 * Nothing in the class reads the view model or attaches listeners, so the caller fills the list
 * and handles the controls.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_add_dependent_accounts. */
public class FragmentAddDependentAccountsBinding extends LayoutBinding {
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView accountsList;
	@NonNull
	public final android.widget.LinearLayout cardSection;
	@NonNull
	public final android.widget.RadioButton radioButtonA;
	@NonNull
	public final android.widget.RadioButton radioButtonB;
	@NonNull
	public final android.widget.Button submitButton;
	/**
	 * Kept only for callers to read back through getViewModel; no view here is updated from it.
	 */
	@Nullable
	public app.profile.viewmodel.DependentEditorViewModel mViewModel;

	@NonNull
	public final android.widget.LinearLayout checkboxLayout;
	@NonNull
	public final android.widget.CheckBox checkboxButton;

	public FragmentAddDependentAccountsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.checkboxLayout = root.findViewById(R.id.checkbox_layout);
		this.checkboxButton = root.findViewById(R.id.checkbox_button);
		this.accountsList = root.findViewById(R.id.accounts_list);
		this.cardSection = root.findViewById(R.id.card_section);
		this.radioButtonA = root.findViewById(R.id.radio_button_a);
		this.radioButtonB = root.findViewById(R.id.radio_button_b);
		this.submitButton = root.findViewById(R.id.submit_button);
	}

	/**
	 * Only stores the reference; unlike the other variable bindings, it calls no invalidateAll and
	 * no views change.
	 */
	public void setViewModel(@Nullable app.profile.viewmodel.DependentEditorViewModel viewModel) {
		mViewModel = viewModel;
	}

	@Nullable
	public app.profile.viewmodel.DependentEditorViewModel getViewModel() {
		return mViewModel;
	}
}
