/*
 * Recycler adapter for opportunity cards. It holds the current opportunity list, which is replaced
 * from outside by assigning items, and binds each entry through a holder. Every holder shares the
 * notification-center view model and the corner radius given at construction.
 */
package app.opportunities;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewOpportunityItemBinding;
import app.notificationcenter.NotificationCenterViewModel;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.model.opportunity.Opportunity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// Адаптер для возможностей
public final class OpportunityAdapter extends RecyclerView.Adapter {

    public final NotificationCenterViewModel viewModel;
    public final int cornerRadius;
    /**
     * Starts empty, so the count is 0 before data arrives. Whoever assigns a new list must also
     * call notifyDataSetChanged, since the adapter does not notice the change.
     */
    public List<Opportunity> items = CollectionsKt.emptyList();

    public OpportunityAdapter(NotificationCenterViewModel opportunityViewModel, int cornerRadius) {
        this.viewModel = opportunityViewModel;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated through DataBindingUtil so the holder can call setOpportunity and
        // executePendingBindings. attachToParent is false because RecyclerView adds the row
        // itself.
        ViewOpportunityItemBinding inflate = DataBindingUtil.inflate(inflater, R.layout.view_opportunity_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay…, parent, false\n        )");

        return new OpportunityViewHolder(inflate, viewModel);

    }

    // Привязка view к вью холдеру
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        OpportunityViewHolder viewHolder = (OpportunityViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Every card gets the same radius, the one given to the constructor.
        viewHolder.bind(items.get(position), cornerRadius);

    }

}
