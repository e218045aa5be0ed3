/*
 * Copies a collection into an array even if the collection's size changes during iteration. Each
 * function sizes the array from size(), fills it from the iterator, grows it by about half when
 * more elements arrive and trims it when fewer do. The second function reuses the caller's array
 * when it is large enough.
 */
package app.util2

/**
 * A shared zero-length result, so empty input allocates nothing.
 */
@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any?>(size)
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext()) return result
                    // The collection holds more elements than its size reported: grow by about half.
                    var newSize = (i * 3 + 1) ushr 1
                    // For i = 4, newSize is 13 ushr 1 = 6; once i * 3 + 1 overflows, newSize is no
                    // longer above i, so the size is capped at 2147483645, and an array already
                    // that long cannot grow.
                    if (newSize <= i) {
                        if (i >= 2147483645) throw OutOfMemoryError()
                        newSize = 2147483645
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    return result.copyOf(i)
                }
            }
        }
    }
    return EMPTY_ARRAY
}

@Suppress("UNCHECKED_CAST")
fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    // A null target throws before the collection is read.
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        // With nothing to copy, the first slot is nulled as an end marker and the caller's own
        // array is returned.
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    var result: Array<Any?> = if (size <= array.size) {
        array
    } else {
        // When the target is too small, a new array is made with the target's runtime component
        // type and the reported size.
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // The collection holds more elements than its size reported: grow by about half.
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            if (result === array) {
                // Mark the end of the copied elements in the caller's array.
                array[i] = null
                return array
            }
            return result.copyOf(i)
        }
    }
}
