/*
 * Maps rows of tb_notebook_document_report to DBNotebookDocumentReport objects and back through
 * Room, with a bulk insert, a full-table delete, an observable read and a one-shot suspending
 * read. The constructor builds an insertion adapter and a shared delete statement once, and both
 * reads repeat the same cursor mapping. Only the total goes through the Converters instance; pay,
 * client and linked_code are bound and read as plain text. Suspending methods pass their work to
 * CoroutinesRoom.execute and resume the caller's continuation with the result.
 */
package pe.quadeto.gestiona.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import util.FragmentResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;

import pe.quadeto.gestiona.common.model.UnitPrecision;
import pe.quadeto.gestiona.data.local.dto.DBNotebookDocumentReport;
import pe.quadeto.gestiona.data.local.support.Converters;

/**
 * Its state is fixed at construction: the database, one converter instance and two reusable write
 * objects, all final.
 */
@SuppressWarnings("unchecked")
public final class NotebookDocumentReportDao_Impl implements NotebookDocumentReportDao {
  /**
   * All statements, transactions and the invalidation tracker used below come from this database.
   */
  private final RoomDatabase __db;

  /**
   * Used only for the total column; pay and client need no conversion here because they are
   * already strings.
   */
  private final Converters __converters = new Converters();

  /**
   * Binds each entity into an INSERT OR REPLACE statement, so an incoming row that clashes on a
   * uniqueness constraint replaces the stored one rather than failing the batch.
   */
  private final EntityInsertionAdapter<DBNotebookDocumentReport> __insertionAdapterOfDBNotebookDocumentReport;

  /**
   * Shared DELETE statement; every acquire must be paired with a release so the next call can take
   * it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotebookDocumentReports;

  public NotebookDocumentReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBNotebookDocumentReport = new EntityInsertionAdapter<DBNotebookDocumentReport>(__db) {
      @Override
      public String createQuery() {
        // Columns differ from the invoicing table: pay and client have no _json suffix and
        // linked_code sits at position 8. The bind indexes below follow this exact order.
        return "INSERT OR REPLACE INTO `tb_notebook_document_report` (`id`,`created_at`,`updated_at`,`canceled_at`,`code`,`pay`,`document_type`,`linked_code`,`total_json`,`client`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBNotebookDocumentReport value) {
        // A null field is bound with bindNull, so bindString only ever receives a present value
        // and the column holds SQL NULL otherwise.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUpdatedAt());
        }
        if (value.getCanceledAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCanceledAt());
        }
        if (value.getCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCode());
        }
        // Pay is a plain string here and is stored as is, without a converter.
        if (value.getPay() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPay());
        }
        if (value.getDocumentType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDocumentType());
        }
        // linked_code takes position 8, between document_type and total_json.
        if (value.getLinkedCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLinkedCode());
        }
        // The UnitPrecision total is the one converted field; it must be read back with
        // toUnitInventory to match this fromUnitInventory call.
        final String _tmp = __converters.fromUnitInventory(value.getTotal());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        // Client is stored as plain text at position 10, the last placeholder.
        if (value.getClient() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getClient());
        }
      }
    };
    // Lets deleteNotebookDocumentReports reuse one prepared DELETE instead of preparing a new one
    // each time.
    this.__preparedStmtOfDeleteNotebookDocumentReports = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so each run clears the whole table.
        final String _query = "DELETE from tb_notebook_document_report";
        return _query;
      }
    };
  }

  /**
   * Empty because this class creates its Converters itself instead of receiving one.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes the list in one transaction; an exception from any row skips setTransactionSuccessful,
   * so endTransaction rolls back every row of the batch. With four reports where the second fails,
   * the table is left as it was before the call.
   */
  @Override
  public Object addListNotebookDocumentReport(
      final List<DBNotebookDocumentReport> dbListNotebookDocumentReport,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBNotebookDocumentReport.insert(dbListNotebookDocumentReport);
          // Must follow the insert and precede endTransaction, or the batch is discarded.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // In finally so the transaction is closed whether the insert succeeds or throws.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Clears the table and returns how many rows executeUpdateDelete removed, for example 3 when
   * three reports were stored and 0 when the table was already empty.
   */
  @Override
  public Object deleteNotebookDocumentReports(Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Taken before the transaction and given back in the outer finally, so a failed or
        // rolled-back delete still frees the shared statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotebookDocumentReports.acquire();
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
          __preparedStmtOfDeleteNotebookDocumentReports.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * LiveData of every row, refreshed through call() each time the invalidation tracker flags
   * tb_notebook_document_report as changed. Because the same query object serves every refresh, it
   * is released only in finalize.
   */
  @Override
  public LiveData<List<DBNotebookDocumentReport>> getDBRTListNotebookDocumentReport() {
    final String _sql = "SELECT * FROM tb_notebook_document_report";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs each refresh without a surrounding transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tb_notebook_document_report"}, false, new Callable<List<DBNotebookDocumentReport>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<DBNotebookDocumentReport> call() throws Exception {
        // The cursor is obtained through FragmentResults.query with the shared statement and
        // false, and is closed in the finally whatever happens in the loop.
        final Cursor _cursor = FragmentResults.query(__db, _statement, false);
        try {
          // Column indexes are resolved by name before iterating; a renamed or missing column
          // throws here rather than mapping data to the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfCanceledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled_at");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfPay = CursorUtil.getColumnIndexOrThrow(_cursor, "pay");
          final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type");
          final int _cursorIndexOfLinkedCode = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_code");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_json");
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
          // Initial capacity equals the row count; an empty table gives an empty list.
          final List<DBNotebookDocumentReport> _result = new ArrayList<DBNotebookDocumentReport>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBNotebookDocumentReport _item;
            final String _tmpId;
            // Every column is null-checked before getString, so NULL stays null on the report.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpCanceledAt;
            if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
              _tmpCanceledAt = null;
            } else {
              _tmpCanceledAt = _cursor.getString(_cursorIndexOfCanceledAt);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpPay;
            if (_cursor.isNull(_cursorIndexOfPay)) {
              _tmpPay = null;
            } else {
              _tmpPay = _cursor.getString(_cursorIndexOfPay);
            }
            final String _tmpDocumentType;
            if (_cursor.isNull(_cursorIndexOfDocumentType)) {
              _tmpDocumentType = null;
            } else {
              _tmpDocumentType = _cursor.getString(_cursorIndexOfDocumentType);
            }
            final String _tmpLinkedCode;
            if (_cursor.isNull(_cursorIndexOfLinkedCode)) {
              _tmpLinkedCode = null;
            } else {
              _tmpLinkedCode = _cursor.getString(_cursorIndexOfLinkedCode);
            }
            final UnitPrecision _tmpTotal;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTotal);
            }
            // toUnitInventory is called even when total_json is NULL, with null as input; the
            // result in that case depends on Converters.
            _tmpTotal = __converters.toUnitInventory(_tmp);
            final String _tmpClient;
            if (_cursor.isNull(_cursorIndexOfClient)) {
              _tmpClient = null;
            } else {
              _tmpClient = _cursor.getString(_cursorIndexOfClient);
            }
            // Constructor arguments follow the insert column order, so adding a column means a new
            // index lookup, read block and argument in both read methods.
            _item = new DBNotebookDocumentReport(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpCanceledAt,_tmpCode,_tmpPay,_tmpDocumentType,_tmpLinkedCode,_tmpTotal,_tmpClient);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Single suspending read of all rows, outside a transaction, with a new cancellation signal
   * passed to CoroutinesRoom.execute. Its query object is used once and released right after the
   * rows are mapped.
   */
  @Override
  public Object getListNotebookDocumentReport(
      Continuation<? super List<DBNotebookDocumentReport>> continuation) {
    final String _sql = "SELECT * FROM tb_notebook_document_report";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DBNotebookDocumentReport>>() {
      @Override
      public List<DBNotebookDocumentReport> call() throws Exception {
        final Cursor _cursor = FragmentResults.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfCanceledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled_at");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfPay = CursorUtil.getColumnIndexOrThrow(_cursor, "pay");
          final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type");
          final int _cursorIndexOfLinkedCode = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_code");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_json");
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
          // Mirrors the LiveData loop field for field; keep the two in step when columns change.
          final List<DBNotebookDocumentReport> _result = new ArrayList<DBNotebookDocumentReport>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBNotebookDocumentReport _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpCanceledAt;
            if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
              _tmpCanceledAt = null;
            } else {
              _tmpCanceledAt = _cursor.getString(_cursorIndexOfCanceledAt);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpPay;
            if (_cursor.isNull(_cursorIndexOfPay)) {
              _tmpPay = null;
            } else {
              _tmpPay = _cursor.getString(_cursorIndexOfPay);
            }
            final String _tmpDocumentType;
            if (_cursor.isNull(_cursorIndexOfDocumentType)) {
              _tmpDocumentType = null;
            } else {
              _tmpDocumentType = _cursor.getString(_cursorIndexOfDocumentType);
            }
            final String _tmpLinkedCode;
            if (_cursor.isNull(_cursorIndexOfLinkedCode)) {
              _tmpLinkedCode = null;
            } else {
              _tmpLinkedCode = _cursor.getString(_cursorIndexOfLinkedCode);
            }
            final UnitPrecision _tmpTotal;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTotal);
            }
            _tmpTotal = __converters.toUnitInventory(_tmp);
            final String _tmpClient;
            if (_cursor.isNull(_cursorIndexOfClient)) {
              _tmpClient = null;
            } else {
              _tmpClient = _cursor.getString(_cursorIndexOfClient);
            }
            _item = new DBNotebookDocumentReport(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpCanceledAt,_tmpCode,_tmpPay,_tmpDocumentType,_tmpLinkedCode,_tmpTotal,_tmpClient);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here, after closing the cursor, because unlike the LiveData read this query
          // object is not kept for later runs.
          _statement.release();
        }
      }
    }, continuation);
  }
}
