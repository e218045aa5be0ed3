/*
 * Returns an unmodifiable view over a fresh HashMap copy, so later changes to the argument don't
 * show through.
 */
package app.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MapUtils {
    public static Map unmodifiableCopy(HashMap m) {
        return Collections.unmodifiableMap(new HashMap<>(m));
    }

}
