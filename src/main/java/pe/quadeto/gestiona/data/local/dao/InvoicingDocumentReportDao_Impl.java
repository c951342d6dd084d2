/*
 * Maps rows of tb_invoicing_document_report to DBInvoicingDocumentReport objects and back through
 * Room. It offers a bulk insert, a full-table delete, an observable full read and a one-shot
 * suspending read. The constructor builds the insertion adapter and the shared delete statement
 * once, on the given database, and the two reads repeat the same column-by-column cursor mapping.
 * Pay, total and client values pass through one Converters instance in both directions, so bind
 * and both read loops must stay in step with its from/to methods. The suspending methods hand
 * their work to CoroutinesRoom.execute and finish through the supplied continuation.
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

import pe.quadeto.gestiona.common.model.Client;
import pe.quadeto.gestiona.common.model.Pay;
import pe.quadeto.gestiona.common.model.UnitPrecision;
import pe.quadeto.gestiona.data.local.dto.DBInvoicingDocumentReport;
import pe.quadeto.gestiona.data.local.support.Converters;

/**
 * Holds no row data itself; its only state is the database, the converter instance and two
 * reusable write objects, all final and set at construction, so one instance can serve repeated
 * calls.
 */
@SuppressWarnings("unchecked")
public final class InvoicingDocumentReportDao_Impl implements InvoicingDocumentReportDao {
  /**
   * Every query, transaction and invalidation lookup in this class runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * Created here rather than supplied from outside, consistent with getRequiredConverters
   * returning an empty list; the same instance encodes in bind and decodes in both read loops.
   */
  private final Converters __converters = new Converters();

  /**
   * Binds each entity into an INSERT OR REPLACE statement, so a row that breaks a uniqueness
   * constraint deletes the clashing row and takes its place instead of aborting the insert.
   */
  private final EntityInsertionAdapter<DBInvoicingDocumentReport> __insertionAdapterOfDBInvoicingDocumentReport;

  /**
   * One prepared DELETE shared across calls; each use must acquire it and release it afterwards so
   * later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteInvoicingDocumentReports;

  public InvoicingDocumentReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBInvoicingDocumentReport = new EntityInsertionAdapter<DBInvoicingDocumentReport>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 10 follow this column list, and bind fills them by the same
        // numbers, so reordering columns means renumbering every bind call.
        return "INSERT OR REPLACE INTO `tb_invoicing_document_report` (`id`,`created_at`,`updated_at`,`canceled_at`,`date_of_issue`,`code`,`pay_json`,`document_type`,`total_json`,`client_json`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBInvoicingDocumentReport value) {
        // bindString is never handed null: each missing field is written as SQL NULL through
        // bindNull instead.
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
        if (value.getDateOfIssue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateOfIssue());
        }
        if (value.getCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCode());
        }
        // The converter's text, not the Pay object, is what gets stored; a null result from it is
        // written as NULL in pay_json.
        final String _tmp = __converters.fromPay(value.getPay());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getDocumentType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDocumentType());
        }
        // The total, a UnitPrecision, is encoded with fromUnitInventory and must be decoded with
        // the matching toUnitInventory in the read loops.
        final String _tmp_1 = __converters.fromUnitInventory(value.getTotal());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        // Client text goes into client_json at position 10, the last placeholder.
        final String _tmp_2 = __converters.fromClient(value.getClient());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
      }
    };
    // Wraps the table-wide DELETE so deleteInvoicingDocumentReports can reuse one prepared
    // statement instead of preparing it on each call.
    this.__preparedStmtOfDeleteInvoicingDocumentReports = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, each run removes every row of the table.
        final String _query = "DELETE from tb_invoicing_document_report";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, so no converter instances are expected from outside; this class builds
   * its own Converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts the whole list inside one transaction: if any row fails, setTransactionSuccessful is
   * never reached and endTransaction rolls back the earlier rows too. For example, with three
   * reports where the third throws, none of them remain. An empty list commits a transaction that
   * changes nothing.
   */
  @Override
  public Object addListInvoicingDocumentReport(
      final List<DBInvoicingDocumentReport> dbListInvoicingDocumentReport,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBInvoicingDocumentReport.insert(dbListInvoicingDocumentReport);
          // Marking success must come after the insert and before endTransaction; without it,
          // endTransaction discards the inserted rows.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs even when the insert throws, so the transaction is never left open on the
          // database.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Empties the table and resumes the continuation with the number of rows removed, as reported by
   * executeUpdateDelete; with five stored reports the result is 5, with an empty table 0.
   */
  @Override
  public Object deleteInvoicingDocumentReports(Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired before the transaction starts and released in the outer finally, so the shared
        // statement is handed back for reuse whether the delete commits, fails or rolls back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInvoicingDocumentReports.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count is taken inside the transaction, before it is committed.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteInvoicingDocumentReports.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns a LiveData whose value is recomputed through call() whenever the invalidation tracker
   * reports a change to tb_invoicing_document_report. The query object is acquired once and reused
   * for each recomputation, so it is released only in finalize, not after each run.
   */
  @Override
  public LiveData<List<DBInvoicingDocumentReport>> getDBRTListInvoicingDocumentReport() {
    final String _sql = "SELECT * FROM tb_invoicing_document_report";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means each recomputation is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tb_invoicing_document_report"}, false, new Callable<List<DBInvoicingDocumentReport>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<DBInvoicingDocumentReport> call() throws Exception {
        // The cursor comes from FragmentResults.query with the shared statement and false as the
        // last argument; the finally below closes it on every path.
        final Cursor _cursor = FragmentResults.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per query, before the loop, and a missing
          // column throws instead of reading from a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfCanceledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled_at");
          final int _cursorIndexOfDateOfIssue = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_issue");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfPay = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_json");
          final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_json");
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client_json");
          // Sized from the row count so filling it needs no regrowth; zero rows yield an empty
          // list, never null.
          final List<DBInvoicingDocumentReport> _result = new ArrayList<DBInvoicingDocumentReport>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBInvoicingDocumentReport _item;
            final String _tmpId;
            // Each text column is checked with isNull first, so a stored NULL becomes a null field
            // on the report.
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
            final String _tmpDateOfIssue;
            if (_cursor.isNull(_cursorIndexOfDateOfIssue)) {
              _tmpDateOfIssue = null;
            } else {
              _tmpDateOfIssue = _cursor.getString(_cursorIndexOfDateOfIssue);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final Pay _tmpPay;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPay);
            }
            // toPay receives null when pay_json is NULL; what it returns then is up to Converters.
            _tmpPay = __converters.toPay(_tmp);
            final String _tmpDocumentType;
            if (_cursor.isNull(_cursorIndexOfDocumentType)) {
              _tmpDocumentType = null;
            } else {
              _tmpDocumentType = _cursor.getString(_cursorIndexOfDocumentType);
            }
            final UnitPrecision _tmpTotal;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTotal);
            }
            // Decoded with toUnitInventory, the counterpart of the fromUnitInventory call in bind.
            _tmpTotal = __converters.toUnitInventory(_tmp_1);
            final Client _tmpClient;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfClient)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfClient);
            }
            _tmpClient = __converters.toClient(_tmp_2);
            // Arguments run in the same order as the insert columns, so a new column needs a
            // matching index lookup, read block and constructor argument here and in the
            // suspending read.
            _item = new DBInvoicingDocumentReport(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpCanceledAt,_tmpDateOfIssue,_tmpCode,_tmpPay,_tmpDocumentType,_tmpTotal,_tmpClient);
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
   * One-shot suspending read of all rows, run outside a transaction with a fresh cancellation
   * signal handed to CoroutinesRoom.execute. Unlike the LiveData version, the query object serves
   * a single run and is released as soon as the rows are read.
   */
  @Override
  public Object getListInvoicingDocumentReport(
      Continuation<? super List<DBInvoicingDocumentReport>> continuation) {
    final String _sql = "SELECT * FROM tb_invoicing_document_report";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DBInvoicingDocumentReport>>() {
      @Override
      public List<DBInvoicingDocumentReport> call() throws Exception {
        final Cursor _cursor = FragmentResults.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfCanceledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled_at");
          final int _cursorIndexOfDateOfIssue = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_issue");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfPay = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_json");
          final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_json");
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client_json");
          // Same mapping as the LiveData read; any change to columns or converters has to be made
          // in both loops.
          final List<DBInvoicingDocumentReport> _result = new ArrayList<DBInvoicingDocumentReport>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBInvoicingDocumentReport _item;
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
            final String _tmpDateOfIssue;
            if (_cursor.isNull(_cursorIndexOfDateOfIssue)) {
              _tmpDateOfIssue = null;
            } else {
              _tmpDateOfIssue = _cursor.getString(_cursorIndexOfDateOfIssue);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final Pay _tmpPay;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPay);
            }
            _tmpPay = __converters.toPay(_tmp);
            final String _tmpDocumentType;
            if (_cursor.isNull(_cursorIndexOfDocumentType)) {
              _tmpDocumentType = null;
            } else {
              _tmpDocumentType = _cursor.getString(_cursorIndexOfDocumentType);
            }
            final UnitPrecision _tmpTotal;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTotal);
            }
            _tmpTotal = __converters.toUnitInventory(_tmp_1);
            final Client _tmpClient;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfClient)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfClient);
            }
            _tmpClient = __converters.toClient(_tmp_2);
            _item = new DBInvoicingDocumentReport(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpCanceledAt,_tmpDateOfIssue,_tmpCode,_tmpPay,_tmpDocumentType,_tmpTotal,_tmpClient);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor is closed because this query object is not reused, while the
          // LiveData variant keeps its own until finalize.
          _statement.release();
        }
      }
    }, continuation);
  }
}
