package com.zenrador.fismobile.fragment.providers;

import app.ui.support.b_2;

import ob.a_2;

import app.util2.j_2;

/**
 * Supplies the find_care_graph lookup for a ProviderSearchResultsFragment, redone on every call to
 * b() with nothing cached.
 */
public final class ProviderQuanoTixNavigator extends j_2 implements a_2 {
    public final ProviderSearchResultsFragment fragment;

    @Override
    public Object b() {
       return b_2.d(fragment).f(com.bpc.fismobile.R.id.find_care_graph);
    }

    public ProviderQuanoTixNavigator(ProviderSearchResultsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
