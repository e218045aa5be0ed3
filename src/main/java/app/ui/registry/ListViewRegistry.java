package app.ui.registry;

import java.util.ArrayList;

/**
 * A view registry backed by an array list of the given initial capacity.
 */
public final class ListViewRegistry extends ViewRegistry {
    public ListViewRegistry(int capacity) {
        super(new ArrayList<>(capacity));
    }
}
