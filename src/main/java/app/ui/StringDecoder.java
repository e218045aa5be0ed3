/*
 * Builds two strings at class load by decoding integer tables from LookupTables with decode.
 */
package app.ui;

import app.support.LookupTables;

import kotlin.jvm.internal.Intrinsics;

public final class StringDecoder {

    public static final String first = decode(LookupTables.primaryTable);

    public static final String second = decode(LookupTables.secondaryTable);

    // Reads every fourth value as a character; the last value divided by ten gives the length.
    public static final String decode(int[] data) {
        int n = data.length;
        // Integer division drops the remainder, so 34 also means 3 characters.
        int count = data[n - 1] / 10;
        StringBuilder sb = new StringBuilder();
        int i = 0, j = 0;
        if (n > 0) {
            while (true) {
                int next = i + 1;
                // With a count of 3, only indices 0, 4 and 8 are read; later values are passed
                // over until the loop reaches the end of the array.
                if ((i % 4 == 0) && (j < count)) {
                    sb.append((char) data[i]);
                    if (++j > count) {
                        break;
                    }
                }
                if (next >= n) {
                    break;
                }
                i = next;
            }
        }
        String s = sb.toString();
        Intrinsics.checkNotNullExpressionValue(s, "sb.toString()");
        return s;
    }

}
