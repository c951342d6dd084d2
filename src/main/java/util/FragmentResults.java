package util;

import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Static helpers merged under one name: Room's cursor query for the generated DAOs and the
 * fragment result of results.FragmentResults. (The Parcel readers and enum lists that
 * app/parcel/ParcelCreator and enums/EnumLists also call under this name are library code:
 * SafeParcelReader and kotlin.enums.enumEntries.)
 */
public final class FragmentResults {

    private FragmentResults() {
    }

    /** DBUtil.query without a cancellation signal. */
    public static Cursor query(final RoomDatabase db, final SupportSQLiteQuery sqLiteQuery, final boolean maybeCopy) {
        return DBUtil.query(db, sqLiteQuery, maybeCopy, null);
    }

    public static void setResult(final Bundle result, final Fragment fragment, final String requestKey) {
        results.FragmentResults.setResult(result, fragment, requestKey);
    }
}
