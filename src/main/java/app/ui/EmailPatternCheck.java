/*
 * Predicate, shared as INSTANCE, that accepts a string only when the whole of it matches Android's
 * EMAIL_ADDRESS pattern; a null argument fails the not-null check.
 */
package app.ui;

import android.util.Patterns;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailPatternCheck extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final EmailPatternCheck INSTANCE = new EmailPatternCheck();

    public EmailPatternCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(String str) {
        String it = str;
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(Patterns.EMAIL_ADDRESS.matcher(it).matches());
    }
}
