/*
 * Stores, updates, deletes and reads inventory product rows in the SQLite table
 * tb_notebook_inventory_product_by_group through Room, with each row tagged by a group_type
 * string. Writes go through reusable adapters and shared statements built once in the constructor,
 * and each write runs inside its own database transaction. Reads come in two kinds: suspend
 * queries that run once, and LiveData queries that rerun whenever the table changes. Nested
 * objects such as brand, prices, unit and category are turned into text columns and back by one
 * shared Converters instance, so the write side and the read side must use matching converter
 * pairs.
 */
package pe.quadeto.gestiona.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import util.FragmentResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import pe.quadeto.gestiona.common.model.Category;
import pe.quadeto.gestiona.common.model.UnitInformation;
import pe.quadeto.gestiona.common.model.UnitPrecision;
import pe.quadeto.gestiona.common.model.UnitProduct;
import pe.quadeto.gestiona.data.local.dto.DBNotebookInventoryProductByGroup;
import pe.quadeto.gestiona.data.local.support.Converters;

/**
 * Every method reuses the database handle, adapters and converter held in final fields, so one
 * instance can serve many calls. Kotlin suspend functions seen from Java take a Continuation as
 * their last argument and return Object, which is why the write and one-shot read methods have
 * that shape.
 */
@SuppressWarnings("unchecked")
public final class NotebookInventoryProductByGroupDao_Impl implements NotebookInventoryProductByGroupDao {
  /**
   * Database handle shared by every adapter, statement, transaction and invalidation-tracker call
   * in this class.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT statement for one entity or a list of entities, and is used by
   * both add methods.
   */
  private final EntityInsertionAdapter<DBNotebookInventoryProductByGroup> __insertionAdapterOfDBNotebookInventoryProductByGroup;

  /**
   * Deletes a single row, matched only by its id.
   */
  private final EntityDeletionOrUpdateAdapter<DBNotebookInventoryProductByGroup> __deletionAdapterOfDBNotebookInventoryProductByGroup;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<DBNotebookInventoryProductByGroup> __updateAdapterOfDBNotebookInventoryProductByGroup;

  /**
   * Compiled statement that clears the whole table, reused between calls through acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteInventoryProducts;

  /**
   * Compiled statement that clears the rows of one group_type, reused between calls through
   * acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteListInventoryProductsByGroup;

  /**
   * One converter instance serves every bind and every cursor read, so a change to its to/from
   * pairs affects the insert, the update and all the queries at once.
   */
  private final Converters __converters = new Converters();

  /**
   * Only builds the adapters and statements; none of them touches the database until a method runs
   * them.
   */
  public NotebookInventoryProductByGroupDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter pairs the SQL text below with a bind method that fills its
    // placeholders from an entity.
    this.__insertionAdapterOfDBNotebookInventoryProductByGroup = new EntityInsertionAdapter<DBNotebookInventoryProductByGroup>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // On a conflict with a unique key of an existing row, REPLACE removes that row and inserts
        // the new one, so adding an item whose key already exists overwrites it instead of
        // failing. There are 19 placeholders, one for each listed column, in this exact order.
        return "INSERT OR REPLACE INTO `tb_notebook_inventory_product_by_group` (`id`,`brand_json`,`image`,`name`,`stock`,`stock_fake`,`stock_total`,`measurement`,`sunat_code`,`limit_of_stock`,`is_unlimited_stock`,`buy_price_json`,`sale_price_json`,`unit_product_json`,`category_json`,`gross_weight`,`gross_weight_measurement_json`,`is_selected`,`group_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions are 1-based and must follow the column order in the INSERT text;
      // moving a column in one place without the other would store values in the wrong columns
      // with no error.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final DBNotebookInventoryProductByGroup entity) {
        // A null id is bound as SQL NULL rather than as text.
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
        // Brand is stored as the text produced by the converter; a null result is written as SQL
        // NULL.
        final String _tmp = __converters.fromUnitInformation(entity.getBrand());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (entity.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getImage());
        }
        if (entity.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getName());
        }
        // Stock values are primitive doubles, so they are bound directly with no null check.
        stmt.bindDouble(5, entity.getStock());
        stmt.bindDouble(6, entity.getStockFake());
        stmt.bindDouble(7, entity.getStockTotal());
        if (entity.getMeasurement() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getMeasurement());
        }
        if (entity.getSunatCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getSunatCode());
        }
        stmt.bindDouble(10, entity.getLimitOfStock());
        // Booleans are stored as integers, 1 for true and 0 for false; the queries turn them back
        // with a nonzero test.
        final int _tmp_1 = entity.isUnlimitedStock() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        // Buy price and sale price share one converter pair, fromUnitInventory here and
        // toUnitInventory on read.
        final String _tmp_2 = __converters.fromUnitInventory(entity.getBuyPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        // Same converter as the buy price, stored in its own column.
        final String _tmp_3 = __converters.fromUnitInventory(entity.getSalePrice());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        // Unit product uses fromUnitProduct; its reverse, toUnitProduct, rebuilds it in the
        // queries.
        final String _tmp_4 = __converters.fromUnitProduct(entity.getUnitProduct());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        // Category is turned into text with fromCategory and read back with toCategory.
        final String _tmp_5 = __converters.fromCategory(entity.getCategory());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        // Gross weight is kept as a plain string column, not as a number.
        if (entity.getGrossWeight() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getGrossWeight());
        }
        // Gross weight measurement reuses the unit product converter, so both columns hold the
        // same kind of text.
        final String _tmp_6 = __converters.fromUnitProduct(entity.getGrossWeightMeasurement());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_6);
        }
        // The selection flag is saved with the row, stored as 1 or 0.
        final int _tmp_7 = entity.isSelected() ? 1 : 0;
        stmt.bindLong(18, _tmp_7);
        // group_type is the value that every group-filtered query and the group delete match on.
        if (entity.getGroupType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getGroupType());
        }
      }
    };
    // The deletion adapter binds one key per entity and reports how many rows were removed.
    this.__deletionAdapterOfDBNotebookInventoryProductByGroup = new EntityDeletionOrUpdateAdapter<DBNotebookInventoryProductByGroup>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id decides which row goes; a null id is bound as NULL, and since NULL never
        // equals anything in SQL, it deletes nothing.
        return "DELETE FROM `tb_notebook_inventory_product_by_group` WHERE `id` = ?";
      }

      // Binds just the id to the single placeholder; no other field is read.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final DBNotebookInventoryProductByGroup entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
      }
    };
    // The update adapter writes all 19 columns and locates the row by id through a 20th
    // placeholder.
    this.__updateAdapterOfDBNotebookInventoryProductByGroup = new EntityDeletionOrUpdateAdapter<DBNotebookInventoryProductByGroup>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and undo its change. If no row
        // has the given id, nothing is updated and no error is raised.
        return "UPDATE OR ABORT `tb_notebook_inventory_product_by_group` SET `id` = ?,`brand_json` = ?,`image` = ?,`name` = ?,`stock` = ?,`stock_fake` = ?,`stock_total` = ?,`measurement` = ?,`sunat_code` = ?,`limit_of_stock` = ?,`is_unlimited_stock` = ?,`buy_price_json` = ?,`sale_price_json` = ?,`unit_product_json` = ?,`category_json` = ?,`gross_weight` = ?,`gross_weight_measurement_json` = ?,`is_selected` = ?,`group_type` = ? WHERE `id` = ?";
      }

      // Positions 1 to 19 follow the same order as the insert binding, and position 20 feeds the
      // WHERE clause.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final DBNotebookInventoryProductByGroup entity) {
        // The id is written to itself through the SET list, so this update never moves a row to a
        // new id.
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
        final String _tmp = __converters.fromUnitInformation(entity.getBrand());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (entity.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getImage());
        }
        if (entity.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getName());
        }
        // Stock values are primitive doubles and are bound directly, in the same positions as in
        // the insert.
        stmt.bindDouble(5, entity.getStock());
        stmt.bindDouble(6, entity.getStockFake());
        stmt.bindDouble(7, entity.getStockTotal());
        if (entity.getMeasurement() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getMeasurement());
        }
        if (entity.getSunatCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getSunatCode());
        }
        stmt.bindDouble(10, entity.getLimitOfStock());
        final int _tmp_1 = entity.isUnlimitedStock() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final String _tmp_2 = __converters.fromUnitInventory(entity.getBuyPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3 = __converters.fromUnitInventory(entity.getSalePrice());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = __converters.fromUnitProduct(entity.getUnitProduct());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5 = __converters.fromCategory(entity.getCategory());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        if (entity.getGrossWeight() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getGrossWeight());
        }
        final String _tmp_6 = __converters.fromUnitProduct(entity.getGrossWeightMeasurement());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_6);
        }
        final int _tmp_7 = entity.isSelected() ? 1 : 0;
        stmt.bindLong(18, _tmp_7);
        if (entity.getGroupType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getGroupType());
        }
        // This second id binding fills the WHERE placeholder; a null id binds NULL and then
        // matches no row.
        if (entity.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getId());
        }
      }
    };
    // A delete with no WHERE clause, so it empties the table for every group.
    this.__preparedStmtOfDeleteInventoryProducts = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE from tb_notebook_inventory_product_by_group";
        return _query;
      }
    };
    // Deletes by group_type alone; the single placeholder is bound on each call before execution.
    this.__preparedStmtOfDeleteListInventoryProductsByGroup = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE from tb_notebook_inventory_product_by_group WHERE group_type=?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because the Converters instance is created inside this class rather than
   * supplied by the database.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts one entity and completes with Unit; with the REPLACE rule above, an entity whose key
   * clashes overwrites the old row.
   */
  @Override
  public Object addInventoryProduct(final DBNotebookInventoryProductByGroup dbNotebookInventoryProductByGroup,
      final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run this in a write transaction context off the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is always ended in the finally block, even when the insert throws, so
        // the database is never left inside an open transaction.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBNotebookInventoryProductByGroup.insert(dbNotebookInventoryProductByGroup);
          // Marking success before endTransaction commits the insert; if an exception skips this
          // line, endTransaction rolls the change back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the entire list inside one transaction, so if any element fails, every insert from
   * this call is rolled back. An empty list commits nothing.
   */
  @Override
  public Object addListInventoryProducts(final List<DBNotebookInventoryProductByGroup> dbNotebookInventoryProductByGroupList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The list overload of insert runs the compiled statement once for each element, binding
          // each one with the bind method above.
          __insertionAdapterOfDBNotebookInventoryProductByGroup.insert(dbNotebookInventoryProductByGroupList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the row with the entity's id and completes with the number of rows removed, which is 0
   * when no row matched.
   */
  @Override
  public Object deleteInventoryProduct(final DBNotebookInventoryProductByGroup dbNotebookInventoryProductByGroup,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows the delete affected, and that count is what the caller
          // receives.
          int _result = __deletionAdapterOfDBNotebookInventoryProductByGroup.handle(dbNotebookInventoryProductByGroup);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Empties the whole table and completes with the number of rows removed.
   */
  @Override
  public Object deleteInventoryProducts(final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the try and released in the outer finally, so it can be
        // reused by the next call even when the delete throws.
        final SupportSQLiteStatement stmt = __preparedStmtOfDeleteInventoryProducts.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows deleted; on an empty table that is 0.
            int _result = stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release has to come after the transaction has ended, because the statement is used
          // inside it.
          __preparedStmtOfDeleteInventoryProducts.release(stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes every row whose group_type equals the argument and completes with the count removed;
   * other groups are untouched.
   */
  @Override
  public Object deleteListInventoryProductsByGroup(final String groupType,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement stmt = __preparedStmtOfDeleteListInventoryProductsByGroup.acquire();
        int _argIndex = 1;
        // A null groupType binds NULL, and since group_type = NULL is never true in SQL, the call
        // deletes nothing and returns 0.
        if (groupType == null) {
          stmt.bindNull(_argIndex);
        } else {
          stmt.bindString(_argIndex, groupType);
        }
        try {
          __db.beginTransaction();
          try {
            int _result = stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteListInventoryProductsByGroup.release(stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns a LiveData list for one group that is recomputed each time the table is invalidated by
   * a write. Rows with a different group_type, or every row when groupType is null, are left out.
   */
  @Override
  public LiveData getDBRTListInventoryProducts(final String groupType) {
    // The argument is bound once, here, and the same bound statement is reused on every
    // recomputation of the LiveData.
    final String _sql = "SELECT * FROM tb_notebook_inventory_product_by_group WHERE group_type=?";
    // argument count first, then the SQL
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Query arguments are 1-based, and this query has only one.
    int _argIndex = 1;
    if (groupType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupType);
    }
    // Room watches the listed table, and after any committed write to it the callable runs again
    // and the new list is posted. The true flag runs each computation in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_notebook_inventory_product_by_group"}, true, new Callable<List<DBNotebookInventoryProductByGroup>>() {
      @Override
      public List<DBNotebookInventoryProductByGroup> call() throws Exception {
        // The read is wrapped in a transaction so the row count and the row values come from one
        // consistent snapshot.
        __db.beginTransaction();
        try {
          // The cursor comes from FragmentResults.query and is closed in the finally block below
          // on every path.
          final Cursor _cursor = FragmentResults.query(__db, _statement, false);
          try {
            // Each column index is looked up by name once, before the loop; a missing column
            // throws right away instead of yielding wrong values.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_json");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
            final int _cursorIndexOfStockFake = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_fake");
            final int _cursorIndexOfStockTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_total");
            final int _cursorIndexOfMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement");
            final int _cursorIndexOfSunatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sunat_code");
            final int _cursorIndexOfLimitOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_of_stock");
            final int _cursorIndexOfIsUnlimitedStock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlimited_stock");
            final int _cursorIndexOfBuyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_price_json");
            final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_price_json");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_product_json");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category_json");
            final int _cursorIndexOfGrossWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "gross_weight");
            final int _cursorIndexOfGrossWeightMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "gross_weight_measurement_json");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
            final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
            // The list is sized to the cursor's row count up front, so it never grows while being
            // filled; zero rows give an empty list, not null.
            final List<DBNotebookInventoryProductByGroup> _result = new ArrayList<DBNotebookInventoryProductByGroup>(_cursor.getCount());
            // moveToNext walks the rows in the order the cursor returns them, building one entity
            // per row.
            while (_cursor.moveToNext()) {
              final DBNotebookInventoryProductByGroup _item;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfBrand)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfBrand);
              }
              // The stored brand text is handed to toUnitInformation, including null when the
              // column was NULL.
              final UnitInformation _tmpBrand = __converters.toUnitInformation(_tmp);
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              // Numeric columns are read straight into primitives, with no null check.
              final double _tmpStock;
              _tmpStock = _cursor.getDouble(_cursorIndexOfStock);
              final double _tmpStockFake;
              _tmpStockFake = _cursor.getDouble(_cursorIndexOfStockFake);
              final double _tmpStockTotal;
              _tmpStockTotal = _cursor.getDouble(_cursorIndexOfStockTotal);
              final String _tmpMeasurement;
              if (_cursor.isNull(_cursorIndexOfMeasurement)) {
                _tmpMeasurement = null;
              } else {
                _tmpMeasurement = _cursor.getString(_cursorIndexOfMeasurement);
              }
              final String _tmpSunatCode;
              if (_cursor.isNull(_cursorIndexOfSunatCode)) {
                _tmpSunatCode = null;
              } else {
                _tmpSunatCode = _cursor.getString(_cursorIndexOfSunatCode);
              }
              final double _tmpLimitOfStock;
              _tmpLimitOfStock = _cursor.getDouble(_cursorIndexOfLimitOfStock);
              final boolean _tmpIsUnlimitedStock;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlimitedStock);
              // Any nonzero stored value reads back as true, not only 1.
              _tmpIsUnlimitedStock = _tmp_1 != 0;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfBuyPrice)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfBuyPrice);
              }
              // Buy and sale prices are rebuilt with toUnitInventory, the reverse of the converter
              // used on write.
              final UnitPrecision _tmpBuyPrice = __converters.toUnitInventory(_tmp_2);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSalePrice)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfSalePrice);
              }
              final UnitPrecision _tmpSalePrice = __converters.toUnitInventory(_tmp_3);
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfUnit);
              }
              final UnitProduct _tmpUnitProduct = __converters.toUnitProduct(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfCategory);
              }
              final Category _tmpCategory = __converters.toCategory(_tmp_5);
              final String _tmpGrossWeight;
              if (_cursor.isNull(_cursorIndexOfGrossWeight)) {
                _tmpGrossWeight = null;
              } else {
                _tmpGrossWeight = _cursor.getString(_cursorIndexOfGrossWeight);
              }
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfGrossWeightMeasurement)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfGrossWeightMeasurement);
              }
              final UnitProduct _tmpGrossWeightMeasurement = __converters.toUnitProduct(_tmp_6);
              final boolean _tmpIsSelected;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsSelected);
              _tmpIsSelected = _tmp_7 != 0;
              final String _tmpGroupType;
              if (_cursor.isNull(_cursorIndexOfGroupType)) {
                _tmpGroupType = null;
              } else {
                _tmpGroupType = _cursor.getString(_cursorIndexOfGroupType);
              }
              // Constructor arguments follow the same 19-column order as the insert, so reordering
              // the columns or the constructor requires changing both.
              _item = new DBNotebookInventoryProductByGroup(_tmpId,_tmpBrand,_tmpImage,_tmpName,_tmpStock,_tmpStockFake,_tmpStockTotal,_tmpMeasurement,_tmpSunatCode,_tmpLimitOfStock,_tmpIsUnlimitedStock,_tmpBuyPrice,_tmpSalePrice,_tmpUnitProduct,_tmpCategory,_tmpGrossWeight,_tmpGrossWeightMeasurement,_tmpIsSelected,_tmpGroupType);
              _result.add(_item);
            }
            // Nothing was written, so committing here only ends the read transaction normally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed here, but the statement is not, because later recomputations
            // still need it.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound statement is released only when this callable is finalized, since the LiveData
      // may rerun the query at any time until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts every row in the table across all groups, unlike getSizeListInventoryProducts, which
   * filters by group, and refreshes whenever the table changes.
   */
  @Override
  public LiveData getDBRTSizeListInventoryProducts() {
    final String _sql = "SELECT COUNT(*) FROM tb_notebook_inventory_product_by_group";
    // The statement is acquired with zero arguments because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_notebook_inventory_product_by_group"}, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = FragmentResults.query(__db, _statement, false);
          try {
            final Integer _result;
            // COUNT(*) with no GROUP BY always returns exactly one row, so in practice this branch
            // runs and the result is the count, 0 for an empty table.
            if(_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one row by id and group_type together, so the same id stored under another group is
   * not returned; the result is null when nothing matches.
   */
  @Override
  public Object getInventoryProduct(final String id, final String groupType,
      final Continuation<? super DBNotebookInventoryProductByGroup> continuation) {
    final String _sql = "SELECT * FROM tb_notebook_inventory_product_by_group WHERE id=? AND group_type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The second placeholder takes the group; a null id or null groupType makes the WHERE clause
    // false, and the result is null.
    _argIndex = 2;
    if (groupType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupType);
    }
    // The cancellation signal is handed to the coroutine runner so that the query can be cancelled
    // along with the coroutine.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs this read outside a transaction; the statement is used only once, so the
    // callable releases it itself.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DBNotebookInventoryProductByGroup>() {
      @Override
      public DBNotebookInventoryProductByGroup call() throws Exception {
        final Cursor _cursor = FragmentResults.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_json");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
          final int _cursorIndexOfStockFake = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_fake");
          final int _cursorIndexOfStockTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_total");
          final int _cursorIndexOfMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement");
          final int _cursorIndexOfSunatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sunat_code");
          final int _cursorIndexOfLimitOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_of_stock");
          final int _cursorIndexOfIsUnlimitedStock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlimited_stock");
          final int _cursorIndexOfBuyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_price_json");
          final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_price_json");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_product_json");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category_json");
          final int _cursorIndexOfGrossWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "gross_weight");
          final int _cursorIndexOfGrossWeightMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "gross_weight_measurement_json");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
          final DBNotebookInventoryProductByGroup _result;
          // Only the first row is read; if several rows shared the same id and group, the rest
          // would be skipped.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBrand);
            }
            final UnitInformation _tmpBrand = __converters.toUnitInformation(_tmp);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpStock;
            _tmpStock = _cursor.getDouble(_cursorIndexOfStock);
            final double _tmpStockFake;
            _tmpStockFake = _cursor.getDouble(_cursorIndexOfStockFake);
            final double _tmpStockTotal;
            _tmpStockTotal = _cursor.getDouble(_cursorIndexOfStockTotal);
            final String _tmpMeasurement;
            if (_cursor.isNull(_cursorIndexOfMeasurement)) {
              _tmpMeasurement = null;
            } else {
              _tmpMeasurement = _cursor.getString(_cursorIndexOfMeasurement);
            }
            final String _tmpSunatCode;
            if (_cursor.isNull(_cursorIndexOfSunatCode)) {
              _tmpSunatCode = null;
            } else {
              _tmpSunatCode = _cursor.getString(_cursorIndexOfSunatCode);
            }
            final double _tmpLimitOfStock;
            _tmpLimitOfStock = _cursor.getDouble(_cursorIndexOfLimitOfStock);
            final boolean _tmpIsUnlimitedStock;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlimitedStock);
            _tmpIsUnlimitedStock = _tmp_1 != 0;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBuyPrice)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBuyPrice);
            }
            final UnitPrecision _tmpBuyPrice = __converters.toUnitInventory(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSalePrice)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSalePrice);
            }
            final UnitPrecision _tmpSalePrice = __converters.toUnitInventory(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUnit);
            }
            final UnitProduct _tmpUnitProduct = __converters.toUnitProduct(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCategory);
            }
            final Category _tmpCategory = __converters.toCategory(_tmp_5);
            final String _tmpGrossWeight;
            if (_cursor.isNull(_cursorIndexOfGrossWeight)) {
              _tmpGrossWeight = null;
            } else {
              _tmpGrossWeight = _cursor.getString(_cursorIndexOfGrossWeight);
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfGrossWeightMeasurement)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfGrossWeightMeasurement);
            }
            final UnitProduct _tmpGrossWeightMeasurement = __converters.toUnitProduct(_tmp_6);
            final boolean _tmpIsSelected;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_7 != 0;
            final String _tmpGroupType;
            if (_cursor.isNull(_cursorIndexOfGroupType)) {
              _tmpGroupType = null;
            } else {
              _tmpGroupType = _cursor.getString(_cursorIndexOfGroupType);
            }
            _result = new DBNotebookInventoryProductByGroup(_tmpId,_tmpBrand,_tmpImage,_tmpName,_tmpStock,_tmpStockFake,_tmpStockTotal,_tmpMeasurement,_tmpSunatCode,_tmpLimitOfStock,_tmpIsUnlimitedStock,_tmpBuyPrice,_tmpSalePrice,_tmpUnitProduct,_tmpCategory,_tmpGrossWeight,_tmpGrossWeightMeasurement,_tmpIsSelected,_tmpGroupType);
          } else {
            // No matching row gives a null result rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Both the cursor and the one-use statement are freed here, whether the read succeeds or
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reads all rows of one group a single time, with no change tracking; it uses the same SQL and
   * mapping as the LiveData version but without a transaction.
   */
  @Override
  public Object getListInventoryProducts(final String groupType,
      final Continuation<? super List<DBNotebookInventoryProductByGroup>> continuation) {
    final String _sql = "SELECT * FROM tb_notebook_inventory_product_by_group WHERE group_type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupType);
    }
    // The cancellation signal lets Room stop the query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DBNotebookInventoryProductByGroup>>() {
      @Override
      public List<DBNotebookInventoryProductByGroup> call() throws Exception {
        final Cursor _cursor = FragmentResults.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_json");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
          final int _cursorIndexOfStockFake = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_fake");
          final int _cursorIndexOfStockTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_total");
          final int _cursorIndexOfMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement");
          final int _cursorIndexOfSunatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sunat_code");
          final int _cursorIndexOfLimitOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_of_stock");
          final int _cursorIndexOfIsUnlimitedStock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlimited_stock");
          final int _cursorIndexOfBuyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_price_json");
          final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_price_json");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_product_json");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category_json");
          final int _cursorIndexOfGrossWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "gross_weight");
          final int _cursorIndexOfGrossWeightMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "gross_weight_measurement_json");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
          // The list is sized to the cursor's row count, so an unknown or null group yields an
          // empty list, not null.
          final List<DBNotebookInventoryProductByGroup> _result = new ArrayList<DBNotebookInventoryProductByGroup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DBNotebookInventoryProductByGroup _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBrand);
            }
            final UnitInformation _tmpBrand = __converters.toUnitInformation(_tmp);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpStock;
            _tmpStock = _cursor.getDouble(_cursorIndexOfStock);
            final double _tmpStockFake;
            _tmpStockFake = _cursor.getDouble(_cursorIndexOfStockFake);
            final double _tmpStockTotal;
            _tmpStockTotal = _cursor.getDouble(_cursorIndexOfStockTotal);
            final String _tmpMeasurement;
            if (_cursor.isNull(_cursorIndexOfMeasurement)) {
              _tmpMeasurement = null;
            } else {
              _tmpMeasurement = _cursor.getString(_cursorIndexOfMeasurement);
            }
            final String _tmpSunatCode;
            if (_cursor.isNull(_cursorIndexOfSunatCode)) {
              _tmpSunatCode = null;
            } else {
              _tmpSunatCode = _cursor.getString(_cursorIndexOfSunatCode);
            }
            final double _tmpLimitOfStock;
            _tmpLimitOfStock = _cursor.getDouble(_cursorIndexOfLimitOfStock);
            final boolean _tmpIsUnlimitedStock;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlimitedStock);
            _tmpIsUnlimitedStock = _tmp_1 != 0;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBuyPrice)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBuyPrice);
            }
            final UnitPrecision _tmpBuyPrice = __converters.toUnitInventory(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSalePrice)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSalePrice);
            }
            final UnitPrecision _tmpSalePrice = __converters.toUnitInventory(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUnit);
            }
            final UnitProduct _tmpUnitProduct = __converters.toUnitProduct(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCategory);
            }
            final Category _tmpCategory = __converters.toCategory(_tmp_5);
            final String _tmpGrossWeight;
            if (_cursor.isNull(_cursorIndexOfGrossWeight)) {
              _tmpGrossWeight = null;
            } else {
              _tmpGrossWeight = _cursor.getString(_cursorIndexOfGrossWeight);
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfGrossWeightMeasurement)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfGrossWeightMeasurement);
            }
            final UnitProduct _tmpGrossWeightMeasurement = __converters.toUnitProduct(_tmp_6);
            final boolean _tmpIsSelected;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_7 != 0;
            final String _tmpGroupType;
            if (_cursor.isNull(_cursorIndexOfGroupType)) {
              _tmpGroupType = null;
            } else {
              _tmpGroupType = _cursor.getString(_cursorIndexOfGroupType);
            }
            _item = new DBNotebookInventoryProductByGroup(_tmpId,_tmpBrand,_tmpImage,_tmpName,_tmpStock,_tmpStockFake,_tmpStockTotal,_tmpMeasurement,_tmpSunatCode,_tmpLimitOfStock,_tmpIsUnlimitedStock,_tmpBuyPrice,_tmpSalePrice,_tmpUnitProduct,_tmpCategory,_tmpGrossWeight,_tmpGrossWeightMeasurement,_tmpIsSelected,_tmpGroupType);
            _result.add(_item);
          }
          // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
          return _result;
        } finally {
          // The statement was bound for this one call, so it is released along with the cursor.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Counts the rows of one group a single time; a null groupType binds NULL and counts 0 rows.
   */
  @Override
  public Object getSizeListInventoryProducts(final String groupType,
      final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM tb_notebook_inventory_product_by_group WHERE group_type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (groupType == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, groupType);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = FragmentResults.query(__db, _statement, false);
        try {
          final Integer _result;
          // COUNT(*) always yields one row, so the value is the count, 0 when the group has no
          // rows.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after the cursor is closed, on both the success path and the
          // error path.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Overwrites the row whose id matches the entity's id and completes with Unit. The affected-row
   * count from handle is dropped, so callers cannot tell whether any row matched.
   */
  @Override
  public Object updateInventoryProduct(final DBNotebookInventoryProductByGroup dbNotebookInventoryProductByGroup,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the UPDATE OR ABORT statement bound with all 20 values; a constraint failure
          // throws, and the finally block then rolls the transaction back.
          __updateAdapterOfDBNotebookInventoryProductByGroup.handle(dbNotebookInventoryProductByGroup);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
