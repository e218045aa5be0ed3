/*
 * Shows string pairs as a list of search results. updateItems replaces the rows from a map, and
 * the view model's loading flag tracks whether the list is empty. onBindViewHolder writes each
 * pair's second value into the row and installs a click dispatcher carrying the pair.
 */
package app.quanotix.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import databinding.SearchItemBinding;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.ClickDispatcher;

import app.care.viewmodel.QuanoTixViewModel;

public final class QuanoTixAdapter extends RecyclerView.Adapter {

  public final QuanoTixViewModel viewModel;
  /**
   * Each pair is one map entry, key first and value second; only the second is displayed.
   */
  public List<Pair<String, String>> items = new ArrayList<>();

  public QuanoTixAdapter(QuanoTixViewModel quanoTixViewModel) {
    Intrinsics.checkNotNullParameter(quanoTixViewModel, "quanoTixViewModel");
    this.viewModel = quanoTixViewModel;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    SearchItemBinding binding = SearchItemBinding.inflate(
        LayoutInflater.from(parent.getContext()),
        parent,
        false
    );
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
    return new CareViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    CareViewHolder holder = (CareViewHolder) viewHolder;
    Intrinsics.checkNotNullParameter(holder, "holder");
    final Pair<String, String> item = items.get(position);
    
    holder.binding.itemName.setText((CharSequence) item.getSecond());
    // A new dispatcher is attached on every bind, so a recycled row reports the pair it currently
    // shows.
    holder.itemView.setOnClickListener(new ClickDispatcher(this, item));
  }

  public final void updateItems(Map<String, String> providers) {
    items.clear();
    // Row order follows the map's iteration order.
    items.addAll(MapsKt.toList(providers));
    // Loading is true exactly when the new list is empty. A full data-set change is then
    // signalled, because every row may differ.
    viewModel.loading.set(items.isEmpty());
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

}
