package app.model;

/**
 * Collects the six values a CounterSnapshot copies; any may stay null.
 */
public final class CounterSnapshotBuilder {
    public Object valueA;
    public Object valueB;
    public Object valueC;
    public Object valueD;
    public Object valueE;
    public Object valueF;
}
