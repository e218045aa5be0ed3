/*
 * A single-argument function that turns a value into currency text with the shared decimal format
 * in CurrencyFormatters; DisplayFormat.CURRENCY uses its INSTANCE. A null value is rejected, and
 * DecimalFormat throws IllegalArgumentException for a value that is not a Number.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrencyFormatter extends Lambda implements Function1 {
    public static final CurrencyFormatter INSTANCE = new CurrencyFormatter();

    public CurrencyFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        CurrencyFormatters instance = CurrencyFormatters.INSTANCE;
        String formatted = CurrencyFormatters.currencyDecimalFormat.format($this$null);
        Intrinsics.checkNotNullExpressionValue(formatted, "simpleCurrencyFormat.format(this)");
        return formatted;
    }
}
