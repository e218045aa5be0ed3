package e0;

import com.zenrador.fismobile.fragment.notifications.NotificationAdapter;

import java.util.Comparator;

/**
 * Orders messages and opportunities together, newest first, by the adapter's sort timestamp.
 */
public final class AllItemsComparator implements Comparator<Object> {
    public final NotificationAdapter adapter;

    public AllItemsComparator(NotificationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(this.adapter.getSortTimestamp(second), this.adapter.getSortTimestamp(first));
    }
}
