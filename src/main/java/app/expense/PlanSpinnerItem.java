/*
 * Holds one plan entry with a display name, an optional key and optional available dates, compared
 * by all three. equals treats two nulls as equal, and hashCode counts a null as 0. A null key
 * marks an entry that PlanSelectionHandler treats as all accounts.
 */
package app.expense;

import kotlin.jvm.internal.Intrinsics;



public final class PlanSpinnerItem {
    public final String availableDates;
    public final String displayName;
    public final Long key;

    // Creates an item with only a display name; key and dates stay null
    public PlanSpinnerItem(String displayName, Long key, String availableDates, int mask) {
        this.displayName = displayName;
        this.key = null;
        this.availableDates = null;
    }

    public final int hashCode() {
        int hashCode = this.displayName.hashCode() * 31;
        Long key = this.key;
        // Combines as 31*(31*name + key) + dates, with null parts counted as 0, matching the
        // fields that equals compares.
        int combined = (hashCode + (key == null ? 0 : key.hashCode())) * 31;
        String dates = this.availableDates;
        return combined + (dates != null ? dates.hashCode() : 0);
    }

    public final String toString() {
        String name = this.displayName;
        Long key = this.key;
        String dates = this.availableDates;
        StringBuilder sb = new StringBuilder();
        sb.append("EligibleExpensesPlansAdapterItem(displayName=");
        sb.append(name);
        sb.append(", key=");
        sb.append(key);
        sb.append(", availableDates=");
        // The concatenation turns the builder into a string before appending dates, so null dates
        // print as "null".
        return sb + dates + ")";
    }

    public PlanSpinnerItem(String displayName, Long key, String availableDates) {
        // A null display name is rejected with an exception.
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.displayName = displayName;
        this.key = key;
        this.availableDates = availableDates;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanSpinnerItem)) {
            return false;
        }
        PlanSpinnerItem other = (PlanSpinnerItem) obj;
        if (!Intrinsics.areEqual(this.displayName, other.displayName)) {
            return false;
        }
        Long key = this.key;
        Long otherKey = other.key;
        // A null key matches only another null key.
        if (!(key == null ? otherKey == null : Intrinsics.areEqual(key, otherKey))) {
            return false;
        }
        String dates = this.availableDates;
        String otherDates = other.availableDates;
        return dates == null ? otherDates == null : Intrinsics.areEqual(dates, otherDates);
    }

    /** An entry with only a display name, such as "all plans". */
    public PlanSpinnerItem(String displayName) {
        // Goes through the four-argument constructor, so key and dates end up null.
        this(displayName, null, null, 6);
    }
}
