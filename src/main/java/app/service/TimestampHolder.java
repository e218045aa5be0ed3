/*
 * Keeps the epoch milliseconds of the last recordNow call; it is zero before any call.
 */
package app.service;

public final class TimestampHolder {
    public long timestampMillis;

    public final void recordNow() {
        timestampMillis = System.currentTimeMillis();
    }
}
