package app.task;

import androidx.room.RoomDatabase;
import dagger.internal.Preconditions;
import androidx.room.RoomDatabaseKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** R8-merged static holder (see analysis/libmap.tsv): only the members its callers use. */
public final class k0 {
    private k0() {
    }

    /** dagger.internal.Preconditions.checkNotNullFromProvides */
    public static <T> T f(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    /** androidx.room.RoomDatabaseKt.withTransaction(db, block, continuation) */
    public static <R> Object B(RoomDatabase db, Function1<? super Continuation<? super R>, ?> block,
            Continuation<? super R> continuation) {
        return RoomDatabaseKt.withTransaction(db, block, continuation);
    }
}
