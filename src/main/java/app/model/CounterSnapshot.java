/*
 * Copies six nullable Long counters from a CounterSnapshotBuilder into final fields, fixing the
 * snapshot at construction.
 */
package app.model;

final public class CounterSnapshot {
    public final Long valueA;
    public final Long valueB;
    public final Long valueC;
    public final Long valueD;
    public final Long valueE;
    public final Long valueF;

    public CounterSnapshot(CounterSnapshotBuilder builder) {
        // Each cast throws ClassCastException if the builder field holds a non-Long; a null passes
        // through unchanged.
        valueA = (Long) builder.valueA;
        valueB = (Long) builder.valueB;
        valueC = (Long) builder.valueC;
        valueD = (Long) builder.valueD;
        valueE = (Long) builder.valueE;
        valueF = (Long) builder.valueF;
    }
}
