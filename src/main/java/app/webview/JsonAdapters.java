/*
 * Builds one shared Moshi instance when the class loads, with custom adapters registered for Date
 * and ZonedDateTime values.
 */
package app.webview;

import app.ui.DateJsonAdapter;
import app.ui.JobHandle;

import com.squareup.moshi.Moshi;

import java.util.Date;

import org.threeten.bp.ZonedDateTime;

public final class JsonAdapters {
    public static final Moshi MOSHI;

    static {
        MOSHI = new Moshi.Builder().add(Date.class, new DateJsonAdapter()).add(ZonedDateTime.class, new JobHandle()).build();
    }
}
