/*
 * Keeps items whose service start date falls in one given year. Equality, hash code and toString
 * depend only on the year, so two filters for the same year are interchangeable, for example as
 * members of a set or keys of a map.
 */
package app.accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import java.util.Calendar;

import app.filter.BaseFilterPredicate;
import kotlin.jvm.internal.Intrinsics;

public final class YearFilter extends BaseFilterPredicate {
    public final int year;

    public YearFilter(int year) {
        this.year = year;
    }

    @Override
    public boolean matches(Object obj) {
        AccountActivityItem accountActivityItem = (AccountActivityItem) obj;
        Intrinsics.checkNotNullParameter(accountActivityItem, "item");
        // A new Calendar is built on each call with the default time zone and locale, so the year
        // is judged in the device's time zone.
        Calendar instance = Calendar.getInstance();
        instance.setTime(accountActivityItem.serviceStartDateOrDistantPast());
        // Field 1 is Calendar.YEAR.
        int startYear = instance.get(1);
        return year == startYear;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof YearFilter)) return false;
        YearFilter that = (YearFilter) other;
        return year == that.year;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(year);
    }

    @Override
    public String toString() {
        return "YearFilter(year=" + year + ")";
    }
}
