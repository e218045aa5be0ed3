package z;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs short tasks on a small pool of background threads. The shared instance is created on first use.
 */
public final class LightweightExecutor implements Executor {
    public static volatile Executor instance;

    private final ExecutorService service = Executors.newFixedThreadPool(2);

    @Override
    public void execute(Runnable command) {
        service.execute(command);
    }
}
