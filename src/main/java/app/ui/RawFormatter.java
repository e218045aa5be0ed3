/*
 * A single-argument function that shows a value as its own toString text; DisplayFormat.RAW uses
 * its INSTANCE, and null is rejected.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RawFormatter extends Lambda implements Function1 {
    public static final RawFormatter INSTANCE = new RawFormatter();

    public RawFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        return $this$null.toString();
    }
}
