package app.filter;

import app.ui.DateFormatter;
import app.util.Strings;

import java.util.Date;

public final class DateFilterItem<T> extends FilterItem {
    public final tf.g_2 endDate;
    public final tf.g_2 startDate;

    @Override
    public String getLabel() {

        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        // Any value that is not a Date, null included, is passed to formatShortDate as null.
        Object actuallyDate = this.value;

        return Strings.concat(this.label, ": ", dateFormatter.formatShortDate(actuallyDate instanceof Date ? (Date) actuallyDate : null));
    }

    public DateFilterItem(String str, FilterPredicate<T, Date> filterPredicate, tf.g_2 localDate, tf.g_2 localDate2) {
        super(str, filterPredicate);
        // The start and end dates are stored as given, and the label does not use them.
        this.startDate = localDate;
        this.endDate = localDate2;
    }
}
