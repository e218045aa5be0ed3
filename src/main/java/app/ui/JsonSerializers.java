/*
 * Shared JSON and small data helpers: one Gson and one Moshi instance built once at class load,
 * plus functions that drop null map values, turn blank strings into null, trim observable strings
 * and create unsynchronized lazy values.
 */
package app.ui;

import com.google.gson.Gson;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

import androidx.databinding.ObservableField;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class JsonSerializers {
    public static final Gson gson = new Gson();
    public static final Moshi moshi;

    static {
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        // Moshi consults adapters in the order they are added, so the Date and ZonedDateTime
        // adapters take precedence over the reflective Kotlin factory added after them.
        moshiBuilder.add(Date.class, new DateJsonAdapter());
        moshiBuilder.add(org.threeten.bp.ZonedDateTime.class, new JobHandle());
        // Kotlin classes (the models) are read and written through their constructors.
        moshiBuilder.add(new com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory());
        moshi = moshiBuilder.build();
    }

    /**
     * Builds a new map from the non-null entries only and keeps the input's iteration order: {a=1,
     * b=null} becomes {a=1}.
     */
    public static final <K, V> Map<K, V> withoutNullValues(Map<K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Collection destination = new ArrayList();
        for (Map.Entry<K, ? extends V> entry : map.entrySet()) {
            V value = entry.getValue();
            Pair pair = value == null ? null : new Pair(entry.getKey(), value);
            if (pair != null) {
                destination.add(pair);
            }
        }
        return MapsKt.toMap(destination);
    }

    /**
     * Blank strings, whitespace-only ones included, become null; other strings come back
     * untrimmed, so " a " stays " a ".
     */
    public static final String nullIfBlank(String str) {
        String it = str;
        if (it != null) {
            if (StringsKt.isBlank(it)) {
                return null;
            }
            return str;
        }
        return str;
    }

    public static final String trimmedValue(ObservableField<String> qVar) {
        String str;
        Intrinsics.checkNotNullParameter(qVar, "<this>");
        String str2 = qVar.get();
        if (str2 == null) {
            str = null;
        } else {
            str = StringsKt.trim(str2).toString();
        }
        // A null field value reads as the empty string, so callers never get null; "  x " yields
        // "x".
        return str == null ? "" : str;
    }

    /** The field's value as a request path carries it: see trimmedValue. */
    public static final String serializeString(ObservableField<String> field) {
        return trimmedValue(field);
    }

    public static final <T> Lazy<T> lazyNone(Function0<? extends T> function0) {
        // NONE skips locking, so the value must be initialized from one thread only.
        return kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, function0);
    }
}
