package z;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds the shared scheduled executor of the main thread, created on first use.
 */
public final class MainScheduledExecutor {
    public static volatile ScheduledExecutorService instance;

    private MainScheduledExecutor() {
    }
}
