/*
 * Predicate that passes a string whose length lies in an IntRange: with 2..4, "abc" passes while
 * "" and "abcde" fail.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LengthRangeCheck extends Lambda<Boolean> implements Function1<String, Boolean> {
    public final kotlin.ranges.IntRange lengthRange;

    public LengthRangeCheck(kotlin.ranges.IntRange range) {
        super(1);
        this.lengthRange = range;
    }

    @Override
    public Boolean invoke(String str) {
        String it = str;
        Intrinsics.checkNotNullParameter(it, "it");
        kotlin.ranges.IntRange lengthRange2 = this.lengthRange;
        int length = it.length();
        // Both ends are inclusive; an empty range, where first is greater than last, rejects every
        // string.
        return Boolean.valueOf(lengthRange2.getFirst() <= length && length <= lengthRange2.getLast());
    }
}
