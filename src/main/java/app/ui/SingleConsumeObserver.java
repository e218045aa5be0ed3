/*
 * Unwraps a ConsumableValue and forwards its content to the inner observer only if no wrapper has
 * handled that value yet. Two wrappers are equal when their inner observers are equal, and hashing
 * follows the inner observer.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class SingleConsumeObserver<T> implements Observer {
    public final Observer<? super T> observer;

    @Override
    public void onChanged(Object value) {
        // Values must be ConsumableValue instances; anything else fails this cast.
        ConsumableValue consumableValue = (ConsumableValue) value;
        // Marking the value handled before forwarding means every other wrapper skips it. So does
        // this wrapper when LiveData redelivers the latest value, for example after the owner
        // becomes active again.
        if (!consumableValue.handled) {
            consumableValue.handled = true;
            observer.onChanged((T) consumableValue.content);
        }
    }

    public SingleConsumeObserver(Observer<? super T> observer) {
        this.observer = observer;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SingleConsumeObserver)) {
            return false;
        }
        SingleConsumeObserver other = (SingleConsumeObserver) o;
        if (!Objects.equals(observer, other.observer)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return observer.hashCode();
    }

    @Override
    public String toString() {
        return "SingleConsumeObserver(observer=" + observer + ")";
    }
}
