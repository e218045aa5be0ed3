package app.ui;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Reads and writes a ZonedDateTime as an ISO-8601 date-time with offset, such as
 * 2024-01-31T00:00:00-05:00. JSON null reads as null.
 */
public final class JobHandle extends JsonAdapter<ZonedDateTime> {

    @Override
    public ZonedDateTime fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        return ZonedDateTime.parse(reader.nextString().trim(), DateTimeFormatter.ISO_ZONED_DATE_TIME);
    }

    @Override
    public void toJson(JsonWriter writer, ZonedDateTime value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.value(value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        }
    }
}
