package app.model;

import java.util.AbstractMap;

/**
 * Iterates a MapBase by slot: kind 0 yields the keys, 1 the values and 2 the entries.
 */
public final class MapIterator extends BaseMapIterator<Object> {
    public final int kind;

    public MapIterator(MapBase map, int kind) {
        super(map);
        this.kind = kind;
    }

    @Override
    public Object elementAt(int index) {
        switch (kind) {
            case 0:
                return map.keys[index];
            case 1:
                return map.values[index];
            default:
                return new AbstractMap.SimpleImmutableEntry<>(map.keys[index], map.values[index]);
        }
    }
}
