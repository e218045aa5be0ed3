/*
 * A thread-safe Lazy that may run its initializer more than once but publishes only one result. A
 * racing thread runs the initializer and then tries a compare-and-set away from the uninitialized
 * marker. The first thread to succeed clears the initializer, and every other caller returns the
 * stored winner.
 */
package app.util;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy<T> implements kotlin.Lazy<T>, Serializable {
    // Looks the value field up by its name "g".
    public static final AtomicReferenceFieldUpdater<SafeLazy, Object> VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "g");
    public volatile kotlin.jvm.functions.Function0<? extends T> initializer;
    public volatile Object g;

    public SafeLazy(kotlin.jvm.functions.Function0<? extends T> function0) {
        this.initializer = function0;
        this.g = kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public T getValue() {
        // Fast path: a volatile read that is not the marker means a value is already published.
        T t = (T) this.g;
        kotlin.UNINITIALIZED_VALUE uninitializedValue = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        if (t != uninitializedValue) {
            return t;
        }
        kotlin.jvm.functions.Function0<? extends T> function0 = this.initializer;
        // A null initializer means another thread has already published a value and cleared it, so
        // the stored value is read below.
        if (function0 != null) {
            T newValue = function0.invoke();
            // A losing thread discards its newValue and returns the winner's value from g.
            if (VALUE_UPDATER.compareAndSet(this, uninitializedValue, newValue)) {
                // Clearing the initializer releases what it captured; later callers that see null
                // fall through to reading g.
                this.initializer = null;
                return newValue;
            }
        }
        return (T) this.g;
    }

    @Override
    public String toString() {
        // getValue is called here only once the value is stored, so toString never triggers
        // initialization.
        return this.g != kotlin.UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public boolean isInitialized() {
        return this.g != kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }
}
