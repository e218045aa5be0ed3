// Backend stand-in (test and development use only): small JSON helpers over Gson, and the date forms
// the app's adapters read (app.ui.DateJsonAdapter: "yyyyMMdd" or "/Date(ms+zzzz)/"; app.ui.JobHandle:
// ISO-8601 with offset). Keys starting with "_" are the stand-in's own bookkeeping and never leave it.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter BASIC = DateTimeFormatter.BASIC_ISO_DATE;

    private Json() {
    }

    static JsonElement parse(String text) {
        return JsonParser.parseString(text);
    }

    static String write(JsonElement element) {
        return GSON.toJson(element);
    }

    /** A copy without the "_" keys, at every depth: what the app gets to see. */
    static JsonElement pub(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (element.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                if (!e.getKey().startsWith("_")) {
                    out.add(e.getKey(), pub(e.getValue()));
                }
            }
            return out;
        }
        if (element.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) {
                out.add(pub(e));
            }
            return out;
        }
        return element;
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.add((String) keyValues[i], of(keyValues[i + 1]));
        }
        return o;
    }

    static JsonElement of(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof String) {
            return new JsonPrimitive((String) value);
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        throw new IllegalArgumentException("Not a JSON value: " + value);
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static List<JsonObject> objects(JsonObject parent, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = parent == null ? null : parent.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (item.isJsonObject()) {
                    out.add(item.getAsJsonObject());
                }
            }
        }
        return out;
    }

    /** The array under key, created empty when absent. */
    static JsonArray arrayAt(JsonObject parent, String key) {
        JsonElement e = parent.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            parent.add(key, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** The object under key, created empty when absent. */
    static JsonObject objectAt(JsonObject parent, String key) {
        JsonElement e = parent.get(key);
        if (e == null || !e.isJsonObject()) {
            JsonObject o = new JsonObject();
            parent.add(key, o);
            return o;
        }
        return e.getAsJsonObject();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String key, String fallback) {
        String s = str(o, key);
        return s == null ? fallback : s;
    }

    static double dbl(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0.0 : e.getAsDouble();
    }

    static long lng(JsonObject o, String key, long fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsLong();
    }

    static int integer(JsonObject o, String key, int fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    /** Money rounded to cents. */
    static double money(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String basic(LocalDate date) {
        return date.format(BASIC);
    }

    /** A "yyyyMMdd" text as a date, or null when it is not one. */
    static LocalDate parseBasic(String text) {
        if (text == null || text.trim().length() != 8) {
            return null;
        }
        try {
            return LocalDate.parse(text.trim(), BASIC);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** A date field as the app writes or the seed holds it ("yyyyMMdd" or "/Date(ms...)/"), or null. */
    static LocalDate date(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null) {
            return null;
        }
        LocalDate basic = parseBasic(s);
        if (basic != null) {
            return basic;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^/Date\\((-?\\d+)").matcher(s.trim());
        if (m.find()) {
            return java.time.Instant.ofEpochMilli(Long.parseLong(m.group(1))).atZone(ZoneOffset.UTC).toLocalDate();
        }
        return null;
    }

    /** ISO-8601 with offset, as app.ui.JobHandle reads a ZonedDateTime; noon UTC keeps the day. */
    static String iso(LocalDate date) {
        return date.atTime(12, 0).atOffset(ZoneOffset.UTC).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }
}
