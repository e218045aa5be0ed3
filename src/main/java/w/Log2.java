package w;

import android.util.Log;

/**
 * Debug logging that can be switched per tag with setprop log.tag.TAG.
 */
public final class Log2 {
    private Log2() {
    }

    public static boolean isLoggable(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
