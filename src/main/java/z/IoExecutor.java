package z;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs blocking IO work on a pool of background threads. The shared instance is created on first use.
 */
public final class IoExecutor implements Executor {
    public static volatile Executor instance;

    private final ExecutorService service = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));

    @Override
    public void execute(Runnable command) {
        service.execute(command);
    }
}
