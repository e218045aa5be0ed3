/*
 * A Lazy that runs its initializer at most once, using double-checked locking. A volatile read
 * returns a published value without locking. Otherwise the lock is taken, the value is checked
 * again, and the initializer is run and cleared inside the lock. The int constructor argument is
 * not used either.
 */
package app.util;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedLazy<T> implements kotlin.Lazy<T>, Serializable {
    public kotlin.jvm.functions.Function0<? extends T> initializer;
    public volatile Object value;
    public final Object lock;

    // The lock argument is not used; the instance itself serves as the lock.
    public SynchronizedLazy(kotlin.jvm.functions.Function0 function0, Object obj, int i) {
        this.initializer = function0;
        this.value = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    @Override
    public T getValue() {
        T t;
        T t2 = (T) this.value;
        kotlin.UNINITIALIZED_VALUE uninitializedValue = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        if (t2 != uninitializedValue) {
            return t2;
        }
        // The second check under the lock is needed because another thread may have finished
        // initializing between the first read and acquiring the lock.
        synchronized (this.lock) {
            t = (T) this.value;
            if (t == uninitializedValue) {
                kotlin.jvm.functions.Function0<? extends T> function0 = this.initializer;
                // A null initializer passed to the constructor fails here on the first getValue.
                Intrinsics.checkNotNull(function0);
                // If the initializer throws, value stays the marker and the initializer is kept,
                // so the next getValue retries.
                t = function0.invoke();
                // The value is stored before the initializer is cleared, so a reader never sees
                // both unset.
                this.value = t;
                this.initializer = null;
            }
        }
        return t;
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
