/*
 * Runs a Runnable at once on the thread held in mainThread. Otherwise it wraps the Runnable in a
 * TaskRunnable and queues it on a single-thread executor created on first use from the shared
 * thread factory.
 */
package threading;

import factory.ThreadFactoryImpl;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

import runner.TaskRunnable;

public final class MainLooperThread extends Thread {
    public static MainLooperThread mainThread;
    public static ExecutorService executor;
    public static final Logger TAG;
    public static final ThreadFactoryImpl threadFactory;
    public static int pendingTasks;

    public static void runOnMainThread(Runnable runnable) {
        // While mainThread is null no thread matches, since currentThread never returns null, so
        // every call is posted.
        if (Thread.currentThread() == mainThread) {
            runnable.run();
        } else {
            postToExecutor(runnable);
        }
    }

    public static void postToExecutor(Runnable runnable) {
        Executor target;
        // The class lock makes the counter update and the one-time executor creation atomic;
        // execute runs after the lock is released.
        synchronized (MainLooperThread.class) {
            pendingTasks++;
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor(threadFactory);
            }
            target = executor;
        }
        target.execute(new TaskRunnable(runnable, 3));
    }

    static {
        Logger mTag = Logger.getLogger(MainLooperThread.class.getName());
        TAG = mTag;
        threadFactory = new ThreadFactoryImpl(2);
        pendingTasks = 0;
    }

    public MainLooperThread(Runnable runnable) {
        super(runnable);
    }
}
