/*
 * Turns dates, temporal values and currency amounts into display strings through shared formatters
 * that the static block builds once. Every public method returns null for null input instead of
 * formatting. A java.util.Date goes either straight to a java.text format or through DateConverter
 * to a LocalDate, which then takes a threeten pattern. All the date formatters use the US locale.
 */
package app.ui;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();
    /**
     * A second name for the same singleton object as INSTANCE.
     */
    public static final DateFormatter instance = INSTANCE;
    public static final org.threeten.bp.format.DateTimeFormatter shortDateFormat;
    public static final org.threeten.bp.format.DateTimeFormatter longDateFormat;
    public static final DateFormat mediumDateFormat;
    public static final DateFormat slashDateFormat;
    public static final DateFormat utcDateFormat;

    public final String formatCurrency(Double d) {
        if (d == null) {
            return null;
        }
        // The pattern and symbols of the decimal format held by CurrencyFormatters decide the
        // output.
        return CurrencyFormatters.currencyDecimalFormat.format(d);
    }

    public final String formatDateTime(Date date) {
        org.threeten.bp.LocalDate localDate;
        if (date == null) {
            localDate = null;
        } else {
            // Only the calendar date survives the conversion, so the time of day is dropped before
            // the long pattern is applied.
            localDate = DateConverter.toLocalDate(date);
        }
        if (localDate != null) {
            return longDateFormat.format(localDate);
        }
        return null;
    }

    public final String formatLocalDate(org.threeten.bp.temporal.TemporalAccessor localDate) {
        if (localDate == null) {
            return null;
        }
        return shortDateFormat.format(localDate);
    }

    public final String formatMedium(Date date) {
        if (date == null) {
            return null;
        }
        return mediumDateFormat.format(date);
    }

    public final String formatOffsetDateTime(org.threeten.bp.temporal.TemporalAccessor dateTime) {
        if (dateTime == null) {
            return null;
        }
        // Uses the same pattern as formatLocalDate, so the accessor must carry month, day and year
        // fields or formatting fails.
        return shortDateFormat.format(dateTime);
    }

    public final String formatShortDate(Date date) {
        org.threeten.bp.LocalDate localDate;
        DateFormatter dateFormatter = INSTANCE;
        if (date == null) {
            localDate = null;
        } else {
            localDate = DateConverter.toLocalDate(date);
        }
        return dateFormatter.formatOffsetDateTime(localDate);
    }

    public final String formatSlash(Date date) {
        if (date == null) {
            return null;
        }
        return slashDateFormat.format(date);
    }

    public final String formatUtc(Date date) {
        if (date == null) {
            return null;
        }
        return utcDateFormat.format(date);
    }

    static {
        // The short pattern gives an abbreviated month name, a two-digit day and a four-digit
        // year, while the long one below spells the month out in full.
        shortDateFormat = org.threeten.bp.format.DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US);
        longDateFormat = org.threeten.bp.format.DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.US);
        // 2 is DateFormat.MEDIUM; this formatter keeps the default time zone, unlike the UTC one
        // built below in the same style.
        DateFormat dateInstance = DateFormat.getDateInstance(2, Locale.US);
        Intrinsics.checkNotNullExpressionValue(dateInstance, "getDateInstance(DateFormat.MEDIUM, Locale.US)");
        mediumDateFormat = dateInstance;
        slashDateFormat = new SimpleDateFormat("MM/dd/yy", Locale.US);
        DateFormat dateInstance2 = DateFormat.getDateInstance(2, Locale.US);
        // Only this copy is pinned to UTC, so near midnight formatUtc and formatMedium can print
        // different days for the same instant.
        dateInstance2.setTimeZone(TimeZone.getTimeZone("UTC"));
        utcDateFormat = dateInstance2;
    }
}
