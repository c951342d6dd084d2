/*
 * Stores order carts, their product lines, the inventory products those lines point to, and local
 * payments in four SQLite tables through Room, and reads carts back as nested objects. Writes go
 * through insert adapters that replace on conflict, update adapters matched on id, and reusable
 * single statements, each wrapped in its own transaction and run as a suspend call. Reads select
 * cart rows, collect their ids, then run batched IN queries to attach each cart's payment and
 * product lines, and each line's inventory row. The multi-step cart operations only open a
 * transaction and hand the work to the bodies in ValvoBexOrderCartDao.DefaultImpls.
 */
package pe.quadeto.gestiona.data.local.dao;

import androidx.collection.ArrayMap;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import androidx.room.RoomDatabaseKt;

import pe.quadeto.gestiona.common.model.Category;
import pe.quadeto.gestiona.common.model.Client;
import pe.quadeto.gestiona.common.model.LocalPayment;
import pe.quadeto.gestiona.common.model.NotebookStep;
import pe.quadeto.gestiona.common.model.OrderProductCart;
import pe.quadeto.gestiona.common.model.Quotation;
import pe.quadeto.gestiona.common.model.RegisterOrderCart;
import pe.quadeto.gestiona.common.model.Tax;
import pe.quadeto.gestiona.common.model.UnitInformation;
import pe.quadeto.gestiona.common.model.UnitPrecision;
import pe.quadeto.gestiona.common.model.UnitProduct;
import pe.quadeto.gestiona.common.model.WayToPay;
import pe.quadeto.gestiona.data.local.dto.registerCart.DBRegisterInventoryProductCart;
import pe.quadeto.gestiona.data.local.dto.registerCart.DBRegisterLocalPaymentCart;
import pe.quadeto.gestiona.data.local.dto.registerCart.DBRegisterOrderCart;
import pe.quadeto.gestiona.data.local.dto.registerCart.DBRegisterOrderProductCart;
import pe.quadeto.gestiona.data.local.support.Converters;
import pe.quadeto.gestiona.data.local.support.notebookCart.register.DBRegisterOrderProductWithInventoryV1;
import pe.quadeto.gestiona.data.local.support.notebookCart.register.DBRegisterOrderWithProductAndLocalPaymentV1;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.util.StringUtil;
import androidx.room.util.RelationUtil;

/**
 * The unchecked warnings silenced here come from the raw ArrayMap and Iterator uses in the
 * relation fetches and their wrappers. Every field is final and set once, either inline or in the
 * constructor, so the adapters and statements built there are the only ones this instance ever
 * uses.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ValvoBexOrderCartDao_Impl implements ValvoBexOrderCartDao {
  // Every adapter, shared statement and query in this class is tied to this database instance, and
  // every transaction the class opens is begun and ended on it.
  private final RoomDatabase __db;

  // Writes a whole cart row. Because the statement is INSERT OR REPLACE, a row whose key already
  // exists is removed and the new values take its place, so calling add twice with the same id
  // leaves one row holding the second call's values instead of failing.
  private final EntityInsertionAdapter<DBRegisterOrderCart> __insertionAdapterOfDBRegisterOrderCart;

  // Writes one local payment row, replacing any row with the same key; order_cart_id is the column
  // the payment fetch later uses to attach the payment to its cart.
  private final EntityInsertionAdapter<DBRegisterLocalPaymentCart> __insertionAdapterOfDBRegisterLocalPaymentCart;

  // Writes product lines; order_cart_id ties a line to its cart, and inventory_product_id names
  // the inventory row attached to the line when lines are read back.
  private final EntityInsertionAdapter<DBRegisterOrderProductCart> __insertionAdapterOfDBRegisterOrderProductCart;

  // Writes inventory product rows, also replacing on conflict; product-line reads look these rows
  // up by id.
  private final EntityInsertionAdapter<DBRegisterInventoryProductCart> __insertionAdapterOfDBRegisterInventoryProductCart;

  // Updates a cart row matched on id; if no row has that id, nothing changes and no error is
  // raised.
  private final EntityDeletionOrUpdateAdapter<DBRegisterOrderCart> __updateAdapterOfDBRegisterOrderCart;

  // Updates an inventory row matched on id; an id missing from the table changes nothing.
  private final EntityDeletionOrUpdateAdapter<DBRegisterInventoryProductCart> __updateAdapterOfDBRegisterInventoryProductCart;

  // Updates a product line matched on id; an id missing from the table changes nothing.
  private final EntityDeletionOrUpdateAdapter<DBRegisterOrderProductCart> __updateAdapterOfDBRegisterOrderProductCart;

  // Sets the stock-alert flag on one product line, found by the line's own id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAlertStockByOrderProductCartId;

  // Sets the stock-alert flag on every product line that points at one inventory product, whatever
  // cart each line belongs to.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAlertStockByInventoryProductId;

  // Deletes one inventory row by id; this statement touches only the inventory table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteInventoryProductById;

  // Deletes every payment of one cart, matched on order_cart_id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalPaymentsByFK;

  // Deletes one product line by its id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderProductCartById;

  // Deletes a cart only when both its id and its user_id match the arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRegisterOrderCartById;

  // Deletes every cart of one type that belongs to one user.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRegisterOrderCartByCartType;

  // Deletes every cart row of every user; there is no WHERE clause.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRegisterOrderCarts;

  // One converter instance serves every bind and every read in this class. It turns the
  // object-valued fields into text for the *_json columns and back, and whatever text it returns
  // as null is stored as SQL NULL.
  private final Converters __converters = new Converters();

  // Only builds the adapter and statement objects; no SQL runs here. Each createQuery text is
  // compiled the first time its adapter or statement is acquired, so a mistake in one of these
  // strings surfaces only when that path is first used.
  public ValvoBexOrderCartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBRegisterOrderCart = new EntityInsertionAdapter<DBRegisterOrderCart>(__db) {
      @Override
      public String createQuery() {
        // The fifteen column names here, the fifteen placeholders and the bind positions 1 to 15
        // below must stay in the same order; adding a column means adding it to this list, to the
        // placeholders, and to bind at the matching index.
        return "INSERT OR REPLACE INTO `tb_register_order_cart` (`id`,`cart_type`,`user_id`,`company_id`,`store_id`,`created_at`,`updated_at`,`discount_json`,`igv_json`,`subtotal_json`,`total_json`,`notebook_step_json`,`client_json`,`quotation_json`,`init_local_payment_json`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable String goes through bindNull or bindString because the Android statement
      // rejects a Java null passed to bindString; the position number is the column's place in the
      // INSERT list above.
      @Override
      public void bind(SupportSQLiteStatement statement, DBRegisterOrderCart entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getCartType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCartType());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        if (entity.getCompanyId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCompanyId());
        }
        if (entity.getStoreId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStoreId());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUpdatedAt());
        }
        // Object fields are first turned into text and then bound, with the same null check on the
        // converter's result. discount, igv, subtotal and total all use fromUnitInventory, so all
        // four share one text format.
        final String _tmp = __converters.fromUnitInventory(entity.getDiscount());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        final String _tmp_1 = __converters.fromUnitInventory(entity.getIgv());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __converters.fromUnitInventory(entity.getSubtotal());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __converters.fromUnitInventory(entity.getTotal());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        // notebook step, client, quotation and the initial local payment each have their own
        // converter, so each of these columns has its own text format.
        final String _tmp_4 = __converters.fromNotebookStep(entity.getNotebookStep());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_4);
        }
        final String _tmp_5 = __converters.fromClient(entity.getClient());
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_5);
        }
        final String _tmp_6 = __converters.fromQuotation(entity.getQuotation());
        if (_tmp_6 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_6);
        }
        final String _tmp_7 = __converters.fromLocalPayment(entity.getInitLocalPayment());
        if (_tmp_7 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_7);
        }
      }
    };
    // Same shape as the cart adapter, over the seven payment columns; the id is the conflict key,
    // so re-adding a payment with an existing id replaces it.
    this.__insertionAdapterOfDBRegisterLocalPaymentCart = new EntityInsertionAdapter<DBRegisterLocalPaymentCart>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_register_payment_local_cart` (`id`,`date_milliseconds`,`amount_json`,`type_group`,`way_to_pay_json`,`observations`,`order_cart_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DBRegisterLocalPaymentCart entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // The date is a nullable Long bound as an integer. The payment fetch reads a NULL back as
        // a null Long, not as 0, so a missing date survives the round trip.
        if (entity.getDateMilliseconds() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDateMilliseconds());
        }
        // The amount goes through the same fromUnitInventory converter used for the cart's money
        // fields.
        final String _tmp = __converters.fromUnitInventory(entity.getAmount());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getTypeGroup() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTypeGroup());
        }
        final String _tmp_1 = __converters.fromWayToPay(entity.getWayToPay());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getObservations() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getObservations());
        }
        if (entity.getOrderCartId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getOrderCartId());
        }
      }
    };
    // Fifteen columns in the order listed; positions 14 and 15 carry the two link columns,
    // inventory_product_id and order_cart_id.
    this.__insertionAdapterOfDBRegisterOrderProductCart = new EntityInsertionAdapter<DBRegisterOrderProductCart>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_register_order_product_cart` (`id`,`created_at`,`updated_at`,`name`,`quantity`,`buy_price_json`,`sale_price_json`,`discount_json`,`igv_json`,`subtotal_json`,`total_json`,`is_has_stock_alert`,`tax_json`,`inventory_product_id`,`order_cart_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DBRegisterOrderProductCart entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUpdatedAt());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        // Quantity is a nullable Double: a missing value is stored as NULL rather than 0.0, and
        // the readers below keep it as null.
        if (entity.getQuantity() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getQuantity());
        }
        final String _tmp = __converters.fromUnitInventory(entity.getBuyPrice());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final String _tmp_1 = __converters.fromUnitInventory(entity.getSalePrice());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        final String _tmp_2 = __converters.fromUnitInventory(entity.getDiscount());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __converters.fromUnitInventory(entity.getIgv());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __converters.fromUnitInventory(entity.getSubtotal());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final String _tmp_5 = __converters.fromUnitInventory(entity.getTotal());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_5);
        }
        // The stock-alert flag is a primitive boolean, so there is no null case; it is stored as 1
        // or 0, and readers treat any non-zero value as true.
        final int _tmp_6 = entity.isHasStockAlert() ? 1 : 0;
        statement.bindLong(12, _tmp_6);
        // The tax object has its own converter, fromTax, and its own column.
        final String _tmp_7 = __converters.fromTax(entity.getTax());
        if (_tmp_7 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_7);
        }
        if (entity.getInventoryProductId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getInventoryProductId());
        }
        if (entity.getOrderCartId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getOrderCartId());
        }
      }
    };
    // Seventeen columns; the brand, both prices, the unit product, the gross-weight measurement
    // and the category are stored as converted text, the rest as plain values.
    this.__insertionAdapterOfDBRegisterInventoryProductCart = new EntityInsertionAdapter<DBRegisterInventoryProductCart>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_register_inventory_product_cart` (`id`,`brand_json`,`image`,`name`,`stock`,`stock_fake`,`stock_total`,`measurement`,`sunat_code`,`limit_of_stock`,`is_unlimited_stock`,`buy_price_json`,`sale_price_json`,`unit_product_json`,`gross_weight`,`gross_weight_measurement_json`,`category_json`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DBRegisterInventoryProductCart entity) {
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
        // stock, stock_fake, stock_total and, further down, limit_of_stock are primitive doubles
        // bound directly, so this path never writes NULL into them. Readers use getDouble without
        // a null check, which turns a NULL into 0.0.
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
        // is_unlimited_stock is stored as 1 or 0; readers treat 0 as false and anything else as
        // true.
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
        // gross_weight is kept as plain text, while its measurement, bound next, goes through a
        // converter.
        if (entity.getGrossWeight() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getGrossWeight());
        }
        // The gross-weight measurement uses the same fromUnitProduct converter as the unit product
        // column, so both columns share one text format.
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
    // The SET list rewrites every column, id included, and a 16th placeholder holds the id for the
    // WHERE clause. UPDATE OR ABORT makes a constraint failure throw, and since the callers mark
    // success only after handle returns, the surrounding transaction is then rolled back.
    this.__updateAdapterOfDBRegisterOrderCart = new EntityDeletionOrUpdateAdapter<DBRegisterOrderCart>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tb_register_order_cart` SET `id` = ?,`cart_type` = ?,`user_id` = ?,`company_id` = ?,`store_id` = ?,`created_at` = ?,`updated_at` = ?,`discount_json` = ?,`igv_json` = ?,`subtotal_json` = ?,`total_json` = ?,`notebook_step_json` = ?,`client_json` = ?,`quotation_json` = ?,`init_local_payment_json` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DBRegisterOrderCart entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getCartType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCartType());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        if (entity.getCompanyId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCompanyId());
        }
        if (entity.getStoreId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStoreId());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUpdatedAt());
        }
        final String _tmp = __converters.fromUnitInventory(entity.getDiscount());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        final String _tmp_1 = __converters.fromUnitInventory(entity.getIgv());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __converters.fromUnitInventory(entity.getSubtotal());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __converters.fromUnitInventory(entity.getTotal());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        final String _tmp_4 = __converters.fromNotebookStep(entity.getNotebookStep());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_4);
        }
        final String _tmp_5 = __converters.fromClient(entity.getClient());
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_5);
        }
        final String _tmp_6 = __converters.fromQuotation(entity.getQuotation());
        if (_tmp_6 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_6);
        }
        final String _tmp_7 = __converters.fromLocalPayment(entity.getInitLocalPayment());
        if (_tmp_7 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_7);
        }
        // The id is bound again for WHERE `id` = ?. Positions 1 and 16 take the same value, so the
        // SET clause never moves a row to a different key.
        if (entity.getId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getId());
        }
      }
    };
    // Same pattern for inventory rows: seventeen SET columns, then the id again at position 18 for
    // the WHERE clause.
    this.__updateAdapterOfDBRegisterInventoryProductCart = new EntityDeletionOrUpdateAdapter<DBRegisterInventoryProductCart>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tb_register_inventory_product_cart` SET `id` = ?,`brand_json` = ?,`image` = ?,`name` = ?,`stock` = ?,`stock_fake` = ?,`stock_total` = ?,`measurement` = ?,`sunat_code` = ?,`limit_of_stock` = ?,`is_unlimited_stock` = ?,`buy_price_json` = ?,`sale_price_json` = ?,`unit_product_json` = ?,`gross_weight` = ?,`gross_weight_measurement_json` = ?,`category_json` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DBRegisterInventoryProductCart entity) {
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
        // Position 18 is the WHERE id; any change to the column count must move this index with
        // it.
        if (entity.getId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getId());
        }
      }
    };
    // Same pattern for product lines: fifteen SET columns, then the id again at position 16.
    this.__updateAdapterOfDBRegisterOrderProductCart = new EntityDeletionOrUpdateAdapter<DBRegisterOrderProductCart>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tb_register_order_product_cart` SET `id` = ?,`created_at` = ?,`updated_at` = ?,`name` = ?,`quantity` = ?,`buy_price_json` = ?,`sale_price_json` = ?,`discount_json` = ?,`igv_json` = ?,`subtotal_json` = ?,`total_json` = ?,`is_has_stock_alert` = ?,`tax_json` = ?,`inventory_product_id` = ?,`order_cart_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DBRegisterOrderProductCart entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUpdatedAt());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getQuantity() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getQuantity());
        }
        final String _tmp = __converters.fromUnitInventory(entity.getBuyPrice());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final String _tmp_1 = __converters.fromUnitInventory(entity.getSalePrice());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        final String _tmp_2 = __converters.fromUnitInventory(entity.getDiscount());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __converters.fromUnitInventory(entity.getIgv());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __converters.fromUnitInventory(entity.getSubtotal());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final String _tmp_5 = __converters.fromUnitInventory(entity.getTotal());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_5);
        }
        final int _tmp_6 = entity.isHasStockAlert() ? 1 : 0;
        statement.bindLong(12, _tmp_6);
        final String _tmp_7 = __converters.fromTax(entity.getTax());
        if (_tmp_7 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_7);
        }
        if (entity.getInventoryProductId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getInventoryProductId());
        }
        if (entity.getOrderCartId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getOrderCartId());
        }
        // Position 16 is the WHERE id; it must follow the last SET column.
        if (entity.getId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getId());
        }
      }
    };
    // SharedSQLiteStatement keeps one compiled statement and hands it out through acquire and
    // release; every method below that uses one releases it in a finally block so the next call
    // can reuse it.
    this.__preparedStmtOfUpdateAlertStockByOrderProductCartId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tb_register_order_product_cart SET is_has_stock_alert=? WHERE id=?";
        return _query;
      }
    };
    // Matches on inventory_product_id, so one call may change many rows across carts; a product
    // line with a NULL inventory id is never matched, since id=NULL is never true.
    this.__preparedStmtOfUpdateAlertStockByInventoryProductId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tb_register_order_product_cart SET is_has_stock_alert=? WHERE inventory_product_id=?";
        return _query;
      }
    };
    // Product lines that point at a deleted inventory row stay in their table; when they are read
    // back, their inventory lookup finds nothing and the inventory part is null.
    this.__preparedStmtOfDeleteInventoryProductById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from tb_register_inventory_product_cart WHERE id=?";
        return _query;
      }
    };
    // One statement removes all payments of a cart at once; a cart with none simply deletes zero
    // rows.
    this.__preparedStmtOfDeleteLocalPaymentsByFK = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from tb_register_payment_local_cart WHERE order_cart_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOrderProductCartById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from tb_register_order_product_cart WHERE id=?";
        return _query;
      }
    };
    // Both conditions must hold, so this removes a cart only when the given user_id owns it; a
    // matching id under another user deletes nothing.
    this.__preparedStmtOfDeleteRegisterOrderCartById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_register_order_cart WHERE id=? and user_id=?";
        return _query;
      }
    };
    // Carts of the same type that belong to other users are left in place.
    this.__preparedStmtOfDeleteRegisterOrderCartByCartType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_register_order_cart WHERE cart_type=? and user_id=?";
        return _query;
      }
    };
    // Removes the cart rows of every user in one statement.
    this.__preparedStmtOfDeleteRegisterOrderCarts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from tb_register_order_cart";
        return _query;
      }
    };
  }

  // The writes themselves happen in the default body in ValvoBexOrderCartDao.DefaultImpls; this
  // method only runs that body inside RoomDatabaseKt.withTransaction, so its steps run in one
  // transaction. The lambda receives the continuation of the transaction block and passes it on
  // with the cart.
  @Override
  public Object addRegisterOrderCartTransactionV1(final RegisterOrderCart cart,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, continuation -> runAddRegisterOrderCartTransaction(cart, continuation), $completion);
  }

  // Inserts or replaces one cart row. CoroutinesRoom.execute with true runs the callable inside a
  // transaction on Room's executor and suspends the caller until it finishes; the Unit result only
  // signals completion.
  @Override
  public Object addRegisterOrderCartV1(final DBRegisterOrderCart dbRegisterOrderCart,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The order is begin, write, mark successful, end in finally. If insert throws, success is
        // never marked, endTransaction rolls the write back, and the exception reaches the caller
        // through the coroutine.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBRegisterOrderCart.insert(dbRegisterOrderCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same pattern for one payment row: inserted or replaced inside its own transaction, rolled back
  // if the insert throws.
  @Override
  public Object addLocalPayment(final DBRegisterLocalPaymentCart dbRegisterLocalPaymentCart,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBRegisterLocalPaymentCart.insert(dbRegisterLocalPaymentCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same pattern for one product line; it is the caller's job to set order_cart_id, since nothing
  // here checks that the cart exists.
  @Override
  public Object addOrderProductCart(final DBRegisterOrderProductCart dbRegisterOrderProductCart,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBRegisterOrderProductCart.insert(dbRegisterOrderProductCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same pattern for one inventory row, inserted or replaced on its key.
  @Override
  public Object addInventoryProduct(final DBRegisterInventoryProductCart dbRegisterInventoryProductCart,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBRegisterInventoryProductCart.insert(dbRegisterInventoryProductCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All lines go in through one acquired statement inside one transaction, so a failure on any
  // element rolls back the ones already written. An empty list writes nothing and still completes
  // normally.
  @Override
  public Object addListOrderProductCart(
      final List<DBRegisterOrderProductCart> dbListRegisterOrderProductCart,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBRegisterOrderProductCart.insert(dbListRegisterOrderProductCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the V1 update body from ValvoBexOrderCartDao.DefaultImpls inside one withTransaction
  // block, passing the cart through unchanged.
  @Override
  public Object updateRegisterOrderCartTransactionV1(final RegisterOrderCart cart,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, continuation -> runUpdateRegisterOrderCartTransactionV1(cart, continuation), $completion);
  }

  // handle returns the number of rows changed, which is dropped here; a cart id missing from the
  // table leaves it unchanged and the call still completes without error.
  @Override
  public Object updateRegisterOrderCartV1(final DBRegisterOrderCart dbRegisterOrderCart,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDBRegisterOrderCart.handle(dbRegisterOrderCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same pattern for an inventory row; an unknown id changes nothing and completes normally.
  @Override
  public Object updateInventoryProduct(
      final DBRegisterInventoryProductCart dbRegisterInventoryProductCart,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDBRegisterInventoryProductCart.handle(dbRegisterInventoryProductCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same pattern for one product line, matched on its id.
  @Override
  public Object updateOrderProductCart(final DBRegisterOrderProductCart dbOrderProductCart,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDBRegisterOrderProductCart.handle(dbOrderProductCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // V2 and V3 differ from V1 only in which DefaultImpls body they run; the transaction wrapping is
  // identical.
  @Override
  public Object updateRegisterOrderCartTransactionV2(final RegisterOrderCart cart,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, continuation -> runUpdateRegisterOrderCartTransactionV2(cart, continuation), $completion);
  }

  // Runs the V3 body from ValvoBexOrderCartDao.DefaultImpls inside one withTransaction block.
  @Override
  public Object updateRegisterOrderCartTransactionV3(final RegisterOrderCart cart,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, continuation -> runUpdateRegisterOrderCartTransactionV3(cart, continuation), $completion);
  }

  // Runs the default body for a newly created product line and its cart inside one transaction,
  // passing both objects through unchanged.
  @Override
  public Object updateOrderAfterCreateOrderProductTransactionV1(final RegisterOrderCart cart,
      final OrderProductCart orderProductCart, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db,
        continuation -> runUpdateOrderAfterCreateOrderProductTransaction(cart, orderProductCart, continuation),
        $completion);
  }

  // Same wrapping for the body that handles an updated product line together with its cart.
  @Override
  public Object updateOrderAfterUpdateOrderProductTransactionV1(final RegisterOrderCart cart,
      final OrderProductCart orderProductCart, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db,
        continuation -> runUpdateOrderAfterUpdateOrderProductTransaction(cart, orderProductCart, continuation),
        $completion);
  }

  // Same wrapping for the body that handles a removed product line; only the line's id is passed,
  // together with the cart.
  @Override
  public Object updateOrderAfterDeleteOrderProductTransactionV1(final RegisterOrderCart cart,
      final String orderProductId, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db,
        continuation -> runUpdateOrderAfterDeleteOrderProductTransaction(cart, orderProductId, continuation),
        $completion);
  }

  // Returns the number of rows deleted as an Integer, 0 when no inventory row has that id.
  @Override
  public Object deleteInventoryProductById(final String inventoryProductId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The argument is bound before the transaction starts. The statement stays acquired until
        // the outer finally releases it, after endTransaction, so it goes back for reuse even when
        // the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInventoryProductById.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and id=NULL is never true in SQL, so nothing is deleted and the
        // count is 0.
        if (inventoryProductId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, inventoryProductId);
        }
        try {
          __db.beginTransaction();
          try {
            final Integer _tmp = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _tmp;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteInventoryProductById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns how many payments were removed; 0 when the cart has none or orderCartId is null.
  @Override
  public Object deleteLocalPaymentsByFK(final String orderCartId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalPaymentsByFK.acquire();
        int _argIndex = 1;
        if (orderCartId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, orderCartId);
        }
        try {
          __db.beginTransaction();
          try {
            final Integer _tmp = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _tmp;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteLocalPaymentsByFK.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns 1 when the line existed and 0 otherwise, under the same acquire, transaction and
  // release order as the other deletes.
  @Override
  public Object deleteOrderProductCartById(final String orderProductCartId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderProductCartById.acquire();
        int _argIndex = 1;
        if (orderProductCartId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, orderProductCartId);
        }
        try {
          __db.beginTransaction();
          try {
            final Integer _tmp = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _tmp;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteOrderProductCartById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Positions 1 and 2 follow the order of the placeholders in `id=? and user_id=?`. A null for
  // either argument matches no row, so the count is 0.
  @Override
  public Object deleteRegisterOrderCartById(final String orderCartId, final String userId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRegisterOrderCartById.acquire();
        int _argIndex = 1;
        if (orderCartId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, orderCartId);
        }
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        try {
          __db.beginTransaction();
          try {
            final Integer _tmp = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _tmp;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteRegisterOrderCartById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns how many carts of that type the user had; the bind order follows `cart_type=? and
  // user_id=?`.
  @Override
  public Object deleteRegisterOrderCartByCartType(final String cartType, final String userId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRegisterOrderCartByCartType.acquire();
        int _argIndex = 1;
        if (cartType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cartType);
        }
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        try {
          __db.beginTransaction();
          try {
            final Integer _tmp = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _tmp;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteRegisterOrderCartByCartType.release(_stmt);
        }
      }
    }, $completion);
  }

  // No arguments to bind; the returned count is the number of cart rows that existed before the
  // delete.
  @Override
  public Object deleteRegisterOrderCarts(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRegisterOrderCarts.acquire();
        try {
          __db.beginTransaction();
          try {
            final Integer _tmp = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _tmp;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteRegisterOrderCarts.release(_stmt);
        }
      }
    }, $completion);
  }

  // The flag is bound as 1 or 0 at position 1 because it comes first in the SET clause, and the id
  // at position 2. The number of rows changed is ignored, so an unknown id completes without
  // error.
  @Override
  public Object updateAlertStockByOrderProductCartId(final String orderProductCartId,
      final boolean hasStockAlert, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlertStockByOrderProductCartId.acquire();
        int _argIndex = 1;
        final int _tmp = hasStockAlert ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (orderProductCartId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, orderProductCartId);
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
          __preparedStmtOfUpdateAlertStockByOrderProductCartId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same binding as the per-line update, but the WHERE clause is on inventory_product_id, so every
  // line referring to that product gets the same flag value.
  @Override
  public Object updateAlertStockByInventoryProductId(final String inventoryProductId,
      final boolean hasStockAlert, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlertStockByInventoryProductId.acquire();
        int _argIndex = 1;
        final int _tmp = hasStockAlert ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (inventoryProductId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, inventoryProductId);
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
          __preparedStmtOfUpdateAlertStockByInventoryProductId.release(_stmt);
        }
      }
    }, $completion);
  }

  // The query is bound once, here, and the callable below re-runs it each time any of the four
  // listed tables changes while the LiveData is observed, rebuilding the cart, its payment and its
  // lines from scratch. The emitted value is null when no cart has that id for that user.
  @Override
  public LiveData<DBRegisterOrderWithProductAndLocalPaymentV1> getDBRTRegisterOrderCartById(
      final String cartId, final String userId) {
    final String _sql = "SELECT * FROM tb_register_order_cart WHERE id=? and user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cartId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cartId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // All four tables are watched because the result draws on each of them: a change to a payment,
    // a product line or an inventory row re-emits the cart even when the cart row itself did not
    // change. The true argument makes each run happen inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tb_register_payment_local_cart",
        "tb_register_inventory_product_cart","tb_register_order_product_cart","tb_register_order_cart"}, true, new Callable<DBRegisterOrderWithProductAndLocalPaymentV1>() {
      @Override
      @Nullable
      public DBRegisterOrderWithProductAndLocalPaymentV1 call() throws Exception {
        // The cart query and the relation queries share this transaction, so they all see the same
        // state of the tables; success is marked only after the result is built, and the
        // transaction is ended in finally.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCartType = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_type");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_json");
            final int _cursorIndexOfIgv = CursorUtil.getColumnIndexOrThrow(_cursor, "igv_json");
            final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal_json");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_json");
            final int _cursorIndexOfNotebookStep = CursorUtil.getColumnIndexOrThrow(_cursor, "notebook_step_json");
            final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client_json");
            final int _cursorIndexOfQuotation = CursorUtil.getColumnIndexOrThrow(_cursor, "quotation_json");
            final int _cursorIndexOfInitLocalPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "init_local_payment_json");
            // Both maps are keyed by cart id. The payment map starts with null values for the
            // fetch to replace; the line map starts with an empty list per cart, so every cart
            // gets a list even when it has no lines.
            final ArrayMap<String, DBRegisterLocalPaymentCart> _collectionLocalPayment = new ArrayMap<String, DBRegisterLocalPaymentCart>(0);
            final ArrayMap<String, ArrayList<DBRegisterOrderProductWithInventoryV1>> _collectionOrderProductCartList = new ArrayMap<String, ArrayList<DBRegisterOrderProductWithInventoryV1>>(0);
            // First pass over the cart rows only gathers ids. A row whose id is NULL adds no key
            // and so takes part in no relation query.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                _collectionLocalPayment.put(_tmpKey, null);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                // The containsKey check keeps the first list for an id if the same id shows up in
                // more than one row, so lines are never split across two lists.
                if (!_collectionOrderProductCartList.containsKey(_tmpKey_1)) {
                  _collectionOrderProductCartList.put(_tmpKey_1, new ArrayList<DBRegisterOrderProductWithInventoryV1>());
                }
              }
            }
            // Moves the cursor back before the first row so the next step reads from the top
            // again.
            _cursor.moveToPosition(-1);
            // Fills the payment map, then the line map, each through one IN query over the
            // collected ids; the line fetch in turn runs its own query for the inventory rows of
            // those lines.
            __fetchRelationshiptbRegisterPaymentLocalCartAspeQuadetoGestionaDataLocalDtoRegisterCartDBRegisterLocalPaymentCart(_collectionLocalPayment);
            __fetchRelationshiptbRegisterOrderProductCartAspeQuadetoGestionaDataLocalSupportNotebookCartRegisterDBRegisterOrderProductWithInventoryV1(_collectionOrderProductCartList);
            final DBRegisterOrderWithProductAndLocalPaymentV1 _result;
            // Only the first row becomes the result; an empty cursor makes the result null.
            if (_cursor.moveToFirst()) {
              final DBRegisterOrderCart _tmpDbRegisterOrderCart;
              // If every column of the row is NULL the cart part is set to null instead of an
              // object full of nulls; a single non-NULL column is enough for the object to be
              // built.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCartType) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfIgv) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfNotebookStep) && _cursor.isNull(_cursorIndexOfClient) && _cursor.isNull(_cursorIndexOfQuotation) && _cursor.isNull(_cursorIndexOfInitLocalPayment))) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpCartType;
                if (_cursor.isNull(_cursorIndexOfCartType)) {
                  _tmpCartType = null;
                } else {
                  _tmpCartType = _cursor.getString(_cursorIndexOfCartType);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                  _tmpCompanyId = null;
                } else {
                  _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                }
                final String _tmpStoreId;
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                  _tmpStoreId = null;
                } else {
                  _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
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
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDiscount)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfDiscount);
                }
                final UnitPrecision _tmpDiscount;
                // The converter is called even when the column text is null, so what a missing
                // value turns into is decided by toUnitInventory, not here.
                _tmpDiscount = __converters.toUnitInventory(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIgv)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfIgv);
                }
                final UnitPrecision _tmpIgv;
                _tmpIgv = __converters.toUnitInventory(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSubtotal)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfSubtotal);
                }
                final UnitPrecision _tmpSubtotal;
                _tmpSubtotal = __converters.toUnitInventory(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfTotal);
                }
                final UnitPrecision _tmpTotal;
                _tmpTotal = __converters.toUnitInventory(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfNotebookStep)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfNotebookStep);
                }
                final NotebookStep _tmpNotebookStep;
                _tmpNotebookStep = __converters.toNotebookStep(_tmp_4);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfClient)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfClient);
                }
                final Client _tmpClient;
                _tmpClient = __converters.toClient(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfQuotation)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfQuotation);
                }
                final Quotation _tmpQuotation;
                _tmpQuotation = __converters.toQuotation(_tmp_6);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfInitLocalPayment)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfInitLocalPayment);
                }
                final LocalPayment _tmpInitLocalPayment;
                _tmpInitLocalPayment = __converters.toLocalPayment(_tmp_7);
                _tmpDbRegisterOrderCart = new DBRegisterOrderCart(_tmpId,_tmpCartType,_tmpUserId,_tmpCompanyId,_tmpStoreId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDiscount,_tmpIgv,_tmpSubtotal,_tmpTotal,_tmpNotebookStep,_tmpClient,_tmpQuotation,_tmpInitLocalPayment);
              } else  {
                _tmpDbRegisterOrderCart = null;
              }
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              }
              final DBRegisterLocalPaymentCart _tmpDbRegisterLocalPaymentCart;
              // A cart with no payment row keeps the null placeholder from the first pass, so the
              // payment part is null.
              if (_tmpKey_2 != null) {
                _tmpDbRegisterLocalPaymentCart = _collectionLocalPayment.get(_tmpKey_2);
              } else {
                _tmpDbRegisterLocalPaymentCart = null;
              }
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              }
              final ArrayList<DBRegisterOrderProductWithInventoryV1> _tmpDBRegisterOrderProductWithInventoryV1List;
              // Because the first pass added a list for every non-null id, this lookup returns a
              // list, empty for a cart with no lines; a NULL id gets a fresh empty list instead.
              if (_tmpKey_3 != null) {
                _tmpDBRegisterOrderProductWithInventoryV1List = _collectionOrderProductCartList.get(_tmpKey_3);
              } else {
                _tmpDBRegisterOrderProductWithInventoryV1List = new ArrayList<DBRegisterOrderProductWithInventoryV1>();
              }
              _result = new DBRegisterOrderWithProductAndLocalPaymentV1();
              _result.setDbRegisterOrderCart(_tmpDbRegisterOrderCart);
              _result.setDbRegisterLocalPaymentCart(_tmpDbRegisterLocalPaymentCart);
              _result.setDbDBRegisterOrderProductWithInventoryV1List(_tmpDBRegisterOrderProductWithInventoryV1List);
            } else {
              _result = null;
            }
            // Marking success lets endTransaction commit; since only SELECTs ran, the commit
            // changes no data.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound query object is reused by every re-run of call(), so it cannot be released after
      // a single run; it goes back to Room's pool only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same assembly as the LiveData form, but run once as a suspend call; the query object is
  // released in the inner finally once the cursor is closed, since it is not needed again.
  @Override
  public Object getRegisterOrderCartById(final String cartId, final String userId,
      final Continuation<? super DBRegisterOrderWithProductAndLocalPaymentV1> $completion) {
    final String _sql = "SELECT * FROM tb_register_order_cart WHERE id=? and user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cartId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cartId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The signal is handed to CoroutinesRoom.execute, which ties it to the calling coroutine's
    // cancellation.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DBRegisterOrderWithProductAndLocalPaymentV1>() {
      @Override
      @Nullable
      public DBRegisterOrderWithProductAndLocalPaymentV1 call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCartType = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_type");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_json");
            final int _cursorIndexOfIgv = CursorUtil.getColumnIndexOrThrow(_cursor, "igv_json");
            final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal_json");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_json");
            final int _cursorIndexOfNotebookStep = CursorUtil.getColumnIndexOrThrow(_cursor, "notebook_step_json");
            final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client_json");
            final int _cursorIndexOfQuotation = CursorUtil.getColumnIndexOrThrow(_cursor, "quotation_json");
            final int _cursorIndexOfInitLocalPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "init_local_payment_json");
            final ArrayMap<String, DBRegisterLocalPaymentCart> _collectionLocalPayment = new ArrayMap<String, DBRegisterLocalPaymentCart>(0);
            final ArrayMap<String, ArrayList<DBRegisterOrderProductWithInventoryV1>> _collectionOrderProductCartList = new ArrayMap<String, ArrayList<DBRegisterOrderProductWithInventoryV1>>(0);
            // First pass: collect the cart ids for the payment and line fetches, exactly as in the
            // LiveData form.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                _collectionLocalPayment.put(_tmpKey, null);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                if (!_collectionOrderProductCartList.containsKey(_tmpKey_1)) {
                  _collectionOrderProductCartList.put(_tmpKey_1, new ArrayList<DBRegisterOrderProductWithInventoryV1>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiptbRegisterPaymentLocalCartAspeQuadetoGestionaDataLocalDtoRegisterCartDBRegisterLocalPaymentCart(_collectionLocalPayment);
            __fetchRelationshiptbRegisterOrderProductCartAspeQuadetoGestionaDataLocalSupportNotebookCartRegisterDBRegisterOrderProductWithInventoryV1(_collectionOrderProductCartList);
            final DBRegisterOrderWithProductAndLocalPaymentV1 _result;
            // At most the first row is turned into the result; no row gives null.
            if (_cursor.moveToFirst()) {
              final DBRegisterOrderCart _tmpDbRegisterOrderCart;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCartType) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfIgv) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfNotebookStep) && _cursor.isNull(_cursorIndexOfClient) && _cursor.isNull(_cursorIndexOfQuotation) && _cursor.isNull(_cursorIndexOfInitLocalPayment))) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpCartType;
                if (_cursor.isNull(_cursorIndexOfCartType)) {
                  _tmpCartType = null;
                } else {
                  _tmpCartType = _cursor.getString(_cursorIndexOfCartType);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                  _tmpCompanyId = null;
                } else {
                  _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                }
                final String _tmpStoreId;
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                  _tmpStoreId = null;
                } else {
                  _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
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
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDiscount)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfDiscount);
                }
                final UnitPrecision _tmpDiscount;
                _tmpDiscount = __converters.toUnitInventory(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIgv)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfIgv);
                }
                final UnitPrecision _tmpIgv;
                _tmpIgv = __converters.toUnitInventory(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSubtotal)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfSubtotal);
                }
                final UnitPrecision _tmpSubtotal;
                _tmpSubtotal = __converters.toUnitInventory(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfTotal);
                }
                final UnitPrecision _tmpTotal;
                _tmpTotal = __converters.toUnitInventory(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfNotebookStep)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfNotebookStep);
                }
                final NotebookStep _tmpNotebookStep;
                _tmpNotebookStep = __converters.toNotebookStep(_tmp_4);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfClient)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfClient);
                }
                final Client _tmpClient;
                _tmpClient = __converters.toClient(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfQuotation)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfQuotation);
                }
                final Quotation _tmpQuotation;
                _tmpQuotation = __converters.toQuotation(_tmp_6);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfInitLocalPayment)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfInitLocalPayment);
                }
                final LocalPayment _tmpInitLocalPayment;
                _tmpInitLocalPayment = __converters.toLocalPayment(_tmp_7);
                _tmpDbRegisterOrderCart = new DBRegisterOrderCart(_tmpId,_tmpCartType,_tmpUserId,_tmpCompanyId,_tmpStoreId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDiscount,_tmpIgv,_tmpSubtotal,_tmpTotal,_tmpNotebookStep,_tmpClient,_tmpQuotation,_tmpInitLocalPayment);
              } else  {
                _tmpDbRegisterOrderCart = null;
              }
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              }
              final DBRegisterLocalPaymentCart _tmpDbRegisterLocalPaymentCart;
              if (_tmpKey_2 != null) {
                _tmpDbRegisterLocalPaymentCart = _collectionLocalPayment.get(_tmpKey_2);
              } else {
                _tmpDbRegisterLocalPaymentCart = null;
              }
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              }
              final ArrayList<DBRegisterOrderProductWithInventoryV1> _tmpDBRegisterOrderProductWithInventoryV1List;
              if (_tmpKey_3 != null) {
                _tmpDBRegisterOrderProductWithInventoryV1List = _collectionOrderProductCartList.get(_tmpKey_3);
              } else {
                _tmpDBRegisterOrderProductWithInventoryV1List = new ArrayList<DBRegisterOrderProductWithInventoryV1>();
              }
              _result = new DBRegisterOrderWithProductAndLocalPaymentV1();
              _result.setDbRegisterOrderCart(_tmpDbRegisterOrderCart);
              _result.setDbRegisterLocalPaymentCart(_tmpDbRegisterLocalPaymentCart);
              _result.setDbDBRegisterOrderProductWithInventoryV1List(_tmpDBRegisterOrderProductWithInventoryV1List);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // This query object runs once, so it returns to the pool right after the cursor closes
            // and before the transaction ends.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the most recently updated cart of one type for one user, company and store, with its
  // payment and lines, or null when none match.
  @Override
  public Object getRegisterOrderCartByCartTypeAndIds(final String userId, final String companyId,
      final String storeId, final String cartType,
      final Continuation<? super DBRegisterOrderWithProductAndLocalPaymentV1> $completion) {
    // ORDER BY updated_at DESC LIMIT 1 keeps the row with the greatest updated_at. The column is
    // text, so this is text order: the values match time order only when they share one
    // fixed-width format, since for example '10' sorts before '9'.
    final String _sql = "SELECT * FROM tb_register_order_cart WHERE user_id=? and company_id=? and store_id=? and cart_type=? ORDER BY updated_at DESC LIMIT 1";
    // Four arguments, bound in the order the placeholders appear: user, company, store, type; a
    // null in any of them matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    _argIndex = 3;
    if (storeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeId);
    }
    _argIndex = 4;
    if (cartType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cartType);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DBRegisterOrderWithProductAndLocalPaymentV1>() {
      @Override
      @Nullable
      public DBRegisterOrderWithProductAndLocalPaymentV1 call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCartType = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_type");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_json");
            final int _cursorIndexOfIgv = CursorUtil.getColumnIndexOrThrow(_cursor, "igv_json");
            final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal_json");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_json");
            final int _cursorIndexOfNotebookStep = CursorUtil.getColumnIndexOrThrow(_cursor, "notebook_step_json");
            final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client_json");
            final int _cursorIndexOfQuotation = CursorUtil.getColumnIndexOrThrow(_cursor, "quotation_json");
            final int _cursorIndexOfInitLocalPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "init_local_payment_json");
            final ArrayMap<String, DBRegisterLocalPaymentCart> _collectionLocalPayment = new ArrayMap<String, DBRegisterLocalPaymentCart>(0);
            final ArrayMap<String, ArrayList<DBRegisterOrderProductWithInventoryV1>> _collectionOrderProductCartList = new ArrayMap<String, ArrayList<DBRegisterOrderProductWithInventoryV1>>(0);
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                _collectionLocalPayment.put(_tmpKey, null);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                if (!_collectionOrderProductCartList.containsKey(_tmpKey_1)) {
                  _collectionOrderProductCartList.put(_tmpKey_1, new ArrayList<DBRegisterOrderProductWithInventoryV1>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiptbRegisterPaymentLocalCartAspeQuadetoGestionaDataLocalDtoRegisterCartDBRegisterLocalPaymentCart(_collectionLocalPayment);
            __fetchRelationshiptbRegisterOrderProductCartAspeQuadetoGestionaDataLocalSupportNotebookCartRegisterDBRegisterOrderProductWithInventoryV1(_collectionOrderProductCartList);
            final DBRegisterOrderWithProductAndLocalPaymentV1 _result;
            // With LIMIT 1 there is at most one row, so moveToFirst alone decides between a result
            // and null.
            if (_cursor.moveToFirst()) {
              final DBRegisterOrderCart _tmpDbRegisterOrderCart;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCartType) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfIgv) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfNotebookStep) && _cursor.isNull(_cursorIndexOfClient) && _cursor.isNull(_cursorIndexOfQuotation) && _cursor.isNull(_cursorIndexOfInitLocalPayment))) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpCartType;
                if (_cursor.isNull(_cursorIndexOfCartType)) {
                  _tmpCartType = null;
                } else {
                  _tmpCartType = _cursor.getString(_cursorIndexOfCartType);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                  _tmpCompanyId = null;
                } else {
                  _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                }
                final String _tmpStoreId;
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                  _tmpStoreId = null;
                } else {
                  _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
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
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDiscount)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfDiscount);
                }
                final UnitPrecision _tmpDiscount;
                _tmpDiscount = __converters.toUnitInventory(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIgv)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfIgv);
                }
                final UnitPrecision _tmpIgv;
                _tmpIgv = __converters.toUnitInventory(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSubtotal)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfSubtotal);
                }
                final UnitPrecision _tmpSubtotal;
                _tmpSubtotal = __converters.toUnitInventory(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfTotal);
                }
                final UnitPrecision _tmpTotal;
                _tmpTotal = __converters.toUnitInventory(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfNotebookStep)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfNotebookStep);
                }
                final NotebookStep _tmpNotebookStep;
                _tmpNotebookStep = __converters.toNotebookStep(_tmp_4);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfClient)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfClient);
                }
                final Client _tmpClient;
                _tmpClient = __converters.toClient(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfQuotation)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfQuotation);
                }
                final Quotation _tmpQuotation;
                _tmpQuotation = __converters.toQuotation(_tmp_6);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfInitLocalPayment)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfInitLocalPayment);
                }
                final LocalPayment _tmpInitLocalPayment;
                _tmpInitLocalPayment = __converters.toLocalPayment(_tmp_7);
                _tmpDbRegisterOrderCart = new DBRegisterOrderCart(_tmpId,_tmpCartType,_tmpUserId,_tmpCompanyId,_tmpStoreId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDiscount,_tmpIgv,_tmpSubtotal,_tmpTotal,_tmpNotebookStep,_tmpClient,_tmpQuotation,_tmpInitLocalPayment);
              } else  {
                _tmpDbRegisterOrderCart = null;
              }
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              }
              final DBRegisterLocalPaymentCart _tmpDbRegisterLocalPaymentCart;
              if (_tmpKey_2 != null) {
                _tmpDbRegisterLocalPaymentCart = _collectionLocalPayment.get(_tmpKey_2);
              } else {
                _tmpDbRegisterLocalPaymentCart = null;
              }
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              }
              final ArrayList<DBRegisterOrderProductWithInventoryV1> _tmpDBRegisterOrderProductWithInventoryV1List;
              if (_tmpKey_3 != null) {
                _tmpDBRegisterOrderProductWithInventoryV1List = _collectionOrderProductCartList.get(_tmpKey_3);
              } else {
                _tmpDBRegisterOrderProductWithInventoryV1List = new ArrayList<DBRegisterOrderProductWithInventoryV1>();
              }
              _result = new DBRegisterOrderWithProductAndLocalPaymentV1();
              _result.setDbRegisterOrderCart(_tmpDbRegisterOrderCart);
              _result.setDbRegisterLocalPaymentCart(_tmpDbRegisterLocalPaymentCart);
              _result.setDbDBRegisterOrderProductWithInventoryV1List(_tmpDBRegisterOrderProductWithInventoryV1List);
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

  // Reads every inventory row with no relations attached, so one plain query without a transaction
  // is enough; that is why both execute and DBUtil.query are given false.
  @Override
  public Object getListInventoryProduct(
      final Continuation<? super List<DBRegisterInventoryProductCart>> $completion) {
    final String _sql = "SELECT * FROM tb_register_inventory_product_cart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DBRegisterInventoryProductCart>>() {
      @Override
      @NonNull
      public List<DBRegisterInventoryProductCart> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          final int _cursorIndexOfUnitProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_product_json");
          final int _cursorIndexOfGrossWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "gross_weight");
          final int _cursorIndexOfGrossWeightMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "gross_weight_measurement_json");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category_json");
          // The list is sized from the row count up front; an empty table gives an empty list,
          // never null.
          final List<DBRegisterInventoryProductCart> _result = new ArrayList<DBRegisterInventoryProductCart>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DBRegisterInventoryProductCart _item;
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
            final UnitInformation _tmpBrand;
            _tmpBrand = __converters.toUnitInformation(_tmp);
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
            // Stock values are read without a null check; a NULL in these columns reads as 0.0.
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
            // is_unlimited_stock is read as an int; any non-zero value means true, and 0 or NULL
            // means false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlimitedStock);
            _tmpIsUnlimitedStock = _tmp_1 != 0;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBuyPrice)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBuyPrice);
            }
            final UnitPrecision _tmpBuyPrice;
            _tmpBuyPrice = __converters.toUnitInventory(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSalePrice)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSalePrice);
            }
            final UnitPrecision _tmpSalePrice;
            _tmpSalePrice = __converters.toUnitInventory(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUnitProduct)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUnitProduct);
            }
            final UnitProduct _tmpUnitProduct;
            _tmpUnitProduct = __converters.toUnitProduct(_tmp_4);
            final String _tmpGrossWeight;
            if (_cursor.isNull(_cursorIndexOfGrossWeight)) {
              _tmpGrossWeight = null;
            } else {
              _tmpGrossWeight = _cursor.getString(_cursorIndexOfGrossWeight);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGrossWeightMeasurement)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGrossWeightMeasurement);
            }
            final UnitProduct _tmpGrossWeightMeasurement;
            _tmpGrossWeightMeasurement = __converters.toUnitProduct(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCategory);
            }
            final Category _tmpCategory;
            _tmpCategory = __converters.toCategory(_tmp_6);
            // The constructor takes the seventeen values in column order; reordering fields in the
            // entity means reordering these arguments too.
            _item = new DBRegisterInventoryProductCart(_tmpId,_tmpBrand,_tmpImage,_tmpName,_tmpStock,_tmpStockFake,_tmpStockTotal,_tmpMeasurement,_tmpSunatCode,_tmpLimitOfStock,_tmpIsUnlimitedStock,_tmpBuyPrice,_tmpSalePrice,_tmpUnitProduct,_tmpGrossWeight,_tmpGrossWeightMeasurement,_tmpCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists every product line of every cart, each paired with its inventory row, inside a
  // transaction so the line query and the inventory query see the same data.
  @Override
  public Object getListOrderProductV1(
      final Continuation<? super List<DBRegisterOrderProductWithInventoryV1>> $completion) {
    final String _sql = "SELECT * FROM tb_register_order_product_cart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DBRegisterOrderProductWithInventoryV1>>() {
      @Override
      @NonNull
      public List<DBRegisterOrderProductWithInventoryV1> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfBuyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_price_json");
            final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_price_json");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_json");
            final int _cursorIndexOfIgv = CursorUtil.getColumnIndexOrThrow(_cursor, "igv_json");
            final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal_json");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_json");
            final int _cursorIndexOfIsHasStockAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "is_has_stock_alert");
            final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_json");
            final int _cursorIndexOfInventoryProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_product_id");
            final int _cursorIndexOfOrderCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_cart_id");
            // Keyed by inventory_product_id; values stay null until the inventory fetch fills
            // them.
            final ArrayMap<String, DBRegisterInventoryProductCart> _collectionDbRegisterInventoryProductCart = new ArrayMap<String, DBRegisterInventoryProductCart>(0);
            // Lines without an inventory id add no key, and several lines with the same id share
            // one key and so one inventory object.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfInventoryProductId);
              }
              if (_tmpKey != null) {
                _collectionDbRegisterInventoryProductCart.put(_tmpKey, null);
              }
            }
            // Reset before the inventory fetch, so the build loop below starts again at the first
            // line.
            _cursor.moveToPosition(-1);
            // One IN query for all collected inventory ids, split into batches by the fetch when
            // there are more than 999.
            __fetchRelationshiptbRegisterInventoryProductCartAspeQuadetoGestionaDataLocalDtoRegisterCartDBRegisterInventoryProductCart(_collectionDbRegisterInventoryProductCart);
            final List<DBRegisterOrderProductWithInventoryV1> _result = new ArrayList<DBRegisterOrderProductWithInventoryV1>(_cursor.getCount());
            // Second pass builds the output in cursor order, one item per product line row.
            while (_cursor.moveToNext()) {
              final DBRegisterOrderProductWithInventoryV1 _item;
              final DBRegisterOrderProductCart _tmpDbRegisterOrderProductCart;
              // The stock-alert flag counts toward the all-NULL test like any other column; the
              // line part is null only when all fifteen columns are NULL.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfBuyPrice) && _cursor.isNull(_cursorIndexOfSalePrice) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfIgv) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfIsHasStockAlert) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfInventoryProductId) && _cursor.isNull(_cursorIndexOfOrderCartId))) {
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
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                // Quantity stays a boxed Double, so a NULL column reads back as null, unlike the
                // primitive stock doubles of inventory rows.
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
                final UnitPrecision _tmpBuyPrice;
                _tmpBuyPrice = __converters.toUnitInventory(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSalePrice)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfSalePrice);
                }
                final UnitPrecision _tmpSalePrice;
                _tmpSalePrice = __converters.toUnitInventory(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDiscount)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfDiscount);
                }
                final UnitPrecision _tmpDiscount;
                _tmpDiscount = __converters.toUnitInventory(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIgv)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfIgv);
                }
                final UnitPrecision _tmpIgv;
                _tmpIgv = __converters.toUnitInventory(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSubtotal)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfSubtotal);
                }
                final UnitPrecision _tmpSubtotal;
                _tmpSubtotal = __converters.toUnitInventory(_tmp_4);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfTotal);
                }
                final UnitPrecision _tmpTotal;
                _tmpTotal = __converters.toUnitInventory(_tmp_5);
                final boolean _tmpIsHasStockAlert;
                final int _tmp_6;
                // A NULL flag reads as 0 and so becomes false.
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsHasStockAlert);
                _tmpIsHasStockAlert = _tmp_6 != 0;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfTax)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfTax);
                }
                final Tax _tmpTax;
                _tmpTax = __converters.toTax(_tmp_7);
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
                _tmpDbRegisterOrderProductCart = new DBRegisterOrderProductCart(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpName,_tmpQuantity,_tmpBuyPrice,_tmpSalePrice,_tmpDiscount,_tmpIgv,_tmpSubtotal,_tmpTotal,_tmpIsHasStockAlert,_tmpTax,_tmpInventoryProductId,_tmpOrderCartId);
              } else  {
                _tmpDbRegisterOrderProductCart = null;
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfInventoryProductId);
              }
              final DBRegisterInventoryProductCart _tmpDbRegisterInventoryProductCart;
              // An inventory id with no matching row keeps its null placeholder, so the item's
              // inventory part is null; a NULL id gives null too.
              if (_tmpKey_1 != null) {
                _tmpDbRegisterInventoryProductCart = _collectionDbRegisterInventoryProductCart.get(_tmpKey_1);
              } else {
                _tmpDbRegisterInventoryProductCart = null;
              }
              _item = new DBRegisterOrderProductWithInventoryV1();
              _item.setDbRegisterOrderProductCart(_tmpDbRegisterOrderProductCart);
              _item.setDbRegisterInventoryProductCart(_tmpDbRegisterInventoryProductCart);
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

  // Lists every cart of one user in one company and store, each with its payment and lines, in the
  // order SQLite returns them; the list is empty when there are none.
  @Override
  public Object getListRegisterOrderCartByCompanyAndStore(final String userId,
      final String companyId, final String storeId,
      final Continuation<? super List<DBRegisterOrderWithProductAndLocalPaymentV1>> $completion) {
    final String _sql = "SELECT * FROM tb_register_order_cart WHERE user_id=? and company_id=? and store_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    _argIndex = 3;
    if (storeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DBRegisterOrderWithProductAndLocalPaymentV1>>() {
      @Override
      @NonNull
      public List<DBRegisterOrderWithProductAndLocalPaymentV1> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCartType = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_type");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_json");
            final int _cursorIndexOfIgv = CursorUtil.getColumnIndexOrThrow(_cursor, "igv_json");
            final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal_json");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_json");
            final int _cursorIndexOfNotebookStep = CursorUtil.getColumnIndexOrThrow(_cursor, "notebook_step_json");
            final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client_json");
            final int _cursorIndexOfQuotation = CursorUtil.getColumnIndexOrThrow(_cursor, "quotation_json");
            final int _cursorIndexOfInitLocalPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "init_local_payment_json");
            final ArrayMap<String, DBRegisterLocalPaymentCart> _collectionLocalPayment = new ArrayMap<String, DBRegisterLocalPaymentCart>(0);
            final ArrayMap<String, ArrayList<DBRegisterOrderProductWithInventoryV1>> _collectionOrderProductCartList = new ArrayMap<String, ArrayList<DBRegisterOrderProductWithInventoryV1>>(0);
            // First pass gathers every cart id for the two relation fetches before any result is
            // built.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                _collectionLocalPayment.put(_tmpKey, null);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                if (!_collectionOrderProductCartList.containsKey(_tmpKey_1)) {
                  _collectionOrderProductCartList.put(_tmpKey_1, new ArrayList<DBRegisterOrderProductWithInventoryV1>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiptbRegisterPaymentLocalCartAspeQuadetoGestionaDataLocalDtoRegisterCartDBRegisterLocalPaymentCart(_collectionLocalPayment);
            __fetchRelationshiptbRegisterOrderProductCartAspeQuadetoGestionaDataLocalSupportNotebookCartRegisterDBRegisterOrderProductWithInventoryV1(_collectionOrderProductCartList);
            // Sized from the row count; each cart row adds exactly one item, even when its cart
            // part ends up null.
            final List<DBRegisterOrderWithProductAndLocalPaymentV1> _result = new ArrayList<DBRegisterOrderWithProductAndLocalPaymentV1>(_cursor.getCount());
            // Second pass over the same rows after the reset, now with both maps filled.
            while (_cursor.moveToNext()) {
              final DBRegisterOrderWithProductAndLocalPaymentV1 _item;
              final DBRegisterOrderCart _tmpDbRegisterOrderCart;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCartType) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfIgv) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfNotebookStep) && _cursor.isNull(_cursorIndexOfClient) && _cursor.isNull(_cursorIndexOfQuotation) && _cursor.isNull(_cursorIndexOfInitLocalPayment))) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpCartType;
                if (_cursor.isNull(_cursorIndexOfCartType)) {
                  _tmpCartType = null;
                } else {
                  _tmpCartType = _cursor.getString(_cursorIndexOfCartType);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                  _tmpCompanyId = null;
                } else {
                  _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                }
                final String _tmpStoreId;
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                  _tmpStoreId = null;
                } else {
                  _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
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
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDiscount)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfDiscount);
                }
                final UnitPrecision _tmpDiscount;
                _tmpDiscount = __converters.toUnitInventory(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIgv)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfIgv);
                }
                final UnitPrecision _tmpIgv;
                _tmpIgv = __converters.toUnitInventory(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSubtotal)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfSubtotal);
                }
                final UnitPrecision _tmpSubtotal;
                _tmpSubtotal = __converters.toUnitInventory(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfTotal);
                }
                final UnitPrecision _tmpTotal;
                _tmpTotal = __converters.toUnitInventory(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfNotebookStep)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfNotebookStep);
                }
                final NotebookStep _tmpNotebookStep;
                _tmpNotebookStep = __converters.toNotebookStep(_tmp_4);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfClient)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfClient);
                }
                final Client _tmpClient;
                _tmpClient = __converters.toClient(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfQuotation)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfQuotation);
                }
                final Quotation _tmpQuotation;
                _tmpQuotation = __converters.toQuotation(_tmp_6);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfInitLocalPayment)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfInitLocalPayment);
                }
                final LocalPayment _tmpInitLocalPayment;
                _tmpInitLocalPayment = __converters.toLocalPayment(_tmp_7);
                _tmpDbRegisterOrderCart = new DBRegisterOrderCart(_tmpId,_tmpCartType,_tmpUserId,_tmpCompanyId,_tmpStoreId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDiscount,_tmpIgv,_tmpSubtotal,_tmpTotal,_tmpNotebookStep,_tmpClient,_tmpQuotation,_tmpInitLocalPayment);
              } else  {
                _tmpDbRegisterOrderCart = null;
              }
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              }
              final DBRegisterLocalPaymentCart _tmpDbRegisterLocalPaymentCart;
              if (_tmpKey_2 != null) {
                _tmpDbRegisterLocalPaymentCart = _collectionLocalPayment.get(_tmpKey_2);
              } else {
                _tmpDbRegisterLocalPaymentCart = null;
              }
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              }
              final ArrayList<DBRegisterOrderProductWithInventoryV1> _tmpDBRegisterOrderProductWithInventoryV1List;
              if (_tmpKey_3 != null) {
                _tmpDBRegisterOrderProductWithInventoryV1List = _collectionOrderProductCartList.get(_tmpKey_3);
              } else {
                // A cart whose id is NULL still appears in the list, with no payment and an empty
                // line list.
                _tmpDBRegisterOrderProductWithInventoryV1List = new ArrayList<DBRegisterOrderProductWithInventoryV1>();
              }
              _item = new DBRegisterOrderWithProductAndLocalPaymentV1();
              _item.setDbRegisterOrderCart(_tmpDbRegisterOrderCart);
              _item.setDbRegisterLocalPaymentCart(_tmpDbRegisterLocalPaymentCart);
              _item.setDbDBRegisterOrderProductWithInventoryV1List(_tmpDBRegisterOrderProductWithInventoryV1List);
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

  // Fills a map of inventory id to inventory row in place. The caller puts each wanted id in with
  // a null value; afterwards, ids found in the table map to a built row and the rest stay null.
  private void __fetchRelationshiptbRegisterInventoryProductCartAspeQuadetoGestionaDataLocalDtoRegisterCartDBRegisterInventoryProductCart(
      @NonNull final ArrayMap<String, DBRegisterInventoryProductCart> _map) {
    // keySet is a live view of the map. It is only read here, and the later puts go to keys
    // already present, which leaves the key set unchanged.
    final Set<String> keySet = _map.keySet();
    final Set<String> keyMap = keySet;
    // An empty map means no query at all, so callers need not check first.
    if (keyMap.isEmpty()) {
      return;
    }
    // When _map.r_3 is above 999, no IN list is built here. The map goes to RelationUtil.recursiveFetchArrayMap with a
    // callback that comes back into this same method through runFetchInventoryProductRelation, and
    // this call returns without running a query of its own.
    if (_map.size() > 999) {
      // For example, 2500 keys would go in batches of 999, 999 and 502, each queried by this same
      // method on its way back in. false says the values are single objects, so the rows found for
      // each batch are copied back into _map.
      RelationUtil.recursiveFetchArrayMap(_map, false, map -> runFetchInventoryProductRelation(map));
      return;
    }
    // The columns are named in a fixed order because the reads below use hard-coded positions 0 to
    // 16 instead of looking them up.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`brand_json`,`image`,`name`,`stock`,`stock_fake`,`stock_total`,`measurement`,`sunat_code`,`limit_of_stock`,`is_unlimited_stock`,`buy_price_json`,`sale_price_json`,`unit_product_json`,`gross_weight`,`gross_weight_measurement_json`,`category_json` FROM `tb_register_inventory_product_cart` WHERE `id` IN (");
    // _inputSize sets both the text appended by StringUtil.appendPlaceholders and _argCount. The loop below binds one
    // argument per key from keySet, so the two counts must agree or binding will not match the
    // declared arguments.
    final int _inputSize = keyMap.size();
    // With 3 keys this appends ?,?,? so the finished text ends in IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order, starting at position 1; a null key would
    // bind NULL and match no row.
    Iterator iterator = keySet.iterator();
    while (iterator.hasNext()) {
      final String _item = (String) iterator.next();
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This relation reads its cursor in one pass, unlike the product-line fetch, which walks its
    // cursor twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds where id sits in the result; -1 means the column is absent, and the method returns,
      // leaving every value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the SELECT list above; if that list changes, they must change with
      // it.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfBrand = 1;
      final int _cursorIndexOfImage = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfStock = 4;
      final int _cursorIndexOfStockFake = 5;
      final int _cursorIndexOfStockTotal = 6;
      final int _cursorIndexOfMeasurement = 7;
      final int _cursorIndexOfSunatCode = 8;
      final int _cursorIndexOfLimitOfStock = 9;
      final int _cursorIndexOfIsUnlimitedStock = 10;
      final int _cursorIndexOfBuyPrice = 11;
      final int _cursorIndexOfSalePrice = 12;
      final int _cursorIndexOfUnitProduct = 13;
      final int _cursorIndexOfGrossWeight = 14;
      final int _cursorIndexOfGrossWeightMeasurement = 15;
      final int _cursorIndexOfCategory = 16;
      while (_cursor.moveToNext()) {
        final String _key;
        if (_cursor.isNull(_itemKeyIndex)) {
          _key = null;
        } else {
          _key = _cursor.getString(_itemKeyIndex);
        }
        if (_key != null) {
          // Only ids the caller asked for are stored; the containsKey check stops a returned row
          // from adding a key the caller never put in.
          if (_map.containsKey(_key)) {
            final DBRegisterInventoryProductCart _item_1;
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
            final UnitInformation _tmpBrand;
            _tmpBrand = __converters.toUnitInformation(_tmp);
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
            final UnitPrecision _tmpBuyPrice;
            _tmpBuyPrice = __converters.toUnitInventory(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSalePrice)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSalePrice);
            }
            final UnitPrecision _tmpSalePrice;
            _tmpSalePrice = __converters.toUnitInventory(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUnitProduct)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUnitProduct);
            }
            final UnitProduct _tmpUnitProduct;
            _tmpUnitProduct = __converters.toUnitProduct(_tmp_4);
            final String _tmpGrossWeight;
            if (_cursor.isNull(_cursorIndexOfGrossWeight)) {
              _tmpGrossWeight = null;
            } else {
              _tmpGrossWeight = _cursor.getString(_cursorIndexOfGrossWeight);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGrossWeightMeasurement)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGrossWeightMeasurement);
            }
            final UnitProduct _tmpGrossWeightMeasurement;
            _tmpGrossWeightMeasurement = __converters.toUnitProduct(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCategory);
            }
            final Category _tmpCategory;
            _tmpCategory = __converters.toCategory(_tmp_6);
            _item_1 = new DBRegisterInventoryProductCart(_tmpId,_tmpBrand,_tmpImage,_tmpName,_tmpStock,_tmpStockFake,_tmpStockTotal,_tmpMeasurement,_tmpSunatCode,_tmpLimitOfStock,_tmpIsUnlimitedStock,_tmpBuyPrice,_tmpSalePrice,_tmpUnitProduct,_tmpGrossWeight,_tmpGrossWeightMeasurement,_tmpCategory);
            // Replaces the null placeholder with the built row; if the same id came back twice,
            // the later row would be the one kept.
            _map.put(_key, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills, in place, a map of cart id to a list of that cart's product lines, each paired with its
  // inventory row. The caller gives each wanted cart id an empty list; this adds one item per
  // matching line and leaves the list empty for carts with none.
  private void __fetchRelationshiptbRegisterOrderProductCartAspeQuadetoGestionaDataLocalSupportNotebookCartRegisterDBRegisterOrderProductWithInventoryV1(
      @NonNull final ArrayMap<String, ArrayList<DBRegisterOrderProductWithInventoryV1>> _map) {
    final Set<String> keySet = _map.keySet();
    final Set<String> keyMap = keySet;
    if (keyMap.isEmpty()) {
      return;
    }
    // Same routing as the inventory fetch: above 999 the map is passed to RelationUtil.recursiveFetchArrayMap, whose callback
    // comes back here through runFetchOrderProductWithInventoryRelation. The boolean passed
    // differs from the other two fetches (true here, false there), so keep it when editing.
    if (_map.size() > 999) {
      // true tells recursiveFetchArrayMap that the values are lists, so each batch is handed the
      // caller's own lists and lines are appended into them directly; the other two fetches pass
      // false and get their found values copied back.
      RelationUtil.recursiveFetchArrayMap(_map, true, map -> runFetchOrderProductWithInventoryRelation(map));
      return;
    }
    // Keyed by order_cart_id, not id: many rows may come back for one cart, and the fixed
    // positions 0 to 14 below follow this column list.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`created_at`,`updated_at`,`name`,`quantity`,`buy_price_json`,`sale_price_json`,`discount_json`,`igv_json`,`subtotal_json`,`total_json`,`is_has_stock_alert`,`tax_json`,`inventory_product_id`,`order_cart_id` FROM `tb_register_order_product_cart` WHERE `order_cart_id` IN (");
    final int _inputSize = keyMap.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    Iterator iterator = keySet.iterator();
    while (iterator.hasNext()) {
      final String _item = (String) iterator.next();
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is walked twice below, once for inventory ids and once to build items, with a
    // reset in between.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // order_cart_id is the grouping key: each row is added to the list of the cart it names.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "order_cart_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCreatedAt = 1;
      final int _cursorIndexOfUpdatedAt = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfQuantity = 4;
      final int _cursorIndexOfBuyPrice = 5;
      final int _cursorIndexOfSalePrice = 6;
      final int _cursorIndexOfDiscount = 7;
      final int _cursorIndexOfIgv = 8;
      final int _cursorIndexOfSubtotal = 9;
      final int _cursorIndexOfTotal = 10;
      final int _cursorIndexOfIsHasStockAlert = 11;
      final int _cursorIndexOfTax = 12;
      final int _cursorIndexOfInventoryProductId = 13;
      final int _cursorIndexOfOrderCartId = 14;
      // A map local to this call collects the inventory ids of just these lines; the inventory
      // fetch fills it before any item is built.
      final ArrayMap<String, DBRegisterInventoryProductCart> _collectionDbRegisterInventoryProductCart = new ArrayMap<String, DBRegisterInventoryProductCart>(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfInventoryProductId);
        }
        if (_tmpKey != null) {
          _collectionDbRegisterInventoryProductCart.put(_tmpKey, null);
        }
      }
      // Reset so the build loop reads the lines again from the first row.
      _cursor.moveToPosition(-1);
      // Nested relation: one IN query for the inventory rows of every line in this batch, batched
      // again above 999 distinct ids.
      __fetchRelationshiptbRegisterInventoryProductCartAspeQuadetoGestionaDataLocalDtoRegisterCartDBRegisterInventoryProductCart(_collectionDbRegisterInventoryProductCart);
      while (_cursor.moveToNext()) {
        final String _key;
        if (_cursor.isNull(_itemKeyIndex)) {
          _key = null;
        } else {
          _key = _cursor.getString(_itemKeyIndex);
        }
        if (_key != null) {
          // Looks up the caller's list for this cart; null means the cart id was not requested,
          // and the row is skipped.
          final ArrayList<DBRegisterOrderProductWithInventoryV1> _tmpRelation = _map.get(_key);
          if (_tmpRelation != null) {
            final DBRegisterOrderProductCart _tmpDbRegisterOrderProductCart;
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfBuyPrice) && _cursor.isNull(_cursorIndexOfSalePrice) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfIgv) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfIsHasStockAlert) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfInventoryProductId) && _cursor.isNull(_cursorIndexOfOrderCartId))) {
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
              final UnitPrecision _tmpBuyPrice;
              _tmpBuyPrice = __converters.toUnitInventory(_tmp);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSalePrice)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfSalePrice);
              }
              final UnitPrecision _tmpSalePrice;
              _tmpSalePrice = __converters.toUnitInventory(_tmp_1);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDiscount)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfDiscount);
              }
              final UnitPrecision _tmpDiscount;
              _tmpDiscount = __converters.toUnitInventory(_tmp_2);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIgv)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfIgv);
              }
              final UnitPrecision _tmpIgv;
              _tmpIgv = __converters.toUnitInventory(_tmp_3);
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfSubtotal)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfSubtotal);
              }
              final UnitPrecision _tmpSubtotal;
              _tmpSubtotal = __converters.toUnitInventory(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfTotal)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfTotal);
              }
              final UnitPrecision _tmpTotal;
              _tmpTotal = __converters.toUnitInventory(_tmp_5);
              final boolean _tmpIsHasStockAlert;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsHasStockAlert);
              _tmpIsHasStockAlert = _tmp_6 != 0;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfTax)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfTax);
              }
              final Tax _tmpTax;
              _tmpTax = __converters.toTax(_tmp_7);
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
              _tmpDbRegisterOrderProductCart = new DBRegisterOrderProductCart(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpName,_tmpQuantity,_tmpBuyPrice,_tmpSalePrice,_tmpDiscount,_tmpIgv,_tmpSubtotal,_tmpTotal,_tmpIsHasStockAlert,_tmpTax,_tmpInventoryProductId,_tmpOrderCartId);
            } else  {
              _tmpDbRegisterOrderProductCart = null;
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfInventoryProductId);
            }
            // Starts null and is replaced only when the line has an inventory id that the fetch
            // found.
            DBRegisterInventoryProductCart _tmpDbRegisterInventoryProductCart = null;
            if (_tmpKey_1 != null) {
              _tmpDbRegisterInventoryProductCart = _collectionDbRegisterInventoryProductCart.get(_tmpKey_1);
            }
            final DBRegisterOrderProductWithInventoryV1 _item_1 = new DBRegisterOrderProductWithInventoryV1();
            _item_1.setDbRegisterOrderProductCart(_tmpDbRegisterOrderProductCart);
            _item_1.setDbRegisterInventoryProductCart(_tmpDbRegisterInventoryProductCart);
            // Appends to the caller's list, so line order within a cart follows the cursor; the
            // query has no ORDER BY, so that order is whatever SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of cart id to a single payment. Each cart has one slot, so at most one payment is
  // kept per cart, and carts with none keep their null placeholder.
  private void __fetchRelationshiptbRegisterPaymentLocalCartAspeQuadetoGestionaDataLocalDtoRegisterCartDBRegisterLocalPaymentCart(
      @NonNull final ArrayMap<String, DBRegisterLocalPaymentCart> _map) {
    final Set<String> keySet = _map.keySet();
    final Set<String> keyMap = keySet;
    if (keyMap.isEmpty()) {
      return;
    }
    // Same routing as the other fetches: above 999 the map goes to RelationUtil.recursiveFetchArrayMap, whose callback comes
    // back here through runFetchLocalPaymentRelation.
    if (_map.size() > 999) {
      // false: the values are single payments, so each batch's found payments are copied back into
      // _map.
      RelationUtil.recursiveFetchArrayMap(_map, false, map -> runFetchLocalPaymentRelation(map));
      return;
    }
    // Keyed by order_cart_id; the fixed positions 0 to 6 below follow this column list.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`date_milliseconds`,`amount_json`,`type_group`,`way_to_pay_json`,`observations`,`order_cart_id` FROM `tb_register_payment_local_cart` WHERE `order_cart_id` IN (");
    final int _inputSize = keyMap.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    Iterator iterator = keySet.iterator();
    while (iterator.hasNext()) {
      final String _item = (String) iterator.next();
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If order_cart_id is missing from the result, the method returns and every payment stays
      // null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "order_cart_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDateMilliseconds = 1;
      final int _cursorIndexOfAmount = 2;
      final int _cursorIndexOfTypeGroup = 3;
      final int _cursorIndexOfWayToPay = 4;
      final int _cursorIndexOfObservations = 5;
      final int _cursorIndexOfOrderCartId = 6;
      while (_cursor.moveToNext()) {
        final String _key;
        if (_cursor.isNull(_itemKeyIndex)) {
          _key = null;
        } else {
          _key = _cursor.getString(_itemKeyIndex);
        }
        if (_key != null) {
          // Only carts the caller asked for receive a payment.
          if (_map.containsKey(_key)) {
            final DBRegisterLocalPaymentCart _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // Nullable date: a NULL column gives a null Long rather than 0.
            final Long _tmpDateMilliseconds;
            if (_cursor.isNull(_cursorIndexOfDateMilliseconds)) {
              _tmpDateMilliseconds = null;
            } else {
              _tmpDateMilliseconds = _cursor.getLong(_cursorIndexOfDateMilliseconds);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAmount);
            }
            final UnitPrecision _tmpAmount;
            _tmpAmount = __converters.toUnitInventory(_tmp);
            final String _tmpTypeGroup;
            if (_cursor.isNull(_cursorIndexOfTypeGroup)) {
              _tmpTypeGroup = null;
            } else {
              _tmpTypeGroup = _cursor.getString(_cursorIndexOfTypeGroup);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfWayToPay)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfWayToPay);
            }
            final WayToPay _tmpWayToPay;
            _tmpWayToPay = __converters.toWayToPay(_tmp_1);
            final String _tmpObservations;
            if (_cursor.isNull(_cursorIndexOfObservations)) {
              _tmpObservations = null;
            } else {
              _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
            }
            final String _tmpOrderCartId;
            if (_cursor.isNull(_cursorIndexOfOrderCartId)) {
              _tmpOrderCartId = null;
            } else {
              _tmpOrderCartId = _cursor.getString(_cursorIndexOfOrderCartId);
            }
            _item_1 = new DBRegisterLocalPaymentCart(_tmpId,_tmpDateMilliseconds,_tmpAmount,_tmpTypeGroup,_tmpWayToPay,_tmpObservations,_tmpOrderCartId);
            // Each row for the same cart overwrites the previous one, so with several payments per
            // cart the one read last is kept; with no ORDER BY, which one that is depends on
            // SQLite.
            _map.put(_key, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Room calls this to learn which converters must be supplied from outside; the list is empty
  // because this class builds its own Converters instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // These three wrap the private fetch methods in the shape RelationUtil.recursiveFetchArrayMap's callbacks take. Each
  // returns Unit.INSTANCE once the fetch has filled the map.
  private Unit runFetchInventoryProductRelation(ArrayMap map) {
    __fetchRelationshiptbRegisterInventoryProductCartAspeQuadetoGestionaDataLocalDtoRegisterCartDBRegisterInventoryProductCart(map);
    return Unit.INSTANCE;
  }

  // Adapts the product-line fetch to a callback shape; the raw ArrayMap is passed on as it stands.
  private Unit runFetchOrderProductWithInventoryRelation(ArrayMap map) {
    __fetchRelationshiptbRegisterOrderProductCartAspeQuadetoGestionaDataLocalSupportNotebookCartRegisterDBRegisterOrderProductWithInventoryV1(map);
    return Unit.INSTANCE;
  }

  private Unit runFetchLocalPaymentRelation(ArrayMap map) {
    __fetchRelationshiptbRegisterPaymentLocalCartAspeQuadetoGestionaDataLocalDtoRegisterCartDBRegisterLocalPaymentCart(map);
    return Unit.INSTANCE;
  }

  // Calls the interface's default body with this DAO passed as the instance it works on; the
  // transaction around it is opened by the public method that calls this one.
  private Object runAddRegisterOrderCartTransaction(RegisterOrderCart cart,
      Continuation $completion) {
    return ValvoBexOrderCartDao.DefaultImpls.addRegisterOrderCartTransactionV1(this, cart, $completion);
  }

  // Same delegation for the body run after a product line is created, with the line and the cart
  // passed through.
  private Object runUpdateOrderAfterCreateOrderProductTransaction(RegisterOrderCart cart,
      OrderProductCart orderProductCart, Continuation $completion) {
    return ValvoBexOrderCartDao.DefaultImpls.updateOrderAfterCreateOrderProductTransactionV1(this, cart, orderProductCart, $completion);
  }

  // Same delegation for the body run after a product line is updated.
  private Object runUpdateOrderAfterUpdateOrderProductTransaction(RegisterOrderCart cart,
      OrderProductCart orderProductCart, Continuation $completion) {
    return ValvoBexOrderCartDao.DefaultImpls.updateOrderAfterUpdateOrderProductTransactionV1(this, cart, orderProductCart, $completion);
  }

  // Same delegation for the body run after a product line is deleted; only the line's id is
  // passed.
  private Object runUpdateOrderAfterDeleteOrderProductTransaction(RegisterOrderCart cart,
      String orderProductId, Continuation $completion) {
    return ValvoBexOrderCartDao.DefaultImpls.updateOrderAfterDeleteOrderProductTransactionV1(this, cart, orderProductId, $completion);
  }

  // Delegates the V1 cart update body with this DAO as its instance.
  private Object runUpdateRegisterOrderCartTransactionV1(RegisterOrderCart cart,
      Continuation $completion) {
    return ValvoBexOrderCartDao.DefaultImpls.updateRegisterOrderCartTransactionV1(this, cart, $completion);
  }

  // Delegates the V2 cart update body with this DAO as its instance.
  private Object runUpdateRegisterOrderCartTransactionV2(RegisterOrderCart cart,
      Continuation $completion) {
    return ValvoBexOrderCartDao.DefaultImpls.updateRegisterOrderCartTransactionV2(this, cart, $completion);
  }

  // Delegates the V3 cart update body with this DAO as its instance.
  private Object runUpdateRegisterOrderCartTransactionV3(RegisterOrderCart cart,
      Continuation $completion) {
    return ValvoBexOrderCartDao.DefaultImpls.updateRegisterOrderCartTransactionV3(this, cart, $completion);
  }

  // The static forms of the run* members above that R8's callbacks (ValvoBexOrderQueryCallback,
  // RegisterOrderCartCallback, RegisterOrderProductCallback, OrderCartSubmitAction) call with the
  // DAO first.
  static Unit runFetchInventoryProductRelation(ValvoBexOrderCartDao_Impl dao, ArrayMap map) {
    // Each of these forwards to the private instance method of the same name; dao is dereferenced,
    // so passing null throws a NullPointerException.
    return dao.runFetchInventoryProductRelation(map);
  }

  static Unit runFetchOrderProductWithInventoryRelation(ValvoBexOrderCartDao_Impl dao, ArrayMap map) {
    return dao.runFetchOrderProductWithInventoryRelation(map);
  }

  static Unit runFetchLocalPaymentRelation(ValvoBexOrderCartDao_Impl dao, ArrayMap map) {
    return dao.runFetchLocalPaymentRelation(map);
  }

  // Forwards the cart and continuation unchanged to the instance method on dao.
  static Object runAddRegisterOrderCartTransaction(ValvoBexOrderCartDao_Impl dao, RegisterOrderCart cart,
      Continuation $completion) {
    return dao.runAddRegisterOrderCartTransaction(cart, $completion);
  }

  // Forwards the cart, the created line and the continuation to dao.
  static Object runUpdateOrderAfterCreateOrderProductTransaction(ValvoBexOrderCartDao_Impl dao,
      RegisterOrderCart cart, OrderProductCart orderProductCart, Continuation $completion) {
    return dao.runUpdateOrderAfterCreateOrderProductTransaction(cart, orderProductCart, $completion);
  }

  // Forwards the cart, the updated line and the continuation to dao.
  static Object runUpdateOrderAfterUpdateOrderProductTransaction(ValvoBexOrderCartDao_Impl dao,
      RegisterOrderCart cart, OrderProductCart orderProductCart, Continuation $completion) {
    return dao.runUpdateOrderAfterUpdateOrderProductTransaction(cart, orderProductCart, $completion);
  }

  // Forwards the cart, the removed line's id and the continuation to dao.
  static Object runUpdateOrderAfterDeleteOrderProductTransaction(ValvoBexOrderCartDao_Impl dao,
      RegisterOrderCart cart, String orderProductId, Continuation $completion) {
    return dao.runUpdateOrderAfterDeleteOrderProductTransaction(cart, orderProductId, $completion);
  }

  // Forwards to dao's V1 update wrapper.
  static Object runUpdateRegisterOrderCartTransactionV1(ValvoBexOrderCartDao_Impl dao, RegisterOrderCart cart,
      Continuation $completion) {
    return dao.runUpdateRegisterOrderCartTransactionV1(cart, $completion);
  }

  // Forwards to dao's V2 update wrapper.
  static Object runUpdateRegisterOrderCartTransactionV2(ValvoBexOrderCartDao_Impl dao, RegisterOrderCart cart,
      Continuation $completion) {
    return dao.runUpdateRegisterOrderCartTransactionV2(cart, $completion);
  }

  // Forwards to dao's V3 update wrapper.
  static Object runUpdateRegisterOrderCartTransactionV3(ValvoBexOrderCartDao_Impl dao, RegisterOrderCart cart,
      Continuation $completion) {
    return dao.runUpdateRegisterOrderCartTransactionV3(cart, $completion);
  }
}
