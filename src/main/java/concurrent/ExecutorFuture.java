/*
 * Extends Future with one method taking a Runnable and an Executor.
 */
package concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutorFuture extends Future {
    void executeWith(Runnable runnable, Executor executor);
}
