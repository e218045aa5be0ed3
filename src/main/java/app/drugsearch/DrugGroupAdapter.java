/*
 * Shows drug groups, each a pair of a title and its drug list, as clickable rows of a
 * RecyclerView. onCreateViewHolder inflates one search-item row per holder, and onBindViewHolder
 * writes the pair's title into it and attaches a ClickDispatcher holding this adapter and the
 * pair, through which a tap can reach onItemClick.
 */
package app.drugsearch;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.api.ApiDrug;

import kotlin.Pair;
import kotlin.Unit;

import app.listeners.ClickDispatcher;
import databinding.SearchItemBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DrugGroupAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty and is filled from outside; after changing it the owner must notify the
     * adapter, since getItemCount reads its size directly.
     */
    public final List<Pair<String, List<ApiDrug>>> drugGroups;
    public final Function1<Pair<String, ? extends List<ApiDrug>>, Unit> onItemClick;

    public DrugGroupAdapter(Function1<? super Pair<String, ? extends List<ApiDrug>>, Unit> function1) {
        this.onItemClick = (Function1<Pair<String, ? extends List<ApiDrug>>, Unit>)(Function1)function1;
        this.drugGroups = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.drugGroups.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        DrugGroupViewHolder drugGroupViewHolder = (DrugGroupViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(drugGroupViewHolder, "holder");
        // Position n indexes the list directly, so n = 2 binds the third pair; a new listener
        // replaces any listener left on a recycled row.
        Pair optionItem = this.drugGroups.get(n);
        drugGroupViewHolder.binding.titleText.setText((CharSequence)optionItem.getFirst());
        drugGroupViewHolder.binding.root.setOnClickListener(new ClickDispatcher(this, optionItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        SearchItemBinding receiptItemBinding = SearchItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), (ViewGroup)viewGroup, (boolean)false);
        Intrinsics.checkNotNullExpressionValue(receiptItemBinding, "inflate(LayoutInflater.f….context), parent, false)");
        return new DrugGroupViewHolder(receiptItemBinding);
    }
}
