/*
 * Every value set on this object is wrapped in a ConsumableValue and stored in an inner source
 * LiveData. Each caller's observer is registered on that source through a SingleConsumeObserver
 * wrapper, so the first wrapper to see a value marks it handled and the others skip it. The
 * observers map links each caller's observer to a weak reference to its wrapper, which lets
 * removeObserver find the wrapper to detach. Its weak keys drop an entry once the caller's
 * observer is collected. Reads, the active check and removal by owner all go straight to the
 * source.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import app.ui.support.ViewHelpers;

// Each value is delivered to observers only once
public final class ConsumableLiveData<T> extends MutableLiveData<T> {
    public final MutableLiveData<ConsumableValue<T>> source = new MutableLiveData<>();
    public final Map<Observer<? super T>, Reference<SingleConsumeObserver<T>>> observers = new WeakHashMap<>();

    @Override
    public T getValue() {
        ConsumableValue<T> consumableValue = source.getValue();
        return consumableValue == null ? null : consumableValue.content;
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // The warning fires from the second observer on, because with several wrappers the single
        // delivery goes to whichever one the source notifies first.
        if (hasActiveObservers()) {
            ViewHelpers.log(this, "Registering multiple observers - only unpredictable one will be notified!");
        }
        SingleConsumeObserver<T> wrapper = new SingleConsumeObserver<>(observer);
        source.observe(owner, wrapper);
        Map<Observer<? super T>, Reference<SingleConsumeObserver<T>>> observers = this.observers;
        // The map keeps only the first wrapper recorded for a given observer.
        if (observers.get(observer) == null) {
            observers.put(observer, new WeakReference<>(wrapper));
        }
    }

    @Override
    public void observeForever(Observer<? super T> observer) {
        if (hasActiveObservers()) {
            ViewHelpers.log(this, "Registering multiple observers - only unpredictable one will be notified!");
        }
        SingleConsumeObserver<T> wrapper = new SingleConsumeObserver<>(observer);
        source.observeForever(wrapper);
        Map<Observer<? super T>, Reference<SingleConsumeObserver<T>>> observers = this.observers;
        if (observers.get(observer) == null) {
            observers.put(observer, new WeakReference<>(wrapper));
        }
    }

    @Override
    public boolean hasActiveObservers() {
        return source.hasActiveObservers();
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        // An observer never passed to observe, or one whose wrapper has already been collected, is
        // ignored here.
        Reference<SingleConsumeObserver<T>> wrappers = observers.remove(observer);
        if (wrappers != null) {
            SingleConsumeObserver<T> wrapper = wrappers.get();
            if (wrapper != null) {
                source.removeObserver(wrapper);
            }
        }
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        source.removeObservers(owner);
    }

    @Override
    public void setValue(T value) {
        // Each set creates a fresh wrapper that is not yet handled, so the same content set twice
        // is delivered twice.
        source.setValue(new ConsumableValue<>(value));
    }

    @Override
    public void postValue(T value) {
        source.postValue(new ConsumableValue<>(value));
    }
}
