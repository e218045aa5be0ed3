package app.ui;

import java.util.Date;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/**
 * Converts between java.util.Date and the threeten types in the device's time zone.
 */
public final class DateConverter {

    /**
     * The calendar day on which the instant falls in the device's time zone.
     */
    public static final LocalDate toLocalDate(Date date) {
        return Instant.ofEpochMilli(date.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /**
     * The start of the day in the device's time zone.
     */
    public static final Date toDate(LocalDate date) {
        return DateTimeUtils.toDate(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    public static final long toEpochMillis(LocalDateTime dateTime) {
        return dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
