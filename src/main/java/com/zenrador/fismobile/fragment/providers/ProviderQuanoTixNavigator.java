/*
 * Returns the navigation back-stack entry of find_care_graph as the ViewModelStoreOwner for the
 * given search-results fragment, so view models scoped to that graph are shared.
 */
package com.zenrador.fismobile.fragment.providers;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProviderQuanoTixNavigator extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final ProviderSearchResultsFragment fragment;

    @Override
    public ViewModelStoreOwner invoke() {
       // Each call looks the entry up again; getBackStackEntry throws IllegalArgumentException if
       // find_care_graph is not on the back stack.
       return NavHostFragment.findNavController(fragment).getBackStackEntry(com.bpc.fismobile.R.id.find_care_graph);
    }

    public ProviderQuanoTixNavigator(ProviderSearchResultsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
