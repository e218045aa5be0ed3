/*
 * Looks up a string by resource id through the application instance. base must be non-null, and
 * message names the value in the error thrown if the lookup returns null.
 */
package app.accountactivity;

import com.zenrador.fismobile.SmartHsaApplication;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class StringResources {
    public static String getString2(AccountActivityListBase base, int resId, String message) {
        Objects.requireNonNull(base);
        String string = SmartHsaApplication.getInstance().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, message);
        return string;
    }
}
