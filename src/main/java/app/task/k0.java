package app.task;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import com.scottyab.rootbeer.util.QLog;

import dagger.internal.Preconditions;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged holder: f = dagger Preconditions.checkNotNullFromProvides, B = Room withTransaction,
 * A/k = RootBeer QLog.v/e.
 */
public final class k0 {
    private k0() {
    }

    public static <T> T f(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    public static <R> Object B(RoomDatabase db, Function1<? super Continuation<? super R>, ?> block,
            Continuation<? super R> continuation) {
        return RoomDatabaseKt.withTransaction(db, block, continuation);
    }

    public static void A(Object message) {
        QLog.v(message);
    }

    public static void k(Object message) {
        QLog.e(message);
    }
}
