/*
 * Formats one number as a two-digit lowercase hex byte; for example, 10 becomes "0a".
 */
package app.ui;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HexByteFormatter extends Lambda implements Function1 {
    /**
     * Shared instance; the function keeps no state between calls.
     */
    public static final HexByteFormatter instance = new HexByteFormatter();

    public HexByteFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The value is narrowed to a byte first, and Formatter prints negative bytes unsigned, so
        // -1 and 255 both become "ff".
        byte b = ((Number) obj).byteValue();
        String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        return format;
    }
}
