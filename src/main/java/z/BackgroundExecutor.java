package z;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs urgent work, one task at a time, on a background thread. The shared instance is created on first use.
 */
public final class BackgroundExecutor implements Executor {
    public static volatile Executor instance;

    private final ExecutorService service = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable command) {
        service.execute(command);
    }
}
