/*
 * Divides value by d9 only when d9 exceeds 1, truncating: scale(3.0, 10) gives 3.
 */
package app.ui;

public final class ValueScaler {
    public static final long scale(double d9, long value) {
        return (d9 > 1.0d ? (Number) Double.valueOf(value / d9) : Long.valueOf(value)).longValue();
    }
}
