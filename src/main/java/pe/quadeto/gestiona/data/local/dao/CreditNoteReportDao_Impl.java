/*
 * Caches credit note reports in tb_credit_note_report: a batch insert, a delete of every row, and
 * two reads of the whole table. One read is LiveData that refreshes on change and the other is a
 * one-shot suspending call. Writes flatten each DBCreditNoteReport into nine columns, turning the
 * pay, total and client objects into text with the shared Converters instance, and reads run the
 * matching converters backwards to rebuild each row. The insert and the delete run inside explicit
 * transactions through CoroutinesRoom.execute, so each call commits fully or not at all.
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

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import pe.quadeto.gestiona.common.model.Client;
import pe.quadeto.gestiona.common.model.Pay;
import pe.quadeto.gestiona.common.model.UnitPrecision;
import pe.quadeto.gestiona.data.local.dto.DBCreditNoteReport;
import pe.quadeto.gestiona.data.local.support.Converters;

public final class CreditNoteReportDao_Impl implements CreditNoteReportDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<DBCreditNoteReport> __insertionAdapterOfDBCreditNoteReport;
    /**
     * Compiled DELETE shared between calls; acquire hands out the statement, and release must
     * follow after use so it can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteCreditNoteReports;
    /**
     * One Converters instance serves both the insert binder and every read, turning Pay,
     * UnitPrecision and Client values into the strings stored in the pay_json, total_json and
     * client_json columns and back.
     */
    private final Converters __converters = new Converters();

    public CreditNoteReportDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfDBCreditNoteReport = new EntityInsertionAdapter<DBCreditNoteReport>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // With INSERT OR REPLACE, a report that clashes with a stored row on a key or
                // unique constraint replaces that row, so inserting the same report again updates
                // it instead of failing the whole batch.
                return "INSERT OR REPLACE INTO `tb_credit_note_report` (`id`,`created_at`,`updated_at`,`canceled_at`,`code`,`pay_json`,`document_type`,`total_json`,`client_json`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DBCreditNoteReport dBCreditNoteReport) {
                // The id here is text and may be null, so it goes through the same null check as
                // the other text columns before binding.
                if (dBCreditNoteReport.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, dBCreditNoteReport.getId());
                }
                if (dBCreditNoteReport.getCreatedAt() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, dBCreditNoteReport.getCreatedAt());
                }
                if (dBCreditNoteReport.getUpdatedAt() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, dBCreditNoteReport.getUpdatedAt());
                }
                if (dBCreditNoteReport.getCanceledAt() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, dBCreditNoteReport.getCanceledAt());
                }
                if (dBCreditNoteReport.getCode() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, dBCreditNoteReport.getCode());
                }
                // Object fields are converted first and the resulting string is then null-checked,
                // so what lands in the column depends on what fromPay returns for this value; a
                // null result is stored as SQL NULL.
                String fromPay = CreditNoteReportDao_Impl.this.__converters.fromPay(dBCreditNoteReport.getPay());
                if (fromPay == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, fromPay);
                }
                if (dBCreditNoteReport.getDocumentType() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, dBCreditNoteReport.getDocumentType());
                }
                // The total field is stored in column 8, total_json, through fromUnitInventory,
                // the converter that takes the UnitPrecision type.
                String fromUnitInventory = CreditNoteReportDao_Impl.this.__converters.fromUnitInventory(dBCreditNoteReport.getTotal());
                if (fromUnitInventory == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, fromUnitInventory);
                }
                String fromClient = CreditNoteReportDao_Impl.this.__converters.fromClient(dBCreditNoteReport.getClient());
                if (fromClient == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, fromClient);
                }
            }
        };
        this.__preparedStmtOfDeleteCreditNoteReports = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // There is no WHERE clause, so every row in the table is removed.
                return "DELETE from tb_credit_note_report";
            }
        };
    }

    /**
     * No converter class has to be supplied from outside; the Converters instance is created by
     * the field above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // pe.quadeto.gestiona.data.local.dao.CreditNoteReportDao
    public Object addListCreditNoteReport(final List<DBCreditNoteReport> dbListCreditNoteReport, Continuation<? super Unit> continuation) {
        // Runs the callable on behalf of the suspending caller
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The whole list goes in under one transaction, so if any element fails,
                // setTransactionSuccessful is skipped and endTransaction rolls back every row of
                // the batch. An empty list commits nothing new.
                CreditNoteReportDao_Impl.this.__db.beginTransaction();
                try {
                    CreditNoteReportDao_Impl.this.__insertionAdapterOfDBCreditNoteReport.insert(dbListCreditNoteReport);
                    CreditNoteReportDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CreditNoteReportDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // pe.quadeto.gestiona.data.local.dao.CreditNoteReportDao
    public Object deleteCreditNoteReports(Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                // The statement is taken before the transaction opens and given back in the outer
                // finally, so it is released whether the delete succeeds or throws, and even if
                // the transaction fails to begin.
                SupportSQLiteStatement acquire = CreditNoteReportDao_Impl.this.__preparedStmtOfDeleteCreditNoteReports.acquire();
                try {
                    CreditNoteReportDao_Impl.this.__db.beginTransaction();
                    try {
                        // executeUpdateDelete returns the number of rows removed, for example 3
                        // when three reports were stored and 0 for an empty table; that count
                        // becomes the suspending result.
                        Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
                        CreditNoteReportDao_Impl.this.__db.setTransactionSuccessful();
                        return valueOf;
                    } finally {
                        CreditNoteReportDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    CreditNoteReportDao_Impl.this.__preparedStmtOfDeleteCreditNoteReports.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // pe.quadeto.gestiona.data.local.dao.CreditNoteReportDao
    public LiveData<List<DBCreditNoteReport>> getDBRTListCreditNoteReport() {
        // The query has zero arguments, so the pooled object needs no binding and is reused by
        // every run of the LiveData callable.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tb_credit_note_report", 0);
        // The LiveData runs call again whenever the invalidation tracker sees a write to
        // tb_credit_note_report, such as addListCreditNoteReport or deleteCreditNoteReports, and
        // emits the fresh list.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"tb_credit_note_report"}, false, new Callable<List<DBCreditNoteReport>>() {
            @Override // java.lang.Object
            public void finalize() {
                acquire.release();
            }

            @Override // java.util.concurrent.Callable
            public List<DBCreditNoteReport> call() throws Exception {
                Cursor cursor = DBUtil.query(CreditNoteReportDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "canceled_at");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "pay_json");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "document_type");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "total_json");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "client_json");
                    // Capacity is set to the row count up front, and an empty table yields an
                    // empty list, never null.
                    ArrayList<DBCreditNoteReport> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                        String string2 = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        String string3 = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                        String string4 = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                        String string5 = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                        String string6 = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                        // Each JSON column is read as a nullable string and passed straight to its
                        // converter, so the converter decides what a stored NULL becomes.
                        Pay pay = CreditNoteReportDao_Impl.this.__converters.toPay(string6);
                        String string7 = cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7);
                        String string8 = cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8);
                        UnitPrecision unitInventory = CreditNoteReportDao_Impl.this.__converters.toUnitInventory(string8);
                        String string9 = cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9);
                        Client client = CreditNoteReportDao_Impl.this.__converters.toClient(string9);
                        // Constructor arguments follow the table's column order, with the three
                        // JSON columns already converted back to their object types.
                        arrayList.add(new DBCreditNoteReport(string, string2, string3, string4, string5, pay, string7, unitInventory, client));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here; the query object stays alive for the next
                    // run.
                    cursor.close();
                }
            }
        });
    }

    @Override // pe.quadeto.gestiona.data.local.dao.CreditNoteReportDao
    public Object getListCreditNoteReport(Continuation<? super List<DBCreditNoteReport>> continuation) {
        // Unlike the LiveData read, this one-shot read releases its pooled query in finally after
        // its single run.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tb_credit_note_report", 0);
        // Runs the query on behalf of the suspending caller, cancellable through the signal
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<DBCreditNoteReport>>() {
            @Override // java.util.concurrent.Callable
            public List<DBCreditNoteReport> call() throws Exception {
                Cursor cursor = DBUtil.query(CreditNoteReportDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "canceled_at");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "pay_json");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "document_type");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "total_json");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "client_json");
                    // Same row mapping as getDBRTListCreditNoteReport, but the result is a
                    // snapshot list that does not update when the table changes.
                    ArrayList<DBCreditNoteReport> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                        String string2 = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        String string3 = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                        String string4 = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                        String string5 = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                        String string6 = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                        Pay pay = CreditNoteReportDao_Impl.this.__converters.toPay(string6);
                        String string7 = cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7);
                        String string8 = cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8);
                        UnitPrecision unitInventory = CreditNoteReportDao_Impl.this.__converters.toUnitInventory(string8);
                        String string9 = cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9);
                        Client client = CreditNoteReportDao_Impl.this.__converters.toClient(string9);
                        arrayList.add(new DBCreditNoteReport(string, string2, string3, string4, string5, pay, string7, unitInventory, client));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
