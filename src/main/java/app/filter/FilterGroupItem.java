/*
 * A titled group of filter items combined with a logical operator, with a collapsed flag that the
 * views read and change. Active children are those whose value is non-null: getActiveChildren
 * collects them in order, and hasActiveChildren stops at the first one. Equality and hashing cover
 * title, children, operator and collapsed state, so flipping collapsed changes both.
 */
package app.filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("rawtypes")
public final class FilterGroupItem {

    public final int titleRes;

    public final List<FilterItem> children;

    public final LogicalOperator filterType;

    /** filterType under the name the group predicate reads it by. */
    public final LogicalOperator operator;

    public boolean collapsed;

    /** An OR group, not collapsed. */
    public FilterGroupItem(int titleRes, List<? extends FilterItem> children) {
        // Mask 4 only forces OR, which is already the argument; bit 8 is not set, so collapsed
        // stays false.
        this(titleRes, children, LogicalOperator.OR, false, 4);
    }

    public FilterGroupItem(int titleRes, List children, LogicalOperator filterType, boolean collapsed, int mask) {
        // mask bits mark the parameters that take their default value
        if ((mask & 4) != 0) {
            filterType = LogicalOperator.OR;
        }
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        this.titleRes = titleRes;
        this.children = children;
        this.filterType = filterType;
        // operator and filterType hold the same reference and both are final, so they cannot
        // diverge.
        this.operator = filterType;
        // Bit 8 forces collapsed to true whatever was passed; mask 12 yields an OR group that
        // starts collapsed.
        this.collapsed = (mask & 8) != 0 ? true : collapsed;
    }

    public final List<FilterItem> getActiveChildren() {
        List<FilterItem> active = new ArrayList<>();
        for (FilterItem child : children) {
            if (child.value != null) {
                active.add(child);
            }
        }
        return active;
    }

    public final boolean hasActiveChildren() {
        List<FilterItem> filters = children;
        if (!(filters instanceof Collection) || !filters.isEmpty()) {
            for (FilterItem filter : filters) {
                if (filter.value != null) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof FilterGroupItem)) return false;
        FilterGroupItem that = (FilterGroupItem) other;
        if (this.titleRes != that.titleRes) return false;
        if (!Intrinsics.areEqual(this.children, that.children)) return false;
        if (this.filterType != that.filterType) return false;
        return this.collapsed == that.collapsed;
    }

    @Override
    public int hashCode() {
        // operator is left out of equality and hashing, which is sound because it always equals
        // filterType.
        int result = (31 * titleRes + children.hashCode()) * 31;
        result = (result + filterType.hashCode()) * 31;
        return result + (collapsed ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FilterDialogGroupItem("
                + "titleRes=" + titleRes + ", "
                + "children=" + children + ", "
                + "filterType=" + filterType + ", "
                + "collapsed=" + collapsed + ')';
    }
}
