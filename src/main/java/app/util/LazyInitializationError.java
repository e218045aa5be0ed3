package app.util;

import app.util2.i_2;

/**
 * An Error, so catch (Exception) blocks do not catch it.
 */
public final class LazyInitializationError extends Error {
    // Both values of the second argument behave the same.
    public LazyInitializationError(String str, int i) {
        super(str);
        i_2.e(str, "message");
    }
}
