/*
 * Shows an opportunity's title and points on a card. setOpportunity stores the value and calls
 * invalidateAll. bindVariables either clears both texts or fills them from the opportunity.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.view_opportunity_item. */
public class ViewOpportunityItemBinding extends VariableBinding {
	@NonNull
	public final androidx.cardview.widget.CardView card;
	@NonNull
	public final android.widget.TextView titleText;
	@NonNull
	public final android.widget.TextView pointsText;
	@Nullable
	public com.zenrador.fismobile.model.opportunity.Opportunity mOpportunity;

	public ViewOpportunityItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.card = root.findViewById(R.id.card);
		this.titleText = root.findViewById(R.id.title_text);
		this.pointsText = root.findViewById(R.id.points_text);
	}

	public void setOpportunity(@Nullable com.zenrador.fismobile.model.opportunity.Opportunity opportunity) {
		mOpportunity = opportunity;
		invalidateAll();
	}

	@Nullable
	public com.zenrador.fismobile.model.opportunity.Opportunity getOpportunity() {
		return mOpportunity;
	}

	@Override
	protected void bindVariables() {
		com.zenrador.fismobile.model.opportunity.Opportunity opportunity = mOpportunity;
		// A null opportunity clears both texts, so a reused card does not show stale values.
		if (opportunity == null) {
			setText(titleText, null);
			setText(pointsText, null);
			return;
		}
		setText(titleText, opportunity.getTitle());
		// Missing points stay null, and a value such as 40 becomes "40" through String.valueOf.
		setText(pointsText, opportunity.getPoints() == null ? null : String.valueOf(opportunity.getPoints()));
	}
}
