package app.ui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.text.Regex;

/**
 * Date patterns shared by the screens and the requests. All use Locale.US.
 */
public final class DateFormats {
    /**
     * A "/Date(milliseconds[offset])/" value as the backend writes it: group 1 holds the
     * milliseconds, group 2 the zone offset such as -0500 (empty when absent).
     */
    public static final Regex dateTimePattern = new Regex("^/Date\\((-?\\d+)([+-]\\d{4})?\\)/$");
    /**
     * The backend's plain date form, such as 20240131.
     */
    public static final org.threeten.bp.format.DateTimeFormatter basicDateFormatter =
            org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyyMMdd", Locale.US);
    public static final org.threeten.bp.format.DateTimeFormatter displayFormatter =
            org.threeten.bp.format.DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);
    public static final SimpleDateFormat displayDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    public static final SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
    public static final SimpleDateFormat transactionDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
    public static final SimpleDateFormat headerFormat = new SimpleDateFormat("MMMM yyyy", Locale.US);
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);

    /**
     * Formats for display, such as 01/31/2024.
     */
    public static final String format(Date date) {
        return displayDateFormat.format(date);
    }
}
