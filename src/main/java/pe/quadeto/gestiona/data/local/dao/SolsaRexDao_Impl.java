/*
 * Stores and reads DBSolsaRex rows in the tb_remission_guide table through Room. Writes bind ten
 * columns in a fixed placeholder order, turning the unit, voucher, addressee, transfer data and
 * status fields into strings through a shared Converters instance. Reads map each row back through
 * the matching to* converters. A list insert and a full-table delete each run inside an explicit
 * transaction on Room's write path. Reads come either as LiveData that requeries whenever the
 * table is invalidated, or as a one-shot suspend query that can be cancelled with its coroutine.
 * Both read methods use the same column-to-constructor mapping.
 */
package pe.quadeto.gestiona.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import pe.quadeto.gestiona.common.model.Addressee;
import pe.quadeto.gestiona.common.model.SolsaRexStatus;
import pe.quadeto.gestiona.common.model.TransferData;
import pe.quadeto.gestiona.common.model.UnitProduct;
import pe.quadeto.gestiona.common.model.Voucher;
import pe.quadeto.gestiona.data.local.dto.DBSolsaRex;
import pe.quadeto.gestiona.data.local.support.Converters;

/**
 * Each public method wraps its SQL work in a Callable, so the work runs on the executor Room
 * chooses and not on the caller's thread.
 */
public final class SolsaRexDao_Impl implements SolsaRexDao {
    /**
     * Every statement, transaction and invalidation observer in this class goes through this one
     * database.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused for every insert call. It compiles its statement
     * from createQuery and fills it through bind.
     */
    private final EntityInsertionAdapter<DBSolsaRex> __insertionAdapterOfDBSolsaRex;

    /**
     * The same instance serves the from* calls in bind and the to* calls in both readers, so a
     * change to one direction of a converter must keep round trips consistent.
     */
    private final Converters __converters = new Converters();

    /**
     * A single compiled DELETE reused across calls. Each use must acquire it and then release it,
     * so concurrent callers do not share a bound statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteRemissionGuides;

    public SolsaRexDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDBSolsaRex = new EntityInsertionAdapter<DBSolsaRex>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that violates a uniqueness constraint replace the stored
                // row instead of failing the insert. The ten placeholders are numbered 1 to 10 in
                // this column order, which bind below must follow.
                return "INSERT OR REPLACE INTO `tb_remission_guide` (`id`,`created_at`,`code`,`gross_weight`,`gross_weight_measurement`,`observation`,`voucher_json`,`addressee_json`,`transfer_data_json`,`remission_guide_status`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final DBSolsaRex value) {
                // Every nullable field is checked first and bound with bindNull, so a null id is
                // stored as SQL NULL instead of reaching bindString.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                if (value.getCreatedAt() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCreatedAt());
                }
                if (value.getCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCode());
                }
                // Gross weight is a boxed Double, and passing null to bindDouble would throw
                // NullPointerException when unboxed, so the null check is required here.
                if (value.getGrossWeight() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindDouble(4, value.getGrossWeight());
                }
                // The converter output is checked rather than the field, so a converter that
                // returns null for a non-null value still stores NULL.
                final String _tmp = __converters.fromUnitProduct(value.getGrossWeightMeasurement());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
                if (value.getObservation() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getObservation());
                }
                final String _tmp_1 = __converters.fromVoucher(value.getVoucher());
                if (_tmp_1 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_1);
                }
                final String _tmp_2 = __converters.fromAddressee(value.getAddressee());
                if (_tmp_2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_2);
                }
                final String _tmp_3 = __converters.fromTransferData(value.getTransferData());
                if (_tmp_3 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_3);
                }
                // Status is the last placeholder, 10. Adding a column means extending both the
                // column list in createQuery and this numbering.
                final String _tmp_4 = __converters.fromSolsaRexStatus(value.getSolsaRexStatus());
                if (_tmp_4 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_4);
                }
            }
        };
        // The statement has no WHERE clause and no arguments, so each execution removes every row
        // of the table.
        this.__preparedStmtOfDeleteRemissionGuides = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM tb_remission_guide";
                return _query;
            }
        };
    }

    /**
     * Lists no provided converters, since the Converters used here comes from this class's own
     * field initializer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object addListSolsaRex(final List<DBSolsaRex> dbListSolsaRex,
            final Continuation<? super Unit> continuation) {
        // The true argument marks the call as a transaction. Inside it, the explicit begin and end
        // make the whole list atomic: if any row insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row already inserted from the same list. An
        // empty list commits nothing and still returns Unit.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfDBSolsaRex.insert(dbListSolsaRex);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteRemissionGuides(final Continuation<? super Integer> continuation) {
        // The result is the number of rows executeUpdateDelete reports. With three stored rows it
        // returns 3, and on an empty table it returns 0.
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The statement is acquired outside the transaction and released in the outer
                // finally, so it goes back to the shared pool even when the delete or the commit
                // throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRemissionGuides.acquire();
                try {
                    // The transaction is nested inside the acquire block, so endTransaction always
                    // runs before release. A failed delete is rolled back and then rethrown to the
                    // coroutine.
                    __db.beginTransaction();
                    try {
                        final Integer _result = _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteRemissionGuides.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<DBSolsaRex>> getDBRTListSolsaRex() {
        // No ORDER BY is used, so rows arrive in whatever order SQLite returns them.
        final String _sql = "SELECT * FROM tb_remission_guide";
        // The 0 is the argument count. The query binds nothing and can be reused across refreshes
        // without rebinding.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table array tells the invalidation tracker which writes trigger a requery. The false
        // argument runs the callable without a surrounding transaction. A write through
        // addListSolsaRex or deleteRemissionGuides therefore pushes a fresh list to active
        // observers.
        return __db.getInvalidationTracker().createLiveData(new String[] {"tb_remission_guide"}, false, new Callable<List<DBSolsaRex>>() {
            @Override
            public List<DBSolsaRex> call() throws Exception {
                // false skips copying the cursor into memory, and null means this query has no
                // cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved by name once per query, not once per row. A
                    // renamed or missing column makes getColumnIndexOrThrow throw
                    // IllegalArgumentException before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfGrossWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "gross_weight");
                    final int _cursorIndexOfGrossWeightMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "gross_weight_measurement");
                    final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
                    final int _cursorIndexOfVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_json");
                    final int _cursorIndexOfAddressee = CursorUtil.getColumnIndexOrThrow(_cursor, "addressee_json");
                    final int _cursorIndexOfTransferData = CursorUtil.getColumnIndexOrThrow(_cursor, "transfer_data_json");
                    final int _cursorIndexOfSolsaRexStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "remission_guide_status");
                    // The row count is used only as the initial capacity. An empty table yields an
                    // empty list, not null.
                    final List<DBSolsaRex> _result = new ArrayList<DBSolsaRex>(_cursor.getCount());
                    // Each cursor row becomes exactly one DBSolsaRex, appended in cursor order.
                    while (_cursor.moveToNext()) {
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
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        // isNull is checked before getDouble because getDouble cannot return null.
                        // This keeps a NULL weight as null instead of turning it into a number.
                        final Double _tmpGrossWeight;
                        if (_cursor.isNull(_cursorIndexOfGrossWeight)) {
                            _tmpGrossWeight = null;
                        } else {
                            _tmpGrossWeight = _cursor.getDouble(_cursorIndexOfGrossWeight);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfGrossWeightMeasurement)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfGrossWeightMeasurement);
                        }
                        // The converter receives null whenever the column is NULL, so how a
                        // missing unit is represented is decided inside Converters.
                        final UnitProduct _tmpGrossWeightMeasurement = __converters.toUnitProduct(_tmp);
                        final String _tmpObservation;
                        if (_cursor.isNull(_cursorIndexOfObservation)) {
                            _tmpObservation = null;
                        } else {
                            _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfVoucher)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfVoucher);
                        }
                        // Voucher, addressee and transfer data follow the same pattern: the raw
                        // string, or null, is read first and then handed to its own converter.
                        final Voucher _tmpVoucher = __converters.toVoucher(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfAddressee)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfAddressee);
                        }
                        final Addressee _tmpAddressee = __converters.toAddressee(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfTransferData)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfTransferData);
                        }
                        final TransferData _tmpTransferData = __converters.toTransferData(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfSolsaRexStatus)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfSolsaRexStatus);
                        }
                        // Status is converted last, matching its position as the final constructor
                        // argument.
                        final SolsaRexStatus _tmpSolsaRexStatus = __converters.toSolsaRexStatus(_tmp_4);
                        // Arguments are positional and must follow the DBSolsaRex
                        // constructor order.
                        final DBSolsaRex _item = new DBSolsaRex(_tmpId,_tmpCreatedAt,_tmpCode,_tmpGrossWeight,_tmpGrossWeightMeasurement,_tmpObservation,_tmpVoucher,_tmpAddressee,_tmpTransferData,_tmpSolsaRexStatus);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement outlives this call because the
                    // same callable runs again on each invalidation.
                    _cursor.close();
                }
            }

            // The query is shared by every refresh of the LiveData, so it is released only when the callable is collected
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object getListSolsaRex(final Continuation<? super List<DBSolsaRex>> continuation) {
        // Same SQL as the LiveData query, but run once per call and returned through the
        // continuation.
        final String _sql = "SELECT * FROM tb_remission_guide";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The signal is handed to CoroutinesRoom.execute, which lets cancelling the calling
        // coroutine cancel the running query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false marks this as a read outside a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DBSolsaRex>>() {
            @Override
            public List<DBSolsaRex> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfGrossWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "gross_weight");
                    final int _cursorIndexOfGrossWeightMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "gross_weight_measurement");
                    final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
                    final int _cursorIndexOfVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_json");
                    final int _cursorIndexOfAddressee = CursorUtil.getColumnIndexOrThrow(_cursor, "addressee_json");
                    final int _cursorIndexOfTransferData = CursorUtil.getColumnIndexOrThrow(_cursor, "transfer_data_json");
                    final int _cursorIndexOfSolsaRexStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "remission_guide_status");
                    // Preallocated from the cursor count, so a large table does not need repeated
                    // growth of the list.
                    final List<DBSolsaRex> _result = new ArrayList<DBSolsaRex>(_cursor.getCount());
                    // This is the same row mapping as getDBRTListSolsaRex. A column change
                    // must be made in both.
                    while (_cursor.moveToNext()) {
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
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        final Double _tmpGrossWeight;
                        if (_cursor.isNull(_cursorIndexOfGrossWeight)) {
                            _tmpGrossWeight = null;
                        } else {
                            _tmpGrossWeight = _cursor.getDouble(_cursorIndexOfGrossWeight);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfGrossWeightMeasurement)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfGrossWeightMeasurement);
                        }
                        final UnitProduct _tmpGrossWeightMeasurement = __converters.toUnitProduct(_tmp);
                        final String _tmpObservation;
                        if (_cursor.isNull(_cursorIndexOfObservation)) {
                            _tmpObservation = null;
                        } else {
                            _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfVoucher)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfVoucher);
                        }
                        final Voucher _tmpVoucher = __converters.toVoucher(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfAddressee)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfAddressee);
                        }
                        final Addressee _tmpAddressee = __converters.toAddressee(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfTransferData)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfTransferData);
                        }
                        final TransferData _tmpTransferData = __converters.toTransferData(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfSolsaRexStatus)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfSolsaRexStatus);
                        }
                        // A null status string reaches toSolsaRexStatus exactly as in the LiveData
                        // reader, so both paths produce equal objects for the same row.
                        final SolsaRexStatus _tmpSolsaRexStatus = __converters.toSolsaRexStatus(_tmp_4);
                        final DBSolsaRex _item = new DBSolsaRex(_tmpId,_tmpCreatedAt,_tmpCode,_tmpGrossWeight,_tmpGrossWeightMeasurement,_tmpObservation,_tmpVoucher,_tmpAddressee,_tmpTransferData,_tmpSolsaRexStatus);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Unlike the LiveData reader, the statement is released here because this
                    // query runs only once. Both resources are freed even when mapping a row
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
