package common;

import java.util.List;

/**
 * Equality of lists that may be null.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static boolean equalLists(List<?> a, List<?> b) {
        return a == null ? b == null : a.equals(b);
    }
}
