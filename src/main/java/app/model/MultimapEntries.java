package app.model;

import java.util.AbstractSet;
import java.util.Iterator;

import javax.annotation.CheckForNull;

/**
 * Entry set of a MultimapAsMap: each entry pairs a key with its wrapped value collection.
 */
public final class MultimapEntries extends AbstractSet {
    public final MultimapAsMap asMap;

    public MultimapEntries(MultimapAsMap asMap) {
        this.asMap = asMap;
    }

    @Override
    public Iterator iterator() {
        return new MultimapEntryIterator(asMap);
    }

    @Override
    public int size() {
        return asMap.backingMap.size();
    }

    @Override
    public boolean contains(@CheckForNull Object o) {
        return asMap.backingMap.entrySet().contains(o);
    }
}
