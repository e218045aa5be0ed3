package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_account_activity_details. */
public class FragmentAccountActivityDetailsBinding extends LayoutBinding {
	/**
	 * Exposes the account activity details screen's menu, detail texts, sections container,
	 * receipts list and summary button, all looked up by id under the root. It sets no text and
	 * binds no variables, so callers fill every view. inflate builds it through DataBindingUtil.
	 */
	@NonNull
	public final com.zenrador.fismobile.view.menu.HorizontalMenuView menuView;
	@NonNull
	public final android.widget.TextView descriptionText;
	@NonNull
	public final android.widget.TextView amountText;
	@NonNull
	public final android.widget.TextView statusText;
	@NonNull
	public final android.widget.LinearLayout sections;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView receiptsList;
	@NonNull
	public final android.widget.Button summaryButton;

	public FragmentAccountActivityDetailsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		// findViewById returns null for an id absent from the inflated layout despite @NonNull, so
		// each id must exist in that layout.
		this.menuView = root.findViewById(R.id.menu_view);
		this.descriptionText = root.findViewById(R.id.description_text);
		this.amountText = root.findViewById(R.id.amount_text);
		this.statusText = root.findViewById(R.id.status_text);
		this.sections = root.findViewById(R.id.sections);
		this.receiptsList = root.findViewById(R.id.receipts_list);
		this.summaryButton = root.findViewById(R.id.summary_button);
	}

	/**
	 * When attachToParent is true the root is added to parent; when it is false, parent only
	 * supplies the root's layout params.
	 */
	public static FragmentAccountActivityDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_account_activity_details, parent, attachToParent);
	}
}
