package app.util;

import java.io.Serializable;

import app.util2.i_2;

/**
 * The initializer runs at most once, under the lock. The volatile read first lets reads after
 * initialization skip locking.
 */
public final class SynchronizedLazy<T> implements db.d_2<T>, Serializable {
    public ob.a_2<? extends T> initializer;
    public volatile Object value;
    public final Object lock;

    // The lock argument is not used; the instance itself serves as the lock.
    public SynchronizedLazy(ob.a_2 function0, Object obj, int i) {
        this.initializer = function0;
        this.value = UninitializedValue.INSTANCE;
        this.lock = this;
    }

    @Override
    public T getValue() {
        T t;
        T t2 = (T) this.value;
        UninitializedValue uninitializedValue = UninitializedValue.INSTANCE;
        if (t2 != uninitializedValue) {
            return t2;
        }
        synchronized (this.lock) {
            // Re-read under the lock, because another thread may have stored the value while this
            // one waited.
            t = (T) this.value;
            if (t == uninitializedValue) {
                ob.a_2<? extends T> function0 = this.initializer;
                i_2.c(function0);
                t = function0.b();
                this.value = t;
                // initializer is dropped only after the value is stored, so it can be collected.
                this.initializer = null;
            }
        }
        return t;
    }

    @Override
    public String toString() {
        return this.value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
