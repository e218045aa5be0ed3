/*
 * Holds a fixed list of requests together with a shared atomic counter.
 */
package app.ui;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class LoadingTracker {
    public final List<LoadableRequest<?>> trackers;
    public AtomicInteger count;

    public LoadingTracker(LoadableRequest<?>... data) {
        // The list is a fixed-size view backed by the varargs array, so it cannot grow.
        trackers = kotlin.collections.ArraysKt.asList(data);
        count = new AtomicInteger(0);
    }
}
