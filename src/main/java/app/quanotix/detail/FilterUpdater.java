/*
 * Merges a new set of filter groups with the current selections before applying them. Subclasses
 * supply getCurrentFilters and applyFilters. updateFilters copies values across from groups
 * matched by titleRes and from active children matched by label.
 */
package app.quanotix.detail;

import app.filter.FilterGroupItem;
import app.filter.FilterItem;

import java.util.List;

public abstract class FilterUpdater extends BaseViewModel {

    public abstract List<FilterGroupItem> getCurrentFilters();

    public abstract void applyFilters(List<FilterGroupItem> filters);

    // Copies each child's value from the matching group and child of the current filters.
    public final void updateFilters(List<FilterGroupItem> newFilters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newFilters, "newFilters");
        List currentFilters = this.getCurrentFilters();

        FilterItem currentChild;
        for(var newFilter : newFilters) {
            FilterGroupItem currentFilter = null;

            for(var filter : currentFilters) {
                // Groups match on titleRes only, and the first match wins if several share one.
                if (((FilterGroupItem)filter).titleRes == newFilter.titleRes) {
                    currentFilter = (FilterGroupItem)filter;
                    break;
                }
            }

            // A new group with no current counterpart keeps all of its own child values.
            if (currentFilter != null) {
                for(var newChild : newFilter.children) {
                    currentChild = null;

                    // Only active children are searched, so a child that exists but is inactive
                    // leaves the new child's value unchanged.
                    for(var currentActiveChild : currentFilter.getActiveChildren()) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(currentActiveChild.label, newChild.label)) {
                            currentChild = currentActiveChild;
                            break;
                        }
                    }

                    if (currentChild != null) {
                        // For example, if current group X has active child "A" with value v1, then
                        // new group X's child "A" gets v1, while a child "B" with no match keeps
                        // its own value.
                        newChild.value = currentChild.value;
                    }
                }
            }
        }

        // The newFilters list is changed in place and passed on, not a copy.
        this.applyFilters(newFilters);
    }
}
