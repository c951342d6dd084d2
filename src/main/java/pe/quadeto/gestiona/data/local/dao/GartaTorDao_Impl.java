/*
 * Stores paired-printer rows in tb_paired_printer through a Room database and offers them as
 * coroutine-style calls that take a Continuation, plus one observable LiveData list. Writes use
 * one insertion adapter and four shared prepared statements set up in the constructor. Each write
 * binds its arguments, runs inside a transaction, commits and then hands the statement back for
 * reuse. Reads bind a RoomSQLiteQuery, open a cursor through FragmentResults.query and build one
 * DBGartaTor per row, turning is_selected from an integer into a boolean. Every query is filtered
 * by user_id except deletePairedPrinters, which empties the whole table.
 */
package pe.quadeto.gestiona.data.local.dao;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;

import util.FragmentResults;



import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import pe.quadeto.gestiona.data.local.dto.DBGartaTor;

/**
 * DAO for tb_paired_printer. Every write runs inside its own transaction, and every row is read
 * back into a DBGartaTor through the same column mapping.
 */
public final class GartaTorDao_Impl implements GartaTorDao {
  private final RoomDatabase __db;

  /**
   * Builds the INSERT statement and binds one entity into it; used by both the single and the list
   * insert.
   */
  private final EntityInsertionAdapter<DBGartaTor> __insertionAdapterOfDBGartaTor;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGartaTorByAddress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllGartaTor;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGartaTorByAddress;

  private final SharedSQLiteStatement __preparedStmtOfDeletePairedPrinters;

  /**
   * Only the SQL text is defined here. Each shared statement is handed out with acquire and must
   * be given back with release after use.
   */
  public GartaTorDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBGartaTor = new EntityInsertionAdapter<DBGartaTor>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing row on a unique constraint
        // replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `tb_paired_printer` (`address`,`user_id`,`name`,`paper_size`,`logo_size`,`is_selected`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DBGartaTor entity) {
        // Placeholder indices follow the column order in the INSERT text. A null string field is
        // bound as SQL NULL rather than skipped, so every placeholder always gets a value.
        if (entity.getAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAddress());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getPaperSize());
        statement.bindLong(5, entity.getLogoSize());
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The read paths below turn
        // any nonzero value back into true.
        final int _tmp = entity.isSelected() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
    this.__preparedStmtOfUpdateGartaTorByAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tb_paired_printer SET is_selected=? WHERE user_id=? AND address=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllGartaTor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tb_paired_printer SET is_selected=? WHERE user_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGartaTorByAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_paired_printer WHERE user_id=? AND address=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePairedPrinters = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from tb_paired_printer";
        return _query;
      }
    };
  }

  @Override
  public Object addGartaTor(final DBGartaTor dbGartaTor,
      final Continuation<? super Unit> p1) {
    // The true flag tells Room this callable writes inside a transaction. The Unit result resumes
    // the caller's continuation once the commit is done.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached. If insert throws, the row is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBGartaTor.insert(dbGartaTor);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object addListGartaTor(final List<DBGartaTor> dbListGartaTor,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted in one transaction, so either all rows are kept or none
          // are. An empty list commits nothing and still returns Unit.
          __insertionAdapterOfDBGartaTor.insert(dbListGartaTor);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object updateGartaTorByAddress(final String userId, final String address,
      final boolean isSelected, final Continuation<? super Integer> p3) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Arguments are bound before the transaction opens. The outer finally returns the
        // statement even if binding or execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGartaTorByAddress.acquire();
        int _argIndex = 1;
        final int _tmp = isSelected ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null userId is bound as NULL. In SQL, user_id=NULL is never true, so the update then
        // matches no rows and returns 0.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 3;
        if (address == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, address);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of changed rows. For example, it is 1 when
            // this user has that address and 0 when the user does not.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing in the outer finally frees the shared statement for the next caller even
          // when the transaction fails.
          __preparedStmtOfUpdateGartaTorByAddress.release(_stmt);
        }
      }
    }, p3);
  }

  /**
   * Sets the flag on every row of the user. For example, a user with three printers and isSelected
   * false gets a result of 3, with all three cleared. Nothing in this class keeps only one
   * selected row per user.
   */
  @Override
  public Object updateAllGartaTor(final String userId, final boolean isSelected,
      final Continuation<? super Integer> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllGartaTor.acquire();
        int _argIndex = 1;
        final int _tmp = isSelected ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAllGartaTor.release(_stmt);
        }
      }
    }, p2);
  }

  /**
   * Removes at most the rows that match both the user and the address, and returns how many were
   * deleted. A null for either argument matches nothing.
   */
  @Override
  public Object deleteGartaTorByAddress(final String userId, final String address,
      final Continuation<? super Integer> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGartaTorByAddress.acquire();
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        if (address == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, address);
        }
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteGartaTorByAddress.release(_stmt);
        }
      }
    }, p2);
  }

  /**
   * This statement has no WHERE clause, so it removes the rows of every user. The result is the
   * total number of rows deleted.
   */
  @Override
  public Object deletePairedPrinters(final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePairedPrinters.acquire();
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeletePairedPrinters.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public LiveData getDBRTListGartaTor(final String userId) {
    final String _sql = "SELECT * FROM tb_paired_printer WHERE user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_paired_printer"}, false, new Callable<List<DBGartaTor>>() {
      @Override
      public List<DBGartaTor> call() throws Exception {
        final Cursor _cursor = FragmentResults.query(__db, _statement, false);
        try {
          // getColumnIndexOrThrow fails at once if a column is missing, instead of returning -1
          // and misreading later.
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPaperSize = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_size");
          final int _cursorIndexOfLogoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_size");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          // The cursor's row count is used as the starting capacity, so the list does not need to
          // grow while rows are added.
          final List<DBGartaTor> _result = new ArrayList<DBGartaTor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DBGartaTor _item;
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPaperSize;
            _tmpPaperSize = _cursor.getInt(_cursorIndexOfPaperSize);
            final int _tmpLogoSize;
            _tmpLogoSize = _cursor.getInt(_cursorIndexOfLogoSize);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            // Any nonzero stored value reads as selected. For example, a stored 2 becomes true and
            // a stored 0 becomes false.
            _tmpIsSelected = _tmp != 0;
            _item = new DBGartaTor(_tmpAddress,_tmpUserId,_tmpName,_tmpPaperSize,_tmpLogoSize,_tmpIsSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each run closes its own cursor. The shared statement stays alive for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getListGartaTor(final String userId,
      final Continuation<? super List<DBGartaTor>> p2) {
    final String _sql = "SELECT * FROM tb_paired_printer WHERE user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The signal is passed to Room so the query can be cancelled when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DBGartaTor>>() {
      @Override
      public List<DBGartaTor> call() throws Exception {
        final Cursor _cursor = FragmentResults.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPaperSize = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_size");
          final int _cursorIndexOfLogoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_size");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final List<DBGartaTor> _result = new ArrayList<DBGartaTor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DBGartaTor _item;
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPaperSize;
            _tmpPaperSize = _cursor.getInt(_cursorIndexOfPaperSize);
            final int _tmpLogoSize;
            _tmpLogoSize = _cursor.getInt(_cursorIndexOfLogoSize);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            _item = new DBGartaTor(_tmpAddress,_tmpUserId,_tmpName,_tmpPaperSize,_tmpLogoSize,_tmpIsSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs only once, so the statement is released right after its cursor is
          // closed.
          _statement.release();
        }
      }
    }, p2);
  }

  /**
   * Returns one row, not a list. The result is null when nothing matches. If several rows share
   * the flag, LIMIT 1 keeps only one, and with no ORDER BY which one is not fixed.
   */
  @Override
  public Object getListGartaTorSelected(final String userId, final boolean isSelected,
      final Continuation<? super DBGartaTor> p3) {
    final String _sql = "SELECT * FROM tb_paired_printer WHERE user_id=? AND is_selected=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // The flag is bound as 1 or 0, matching how rows are written, so passing true finds rows that
    // were stored with 1.
    final int _tmp = isSelected ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DBGartaTor>() {
      @Override
      public DBGartaTor call() throws Exception {
        final Cursor _cursor = FragmentResults.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPaperSize = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_size");
          final int _cursorIndexOfLogoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_size");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final DBGartaTor _result;
          // moveToFirst returns false on an empty result, which leads to the null branch below.
          if (_cursor.moveToFirst()) {
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPaperSize;
            _tmpPaperSize = _cursor.getInt(_cursorIndexOfPaperSize);
            final int _tmpLogoSize;
            _tmpLogoSize = _cursor.getInt(_cursorIndexOfLogoSize);
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            _result = new DBGartaTor(_tmpAddress,_tmpUserId,_tmpName,_tmpPaperSize,_tmpLogoSize,_tmpIsSelected);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p3);
  }

  /**
   * Returns an empty list, since every column maps straight to a string, an int or a boolean with
   * no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
