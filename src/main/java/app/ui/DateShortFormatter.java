package app.ui;

import java.util.Date;

import ob.l_2;

import app.util2.i_2;
import app.util2.j_2;

import tf.g_2;

public final class DateShortFormatter extends j_2 implements l_2 {
    public static final DateShortFormatter INSTANCE = new DateShortFormatter();

    public DateShortFormatter() {
        super(1);
    }

    @Override
    public Object k(Object $this$null) {
        i_2.e($this$null, "$this$null");
        // Input must be a java.util.Date; any other type fails this cast with ClassCastException.
        // Output uses the DateFormatter.DATE_SHORT pattern.
        g_2 value = DateConverter.toLocalDate((Date) $this$null);
        DateFormatter formats = DateFormatter.instance;
        String value2 = value.E(DateFormatter.DATE_SHORT);
        i_2.d(value2, "this as java.util.Date).\u2026ormat(Formats.DATE_SHORT)");
        return value2;
    }
}
