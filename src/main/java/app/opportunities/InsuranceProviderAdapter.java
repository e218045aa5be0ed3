/*
 * Recycler adapter listing insurance carriers for the search view model. A caller submits a map
 * whose values are either single carriers or carrier lists. Either way the map is flattened into
 * key/value pairs, the view model's empty-state flag is set from the result, and every row is
 * redrawn. Each row shows the pair's key and gets a click action holding the pair, the adapter and
 * the holder.
 */
package app.opportunities;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ClickAction;
import databinding.SearchItemBinding;
import insurance.InsuranceSearchViewModel;

import com.zenrador.fismobile.api.ApiInsuranceCarrier;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InsuranceProviderAdapter extends RecyclerView.Adapter {

    public final InsuranceSearchViewModel viewModel;
    /**
     * Holds pairs with either a carrier or a list of carriers as the second element, depending on
     * which submit method ran last.
     */
    public List<Pair<String, ?>> items;

    public InsuranceProviderAdapter(InsuranceSearchViewModel insuranceProviderViewModel) {
        this.viewModel = insuranceProviderViewModel;
        this.items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        SearchItemBinding binding = SearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        // The string is only the label used if inflate returned null.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");

        return new InsuranceProviderViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        InsuranceProviderViewHolder viewHolder = (InsuranceProviderViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        Pair<String, ?> item = this.items.get(position);

        // Only the key is displayed; the value travels with the click action.
        viewHolder.binding.text.setText((CharSequence) item.getFirst());
        // A new listener is set on every bind, replacing the one from the row's earlier item, so a
        // recycled row acts on its current pair.
        viewHolder.itemView.setOnClickListener(new ClickAction(item,
                this, viewHolder));

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void submitCarriers(Map<String, ApiInsuranceCarrier> carrierMap) {
        // Cleared and refilled in place; for example, an empty map leaves zero items and sets
        // emptyState to true.
        this.items.clear();
        this.items.addAll(MapsKt.toList(carrierMap));
        this.viewModel.emptyState.set(this.items.isEmpty());
        // The whole list is redrawn, since no per-item change is computed.
        this.notifyDataSetChanged();
    }

    /**
     * Same steps as submitCarriers, except that each value is a list of carriers.
     */
    public final void submitGroupedCarriers(Map<String, ? extends List<ApiInsuranceCarrier>> carrierMap) {
        this.items.clear();
        this.items.addAll(MapsKt.toList(carrierMap));

        this.viewModel.emptyState.set(this.items.isEmpty());
        this.notifyDataSetChanged();
    }
}
