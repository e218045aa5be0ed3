/*
 * Iterates the entries of a MultimapAsMap, yielding each key paired with the owner's wrapped
 * collection. It remembers the raw collection, so remove can drop the entry, lower the owner's
 * modCount by the collection's size and empty it.
 */
package app.model;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class MultimapEntryIterator implements Iterator {

    /**
     * Raw collection of the entry last returned by next. It is null before the first next and
     * after each remove, which is the state remove checks.
     */
    @CheckForNull
    public Collection currentCollection;
    public final Iterator<Map.Entry> entries;
    public final MultimapAsMap multimap;

    public MultimapEntryIterator(MultimapAsMap multimapAsMap) {
        this.multimap = multimapAsMap;
        this.entries = multimapAsMap.backingMap.entrySet().iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        Map.Entry entry = this.entries.next();
        this.currentCollection = (Collection) entry.getValue();
        MapBackedMultimap abstractMapBasedMultimap = this.multimap.owner;
        Object key = entry.getKey();
        return new MapEntry<>(key, abstractMapBasedMultimap.wrapCollection(key, (Collection) entry.getValue()));
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Allows one remove per next. A second remove in a row fails here because the field was
        // set to null.
        Preconditions.checkState(this.currentCollection != null, "no calls to next() since the last call to remove()");
        this.entries.remove();
        // The size is read before clear, so modCount drops by the number of values the entry held.
        this.multimap.owner.modCount -= this.currentCollection.size();
        this.currentCollection.clear();
        this.currentCollection = null;
    }
}
