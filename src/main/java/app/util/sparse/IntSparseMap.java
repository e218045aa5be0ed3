package app.util.sparse;

/**
 * Space-efficient map from int keys to values. It is internally implemented
 * with a sorted int array of keys and a parallel array of values. Lookups are
 * performed with a binary search. Slots holding {@link #DELETED} are compacted
 * lazily by {@link #gc()}, which sets the freed values to <code>null</code>,
 * so as not to prevent GC. It is smart about growing when adding new elements,
 * by pre-allocating space.
 */
public class IntSparseMap<E> implements Cloneable
{
    /**
     * Sentinel for a removed slot. Slots are compared to it by identity, so only this exact object
     * marks a slot as absent.
     */
    public static final Object DELETED = new Object();
    /**
     * While true, the first count slots may include DELETED entries; gc() compacts them and resets
     * this flag.
     */
    public boolean needsGc = false;
    // must be kept in internally consistent state
    public int[] keys;
    // values can be null, holes can also be null
    public Object[] values;
    // the quantity of currently stored (k/v) pairs
    public int count;

    /**
     * Creates a new IntSparseMap containing no mappings.
     */
    public IntSparseMap() {
        // Capacity comes from ArrayUtils.idealIntArraySize(10), and keys and values are always
        // allocated with that same length.
        int initialCapacity = ArrayUtils.idealIntArraySize(10);
        keys = new int[initialCapacity];
        values = new Object[initialCapacity];
    }

    /**
     * toString.
     *
     * @return a string repr of the map.
     */
    @Override
    public String toString() {

        // size() compacts first, so a map whose slots are all DELETED prints as "{}".
        if (size() <= 0) {
            return "{}";
        }

        // Pre-sizes the buffer at 28 chars per entry. For example, 10 entries reserve 280 chars,
        // and the builder grows past that if needed.
        StringBuilder buffer = new StringBuilder(count * 28);
        buffer.append('{');
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            if (needsGc) {
                gc();
            }
            int key = keys[i];
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);
            // A map stored as its own value is printed as a marker, which avoids endless recursion
            // through toString().
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');

        return buffer.toString();
    }

    /**
     * Puts a key/value pair into the array, optimizing for the case where the
     * key is greater than all existing keys in the array.
     */
    public void append(int key, E value) {
        // A key not strictly greater than the last key would break the sort order, so it goes
        // through put(), which searches and inserts in place. An equal key replaces the existing
        // value.
        if (count != 0 && key <= keys[count - 1]) {
            put(key, value);
            return;
        }
        // Compaction is tried only when the arrays are full, because freeing slots there can make
        // growing unnecessary.
        if (needsGc && count >= keys.length) {
            gc();
        }
        // Both arrays grow together to idealIntArraySize(count + 1), so they keep equal lengths.
        if (count >= keys.length) {
            int n = ArrayUtils.idealIntArraySize(count + 1);
            int[] nkeys = new int[n];
            Object[] nvalues = new Object[n];
            System.arraycopy(keys, 0, nkeys, 0, keys.length);
            System.arraycopy(values, 0, nvalues, 0, values.length);
            keys = nkeys;
            values = nvalues;
        }
        keys[count] = key;
        values[count] = value;
        count++;
    }

    /**
     * Creates and returns a copy of this {@code IntSparseMap}. The copy will contain
     * references to the same keys and elements as the original.
     *
     * @return a copy of this {@code IntSparseMap}
     */
    @Override
    public IntSparseMap<E> clone() {
        IntSparseMap<E> clone = null;
        try {
            // super.clone() shares the arrays, so both are cloned to keep later inserts on the
            // copy from changing this map. The values themselves stay shared.
            clone = (IntSparseMap<E>) super.clone();
            clone.keys = keys.clone();
            clone.values = values.clone();
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse); // assert no exception
        }
        return clone;
    }

    /**
     * Moves live entries to the front in their original order, so keys stay sorted. For example,
     * values [a, DELETED, b] with count 3 become [a, b, null] with count 2.
     */
    public final void gc() {
        int n = count;
        int o = 0;
        int[] keys = this.keys;
        Object[] values = this.values;
        for (int i = 0; i < n; i++) {
            Object val = values[i];
            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    // Clears the vacated slot so a moved value is not held twice.
                    values[i] = null;
                }
                o++;
            }
        }
        needsGc = false;
        count = o;
    }

    /**
     * Gets the <code>Object</code> mapped from the specified key.
     *
     * @return the object mapped from the specified key, or <code>null</code>
     * if there is not found object.
     */
    public E get(int key) {
        return getOrDefault(key, null);
    }

    /**
     * Gets the <code>Object</code> mapped from the specified key.
     *
     * @return the object mapped from the specified key, or the default object
     * if there is not found object.
     */
    public E getOrDefault(int key, E valueIfKeyNotFound) {
        // Searches only the first count keys. A negative result or a DELETED slot both mean the
        // key is absent.
        int i = ArrayUtils.binarySearch(keys, count, key);
        if (i < 0 || values[i] == DELETED) {
            return valueIfKeyNotFound;
        } else {
            return (E) values[i];
        }
    }

    /**
     * Adds a mapping from the specified key to the specified value, replacing
     * the previous mapping from the specified key if there was one.
     */
    public void put(int key, E value) {
        int i = ArrayUtils.binarySearch(keys, count, key);
        if (i >= 0) {
            values[i] = value;
        } else {
            // ~i is the insertion point. For example, keys [2, 5, 9] searched for 7 give i = 2.
            i = ~i;
            // Reusing a deleted slot at the insertion point keeps the order sorted, since the new
            // key lies below the old key there and above its left neighbour.
            if (i < count && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }
            // Compacting before growing may free enough room to avoid reallocation.
            if (needsGc && count >= keys.length) {
                gc();
                // Search again because indices may have changed.
                i = ~ArrayUtils.binarySearch(keys, count, key);
            }
            if (count >= keys.length) {
                int n = ArrayUtils.idealIntArraySize(count + 1);
                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];
                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);
                keys = nkeys;
                values = nvalues;
            }
            // Shifts the tail right by one to open slot i. The shift is skipped when inserting at
            // the end.
            if (count - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, count - i);
                System.arraycopy(values, i, values, i + 1, count - i);
            }
            keys[i] = key;
            values[i] = value;
            count++;
        }
    }

    /**
     * Returns the number of key-value mappings that this IntSparseMap
     * currently stores.
     */
    public int size() {
        // Compacts first, so the returned count excludes DELETED slots.
        if (needsGc) {
            gc();
        }
        return count;
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns the value
     * from the <code>index</code>th key-value mapping that this IntSparseMap
     * stores.
     */
    public E valueAt(int index) {
        // The index refers to compacted positions, so gc() must run before reading. Valid indexes
        // are 0 to size()-1.
        if (needsGc) {
            gc();
        }

        return (E) values[index];
    }
}
