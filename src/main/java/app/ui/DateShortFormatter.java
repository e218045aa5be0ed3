/*
 * A single-argument function that renders a java.util.Date as short date text. The value is cast
 * to Date, converted to a LocalDate by DateConverter and formatted with the shortDateFormat
 * pattern. DisplayFormat.DATE_SHORT uses its INSTANCE; null is rejected and a non-Date value fails
 * the cast.
 */
package app.ui;

import java.util.Date;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalDate;

public final class DateShortFormatter extends Lambda implements Function1 {
    public static final DateShortFormatter INSTANCE = new DateShortFormatter();

    public DateShortFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        LocalDate value = DateConverter.toLocalDate((Date) $this$null);
        DateFormatter formats = DateFormatter.instance;
        String value2 = value.format(DateFormatter.shortDateFormat);
        Intrinsics.checkNotNullExpressionValue(value2, "this as java.util.Date).\u2026ormat(Formats.DATE_SHORT)");
        return value2;
    }
}
