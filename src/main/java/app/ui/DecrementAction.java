/*
 * Decrements the tracker's shared atomic count and runs the optional onZero callback only on the
 * call that brings the count exactly to zero.
 */
package app.ui;

public final class DecrementAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final LoadingTracker counter;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onZero;

    @Override
    public kotlin.Unit invoke() {
        // decrementAndGet returns zero to exactly one caller per drop to zero. A count that is
        // already zero goes to -1 and fires nothing.
        if (counter.count.decrementAndGet() == 0) {
            kotlin.jvm.functions.Function0<kotlin.Unit> onZero = this.onZero;
            if (onZero != null) {
                onZero.invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public DecrementAction(LoadingTracker counter, kotlin.jvm.functions.Function0<kotlin.Unit> onZero) {
        this.counter = counter;
        this.onZero = onZero;
    }
}
