package app.ui;

public final class DecrementAction implements ob.a_2 {
    public final LoadingTracker counter;
    public final ob.a_2<db.o_2> onZero;

    @Override
    public Object b() {
        // Fires only when the count reaches exactly 0 after a decrement.
        if (counter.count.decrementAndGet() == 0) {
            ob.a_2<db.o_2> onZero = this.onZero;
            if (onZero != null) {
                onZero.b();
            }
        }
        return db.o_2.a;
    }

    public DecrementAction(LoadingTracker counter, ob.a_2<db.o_2> onZero) {
        this.counter = counter;
        this.onZero = onZero;
    }
}
