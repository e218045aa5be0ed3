/*
 * Lazily creates a single process-wide ContextHolder from the first Context passed in, preferring
 * its application context. Every later call returns that same holder, whatever Context it is
 * given.
 */
package m7;

import android.content.Context;

public class ContextHolderRegistry {
    public static ContextHolderRegistry instance = new ContextHolderRegistry();
    public ContextHolder contextHolder = null;

    public static ContextHolder getContextHolder(Context context) {
        ContextHolderRegistry registry = ContextHolderRegistry.instance;
        ContextHolder holder;
        // Locking the shared instance makes the null check and the creation one atomic step, so
        // concurrent callers get the same holder.
        synchronized (registry) {
            if (registry.contextHolder == null) {
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                registry.contextHolder = new ContextHolder(appContext);
            }
            holder = registry.contextHolder;
        }
        return holder;
    }
}
