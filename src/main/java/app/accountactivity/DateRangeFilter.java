/*
 * Checks an item's service start date against a date bound given at test time. The bound acts as
 * an inclusive start or an inclusive end, depending on the RangeBound. Both dates are converted to
 * LocalDate through DateConverter, so only the calendar day takes part in the comparison.
 */
package app.accountactivity;

import app.filter.FilterPredicate;
import app.ui.DateConverter;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DateRangeFilter implements FilterPredicate {
    public final RangeBound type;

    public DateRangeFilter(RangeBound type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    @Override
    public boolean test(Object obj, Object obj2) {
        AccountActivityItem item = (AccountActivityItem) obj;
        Date date = (Date) obj2;
        Intrinsics.checkNotNullParameter(item, "item");
        RangeBound type = this.type;
        org.threeten.bp.LocalDate boundDate;
        if (type == RangeBound.FROM) {
            boundDate = DateConverter.toLocalDate(date);
        } else if (type == RangeBound.TO) {
            // For TO the bound moves one day later, so the strict comparison below still keeps
            // items on the chosen day. A bound of day D becomes D+1, and a start on day D passes
            // because D < D+1.
            boundDate = DateConverter.toLocalDate(date).plusDays(1L);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }

        org.threeten.bp.LocalDate localDate = boundDate;
        RangeBound type2 = this.type;
        boolean matches;
        if (type2 == RangeBound.FROM) {
            // FROM keeps start days on or after the bound day.
            matches = DateConverter.toLocalDate(item.serviceStartDateOrDistantPast()).compareTo(localDate) >= 0;
        } else if (type2 == RangeBound.TO) {
            // TO keeps start days strictly before D+1, which means on or before the chosen day D.
            matches = DateConverter.toLocalDate(item.serviceStartDateOrDistantPast()).compareTo(localDate) < 0;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }

        return matches;
    }
}
