package app.model;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * Compact map keeping keys and values in two parallel arrays. A removal moves the last entry into
 * the freed slot, and every structural change adds 32 to modCount.
 */
public class MapBase extends AbstractMap<Object, Object> {
    /**
     * Returned by removeEntry when the key is absent, since null may be a stored value.
     */
    public static final Object NOT_FOUND = new Object();
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int size;
    public int modCount;

    /**
     * The map its entries were moved to, if any. This map keeps its entries in its own arrays, so
     * it is always null.
     */
    @CheckForNull
    public Map<Object, Object> delegate() {
        return null;
    }

    public final int indexOf(@CheckForNull Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final boolean containsKey(@CheckForNull Object key) {
        return indexOf(key) >= 0;
    }

    @Override
    @CheckForNull
    public final Object get(@CheckForNull Object key) {
        int index = indexOf(key);
        return index < 0 ? null : values[index];
    }

    @Override
    @CheckForNull
    public final Object put(Object key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size] = value;
        size++;
        modCount += 32;
        return null;
    }

    /**
     * Removes the key and returns its value, or NOT_FOUND when the key is absent.
     */
    @CheckForNull
    public final Object removeEntry(@CheckForNull Object key) {
        int index = indexOf(key);
        if (index < 0) {
            return NOT_FOUND;
        }
        Object old = values[index];
        int last = size - 1;
        keys[index] = keys[last];
        values[index] = values[last];
        keys[last] = null;
        values[last] = null;
        size = last;
        modCount += 32;
        return old;
    }

    @Override
    @CheckForNull
    public final Object remove(@CheckForNull Object key) {
        Object old = removeEntry(key);
        return old == NOT_FOUND ? null : old;
    }

    @Override
    public final void clear() {
        Arrays.fill(keys, 0, size, null);
        Arrays.fill(values, 0, size, null);
        size = 0;
        modCount += 32;
    }

    @Override
    public final Set<Object> keySet() {
        return new MapKeySet(this);
    }

    @Override
    public final Set<Map.Entry<Object, Object>> entrySet() {
        return new AbstractSet<Map.Entry<Object, Object>>() {
            @Override
            public Iterator<Map.Entry<Object, Object>> iterator() {
                return (Iterator) new MapIterator(MapBase.this, 2);
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
