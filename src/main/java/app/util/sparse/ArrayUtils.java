package app.util.sparse;

/**
 * Array sizing and search helpers for IntSparseMap.
 */
final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * Rounds an int array length up so that the array with its header fills a power-of-two
     * allocation.
     */
    static int idealIntArraySize(int need) {
        return idealByteArraySize(need * 4) / 4;
    }

    static int idealByteArraySize(int need) {
        for (int i = 4; i < 32; i++) {
            if (need <= (1 << i) - 12) {
                return (1 << i) - 12;
            }
        }
        return need;
    }

    /**
     * Binary search over the first size entries of a sorted array; returns the index of value, or
     * the bitwise complement of its insertion point.
     */
    static int binarySearch(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
