package app.ui;

public final class IncrementAction implements ob.a_2 {
    public final LoadingTracker counter;
    public final ob.a_2<db.o_2> onZero;

    // Runs onZero when the count leaves zero
    @Override
    public Object b() {
        // getAndIncrement returns the old count, so only the step from 0 to 1 fires.
        if (counter.count.getAndIncrement() == 0) {
            ob.a_2<db.o_2> onZero = this.onZero;
            if (onZero != null) {
                onZero.b();
            }
        }
        return db.o_2.a;
    }

    public IncrementAction(LoadingTracker counter, ob.a_2<db.o_2> onZero) {
        this.counter = counter;
        this.onZero = onZero;
    }
}
