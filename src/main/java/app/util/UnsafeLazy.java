/*
 * A Lazy with no locking and no volatile fields. The first getValue runs the initializer, stores
 * the result and clears the initializer. If several threads make their first call at once, each
 * may run the initializer.
 */
package app.util;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class UnsafeLazy<T> implements kotlin.Lazy<T>, Serializable {
    public kotlin.jvm.functions.Function0<? extends T> initializer;
    public Object value;

    public UnsafeLazy(kotlin.jvm.functions.Function0<? extends T> function0) {
        this.initializer = function0;
        this.value = kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public T getValue() {
        if (this.value == kotlin.UNINITIALIZED_VALUE.INSTANCE) {
            kotlin.jvm.functions.Function0<? extends T> function0 = this.initializer;
            // A null initializer passed to the constructor fails here on the first getValue.
            Intrinsics.checkNotNull(function0);
            // If the initializer throws, the marker and the initializer stay in place, so the next
            // call retries.
            this.value = function0.invoke();
            this.initializer = null;
        }
        return (T) this.value;
    }

    @Override
    public String toString() {
        return this.value != kotlin.UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public boolean isInitialized() {
        return this.value != kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }
}
