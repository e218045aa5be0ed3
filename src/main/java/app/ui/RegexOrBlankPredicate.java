/*
 * Predicate that accepts blank strings outright and otherwise requires the whole string to match
 * the regex, so an optional field passes when left empty.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class RegexOrBlankPredicate extends Lambda<Boolean> implements Function1<String, Boolean> {
    public final Regex pattern;

    public RegexOrBlankPredicate(Regex regex) {
        super(1);
        this.pattern = regex;
    }

    @Override
    public Boolean invoke(String str) {
        String it = str;
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(StringsKt.isBlank(it) || this.pattern.matches(it));
    }
}
