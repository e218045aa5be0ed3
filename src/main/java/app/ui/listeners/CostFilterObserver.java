/*
 * Observes a cost value as a string and turns it into an integer. It applies that integer to the
 * provider list adapter under FilterType.COST. It then shows or hides the fragment's empty-state
 * text depending on whether any items remain. getItemCount is read only after setFilter, so the
 * decision uses the count as it stands after the new filter.
 */
package app.ui.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment;

import databinding.FragmentProviderSearchResultsBinding;
import app.providers.FilterType;
import app.providers.ProviderListAdapter;
import kotlin.text.StringsKt;
import app.ui.ViewExtensionsKt;

public final class CostFilterObserver<T> implements Observer<T> {
    public final /* synthetic */ ProviderListAdapter $filter;
    public final /* synthetic */ ProviderSearchResultsFragment this$0;

    public CostFilterObserver(ProviderListAdapter providerListAdapter, ProviderSearchResultsFragment providerSearchResultsFragment) {
        this.$filter = providerListAdapter;
        this.this$0 = providerSearchResultsFragment;
    }

    @Override
    public final void onChanged(T t) {
        // The cast assumes the observed values are Strings; any other type throws
        // ClassCastException.
        String str = (String) t;
        ProviderListAdapter providerListAdapter = this.$filter;
        FilterType filterType = FilterType.COST;
        CharSequence charSequence = null;
        if (str != null) {
            charSequence = StringsKt.trim(str);
        }
        // Trimmed text that parses as a whole number becomes the filter: " 250 " gives 250. Null,
        // "" or "abc" all pass null as the filter value.
        providerListAdapter.setFilter(filterType, charSequence == null ? null : StringsKt.toIntOrNull(charSequence.toString()));
        // A count of zero shows emptyText and any other count hides it. Both branches do nothing
        // when binding is null.
        if (this.$filter.getItemCount() == 0) {
            FragmentProviderSearchResultsBinding providerSearchResultsBinding = this.this$0.binding;
            TextView textView = providerSearchResultsBinding != null ? providerSearchResultsBinding.emptyText : null;
            if (textView != null) {
                ViewExtensionsKt.show(textView);
            }
        } else {
            FragmentProviderSearchResultsBinding providerSearchResultsBinding2 = this.this$0.binding;
            TextView textView2 = providerSearchResultsBinding2 != null ? providerSearchResultsBinding2.emptyText : null;
            if (textView2 != null) {
                ViewExtensionsKt.hide(textView2);
            }
        }
    }
}
