/*
 * Increments the same atomic counter that DecrementAction lowers, and runs its own optional
 * callback on the transition away from zero.
 */
package app.ui;

public final class IncrementAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final LoadingTracker counter;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onZero;

    // Runs onZero when the count leaves zero
    @Override
    public kotlin.Unit invoke() {
        // getAndIncrement returns the old value, so only the call that moves the count from 0 to 1
        // triggers onZero, and 1 to 2 does not. A negative count left by extra decrements delays
        // the trigger.
        if (counter.count.getAndIncrement() == 0) {
            kotlin.jvm.functions.Function0<kotlin.Unit> onZero = this.onZero;
            if (onZero != null) {
                onZero.invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public IncrementAction(LoadingTracker counter, kotlin.jvm.functions.Function0<kotlin.Unit> onZero) {
        this.counter = counter;
        this.onZero = onZero;
    }
}
