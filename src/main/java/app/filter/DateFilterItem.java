/*
 * A filter item that carries a start and end LocalDate and labels itself as its label plus its
 * value in short date form. Only a java.util.Date value reaches the formatter; any other value,
 * null included, is passed as null.
 */
package app.filter;

import app.ui.DateFormatter;


import java.util.Date;

public final class DateFilterItem<T> extends FilterItem {
    public final org.threeten.bp.LocalDate endDate;
    public final org.threeten.bp.LocalDate startDate;

    @Override
    public String getLabel() {

        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        Object actuallyDate = this.value;

        return this.label + ": " + dateFormatter.formatShortDate(actuallyDate instanceof Date ? (Date) actuallyDate : null);
    }

    public DateFilterItem(String str, FilterPredicate<T, Date> filterPredicate, org.threeten.bp.LocalDate localDate, org.threeten.bp.LocalDate localDate2) {
        super(str, filterPredicate);
        this.startDate = localDate;
        this.endDate = localDate2;
    }
}
