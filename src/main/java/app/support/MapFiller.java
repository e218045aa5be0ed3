package app.support;

import java.util.HashMap;

/**
 * Fills a map of layout tags to layout ids four entries at a time.
 */
public final class MapFiller {

    private MapFiller() {
    }

    public static void putEntries(int firstId, HashMap<String, Integer> map, String firstTag, int secondId, String secondTag,
            int thirdId, String thirdTag, int fourthId, String fourthTag) {
        map.put(firstTag, firstId);
        map.put(secondTag, secondId);
        map.put(thirdTag, thirdId);
        map.put(fourthTag, fourthId);
    }
}
