/*
 * Converts between Date and JSON strings for Moshi. Reading accepts a "/Date(...)/" form matched
 * by a shared pattern or an eight-character basic date. It yields null for JSON null and for text
 * of another length that the pattern does not match. Writing always produces the "/Date(...)/"
 * form, using the device zone's offset at that instant.
 */
package app.ui;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class DateJsonAdapter extends JsonAdapter {
    public static final DateJsonAdapter INSTANCE = new DateJsonAdapter();
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);

    /**
     * @param reader reader from Moshi parsing
     */
    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        JsonReader.Token token = reader.peek();
        JsonReader.Token nullToken = JsonReader.Token.NULL;
        Date date = null;
        if (token == nullToken) {
            reader.nextNull();
        } else {
            String stringDate = reader.nextString();
            String trimmedDate = kotlin.text.StringsKt.trim(stringDate).toString();
            // Milliseconds and zone offset of a "/Date(...)/" value
            kotlin.text.MatchResult match = DateFormats.dateTimePattern.find(trimmedDate, 0);
            if (match != null) {
                kotlin.text.MatchResult matchResult = (kotlin.text.MatchResult) match;
                // The group list holds the whole match at index 0, so a size of 3 means two
                // captured groups: a millisecond count and offset text. The offset only sets the
                // calendar's zone, and getTime returns an instant taken from the milliseconds
                // alone.
                if (matchResult.getGroupValues().size() == 3) {
                    List groups = matchResult.getGroupValues();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeZone(TimeZone.getTimeZone("GMT" + groups.get(2)));
                    calendar.setTimeInMillis(Long.parseLong((String) groups.get(1)));
                    return calendar.getTime();
                }
            }
            // Eight-character text is parsed by the shared basic formatter into a LocalDate and
            // then converted by DateConverter. Eight characters that do not parse make the parse
            // throw instead of returning null.
            if (trimmedDate.length() == 8) {
                date = DateConverter.toDate(org.threeten.bp.LocalDate.from(DateFormats.basicDateFormatter.parse(trimmedDate)));
            }
        }
        return date;
    }

    /**
     * @param writer   writer from Moshi parsing
     * @param value    date to be saved as Date object
     */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Date date = (Date) value;
        if (date != null) {
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTime(date);
            // The offset is in minutes and includes daylight saving. For UTC-05:00 it is -300,
            // which is written as -0500, so an instant of 1000 ms becomes "/Date(1000-0500)/".
            int offset = (currentCalendar.get(Calendar.ZONE_OFFSET) + currentCalendar.get(Calendar.DST_OFFSET)) / 60000;
            writer.value("/Date(" + date.getTime() + String.format(Locale.US, "%s%02d%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60) + ")/");
        } else {
            writer.nullValue();
        }
    }
}
