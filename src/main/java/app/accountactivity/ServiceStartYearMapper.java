/*
 * As a Kotlin one-argument function, maps an item to the year of its service start date, or to
 * null when that date is null.
 */
package app.accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceStartYearMapper extends Lambda implements Function1 {
    /**
     * The supplied calendar is overwritten on each call, and its time zone decides which year a
     * date near the turn of the year falls in.
     */
    public final Calendar calendar;

    public ServiceStartYearMapper(Calendar calendar) {
        super(1);
        this.calendar = calendar;
    }

    @Override
    public Object invoke(Object obj) {
        AccountActivityItem item = (AccountActivityItem) obj;
        Intrinsics.checkNotNullParameter(item, "it");
        Integer year;
        if (item.getServiceStartDate() == null) {
            year = null;
        } else {
            calendar.setTime(item.getServiceStartDate());
            // Field 1 is Calendar.YEAR; the int is boxed into the returned Integer.
            year = calendar.get(1);
        }
        return year;
    }
}
