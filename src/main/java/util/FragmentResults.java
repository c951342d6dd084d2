package util;

import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Static helpers merged under one name: Room's cursor query for the generated DAOs and the
 * fragment result of results.FragmentResults, and kotlin.enums.enumEntries for the enum lists
 * (enums/EnumLists, app/ui/adapter/TransportTypes). (The Parcel readers that app/parcel/ParcelCreator
 * also calls under this name are library code: SafeParcelReader.)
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

    /** kotlin.enums.enumEntries. */
    public static <E extends Enum<E>> EnumEntries<E> enumListOf(final E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    /** kotlin.enums.enumEntries. */
    public static <E extends Enum<E>> EnumEntries<E> toEnumList(final E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
