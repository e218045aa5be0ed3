/*
 * Set wrapper that hands its operations to a delegate set and reports changes to
 * java.util.Observable observers. A mutating call notifies only when the delegate reports that the
 * set changed, except clear, which notifies every time. Reads and iteration go straight to the
 * delegate, which is held by reference and not copied.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.Observable;
import java.util.Set;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;

public final class ObservableSet<T> extends Observable implements Set<T>, kotlin.jvm.internal.markers.KMutableSet {
    /**
     * The backing set that holds the elements; changes made to it directly skip the observers.
     */
    public final Set<T> delegate;

    public ObservableSet(Set<T> delegate2) {
        this.delegate = delegate2;
    }

    @Override
    public boolean add(T element) {
        boolean added = this.delegate.add(element);
        if (added) {
            // Observable.notifyObservers does nothing unless setChanged was called first, so each
            // mutator makes both calls.
            setChanged();
            notifyObservers();
        }
        return added;
    }

    @Override
    public boolean addAll(Collection<? extends T> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        boolean addedAll = this.delegate.addAll(elements);
        if (addedAll) {
            setChanged();
            notifyObservers();
        }
        return addedAll;
    }

    @Override
    public void clear() {
        // Clearing notifies even when the set was already empty.
        this.delegate.clear();
        setChanged();
        notifyObservers();
    }

    @Override
    public boolean contains(Object element) {
        return this.delegate.contains(element);
    }

    @Override
    public boolean containsAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.delegate.containsAll(elements);
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public Iterator<T> iterator() {
        // Removals made through this iterator act on the delegate directly and send no
        // notification.
        return this.delegate.iterator();
    }

    @Override
    public boolean remove(Object element) {
        boolean removed = this.delegate.remove(element);
        if (removed) {
            setChanged();
            notifyObservers();
        }
        return removed;
    }

    @Override
    public boolean removeAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        boolean removedAll = this.delegate.removeAll(elements);
        if (removedAll) {
            setChanged();
            notifyObservers();
        }
        return removedAll;
    }

    @Override
    public boolean retainAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        boolean retainedAll = this.delegate.retainAll(elements);
        if (retainedAll) {
            setChanged();
            notifyObservers();
        }
        return retainedAll;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public Object[] toArray() {
        // Both toArray variants fill the array from this set's size and iterator, which read the
        // delegate.
        return CollectionToArray.toArray(this);
    }

    @Override
    public <T> T[] toArray(T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return (T[]) CollectionToArray.toArray(this, array);
    }
}
