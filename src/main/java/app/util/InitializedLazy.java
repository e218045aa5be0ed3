/*
 * A Lazy whose value is given up front. getValue returns it unchanged and isInitialized is always
 * true, so it serves where a Lazy is required but the value is already known.
 */
package app.util;

import java.io.Serializable;

public final class InitializedLazy<T> implements kotlin.Lazy<T>, Serializable {
    public final T value;

    public InitializedLazy(T t) {
        this.value = t;
    }

    @Override
    public T getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }

    @Override
    public boolean isInitialized() {
        return true;
    }
}
