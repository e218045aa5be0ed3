/*
 * Observes a search filter string, stores it in the view model's searchFilter and then refreshes
 * the view model.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFilterObserver<T> implements Observer<T> {
    public final /* synthetic */ ProviderSearchResultsFragment this$0;

    public SearchFilterObserver(ProviderSearchResultsFragment providerSearchResultsFragment) {
        this.this$0 = providerSearchResultsFragment;
    }

    @Override
    public final void onChanged(T t) {
        String str = (String) t;
        // Null values, and values equal to the current filter, are ignored, so no refresh happens
        // for them.
        if (str != null && !Intrinsics.areEqual(str, this.this$0.getQuanoTixViewModel().searchFilter.get())) {
            // The value "-1" is replaced by defaultSearchFilter's current value; any other string
            // is stored as is.
            this.this$0.getQuanoTixViewModel().searchFilter.set(Intrinsics.areEqual(str, "-1") ? this.this$0.getQuanoTixViewModel().defaultSearchFilter.get() : str);
            this.this$0.getQuanoTixViewModel().refresh();
        }
    }
}
