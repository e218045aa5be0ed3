/*
 * Pairs a value with a flag that records whether an observer has consumed it.
 */
package app.ui;

public final class ConsumableValue<T> {
    public boolean handled;
    public final T content;

    public ConsumableValue(T content) {
        this.content = content;
    }
}
