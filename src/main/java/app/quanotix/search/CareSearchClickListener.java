/*
 * A single click listener class serves three controls on the care search form, and the position
 * given at construction picks the action. Position 0 logs an opening event and navigates to the
 * find care screen. Position 1 shows a distance chooser and routes its result to an observer on
 * the fragment. Any other value opens the type search screen, but only for specialist or procedure
 * searches.
 */
package app.quanotix.search;

import android.view.View;

import analytics.events.AnalyticsEvents;
import analytics.events.NavController2;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.care.QuanoTixFragment;
import com.zenrador.fismobile.fragment.care.SearchFormFragment;

import app.ui.support.CommonUtilsKt;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.observers.DispatchingObserver;

import app.ui.ViewExtensionsKt;



public final class CareSearchClickListener implements View.OnClickListener {
    // Selects which of the search form's click handlers this listener runs
    public final int position;
    public final SearchFormFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.position) {
            case 0: {
                SearchFormFragment fragment = this.fragment;
                // The Kotlin null check throws before any work is done if the fragment is null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The event goes to the analytics object of the fragment's hosting activity, with
                // no extra parameters, before navigation starts.
                NavController2 tracker = ViewExtensionsKt.requireBaseActivityFragment(fragment).getAnalytics();
                NavController2.logEvent(tracker, AnalyticsEvents.FIND_CARE_OPENED, null, 2);
                ViewExtensionsKt.navigateTo$default(fragment, R.id.find_care_fragment, null, false, 6);
                return;
            }
            case 1: {
                SearchFormFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog lists the care_distance_list strings and preselects the view model's
                // current distance. Its result is observed with the view lifecycle owner, so the
                // observer stops when the fragment's view is destroyed.
                String[] stringArray = fragment.getResources().getStringArray(R.array.care_distance_list);
                Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray\u2026array.care_distance_list)");
                List list = kotlin.collections.ArraysKt.asList(stringArray);
                CommonUtilsKt.showSingleChoiceDialog(fragment, R.string.find_care_search_distance, R.string.distance_template,
                        list, fragment.getViewModel().distance.get()).getResult()
                        .observe(fragment.getViewLifecycleOwner(), new DispatchingObserver(fragment));
                return;
            }
            default: {
                SearchFormFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // For any other search type the click returns without navigating.
                if (CollectionsKt.contains(CollectionsKt.listOf(new QuanoTixFragment.SearchType[]{QuanoTixFragment.SearchType.SPECIALIST,
                        QuanoTixFragment.SearchType.PROCEDURE}), fragment.getViewModel().searchType.get())) {
                    ViewExtensionsKt.navigateTo$default(fragment, R.id.care_type_search_fragment, null, false, 6);
                }
                return;
            }
        }
    }

    /**
     * i is stored as position, so any value other than 0 or 1 behaves like the default branch.
     */
    public CareSearchClickListener(SearchFormFragment fragment, int i) {
        this.position = i;
        this.fragment = fragment;
    }
}
