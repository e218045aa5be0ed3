/*
 * A one-argument function that title-cases the first character of a string using the default
 * locale and leaves the rest unchanged. The shared INSTANCE serves every caller.
 */
package app.quanotix.views;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.CharsKt;

public final class CapitalizeFirstLetter extends Lambda implements Function1 {
    public static final CapitalizeFirstLetter INSTANCE = new CapitalizeFirstLetter();

    public CapitalizeFirstLetter() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        String str = (String) value;
        String valueOf;
        Intrinsics.checkNotNullParameter(str, "it");
        // An empty string is returned as it is.
        if (str.length() > 0) {
            StringBuilder append = new StringBuilder();
            char first = str.charAt(0);
            // Only a lowercase first character changes: "apple" becomes "Apple", while "Apple" and
            // "1st" stay the same. titlecase returns a String because some characters map to more
            // than one.
            if (Character.isLowerCase(first)) {
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                valueOf = CharsKt.titlecase(first, locale);
            } else {
                valueOf = String.valueOf(first);
            }
            StringBuilder append2 = append.append(valueOf.toString());
            String substring = str.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
            str = append2.append(substring).toString();
        }
        return str;
    }
}
