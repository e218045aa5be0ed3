package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LengthRangeCheck extends Lambda implements Function1<String, Boolean> {
    public final ub.e_2 lengthRange;

    public LengthRangeCheck(ub.e_2 range) {
        super(1);
        this.lengthRange = range;
    }

    @Override
    public Boolean invoke(String str) {
        String it = str;
        Intrinsics.checkNotNullParameter(it, "it");
        ub.c_2 lengthRange2 = this.lengthRange;
        int length = it.length();
        // Both bounds are inclusive: with f 2 and g 4, "ab" and "abcd" pass, but "abcde" fails.
        return Boolean.valueOf(lengthRange2.f <= length && length <= lengthRange2.g);
    }
}
