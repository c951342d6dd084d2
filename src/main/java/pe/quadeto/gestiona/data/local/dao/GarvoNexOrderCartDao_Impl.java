/*
 * Keeps purchase-order carts in a local SQLite database through Room and reads them back. The data
 * sits in three tables: cart headers, the product lines in each cart, and the inventory product
 * rows those lines point to through inventory_product_id. Writes run on Room's coroutine executor,
 * each inside its own transaction. Reads load a cart (or one product line), then fill its children
 * in batched IN queries, cart rows first, then product lines grouped by order_cart_id, then
 * inventory rows keyed by id. Object-typed fields go through the shared Converters instance as
 * text on the way in and out.
 */
package pe.quadeto.gestiona.data.local.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.collection.ArrayMap;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabaseKt;

import pe.quadeto.gestiona.common.model.Category;
import pe.quadeto.gestiona.common.model.GarvoNexOrderCart;
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart;
import pe.quadeto.gestiona.common.model.UnitInformation;
import pe.quadeto.gestiona.common.model.UnitPrecision;
import pe.quadeto.gestiona.common.model.UnitProduct;
import pe.quadeto.gestiona.data.local.dto.purchaseCart.DBGarvoNexInventoryProductCart;
import pe.quadeto.gestiona.data.local.dto.purchaseCart.DBGarvoNexOrderCart;
import pe.quadeto.gestiona.data.local.dto.purchaseCart.DBGarvoNexOrderProductCart;
import pe.quadeto.gestiona.data.local.support.Converters;
import pe.quadeto.gestiona.data.local.support.notebookCart.purchase.DBGarvoNexOrderProductWithInventoryV1;
import pe.quadeto.gestiona.data.local.support.notebookCart.purchase.DBGarvoNexOrderWithProductV1;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.util.StringUtil;
import androidx.room.util.RelationUtil;

/**
 * Room DAO implementation for the cart tables. The warnings suppressed here come from the raw
 * ArrayMap parameters of the static relation helpers at the bottom and from the raw LiveData
 * return type. Every public data method reads or writes through the one RoomDatabase held in __db.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GarvoNexOrderCartDao_Impl implements GarvoNexOrderCartDao {
  // Database that every adapter, shared statement and query in this class is bound to.
  // Transactions begun on it by one method are ended by that same method in a finally block.
  private final RoomDatabase __db;

  // Writes one DBGarvoNexOrderCart as a full 17-column row. Because the SQL uses INSERT OR
  // REPLACE, inserting a cart whose key already exists replaces the old row instead of failing.
  private final androidx.room.EntityInsertionAdapter<DBGarvoNexOrderCart> __insertionAdapterOfDBGarvoNexOrderCart;

  // Writes DBGarvoNexOrderProductCart rows with INSERT OR REPLACE. Both the single-item and the
  // list insert methods reuse it, so a product line saved twice with the same key ends up as one
  // row.
  private final androidx.room.EntityInsertionAdapter<DBGarvoNexOrderProductCart> __insertionAdapterOfDBGarvoNexOrderProductCart;

  // Writes DBGarvoNexInventoryProductCart rows with INSERT OR REPLACE. Product lines reference
  // these rows through inventory_product_id, which the relation fetch below resolves.
  private final androidx.room.EntityInsertionAdapter<DBGarvoNexInventoryProductCart> __insertionAdapterOfDBGarvoNexInventoryProductCart;

  // Issues UPDATE OR ABORT on a cart row matched by id. When no row has that id, nothing changes
  // and no error is raised.
  private final androidx.room.EntityDeletionOrUpdateAdapter<DBGarvoNexOrderCart> __updateAdapterOfDBGarvoNexOrderCart;

  // Updates a product line by id. Every column is rewritten from the entity, so fields left null
  // in the entity become NULL in the row.
  private final androidx.room.EntityDeletionOrUpdateAdapter<DBGarvoNexOrderProductCart> __updateAdapterOfDBGarvoNexOrderProductCart;

  // Updates an inventory product row by id, rewriting all 17 columns from the entity passed in.
  private final androidx.room.EntityDeletionOrUpdateAdapter<DBGarvoNexInventoryProductCart> __updateAdapterOfDBGarvoNexInventoryProductCart;

  // Reusable compiled DELETE that removes every cart row for one user_id. Callers must acquire it
  // and release it when done, so that a single compiled statement is shared across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsersPurchaseCarts;

  // Reusable compiled DELETE that removes one product line by its id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderProductPurchaseCartById;

  // Reusable compiled DELETE that removes every product line belonging to one order_cart_id, which
  // empties a cart without deleting the cart row itself.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOrderProductPurchaseCart;

  // Turns model objects into the text stored in the *_json columns and back again. One instance
  // serves every bind and read in this class.
  private final Converters __converters = new Converters();

  // Builds each adapter and shared statement once. Their SQL is compiled lazily by Room, and the
  // bind methods here fill the placeholders in column-list order.
  public GarvoNexOrderCartDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBGarvoNexOrderCart = new androidx.room.EntityInsertionAdapter<DBGarvoNexOrderCart>(__db) {
      @Override
      public String createQuery() {
        // There are 17 placeholders, and the bind method below must fill positions 1 to 17 in
        // exactly this column order. Adding or reordering a column means changing the SQL and the
        // bind indices together.
        return "INSERT OR REPLACE INTO `tb_notebook_purchase_order_cart` (`id`,`user_id`,`voucher_type_name`,`voucher_type_id`,`code`,`date_of_issue`,`legal_name`,`ruc`,`adviser_name`,`total_json`,`payment_type_name`,`payment_type_id`,`payment_date`,`observation`,`is_frequent`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DBGarvoNexOrderCart entity) {
        // SQLite placeholders are 1-based, so position 1 is `id`. Each nullable field is checked
        // first because binding a Java null as a string is not allowed; bindNull stores SQL NULL
        // instead.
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
        if (entity.getVoucherTypeName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getVoucherTypeName());
        }
        if (entity.getVoucherTypeId() == null) {
          statement.bindNull(4);
        } else {
          // voucher_type_id is a nullable Integer stored as an SQL integer through bindLong. For
          // example, 3 is stored as 3 and null as NULL.
          statement.bindLong(4, entity.getVoucherTypeId());
        }
        if (entity.getCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCode());
        }
        if (entity.getDateOfIssue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDateOfIssue());
        }
        if (entity.getLegalName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLegalName());
        }
        if (entity.getRuc() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRuc());
        }
        if (entity.getAdviserName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAdviserName());
        }
        // total is an object that the converter turns into text. A null result from the converter
        // is stored as NULL, and the read path hands the same text back to toUnitInventory.
        final String _tmp = __converters.fromUnitInventory(entity.getTotal());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp);
        }
        if (entity.getPaymentTypeName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPaymentTypeName());
        }
        if (entity.getPaymentTypeId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getPaymentTypeId());
        }
        if (entity.getPaymentDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPaymentDate());
        }
        if (entity.getObservation() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getObservation());
        }
        // The nullable Boolean is kept as three states: true becomes 1, false becomes 0, and null
        // stays NULL. The read paths below turn any non-zero integer back into true.
        final Integer _tmp_1 = entity.isFrequent() == null ? null : (entity.isFrequent() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_1);
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getUpdatedAt());
        }
      }
    };
    this.__insertionAdapterOfDBGarvoNexOrderProductCart = new androidx.room.EntityInsertionAdapter<DBGarvoNexOrderProductCart>(__db) {
      @Override
      public String createQuery() {
        // There are 11 columns for a product line. order_cart_id ties the line to its cart, and
        // inventory_product_id ties it to an inventory row; the relation fetches join on both.
        return "INSERT OR REPLACE INTO `tb_notebook_purchase_order_product_cart` (`id`,`name`,`quantity`,`buy_price_json`,`inventory_product_id`,`order_cart_id`,`brand_json`,`unit_product_json`,`category_json`,`sale_price_json`,`is_save_inventory`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DBGarvoNexOrderProductCart entity) {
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
        // quantity is a nullable Double stored as REAL, so fractional amounts such as 2.5 are kept
        // as they are.
        if (entity.getQuantity() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getQuantity());
        }
        // Buy price goes through the same fromUnitInventory converter as the cart total and the
        // sale price, so all three columns share one text format.
        final String _tmp = __converters.fromUnitInventory(entity.getBuyPrice());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getInventoryProductId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getInventoryProductId());
        }
        if (entity.getOrderCartId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOrderCartId());
        }
        // Brand is stored through fromUnitInformation, and the read path uses toUnitInformation to
        // get it back.
        final String _tmp_1 = __converters.fromUnitInformation(entity.getBrand());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        final String _tmp_2 = __converters.fromUnitProduct(entity.getUnitProduct());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __converters.fromCategory(entity.getCategory());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __converters.fromUnitInventory(entity.getSalePrice());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        // isSaveInventory follows the same three-state scheme as isFrequent: 1, 0 or NULL.
        final Integer _tmp_5 = entity.isSaveInventory() == null ? null : (entity.isSaveInventory() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_5);
        }
      }
    };
    this.__insertionAdapterOfDBGarvoNexInventoryProductCart = new androidx.room.EntityInsertionAdapter<DBGarvoNexInventoryProductCart>(__db) {
      @Override
      public String createQuery() {
        // There are 17 columns for an inventory product. The relation fetch selects them in this
        // same order and reads them by fixed position 0 to 16.
        return "INSERT OR REPLACE INTO `tb_notebook_purchase_inventory_product_cart` (`id`,`brand_json`,`image`,`name`,`stock`,`stock_fake`,`stock_total`,`measurement`,`sunat_code`,`limit_of_stock`,`is_unlimited_stock`,`buy_price_json`,`sale_price_json`,`unit_product_json`,`gross_weight`,`gross_weight_measurement_json`,`category_json`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DBGarvoNexInventoryProductCart entity) {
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
        // stock, stockFake, stockTotal and limitOfStock are bound with no null check, so the
        // entity supplies them as plain numbers that are always written.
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
        // isUnlimitedStock is not nullable here: true is written as 1 and false as 0, never NULL.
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
        // gross_weight is kept as text rather than a number, and is read back with getString.
        if (entity.getGrossWeight() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getGrossWeight());
        }
        // grossWeightMeasurement uses the UnitProduct converter, the same one as
        // unit_product_json, so both columns hold the same kind of object.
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
    this.__updateAdapterOfDBGarvoNexOrderCart = new androidx.room.EntityDeletionOrUpdateAdapter<DBGarvoNexOrderCart>(__db) {
      @Override
      public String createQuery() {
        // There are 18 placeholders: 17 for SET in column order, plus a final one for the WHERE
        // clause. OR ABORT stops this statement and undoes its change if a constraint is violated.
        return "UPDATE OR ABORT `tb_notebook_purchase_order_cart` SET `id` = ?,`user_id` = ?,`voucher_type_name` = ?,`voucher_type_id` = ?,`code` = ?,`date_of_issue` = ?,`legal_name` = ?,`ruc` = ?,`adviser_name` = ?,`total_json` = ?,`payment_type_name` = ?,`payment_type_id` = ?,`payment_date` = ?,`observation` = ?,`is_frequent` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DBGarvoNexOrderCart entity) {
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
        if (entity.getVoucherTypeName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getVoucherTypeName());
        }
        if (entity.getVoucherTypeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getVoucherTypeId());
        }
        if (entity.getCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCode());
        }
        if (entity.getDateOfIssue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDateOfIssue());
        }
        if (entity.getLegalName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLegalName());
        }
        if (entity.getRuc() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRuc());
        }
        if (entity.getAdviserName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAdviserName());
        }
        final String _tmp = __converters.fromUnitInventory(entity.getTotal());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp);
        }
        if (entity.getPaymentTypeName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPaymentTypeName());
        }
        if (entity.getPaymentTypeId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getPaymentTypeId());
        }
        if (entity.getPaymentDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPaymentDate());
        }
        if (entity.getObservation() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getObservation());
        }
        final Integer _tmp_1 = entity.isFrequent() == null ? null : (entity.isFrequent() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_1);
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getUpdatedAt());
        }
        // Position 18 binds id again for WHERE. Since SET also writes the same id, an update never
        // moves a row to a different key. A null id gives WHERE id = NULL, which matches no row.
        if (entity.getId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBGarvoNexOrderProductCart = new androidx.room.EntityDeletionOrUpdateAdapter<DBGarvoNexOrderProductCart>(__db) {
      @Override
      public String createQuery() {
        // There are 12 placeholders: 11 SET values in insert-column order, then id for WHERE.
        return "UPDATE OR ABORT `tb_notebook_purchase_order_product_cart` SET `id` = ?,`name` = ?,`quantity` = ?,`buy_price_json` = ?,`inventory_product_id` = ?,`order_cart_id` = ?,`brand_json` = ?,`unit_product_json` = ?,`category_json` = ?,`sale_price_json` = ?,`is_save_inventory` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DBGarvoNexOrderProductCart entity) {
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
        if (entity.getQuantity() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getQuantity());
        }
        final String _tmp = __converters.fromUnitInventory(entity.getBuyPrice());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getInventoryProductId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getInventoryProductId());
        }
        if (entity.getOrderCartId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOrderCartId());
        }
        final String _tmp_1 = __converters.fromUnitInformation(entity.getBrand());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        final String _tmp_2 = __converters.fromUnitProduct(entity.getUnitProduct());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __converters.fromCategory(entity.getCategory());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __converters.fromUnitInventory(entity.getSalePrice());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final Integer _tmp_5 = entity.isSaveInventory() == null ? null : (entity.isSaveInventory() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_5);
        }
        // Position 12 is the WHERE id. It must stay the last bind to match the SQL above.
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBGarvoNexInventoryProductCart = new androidx.room.EntityDeletionOrUpdateAdapter<DBGarvoNexInventoryProductCart>(__db) {
      @Override
      public String createQuery() {
        // This uses the same column order as the insert adapter, plus an 18th placeholder for the
        // WHERE id.
        return "UPDATE OR ABORT `tb_notebook_purchase_inventory_product_cart` SET `id` = ?,`brand_json` = ?,`image` = ?,`name` = ?,`stock` = ?,`stock_fake` = ?,`stock_total` = ?,`measurement` = ?,`sunat_code` = ?,`limit_of_stock` = ?,`is_unlimited_stock` = ?,`buy_price_json` = ?,`sale_price_json` = ?,`unit_product_json` = ?,`gross_weight` = ?,`gross_weight_measurement_json` = ?,`category_json` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DBGarvoNexInventoryProductCart entity) {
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
        // Position 18 repeats id for the WHERE clause, exactly as in the cart update adapter.
        if (entity.getId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllUsersPurchaseCarts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every cart row whose user_id equals the bound value. A null user id binds NULL,
        // and user_id = NULL is never true in SQL, so nothing is deleted.
        final String _query = "DELETE from tb_notebook_purchase_order_cart WHERE user_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOrderProductPurchaseCartById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes at most the product line whose id matches. A null id deletes nothing.
        final String _query = "DELETE FROM tb_notebook_purchase_order_product_cart WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllOrderProductPurchaseCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes all product lines of one cart. This is the statement
        // deleteAllOrderProductPurchaseCart runs.
        final String _query = "DELETE FROM tb_notebook_purchase_order_product_cart WHERE order_cart_id=?";
        return _query;
      }
    };
  }

  // Fills a map of inventory ids to inventory rows. Callers put each wanted id with a null value;
  // after the call, every id that exists in the table maps to a freshly built
  // DBGarvoNexInventoryProductCart, and ids with no row keep null. The map is both the input and
  // the output.
  private void __fetchRelationshiptbGarvoNexInventoryProductCartAspeQuadetoGestionaDataLocalDtoPurchaseCartDBGarvoNexInventoryProductCart(
      final ArrayMap<String, DBGarvoNexInventoryProductCart> _map) {
    final Set<String> keySet = _map.keySet();
    // An empty key set would produce `IN ()`, so the method returns before building any SQL.
    if (keySet.isEmpty()) {
      return;
    }
    // More keys than SQLite can bind in one statement: fetch in batches
    if (_map.size() > 999) {
      // Passing false tells RelationUtil that the values are single objects. It splits the keys
      // into chunks of up to 999, calls this method again for each chunk, and copies each chunk's
      // results back into _map. For example, 2500 keys run as 999, 999 and 502.
      RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> {
        __fetchRelationshiptbGarvoNexInventoryProductCartAspeQuadetoGestionaDataLocalDtoPurchaseCartDBGarvoNexInventoryProductCart(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // Selects the columns in a fixed order so they can be read by position below, with one IN
    // placeholder per requested id.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`brand_json`,`image`,`name`,`stock`,`stock_fake`,`stock_total`,`measurement`,`sunat_code`,`limit_of_stock`,`is_unlimited_stock`,`buy_price_json`,`sale_price_json`,`unit_product_json`,`gross_weight`,`gross_weight_measurement_json`,`category_json` FROM `tb_notebook_purchase_inventory_product_cart` WHERE `id` IN (");
    final int _inputSize = keySet.size();
    // Adds one comma-separated `?` per key. Three keys give `IN (?,?,?)`, which must match
    // _argCount.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Takes a pooled query object sized for exactly the number of keys. The keys are bound below
    // in key-set iteration order.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final Iterator<String> _iter = keySet.iterator();
    while (_iter.hasNext()) {
      final String _item = _iter.next();
      // A null key binds NULL, which IN never matches, so such a key can never find a row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // false means the cursor is not copied, because it is walked only once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the result has no id column, the method leaves every value in _map as it was (null),
      // rather than failing.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the explicit column list of the SELECT above. Changing that
      // list means renumbering these.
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
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Only rows whose id was actually requested are stored, so an extra row cannot add new
        // keys to the caller's map.
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBrandJson)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBrandJson);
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
            // These numeric columns are read as plain doubles, in line with the insert path, which
            // always writes a number for them.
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
            // Any non-zero stored value counts as unlimited stock; for example, 1 gives true and 0
            // gives false.
            _tmpIsUnlimitedStock = _tmp_1 != 0;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBuyPriceJson)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBuyPriceJson);
            }
            final UnitPrecision _tmpBuyPrice = __converters.toUnitInventory(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSalePriceJson)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSalePriceJson);
            }
            final UnitPrecision _tmpSalePrice = __converters.toUnitInventory(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUnitProductJson)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUnitProductJson);
            }
            final UnitProduct _tmpUnitProduct = __converters.toUnitProduct(_tmp_4);
            final String _tmpGrossWeight;
            if (_cursor.isNull(_cursorIndexOfGrossWeight)) {
              _tmpGrossWeight = null;
            } else {
              _tmpGrossWeight = _cursor.getString(_cursorIndexOfGrossWeight);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGrossWeightMeasurementJson)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGrossWeightMeasurementJson);
            }
            final UnitProduct _tmpGrossWeightMeasurement = __converters.toUnitProduct(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCategoryJson)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCategoryJson);
            }
            final Category _tmpCategory = __converters.toCategory(_tmp_6);
            // The constructor arguments follow the column order of the table, from id through
            // category.
            final DBGarvoNexInventoryProductCart _item_1 = new DBGarvoNexInventoryProductCart(_tmpId,_tmpBrand,_tmpImage,_tmpName,_tmpStock,_tmpStockFake,_tmpStockTotal,_tmpMeasurement,_tmpSunatCode,_tmpLimitOfStock,_tmpIsUnlimitedStock,_tmpBuyPrice,_tmpSalePrice,_tmpUnitProduct,_tmpGrossWeight,_tmpGrossWeightMeasurement,_tmpCategory);
            // Replaces the null placeholder for this id with the loaded row, so the caller can
            // look it up by inventory_product_id.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the id column is
      // missing.
      _cursor.close();
    }
  }

  // Fills a map of cart ids to product-line lists. Callers pre-create an empty list per cart id,
  // and this method adds one DBGarvoNexOrderProductWithInventoryV1 per product line, each with its
  // inventory row resolved through a nested batched fetch. Lines whose cart id is not in the map
  // are skipped.
  private void __fetchRelationshiptbGarvoNexOrderProductCartAspeQuadetoGestionaDataLocalSupportNotebookCartPurchaseDBGarvoNexOrderProductWithInventoryV1(
      final ArrayMap<String, ArrayList<DBGarvoNexOrderProductWithInventoryV1>> _map) {
    final Set<String> keySet = _map.keySet();
    if (keySet.isEmpty()) {
      return;
    }
    // More keys than SQLite can bind in one statement: fetch in batches
    if (_map.size() > 999) {
      // Passing true tells RelationUtil that the values are lists filled in place, so each chunk
      // shares the caller's list objects and nothing needs copying back.
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> {
        __fetchRelationshiptbGarvoNexOrderProductCartAspeQuadetoGestionaDataLocalSupportNotebookCartPurchaseDBGarvoNexOrderProductWithInventoryV1(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // Loads product lines for all requested carts in one query, joining on order_cart_id rather
    // than on id.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`name`,`quantity`,`buy_price_json`,`inventory_product_id`,`order_cart_id`,`brand_json`,`unit_product_json`,`category_json`,`sale_price_json`,`is_save_inventory` FROM `tb_notebook_purchase_order_product_cart` WHERE `order_cart_id` IN (");
    final int _inputSize = keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final Iterator<String> _iter = keySet.iterator();
    while (_iter.hasNext()) {
      final String _item = _iter.next();
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // true lets DBUtil copy the cursor into memory, because this cursor is walked twice: once to
    // collect inventory ids and once to build the items.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The grouping key is order_cart_id. If that column were missing, every list in _map would
      // stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "order_cart_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfQuantity = 2;
      final int _cursorIndexOfBuyPriceJson = 3;
      final int _cursorIndexOfInventoryProductId = 4;
      final int _cursorIndexOfOrderCartId = 5;
      final int _cursorIndexOfBrandJson = 6;
      final int _cursorIndexOfUnitProductJson = 7;
      final int _cursorIndexOfCategoryJson = 8;
      final int _cursorIndexOfSalePriceJson = 9;
      final int _cursorIndexOfIsSaveInventory = 10;
      // Gathers the distinct inventory_product_id values for the nested fetch. A duplicate id is
      // kept once, so lines sharing an inventory product get the same loaded object.
      final ArrayMap<String, DBGarvoNexInventoryProductCart> _collectionDBGarvoNexInventoryProductCart = new ArrayMap<String, DBGarvoNexInventoryProductCart>(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfInventoryProductId);
        }
        if (_tmpKey != null) {
          // A null value is the placeholder that the inventory fetch later replaces with the
          // loaded row.
          _collectionDBGarvoNexInventoryProductCart.put(_tmpKey, null);
        }
      }
      // Moves the cursor back before the first row so that the second moveToNext loop starts from
      // the first product line again.
      _cursor.moveToPosition(-1);
      // Resolves all collected inventory ids in one batched fetch before any item is built, so the
      // second pass can look them up from memory.
      __fetchRelationshiptbGarvoNexInventoryProductCartAspeQuadetoGestionaDataLocalDtoPurchaseCartDBGarvoNexInventoryProductCart(_collectionDBGarvoNexInventoryProductCart);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          // The list was created by the caller for this cart id. A null here means the row belongs
          // to a cart that was not requested, and the row is dropped.
          final ArrayList<DBGarvoNexOrderProductWithInventoryV1> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final DBGarvoNexOrderProductCart _tmpDbGarvoNexOrderProductCart;
            // When every column of the row is NULL, the product part is left null instead of being
            // built from an all-null row. A row with any non-null column, such as its id, is
            // always built.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfBuyPriceJson) && _cursor.isNull(_cursorIndexOfInventoryProductId) && _cursor.isNull(_cursorIndexOfOrderCartId) && _cursor.isNull(_cursorIndexOfBrandJson) && _cursor.isNull(_cursorIndexOfUnitProductJson) && _cursor.isNull(_cursorIndexOfCategoryJson) && _cursor.isNull(_cursorIndexOfSalePriceJson) && _cursor.isNull(_cursorIndexOfIsSaveInventory)) {
              _tmpDbGarvoNexOrderProductCart = null;
            } else {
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
              final Double _tmpQuantity;
              if (_cursor.isNull(_cursorIndexOfQuantity)) {
                _tmpQuantity = null;
              } else {
                _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfBuyPriceJson)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfBuyPriceJson);
              }
              final UnitPrecision _tmpBuyPrice = __converters.toUnitInventory(_tmp);
              final String _tmpInventoryProductId;
              if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
                _tmpInventoryProductId = null;
              } else {
                _tmpInventoryProductId = _cursor.getString(_cursorIndexOfInventoryProductId);
              }
              final String _tmpOrderCartId;
              if (_cursor.isNull(_cursorIndexOfOrderCartId)) {
                _tmpOrderCartId = null;
              } else {
                _tmpOrderCartId = _cursor.getString(_cursorIndexOfOrderCartId);
              }
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfBrandJson)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfBrandJson);
              }
              final UnitInformation _tmpBrand = __converters.toUnitInformation(_tmp_1);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUnitProductJson)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfUnitProductJson);
              }
              final UnitProduct _tmpUnitProduct = __converters.toUnitProduct(_tmp_2);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCategoryJson)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfCategoryJson);
              }
              final Category _tmpCategory = __converters.toCategory(_tmp_3);
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfSalePriceJson)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfSalePriceJson);
              }
              final UnitPrecision _tmpSalePrice = __converters.toUnitInventory(_tmp_4);
              final Boolean _tmpIsSaveInventory;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfIsSaveInventory)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsSaveInventory);
              }
              if (_tmp_5 == null) {
                _tmpIsSaveInventory = null;
              } else {
                // NULL stays null, while any stored integer other than 0 becomes true.
                _tmpIsSaveInventory = _tmp_5 != 0;
              }
              _tmpDbGarvoNexOrderProductCart = new DBGarvoNexOrderProductCart(_tmpId,_tmpName,_tmpQuantity,_tmpBuyPrice,_tmpInventoryProductId,_tmpOrderCartId,_tmpBrand,_tmpUnitProduct,_tmpCategory,_tmpSalePrice,_tmpIsSaveInventory);
            }
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfInventoryProductId);
            }
            // A line with no inventory_product_id, or whose inventory row was not found, gets a
            // null inventory part.
            DBGarvoNexInventoryProductCart _tmpDbGarvoNexInventoryProductCart = null;
            if (_tmpKey_2 != null) {
              _tmpDbGarvoNexInventoryProductCart = _collectionDBGarvoNexInventoryProductCart.get(_tmpKey_2);
            }
            // The item pairs the product line with its inventory row, and it is appended to the
            // list of the cart it belongs to.
            final DBGarvoNexOrderProductWithInventoryV1 _item_1 = new DBGarvoNexOrderProductWithInventoryV1();
            _item_1.setDbGarvoNexOrderProductCart(_tmpDbGarvoNexOrderProductCart);
            _item_1.setDbGarvoNexInventoryProductCart(_tmpDbGarvoNexInventoryProductCart);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Suspend insert of one inventory row. From Java, a Kotlin suspend function takes the
  // Continuation and returns Object: either the result or a suspension marker.
  @Override
  public Object addInventoryProduct(
      final DBGarvoNexInventoryProductCart dbGarvoNexInventoryProductCart,
      Continuation<? super Unit> continuation) {
    // Passing true runs the callable on Room's transaction executor, off the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction means a failure inside insert rolls the write back:
        // setTransactionSuccessful is skipped, and endTransaction then ends without committing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBGarvoNexInventoryProductCart.insert(dbGarvoNexInventoryProductCart);
          // This marks the work for commit; the actual commit happens in endTransaction in the
          // finally block.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always ends the transaction, whether the insert returned normally or threw.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts a whole list of product lines in one transaction, so either all of them land or, on
  // failure, none do.
  @Override
  public Object addListOrderProductCart(
      final List<DBGarvoNexOrderProductCart> dbListGarvoNexOrderProductCart,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element goes through the INSERT OR REPLACE adapter in turn. An element that
          // repeats an existing key replaces that row.
          __insertionAdapterOfDBGarvoNexOrderProductCart.insert(dbListGarvoNexOrderProductCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend insert of one cart row, replacing any existing row that has the same key.
  @Override
  public Object addGarvoNexOrderCart(
      final DBGarvoNexOrderCart dbGarvoNexOrderCart,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBGarvoNexOrderCart.insert(dbGarvoNexOrderCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend wrapper whose body lives in the interface's default method, reached through
  // DefaultImpls with this DAO as the receiver. Every DAO call made by that body inside the block
  // joins the same transaction.
  @Override
  public Object addGarvoNexOrderCartTransaction(final GarvoNexOrderCart cart,
      Continuation<? super Unit> continuation) {
    // Runs the interface's default implementation inside one database transaction
    return RoomDatabaseKt.withTransaction(__db, (transactionContinuation) -> GarvoNexOrderCartDao.DefaultImpls.addGarvoNexOrderCartTransaction(GarvoNexOrderCartDao_Impl.this, cart, transactionContinuation), continuation);
  }

  // Suspend insert of a single product line, replacing any line that has the same key.
  @Override
  public Object addGarvoNexOrderProductCart(
      final DBGarvoNexOrderProductCart dbGarvoNexOrderProductCart,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBGarvoNexOrderProductCart.insert(dbGarvoNexOrderProductCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same pattern as addGarvoNexOrderCartTransaction, but for an OrderProductPurchaseCart. The
  // default body receives this DAO and the transaction's continuation.
  @Override
  public Object addOrderProductPurchaseCartTransaction(final OrderProductPurchaseCart cart,
      Continuation<? super Unit> continuation) {
    // Runs the interface's default implementation inside one database transaction
    return RoomDatabaseKt.withTransaction(__db, (transactionContinuation) -> GarvoNexOrderCartDao.DefaultImpls.addOrderProductPurchaseCartTransaction(GarvoNexOrderCartDao_Impl.this, cart, transactionContinuation), continuation);
  }

  // Removes every product line for one cart id, using the shared DELETE statement inside a
  // transaction. The cart row itself is left in place.
  @Override
  public Object deleteAllOrderProductPurchaseCart(final String garvoNexOrderCartId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement. The bind that follows overwrites
        // whatever value a previous call left in it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOrderProductPurchaseCart.acquire();
        // A null cart id binds NULL, so order_cart_id = NULL matches no rows and the delete
        // removes nothing.
        if (garvoNexOrderCartId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, garvoNexOrderCartId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The statement is released in the outer finally, so it returns to the shared slot even
          // if the transaction throws.
          __preparedStmtOfDeleteAllOrderProductPurchaseCart.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes all cart rows of one user and returns how many rows were deleted; for example, a user
  // with 2 carts gives 2, and an unknown user gives 0.
  @Override
  public Object deleteAllUsersPurchaseCarts(final String userId, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsersPurchaseCarts.acquire();
        if (userId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, userId);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of affected rows, and that count is passed
            // back to the coroutine as the result.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllUsersPurchaseCarts.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes one product line by id inside a transaction. An id that does not exist deletes nothing
  // and does not fail.
  @Override
  public Object deleteOrderProductPurchaseCartById(final String orderProductPurchaseCartId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderProductPurchaseCartById.acquire();
        if (orderProductPurchaseCartId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, orderProductPurchaseCartId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteOrderProductPurchaseCartById.release(_stmt);
        }
      }
    }, continuation);
  }

  // Observable form of getGarvoNexOrderCartById. It returns LiveData that emits the cart with its
  // product lines and inventory rows, or null when no cart has that id.
  @Override
  public LiveData getDBRTGarvoNexOrderCartById(final String id) {
    final String _sql = "SELECT * FROM tb_notebook_purchase_order_cart WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // All three tables are listed because the result draws on each of them. A write to any of them
    // invalidates the LiveData and re-runs this callable; true runs each re-run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_notebook_purchase_inventory_product_cart","tb_notebook_purchase_order_product_cart","tb_notebook_purchase_order_cart"}, true, new Callable<DBGarvoNexOrderWithProductV1>() {
      @Override
      public DBGarvoNexOrderWithProductV1 call() throws Exception {
        // The transaction keeps the cart query and both nested relation queries reading one
        // consistent state of the tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // SELECT * gives no fixed column order, so each column is looked up by name. A missing
            // column throws rather than reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfVoucherTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_type_name");
            final int _cursorIndexOfVoucherTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_type_id");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfDateOfIssue = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_issue");
            final int _cursorIndexOfLegalName = CursorUtil.getColumnIndexOrThrow(_cursor, "legal_name");
            final int _cursorIndexOfRuc = CursorUtil.getColumnIndexOrThrow(_cursor, "ruc");
            final int _cursorIndexOfAdviserName = CursorUtil.getColumnIndexOrThrow(_cursor, "adviser_name");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_json");
            final int _cursorIndexOfPaymentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type_name");
            final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type_id");
            final int _cursorIndexOfPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_date");
            final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
            final int _cursorIndexOfIsFrequent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_frequent");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            // Maps each cart id to the list of product lines that the relation fetch will fill.
            final ArrayMap<String, ArrayList<DBGarvoNexOrderProductWithInventoryV1>> _collectionDbGarvoNexOrderProductList = new ArrayMap<String, ArrayList<DBGarvoNexOrderProductWithInventoryV1>>(0);
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              // Each distinct id gets exactly one list, and a null id gets none. Rows repeating an
              // id therefore share one list.
              if (_tmpKey != null && !_collectionDbGarvoNexOrderProductList.containsKey(_tmpKey)) {
                _collectionDbGarvoNexOrderProductList.put(_tmpKey, new ArrayList<DBGarvoNexOrderProductWithInventoryV1>());
              }
            }
            // Moves the cursor back to before the first row so the result can be read from the
            // first cart row after the relation fetch.
            _cursor.moveToPosition(-1);
            // Fills every cart's list with its product lines and their inventory rows before the
            // result object is built.
            __fetchRelationshiptbGarvoNexOrderProductCartAspeQuadetoGestionaDataLocalSupportNotebookCartPurchaseDBGarvoNexOrderProductWithInventoryV1(_collectionDbGarvoNexOrderProductList);
            final DBGarvoNexOrderWithProductV1 _result;
            // Only the first row becomes the result. If the query returned no rows, the result is
            // null.
            if (_cursor.moveToFirst()) {
              final DBGarvoNexOrderCart _tmpDbGarvoNexOrderCart;
              // When every cart column is NULL, the cart part is null instead of an all-null
              // entity.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfVoucherTypeName) && _cursor.isNull(_cursorIndexOfVoucherTypeId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfDateOfIssue) && _cursor.isNull(_cursorIndexOfLegalName) && _cursor.isNull(_cursorIndexOfRuc) && _cursor.isNull(_cursorIndexOfAdviserName) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfPaymentTypeName) && _cursor.isNull(_cursorIndexOfPaymentTypeId) && _cursor.isNull(_cursorIndexOfPaymentDate) && _cursor.isNull(_cursorIndexOfObservation) && _cursor.isNull(_cursorIndexOfIsFrequent) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpDbGarvoNexOrderCart = null;
              } else {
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
                final String _tmpVoucherTypeName;
                if (_cursor.isNull(_cursorIndexOfVoucherTypeName)) {
                  _tmpVoucherTypeName = null;
                } else {
                  _tmpVoucherTypeName = _cursor.getString(_cursorIndexOfVoucherTypeName);
                }
                final Integer _tmpVoucherTypeId;
                if (_cursor.isNull(_cursorIndexOfVoucherTypeId)) {
                  _tmpVoucherTypeId = null;
                } else {
                  // voucher_type_id is read as an int and boxed, so a stored value of 3 comes back
                  // as Integer 3, while NULL stays null.
                  _tmpVoucherTypeId = _cursor.getInt(_cursorIndexOfVoucherTypeId);
                }
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                  _tmpCode = null;
                } else {
                  _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                final String _tmpDateOfIssue;
                if (_cursor.isNull(_cursorIndexOfDateOfIssue)) {
                  _tmpDateOfIssue = null;
                } else {
                  _tmpDateOfIssue = _cursor.getString(_cursorIndexOfDateOfIssue);
                }
                final String _tmpLegalName;
                if (_cursor.isNull(_cursorIndexOfLegalName)) {
                  _tmpLegalName = null;
                } else {
                  _tmpLegalName = _cursor.getString(_cursorIndexOfLegalName);
                }
                final String _tmpRuc;
                if (_cursor.isNull(_cursorIndexOfRuc)) {
                  _tmpRuc = null;
                } else {
                  _tmpRuc = _cursor.getString(_cursorIndexOfRuc);
                }
                final String _tmpAdviserName;
                if (_cursor.isNull(_cursorIndexOfAdviserName)) {
                  _tmpAdviserName = null;
                } else {
                  _tmpAdviserName = _cursor.getString(_cursorIndexOfAdviserName);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfTotal);
                }
                // The total text is handed back to the same converter family that wrote it, so the
                // insert and read formats stay matched.
                final UnitPrecision _tmpTotal = __converters.toUnitInventory(_tmp);
                final String _tmpPaymentTypeName;
                if (_cursor.isNull(_cursorIndexOfPaymentTypeName)) {
                  _tmpPaymentTypeName = null;
                } else {
                  _tmpPaymentTypeName = _cursor.getString(_cursorIndexOfPaymentTypeName);
                }
                final Integer _tmpPaymentTypeId;
                if (_cursor.isNull(_cursorIndexOfPaymentTypeId)) {
                  _tmpPaymentTypeId = null;
                } else {
                  _tmpPaymentTypeId = _cursor.getInt(_cursorIndexOfPaymentTypeId);
                }
                final String _tmpPaymentDate;
                if (_cursor.isNull(_cursorIndexOfPaymentDate)) {
                  _tmpPaymentDate = null;
                } else {
                  _tmpPaymentDate = _cursor.getString(_cursorIndexOfPaymentDate);
                }
                final String _tmpObservation;
                if (_cursor.isNull(_cursorIndexOfObservation)) {
                  _tmpObservation = null;
                } else {
                  _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
                }
                final Boolean _tmpIsFrequent;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsFrequent)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfIsFrequent);
                }
                if (_tmp_1 == null) {
                  _tmpIsFrequent = null;
                } else {
                  // A stored 0 gives false, any other integer gives true, and NULL gives null.
                  _tmpIsFrequent = _tmp_1 != 0;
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
                _tmpDbGarvoNexOrderCart = new DBGarvoNexOrderCart(_tmpId,_tmpUserId,_tmpVoucherTypeName,_tmpVoucherTypeId,_tmpCode,_tmpDateOfIssue,_tmpLegalName,_tmpRuc,_tmpAdviserName,_tmpTotal,_tmpPaymentTypeName,_tmpPaymentTypeId,_tmpPaymentDate,_tmpObservation,_tmpIsFrequent,_tmpCreatedAt,_tmpUpdatedAt);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              // For a known id this is the list the relation fetch filled. It is empty when the
              // cart has no product lines.
              ArrayList<DBGarvoNexOrderProductWithInventoryV1> _tmpDbGarvoNexOrderProductList = null;
              if (_tmpKey_1 != null) {
                _tmpDbGarvoNexOrderProductList = _collectionDbGarvoNexOrderProductList.get(_tmpKey_1);
              } else {
                // A null id was never added to the map, so a fresh empty list is used and the
                // result never holds a null list.
                _tmpDbGarvoNexOrderProductList = new ArrayList<DBGarvoNexOrderProductWithInventoryV1>();
              }
              final DBGarvoNexOrderWithProductV1 _pojo = new DBGarvoNexOrderWithProductV1();
              _pojo.setDbGarvoNexOrderCart(_tmpDbGarvoNexOrderCart);
              _pojo.setDbDBGarvoNexOrderProductWithInventoryV1List(_tmpDbGarvoNexOrderProductList);
              _result = _pojo;
            } else {
              // No matching cart, so the LiveData emits null.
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

      // The query object is reused on every re-run of the callable, so it cannot be released after
      // each call. It is released only when the callable itself is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspend read of a cart with its product lines and their inventory rows. It builds its
  // result exactly the way the LiveData version does, but releases the query as soon as it
  // finishes.
  @Override
  public Object getGarvoNexOrderCartById(final String id,
      Continuation<? super DBGarvoNexOrderWithProductV1> continuation) {
    final String _sql = "SELECT * FROM tb_notebook_purchase_order_cart WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The cancellation signal is handed to CoroutinesRoom.execute together with the callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DBGarvoNexOrderWithProductV1>() {
      @Override
      public DBGarvoNexOrderWithProductV1 call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfVoucherTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_type_name");
            final int _cursorIndexOfVoucherTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_type_id");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfDateOfIssue = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_issue");
            final int _cursorIndexOfLegalName = CursorUtil.getColumnIndexOrThrow(_cursor, "legal_name");
            final int _cursorIndexOfRuc = CursorUtil.getColumnIndexOrThrow(_cursor, "ruc");
            final int _cursorIndexOfAdviserName = CursorUtil.getColumnIndexOrThrow(_cursor, "adviser_name");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_json");
            final int _cursorIndexOfPaymentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type_name");
            final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type_id");
            final int _cursorIndexOfPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_date");
            final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
            final int _cursorIndexOfIsFrequent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_frequent");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final ArrayMap<String, ArrayList<DBGarvoNexOrderProductWithInventoryV1>> _collectionDbGarvoNexOrderProductList = new ArrayMap<String, ArrayList<DBGarvoNexOrderProductWithInventoryV1>>(0);
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null && !_collectionDbGarvoNexOrderProductList.containsKey(_tmpKey)) {
                _collectionDbGarvoNexOrderProductList.put(_tmpKey, new ArrayList<DBGarvoNexOrderProductWithInventoryV1>());
              }
            }
            // Moves the cursor back to before the first row, so moveToFirst below can read the
            // cart row again after the nested fetch.
            _cursor.moveToPosition(-1);
            __fetchRelationshiptbGarvoNexOrderProductCartAspeQuadetoGestionaDataLocalSupportNotebookCartPurchaseDBGarvoNexOrderProductWithInventoryV1(_collectionDbGarvoNexOrderProductList);
            final DBGarvoNexOrderWithProductV1 _result;
            // Only the first row is used. With no matching row, the suspend call returns null.
            if (_cursor.moveToFirst()) {
              final DBGarvoNexOrderCart _tmpDbGarvoNexOrderCart;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfVoucherTypeName) && _cursor.isNull(_cursorIndexOfVoucherTypeId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfDateOfIssue) && _cursor.isNull(_cursorIndexOfLegalName) && _cursor.isNull(_cursorIndexOfRuc) && _cursor.isNull(_cursorIndexOfAdviserName) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfPaymentTypeName) && _cursor.isNull(_cursorIndexOfPaymentTypeId) && _cursor.isNull(_cursorIndexOfPaymentDate) && _cursor.isNull(_cursorIndexOfObservation) && _cursor.isNull(_cursorIndexOfIsFrequent) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpDbGarvoNexOrderCart = null;
              } else {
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
                final String _tmpVoucherTypeName;
                if (_cursor.isNull(_cursorIndexOfVoucherTypeName)) {
                  _tmpVoucherTypeName = null;
                } else {
                  _tmpVoucherTypeName = _cursor.getString(_cursorIndexOfVoucherTypeName);
                }
                final Integer _tmpVoucherTypeId;
                if (_cursor.isNull(_cursorIndexOfVoucherTypeId)) {
                  _tmpVoucherTypeId = null;
                } else {
                  _tmpVoucherTypeId = _cursor.getInt(_cursorIndexOfVoucherTypeId);
                }
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                  _tmpCode = null;
                } else {
                  _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                final String _tmpDateOfIssue;
                if (_cursor.isNull(_cursorIndexOfDateOfIssue)) {
                  _tmpDateOfIssue = null;
                } else {
                  _tmpDateOfIssue = _cursor.getString(_cursorIndexOfDateOfIssue);
                }
                final String _tmpLegalName;
                if (_cursor.isNull(_cursorIndexOfLegalName)) {
                  _tmpLegalName = null;
                } else {
                  _tmpLegalName = _cursor.getString(_cursorIndexOfLegalName);
                }
                final String _tmpRuc;
                if (_cursor.isNull(_cursorIndexOfRuc)) {
                  _tmpRuc = null;
                } else {
                  _tmpRuc = _cursor.getString(_cursorIndexOfRuc);
                }
                final String _tmpAdviserName;
                if (_cursor.isNull(_cursorIndexOfAdviserName)) {
                  _tmpAdviserName = null;
                } else {
                  _tmpAdviserName = _cursor.getString(_cursorIndexOfAdviserName);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfTotal);
                }
                final UnitPrecision _tmpTotal = __converters.toUnitInventory(_tmp);
                final String _tmpPaymentTypeName;
                if (_cursor.isNull(_cursorIndexOfPaymentTypeName)) {
                  _tmpPaymentTypeName = null;
                } else {
                  _tmpPaymentTypeName = _cursor.getString(_cursorIndexOfPaymentTypeName);
                }
                final Integer _tmpPaymentTypeId;
                if (_cursor.isNull(_cursorIndexOfPaymentTypeId)) {
                  _tmpPaymentTypeId = null;
                } else {
                  _tmpPaymentTypeId = _cursor.getInt(_cursorIndexOfPaymentTypeId);
                }
                final String _tmpPaymentDate;
                if (_cursor.isNull(_cursorIndexOfPaymentDate)) {
                  _tmpPaymentDate = null;
                } else {
                  _tmpPaymentDate = _cursor.getString(_cursorIndexOfPaymentDate);
                }
                final String _tmpObservation;
                if (_cursor.isNull(_cursorIndexOfObservation)) {
                  _tmpObservation = null;
                } else {
                  _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
                }
                final Boolean _tmpIsFrequent;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsFrequent)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfIsFrequent);
                }
                if (_tmp_1 == null) {
                  _tmpIsFrequent = null;
                } else {
                  _tmpIsFrequent = _tmp_1 != 0;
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
                _tmpDbGarvoNexOrderCart = new DBGarvoNexOrderCart(_tmpId,_tmpUserId,_tmpVoucherTypeName,_tmpVoucherTypeId,_tmpCode,_tmpDateOfIssue,_tmpLegalName,_tmpRuc,_tmpAdviserName,_tmpTotal,_tmpPaymentTypeName,_tmpPaymentTypeId,_tmpPaymentDate,_tmpObservation,_tmpIsFrequent,_tmpCreatedAt,_tmpUpdatedAt);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              ArrayList<DBGarvoNexOrderProductWithInventoryV1> _tmpDbGarvoNexOrderProductList = null;
              if (_tmpKey_1 != null) {
                _tmpDbGarvoNexOrderProductList = _collectionDbGarvoNexOrderProductList.get(_tmpKey_1);
              } else {
                _tmpDbGarvoNexOrderProductList = new ArrayList<DBGarvoNexOrderProductWithInventoryV1>();
              }
              final DBGarvoNexOrderWithProductV1 _pojo = new DBGarvoNexOrderWithProductV1();
              _pojo.setDbGarvoNexOrderCart(_tmpDbGarvoNexOrderCart);
              _pojo.setDbDBGarvoNexOrderProductWithInventoryV1List(_tmpDbGarvoNexOrderProductList);
              _result = _pojo;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // This query is used once, so it is released here together with the cursor, unlike the
            // LiveData version, which releases it in finalize.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the id of one cart belonging to the user, or null when the user has none.
  @Override
  public Object getGarvoNexOrderCartIdPending(final String userId, Continuation<? super String> continuation) {
    // With LIMIT 1 and no ORDER BY, a user with several carts gets an id from one of them, and SQL
    // does not fix which one.
    final String _sql = "SELECT id FROM tb_notebook_purchase_order_cart WHERE user_id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is read once from the first row, so false skips any copy.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final String _result;
            if (_cursor.moveToFirst()) {
              final String _tmp;
              // The query selects a single column, so position 0 holds the id. A NULL id also
              // comes back as null.
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(0);
              }
              _result = _tmp;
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
    }, continuation);
  }

  // Loads one product line by id together with its inventory row, using the same nested inventory
  // fetch as the cart reads, and returns null when no line has that id.
  @Override
  public Object getOrderProductPurchaseCartById(final String id,
      Continuation<? super DBGarvoNexOrderProductWithInventoryV1> continuation) {
    final String _sql = "SELECT * FROM tb_notebook_purchase_order_product_cart WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DBGarvoNexOrderProductWithInventoryV1>() {
      @Override
      public DBGarvoNexOrderProductWithInventoryV1 call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfBuyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_price_json");
            final int _cursorIndexOfInventoryProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_product_id");
            final int _cursorIndexOfOrderCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_cart_id");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_json");
            final int _cursorIndexOfUnitProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_product_json");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category_json");
            final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_price_json");
            final int _cursorIndexOfIsSaveInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "is_save_inventory");
            // Collects the inventory ids referenced by the matching rows; with LIMIT 1, that is at
            // most one id.
            final ArrayMap<String, DBGarvoNexInventoryProductCart> _collectionDbGarvoNexInventoryProduct = new ArrayMap<String, DBGarvoNexInventoryProductCart>(0);
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfInventoryProductId);
              }
              if (_tmpKey != null) {
                // The null placeholder is replaced by the fetched inventory row, or stays null if
                // no such row exists.
                _collectionDbGarvoNexInventoryProduct.put(_tmpKey, null);
              }
            }
            // Moves the cursor back to before the first row, so moveToFirst can read the product
            // line after the inventory fetch.
            _cursor.moveToPosition(-1);
            __fetchRelationshiptbGarvoNexInventoryProductCartAspeQuadetoGestionaDataLocalDtoPurchaseCartDBGarvoNexInventoryProductCart(_collectionDbGarvoNexInventoryProduct);
            final DBGarvoNexOrderProductWithInventoryV1 _result;
            // If no product line matched, the result is null. Otherwise it holds the line and its
            // inventory row, which may itself be null.
            if (_cursor.moveToFirst()) {
              final DBGarvoNexOrderProductCart _tmpDbGarvoNexOrderProductCart;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfBuyPrice) && _cursor.isNull(_cursorIndexOfInventoryProductId) && _cursor.isNull(_cursorIndexOfOrderCartId) && _cursor.isNull(_cursorIndexOfBrand) && _cursor.isNull(_cursorIndexOfUnitProduct) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfSalePrice) && _cursor.isNull(_cursorIndexOfIsSaveInventory)) {
                _tmpDbGarvoNexOrderProductCart = null;
              } else {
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
                final Double _tmpQuantity;
                if (_cursor.isNull(_cursorIndexOfQuantity)) {
                  _tmpQuantity = null;
                } else {
                  _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfBuyPrice)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfBuyPrice);
                }
                final UnitPrecision _tmpBuyPrice = __converters.toUnitInventory(_tmp);
                final String _tmpInventoryProductId;
                if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
                  _tmpInventoryProductId = null;
                } else {
                  _tmpInventoryProductId = _cursor.getString(_cursorIndexOfInventoryProductId);
                }
                final String _tmpOrderCartId;
                if (_cursor.isNull(_cursorIndexOfOrderCartId)) {
                  _tmpOrderCartId = null;
                } else {
                  _tmpOrderCartId = _cursor.getString(_cursorIndexOfOrderCartId);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfBrand);
                }
                final UnitInformation _tmpBrand = __converters.toUnitInformation(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUnitProduct)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfUnitProduct);
                }
                final UnitProduct _tmpUnitProduct = __converters.toUnitProduct(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfCategory);
                }
                final Category _tmpCategory = __converters.toCategory(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSalePrice)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfSalePrice);
                }
                final UnitPrecision _tmpSalePrice = __converters.toUnitInventory(_tmp_4);
                final Boolean _tmpIsSaveInventory;
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfIsSaveInventory)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getInt(_cursorIndexOfIsSaveInventory);
                }
                if (_tmp_5 == null) {
                  _tmpIsSaveInventory = null;
                } else {
                  _tmpIsSaveInventory = _tmp_5 != 0;
                }
                _tmpDbGarvoNexOrderProductCart = new DBGarvoNexOrderProductCart(_tmpId,_tmpName,_tmpQuantity,_tmpBuyPrice,_tmpInventoryProductId,_tmpOrderCartId,_tmpBrand,_tmpUnitProduct,_tmpCategory,_tmpSalePrice,_tmpIsSaveInventory);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfInventoryProductId);
              }
              // A line with no inventory_product_id, or one whose inventory row is missing, keeps
              // a null inventory part.
              DBGarvoNexInventoryProductCart _tmpDbGarvoNexInventoryProductCart = null;
              if (_tmpKey_1 != null) {
                _tmpDbGarvoNexInventoryProductCart = _collectionDbGarvoNexInventoryProduct.get(_tmpKey_1);
              }
              final DBGarvoNexOrderProductWithInventoryV1 _pojo = new DBGarvoNexOrderProductWithInventoryV1();
              _pojo.setDbGarvoNexOrderProductCart(_tmpDbGarvoNexOrderProductCart);
              _pojo.setDbGarvoNexInventoryProductCart(_tmpDbGarvoNexInventoryProductCart);
              _result = _pojo;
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
    }, continuation);
  }

  // Suspend update of one inventory row, matched by id, inside a transaction.
  @Override
  public Object updateInventoryProduct(
      final DBGarvoNexInventoryProductCart dbGarvoNexInventoryProductCart,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE through the adapter and returns a count of changed rows, which
          // this method discards, so a missing row is not reported to the caller.
          __updateAdapterOfDBGarvoNexInventoryProductCart.handle(dbGarvoNexInventoryProductCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend update of one cart row by id. Every column is rewritten from the entity, including
  // timestamps and nulls.
  @Override
  public Object updateGarvoNexOrderCart(final DBGarvoNexOrderCart dbGarvoNexOrderCart,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDBGarvoNexOrderCart.handle(dbGarvoNexOrderCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend update of one product line by id. This can move a line to another cart by changing its
  // orderCartId.
  @Override
  public Object updateOrderProductCart(final DBGarvoNexOrderProductCart dbGarvoNexOrderProductCart,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDBGarvoNexOrderProductCart.handle(dbGarvoNexOrderProductCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Bodies of CartSubmitAction variants 2 and 3: the interface's default add transactions.
   */
  public static Object runAddGarvoNexOrderCartTransaction(final GarvoNexOrderCartDao_Impl dao,
      final GarvoNexOrderCart cart, final Continuation<? super Unit> transactionContinuation) {
    // Static entry point that runs the interface's default cart-add body with the given DAO and
    // continuation. It does not open a transaction itself, so callers supply the transaction
    // context.
    return GarvoNexOrderCartDao.DefaultImpls.addGarvoNexOrderCartTransaction(dao, cart, transactionContinuation);
  }

  // Static counterpart for the product-line add body. The continuation passed in decides which
  // transaction the DAO calls inside it join.
  public static Object runAddOrderProductPurchaseCartTransaction(final GarvoNexOrderCartDao_Impl dao,
      final OrderProductPurchaseCart cart, final Continuation<? super Unit> transactionContinuation) {
    return GarvoNexOrderCartDao.DefaultImpls.addOrderProductPurchaseCartTransaction(dao, cart, transactionContinuation);
  }

  // Returns an empty list because the Converters instance is created directly in this class, so
  // there is no converter Room needs to supply from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }


  // The static forms of the relation fetches above that GarvoNexOrderCartCallback calls.
  static Unit runFetchInventoryProductRelation(GarvoNexOrderCartDao_Impl dao, ArrayMap map) {
    // Wraps the private inventory fetch so it can be called statically and return Unit as a Kotlin
    // function. The map is used as both input and output, exactly as in the private method.
    dao.__fetchRelationshiptbGarvoNexInventoryProductCartAspeQuadetoGestionaDataLocalDtoPurchaseCartDBGarvoNexInventoryProductCart(map);
    return Unit.INSTANCE;
  }

  // Static wrapper for the product-line fetch. The map must hold a list per cart id, and those
  // lists are filled in place.
  static Unit runFetchOrderProductRelation(GarvoNexOrderCartDao_Impl dao, ArrayMap map) {
    dao.__fetchRelationshiptbGarvoNexOrderProductCartAspeQuadetoGestionaDataLocalSupportNotebookCartPurchaseDBGarvoNexOrderProductWithInventoryV1(map);
    return Unit.INSTANCE;
  }
}
