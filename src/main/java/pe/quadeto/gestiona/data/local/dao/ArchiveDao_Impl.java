/*
 * Stores and looks up DBArchive rows in the tb_archive table through a RoomDatabase. addArchive
 * writes one entity by binding its five fields into a reusable INSERT OR REPLACE statement inside
 * a transaction. The two lookups bind their arguments into a pooled query, read at most the first
 * matching row and map its columns back into a DBArchive. Every method hands its work to
 * CoroutinesRoom.execute as a Callable, so the caller suspends while the database work runs.
 */
package pe.quadeto.gestiona.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import pe.quadeto.gestiona.data.local.dto.DBArchive;

public final class ArchiveDao_Impl implements ArchiveDao {
    private final RoomDatabase __db;
    /**
     * Holds the compiled insert statement; it is created once in the constructor and reused by
     * every addArchive call.
     */
    private final EntityInsertionAdapter<DBArchive> __insertionAdapterOfDBArchive;

    public ArchiveDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfDBArchive = new EntityInsertionAdapter<DBArchive>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // With INSERT OR REPLACE, a row that clashes with a stored row on a key or unique
                // constraint makes SQLite delete the old row and write this one, so adding the
                // same archive again overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `tb_archive` (`id`,`url`,`file_name`,`extension`,`class_name`) VALUES (?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DBArchive dBArchive) {
                supportSQLiteStatement.bindLong(1, dBArchive.getId());
                if (dBArchive.getUrl() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, dBArchive.getUrl());
                }
                if (dBArchive.getFileName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, dBArchive.getFileName());
                }
                if (dBArchive.getExtension() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, dBArchive.getExtension());
                }
                if (dBArchive.getClassName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, dBArchive.getClassName());
                }
            }
        };
    }

    /**
     * Reports no converter classes that must be supplied from outside, since tb_archive holds only
     * plain long and text columns.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // pe.quadeto.gestiona.data.local.dao.ArchiveDao
    public Object addArchive(final DBArchive dbArchive, Continuation<? super Unit> continuation) {
        // Runs the callable on behalf of the suspending caller
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The explicit transaction means that if insert throws, setTransactionSuccessful
                // is skipped and endTransaction in the finally rolls the write back instead of
                // committing it.
                ArchiveDao_Impl.this.__db.beginTransaction();
                try {
                    ArchiveDao_Impl.this.__insertionAdapterOfDBArchive.insert(dbArchive);
                    ArchiveDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ArchiveDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // pe.quadeto.gestiona.data.local.dao.ArchiveDao
    public Object getArchiveById(long id, Continuation<? super DBArchive> continuation) {
        // Takes a query object sized for one argument from Room's shared pool; it must be given
        // back through release once the read ends, which the finally block below does.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tb_archive WHERE id=?", 1);
        acquire.bindLong(1, id);
        // Runs the query on behalf of the suspending caller, cancellable through the signal
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<DBArchive>() {
            @Override // java.util.concurrent.Callable
            public DBArchive call() throws Exception {
                Cursor cursor = DBUtil.query(ArchiveDao_Impl.this.__db, acquire, false, null);
                try {
                    // Columns are located by name rather than by position, so the mapping follows
                    // whatever order SELECT * returns; getColumnIndexOrThrow throws if a column is
                    // missing.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "extension");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "class_name");
                    DBArchive dBArchive = null;
                    // Only the first row is read: with no match the method resolves to null, and
                    // if several rows shared the id, the rest would be ignored.
                    if (cursor.moveToFirst()) {
                        long j11 = cursor.getLong(columnIndex);
                        // Nullable text columns are checked with isNull first, so a stored NULL
                        // becomes a Java null.
                        String string = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        String string2 = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                        String string3 = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                        String string4 = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                        dBArchive = new DBArchive(j11, string, string2, string3, string4);
                    }
                    return dBArchive;
                } finally {
                    // The cursor is closed and the pooled query released in finally, so both
                    // happen even when a column lookup throws.
                    cursor.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // pe.quadeto.gestiona.data.local.dao.ArchiveDao
    public Object getArchiveByIdAndClassName(long id, String className, Continuation<? super DBArchive> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tb_archive WHERE id=? AND class_name=?", 2);
        acquire.bindLong(1, id);
        // A null className is bound as SQL NULL; since class_name=NULL is never true in SQL, such
        // a call matches no row and resolves to null.
        if (className == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, className);
        }
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<DBArchive>() {
            @Override // java.util.concurrent.Callable
            public DBArchive call() throws Exception {
                Cursor cursor = DBUtil.query(ArchiveDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "extension");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "class_name");
                    DBArchive dBArchive = null;
                    // An archive is returned only when both id and class_name match, using the
                    // same first-row mapping as getArchiveById.
                    if (cursor.moveToFirst()) {
                        long j11 = cursor.getLong(columnIndex);
                        String string = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        String string2 = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                        String string3 = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                        String string4 = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                        dBArchive = new DBArchive(j11, string, string2, string3, string4);
                    }
                    return dBArchive;
                } finally {
                    cursor.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
