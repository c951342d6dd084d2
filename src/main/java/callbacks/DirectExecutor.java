package callbacks;

import java.util.concurrent.Executor;

// Runs each task on the calling thread
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable command) {
        // The task is not queued and does not change threads. An exception thrown by the task
        // reaches the caller of execute.
        command.run();
    }
}
