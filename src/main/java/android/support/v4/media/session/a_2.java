package android.support.v4.media.session;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/** R8-merged static holder (see analysis/libmap.tsv): only the members its callers use. */
public final class a_2 {
    private a_2() {
    }

    /** androidx.room.util.CursorUtil.getColumnIndexOrThrow */
    public static int v(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** androidx.room.util.CursorUtil.getColumnIndex */
    public static int u(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /** androidx.room.CoroutinesRoom.execute(db, inTransaction = true, callable, continuation) */
    public static <R> Object l(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    /** androidx.room.CoroutinesRoom.execute(db, inTransaction, signal, callable, continuation) */
    public static <R> Object m(RoomDatabase db, boolean inTransaction, CancellationSignal signal,
            Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, inTransaction, signal, callable, continuation);
    }
}
