/*
 * Stores one value of type T in SharedPreferences under a fixed key, as JSON encrypted with
 * AesCipher. load reverses save: it reads the string, decrypts it and parses it back with Gson
 * using the given Type. That Type must describe T, because the result is cast without a check.
 */
package app.ui;

import android.content.SharedPreferences;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class Preference<T> {
    public final SharedPreferences prefs;
    public final String key;
    public final Type type;

    public Preference(SharedPreferences prefs, String key, Type type) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(type, "type");

        this.prefs = prefs;
        this.key = key;
        this.type = type;
    }

    public final T load() {
        SharedPreferences prefs = this.prefs;
        String key = this.key;
        Type type = this.type;
        SharedPreferences preferences = CredentialStore.userPreferences;
        Object item = null;
        String stored = prefs.getString(key, null);
        // load returns null when the key is missing or when decryption yields null.
        if (stored != null) {
            String json = AesCipher.INSTANCE.decrypt(stored);
            if (json != null) {
                item = JsonSerializers.gson.fromJson(json, type);
            }
        }
        return (T) item;
    }

    public final void save(T item) {
        SharedPreferences prefs = this.prefs;
        String key = this.key;
        SharedPreferences preferences = CredentialStore.userPreferences;
        String json = JsonSerializers.gson.toJson(item);
        AesCipher encoder = AesCipher.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(json, "json");
        String encoded = encoder.encrypt(json);
        // If encryption yields null, nothing is written, so the previously stored value stays in
        // place.
        if (encoded != null) {
            CredentialStore.storeEncrypted(prefs, key, encoded);
        }
    }

    public static void clear$default(Preference $this, boolean commit, int mask$iv) {
        // Default-argument bridge: bit 0 of the mask set means commit was not given, so it falls
        // back to false.
        if ((mask$iv & 1) != 0) {
            commit = false;
        }

        $this.clear(commit);
    }

    /**
     * Removes the value with an asynchronous write.
     */
    public final void clear() {
        clear(false);
    }

    public final void clear(boolean commit) {
        SharedPreferences.Editor editor = this.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.remove(this.key);
        // commit writes synchronously; apply queues the write in the background.
        if (commit)
            editor.commit();
        else
            editor.apply();
        editor.apply();
    }

}
