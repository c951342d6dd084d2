package c8;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** R8-merged static holder (see analysis/libmap.tsv): only the members its callers use. */
public final class t1_2 {
    private t1_2() {
    }

    /** androidx.room.util.DBUtil.query(db, query, maybeCopy, null) */
    public static Cursor E(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }
}
