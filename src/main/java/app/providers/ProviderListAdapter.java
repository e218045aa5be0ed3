/*
 * Shows the provider results that pass the active filters. The current results live in the view
 * model's sortOption. The active filters live in its sortCounts map, which maps each FilterType to
 * a threshold. setFilter edits that map and calls applyFilters, which rebuilds filteredProviders
 * and redraws the list. Every row uses the layout picked by the view model's viewType. Each row
 * carries its provider as the view tag, for use by the shared click listener.
 */
package app.providers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.care.viewmodel.QuanoTixViewModel.ProviderDistanceResult;
import databinding.PharmacyItemBinding;
import databinding.ProviderItemFragmentBinding;
import app.quanotix.detail.QuanoTixItem;
import app.quanotix.detail.QuanoTixViewModel;

import com.bpc.fismobile.R;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ProviderListAdapter extends RecyclerView.Adapter<ProviderViewHolder> {
    /**
     * One listener is shared by all rows. It is read at bind time, so a change affects only rows
     * bound afterwards.
     */
    public android.view.View.OnClickListener itemClickListener;
    public final QuanoTixViewModel providerViewModel;
    public final List<QuanoTixItem> providers = new ArrayList();
    public final List<QuanoTixItem> filteredProviders = new ArrayList();

    @Override
    public int getItemCount() {
        return this.filteredProviders.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Every position gets the same type, taken from the view model's current viewType.
        return this.providerViewModel.viewType.ordinal();
    }

    @Override
    public void onBindViewHolder(ProviderViewHolder providerViewHolder, int i) {
        ProviderViewHolder providerViewHolder2 = providerViewHolder;
        Intrinsics.checkNotNullParameter(providerViewHolder2, "holder");
        QuanoTixItem provider = this.filteredProviders.get(i);
        Intrinsics.checkNotNullParameter(provider, "provider");
        ViewDataBinding viewDataBinding = providerViewHolder2.binding;
        if (viewDataBinding instanceof ProviderItemFragmentBinding) {
            ((ProviderItemFragmentBinding) viewDataBinding).setProvider(provider);
        } else if (viewDataBinding instanceof PharmacyItemBinding) {
            ((PharmacyItemBinding) viewDataBinding).setProvider(provider);
        }
        // Applies the new provider now rather than on the next frame, so a recycled row does not
        // briefly show its previous provider.
        providerViewHolder2.binding.executePendingBindings();

        providerViewHolder2.itemView.setOnClickListener(this.itemClickListener);
        // The tag lets the shared listener find which provider the clicked row shows.
        providerViewHolder2.itemView.setTag(provider);
    }

    @Override
    public ProviderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        boolean z = true;
        // PROVIDER_ITEM and PROCEDURE_ITEM both use provider_item_fragment, PHARMACY_ITEM uses
        // pharmacy_item, and any other type throws.
        if (i != ProviderItemType.PROVIDER_ITEM.ordinal()) {
            if (i != ProviderItemType.PROCEDURE_ITEM.ordinal()) {
                z = false;
            }
            if (z) {
                ViewDataBinding inflate = DataBindingUtil.inflate(from, R.layout.provider_item_fragment, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "binding");
                return new ProviderViewHolder(inflate);
            } else if (i == ProviderItemType.PHARMACY_ITEM.ordinal()) {
                ViewDataBinding inflate2 = DataBindingUtil.inflate(from, R.layout.pharmacy_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "binding");
                return new ProviderViewHolder(inflate2);
            } else {
                throw new IllegalArgumentException("Unknown view type");
            }
        }
        ViewDataBinding inflate3 = DataBindingUtil.inflate(from, R.layout.provider_item_fragment, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate3, "binding");
        return new ProviderViewHolder(inflate3);
    }

    public final void setFilter(FilterType filterType, Integer num) {
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        // A null value changes nothing and does not re-filter. -1 removes the filter type. Any
        // other value becomes that type's threshold, replacing an earlier one.
        if (num != null) {
            int intValue = num.intValue();
            if (-1 == intValue) {
                this.providerViewModel.sortCounts.remove(filterType);
                applyFilters();
                return;
            }
            this.providerViewModel.sortCounts.put(filterType, intValue);
            applyFilters();
        }
    }

    public final void applyFilters() {
        QuanoTixViewModel providerViewModel = this.providerViewModel;
        ProviderDistanceResult providerDistanceResult = providerViewModel.sortOption.get();
        Collection collection = null;
        // With no result, or a result with no items, collection stays null and the shown list ends
        // up empty.
        if (providerDistanceResult != null) {
            Iterable items = providerDistanceResult.items;
            if (items != null) {
                ArrayList list = new ArrayList<>();
                collection = list;
                for (Object item : items) {
                    QuanoTixItem provider = (QuanoTixItem) item;
                    ObservableArrayMap<FilterType, Integer> sortCounts = providerViewModel.sortCounts;
                    // A provider is kept only if every active filter accepts it
                    boolean matches = true;
                    if (!sortCounts.isEmpty()) {
                        for (Map.Entry<FilterType, Integer> entry : sortCounts.entrySet()) {
                            FilterType key = entry.getKey();
                            boolean passes = false;
                            if (key == FilterType.COST) {
                                String cost = provider.notes.get();
                                // COST compares the length of the notes string with the threshold.
                                // Missing notes count as Integer.MAX_VALUE, so they pass only when
                                // the threshold is Integer.MAX_VALUE. With threshold 5, notes of
                                // length 3 pass and notes of length 7 fail.
                                int length = cost == null ? Integer.MAX_VALUE : cost.length();
                                Integer value = entry.getValue();
                                Intrinsics.checkNotNullExpressionValue(value, "it.value");
                                passes = length <= value.intValue();
                            } else if (key == FilterType.QUALITY) {
                                // QUALITY rounds the rating to the nearest integer, with halves
                                // going up, and needs at least the threshold. With threshold 4, a
                                // rating of 3.5 rounds to 4 and passes, while 3.4 rounds to 3 and
                                // fails. A NaN rating makes roundToInt throw.
                                int rating = kotlin.math.MathKt.roundToInt(provider.rating.get());
                                Integer value = entry.getValue();
                                Intrinsics.checkNotNullExpressionValue(value, "it.value");
                                passes = rating >= value.intValue();
                            } else if (key == FilterType.DISTANCE) {
                                // DISTANCE never rejects a provider here, whatever its threshold.
                                passes = true;
                            }
                            // The first failing filter ends the check for this provider. Because
                            // every filter must pass, the order of the entries does not change the
                            // outcome.
                            if (!passes) {
                                matches = false;
                                break;
                            }
                        }
                    }
                    if (matches) {
                        list.add(item);
                    }
                }
            }
        }

        Collection filtered = collection == null ? EmptyList.INSTANCE : collection;
        // The list is cleared and refilled in place, so the list object held by this adapter never
        // changes.
        this.filteredProviders.clear();
        this.filteredProviders.addAll(filtered);
        notifyDataSetChanged();
    }

    public ProviderListAdapter(QuanoTixViewModel providerViewModel) {
        Intrinsics.checkNotNullParameter(providerViewModel, "providerViewModel");
        this.providerViewModel = providerViewModel;
    }
}
