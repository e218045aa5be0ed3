/*
 * Holds direct references to the views of the eligible-expenses screen, each looked up once by id
 * from the root in the constructor, so callers reach them as fields instead of searching the view
 * tree again. Two fields are second names for views already found: out_of_period is the same
 * TextView as outOfPeriod, and expensesList is the same RecyclerView as list. The static inflate
 * builds the layout detached from any parent and lets DataBindingUtil create the binding for it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_eligible_expenses. */
public class FragmentEligibleExpensesBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView planSpinnerLabel;
	@NonNull
	public final android.widget.TextView planSpinnerTitle;
	@NonNull
	public final com.zenrador.fismobile.view.AlwaysSelectableSpinner planSpinner;
	@NonNull
	public final android.widget.TextView planNameText;
	@NonNull
	public final android.widget.LinearLayout listDropdown;
	@NonNull
	public final android.widget.TextView flagged;
	@NonNull
	public final android.widget.TextView pending;
	@NonNull
	public final android.widget.TextView declined;
	@NonNull
	public final android.widget.TextView outOfPeriod;
	@NonNull
	public final com.zenrador.fismobile.view.SearchEditText searchExpenses;
	@NonNull
	public final android.widget.LinearLayout content;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView list;
	@NonNull
	public final android.widget.LinearLayout emptyList;
	@NonNull
	public final android.widget.LinearLayout noItem;
	/**
	 * Not a separate view: the constructor sets it to the outOfPeriod object, so text or
	 * visibility set through either name shows on one TextView.
	 */
	@NonNull
	public final android.widget.TextView out_of_period;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView expensesList;

	public FragmentEligibleExpensesBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.planSpinnerLabel = root.findViewById(R.id.plan_spinner_label);
		this.planSpinnerTitle = root.findViewById(R.id.plan_spinner_title);
		this.planSpinner = root.findViewById(R.id.plan_spinner);
		this.planNameText = root.findViewById(R.id.plan_name_text);
		this.listDropdown = root.findViewById(R.id.list_dropdown);
		this.flagged = root.findViewById(R.id.flagged);
		this.pending = root.findViewById(R.id.pending);
		this.declined = root.findViewById(R.id.declined);
		this.outOfPeriod = root.findViewById(R.id.out_of_period);
		this.searchExpenses = root.findViewById(R.id.search_expenses);
		this.content = root.findViewById(R.id.content);
		this.list = root.findViewById(R.id.list);
		this.emptyList = root.findViewById(R.id.empty_list);
		this.noItem = root.findViewById(R.id.no_item);
		// The aliases must follow the lookups they copy, because Java rejects reading a final
		// field before it has been assigned.
		this.out_of_period = this.outOfPeriod;
		this.expensesList = this.list;
	}

	/**
	 * Passing a null parent and false leaves the root unattached, so it gets no layout params from
	 * its XML until a container adds it.
	 */
	public static FragmentEligibleExpensesBinding inflate(LayoutInflater inflater) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_eligible_expenses, null, false);
	}
}
