package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * An Error, so catch (Exception) blocks do not catch it.
 */
public final class LazyInitializationError extends Error {
    // Both values of the second argument behave the same.
    public LazyInitializationError(String str, int i) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "message");
    }
}
