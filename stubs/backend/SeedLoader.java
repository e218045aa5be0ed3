// Backend stand-in (test and development use only): reads the one data file the stand-in starts from,
// stubs/backend/seed.json (or the file named by the system property fismobile.seed), and fills in its
// date tokens relative to today, so that plan years stay current, previous and future whenever it runs:
//   {Y}, {Y-1}, {Y+1}   the year, e.g. "{Y}0101" is 1 January of this year;
//   {D}, {D-30}, {D+5}  a day relative to today as yyyyMMdd; "{D+5:iso}" gives ISO-8601 with offset.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SeedLoader {
    static final String PROPERTY = "fismobile.seed";
    static final String DEFAULT_PATH = "stubs/backend/seed.json";
    private static final Pattern TOKEN = Pattern.compile("\\{([YD])([+-]\\d+)?(:iso)?\\}");

    private SeedLoader() {
    }

    static Path seedPath() {
        return Paths.get(System.getProperty(PROPERTY, DEFAULT_PATH));
    }

    static JsonObject load(LocalDate today) {
        Path path = seedPath();
        try {
            String text = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
            return resolve(Json.parse(text), today).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the stand-in seed " + path.toAbsolutePath()
                + " (set -D" + PROPERTY + "=<path>)", e);
        }
    }

    static JsonElement resolve(JsonElement element, LocalDate today) {
        if (element.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                out.add(e.getKey(), resolve(e.getValue(), today));
            }
            return out;
        }
        if (element.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) {
                out.add(resolve(e, today));
            }
            return out;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String s = element.getAsString();
            if (s.indexOf('{') < 0) {
                return element;
            }
            Matcher m = TOKEN.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                int offset = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
                String value;
                if (m.group(1).equals("Y")) {
                    value = String.valueOf(today.getYear() + offset);
                } else {
                    LocalDate day = today.plusDays(offset);
                    value = m.group(3) != null ? Json.iso(day) : Json.basic(day);
                }
                m.appendReplacement(sb, Matcher.quoteReplacement(value));
            }
            m.appendTail(sb);
            return new JsonPrimitive(sb.toString());
        }
        return element;
    }
}
