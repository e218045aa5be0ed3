package app.util;

import java.io.Serializable;

import app.util2.i_2;

/**
 * Lazy value without any locking. If used from several threads, the initializer may run more than
 * once.
 */
public final class UnsafeLazy<T> implements db.d_2<T>, Serializable {
    public ob.a_2<? extends T> initializer;
    public Object value;

    public UnsafeLazy(ob.a_2<? extends T> function0) {
        this.initializer = function0;
        this.value = UninitializedValue.INSTANCE;
    }

    @Override
    public T getValue() {
        if (this.value == UninitializedValue.INSTANCE) {
            ob.a_2<? extends T> function0 = this.initializer;
            i_2.c(function0);
            this.value = function0.b();
            // Cleared after use, so the initializer can be collected.
            this.initializer = null;
        }
        return (T) this.value;
    }

    @Override
    public String toString() {
        return this.value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
