/*
 * Data access for delivery carts, their product lines and their inventory snapshots, built on
 * Room. Writes go through prebuilt insertion and update adapters that bind entity fields to fixed
 * statement positions and convert nested objects with one shared Converters instance. The three
 * ...Transaction methods hand their work to withTransaction, so everything that work does through
 * this DAO commits or rolls back together. Reads that return nested objects first collect parent
 * ids into an ArrayMap, then fill it through two private relationship fetches that split large key
 * sets into chunks. The LiveData read repeats that work whenever any of the three tables changes.
 */
package pe.quadeto.gestiona.data.local.dao;

import androidx.collection.ArrayMap;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabaseKt;

import pe.quadeto.gestiona.common.model.Category;
import pe.quadeto.gestiona.common.model.DeliveryConstruction;
import pe.quadeto.gestiona.common.model.DeliveryScheduled;
import pe.quadeto.gestiona.common.model.DeliveryStore;
import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart;
import pe.quadeto.gestiona.common.model.InvoicingDeliveryProductCart;
import pe.quadeto.gestiona.common.model.UnitInformation;
import pe.quadeto.gestiona.common.model.UnitPrecision;
import pe.quadeto.gestiona.common.model.UnitProduct;
import pe.quadeto.gestiona.data.local.dto.invoicingDeliveryCart.DBInvoicingDeliveryCart;
import pe.quadeto.gestiona.data.local.dto.invoicingDeliveryCart.DBInvoicingDeliveryInventoryProductCart;
import pe.quadeto.gestiona.data.local.dto.invoicingDeliveryCart.DBInvoicingDeliveryProductCart;
import pe.quadeto.gestiona.data.local.support.Converters;
import pe.quadeto.gestiona.data.local.support.selmeTo.delivery.DBInvoicingDeliveryCartWithProduct;
import pe.quadeto.gestiona.data.local.support.selmeTo.delivery.DBInvoicingDeliveryProductWithInventory;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.util.StringUtil;
import androidx.room.util.RelationUtil;

/**
 * Data access for three tables that point at each other by id. Carts live in
 * tb_invoicing_delivery_cart. Their product lines live in tb_invoicing_delivery_product_cart and
 * point back through delivery_cart_id. Inventory snapshots live in
 * tb_invoicing_delivery_inventory_product_cart, and product lines point at them through
 * inventory_product_id. Each write runs in its own transaction. Each read that builds nested
 * objects runs the parent query and all child queries inside one transaction, so a cart, its lines
 * and their inventory come from the same state of the database.
 */
public final class InvoicingDeliveryCartDao_Impl implements InvoicingDeliveryCartDao {
  /**
   * Every adapter, shared statement and query below is bound to this database. Transactions are
   * begun and ended on it directly, and the suspend methods pass it to CoroutinesRoom.execute or
   * withTransaction.
   */
  private final RoomDatabase __db;

  /**
   * Used only by updateInvoicingDeliveryProductCart. handle binds one line through its ten
   * positions and runs the UPDATE once.
   */
  private final EntityDeletionOrUpdateAdapter<DBInvoicingDeliveryProductCart> __updateAdapterOfDBInvoicingDeliveryProductCart;

  /**
   * Used only by updateInventoryProduct. Its UPDATE binds 17 values plus the id in WHERE at
   * position 18, so every inventory column is overwritten from the entity.
   */
  private final EntityDeletionOrUpdateAdapter<DBInvoicingDeliveryInventoryProductCart> __updateAdapterOfDBInvoicingDeliveryInventoryProductCart;

  /**
   * Used only by addInventoryProduct. Under INSERT OR REPLACE, a row that clashes on a unique key
   * is deleted and the new one written. Re-adding a snapshot whose key already exists therefore
   * overwrites it instead of failing.
   */
  private final EntityInsertionAdapter<DBInvoicingDeliveryInventoryProductCart> __insertionAdapterOfDBInvoicingDeliveryInventoryProductCart;

  /**
   * Used only by updateInvoicingDeliveryCart; a cart whose id matches no row leaves the table
   * unchanged and raises no error.
   */
  private final EntityDeletionOrUpdateAdapter<DBInvoicingDeliveryCart> __updateAdapterOfDBInvoicingDeliveryCart;

  /**
   * Used only by addInvoicingDeliveryCart. Because of OR REPLACE, inserting a cart that clashes
   * with a stored key replaces the whole stored row, created_at included, with the values of the
   * new entity.
   */
  private final EntityInsertionAdapter<DBInvoicingDeliveryCart> __insertionAdapterOfDBInvoicingDeliveryCart;

  /**
   * Shared by addInvoicingDeliveryProductCart for one line and by
   * addListInvoicingDeliveryProductCart for many; both reuse the same INSERT OR REPLACE statement.
   */
  private final EntityInsertionAdapter<DBInvoicingDeliveryProductCart> __insertionAdapterOfDBInvoicingDeliveryProductCart;

  /**
   * The compiled statement behind deleteAllUsersInvoicingDeliveryCarts. It is acquired and
   * released around each run so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsersInvoicingDeliveryCarts;

  /**
   * Every adapter and every read path uses this one Converters instance. It turns brand, unit,
   * price, category and delivery objects into the strings stored in the *_json columns, and back.
   * It is created here with no arguments.
   */
  private final Converters __converters = new Converters();

  /**
   * Builds every adapter and the delete statement once. Their SQL is fixed text, so later calls
   * only bind values and run it.
   */
  public InvoicingDeliveryCartDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfDBInvoicingDeliveryProductCart = new EntityDeletionOrUpdateAdapter<DBInvoicingDeliveryProductCart>(__db) {
      @Override
      public String createQuery() {
        // Bind positions follow the SET list: 1 to 9 carry the new values and 10 is the id in
        // WHERE. Reordering the column list without moving the binds writes values into the wrong
        // columns. No row is created when the id is absent; the update just changes zero rows. On a
        // constraint clash the row in the way is replaced (@Update with OnConflictStrategy.REPLACE).
        return "UPDATE OR REPLACE `tb_invoicing_delivery_product_cart` SET `id` = ?,`name` = ?,`brand_json` = ?,`unit_product_json` = ?,`quantity` = ?,`voucher_quantity` = ?,`is_selected` = ?,`inventory_product_id` = ?,`delivery_cart_id` = ? WHERE `id` = ?";
      }

      // Binds in SET order first and then the id again for WHERE, so the id appears twice.
      // Position 1 rewrites the id column with the same value, and position 10 selects the row. A
      // null id at 10 matches no row, because id = NULL is never true.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DBInvoicingDeliveryProductCart entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // The converter's output is stored as it is; when it returns null, the column is written
        // as NULL rather than as text.
        final String _tmp = __converters.fromUnitInformation(entity.getBrand());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __converters.fromUnitProduct(entity.getUnitProduct());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        // Quantities are nullable. A null Double is stored as NULL, and the read paths check
        // isNull before getDouble, so an unset quantity comes back as null rather than as 0.0.
        if (entity.getQuantity() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getQuantity());
        }
        if (entity.getVoucherQuantity() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getVoucherQuantity());
        }
        // SQLite has no boolean column type, so the flag is stored as 1 or 0; the readers treat
        // any non-zero value as true.
        final int _tmp_2 = entity.isSelected() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        if (entity.getInventoryProductId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getInventoryProductId());
        }
        // delivery_cart_id decides which cart a line belongs to. An update that changes it moves
        // the line to another cart, and a null leaves it matched by no cart's read, since reads
        // compare by equality.
        if (entity.getDeliveryCartId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDeliveryCartId());
        }
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBInvoicingDeliveryInventoryProductCart = new EntityDeletionOrUpdateAdapter<DBInvoicingDeliveryInventoryProductCart>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 17 follow the SET list, and 18 is the id in WHERE. bind below fills them
        // in that order, so adding or moving a column needs the same change in both places.
        return "UPDATE OR REPLACE `tb_invoicing_delivery_inventory_product_cart` SET `id` = ?,`brand_json` = ?,`image` = ?,`name` = ?,`stock` = ?,`stock_fake` = ?,`stock_total` = ?,`measurement` = ?,`sunat_code` = ?,`limit_of_stock` = ?,`is_unlimited_stock` = ?,`buy_price_json` = ?,`sale_price_json` = ?,`unit_product_json` = ?,`gross_weight` = ?,`gross_weight_measurement_json` = ?,`category_json` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DBInvoicingDeliveryInventoryProductCart entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final String _tmp = __converters.fromUnitInformation(entity.getBrand());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImage());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        // stock, stock_fake and stock_total have no null branch, so this adapter always writes a
        // number into them. The inventory relationship fetch likewise reads them with getDouble
        // and no isNull check.
        statement.bindDouble(5, entity.getStock());
        statement.bindDouble(6, entity.getStockFake());
        statement.bindDouble(7, entity.getStockTotal());
        if (entity.getMeasurement() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMeasurement());
        }
        if (entity.getSunatCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSunatCode());
        }
        // limit_of_stock is always written as a number. is_unlimited_stock is written as 1 or 0
        // and read back as true for any non-zero value.
        statement.bindDouble(10, entity.getLimitOfStock());
        final int _tmp_1 = entity.isUnlimitedStock() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        final String _tmp_2 = __converters.fromUnitInventory(entity.getBuyPrice());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        final String _tmp_3 = __converters.fromUnitInventory(entity.getSalePrice());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        final String _tmp_4 = __converters.fromUnitProduct(entity.getUnitProduct());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_4);
        }
        // gross_weight is bound as text, not as a number, and the read path gets it back with
        // getString, so it round-trips as the same string.
        if (entity.getGrossWeight() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getGrossWeight());
        }
        // The gross weight's measurement goes through the same converter as the unit product, and
        // the read path uses toUnitProduct for it, so both columns hold the same kind of value.
        final String _tmp_5 = __converters.fromUnitProduct(entity.getGrossWeightMeasurement());
        if (_tmp_5 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_5);
        }
        final String _tmp_6 = __converters.fromCategory(entity.getCategory());
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_6);
        }
        if (entity.getId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getId());
        }
      }
    };
    this.__insertionAdapterOfDBInvoicingDeliveryInventoryProductCart = new EntityInsertionAdapter<DBInvoicingDeliveryInventoryProductCart>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns and seventeen placeholders, bound in the same order as the update
        // adapter's first 17 positions. Unlike the update, there is no trailing id.
        return "INSERT OR REPLACE INTO `tb_invoicing_delivery_inventory_product_cart` (`id`,`brand_json`,`image`,`name`,`stock`,`stock_fake`,`stock_total`,`measurement`,`sunat_code`,`limit_of_stock`,`is_unlimited_stock`,`buy_price_json`,`sale_price_json`,`unit_product_json`,`gross_weight`,`gross_weight_measurement_json`,`category_json`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DBInvoicingDeliveryInventoryProductCart entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final String _tmp = __converters.fromUnitInformation(entity.getBrand());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImage());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        statement.bindDouble(5, entity.getStock());
        statement.bindDouble(6, entity.getStockFake());
        statement.bindDouble(7, entity.getStockTotal());
        if (entity.getMeasurement() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMeasurement());
        }
        if (entity.getSunatCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSunatCode());
        }
        statement.bindDouble(10, entity.getLimitOfStock());
        final int _tmp_1 = entity.isUnlimitedStock() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        final String _tmp_2 = __converters.fromUnitInventory(entity.getBuyPrice());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        final String _tmp_3 = __converters.fromUnitInventory(entity.getSalePrice());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        final String _tmp_4 = __converters.fromUnitProduct(entity.getUnitProduct());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_4);
        }
        if (entity.getGrossWeight() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getGrossWeight());
        }
        final String _tmp_5 = __converters.fromUnitProduct(entity.getGrossWeightMeasurement());
        if (_tmp_5 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_5);
        }
        final String _tmp_6 = __converters.fromCategory(entity.getCategory());
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_6);
        }
      }
    };
    this.__updateAdapterOfDBInvoicingDeliveryCart = new EntityDeletionOrUpdateAdapter<DBInvoicingDeliveryCart>(__db) {
      @Override
      public String createQuery() {
        // All 15 columns are written, followed by the id at position 16. A null field in the
        // entity therefore clears the stored value, created_at included.
        return "UPDATE OR REPLACE `tb_invoicing_delivery_cart` SET `id` = ?,`user_id` = ?,`origin_flow` = ?,`delivery_type_id` = ?,`delivery_place_id` = ?,`delivery_place_name` = ?,`voucher_id` = ?,`voucher_code` = ?,`voucher_type` = ?,`voucher_updated_at` = ?,`delivery_construction_json` = ?,`delivery_scheduled_json` = ?,`delivery_store_json` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DBInvoicingDeliveryCart entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        if (entity.getOriginFlow() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOriginFlow());
        }
        // Delivery type and place ids are bound as integers and read back with getInt into an
        // Integer, so they round-trip as whole numbers; a null stays NULL.
        if (entity.getDeliveryTypeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDeliveryTypeId());
        }
        if (entity.getDeliveryPlaceId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDeliveryPlaceId());
        }
        if (entity.getDeliveryPlaceName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDeliveryPlaceName());
        }
        if (entity.getVoucherId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVoucherId());
        }
        if (entity.getVoucherCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVoucherCode());
        }
        if (entity.getVoucherType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getVoucherType());
        }
        if (entity.getVoucherUpdatedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getVoucherUpdatedAt());
        }
        // The delivery construction, scheduled and store objects each become one string column
        // through their own converter; a null result is written as NULL.
        final String _tmp = __converters.fromDeliveryConstruction(entity.getDeliveryConstruction());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp);
        }
        final String _tmp_1 = __converters.fromDeliveryScheduled(entity.getDeliveryScheduled());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_1);
        }
        final String _tmp_2 = __converters.fromDeliveryStore(entity.getDeliveryStore());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_2);
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUpdatedAt());
        }
        if (entity.getId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getId());
        }
      }
    };
    this.__insertionAdapterOfDBInvoicingDeliveryCart = new EntityInsertionAdapter<DBInvoicingDeliveryCart>(__db) {
      @Override
      public String createQuery() {
        // Nothing fills created_at or updated_at here. Whatever strings the entity carries, null
        // included, are what get stored.
        return "INSERT OR REPLACE INTO `tb_invoicing_delivery_cart` (`id`,`user_id`,`origin_flow`,`delivery_type_id`,`delivery_place_id`,`delivery_place_name`,`voucher_id`,`voucher_code`,`voucher_type`,`voucher_updated_at`,`delivery_construction_json`,`delivery_scheduled_json`,`delivery_store_json`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DBInvoicingDeliveryCart entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        if (entity.getOriginFlow() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOriginFlow());
        }
        if (entity.getDeliveryTypeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDeliveryTypeId());
        }
        if (entity.getDeliveryPlaceId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDeliveryPlaceId());
        }
        if (entity.getDeliveryPlaceName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDeliveryPlaceName());
        }
        if (entity.getVoucherId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVoucherId());
        }
        if (entity.getVoucherCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVoucherCode());
        }
        if (entity.getVoucherType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getVoucherType());
        }
        if (entity.getVoucherUpdatedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getVoucherUpdatedAt());
        }
        final String _tmp = __converters.fromDeliveryConstruction(entity.getDeliveryConstruction());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp);
        }
        final String _tmp_1 = __converters.fromDeliveryScheduled(entity.getDeliveryScheduled());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_1);
        }
        final String _tmp_2 = __converters.fromDeliveryStore(entity.getDeliveryStore());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_2);
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUpdatedAt());
        }
      }
    };
    this.__insertionAdapterOfDBInvoicingDeliveryProductCart = new EntityInsertionAdapter<DBInvoicingDeliveryProductCart>(__db) {
      @Override
      public String createQuery() {
        // Nine columns in the same order as the update adapter's SET list. delivery_cart_id ties
        // the line to its cart and inventory_product_id to its snapshot, and both are stored
        // exactly as given.
        return "INSERT OR REPLACE INTO `tb_invoicing_delivery_product_cart` (`id`,`name`,`brand_json`,`unit_product_json`,`quantity`,`voucher_quantity`,`is_selected`,`inventory_product_id`,`delivery_cart_id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DBInvoicingDeliveryProductCart entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final String _tmp = __converters.fromUnitInformation(entity.getBrand());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __converters.fromUnitProduct(entity.getUnitProduct());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getQuantity() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getQuantity());
        }
        if (entity.getVoucherQuantity() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getVoucherQuantity());
        }
        final int _tmp_2 = entity.isSelected() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        if (entity.getInventoryProductId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getInventoryProductId());
        }
        if (entity.getDeliveryCartId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDeliveryCartId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllUsersInvoicingDeliveryCarts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from tb_invoicing_delivery_cart WHERE user_id=?";
        return _query;
      }
    };
  }

  /**
   * With inTransaction set to true, CoroutinesRoom.execute runs the callable on Room's transaction
   * executor and suspends the caller until it finishes. If the caller is already inside a
   * withTransaction block, it joins that transaction instead.
   */
  @Override
  public Object addInvoicingDeliveryCart(final DBInvoicingDeliveryCart dbInvoicingDeliveryCart,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The order is begin, mark successful, end. If insert throws, setTransactionSuccessful is
        // skipped, and endTransaction in the finally block rolls the insert back before the
        // exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBInvoicingDeliveryCart.insert(dbInvoicingDeliveryCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * withTransaction opens one transaction and runs the action inside it. The DAO's own suspend
   * writes, called while it runs, join that transaction, so they all commit together or, on any
   * exception, none do. This method passes variant 0 and updateInvoicingDeliveryCartTransaction
   * passes variant 1.
   */
  @Override
  public Object addInvoicingDeliveryCartTransaction(final InvoicingDeliveryCart cart,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new InvoicingDeliveryCartAction(this, cart, 0), $completion);
  }

  /**
   * Body of InvoicingDeliveryCartAction variant 0: the interface's default add transaction.
   */
  public static Object addCartTransactionDelegate(final InvoicingDeliveryCartDao_Impl dao,
      final InvoicingDeliveryCart cart, final Continuation<? super Unit> __cont) {
    // Calls the interface's default add body in InvoicingDeliveryCartDao.DefaultImpls with dao as
    // the receiver. Any DAO calls in that body therefore go to this instance, and when this runs
    // under withTransaction they share its transaction.
    return InvoicingDeliveryCartDao.DefaultImpls.addInvoicingDeliveryCartTransaction(dao, cart, __cont);
  }

  /**
   * Writes one inventory snapshot in its own short transaction. A row with the same key is
   * replaced, so the latest snapshot written is the one that stays.
   */
  @Override
  public Object addInventoryProduct(
      final DBInvoicingDeliveryInventoryProductCart dbInvoicingDeliveryInventoryProductCart,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBInvoicingDeliveryInventoryProductCart.insert(dbInvoicingDeliveryInventoryProductCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes one product line in its own short transaction. A line that clashes with a stored key
   * replaces it, including its is_selected flag and its quantities.
   */
  @Override
  public Object addInvoicingDeliveryProductCart(final DBInvoicingDeliveryProductCart dbInvoicingDeliveryProductCart,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBInvoicingDeliveryProductCart.insert(dbInvoicingDeliveryProductCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object addInvoicingDeliveryProductCartTransaction(final InvoicingDeliveryProductCart cart,
      final Continuation<? super Unit> $completion) {
    // Same pattern as the cart variant, except the default body is called from a lambda here
    // instead of an action object. The receiver is this DAO, so its writes join the transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> InvoicingDeliveryCartDao.DefaultImpls.addInvoicingDeliveryProductCartTransaction(InvoicingDeliveryCartDao_Impl.this, cart, __cont), $completion);
  }

  @Override
  public Object addListInvoicingDeliveryProductCart(
      final List<DBInvoicingDeliveryProductCart> dbInvoicingDeliveryProductCartList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert(list) reuses the one statement for each element inside this single transaction,
          // so a failure on any element rolls back all of them. An empty list writes nothing, and
          // the empty transaction still commits. For example, three lines with the same id leave
          // one row, holding the last line's values.
          __insertionAdapterOfDBInvoicingDeliveryProductCart.insert(dbInvoicingDeliveryProductCartList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateInvoicingDeliveryCart(final DBInvoicingDeliveryCart dbInvoicingDeliveryCart,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, and that number is dropped here, so callers
          // cannot tell whether the cart existed. An unknown id simply changes no rows.
          __updateAdapterOfDBInvoicingDeliveryCart.handle(dbInvoicingDeliveryCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateInvoicingDeliveryCartTransaction(final InvoicingDeliveryCart cart,
      final Continuation<? super Unit> $completion) {
    // Differs from addInvoicingDeliveryCartTransaction only in the variant number given to the
    // action.
    return RoomDatabaseKt.withTransaction(__db, new InvoicingDeliveryCartAction(this, cart, 1), $completion);
  }

  /**
   * Body of InvoicingDeliveryCartAction's other variants: the interface's default update
   * transaction.
   */
  public static Object updateCartTransactionDelegate(final InvoicingDeliveryCartDao_Impl dao,
      final InvoicingDeliveryCart cart, final Continuation<? super Unit> __cont) {
    // Like addCartTransactionDelegate, but for the default update body. It returns whatever that
    // body returns, so its suspension and its result pass straight through to withTransaction.
    return InvoicingDeliveryCartDao.DefaultImpls.updateInvoicingDeliveryCartTransaction(dao, cart, __cont);
  }

  @Override
  public Object updateInventoryProduct(
      final DBInvoicingDeliveryInventoryProductCart dbInvoicingDeliveryInventoryProductCart,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Rewrites all 17 inventory columns of the row with this id; fields that are null in the
          // entity become NULL in the table.
          __updateAdapterOfDBInvoicingDeliveryInventoryProductCart.handle(dbInvoicingDeliveryInventoryProductCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateInvoicingDeliveryProductCart(final DBInvoicingDeliveryProductCart dbInvoicingDeliveryProductCart,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All nine columns of the line are rewritten. Changing only is_selected still needs the
          // full entity, because any field left null in it is written as NULL.
          __updateAdapterOfDBInvoicingDeliveryProductCart.handle(dbInvoicingDeliveryProductCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllUsersInvoicingDeliveryCarts(final String userId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquires the shared compiled statement. The outer finally releases it even when the
        // delete or the transaction throws, so the next call can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsersInvoicingDeliveryCarts.acquire();
        int _argIndex = 1;
        // A null userId binds NULL, and user_id = NULL is never true in SQL, so nothing is deleted
        // and the method returns 0.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        // Binding happens before beginTransaction, so the transaction covers only the delete
        // itself.
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete gives the number of rows removed, and that number is the
            // method's result; a user with three carts yields 3.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllUsersInvoicingDeliveryCarts.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getInvoicingDeliveryCartIdPending(final String voucherId, final String userId,
      final Continuation<? super DBInvoicingDeliveryCartWithProduct> $completion) {
    // A null voucherId or userId can never match, because a comparison with NULL in SQL is never
    // true, so the result is null. With LIMIT 1 and no ORDER BY, which cart is returned is not
    // fixed when more than one shares both values.
    final String _sql = "SELECT * FROM tb_invoicing_delivery_cart WHERE voucher_id=? AND user_id=? LIMIT 1";
    // Acquires a pooled query with room for two arguments. It is bound here on the calling thread
    // and released in the callable's finally, so each call uses it exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (voucherId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, voucherId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Cancelling the calling coroutine triggers this signal, which lets the running query be
    // aborted.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DBInvoicingDeliveryCartWithProduct>() {
      @Override
      public DBInvoicingDeliveryCartWithProduct call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the SELECT once, then walks the cursor twice: first to collect cart ids, then to
          // build the result.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name because SELECT * does not fix their order. A
            // missing column throws here, so a renamed column fails at this point instead of
            // reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfOriginFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_flow");
            final int _cursorIndexOfDeliveryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type_id");
            final int _cursorIndexOfDeliveryPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_place_id");
            final int _cursorIndexOfDeliveryPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_place_name");
            final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_id");
            final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
            final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_type");
            final int _cursorIndexOfVoucherUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_updated_at");
            final int _cursorIndexOfDeliveryConstructionJson = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_construction_json");
            final int _cursorIndexOfDeliveryScheduledJson = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_scheduled_json");
            final int _cursorIndexOfDeliveryStoreJson = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_store_json");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            // Keys are cart ids, each mapped to an empty list that the relationship fetch fills.
            // containsKey stops a repeated id from replacing a list already made; rows with ids a,
            // b and a give two keys. Rows with a null id are skipped, since no line can match them
            // by equality.
            final ArrayMap _collectionDbInvoicingDeliveryProductCartList = new ArrayMap(0);
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionDbInvoicingDeliveryProductCartList.containsKey(_tmpKey)) {
                  _collectionDbInvoicingDeliveryProductCartList.put(_tmpKey, new ArrayList<DBInvoicingDeliveryProductWithInventory>());
                }
              }
            }
            // Rewinds after the key pass; the result step below starts again with moveToFirst.
            _cursor.moveToPosition(-1);
            // Loads the product lines of every collected cart id, each with its inventory
            // snapshot, into the map's lists, inside this same transaction.
            __fetchRelationshipInvoicingDeliveryProductWithInventory(_collectionDbInvoicingDeliveryProductCartList);
            final DBInvoicingDeliveryCartWithProduct _result;
            // Only the first row becomes the result. With no matching cart the method returns
            // null; with several matches, only the first is used.
            if (_cursor.moveToFirst()) {
              final ArrayList<DBInvoicingDeliveryProductWithInventory> _tmpDbInvoicingDeliveryProductWithInventoryList;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                // For a non-null id this lookup always finds a list, because the key pass
                // registered every non-null id in this cursor.
                _tmpDbInvoicingDeliveryProductWithInventoryList = (ArrayList<DBInvoicingDeliveryProductWithInventory>) _collectionDbInvoicingDeliveryProductCartList.get(_tmpKey_1);
              } else {
                // A cart with a null id has no list in the map, so it gets a fresh empty list
                // instead of null.
                _tmpDbInvoicingDeliveryProductWithInventoryList = new ArrayList<DBInvoicingDeliveryProductWithInventory>();
              }
              final DBInvoicingDeliveryCart _tmpDbInvoicingDeliveryCart;
              // The cart object is left null only when all fifteen columns are NULL. A row with
              // just user_id set still yields a cart whose other fourteen fields are null.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfOriginFlow) && _cursor.isNull(_cursorIndexOfDeliveryTypeId) && _cursor.isNull(_cursorIndexOfDeliveryPlaceId) && _cursor.isNull(_cursorIndexOfDeliveryPlaceName) && _cursor.isNull(_cursorIndexOfVoucherId) && _cursor.isNull(_cursorIndexOfVoucherCode) && _cursor.isNull(_cursorIndexOfVoucherType) && _cursor.isNull(_cursorIndexOfVoucherUpdatedAt) && _cursor.isNull(_cursorIndexOfDeliveryConstructionJson) && _cursor.isNull(_cursorIndexOfDeliveryScheduledJson) && _cursor.isNull(_cursorIndexOfDeliveryStoreJson) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpOriginFlow;
                if (_cursor.isNull(_cursorIndexOfOriginFlow)) {
                  _tmpOriginFlow = null;
                } else {
                  _tmpOriginFlow = _cursor.getString(_cursorIndexOfOriginFlow);
                }
                final Integer _tmpDeliveryTypeId;
                if (_cursor.isNull(_cursorIndexOfDeliveryTypeId)) {
                  _tmpDeliveryTypeId = null;
                } else {
                  // getInt runs only after isNull has ruled out NULL, so a stored NULL stays a
                  // null Integer.
                  _tmpDeliveryTypeId = _cursor.getInt(_cursorIndexOfDeliveryTypeId);
                }
                final Integer _tmpDeliveryPlaceId;
                if (_cursor.isNull(_cursorIndexOfDeliveryPlaceId)) {
                  _tmpDeliveryPlaceId = null;
                } else {
                  _tmpDeliveryPlaceId = _cursor.getInt(_cursorIndexOfDeliveryPlaceId);
                }
                final String _tmpDeliveryPlaceName;
                if (_cursor.isNull(_cursorIndexOfDeliveryPlaceName)) {
                  _tmpDeliveryPlaceName = null;
                } else {
                  _tmpDeliveryPlaceName = _cursor.getString(_cursorIndexOfDeliveryPlaceName);
                }
                final String _tmpVoucherId;
                if (_cursor.isNull(_cursorIndexOfVoucherId)) {
                  _tmpVoucherId = null;
                } else {
                  _tmpVoucherId = _cursor.getString(_cursorIndexOfVoucherId);
                }
                final String _tmpVoucherCode;
                if (_cursor.isNull(_cursorIndexOfVoucherCode)) {
                  _tmpVoucherCode = null;
                } else {
                  _tmpVoucherCode = _cursor.getString(_cursorIndexOfVoucherCode);
                }
                final String _tmpVoucherType;
                if (_cursor.isNull(_cursorIndexOfVoucherType)) {
                  _tmpVoucherType = null;
                } else {
                  _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
                }
                final String _tmpVoucherUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfVoucherUpdatedAt)) {
                  _tmpVoucherUpdatedAt = null;
                } else {
                  _tmpVoucherUpdatedAt = _cursor.getString(_cursorIndexOfVoucherUpdatedAt);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDeliveryConstructionJson)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfDeliveryConstructionJson);
                }
                // The converter receives null for a NULL column, and whatever it returns, null
                // included, goes into the cart.
                final DeliveryConstruction _tmpDeliveryConstruction = __converters.toDeliveryConstruction(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDeliveryScheduledJson)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfDeliveryScheduledJson);
                }
                final DeliveryScheduled _tmpDeliveryScheduled = __converters.toDeliveryScheduled(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDeliveryStoreJson)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfDeliveryStoreJson);
                }
                final DeliveryStore _tmpDeliveryStore = __converters.toDeliveryStore(_tmp_2);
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
                // The constructor arguments follow the table's column order, the same order in
                // which the adapters write the fifteen values back.
                _tmpDbInvoicingDeliveryCart = new DBInvoicingDeliveryCart(_tmpId,_tmpUserId,_tmpOriginFlow,_tmpDeliveryTypeId,_tmpDeliveryPlaceId,_tmpDeliveryPlaceName,_tmpVoucherId,_tmpVoucherCode,_tmpVoucherType,_tmpVoucherUpdatedAt,_tmpDeliveryConstruction,_tmpDeliveryScheduled,_tmpDeliveryStore,_tmpCreatedAt,_tmpUpdatedAt);
              } else {
                _tmpDbInvoicingDeliveryCart = null;
              }
              // The wrapper is built whenever a row exists, even if the all-NULL check left its
              // cart null. Callers then see a wrapper with a null cart and possibly an empty list.
              _result = new DBInvoicingDeliveryCartWithProduct();
              _result.setDbInvoicingDeliveryCart(_tmpDbInvoicingDeliveryCart);
              _result.setDbInvoicingDeliveryProductWithInventoryList(_tmpDbInvoicingDeliveryProductWithInventoryList);
            } else {
              _result = null;
            }
            // Marked successful before returning. The inner finally closes the cursor and releases
            // the query, then the outer finally ends the transaction, so a throw anywhere above
            // still frees both.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getInvoicingDeliveryCartById(final String id,
      final Continuation<? super DBInvoicingDeliveryCartWithProduct> $completion) {
    // Unlike the pending lookup, this query has no LIMIT, but only the first row becomes the
    // result. Any further rows are read only for their ids, and their product lines are still
    // fetched.
    final String _sql = "SELECT * FROM tb_invoicing_delivery_cart WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and matches nothing, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DBInvoicingDeliveryCartWithProduct>() {
      @Override
      public DBInvoicingDeliveryCartWithProduct call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfOriginFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_flow");
            final int _cursorIndexOfDeliveryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type_id");
            final int _cursorIndexOfDeliveryPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_place_id");
            final int _cursorIndexOfDeliveryPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_place_name");
            final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_id");
            final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
            final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_type");
            final int _cursorIndexOfVoucherUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_updated_at");
            final int _cursorIndexOfDeliveryConstructionJson = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_construction_json");
            final int _cursorIndexOfDeliveryScheduledJson = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_scheduled_json");
            final int _cursorIndexOfDeliveryStoreJson = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_store_json");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final ArrayMap _collectionDbInvoicingDeliveryProductCartList = new ArrayMap(0);
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionDbInvoicingDeliveryProductCartList.containsKey(_tmpKey)) {
                  _collectionDbInvoicingDeliveryProductCartList.put(_tmpKey, new ArrayList<DBInvoicingDeliveryProductWithInventory>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipInvoicingDeliveryProductWithInventory(_collectionDbInvoicingDeliveryProductCartList);
            final DBInvoicingDeliveryCartWithProduct _result;
            // Builds the result from the first row exactly as getInvoicingDeliveryCartIdPending
            // does, with the same all-NULL and null-id rules.
            if (_cursor.moveToFirst()) {
              final ArrayList<DBInvoicingDeliveryProductWithInventory> _tmpDbInvoicingDeliveryProductWithInventoryList;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                _tmpDbInvoicingDeliveryProductWithInventoryList = (ArrayList<DBInvoicingDeliveryProductWithInventory>) _collectionDbInvoicingDeliveryProductCartList.get(_tmpKey_1);
              } else {
                _tmpDbInvoicingDeliveryProductWithInventoryList = new ArrayList<DBInvoicingDeliveryProductWithInventory>();
              }
              final DBInvoicingDeliveryCart _tmpDbInvoicingDeliveryCart;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfOriginFlow) && _cursor.isNull(_cursorIndexOfDeliveryTypeId) && _cursor.isNull(_cursorIndexOfDeliveryPlaceId) && _cursor.isNull(_cursorIndexOfDeliveryPlaceName) && _cursor.isNull(_cursorIndexOfVoucherId) && _cursor.isNull(_cursorIndexOfVoucherCode) && _cursor.isNull(_cursorIndexOfVoucherType) && _cursor.isNull(_cursorIndexOfVoucherUpdatedAt) && _cursor.isNull(_cursorIndexOfDeliveryConstructionJson) && _cursor.isNull(_cursorIndexOfDeliveryScheduledJson) && _cursor.isNull(_cursorIndexOfDeliveryStoreJson) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpOriginFlow;
                if (_cursor.isNull(_cursorIndexOfOriginFlow)) {
                  _tmpOriginFlow = null;
                } else {
                  _tmpOriginFlow = _cursor.getString(_cursorIndexOfOriginFlow);
                }
                final Integer _tmpDeliveryTypeId;
                if (_cursor.isNull(_cursorIndexOfDeliveryTypeId)) {
                  _tmpDeliveryTypeId = null;
                } else {
                  _tmpDeliveryTypeId = _cursor.getInt(_cursorIndexOfDeliveryTypeId);
                }
                final Integer _tmpDeliveryPlaceId;
                if (_cursor.isNull(_cursorIndexOfDeliveryPlaceId)) {
                  _tmpDeliveryPlaceId = null;
                } else {
                  _tmpDeliveryPlaceId = _cursor.getInt(_cursorIndexOfDeliveryPlaceId);
                }
                final String _tmpDeliveryPlaceName;
                if (_cursor.isNull(_cursorIndexOfDeliveryPlaceName)) {
                  _tmpDeliveryPlaceName = null;
                } else {
                  _tmpDeliveryPlaceName = _cursor.getString(_cursorIndexOfDeliveryPlaceName);
                }
                final String _tmpVoucherId;
                if (_cursor.isNull(_cursorIndexOfVoucherId)) {
                  _tmpVoucherId = null;
                } else {
                  _tmpVoucherId = _cursor.getString(_cursorIndexOfVoucherId);
                }
                final String _tmpVoucherCode;
                if (_cursor.isNull(_cursorIndexOfVoucherCode)) {
                  _tmpVoucherCode = null;
                } else {
                  _tmpVoucherCode = _cursor.getString(_cursorIndexOfVoucherCode);
                }
                final String _tmpVoucherType;
                if (_cursor.isNull(_cursorIndexOfVoucherType)) {
                  _tmpVoucherType = null;
                } else {
                  _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
                }
                final String _tmpVoucherUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfVoucherUpdatedAt)) {
                  _tmpVoucherUpdatedAt = null;
                } else {
                  _tmpVoucherUpdatedAt = _cursor.getString(_cursorIndexOfVoucherUpdatedAt);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDeliveryConstructionJson)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfDeliveryConstructionJson);
                }
                final DeliveryConstruction _tmpDeliveryConstruction = __converters.toDeliveryConstruction(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDeliveryScheduledJson)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfDeliveryScheduledJson);
                }
                final DeliveryScheduled _tmpDeliveryScheduled = __converters.toDeliveryScheduled(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDeliveryStoreJson)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfDeliveryStoreJson);
                }
                final DeliveryStore _tmpDeliveryStore = __converters.toDeliveryStore(_tmp_2);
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
                _tmpDbInvoicingDeliveryCart = new DBInvoicingDeliveryCart(_tmpId,_tmpUserId,_tmpOriginFlow,_tmpDeliveryTypeId,_tmpDeliveryPlaceId,_tmpDeliveryPlaceName,_tmpVoucherId,_tmpVoucherCode,_tmpVoucherType,_tmpVoucherUpdatedAt,_tmpDeliveryConstruction,_tmpDeliveryScheduled,_tmpDeliveryStore,_tmpCreatedAt,_tmpUpdatedAt);
              } else {
                _tmpDbInvoicingDeliveryCart = null;
              }
              _result = new DBInvoicingDeliveryCartWithProduct();
              _result.setDbInvoicingDeliveryCart(_tmpDbInvoicingDeliveryCart);
              _result.setDbInvoicingDeliveryProductWithInventoryList(_tmpDbInvoicingDeliveryProductWithInventoryList);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getListInvoicingDeliveryProductCartByDeliveryId(final String deliveryCartId,
      final Continuation<? super List<DBInvoicingDeliveryProductWithInventory>> $completion) {
    // Every line of the cart, in no fixed order (there is no ORDER BY).
    final String _sql = "SELECT * FROM tb_invoicing_delivery_product_cart WHERE delivery_cart_id=?";
    // Takes one argument, the cart id the lines point back to. A null id matches no line and gives
    // an empty list, not null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deliveryCartId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deliveryCartId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DBInvoicingDeliveryProductWithInventory>>() {
      @Override
      public List<DBInvoicingDeliveryProductWithInventory> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBrandJson = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_json");
            final int _cursorIndexOfUnitProductJson = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_product_json");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfVoucherQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_quantity");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
            final int _cursorIndexOfInventoryProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_product_id");
            final int _cursorIndexOfDeliveryCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_cart_id");
            // Keys are the inventory ids the lines point at, each mapped to null as a placeholder.
            // The fetch replaces a placeholder with the loaded snapshot, and an id with no stored
            // snapshot keeps null. Three lines pointing at ids x, x and y give two keys.
            final ArrayMap _collectionDbInvoicingDeliveryInventoryProductCartList = new ArrayMap(0);
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfInventoryProductId);
              }
              if (_tmpKey != null) {
                // Lines pointing at the same inventory id share one key, so that snapshot is
                // loaded once and the same object is handed to each of them.
                if (!_collectionDbInvoicingDeliveryInventoryProductCartList.containsKey(_tmpKey)) {
                  _collectionDbInvoicingDeliveryInventoryProductCartList.put(_tmpKey, null);
                }
              }
            }
            // The rewind is required. The result loop below uses moveToNext, which from the last
            // row would find nothing and return an empty list.
            _cursor.moveToPosition(-1);
            // Fills the placeholders before any item is built, so the second pass can attach
            // snapshots by id.
            __fetchRelationshiptbInvoicingDeliveryInventoryProductCartAspeQuadetoGestionaDataLocalDtoInvoicingDeliveryCartDBInvoicingDeliveryInventoryProductCart(_collectionDbInvoicingDeliveryInventoryProductCartList);
            // The capacity comes from the row count.
            final List<DBInvoicingDeliveryProductWithInventory> _result = new ArrayList<DBInvoicingDeliveryProductWithInventory>(_cursor.getCount());
            // Builds one item per row, in cursor order. Every row yields an item, even if the
            // all-NULL check leaves its line null.
            while (_cursor.moveToNext()) {
              final DBInvoicingDeliveryProductWithInventory _item;
              _item = new DBInvoicingDeliveryProductWithInventory();
              final DBInvoicingDeliveryProductCart _tmpDbInvoicingDeliveryProductCart;
              // The line object is null only when all nine columns are NULL; any one non-null
              // column gives a line whose other fields are null.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfBrandJson) && _cursor.isNull(_cursorIndexOfUnitProductJson) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfVoucherQuantity) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfInventoryProductId) && _cursor.isNull(_cursorIndexOfDeliveryCartId))) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfBrandJson)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfBrandJson);
                }
                final UnitInformation _tmpBrand = __converters.toUnitInformation(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUnitProductJson)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfUnitProductJson);
                }
                final UnitProduct _tmpUnitProduct = __converters.toUnitProduct(_tmp_1);
                final Double _tmpQuantity;
                if (_cursor.isNull(_cursorIndexOfQuantity)) {
                  _tmpQuantity = null;
                } else {
                  _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
                }
                final Double _tmpVoucherQuantity;
                if (_cursor.isNull(_cursorIndexOfVoucherQuantity)) {
                  _tmpVoucherQuantity = null;
                } else {
                  _tmpVoucherQuantity = _cursor.getDouble(_cursorIndexOfVoucherQuantity);
                }
                final boolean _tmpIsSelected;
                final int _tmp_2;
                // is_selected is read without a NULL check. Any non-zero number means selected, so
                // a stored 2 reads as true.
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
                _tmpIsSelected = _tmp_2 != 0;
                final String _tmpInventoryProductId;
                if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
                  _tmpInventoryProductId = null;
                } else {
                  _tmpInventoryProductId = _cursor.getString(_cursorIndexOfInventoryProductId);
                }
                final String _tmpDeliveryCartId;
                if (_cursor.isNull(_cursorIndexOfDeliveryCartId)) {
                  _tmpDeliveryCartId = null;
                } else {
                  _tmpDeliveryCartId = _cursor.getString(_cursorIndexOfDeliveryCartId);
                }
                _tmpDbInvoicingDeliveryProductCart = new DBInvoicingDeliveryProductCart(_tmpId,_tmpName,_tmpBrand,_tmpUnitProduct,_tmpQuantity,_tmpVoucherQuantity,_tmpIsSelected,_tmpInventoryProductId,_tmpDeliveryCartId);
              } else {
                _tmpDbInvoicingDeliveryProductCart = null;
              }
              final DBInvoicingDeliveryInventoryProductCart _tmpDbInvoicingDeliveryInventoryProductCart;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfInventoryProductId);
              }
              // A line with no inventory id, or whose id has no stored snapshot, gets a null
              // snapshot, and the item is still added.
              if (_tmpKey_1 != null) {
                _tmpDbInvoicingDeliveryInventoryProductCart = (DBInvoicingDeliveryInventoryProductCart) _collectionDbInvoicingDeliveryInventoryProductCartList.get(_tmpKey_1);
              } else {
                _tmpDbInvoicingDeliveryInventoryProductCart = null;
              }
              // Each item carries the line and its snapshot side by side, and the snapshot may be
              // an object shared with other items.
              _item.setDbInvoicingDeliveryProductCart(_tmpDbInvoicingDeliveryProductCart);
              _item.setDbInvoicingDeliveryInventoryProductCart(_tmpDbInvoicingDeliveryInventoryProductCart);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<DBInvoicingDeliveryCartWithProduct> getDBRTInvoicingDeliveryCartById(
      final String id) {
    // The id is bound once here, so this LiveData always follows the same cart; following a
    // different id needs a new call.
    final String _sql = "SELECT * FROM tb_invoicing_delivery_cart WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Because all three tables are observed, a write to any cart, line or inventory row reruns the
    // callable and emits a fresh value, even when the write concerns another cart. The true flag
    // runs each rerun inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tb_invoicing_delivery_inventory_product_cart",
        "tb_invoicing_delivery_product_cart",
        "tb_invoicing_delivery_cart"}, true, new Callable<DBInvoicingDeliveryCartWithProduct>() {
      @Override
      public DBInvoicingDeliveryCartWithProduct call() throws Exception {
        // Repeats the two-pass build of the suspend reads on each rerun; the emitted value is null
        // while no cart has this id.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfOriginFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_flow");
            final int _cursorIndexOfDeliveryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type_id");
            final int _cursorIndexOfDeliveryPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_place_id");
            final int _cursorIndexOfDeliveryPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_place_name");
            final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_id");
            final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
            final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_type");
            final int _cursorIndexOfVoucherUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_updated_at");
            final int _cursorIndexOfDeliveryConstructionJson = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_construction_json");
            final int _cursorIndexOfDeliveryScheduledJson = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_scheduled_json");
            final int _cursorIndexOfDeliveryStoreJson = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_store_json");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final ArrayMap _collectionDbInvoicingDeliveryProductCartList = new ArrayMap(0);
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionDbInvoicingDeliveryProductCartList.containsKey(_tmpKey)) {
                  _collectionDbInvoicingDeliveryProductCartList.put(_tmpKey, new ArrayList<DBInvoicingDeliveryProductWithInventory>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            // The line lists are rebuilt from the database on every rerun, so an emitted value
            // never reuses lists from an earlier one.
            __fetchRelationshipInvoicingDeliveryProductWithInventory(_collectionDbInvoicingDeliveryProductCartList);
            final DBInvoicingDeliveryCartWithProduct _result;
            if (_cursor.moveToFirst()) {
              final ArrayList<DBInvoicingDeliveryProductWithInventory> _tmpDbInvoicingDeliveryProductWithInventoryList;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                _tmpDbInvoicingDeliveryProductWithInventoryList = (ArrayList<DBInvoicingDeliveryProductWithInventory>) _collectionDbInvoicingDeliveryProductCartList.get(_tmpKey_1);
              } else {
                _tmpDbInvoicingDeliveryProductWithInventoryList = new ArrayList<DBInvoicingDeliveryProductWithInventory>();
              }
              final DBInvoicingDeliveryCart _tmpDbInvoicingDeliveryCart;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfOriginFlow) && _cursor.isNull(_cursorIndexOfDeliveryTypeId) && _cursor.isNull(_cursorIndexOfDeliveryPlaceId) && _cursor.isNull(_cursorIndexOfDeliveryPlaceName) && _cursor.isNull(_cursorIndexOfVoucherId) && _cursor.isNull(_cursorIndexOfVoucherCode) && _cursor.isNull(_cursorIndexOfVoucherType) && _cursor.isNull(_cursorIndexOfVoucherUpdatedAt) && _cursor.isNull(_cursorIndexOfDeliveryConstructionJson) && _cursor.isNull(_cursorIndexOfDeliveryScheduledJson) && _cursor.isNull(_cursorIndexOfDeliveryStoreJson) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpOriginFlow;
                if (_cursor.isNull(_cursorIndexOfOriginFlow)) {
                  _tmpOriginFlow = null;
                } else {
                  _tmpOriginFlow = _cursor.getString(_cursorIndexOfOriginFlow);
                }
                final Integer _tmpDeliveryTypeId;
                if (_cursor.isNull(_cursorIndexOfDeliveryTypeId)) {
                  _tmpDeliveryTypeId = null;
                } else {
                  _tmpDeliveryTypeId = _cursor.getInt(_cursorIndexOfDeliveryTypeId);
                }
                final Integer _tmpDeliveryPlaceId;
                if (_cursor.isNull(_cursorIndexOfDeliveryPlaceId)) {
                  _tmpDeliveryPlaceId = null;
                } else {
                  _tmpDeliveryPlaceId = _cursor.getInt(_cursorIndexOfDeliveryPlaceId);
                }
                final String _tmpDeliveryPlaceName;
                if (_cursor.isNull(_cursorIndexOfDeliveryPlaceName)) {
                  _tmpDeliveryPlaceName = null;
                } else {
                  _tmpDeliveryPlaceName = _cursor.getString(_cursorIndexOfDeliveryPlaceName);
                }
                final String _tmpVoucherId;
                if (_cursor.isNull(_cursorIndexOfVoucherId)) {
                  _tmpVoucherId = null;
                } else {
                  _tmpVoucherId = _cursor.getString(_cursorIndexOfVoucherId);
                }
                final String _tmpVoucherCode;
                if (_cursor.isNull(_cursorIndexOfVoucherCode)) {
                  _tmpVoucherCode = null;
                } else {
                  _tmpVoucherCode = _cursor.getString(_cursorIndexOfVoucherCode);
                }
                final String _tmpVoucherType;
                if (_cursor.isNull(_cursorIndexOfVoucherType)) {
                  _tmpVoucherType = null;
                } else {
                  _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
                }
                final String _tmpVoucherUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfVoucherUpdatedAt)) {
                  _tmpVoucherUpdatedAt = null;
                } else {
                  _tmpVoucherUpdatedAt = _cursor.getString(_cursorIndexOfVoucherUpdatedAt);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDeliveryConstructionJson)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfDeliveryConstructionJson);
                }
                final DeliveryConstruction _tmpDeliveryConstruction = __converters.toDeliveryConstruction(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDeliveryScheduledJson)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfDeliveryScheduledJson);
                }
                final DeliveryScheduled _tmpDeliveryScheduled = __converters.toDeliveryScheduled(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDeliveryStoreJson)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfDeliveryStoreJson);
                }
                final DeliveryStore _tmpDeliveryStore = __converters.toDeliveryStore(_tmp_2);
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
                _tmpDbInvoicingDeliveryCart = new DBInvoicingDeliveryCart(_tmpId,_tmpUserId,_tmpOriginFlow,_tmpDeliveryTypeId,_tmpDeliveryPlaceId,_tmpDeliveryPlaceName,_tmpVoucherId,_tmpVoucherCode,_tmpVoucherType,_tmpVoucherUpdatedAt,_tmpDeliveryConstruction,_tmpDeliveryScheduled,_tmpDeliveryStore,_tmpCreatedAt,_tmpUpdatedAt);
              } else {
                _tmpDbInvoicingDeliveryCart = null;
              }
              _result = new DBInvoicingDeliveryCartWithProduct();
              _result.setDbInvoicingDeliveryCart(_tmpDbInvoicingDeliveryCart);
              _result.setDbInvoicingDeliveryProductWithInventoryList(_tmpDbInvoicingDeliveryProductWithInventoryList);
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

      // The query is reused on every invalidation, so it is released only when the callable is collected
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills an ArrayMap of cart id to list in place: each list receives the lines whose
   * delivery_cart_id equals its key, each paired with its inventory snapshot. Every value must
   * already be an ArrayList, as each caller creates them. Keys with no lines keep their empty
   * list, and callers read the lists after this returns.
   */
  private void __fetchRelationshipInvoicingDeliveryProductWithInventory(final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    final Set<String> __keySetMap = __mapKeySet;
    // With no ids there is no query; the method returns and leaves the map as it was.
    if (__keySetMap.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the map into chunks of at most MAX_BIND_PARAMETER_CNT keys and runs this method on
      // each. With the limit at 999, 2,500 ids run as 999, 999 and 502. The true flag tells
      // RelationUtil that the values are collections, which are filled in place.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipInvoicingDeliveryProductWithInventory(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Columns are named in a fixed order so the hard-coded indexes below line up, and the IN list
    // gets one placeholder per key.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`name`,`brand_json`,`unit_product_json`,`quantity`,`voucher_quantity`,`is_selected`,`inventory_product_id`,`delivery_cart_id` FROM `tb_invoicing_delivery_product_cart` WHERE `delivery_cart_id` IN (");
    final int _inputSize = __keySetMap.size();
    // Appends comma-separated placeholders: three keys give ?,?,? before the closing parenthesis.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Binds keys in the key set's iteration order, starting at position 1; IN ignores order, so
    // all that matters is that every key is bound once.
    final Iterator _iterator = __mapKeySet.iterator();
    while (_iterator.hasNext()) {
      final String _item = (String) _iterator.next();
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If the result has no delivery_cart_id column, the method returns with the lists still
      // empty, and the finally still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "delivery_cart_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The fixed positions match the SELECT list, with id at 0 and delivery_cart_id at 8, so
      // reordering that list means renumbering all nine.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfBrandJson = 2;
      final int _cursorIndexOfUnitProductJson = 3;
      final int _cursorIndexOfQuantity = 4;
      final int _cursorIndexOfVoucherQuantity = 5;
      final int _cursorIndexOfIsSelected = 6;
      final int _cursorIndexOfInventoryProductId = 7;
      final int _cursorIndexOfDeliveryCartId = 8;
      // Collects the inventory ids of all fetched lines, with null placeholders, for one combined
      // inventory fetch instead of one per line. A put on an existing key just sets null again.
      final ArrayMap _collectionDbInvoicingDeliveryInventoryProductCart = new ArrayMap(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfInventoryProductId);
        }
        if (_tmpKey != null) {
          _collectionDbInvoicingDeliveryInventoryProductCart.put(_tmpKey, null);
        }
      }
      // The rewind is needed before the second pass; without it the loop below would start past
      // the last row and attach no lines.
      _cursor.moveToPosition(-1);
      // The inventory placeholders must be filled before any line is paired with its snapshot
      // below.
      __fetchRelationshiptbInvoicingDeliveryInventoryProductCartAspeQuadetoGestionaDataLocalDtoInvoicingDeliveryCartDBInvoicingDeliveryInventoryProductCart(_collectionDbInvoicingDeliveryInventoryProductCart);
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Looks up the list for the line's cart; a line whose cart id is not a key here is
          // skipped.
          final ArrayList<DBInvoicingDeliveryProductWithInventory> _tmpRelation = (ArrayList<DBInvoicingDeliveryProductWithInventory>) _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final DBInvoicingDeliveryProductCart _item_1;
            // Same all-NULL rule as the direct reads: the line is null only when all nine columns
            // are NULL.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfBrandJson) && _cursor.isNull(_cursorIndexOfUnitProductJson) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfVoucherQuantity) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfInventoryProductId) && _cursor.isNull(_cursorIndexOfDeliveryCartId))) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfBrandJson)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfBrandJson);
              }
              final UnitInformation _tmpBrand = __converters.toUnitInformation(_tmp);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfUnitProductJson)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfUnitProductJson);
              }
              final UnitProduct _tmpUnitProduct = __converters.toUnitProduct(_tmp_1);
              final Double _tmpQuantity;
              if (_cursor.isNull(_cursorIndexOfQuantity)) {
                _tmpQuantity = null;
              } else {
                _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
              }
              final Double _tmpVoucherQuantity;
              if (_cursor.isNull(_cursorIndexOfVoucherQuantity)) {
                _tmpVoucherQuantity = null;
              } else {
                _tmpVoucherQuantity = _cursor.getDouble(_cursorIndexOfVoucherQuantity);
              }
              final boolean _tmpIsSelected;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
              _tmpIsSelected = _tmp_2 != 0;
              final String _tmpInventoryProductId;
              if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
                _tmpInventoryProductId = null;
              } else {
                _tmpInventoryProductId = _cursor.getString(_cursorIndexOfInventoryProductId);
              }
              final String _tmpDeliveryCartId;
              if (_cursor.isNull(_cursorIndexOfDeliveryCartId)) {
                _tmpDeliveryCartId = null;
              } else {
                _tmpDeliveryCartId = _cursor.getString(_cursorIndexOfDeliveryCartId);
              }
              _item_1 = new DBInvoicingDeliveryProductCart(_tmpId,_tmpName,_tmpBrand,_tmpUnitProduct,_tmpQuantity,_tmpVoucherQuantity,_tmpIsSelected,_tmpInventoryProductId,_tmpDeliveryCartId);
            } else {
              _item_1 = null;
            }
            final DBInvoicingDeliveryInventoryProductCart _tmpDbInvoicingDeliveryInventoryProductCart;
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfInventoryProductId);
            }
            if (_tmpKey_1 != null) {
              _tmpDbInvoicingDeliveryInventoryProductCart = (DBInvoicingDeliveryInventoryProductCart) _collectionDbInvoicingDeliveryInventoryProductCart.get(_tmpKey_1);
            } else {
              _tmpDbInvoicingDeliveryInventoryProductCart = null;
            }
            final DBInvoicingDeliveryProductWithInventory _item_2 = new DBInvoicingDeliveryProductWithInventory();
            _item_2.setDbInvoicingDeliveryProductCart(_item_1);
            _item_2.setDbInvoicingDeliveryInventoryProductCart(_tmpDbInvoicingDeliveryInventoryProductCart);
            // Lines are appended in cursor order, and the query has no ORDER BY, so their order
            // within a cart is not fixed.
            _tmpRelation.add(_item_2);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each null placeholder in the map with the inventory row whose id equals the key; keys
   * with no such row keep null. It is called by the line fetch above and by
   * getListInvoicingDeliveryProductCartByDeliveryId, both already inside a transaction, and only
   * through the map does it return anything.
   */
  private void __fetchRelationshiptbInvoicingDeliveryInventoryProductCartAspeQuadetoGestionaDataLocalDtoInvoicingDeliveryCartDBInvoicingDeliveryInventoryProductCart(
      final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    final Set<String> __keySetMap = __mapKeySet;
    if (__keySetMap.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // false marks the values as single objects. RelationUtil then copies each chunk's filled
      // entries back into the full map after the call.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshiptbInvoicingDeliveryInventoryProductCartAspeQuadetoGestionaDataLocalDtoInvoicingDeliveryCartDBInvoicingDeliveryInventoryProductCart(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`brand_json`,`image`,`name`,`stock`,`stock_fake`,`stock_total`,`measurement`,`sunat_code`,`limit_of_stock`,`is_unlimited_stock`,`buy_price_json`,`sale_price_json`,`unit_product_json`,`gross_weight`,`gross_weight_measurement_json`,`category_json` FROM `tb_invoicing_delivery_inventory_product_cart` WHERE `id` IN (");
    final int _inputSize = __keySetMap.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    final Iterator _iterator = __mapKeySet.iterator();
    while (_iterator.hasNext()) {
      final String _item = (String) _iterator.next();
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an id column the placeholders stay null and the method returns; the finally still
      // closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Seventeen fixed indexes in SELECT order, from 0 for id to 16 for category_json.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfBrandJson = 1;
      final int _cursorIndexOfImage = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfStock = 4;
      final int _cursorIndexOfStockFake = 5;
      final int _cursorIndexOfStockTotal = 6;
      final int _cursorIndexOfMeasurement = 7;
      final int _cursorIndexOfSunatCode = 8;
      final int _cursorIndexOfLimitOfStock = 9;
      final int _cursorIndexOfIsUnlimitedStock = 10;
      final int _cursorIndexOfBuyPriceJson = 11;
      final int _cursorIndexOfSalePriceJson = 12;
      final int _cursorIndexOfUnitProductJson = 13;
      final int _cursorIndexOfGrossWeight = 14;
      final int _cursorIndexOfGrossWeightMeasurementJson = 15;
      final int _cursorIndexOfCategoryJson = 16;
      while (_cursor.moveToNext()) {
        final String _key;
        if (_cursor.isNull(_itemKeyIndex)) {
          _key = null;
        } else {
          _key = _cursor.getString(_itemKeyIndex);
        }
        if (_key != null) {
          // Only ids that were asked for are stored, so the map never gains a key here.
          if (_map.containsKey(_key)) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpBrandJson;
            if (_cursor.isNull(_cursorIndexOfBrandJson)) {
              _tmpBrandJson = null;
            } else {
              _tmpBrandJson = _cursor.getString(_cursorIndexOfBrandJson);
            }
            final UnitInformation _tmpBrand = __converters.toUnitInformation(_tmpBrandJson);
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
            // The three stock values, limit_of_stock and is_unlimited_stock are read with no NULL
            // check, into plain double and boolean fields.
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
            final String _tmpBuyPriceJson;
            if (_cursor.isNull(_cursorIndexOfBuyPriceJson)) {
              _tmpBuyPriceJson = null;
            } else {
              _tmpBuyPriceJson = _cursor.getString(_cursorIndexOfBuyPriceJson);
            }
            // Buy and sale prices both go through toUnitInventory and come back as UnitPrecision.
            final UnitPrecision _tmpBuyPrice = __converters.toUnitInventory(_tmpBuyPriceJson);
            final String _tmpSalePriceJson;
            if (_cursor.isNull(_cursorIndexOfSalePriceJson)) {
              _tmpSalePriceJson = null;
            } else {
              _tmpSalePriceJson = _cursor.getString(_cursorIndexOfSalePriceJson);
            }
            final UnitPrecision _tmpSalePrice = __converters.toUnitInventory(_tmpSalePriceJson);
            final String _tmpUnitProductJson;
            if (_cursor.isNull(_cursorIndexOfUnitProductJson)) {
              _tmpUnitProductJson = null;
            } else {
              _tmpUnitProductJson = _cursor.getString(_cursorIndexOfUnitProductJson);
            }
            final UnitProduct _tmpUnitProduct = __converters.toUnitProduct(_tmpUnitProductJson);
            final String _tmpGrossWeight;
            if (_cursor.isNull(_cursorIndexOfGrossWeight)) {
              _tmpGrossWeight = null;
            } else {
              _tmpGrossWeight = _cursor.getString(_cursorIndexOfGrossWeight);
            }
            final String _tmpGrossWeightMeasurementJson;
            if (_cursor.isNull(_cursorIndexOfGrossWeightMeasurementJson)) {
              _tmpGrossWeightMeasurementJson = null;
            } else {
              _tmpGrossWeightMeasurementJson = _cursor.getString(_cursorIndexOfGrossWeightMeasurementJson);
            }
            final UnitProduct _tmpGrossWeightMeasurement = __converters.toUnitProduct(_tmpGrossWeightMeasurementJson);
            final String _tmpCategoryJson;
            if (_cursor.isNull(_cursorIndexOfCategoryJson)) {
              _tmpCategoryJson = null;
            } else {
              _tmpCategoryJson = _cursor.getString(_cursorIndexOfCategoryJson);
            }
            final Category _tmpCategory = __converters.toCategory(_tmpCategoryJson);
            final DBInvoicingDeliveryInventoryProductCart _item_1 = new DBInvoicingDeliveryInventoryProductCart(_tmpId,_tmpBrand,_tmpImage,_tmpName,_tmpStock,_tmpStockFake,_tmpStockTotal,_tmpMeasurement,_tmpSunatCode,_tmpLimitOfStock,_tmpIsUnlimitedStock,_tmpBuyPrice,_tmpSalePrice,_tmpUnitProduct,_tmpGrossWeight,_tmpGrossWeightMeasurement,_tmpCategory);
            // Overwrites the placeholder for this id; if two rows carried the same id, the later
            // row would win.
            _map.put(_key, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * The two relationship fetches as DispatchFunction runs them (its variants 0 and 1).
   */
  public static Unit runInventoryProductCartFetch(final InvoicingDeliveryCartDao_Impl dao,
      final ArrayMap map) {
    // A static way into the private fetch, so code outside this class can run it. The map is
    // filled in place, and Unit is returned for Kotlin callers.
    dao.__fetchRelationshiptbInvoicingDeliveryInventoryProductCartAspeQuadetoGestionaDataLocalDtoInvoicingDeliveryCartDBInvoicingDeliveryInventoryProductCart(map);
    return Unit.INSTANCE;
  }

  public static Unit runProductWithInventoryFetch(final InvoicingDeliveryCartDao_Impl dao,
      final ArrayMap map) {
    // Same as above for the line fetch; the map's values must already be ArrayLists.
    dao.__fetchRelationshipInvoicingDeliveryProductWithInventory(map);
    return Unit.INSTANCE;
  }

  /**
   * Body of CartSubmitAction variant 0: the interface's default add transaction of a product.
   */
  public static Object addProductCartTransactionDelegate(final InvoicingDeliveryCartDao_Impl dao,
      final InvoicingDeliveryProductCart cart, final Continuation<? super Unit> __cont) {
    // Runs the default product-line add body with dao as the receiver, passing its result back
    // unchanged, so DAO calls inside it land on this instance.
    return InvoicingDeliveryCartDao.DefaultImpls.addInvoicingDeliveryProductCartTransaction(dao, cart, __cont);
  }

  public static List<Class<?>> getRequiredConverters() {
    // An empty list means Room is given no converter instances for this DAO; the Converters field
    // is built locally instead.
    return Collections.emptyList();
  }
}
