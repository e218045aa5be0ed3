/*
 * Filters the insurance search results for the text the user typed and hands them to the adapter.
 * The view model's searchMode picks the data. In carrier-name mode, carrier groups are filtered by
 * their group key. In insurance mode, the carrier list stored under the selected carrier name is
 * filtered by each carrier's display name. Matching is a case-insensitive substring test. A second
 * switch then reads searchMode again, logs the search event for that mode and submits the result
 * if an adapter is present.
 */
package com.zenrador.fismobile.fragment.opportunities;

import app.opportunities.InsuranceProviderAdapter;

import analytics.events.AnalyticsEvents;
import analytics.events.BaseEvent;
import analytics.events.NavController2;

import androidx.fragment.app.Fragment;

import kotlin.text.StringsKt;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.api.ApiInsuranceCarrier;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;

import app.exceptions.OperationCanceledException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ViewExtensionsKt;

import insurance.InsuranceSearchViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class InsuranceProviderSearchLambda extends Lambda implements Function1 {

    /**
     * Supplies the view model with the mode, the grouped carriers and the selected carrier name,
     * and is used for the tracker and the placeholder string.
     */
    public final InsuranceProviderFragment insuranceProviderFragment;
    /**
     * May be null; in that case the search event is still tracked but nothing is submitted.
     */
    public final InsuranceProviderAdapter insuranceProviderAdapter;

    public InsuranceProviderSearchLambda(InsuranceProviderFragment insuranceProviderFragment, InsuranceProviderAdapter insuranceProviderAdapter) {
        super(1);
        this.insuranceProviderFragment = insuranceProviderFragment;
        this.insuranceProviderAdapter = insuranceProviderAdapter;
    }

    @Override
    public Object invoke(Object obj) {
        // The search text must be a non-null String; checkNotNullParameter throws otherwise.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "searchStr");
        InsuranceSearchViewModel viewModel = insuranceProviderFragment.getViewModel10();
        Map map;
        // Any mode other than the two handled cases throws OperationCanceledException before an
        // event is logged or anything is submitted.
        switch (viewModel.searchMode) {
            case SEARCH_CARRIER_NAME: {
                // Carrier groups whose name matches the search text; all of them for an empty search
                Map<String, List<ApiInsuranceCarrier>> groupedCarriers = viewModel.groupedCarriers.get();
                // A null carrier map is treated as empty, so the result is an empty map rather
                // than a failure.
                map = groupedCarriers == null ? MapsKt.emptyMap() : groupedCarriers;
                if (str.length() > 0) {
                    // LinkedHashMap keeps the matching groups in the source map's iteration order.
                    LinkedHashMap filtered = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        // Searching "life" keeps a key such as "Acme Life" but drops "Dental",
                        // whatever the letter case.
                        if (StringsKt.contains((String) entry.getKey(), str, true)) {
                            filtered.put(entry.getKey(), entry.getValue());
                        }
                    }
                    map = filtered;
                }
                break;
            }
            case SEARCH_INSURANCE: {
                // Plans of the selected carrier, keyed by display name and filtered by the search text
                String selectedCarrierName = viewModel.selectedCarrierName.get();
                Iterable carriers;
                if (selectedCarrierName == null) {
                    carriers = null;
                } else {
                    Map<String, List<ApiInsuranceCarrier>> groupedCarriers = viewModel.groupedCarriers.get();
                    carriers = (List) (groupedCarriers == null ? MapsKt.emptyMap() : groupedCarriers).get(selectedCarrierName);
                }
                // With no selected carrier, or no group under that name, the list is empty and so
                // is the result.
                if (carriers == null) {
                    carriers = EmptyList.INSTANCE;
                }
                ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(carriers, 10));
                for (ApiInsuranceCarrier carrier : (Iterable<ApiInsuranceCarrier>) carriers) {
                    String displayName = carrier.getDisplayName();
                    // Every carrier in the group must have a display name; a null one throws here.
                    Intrinsics.checkNotNull(displayName);
                    pairs.add(new Pair(displayName, carrier));
                }
                // toMap keeps the last carrier for a repeated display name, so carriers sharing a
                // name collapse to one entry.
                Map carriersByName = MapsKt.toMap(pairs);
                LinkedHashMap filtered = new LinkedHashMap<>();
                map = filtered;
                // Unlike carrier mode, there is no shortcut for empty text here; contains with an
                // empty search is true for every key, so all plans stay.
                for (Map.Entry entry : (Set<Map.Entry>) carriersByName.entrySet()) {
                    if (StringsKt.contains((String) entry.getKey(), str, true)) {
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                }
                break;
            }
            default:
                throw new OperationCanceledException(4);
        }

        // Each mode logs its own search event with the raw text before the adapter check, so
        // tracking happens even without an adapter.
        switch (insuranceProviderFragment.getViewModel10().searchMode) {
            case SEARCH_CARRIER_NAME: {
                NavController2 navController2 = ViewExtensionsKt.requireBaseActivityFragment(insuranceProviderFragment).getTracker();
                AnalyticsEvents.Companion companion = AnalyticsEvents.Companion;
                navController2.track(AnalyticsEvents.INSURANCE_CARRIER_SEARCHED, new BaseEvent(str, null, 2));
                InsuranceProviderAdapter insuranceProviderAdapter = this.insuranceProviderAdapter;
                if (insuranceProviderAdapter == null) {
                    break;
                }
                // Carrier-name results are submitted as the grouped map, unchanged.
                insuranceProviderAdapter.submitGroupedCarriers(map);
                break;
            }
            case SEARCH_INSURANCE: {
                NavController2 navController2 = ViewExtensionsKt.requireBaseActivityFragment(insuranceProviderFragment).getTracker();
                AnalyticsEvents.Companion companion = AnalyticsEvents.Companion;
                navController2.track(AnalyticsEvents.INSURANCE_PLAN_SEARCHED, new BaseEvent(str, null, 2));
                InsuranceProviderAdapter insuranceProviderAdapter = this.insuranceProviderAdapter;
                if (insuranceProviderAdapter == null) {
                    break;
                }
                Fragment fragment = insuranceProviderFragment;
                // The capacity is sized from the result count, so the relabelled copy does not
                // need to grow while it is filled.
                Map linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    CharSequence key = (CharSequence) entry.getKey();
                    // Plans without a name are listed under a placeholder label
                    if (key.length() == 0) {
                        // toMap has already merged empty display names into one entry, so at most
                        // one plan gets the placeholder label.
                        key = fragment.getString(R.string.insurance_provider_no_plan);
                        Intrinsics.checkNotNullExpressionValue(key, "getString(R.string.insurance_provider_no_plan)");
                    }
                    linkedHashMap.put((String) key, entry.getValue());
                }
                // Insurance results map each name to a single carrier, not a list, so they go
                // through submitCarriers.
                insuranceProviderAdapter.submitCarriers(linkedHashMap);
                break;
            }
            default:
                // A mode outside the two cases was already rejected by the throw in the first
                // switch.
                break;
        }

        return Unit.INSTANCE;
    }
}
