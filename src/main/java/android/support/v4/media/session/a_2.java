package android.support.v4.media.session;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import concurrent.ExecutorFuture;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

/**
 * R8-merged holder: v/u = Room CursorUtil.getColumnIndexOrThrow/getColumnIndex, l/m = Room
 * CoroutinesRoom.execute, D = Hilt FragmentGetContextFix.isFragmentGetContextFixDisabled,
 * b = a Deferred seen as a future (adservices' asListenableFuture), f = tink Poly1305.computeMac.
 */
public final class a_2 {
    private a_2() {
    }

    public static int v(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int u(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static <R> Object l(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    public static <R> Object m(RoomDatabase db, boolean inTransaction, CancellationSignal signal,
            Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, inTransaction, signal, callable, continuation);
    }

    public static boolean D(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static <T> ExecutorFuture b(Deferred<? extends T> deferred) {
        CountDownLatch done = new CountDownLatch(1);
        deferred.invokeOnCompletion(cause -> {
            done.countDown();
            return Unit.INSTANCE;
        });
        return new ExecutorFuture() {
            @Override
            public void executeWith(Runnable runnable, Executor executor) {
                deferred.invokeOnCompletion(cause -> {
                    executor.execute(runnable);
                    return Unit.INSTANCE;
                });
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                deferred.cancel(null);
                return deferred.isCancelled();
            }

            @Override
            public boolean isCancelled() {
                return deferred.isCancelled();
            }

            @Override
            public boolean isDone() {
                return deferred.isCompleted();
            }

            @Override
            public Object get() throws InterruptedException, ExecutionException {
                done.await();
                return result();
            }

            @Override
            public Object get(long timeout, TimeUnit unit)
                    throws InterruptedException, ExecutionException, TimeoutException {
                if (!done.await(timeout, unit)) {
                    throw new TimeoutException();
                }
                return result();
            }

            private Object result() throws ExecutionException {
                Throwable failure = deferred.getCompletionExceptionOrNull();
                if (failure != null) {
                    throw new ExecutionException(failure);
                }
                return deferred.getCompleted();
            }
        };
    }

    public static byte[] f(byte[] key, byte[] data) throws java.security.GeneralSecurityException {
        return com.google.crypto.tink.aead.internal.Poly1305.computeMac(key, data);
    }
}
