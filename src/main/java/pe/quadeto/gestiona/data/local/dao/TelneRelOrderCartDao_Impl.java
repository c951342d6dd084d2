/*
 * Stores and reads quote order carts, their product lines and the inventory products those lines
 * point to, in three SQLite tables through Room. Inserts and updates go through insert-or-replace
 * and update-by-id adapters built once in the constructor, while deletes and the stock-alert flag
 * use reusable single statements, and each of these writes runs in its own transaction on Room's
 * coroutine executor. Reads of an order build a three-level graph in steps: load the cart rows,
 * batch-load their product lines with one IN query keyed by cart id, batch-load those lines'
 * inventory products keyed by inventory id, then attach each child to its parent. Multi-step cart
 * edits are handed to the interface's default bodies wrapped in withTransaction, so every DAO call
 * they make commits or rolls back as one unit. All paths share one Converters instance that turns
 * nested model objects into column strings and back.
 */
package pe.quadeto.gestiona.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import pe.quadeto.gestiona.common.model.Category;
import pe.quadeto.gestiona.common.model.Client;
import pe.quadeto.gestiona.common.model.DeliveryTime;
import pe.quadeto.gestiona.common.model.MethodOfPayment;
import pe.quadeto.gestiona.common.model.TelneRelOrderCart;
import pe.quadeto.gestiona.common.model.OrderProductCart;
import pe.quadeto.gestiona.common.model.Tax;
import pe.quadeto.gestiona.common.model.UnitInformation;
import pe.quadeto.gestiona.common.model.UnitPrecision;
import pe.quadeto.gestiona.common.model.UnitProduct;
import pe.quadeto.gestiona.data.local.dto.telneRelCart.DBTelneRelInventoryProductCart;
import pe.quadeto.gestiona.data.local.dto.telneRelCart.DBTelneRelOrderCart;
import pe.quadeto.gestiona.data.local.dto.telneRelCart.DBTelneRelOrderProductCart;
import pe.quadeto.gestiona.data.local.support.Converters;
import pe.quadeto.gestiona.data.local.support.notebookCart.quote.DBTelneRelOrderProductWithInventoryV1;
import pe.quadeto.gestiona.data.local.support.notebookCart.quote.DBTelneRelOrderWithProductV1;

/**
 * Implements the DAO interface on one RoomDatabase. Every adapter and shared statement is created
 * in the constructor and reused by each call, so the work per call is only binding values and
 * running them. Writes and reads convert model objects with the same Converters instance, so a
 * value stored by a bind method comes back through the matching to* method on the read paths
 * below.
 */
public final class TelneRelOrderCartDao_Impl implements TelneRelOrderCartDao {
   /**
    * Converts nested model fields to column strings for binding and back on reads. The pairs used
    * here are fromUnitInventory/toUnitInventory for UnitPrecision amounts,
    * fromUnitInformation/toUnitInformation for the brand, fromUnitProduct/toUnitProduct for both
    * unit fields, plus category, client, payment method, delivery time and tax. A null string from
    * a from* call is stored as SQL NULL, and a NULL column is passed to the to* call as null.
    */
   private final Converters __converters;
   /**
    * Database that every statement, transaction and cursor here runs against; the relation helpers
    * at the end also query it, and on the order reads they do so inside the caller's open
    * transaction, so carts, lines and inventory products come from one consistent state.
    */
   private final RoomDatabase __db;
   /**
    * Inserts one inventory product row, replacing any existing row that clashes on a primary or
    * unique key; used by addInventoryProduct.
    */
   private final EntityInsertionAdapter<DBTelneRelInventoryProductCart> __insertionAdapterOfDBTelneRelInventoryProductCart;
   /**
    * Inserts one order cart row with replace-on-conflict; used by addTelneRelOrderCartV1.
    */
   private final EntityInsertionAdapter<DBTelneRelOrderCart> __insertionAdapterOfDBTelneRelOrderCart;
   /**
    * Inserts product lines with replace-on-conflict, either one entity (addOrderProductCart) or
    * each entity of a list in turn (addListOrderProductCart).
    */
   private final EntityInsertionAdapter<DBTelneRelOrderProductCart> __insertionAdapterOfDBTelneRelOrderProductCart;
   /**
    * Update-by-id adapter for inventory products: it rewrites every column of the row whose id
    * equals the entity's id and leaves all other rows alone.
    */
   private final EntityDeletionOrUpdateAdapter<DBTelneRelInventoryProductCart> __updateAdapterOfDBTelneRelInventoryProductCart;
   /**
    * Update-by-id adapter for order carts, rewriting all seventeen columns of the matching row.
    */
   private final EntityDeletionOrUpdateAdapter<DBTelneRelOrderCart> __updateAdapterOfDBTelneRelOrderCart;
   /**
    * Update-by-id adapter for product lines, rewriting all seventeen columns including the cart
    * and inventory links.
    */
   private final EntityDeletionOrUpdateAdapter<DBTelneRelOrderProductCart> __updateAdapterOfDBTelneRelOrderProductCart;
   /**
    * Reusable statement that changes only the stock-alert flag of one product line, leaving the
    * line's other columns as they are.
    */
   private final SharedSQLiteStatement __preparedStmtOfUpdateAlertStockByOrderProductCartId;
   /**
    * Reusable delete of one inventory product row by id.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteInventoryProductById;
   /**
    * Reusable delete of one product line by id.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteOrderProductCartById;
   /**
    * Reusable delete with no WHERE clause: it empties the order cart table for all users,
    * companies and stores at once.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteTelneRelOrderCarts;
   /**
    * Reusable delete that needs both id and user_id to match, so passing a cart id with another
    * user's id deletes nothing.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteTelneRelOrderCartById;

   /**
    * Creates every adapter and shared statement once; SharedSQLiteStatement compiles its SQL when
    * first acquired, not here. The Converters instance is built directly in this constructor
    * rather than supplied from outside, which is why getRequiredConverters returns an empty list.
    */
   public TelneRelOrderCartDao_Impl(RoomDatabase __db) {
      this.__converters = new Converters();
      this.__db = __db;
      // Insert adapter for tb_notebook_quote_order_cart; its bind fills the seventeen placeholders
      // in the same order as the column list, so adding or reordering a column means changing the
      // query string and every index in bind together.
      this.__insertionAdapterOfDBTelneRelOrderCart = new EntityInsertionAdapter<DBTelneRelOrderCart>(__db) {
         protected String createQuery() {
            // INSERT OR REPLACE makes a clash on a primary-key or unique column remove the old row
            // and insert this one, so saving a cart whose id already exists overwrites all its
            // columns instead of throwing.
            return "INSERT OR REPLACE INTO `tb_notebook_quote_order_cart` (`id`,`cart_type`,`user_id`,`company_id`,`store_id`,`code`,`created_at`,`updated_at`,`discount_json`,`igv_json`,`subtotal_json`,`total_json`,`conditions`,`client_json`,`method_of_payment_json`,`delivery_time_json`,`offer_validity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Binds placeholders 1 to 17 from the entity; SQLite parameter indexes start at 1. Plain
         // strings are bound as text or NULL, while the amounts, client, payment method and
         // delivery time pass through the converters first and are stored as text.
         public void bind(SupportSQLiteStatement statement, DBTelneRelOrderCart entity) {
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

            if (entity.getCode() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getCode());
            }

            if (entity.getCreatedAt() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getCreatedAt());
            }

            if (entity.getUpdatedAt() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getUpdatedAt());
            }

            // The four amounts (discount, igv, subtotal, total) all use the UnitPrecision
            // converter and fill columns 9 to 12; a null converter result becomes SQL NULL, not an
            // empty string.
            String _tmp = TelneRelOrderCartDao_Impl.this.__converters.fromUnitInventory(entity.getDiscount());
            if (_tmp == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, _tmp);
            }

            String _tmp_1 = TelneRelOrderCartDao_Impl.this.__converters.fromUnitInventory(entity.getIgv());
            if (_tmp_1 == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, _tmp_1);
            }

            String _tmp_2 = TelneRelOrderCartDao_Impl.this.__converters.fromUnitInventory(entity.getSubtotal());
            if (_tmp_2 == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, _tmp_2);
            }

            String _tmp_3 = TelneRelOrderCartDao_Impl.this.__converters.fromUnitInventory(entity.getTotal());
            if (_tmp_3 == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, _tmp_3);
            }

            if (entity.getConditions() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.getConditions());
            }

            // Client, payment method and delivery time each have their own converter; columns 14
            // to 16 are what the cart reads below feed back into toClient, toMethodOfPayment and
            // toDeliveryTime.
            String _tmp_4 = TelneRelOrderCartDao_Impl.this.__converters.fromClient(entity.getClient());
            if (_tmp_4 == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, _tmp_4);
            }

            String _tmp_5 = TelneRelOrderCartDao_Impl.this.__converters.fromMethodOfPayment(entity.getMethodOfPayment());
            if (_tmp_5 == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, _tmp_5);
            }

            String _tmp_6 = TelneRelOrderCartDao_Impl.this.__converters.fromDeliveryTime(entity.getDeliveryTime());
            if (_tmp_6 == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, _tmp_6);
            }

            if (entity.getOfferValidity() == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, entity.getOfferValidity());
            }

         }
      };
      // Insert adapter for tb_notebook_quote_inventory_product_cart with replace-on-conflict like
      // the other inserts; the bind order matches the seventeen columns of its query.
      this.__insertionAdapterOfDBTelneRelInventoryProductCart = new EntityInsertionAdapter<DBTelneRelInventoryProductCart>(__db) {
         protected String createQuery() {
            return "INSERT OR REPLACE INTO `tb_notebook_quote_inventory_product_cart` (`id`,`brand_json`,`image`,`name`,`stock`,`stock_fake`,`stock_total`,`measurement`,`sunat_code`,`limit_of_stock`,`is_unlimited_stock`,`buy_price_json`,`sale_price_json`,`unit_product_json`,`gross_weight`,`gross_weight_measurement_json`,`category_json`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         public void bind(SupportSQLiteStatement statement, DBTelneRelInventoryProductCart entity) {
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getId());
            }

            // The brand is a UnitInformation stored as text in brand_json through
            // fromUnitInformation and read back with toUnitInformation.
            String _tmp = TelneRelOrderCartDao_Impl.this.__converters.fromUnitInformation(entity.getBrand());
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

            // Stock, fake stock and total stock are primitive doubles, so they are bound directly
            // with no null branch and this adapter never stores them as NULL.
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

            // Limit of stock is a primitive double; the unlimited-stock flag is stored as 1 or 0,
            // and the reads below turn any non-zero value back into true.
            statement.bindDouble(10, entity.getLimitOfStock());
            statement.bindLong(11, entity.isUnlimitedStock() ? 1L : 0L);
            String _tmp_1 = TelneRelOrderCartDao_Impl.this.__converters.fromUnitInventory(entity.getBuyPrice());
            if (_tmp_1 == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, _tmp_1);
            }

            String _tmp_2 = TelneRelOrderCartDao_Impl.this.__converters.fromUnitInventory(entity.getSalePrice());
            if (_tmp_2 == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, _tmp_2);
            }

            // Unit product is a UnitProduct stored as text through fromUnitProduct.
            String _tmp_3 = TelneRelOrderCartDao_Impl.this.__converters.fromUnitProduct(entity.getUnitProduct());
            if (_tmp_3 == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, _tmp_3);
            }

            if (entity.getGrossWeight() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, entity.getGrossWeight());
            }

            // Gross-weight measurement is also a UnitProduct and shares the same converter as the
            // unit product, while gross_weight itself is a plain string column bound just above.
            String _tmp_4 = TelneRelOrderCartDao_Impl.this.__converters.fromUnitProduct(entity.getGrossWeightMeasurement());
            if (_tmp_4 == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, _tmp_4);
            }

            String _tmp_5 = TelneRelOrderCartDao_Impl.this.__converters.fromCategory(entity.getCategory());
            if (_tmp_5 == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, _tmp_5);
            }

         }
      };
      // Insert adapter for tb_notebook_quote_order_product_cart; the same adapter serves single
      // and list inserts, binding and executing once per entity.
      this.__insertionAdapterOfDBTelneRelOrderProductCart = new EntityInsertionAdapter<DBTelneRelOrderProductCart>(__db) {
         protected String createQuery() {
            return "INSERT OR REPLACE INTO `tb_notebook_quote_order_product_cart` (`id`,`created_at`,`updated_at`,`name`,`quantity`,`buy_price_json`,`sale_price_json`,`discount_json`,`igv_json`,`subtotal_json`,`total_json`,`is_has_stock_alert`,`is_from_service`,`is_showed`,`tax_json`,`inventory_product_id`,`order_cart_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         public void bind(SupportSQLiteStatement statement, DBTelneRelOrderProductCart entity) {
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

            // Quantity is a nullable Double, unlike the inventory stock fields, so a missing
            // quantity is stored as NULL and read back as null rather than as a number.
            if (entity.getQuantity() == null) {
               statement.bindNull(5);
            } else {
               statement.bindDouble(5, entity.getQuantity());
            }

            String _tmp = TelneRelOrderCartDao_Impl.this.__converters.fromUnitInventory(entity.getBuyPrice());
            if (_tmp == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, _tmp);
            }

            String _tmp_1 = TelneRelOrderCartDao_Impl.this.__converters.fromUnitInventory(entity.getSalePrice());
            if (_tmp_1 == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, _tmp_1);
            }

            String _tmp_2 = TelneRelOrderCartDao_Impl.this.__converters.fromUnitInventory(entity.getDiscount());
            if (_tmp_2 == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, _tmp_2);
            }

            String _tmp_3 = TelneRelOrderCartDao_Impl.this.__converters.fromUnitInventory(entity.getIgv());
            if (_tmp_3 == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, _tmp_3);
            }

            String _tmp_4 = TelneRelOrderCartDao_Impl.this.__converters.fromUnitInventory(entity.getSubtotal());
            if (_tmp_4 == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, _tmp_4);
            }

            String _tmp_5 = TelneRelOrderCartDao_Impl.this.__converters.fromUnitInventory(entity.getTotal());
            if (_tmp_5 == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, _tmp_5);
            }

            // The three line flags are stored as 1 or 0 in columns 12 to 14.
            statement.bindLong(12, entity.isHasStockAlert() ? 1L : 0L);
            statement.bindLong(13, entity.isFromService() ? 1L : 0L);
            statement.bindLong(14, entity.isShowed() ? 1L : 0L);
            // Tax uses its own converter and is stored in tax_json.
            String _tmp_6 = TelneRelOrderCartDao_Impl.this.__converters.fromTax(entity.getTax());
            if (_tmp_6 == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, _tmp_6);
            }

            // inventory_product_id is the key the reads use to attach a line to its inventory
            // product; NULL here means the line is read back with a null inventory product.
            if (entity.getInventoryProductId() == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, entity.getInventoryProductId());
            }

            // order_cart_id is the key the cart reads use to group lines under their cart; a line
            // whose value is NULL or names no cart read in the same call is never returned inside
            // a cart.
            if (entity.getOrderCartId() == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, entity.getOrderCartId());
            }

         }
      };
      // Update adapter for the inventory table: the SET list repeats all seventeen columns and
      // placeholder 18 carries the id for the WHERE clause.
      this.__updateAdapterOfDBTelneRelInventoryProductCart = new EntityDeletionOrUpdateAdapter<DBTelneRelInventoryProductCart>(__db) {
         protected String createQuery() {
            // UPDATE OR ABORT stops the statement on a constraint violation, undoes that
            // statement's changes and throws; when no row has the id it changes nothing and throws
            // nothing.
            return "UPDATE OR ABORT `tb_notebook_quote_inventory_product_cart` SET `id` = ?,`brand_json` = ?,`image` = ?,`name` = ?,`stock` = ?,`stock_fake` = ?,`stock_total` = ?,`measurement` = ?,`sunat_code` = ?,`limit_of_stock` = ?,`is_unlimited_stock` = ?,`buy_price_json` = ?,`sale_price_json` = ?,`unit_product_json` = ?,`gross_weight` = ?,`gross_weight_measurement_json` = ?,`category_json` = ? WHERE `id` = ?";
         }

         public void bind(SupportSQLiteStatement statement, DBTelneRelInventoryProductCart entity) {
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getId());
            }

            String _tmp = TelneRelOrderCartDao_Impl.this.__converters.fromUnitInformation(entity.getBrand());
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
            statement.bindLong(11, entity.isUnlimitedStock() ? 1L : 0L);
            String _tmp_1 = TelneRelOrderCartDao_Impl.this.__converters.fromUnitInventory(entity.getBuyPrice());
            if (_tmp_1 == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, _tmp_1);
            }

            String _tmp_2 = TelneRelOrderCartDao_Impl.this.__converters.fromUnitInventory(entity.getSalePrice());
            if (_tmp_2 == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, _tmp_2);
            }

            String _tmp_3 = TelneRelOrderCartDao_Impl.this.__converters.fromUnitProduct(entity.getUnitProduct());
            if (_tmp_3 == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, _tmp_3);
            }

            if (entity.getGrossWeight() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, entity.getGrossWeight());
            }

            String _tmp_4 = TelneRelOrderCartDao_Impl.this.__converters.fromUnitProduct(entity.getGrossWeightMeasurement());
            if (_tmp_4 == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, _tmp_4);
            }

            String _tmp_5 = TelneRelOrderCartDao_Impl.this.__converters.fromCategory(entity.getCategory());
            if (_tmp_5 == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, _tmp_5);
            }

            // Placeholder 18 is the WHERE id and comes from the same getter as placeholder 1, so
            // the row keeps its id. A null id binds NULL, and id = NULL is never true in SQL, so
            // such an entity updates no row.
            if (entity.getId() == null) {
               statement.bindNull(18);
            } else {
               statement.bindString(18, entity.getId());
            }

         }
      };
      // Update adapter for order carts with the same seventeen-column SET list as its insert, and
      // the id again at placeholder 18.
      this.__updateAdapterOfDBTelneRelOrderCart = new EntityDeletionOrUpdateAdapter<DBTelneRelOrderCart>(__db) {
         protected String createQuery() {
            return "UPDATE OR ABORT `tb_notebook_quote_order_cart` SET `id` = ?,`cart_type` = ?,`user_id` = ?,`company_id` = ?,`store_id` = ?,`code` = ?,`created_at` = ?,`updated_at` = ?,`discount_json` = ?,`igv_json` = ?,`subtotal_json` = ?,`total_json` = ?,`conditions` = ?,`client_json` = ?,`method_of_payment_json` = ?,`delivery_time_json` = ?,`offer_validity` = ? WHERE `id` = ?";
         }

         public void bind(SupportSQLiteStatement statement, DBTelneRelOrderCart entity) {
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

            if (entity.getCode() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getCode());
            }

            if (entity.getCreatedAt() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getCreatedAt());
            }

            if (entity.getUpdatedAt() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getUpdatedAt());
            }

            String _tmp = TelneRelOrderCartDao_Impl.this.__converters.fromUnitInventory(entity.getDiscount());
            if (_tmp == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, _tmp);
            }

            String _tmp_1 = TelneRelOrderCartDao_Impl.this.__converters.fromUnitInventory(entity.getIgv());
            if (_tmp_1 == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, _tmp_1);
            }

            String _tmp_2 = TelneRelOrderCartDao_Impl.this.__converters.fromUnitInventory(entity.getSubtotal());
            if (_tmp_2 == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, _tmp_2);
            }

            String _tmp_3 = TelneRelOrderCartDao_Impl.this.__converters.fromUnitInventory(entity.getTotal());
            if (_tmp_3 == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, _tmp_3);
            }

            if (entity.getConditions() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.getConditions());
            }

            String _tmp_4 = TelneRelOrderCartDao_Impl.this.__converters.fromClient(entity.getClient());
            if (_tmp_4 == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, _tmp_4);
            }

            String _tmp_5 = TelneRelOrderCartDao_Impl.this.__converters.fromMethodOfPayment(entity.getMethodOfPayment());
            if (_tmp_5 == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, _tmp_5);
            }

            String _tmp_6 = TelneRelOrderCartDao_Impl.this.__converters.fromDeliveryTime(entity.getDeliveryTime());
            if (_tmp_6 == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, _tmp_6);
            }

            if (entity.getOfferValidity() == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, entity.getOfferValidity());
            }

            // WHERE id bound from the entity's id; the same null-id rule as the inventory update
            // applies.
            if (entity.getId() == null) {
               statement.bindNull(18);
            } else {
               statement.bindString(18, entity.getId());
            }

         }
      };
      // Update adapter for product lines; because it rewrites order_cart_id and
      // inventory_product_id as well, an update can move a line to another cart or inventory
      // product.
      this.__updateAdapterOfDBTelneRelOrderProductCart = new EntityDeletionOrUpdateAdapter<DBTelneRelOrderProductCart>(__db) {
         protected String createQuery() {
            return "UPDATE OR ABORT `tb_notebook_quote_order_product_cart` SET `id` = ?,`created_at` = ?,`updated_at` = ?,`name` = ?,`quantity` = ?,`buy_price_json` = ?,`sale_price_json` = ?,`discount_json` = ?,`igv_json` = ?,`subtotal_json` = ?,`total_json` = ?,`is_has_stock_alert` = ?,`is_from_service` = ?,`is_showed` = ?,`tax_json` = ?,`inventory_product_id` = ?,`order_cart_id` = ? WHERE `id` = ?";
         }

         public void bind(SupportSQLiteStatement statement, DBTelneRelOrderProductCart entity) {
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

            String _tmp = TelneRelOrderCartDao_Impl.this.__converters.fromUnitInventory(entity.getBuyPrice());
            if (_tmp == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, _tmp);
            }

            String _tmp_1 = TelneRelOrderCartDao_Impl.this.__converters.fromUnitInventory(entity.getSalePrice());
            if (_tmp_1 == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, _tmp_1);
            }

            String _tmp_2 = TelneRelOrderCartDao_Impl.this.__converters.fromUnitInventory(entity.getDiscount());
            if (_tmp_2 == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, _tmp_2);
            }

            String _tmp_3 = TelneRelOrderCartDao_Impl.this.__converters.fromUnitInventory(entity.getIgv());
            if (_tmp_3 == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, _tmp_3);
            }

            String _tmp_4 = TelneRelOrderCartDao_Impl.this.__converters.fromUnitInventory(entity.getSubtotal());
            if (_tmp_4 == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, _tmp_4);
            }

            String _tmp_5 = TelneRelOrderCartDao_Impl.this.__converters.fromUnitInventory(entity.getTotal());
            if (_tmp_5 == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, _tmp_5);
            }

            statement.bindLong(12, entity.isHasStockAlert() ? 1L : 0L);
            statement.bindLong(13, entity.isFromService() ? 1L : 0L);
            statement.bindLong(14, entity.isShowed() ? 1L : 0L);
            String _tmp_6 = TelneRelOrderCartDao_Impl.this.__converters.fromTax(entity.getTax());
            if (_tmp_6 == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, _tmp_6);
            }

            if (entity.getInventoryProductId() == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, entity.getInventoryProductId());
            }

            if (entity.getOrderCartId() == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, entity.getOrderCartId());
            }

            // WHERE id for the product-line update; a null id matches no row.
            if (entity.getId() == null) {
               statement.bindNull(18);
            } else {
               statement.bindString(18, entity.getId());
            }

         }
      };
      // Shared statement whose first ? is the flag and second ? the line id, the order in which
      // updateAlertStockByOrderProductCartId binds them.
      this.__preparedStmtOfUpdateAlertStockByOrderProductCartId = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            String _query = "UPDATE tb_notebook_quote_order_product_cart SET is_has_stock_alert=? WHERE id=?";
            return _query;
         }
      };
      // Deletes by id only; other inventory rows are untouched, and the id of a missing row simply
      // removes nothing.
      this.__preparedStmtOfDeleteInventoryProductById = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            String _query = "DELETE from tb_notebook_quote_inventory_product_cart WHERE id=?";
            return _query;
         }
      };
      this.__preparedStmtOfDeleteOrderProductCartById = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            String _query = "DELETE from tb_notebook_quote_order_product_cart WHERE id=?";
            return _query;
         }
      };
      // Takes no arguments, so the shared statement is acquired and executed with nothing bound.
      this.__preparedStmtOfDeleteTelneRelOrderCarts = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            String _query = "DELETE from tb_notebook_quote_order_cart";
            return _query;
         }
      };
      // Both conditions must hold; a null for either argument binds NULL and matches no row.
      this.__preparedStmtOfDeleteTelneRelOrderCartById = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            String _query = "DELETE FROM tb_notebook_quote_order_cart WHERE id=? and user_id=?";
            return _query;
         }
      };
   }

   /**
    * Room asks this for converters that must be supplied from outside; none are, because this
    * class builds its Converters instance itself.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Inserts or replaces one inventory product in its own transaction and completes with Unit once
    * committed.
    */
   public Object addInventoryProduct(final DBTelneRelInventoryProductCart dbTelneRelInventoryProductCart,
      Continuation<? super Unit> $completion) {
      // The true flag makes CoroutinesRoom run the callable on Room's transaction executor and
      // suspends the caller until it finishes; the callable still opens the transaction itself.
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            // When reached from inside one of the withTransaction methods below, this transaction
            // nests in the outer one; ending it without setTransactionSuccessful marks the whole
            // outer transaction to roll back.
            __db.beginTransaction();
            try {
               __insertionAdapterOfDBTelneRelInventoryProductCart.insert(dbTelneRelInventoryProductCart);
               // Reached only when the insert did not throw; endTransaction in the finally then
               // commits, while an exception skips this line and endTransaction rolls back.
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, $completion);
   }

   /**
    * Inserts every line of the list inside one transaction, so if any insert throws none of the
    * list is kept; an empty list commits with no rows written.
    */
   public Object addListOrderProductCart(final List<DBTelneRelOrderProductCart> dbListTelneRelOrderProductCart,
      Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            __db.beginTransaction();
            try {
               __insertionAdapterOfDBTelneRelOrderProductCart.insert(dbListTelneRelOrderProductCart);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, $completion);
   }

   /**
    * The steps of this write live in the interface's default body; withTransaction wraps it so
    * every DAO call it makes on this instance shares one transaction and an exception rolls all of
    * them back.
    */
   public Object addTelneRelOrderCartTransactionV1(final TelneRelOrderCart telneRelOrderCart,
      Continuation<? super Unit> $completion) {
      // The lambda passes this DAO instance to the default body so that body calls back into the
      // methods of this class, all within the same transaction.
      return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
         public Object invoke(Continuation<? super Unit> continuation) {
            return TelneRelOrderCartDao.DefaultImpls.addTelneRelOrderCartTransactionV1(TelneRelOrderCartDao_Impl.this, telneRelOrderCart, continuation);
         }
      }, $completion);
   }

   /**
    * Inserts or replaces one order cart row only; its product lines are written by other methods.
    */
   public Object addTelneRelOrderCartV1(final DBTelneRelOrderCart dbTelneRelOrderCart,
      Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            __db.beginTransaction();
            try {
               __insertionAdapterOfDBTelneRelOrderCart.insert(dbTelneRelOrderCart);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, $completion);
   }

   /**
    * Inserts or replaces one product line; the cart row it points to is neither checked nor
    * changed here.
    */
   public Object addOrderProductCart(final DBTelneRelOrderProductCart dbTelneRelOrderProductCart,
      Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            __db.beginTransaction();
            try {
               __insertionAdapterOfDBTelneRelOrderProductCart.insert(dbTelneRelOrderProductCart);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, $completion);
   }

   /**
    * Deletes one inventory product by id and returns how many rows were removed: 0 when no row has
    * that id or the id is null.
    */
   public Object deleteInventoryProductById(final String inventoryProductId,
      Continuation<? super Integer> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
         public Integer call() throws Exception {
            // acquire hands out the shared compiled statement; release in the finally below gives
            // it back so later calls reuse it instead of compiling another.
            SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInventoryProductById.acquire();
            if (inventoryProductId == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindString(1, inventoryProductId);
            }

            final Integer _result;
            try {
               __db.beginTransaction();

               try {
                  // executeUpdateDelete returns the number of rows the DELETE removed, and that
                  // count becomes the method's result; deleting an existing id gives 1.
                  int _rows = _stmt.executeUpdateDelete();
                  __db.setTransactionSuccessful();
                  _result = _rows;
               } finally {
                  __db.endTransaction();
               }
            } finally {
               // Released even when the delete throws, so the shared statement is free for the
               // next caller.
               __preparedStmtOfDeleteInventoryProductById.release(_stmt);
            }

            return _result;
         }
      }, $completion);
   }

   /**
    * Deletes a cart only when both id and user_id match and returns the deleted row count, 0 when
    * nothing matched or either argument is null.
    */
   public Object deleteTelneRelOrderCartById(final String orderCartId, final String userId,
      Continuation<? super Integer> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
         public Integer call() throws Exception {
            SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTelneRelOrderCartById.acquire();
            if (orderCartId == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindString(1, orderCartId);
            }

            if (userId == null) {
               _stmt.bindNull(2);
            } else {
               _stmt.bindString(2, userId);
            }

            final Integer _result;
            try {
               __db.beginTransaction();

               try {
                  int _rows = _stmt.executeUpdateDelete();
                  __db.setTransactionSuccessful();
                  _result = _rows;
               } finally {
                  __db.endTransaction();
               }
            } finally {
               __preparedStmtOfDeleteTelneRelOrderCartById.release(_stmt);
            }

            return _result;
         }
      }, $completion);
   }

   /**
    * Removes every row of the order cart table and returns how many were removed, for example 3 if
    * three carts existed.
    */
   public Object deleteTelneRelOrderCarts(Continuation<? super Integer> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
         public Integer call() throws Exception {
            SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTelneRelOrderCarts.acquire();

            final Integer _result;
            try {
               __db.beginTransaction();

               try {
                  int _rows = _stmt.executeUpdateDelete();
                  __db.setTransactionSuccessful();
                  _result = _rows;
               } finally {
                  __db.endTransaction();
               }
            } finally {
               __preparedStmtOfDeleteTelneRelOrderCarts.release(_stmt);
            }

            return _result;
         }
      }, $completion);
   }

   /**
    * Deletes one product line by id and returns the row count; the owning cart's totals are not
    * recomputed here.
    */
   public Object deleteOrderProductCartById(final String orderProductCartId,
      Continuation<? super Integer> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
         public Integer call() throws Exception {
            SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderProductCartById.acquire();
            if (orderProductCartId == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindString(1, orderProductCartId);
            }

            final Integer _result;
            try {
               __db.beginTransaction();

               try {
                  int _rows = _stmt.executeUpdateDelete();
                  __db.setTransactionSuccessful();
                  _result = _rows;
               } finally {
                  __db.endTransaction();
               }
            } finally {
               __preparedStmtOfDeleteOrderProductCartById.release(_stmt);
            }

            return _result;
         }
      }, $completion);
   }

   /**
    * Returns every inventory product row as a flat list, with no filter and no related rows, so it
    * reads with a single query and no transaction.
    */
   public Object getListInventoryProduct(Continuation<? super List<DBTelneRelInventoryProductCart>> $completion) {
      final String _sql = "SELECT * FROM tb_notebook_quote_inventory_product_cart";
      // RoomSQLiteQuery.acquire takes a pooled query object sized for zero arguments; release in
      // the finally returns it to the pool.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // CoroutinesRoom.execute cancels this signal when the calling coroutine is cancelled.
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // false runs the read on Room's query executor rather than the transaction executor, since a
      // single SELECT has no other statement to stay consistent with.
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DBTelneRelInventoryProductCart>>() {
         public List<DBTelneRelInventoryProductCart> call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            List _list;
            try {
               // Column positions are looked up by name once, before the loop;
               // getColumnIndexOrThrow throws if the table lacks a column this mapping expects.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_json");
               int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
               int _cursorIndexOfStockFake = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_fake");
               int _cursorIndexOfStockTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_total");
               int _cursorIndexOfMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement");
               int _cursorIndexOfSunatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sunat_code");
               int _cursorIndexOfLimitOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_of_stock");
               int _cursorIndexOfIsUnlimitedStock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlimited_stock");
               int _cursorIndexOfBuyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_price_json");
               int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_price_json");
               int _cursorIndexOfUnitProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_product_json");
               int _cursorIndexOfGrossWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "gross_weight");
               int _cursorIndexOfGrossWeightMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "gross_weight_measurement_json");
               int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category_json");
               // Presized to the cursor's row count; an empty table yields an empty list, never
               // null.
               List<DBTelneRelInventoryProductCart> _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getString(_cursorIndexOfId);
                  }

                  String _tmp;
                  if (_cursor.isNull(_cursorIndexOfBrand)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(_cursorIndexOfBrand);
                  }

                  UnitInformation _tmpBrand = __converters.toUnitInformation(_tmp);
                  String _tmpImage;
                  if (_cursor.isNull(_cursorIndexOfImage)) {
                     _tmpImage = null;
                  } else {
                     _tmpImage = _cursor.getString(_cursorIndexOfImage);
                  }

                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  // Primitive columns are read without a null check, matching how the adapters
                  // always bind a number for them.
                  double _tmpStock = _cursor.getDouble(_cursorIndexOfStock);
                  double _tmpStockFake = _cursor.getDouble(_cursorIndexOfStockFake);
                  double _tmpStockTotal = _cursor.getDouble(_cursorIndexOfStockTotal);
                  String _tmpMeasurement;
                  if (_cursor.isNull(_cursorIndexOfMeasurement)) {
                     _tmpMeasurement = null;
                  } else {
                     _tmpMeasurement = _cursor.getString(_cursorIndexOfMeasurement);
                  }

                  String _tmpSunatCode;
                  if (_cursor.isNull(_cursorIndexOfSunatCode)) {
                     _tmpSunatCode = null;
                  } else {
                     _tmpSunatCode = _cursor.getString(_cursorIndexOfSunatCode);
                  }

                  double _tmpLimitOfStock = _cursor.getDouble(_cursorIndexOfLimitOfStock);
                  // Stored as 1 or 0; any non-zero integer reads as true.
                  boolean _tmpIsUnlimitedStock = _cursor.getInt(_cursorIndexOfIsUnlimitedStock) != 0;
                  String _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfBuyPrice)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getString(_cursorIndexOfBuyPrice);
                  }

                  UnitPrecision _tmpBuyPrice = __converters.toUnitInventory(_tmp_1);
                  String _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfSalePrice)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getString(_cursorIndexOfSalePrice);
                  }

                  UnitPrecision _tmpSalePrice = __converters.toUnitInventory(_tmp_2);
                  String _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfUnitProduct)) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = _cursor.getString(_cursorIndexOfUnitProduct);
                  }

                  UnitProduct _tmpUnitProduct = __converters.toUnitProduct(_tmp_3);
                  String _tmpGrossWeight;
                  if (_cursor.isNull(_cursorIndexOfGrossWeight)) {
                     _tmpGrossWeight = null;
                  } else {
                     _tmpGrossWeight = _cursor.getString(_cursorIndexOfGrossWeight);
                  }

                  String _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfGrossWeightMeasurement)) {
                     _tmp_4 = null;
                  } else {
                     _tmp_4 = _cursor.getString(_cursorIndexOfGrossWeightMeasurement);
                  }

                  UnitProduct _tmpGrossWeightMeasurement = __converters.toUnitProduct(_tmp_4);
                  String _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfCategory)) {
                     _tmp_5 = null;
                  } else {
                     _tmp_5 = _cursor.getString(_cursorIndexOfCategory);
                  }

                  Category _tmpCategory = __converters.toCategory(_tmp_5);
                  // Constructor arguments follow the table's column order, the same order the
                  // insert adapter binds.
                  DBTelneRelInventoryProductCart _item = new DBTelneRelInventoryProductCart(_tmpId, _tmpBrand, _tmpImage, _tmpName, _tmpStock, _tmpStockFake, _tmpStockTotal, _tmpMeasurement, _tmpSunatCode, _tmpLimitOfStock, _tmpIsUnlimitedStock, _tmpBuyPrice, _tmpSalePrice, _tmpUnitProduct, _tmpGrossWeight, _tmpGrossWeightMeasurement, _tmpCategory);
                  _result.add(_item);
               }

               _list = _result;
            } finally {
               // Cursor and pooled query are released in the finally, so an exception while
               // mapping a row does not leave them open.
               _cursor.close();
               _statement.release();
            }

            return _list;
         }
      }, $completion);
   }

   /**
    * Returns all carts of one user in one company and store, each with its product lines and each
    * line with its inventory product. A null argument binds NULL, and a test against NULL is never
    * true, so the result is then an empty list.
    */
   public Object getListTelneRelOrderCartByCompanyAndStore(final String userId, final String companyId,
      final String storeId, Continuation<? super List<DBTelneRelOrderWithProductV1>> $completion) {
      final String _sql = "SELECT * FROM tb_notebook_quote_order_cart WHERE user_id=? and company_id=? and store_id=?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
      // Arguments bound 1 to 3 in the order of the ? marks: user, company, store.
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

      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // Runs on the transaction executor because reading carts, then their lines, then their
      // inventory products takes several queries that must see the same state.
      return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DBTelneRelOrderWithProductV1>>() {
         public List<DBTelneRelOrderWithProductV1> call() throws Exception {
            // Holding the transaction across the parent query and both relation queries keeps a
            // write from landing between them and pairing carts with lines from a different
            // moment.
            __db.beginTransaction();

            List _list;
            try {
               // The parent cursor is walked twice below: once to collect cart ids and once to
               // build the results.
               Cursor _cursor = DBUtil.query(__db, _statement, true, null);

               try {
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfCartType = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_type");
                  int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                  int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
                  int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
                  int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                  int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                  int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                  int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_json");
                  int _cursorIndexOfIgv = CursorUtil.getColumnIndexOrThrow(_cursor, "igv_json");
                  int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal_json");
                  int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_json");
                  int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
                  int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client_json");
                  int _cursorIndexOfMethodOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "method_of_payment_json");
                  int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time_json");
                  int _cursorIndexOfOfferValidity = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_validity");
                  // Maps each cart id to the list its product lines will be added to; the relation
                  // fetch fills these lists in place.
                  ArrayMap _collectionOrderProductWithInventoryRelation = new ArrayMap(0);

                  while(_cursor.moveToNext()) {
                     String _tmpKey;
                     if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey = null;
                     } else {
                        _tmpKey = _cursor.getString(_cursorIndexOfId);
                     }

                     // containsKey keeps the first list if an id appears twice, so a repeated id
                     // cannot replace a list already in the map; a NULL id is skipped and never
                     // looked up.
                     if (_tmpKey != null && !_collectionOrderProductWithInventoryRelation.containsKey(_tmpKey)) {
                        _collectionOrderProductWithInventoryRelation.put(_tmpKey, new ArrayList());
                     }
                  }

                  // Rewinds to before the first row so the building loop below starts again at row
                  // one after the key-collecting pass.
                  _cursor.moveToPosition(-1);
                  // Fills every list in the map with one batched query per up to 999 cart ids;
                  // carts with no lines keep their empty list.
                  __fetchRelationshiptbTelneRelOrderProductCartAspeQuadetoGestionaDataLocalSupportNotebookCartQuoteDBTelneRelOrderProductWithInventoryV1(_collectionOrderProductWithInventoryRelation);
                  // Presized to the cart row count, one result item per cart row.
                  List<DBTelneRelOrderWithProductV1> _result = new ArrayList(_cursor.getCount());

                  while(_cursor.moveToNext()) {
                     DBTelneRelOrderCart _tmpDbTelneRelOrderCart;
                     // The cart object is left null only when all seventeen columns are NULL; any
                     // non-null column, even just the id, produces an object.
                     if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCartType) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfIgv) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfConditions) && _cursor.isNull(_cursorIndexOfClient) && _cursor.isNull(_cursorIndexOfMethodOfPayment) && _cursor.isNull(_cursorIndexOfDeliveryTime) && _cursor.isNull(_cursorIndexOfOfferValidity)) {
                        _tmpDbTelneRelOrderCart = null;
                     } else {
                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                           _tmpId = null;
                        } else {
                           _tmpId = _cursor.getString(_cursorIndexOfId);
                        }

                        String _tmpCartType;
                        if (_cursor.isNull(_cursorIndexOfCartType)) {
                           _tmpCartType = null;
                        } else {
                           _tmpCartType = _cursor.getString(_cursorIndexOfCartType);
                        }

                        String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                           _tmpUserId = null;
                        } else {
                           _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }

                        String _tmpCompanyId;
                        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                           _tmpCompanyId = null;
                        } else {
                           _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                        }

                        String _tmpStoreId;
                        if (_cursor.isNull(_cursorIndexOfStoreId)) {
                           _tmpStoreId = null;
                        } else {
                           _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
                        }

                        String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                           _tmpCode = null;
                        } else {
                           _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }

                        String _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                           _tmpCreatedAt = null;
                        } else {
                           _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        }

                        String _tmpUpdatedAt;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                           _tmpUpdatedAt = null;
                        } else {
                           _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }

                        String _tmp;
                        if (_cursor.isNull(_cursorIndexOfDiscount)) {
                           _tmp = null;
                        } else {
                           _tmp = _cursor.getString(_cursorIndexOfDiscount);
                        }

                        // Each *_json text, null included, is passed to its converter; whatever
                        // the converter returns for null is what the cart field holds.
                        UnitPrecision _tmpDiscount = __converters.toUnitInventory(_tmp);
                        String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIgv)) {
                           _tmp_1 = null;
                        } else {
                           _tmp_1 = _cursor.getString(_cursorIndexOfIgv);
                        }

                        UnitPrecision _tmpIgv = __converters.toUnitInventory(_tmp_1);
                        String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfSubtotal)) {
                           _tmp_2 = null;
                        } else {
                           _tmp_2 = _cursor.getString(_cursorIndexOfSubtotal);
                        }

                        UnitPrecision _tmpSubtotal = __converters.toUnitInventory(_tmp_2);
                        String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfTotal)) {
                           _tmp_3 = null;
                        } else {
                           _tmp_3 = _cursor.getString(_cursorIndexOfTotal);
                        }

                        UnitPrecision _tmpTotal = __converters.toUnitInventory(_tmp_3);
                        String _tmpConditions;
                        if (_cursor.isNull(_cursorIndexOfConditions)) {
                           _tmpConditions = null;
                        } else {
                           _tmpConditions = _cursor.getString(_cursorIndexOfConditions);
                        }

                        String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfClient)) {
                           _tmp_4 = null;
                        } else {
                           _tmp_4 = _cursor.getString(_cursorIndexOfClient);
                        }

                        Client _tmpClient = __converters.toClient(_tmp_4);
                        String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfMethodOfPayment)) {
                           _tmp_5 = null;
                        } else {
                           _tmp_5 = _cursor.getString(_cursorIndexOfMethodOfPayment);
                        }

                        MethodOfPayment _tmpMethodOfPayment = __converters.toMethodOfPayment(_tmp_5);
                        String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
                           _tmp_6 = null;
                        } else {
                           _tmp_6 = _cursor.getString(_cursorIndexOfDeliveryTime);
                        }

                        DeliveryTime _tmpDeliveryTime = __converters.toDeliveryTime(_tmp_6);
                        String _tmpOfferValidity;
                        if (_cursor.isNull(_cursorIndexOfOfferValidity)) {
                           _tmpOfferValidity = null;
                        } else {
                           _tmpOfferValidity = _cursor.getString(_cursorIndexOfOfferValidity);
                        }

                        _tmpDbTelneRelOrderCart = new DBTelneRelOrderCart(_tmpId, _tmpCartType, _tmpUserId, _tmpCompanyId, _tmpStoreId, _tmpCode, _tmpCreatedAt, _tmpUpdatedAt, _tmpDiscount, _tmpIgv, _tmpSubtotal, _tmpTotal, _tmpConditions, _tmpClient, _tmpMethodOfPayment, _tmpDeliveryTime, _tmpOfferValidity);
                     }

                     // The id is read again as the relation key to find this cart's list in the
                     // map.
                     String _tmpKey_1;
                     if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey_1 = null;
                     } else {
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                     }

                     // A cart with a NULL id was never put in the map, so it gets a fresh empty
                     // list instead of a lookup; otherwise the list object from the map is used
                     // directly.
                     ArrayList _tmpDbDBTelneRelOrderProductWithInventoryV1ListCollection;
                     if (_tmpKey_1 != null) {
                        _tmpDbDBTelneRelOrderProductWithInventoryV1ListCollection = (ArrayList)_collectionOrderProductWithInventoryRelation.get(_tmpKey_1);
                     } else {
                        _tmpDbDBTelneRelOrderProductWithInventoryV1ListCollection = new ArrayList();
                     }

                     // Each result pairs the cart, possibly null, with its product lines, each
                     // line carrying its inventory product.
                     DBTelneRelOrderWithProductV1 _item = new DBTelneRelOrderWithProductV1();
                     _item.setDbTelneRelOrderCart(_tmpDbTelneRelOrderCart);
                     _item.setDbDBTelneRelOrderProductWithInventoryV1List(_tmpDbDBTelneRelOrderProductWithInventoryV1ListCollection);
                     _result.add(_item);
                  }

                  // Marked successful only after all rows are built; an exception while mapping
                  // ends the transaction without it, and since only reads ran, nothing is undone.
                  __db.setTransactionSuccessful();
                  _list = _result;
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            } finally {
               // endTransaction runs after the cursor closes, so the transaction spans the whole
               // read.
               __db.endTransaction();
            }

            return _list;
         }
      }, $completion);
   }

   /**
    * Returns every product line in the table, each paired with its inventory product, without any
    * filter by cart or user.
    */
   public Object getListOrderProductV1(Continuation<? super List<DBTelneRelOrderProductWithInventoryV1>> $completion) {
      final String _sql = "SELECT * FROM tb_notebook_quote_order_product_cart";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DBTelneRelOrderProductWithInventoryV1>>() {
         public List<DBTelneRelOrderProductWithInventoryV1> call() throws Exception {
            __db.beginTransaction();

            List _list;
            try {
               Cursor _cursor = DBUtil.query(__db, _statement, true, null);

               try {
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                  int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
                  int _cursorIndexOfBuyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_price_json");
                  int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_price_json");
                  int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_json");
                  int _cursorIndexOfIgv = CursorUtil.getColumnIndexOrThrow(_cursor, "igv_json");
                  int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal_json");
                  int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_json");
                  int _cursorIndexOfIsHasStockAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "is_has_stock_alert");
                  int _cursorIndexOfIsFromService = CursorUtil.getColumnIndexOrThrow(_cursor, "is_from_service");
                  int _cursorIndexOfIsShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_showed");
                  int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_json");
                  int _cursorIndexOfInventoryProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_product_id");
                  int _cursorIndexOfOrderCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_cart_id");
                  // Maps each inventory_product_id seen on the lines to its inventory product;
                  // values start as null and are filled by the fetch below.
                  ArrayMap _collectionInventoryProductWithOrderRelation = new ArrayMap(0);

                  while(_cursor.moveToNext()) {
                     String _tmpKey;
                     if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
                        _tmpKey = null;
                     } else {
                        _tmpKey = _cursor.getString(_cursorIndexOfInventoryProductId);
                     }

                     // Putting null records the key, and a repeated id leaves a single entry, so
                     // each inventory product is queried once however many lines share it; lines
                     // with ids X, X, Y give a map of two keys.
                     if (_tmpKey != null) {
                        _collectionInventoryProductWithOrderRelation.put(_tmpKey, null);
                     }
                  }

                  _cursor.moveToPosition(-1);
                  // Replaces the null values with the inventory products found by id; ids without
                  // a matching row stay mapped to null.
                  __fetchRelationshiptbTelneRelInventoryProductCartAspeQuadetoGestionaDataLocalDtoTelneRelCartDBTelneRelInventoryProductCart(_collectionInventoryProductWithOrderRelation);
                  List<DBTelneRelOrderProductWithInventoryV1> _result = new ArrayList(_cursor.getCount());

                  while(_cursor.moveToNext()) {
                     DBTelneRelOrderProductCart _tmpDbTelneRelOrderProductCart;
                     // The line object is null only when all seventeen columns are NULL; the three
                     // flag columns count as NULL only if stored NULL, not 0.
                     if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfBuyPrice) && _cursor.isNull(_cursorIndexOfSalePrice) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfIgv) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfIsHasStockAlert) && _cursor.isNull(_cursorIndexOfIsFromService) && _cursor.isNull(_cursorIndexOfIsShowed) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfInventoryProductId) && _cursor.isNull(_cursorIndexOfOrderCartId)) {
                        _tmpDbTelneRelOrderProductCart = null;
                     } else {
                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                           _tmpId = null;
                        } else {
                           _tmpId = _cursor.getString(_cursorIndexOfId);
                        }

                        String _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                           _tmpCreatedAt = null;
                        } else {
                           _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        }

                        String _tmpUpdatedAt;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                           _tmpUpdatedAt = null;
                        } else {
                           _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }

                        String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                           _tmpName = null;
                        } else {
                           _tmpName = _cursor.getString(_cursorIndexOfName);
                        }

                        Double _tmpQuantity;
                        if (_cursor.isNull(_cursorIndexOfQuantity)) {
                           _tmpQuantity = null;
                        } else {
                           _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
                        }

                        String _tmp;
                        if (_cursor.isNull(_cursorIndexOfBuyPrice)) {
                           _tmp = null;
                        } else {
                           _tmp = _cursor.getString(_cursorIndexOfBuyPrice);
                        }

                        UnitPrecision _tmpBuyPrice = __converters.toUnitInventory(_tmp);
                        String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSalePrice)) {
                           _tmp_1 = null;
                        } else {
                           _tmp_1 = _cursor.getString(_cursorIndexOfSalePrice);
                        }

                        UnitPrecision _tmpSalePrice = __converters.toUnitInventory(_tmp_1);
                        String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDiscount)) {
                           _tmp_2 = null;
                        } else {
                           _tmp_2 = _cursor.getString(_cursorIndexOfDiscount);
                        }

                        UnitPrecision _tmpDiscount = __converters.toUnitInventory(_tmp_2);
                        String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIgv)) {
                           _tmp_3 = null;
                        } else {
                           _tmp_3 = _cursor.getString(_cursorIndexOfIgv);
                        }

                        UnitPrecision _tmpIgv = __converters.toUnitInventory(_tmp_3);
                        String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfSubtotal)) {
                           _tmp_4 = null;
                        } else {
                           _tmp_4 = _cursor.getString(_cursorIndexOfSubtotal);
                        }

                        UnitPrecision _tmpSubtotal = __converters.toUnitInventory(_tmp_4);
                        String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfTotal)) {
                           _tmp_5 = null;
                        } else {
                           _tmp_5 = _cursor.getString(_cursorIndexOfTotal);
                        }

                        UnitPrecision _tmpTotal = __converters.toUnitInventory(_tmp_5);
                        // Flags read as true for any non-zero integer.
                        boolean _tmpIsHasStockAlert = _cursor.getInt(_cursorIndexOfIsHasStockAlert) != 0;
                        boolean _tmpIsFromService = _cursor.getInt(_cursorIndexOfIsFromService) != 0;
                        boolean _tmpIsShowed = _cursor.getInt(_cursorIndexOfIsShowed) != 0;
                        String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfTax)) {
                           _tmp_6 = null;
                        } else {
                           _tmp_6 = _cursor.getString(_cursorIndexOfTax);
                        }

                        Tax _tmpTax = __converters.toTax(_tmp_6);
                        String _tmpInventoryProductId;
                        if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
                           _tmpInventoryProductId = null;
                        } else {
                           _tmpInventoryProductId = _cursor.getString(_cursorIndexOfInventoryProductId);
                        }

                        String _tmpOrderCartId;
                        if (_cursor.isNull(_cursorIndexOfOrderCartId)) {
                           _tmpOrderCartId = null;
                        } else {
                           _tmpOrderCartId = _cursor.getString(_cursorIndexOfOrderCartId);
                        }

                        _tmpDbTelneRelOrderProductCart = new DBTelneRelOrderProductCart(_tmpId, _tmpCreatedAt, _tmpUpdatedAt, _tmpName, _tmpQuantity, _tmpBuyPrice, _tmpSalePrice, _tmpDiscount, _tmpIgv, _tmpSubtotal, _tmpTotal, _tmpIsHasStockAlert, _tmpIsFromService, _tmpIsShowed, _tmpTax, _tmpInventoryProductId, _tmpOrderCartId);
                     }

                     String _tmpKey_1;
                     if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
                        _tmpKey_1 = null;
                     } else {
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfInventoryProductId);
                     }

                     DBTelneRelInventoryProductCart _tmpDbTelneRelInventoryProductCart;
                     // Returns null both for an id that has no inventory row and, via the else
                     // branch, for a line with a NULL inventory_product_id.
                     if (_tmpKey_1 != null) {
                        _tmpDbTelneRelInventoryProductCart = (DBTelneRelInventoryProductCart)_collectionInventoryProductWithOrderRelation.get(_tmpKey_1);
                     } else {
                        _tmpDbTelneRelInventoryProductCart = null;
                     }

                     // One result item per line row, pairing the line with its inventory product
                     // or null.
                     DBTelneRelOrderProductWithInventoryV1 _item = new DBTelneRelOrderProductWithInventoryV1();
                     _item.setDbTelneRelOrderProductCart(_tmpDbTelneRelOrderProductCart);
                     _item.setDbTelneRelInventoryProductCart(_tmpDbTelneRelInventoryProductCart);
                     _result.add(_item);
                  }

                  __db.setTransactionSuccessful();
                  _list = _result;
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            } finally {
               __db.endTransaction();
            }

            return _list;
         }
      }, $completion);
   }

   /**
    * Returns the most recently updated cart of one user, company, store and cart type, with its
    * lines and their inventory products, or null when no row matches.
    */
   public Object getTelneRelOrderCartByCartTypeAndIds(final String userId,
      final String companyId, final String storeId, final String cartType,
      Continuation<? super DBTelneRelOrderWithProductV1> $completion) {
      // updated_at is a text column, so ORDER BY compares it as text and LIMIT 1 keeps the highest
      // string; rows with equal values come in whatever order SQLite yields.
      final String _sql = "SELECT * FROM tb_notebook_quote_order_cart WHERE user_id=? and company_id=? and store_id=? and cart_type=? ORDER BY updated_at DESC LIMIT 1";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
      // Four arguments bound in the order of the ? marks: user, company, store, cart type; any
      // null among them makes the query match nothing.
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

      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DBTelneRelOrderWithProductV1>() {
         public DBTelneRelOrderWithProductV1 call() throws Exception {
            __db.beginTransaction();

            DBTelneRelOrderWithProductV1 _value;
            try {
               Cursor _cursor = DBUtil.query(__db, _statement, true, null);

               try {
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfCartType = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_type");
                  int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                  int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
                  int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
                  int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                  int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                  int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                  int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_json");
                  int _cursorIndexOfIgv = CursorUtil.getColumnIndexOrThrow(_cursor, "igv_json");
                  int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal_json");
                  int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_json");
                  int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
                  int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client_json");
                  int _cursorIndexOfMethodOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "method_of_payment_json");
                  int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time_json");
                  int _cursorIndexOfOfferValidity = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_validity");
                  // Even with LIMIT 1 the same collect, fetch and attach steps as the list query
                  // are used, here for at most one cart id.
                  ArrayMap _collectionOrderProductWithInventoryRelation = new ArrayMap(0);

                  while(_cursor.moveToNext()) {
                     String _tmpKey;
                     if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey = null;
                     } else {
                        _tmpKey = _cursor.getString(_cursorIndexOfId);
                     }

                     if (_tmpKey != null && !_collectionOrderProductWithInventoryRelation.containsKey(_tmpKey)) {
                        _collectionOrderProductWithInventoryRelation.put(_tmpKey, new ArrayList());
                     }
                  }

                  // Rewinds after the key pass; moveToFirst below then reads the single row.
                  _cursor.moveToPosition(-1);
                  __fetchRelationshiptbTelneRelOrderProductCartAspeQuadetoGestionaDataLocalSupportNotebookCartQuoteDBTelneRelOrderProductWithInventoryV1(_collectionOrderProductWithInventoryRelation);
                  // Stays null when the cursor has no rows, which is what the method returns for
                  // no match.
                  DBTelneRelOrderWithProductV1 _result = null;
                  // Only the first row is mapped; LIMIT 1 allows at most one.
                  if (_cursor.moveToFirst()) {
                     DBTelneRelOrderCart _tmpDbTelneRelOrderCart;
                     if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCartType) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfIgv) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfConditions) && _cursor.isNull(_cursorIndexOfClient) && _cursor.isNull(_cursorIndexOfMethodOfPayment) && _cursor.isNull(_cursorIndexOfDeliveryTime) && _cursor.isNull(_cursorIndexOfOfferValidity)) {
                        _tmpDbTelneRelOrderCart = null;
                     } else {
                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                           _tmpId = null;
                        } else {
                           _tmpId = _cursor.getString(_cursorIndexOfId);
                        }

                        String _tmpCartType;
                        if (_cursor.isNull(_cursorIndexOfCartType)) {
                           _tmpCartType = null;
                        } else {
                           _tmpCartType = _cursor.getString(_cursorIndexOfCartType);
                        }

                        String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                           _tmpUserId = null;
                        } else {
                           _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }

                        String _tmpCompanyId;
                        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                           _tmpCompanyId = null;
                        } else {
                           _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                        }

                        String _tmpStoreId;
                        if (_cursor.isNull(_cursorIndexOfStoreId)) {
                           _tmpStoreId = null;
                        } else {
                           _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
                        }

                        String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                           _tmpCode = null;
                        } else {
                           _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }

                        String _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                           _tmpCreatedAt = null;
                        } else {
                           _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        }

                        String _tmpUpdatedAt;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                           _tmpUpdatedAt = null;
                        } else {
                           _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }

                        String _tmp;
                        if (_cursor.isNull(_cursorIndexOfDiscount)) {
                           _tmp = null;
                        } else {
                           _tmp = _cursor.getString(_cursorIndexOfDiscount);
                        }

                        UnitPrecision _tmpDiscount = __converters.toUnitInventory(_tmp);
                        String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIgv)) {
                           _tmp_1 = null;
                        } else {
                           _tmp_1 = _cursor.getString(_cursorIndexOfIgv);
                        }

                        UnitPrecision _tmpIgv = __converters.toUnitInventory(_tmp_1);
                        String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfSubtotal)) {
                           _tmp_2 = null;
                        } else {
                           _tmp_2 = _cursor.getString(_cursorIndexOfSubtotal);
                        }

                        UnitPrecision _tmpSubtotal = __converters.toUnitInventory(_tmp_2);
                        String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfTotal)) {
                           _tmp_3 = null;
                        } else {
                           _tmp_3 = _cursor.getString(_cursorIndexOfTotal);
                        }

                        UnitPrecision _tmpTotal = __converters.toUnitInventory(_tmp_3);
                        String _tmpConditions;
                        if (_cursor.isNull(_cursorIndexOfConditions)) {
                           _tmpConditions = null;
                        } else {
                           _tmpConditions = _cursor.getString(_cursorIndexOfConditions);
                        }

                        String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfClient)) {
                           _tmp_4 = null;
                        } else {
                           _tmp_4 = _cursor.getString(_cursorIndexOfClient);
                        }

                        Client _tmpClient = __converters.toClient(_tmp_4);
                        String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfMethodOfPayment)) {
                           _tmp_5 = null;
                        } else {
                           _tmp_5 = _cursor.getString(_cursorIndexOfMethodOfPayment);
                        }

                        MethodOfPayment _tmpMethodOfPayment = __converters.toMethodOfPayment(_tmp_5);
                        String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
                           _tmp_6 = null;
                        } else {
                           _tmp_6 = _cursor.getString(_cursorIndexOfDeliveryTime);
                        }

                        DeliveryTime _tmpDeliveryTime = __converters.toDeliveryTime(_tmp_6);
                        String _tmpOfferValidity;
                        if (_cursor.isNull(_cursorIndexOfOfferValidity)) {
                           _tmpOfferValidity = null;
                        } else {
                           _tmpOfferValidity = _cursor.getString(_cursorIndexOfOfferValidity);
                        }

                        _tmpDbTelneRelOrderCart = new DBTelneRelOrderCart(_tmpId, _tmpCartType, _tmpUserId, _tmpCompanyId, _tmpStoreId, _tmpCode, _tmpCreatedAt, _tmpUpdatedAt, _tmpDiscount, _tmpIgv, _tmpSubtotal, _tmpTotal, _tmpConditions, _tmpClient, _tmpMethodOfPayment, _tmpDeliveryTime, _tmpOfferValidity);
                     }

                     String _tmpKey_1;
                     if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey_1 = null;
                     } else {
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                     }

                     // Same list choice as the list query: the list from the map, or a fresh empty
                     // list when the id is NULL.
                     ArrayList _tmpDbDBTelneRelOrderProductWithInventoryV1ListCollection;
                     if (_tmpKey_1 != null) {
                        _tmpDbDBTelneRelOrderProductWithInventoryV1ListCollection = (ArrayList)_collectionOrderProductWithInventoryRelation.get(_tmpKey_1);
                     } else {
                        _tmpDbDBTelneRelOrderProductWithInventoryV1ListCollection = new ArrayList();
                     }

                     // Built only inside this branch, so a cursor with no rows leaves the result
                     // null.
                     _result = new DBTelneRelOrderWithProductV1();
                     _result.setDbTelneRelOrderCart(_tmpDbTelneRelOrderCart);
                     _result.setDbDBTelneRelOrderProductWithInventoryV1List(_tmpDbDBTelneRelOrderProductWithInventoryV1ListCollection);
                  }

                  __db.setTransactionSuccessful();
                  _value = _result;
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            } finally {
               __db.endTransaction();
            }

            return _value;
         }
      }, $completion);
   }

   /**
    * Returns one cart by id only when it also belongs to the given user, with its lines and their
    * inventory products; null when no row matches or either argument is null.
    */
   public Object getTelneRelOrderCartById(final String telneRelOrderCartId,
      final String userId, Continuation<? super DBTelneRelOrderWithProductV1> $completion) {
      // There is no LIMIT here, so if several rows matched, the key pass would load lines for each
      // of them while only the first row is mapped below.
      final String _sql = "SELECT * FROM tb_notebook_quote_order_cart WHERE id=? and user_id=?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      if (telneRelOrderCartId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, telneRelOrderCartId);
      }

      _argIndex = 2;
      if (userId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, userId);
      }

      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DBTelneRelOrderWithProductV1>() {
         public DBTelneRelOrderWithProductV1 call() throws Exception {
            __db.beginTransaction();

            DBTelneRelOrderWithProductV1 _value;
            try {
               Cursor _cursor = DBUtil.query(__db, _statement, true, null);

               try {
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfCartType = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_type");
                  int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                  int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
                  int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
                  int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                  int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                  int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                  int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_json");
                  int _cursorIndexOfIgv = CursorUtil.getColumnIndexOrThrow(_cursor, "igv_json");
                  int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal_json");
                  int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_json");
                  int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
                  int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client_json");
                  int _cursorIndexOfMethodOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "method_of_payment_json");
                  int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time_json");
                  int _cursorIndexOfOfferValidity = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_validity");
                  ArrayMap _collectionOrderProductWithInventoryRelation = new ArrayMap(0);

                  while(_cursor.moveToNext()) {
                     String _tmpKey;
                     if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey = null;
                     } else {
                        _tmpKey = _cursor.getString(_cursorIndexOfId);
                     }

                     if (_tmpKey != null && !_collectionOrderProductWithInventoryRelation.containsKey(_tmpKey)) {
                        _collectionOrderProductWithInventoryRelation.put(_tmpKey, new ArrayList());
                     }
                  }

                  // Rewinds after the key pass so moveToFirst reads the first matching row.
                  _cursor.moveToPosition(-1);
                  __fetchRelationshiptbTelneRelOrderProductCartAspeQuadetoGestionaDataLocalSupportNotebookCartQuoteDBTelneRelOrderProductWithInventoryV1(_collectionOrderProductWithInventoryRelation);
                  DBTelneRelOrderWithProductV1 _result = null;
                  // Maps just the first row even though the key pass collected every row's id.
                  if (_cursor.moveToFirst()) {
                     DBTelneRelOrderCart _tmpDbTelneRelOrderCart;
                     if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCartType) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfIgv) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfConditions) && _cursor.isNull(_cursorIndexOfClient) && _cursor.isNull(_cursorIndexOfMethodOfPayment) && _cursor.isNull(_cursorIndexOfDeliveryTime) && _cursor.isNull(_cursorIndexOfOfferValidity)) {
                        _tmpDbTelneRelOrderCart = null;
                     } else {
                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                           _tmpId = null;
                        } else {
                           _tmpId = _cursor.getString(_cursorIndexOfId);
                        }

                        String _tmpCartType;
                        if (_cursor.isNull(_cursorIndexOfCartType)) {
                           _tmpCartType = null;
                        } else {
                           _tmpCartType = _cursor.getString(_cursorIndexOfCartType);
                        }

                        String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                           _tmpUserId = null;
                        } else {
                           _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }

                        String _tmpCompanyId;
                        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                           _tmpCompanyId = null;
                        } else {
                           _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                        }

                        String _tmpStoreId;
                        if (_cursor.isNull(_cursorIndexOfStoreId)) {
                           _tmpStoreId = null;
                        } else {
                           _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
                        }

                        String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                           _tmpCode = null;
                        } else {
                           _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }

                        String _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                           _tmpCreatedAt = null;
                        } else {
                           _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        }

                        String _tmpUpdatedAt;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                           _tmpUpdatedAt = null;
                        } else {
                           _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }

                        String _tmp;
                        if (_cursor.isNull(_cursorIndexOfDiscount)) {
                           _tmp = null;
                        } else {
                           _tmp = _cursor.getString(_cursorIndexOfDiscount);
                        }

                        UnitPrecision _tmpDiscount = __converters.toUnitInventory(_tmp);
                        String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIgv)) {
                           _tmp_1 = null;
                        } else {
                           _tmp_1 = _cursor.getString(_cursorIndexOfIgv);
                        }

                        UnitPrecision _tmpIgv = __converters.toUnitInventory(_tmp_1);
                        String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfSubtotal)) {
                           _tmp_2 = null;
                        } else {
                           _tmp_2 = _cursor.getString(_cursorIndexOfSubtotal);
                        }

                        UnitPrecision _tmpSubtotal = __converters.toUnitInventory(_tmp_2);
                        String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfTotal)) {
                           _tmp_3 = null;
                        } else {
                           _tmp_3 = _cursor.getString(_cursorIndexOfTotal);
                        }

                        UnitPrecision _tmpTotal = __converters.toUnitInventory(_tmp_3);
                        String _tmpConditions;
                        if (_cursor.isNull(_cursorIndexOfConditions)) {
                           _tmpConditions = null;
                        } else {
                           _tmpConditions = _cursor.getString(_cursorIndexOfConditions);
                        }

                        String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfClient)) {
                           _tmp_4 = null;
                        } else {
                           _tmp_4 = _cursor.getString(_cursorIndexOfClient);
                        }

                        Client _tmpClient = __converters.toClient(_tmp_4);
                        String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfMethodOfPayment)) {
                           _tmp_5 = null;
                        } else {
                           _tmp_5 = _cursor.getString(_cursorIndexOfMethodOfPayment);
                        }

                        MethodOfPayment _tmpMethodOfPayment = __converters.toMethodOfPayment(_tmp_5);
                        String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
                           _tmp_6 = null;
                        } else {
                           _tmp_6 = _cursor.getString(_cursorIndexOfDeliveryTime);
                        }

                        DeliveryTime _tmpDeliveryTime = __converters.toDeliveryTime(_tmp_6);
                        String _tmpOfferValidity;
                        if (_cursor.isNull(_cursorIndexOfOfferValidity)) {
                           _tmpOfferValidity = null;
                        } else {
                           _tmpOfferValidity = _cursor.getString(_cursorIndexOfOfferValidity);
                        }

                        _tmpDbTelneRelOrderCart = new DBTelneRelOrderCart(_tmpId, _tmpCartType, _tmpUserId, _tmpCompanyId, _tmpStoreId, _tmpCode, _tmpCreatedAt, _tmpUpdatedAt, _tmpDiscount, _tmpIgv, _tmpSubtotal, _tmpTotal, _tmpConditions, _tmpClient, _tmpMethodOfPayment, _tmpDeliveryTime, _tmpOfferValidity);
                     }

                     String _tmpKey_1;
                     if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey_1 = null;
                     } else {
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                     }

                     ArrayList _tmpDbDBTelneRelOrderProductWithInventoryV1ListCollection;
                     if (_tmpKey_1 != null) {
                        _tmpDbDBTelneRelOrderProductWithInventoryV1ListCollection = (ArrayList)_collectionOrderProductWithInventoryRelation.get(_tmpKey_1);
                     } else {
                        _tmpDbDBTelneRelOrderProductWithInventoryV1ListCollection = new ArrayList();
                     }

                     _result = new DBTelneRelOrderWithProductV1();
                     _result.setDbTelneRelOrderCart(_tmpDbTelneRelOrderCart);
                     _result.setDbDBTelneRelOrderProductWithInventoryV1List(_tmpDbDBTelneRelOrderProductWithInventoryV1ListCollection);
                  }

                  __db.setTransactionSuccessful();
                  _value = _result;
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            } finally {
               __db.endTransaction();
            }

            return _value;
         }
      }, $completion);
   }

   /**
    * Same query and mapping as getTelneRelOrderCartById, returned as LiveData instead of a
    * suspended result, so observers receive a new value after changes to the cart, its lines or
    * their inventory products.
    */
   public LiveData<DBTelneRelOrderWithProductV1> getDBRTTelneRelOrderCartById(final String telneRelOrderCartId,
      final String userId) {
      final String _sql = "SELECT * FROM tb_notebook_quote_order_cart WHERE id=? and user_id=?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      // Arguments are bound once here; every later rerun reuses them, so watching a different cart
      // means calling this method again.
      int _argIndex = 1;
      if (telneRelOrderCartId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, telneRelOrderCartId);
      }

      _argIndex = 2;
      if (userId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, userId);
      }

      // The table list includes both child tables because the result embeds their rows; a write to
      // any of the three invalidates the value and reruns the callable. The true flag runs each
      // recomputation in a transaction.
      return __db.getInvalidationTracker().createLiveData(new String[]{"tb_notebook_quote_inventory_product_cart", "tb_notebook_quote_order_product_cart", "tb_notebook_quote_order_cart"}, true, new Callable<DBTelneRelOrderWithProductV1>() {
         public DBTelneRelOrderWithProductV1 call() throws Exception {
            // Each rerun opens its own transaction and cursor, so the three queries of one value
            // see a consistent state.
            __db.beginTransaction();

            DBTelneRelOrderWithProductV1 _value;
            try {
               Cursor _cursor = DBUtil.query(__db, _statement, true, null);

               try {
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfCartType = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_type");
                  int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                  int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
                  int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
                  int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                  int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                  int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                  int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_json");
                  int _cursorIndexOfIgv = CursorUtil.getColumnIndexOrThrow(_cursor, "igv_json");
                  int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal_json");
                  int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_json");
                  int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
                  int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client_json");
                  int _cursorIndexOfMethodOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "method_of_payment_json");
                  int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time_json");
                  int _cursorIndexOfOfferValidity = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_validity");
                  ArrayMap _collectionOrderProductWithInventoryRelation = new ArrayMap(0);

                  while(_cursor.moveToNext()) {
                     String _tmpKey;
                     if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey = null;
                     } else {
                        _tmpKey = _cursor.getString(_cursorIndexOfId);
                     }

                     if (_tmpKey != null && !_collectionOrderProductWithInventoryRelation.containsKey(_tmpKey)) {
                        _collectionOrderProductWithInventoryRelation.put(_tmpKey, new ArrayList());
                     }
                  }

                  _cursor.moveToPosition(-1);
                  __fetchRelationshiptbTelneRelOrderProductCartAspeQuadetoGestionaDataLocalSupportNotebookCartQuoteDBTelneRelOrderProductWithInventoryV1(_collectionOrderProductWithInventoryRelation);
                  DBTelneRelOrderWithProductV1 _result = null;
                  // Each rerun maps only the first row, and yields null when the cart no longer
                  // exists.
                  if (_cursor.moveToFirst()) {
                     DBTelneRelOrderCart _tmpDbTelneRelOrderCart;
                     if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCartType) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfIgv) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfConditions) && _cursor.isNull(_cursorIndexOfClient) && _cursor.isNull(_cursorIndexOfMethodOfPayment) && _cursor.isNull(_cursorIndexOfDeliveryTime) && _cursor.isNull(_cursorIndexOfOfferValidity)) {
                        _tmpDbTelneRelOrderCart = null;
                     } else {
                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                           _tmpId = null;
                        } else {
                           _tmpId = _cursor.getString(_cursorIndexOfId);
                        }

                        String _tmpCartType;
                        if (_cursor.isNull(_cursorIndexOfCartType)) {
                           _tmpCartType = null;
                        } else {
                           _tmpCartType = _cursor.getString(_cursorIndexOfCartType);
                        }

                        String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                           _tmpUserId = null;
                        } else {
                           _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }

                        String _tmpCompanyId;
                        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                           _tmpCompanyId = null;
                        } else {
                           _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                        }

                        String _tmpStoreId;
                        if (_cursor.isNull(_cursorIndexOfStoreId)) {
                           _tmpStoreId = null;
                        } else {
                           _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
                        }

                        String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                           _tmpCode = null;
                        } else {
                           _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }

                        String _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                           _tmpCreatedAt = null;
                        } else {
                           _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        }

                        String _tmpUpdatedAt;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                           _tmpUpdatedAt = null;
                        } else {
                           _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }

                        String _tmp;
                        if (_cursor.isNull(_cursorIndexOfDiscount)) {
                           _tmp = null;
                        } else {
                           _tmp = _cursor.getString(_cursorIndexOfDiscount);
                        }

                        UnitPrecision _tmpDiscount = __converters.toUnitInventory(_tmp);
                        String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIgv)) {
                           _tmp_1 = null;
                        } else {
                           _tmp_1 = _cursor.getString(_cursorIndexOfIgv);
                        }

                        UnitPrecision _tmpIgv = __converters.toUnitInventory(_tmp_1);
                        String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfSubtotal)) {
                           _tmp_2 = null;
                        } else {
                           _tmp_2 = _cursor.getString(_cursorIndexOfSubtotal);
                        }

                        UnitPrecision _tmpSubtotal = __converters.toUnitInventory(_tmp_2);
                        String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfTotal)) {
                           _tmp_3 = null;
                        } else {
                           _tmp_3 = _cursor.getString(_cursorIndexOfTotal);
                        }

                        UnitPrecision _tmpTotal = __converters.toUnitInventory(_tmp_3);
                        String _tmpConditions;
                        if (_cursor.isNull(_cursorIndexOfConditions)) {
                           _tmpConditions = null;
                        } else {
                           _tmpConditions = _cursor.getString(_cursorIndexOfConditions);
                        }

                        String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfClient)) {
                           _tmp_4 = null;
                        } else {
                           _tmp_4 = _cursor.getString(_cursorIndexOfClient);
                        }

                        Client _tmpClient = __converters.toClient(_tmp_4);
                        String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfMethodOfPayment)) {
                           _tmp_5 = null;
                        } else {
                           _tmp_5 = _cursor.getString(_cursorIndexOfMethodOfPayment);
                        }

                        MethodOfPayment _tmpMethodOfPayment = __converters.toMethodOfPayment(_tmp_5);
                        String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
                           _tmp_6 = null;
                        } else {
                           _tmp_6 = _cursor.getString(_cursorIndexOfDeliveryTime);
                        }

                        DeliveryTime _tmpDeliveryTime = __converters.toDeliveryTime(_tmp_6);
                        String _tmpOfferValidity;
                        if (_cursor.isNull(_cursorIndexOfOfferValidity)) {
                           _tmpOfferValidity = null;
                        } else {
                           _tmpOfferValidity = _cursor.getString(_cursorIndexOfOfferValidity);
                        }

                        _tmpDbTelneRelOrderCart = new DBTelneRelOrderCart(_tmpId, _tmpCartType, _tmpUserId, _tmpCompanyId, _tmpStoreId, _tmpCode, _tmpCreatedAt, _tmpUpdatedAt, _tmpDiscount, _tmpIgv, _tmpSubtotal, _tmpTotal, _tmpConditions, _tmpClient, _tmpMethodOfPayment, _tmpDeliveryTime, _tmpOfferValidity);
                     }

                     String _tmpKey_1;
                     if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey_1 = null;
                     } else {
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                     }

                     ArrayList _tmpDbDBTelneRelOrderProductWithInventoryV1ListCollection;
                     if (_tmpKey_1 != null) {
                        _tmpDbDBTelneRelOrderProductWithInventoryV1ListCollection = (ArrayList)_collectionOrderProductWithInventoryRelation.get(_tmpKey_1);
                     } else {
                        _tmpDbDBTelneRelOrderProductWithInventoryV1ListCollection = new ArrayList();
                     }

                     _result = new DBTelneRelOrderWithProductV1();
                     _result.setDbTelneRelOrderCart(_tmpDbTelneRelOrderCart);
                     _result.setDbDBTelneRelOrderProductWithInventoryV1List(_tmpDbDBTelneRelOrderProductWithInventoryV1ListCollection);
                  }

                  __db.setTransactionSuccessful();
                  _value = _result;
               } finally {
                  // Only the cursor is closed per run; the bound query must survive for later
                  // reruns, so it is not released here.
                  _cursor.close();
               }
            } finally {
               __db.endTransaction();
            }

            return _value;
         }

         // The pooled query is released when this callable is finalized, which can only happen
         // once nothing holds the LiveData that owns it.
         protected void finalize() {
            _statement.release();
         }
      });
   }

   /**
    * Sets or clears the stock-alert flag of one line by id, touching no other column, and
    * completes with Unit whether or not a row matched.
    */
   public Object updateAlertStockByOrderProductCartId(final String orderProductCartId,
      final boolean hasStockAlert, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlertStockByOrderProductCartId.acquire();
            int _argIndex = 1;
            // Flag bound as 1 or 0 to the first ?, the id to the second, matching SET
            // is_has_stock_alert=? WHERE id=?.
            _stmt.bindLong(_argIndex, hasStockAlert ? 1L : 0L);
            _argIndex = 2;
            if (orderProductCartId == null) {
               _stmt.bindNull(_argIndex);
            } else {
               _stmt.bindString(_argIndex, orderProductCartId);
            }

            Unit _unit;
            try {
               __db.beginTransaction();

               try {
                  // The affected-row count is discarded; an unknown or null id completes normally
                  // with no row changed.
                  _stmt.executeUpdateDelete();
                  __db.setTransactionSuccessful();
                  _unit = Unit.INSTANCE;
               } finally {
                  __db.endTransaction();
               }
            } finally {
               __preparedStmtOfUpdateAlertStockByOrderProductCartId.release(_stmt);
            }

            return _unit;
         }
      }, $completion);
   }

   /**
    * Rewrites every column of the inventory row with the entity's id in its own transaction; no
    * row is inserted when the id is absent.
    */
   public Object updateInventoryProduct(final DBTelneRelInventoryProductCart dbTelneRelInventoryProductCart,
      Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            __db.beginTransaction();
            try {
               // handle binds through the update adapter and runs it once; its row count is not
               // used, so the method returns Unit either way.
               __updateAdapterOfDBTelneRelInventoryProductCart.handle(dbTelneRelInventoryProductCart);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, $completion);
   }

   /**
    * Delegates to the interface's default body inside withTransaction, so every DAO call it makes
    * commits or rolls back together.
    */
   public Object updateTelneRelOrderCartTransactionV1(final TelneRelOrderCart updateOrderProduct,
      Continuation<? super Unit> $completion) {
      return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
         public Object invoke(Continuation<? super Unit> continuation) {
            return TelneRelOrderCartDao.DefaultImpls.updateTelneRelOrderCartTransactionV1(TelneRelOrderCartDao_Impl.this, updateOrderProduct, continuation);
         }
      }, $completion);
   }

   /**
    * Same wrapping as the V1 update; only the default body that runs differs.
    */
   public Object updateTelneRelOrderCartTransactionV2(final TelneRelOrderCart updateOrderProduct,
      Continuation<? super Unit> $completion) {
      return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
         public Object invoke(Continuation<? super Unit> continuation) {
            return TelneRelOrderCartDao.DefaultImpls.updateTelneRelOrderCartTransactionV2(TelneRelOrderCartDao_Impl.this, updateOrderProduct, continuation);
         }
      }, $completion);
   }

   /**
    * Rewrites one order cart row by id in its own transaction; a missing id changes nothing.
    */
   public Object updateTelneRelOrderCartV1(final DBTelneRelOrderCart dbTelneRelOrderCart,
      Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            __db.beginTransaction();
            try {
               __updateAdapterOfDBTelneRelOrderCart.handle(dbTelneRelOrderCart);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, $completion);
   }

   /**
    * Runs the default body for a newly created line inside withTransaction, so the line write and
    * any cart write it performs commit together or not at all.
    */
   public Object updateOrderAfterCreateOrderProductTransactionV1(final TelneRelOrderCart orderCart,
      final OrderProductCart newOrderProduct, Continuation<? super Unit> $completion) {
      return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
         public Object invoke(Continuation<? super Unit> continuation) {
            return TelneRelOrderCartDao.DefaultImpls.updateOrderAfterCreateOrderProductTransactionV1(TelneRelOrderCartDao_Impl.this, orderCart, newOrderProduct, continuation);
         }
      }, $completion);
   }

   /**
    * Same wrapping for removing the line with the given id: any delete and cart change the default
    * body makes share one transaction.
    */
   public Object updateOrderAfterDeleteOrderProductTransactionV1(final TelneRelOrderCart orderCart,
      final String deleteOrderProductCartId, Continuation<? super Unit> $completion) {
      return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
         public Object invoke(Continuation<? super Unit> continuation) {
            return TelneRelOrderCartDao.DefaultImpls.updateOrderAfterDeleteOrderProductTransactionV1(TelneRelOrderCartDao_Impl.this, orderCart, deleteOrderProductCartId, continuation);
         }
      }, $completion);
   }

   /**
    * Same wrapping for an edited line and the cart changes its default body makes.
    */
   public Object updateOrderAfterUpdateOrderProductTransactionV1(final TelneRelOrderCart orderCart,
      final OrderProductCart updateOrderProductCart, Continuation<? super Unit> $completion) {
      return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
         public Object invoke(Continuation<? super Unit> continuation) {
            return TelneRelOrderCartDao.DefaultImpls.updateOrderAfterUpdateOrderProductTransactionV1(TelneRelOrderCartDao_Impl.this, orderCart, updateOrderProductCart, continuation);
         }
      }, $completion);
   }

   /**
    * Rewrites one product line by id, including its cart and inventory links, in its own
    * transaction.
    */
   public Object updateOrderProductCart(final DBTelneRelOrderProductCart dbTelneRelOrderProductCart,
      Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            __db.beginTransaction();
            try {
               __updateAdapterOfDBTelneRelOrderProductCart.handle(dbTelneRelOrderProductCart);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, $completion);
   }

   /**
    * Fills a map of cart id to list with each cart's lines, every line paired with its inventory
    * product, using one IN query for up to 999 cart ids. Callers put an empty list under every key
    * first; lines whose cart id has no list are skipped. Example: map {A:[], B:[]} with lines
    * p1(A, inv X), p2(A, inv NULL), p3(B, inv X) ends as A:[p1+X, p2+null], B:[p3+X].
    */
   private void __fetchRelationshiptbTelneRelOrderProductCartAspeQuadetoGestionaDataLocalSupportNotebookCartQuoteDBTelneRelOrderProductWithInventoryV1(
      final ArrayMap<String, ArrayList<DBTelneRelOrderProductWithInventoryV1>> _map) {
      Set _keySet = (Set)_map.keySet();
      // No keys means no query; every list stays as the caller made it.
      if (_keySet.isEmpty()) {
         return;
      } else if (_map.size() > 999) {
         // SQLite limits the number of bound variables, so large key sets are fetched in chunks
         RelationUtil.recursiveFetchArrayMap(_map, true, new Function1<ArrayMap<String, ArrayList<DBTelneRelOrderProductWithInventoryV1>>, Unit>() {
            // Runs this same method once per chunk; true marks the map's values as lists, whereas
            // the inventory fetch passes false because its values are single objects.
            public Unit invoke(ArrayMap<String, ArrayList<DBTelneRelOrderProductWithInventoryV1>> _map) {
               __fetchRelationshiptbTelneRelOrderProductCartAspeQuadetoGestionaDataLocalSupportNotebookCartQuoteDBTelneRelOrderProductWithInventoryV1(_map);
               return Unit.INSTANCE;
            }
         });
      } else {
         // Selects all seventeen line columns in table order, so the fixed indexes 0 to 16 used
         // below line up with them.
         StringBuilder _stringBuilder = StringUtil.newStringBuilder();
         _stringBuilder.append("SELECT `id`,`created_at`,`updated_at`,`name`,`quantity`,`buy_price_json`,`sale_price_json`,`discount_json`,`igv_json`,`subtotal_json`,`total_json`,`is_has_stock_alert`,`is_from_service`,`is_showed`,`tax_json`,`inventory_product_id`,`order_cart_id`");
         _stringBuilder.append(" FROM `tb_notebook_quote_order_product_cart` WHERE `order_cart_id` IN (");
         int _inputSize = _map.size();
         // One ? per key, comma-separated; for two keys the clause becomes IN (?,?).
         StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
         _stringBuilder.append(")");
         String _sql = _stringBuilder.toString();
         int _argCount = 0 + _inputSize;
         RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
         int _argIndex = 1;
         // Keys are bound in keySet order starting at 1; the order does not matter, since rows are
         // matched back by order_cart_id.
         Iterator _keyIterator = ((Set)_map.keySet()).iterator();

         while(_keyIterator.hasNext()) {
            String _item = (String)_keyIterator.next();
            if (_item == null) {
               _stmt.bindNull(_argIndex);
            } else {
               _stmt.bindString(_argIndex, _item);
            }

            ++_argIndex;
         }

         // On the read methods above this runs inside their open transaction, so the lines match
         // the carts already read.
         Cursor _cursor = DBUtil.query(__db, _stmt, true, null);

         try {
            // Looks up order_cart_id by name, which is position 16 in this select list; -1 returns
            // early and every list stays empty.
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "order_cart_id");
            if (_itemKeyIndex == -1) {
               return;
            }

            // Second-level map from inventory id to inventory product, collected from these lines
            // the same way getListOrderProductV1 collects it.
            ArrayMap _collectionInventoryProductWithOrderRelation = new ArrayMap();

            String _tmpKey;
            while(_cursor.moveToNext()) {
               // Column 15 is inventory_product_id in the select list above.
               if (_cursor.isNull(15)) {
                  _tmpKey = null;
               } else {
                  _tmpKey = _cursor.getString(15);
               }

               if (_tmpKey != null) {
                  _collectionInventoryProductWithOrderRelation.put(_tmpKey, null);
               }
            }

            // Rewinds so the attach pass reads the rows again from the first.
            _cursor.moveToPosition(-1);
            // One more batched query loads the inventory products of all these lines together
            // rather than one query per line.
            __fetchRelationshiptbTelneRelInventoryProductCartAspeQuadetoGestionaDataLocalDtoTelneRelCartDBTelneRelInventoryProductCart(_collectionInventoryProductWithOrderRelation);

            // Attach pass: each line row becomes an item added to the list of its cart.
            while(_cursor.moveToNext()) {
               if (_cursor.isNull(_itemKeyIndex)) {
                  _tmpKey = null;
               } else {
                  _tmpKey = _cursor.getString(_itemKeyIndex);
               }

               if (_tmpKey != null) {
                  // A cart id that is not in the map gives null here, and that row is skipped.
                  ArrayList _tmpRelation = (ArrayList)_map.get(_tmpKey);
                  if (_tmpRelation != null) {
                     DBTelneRelOrderProductCart _tmpDbTelneRelOrderProductCart;
                     // Same all-NULL rule as elsewhere: columns 0 to 16 all NULL give a null line
                     // object.
                     if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15) && _cursor.isNull(16)) {
                        _tmpDbTelneRelOrderProductCart = null;
                     } else {
                        String _tmpId;
                        if (_cursor.isNull(0)) {
                           _tmpId = null;
                        } else {
                           _tmpId = _cursor.getString(0);
                        }

                        String _tmpCreatedAt;
                        if (_cursor.isNull(1)) {
                           _tmpCreatedAt = null;
                        } else {
                           _tmpCreatedAt = _cursor.getString(1);
                        }

                        String _tmpUpdatedAt;
                        if (_cursor.isNull(2)) {
                           _tmpUpdatedAt = null;
                        } else {
                           _tmpUpdatedAt = _cursor.getString(2);
                        }

                        String _tmpName;
                        if (_cursor.isNull(3)) {
                           _tmpName = null;
                        } else {
                           _tmpName = _cursor.getString(3);
                        }

                        Double _tmpQuantity;
                        if (_cursor.isNull(4)) {
                           _tmpQuantity = null;
                        } else {
                           _tmpQuantity = _cursor.getDouble(4);
                        }

                        String _tmp;
                        if (_cursor.isNull(5)) {
                           _tmp = null;
                        } else {
                           _tmp = _cursor.getString(5);
                        }

                        UnitPrecision _tmpBuyPrice = __converters.toUnitInventory(_tmp);
                        String _tmp_1;
                        if (_cursor.isNull(6)) {
                           _tmp_1 = null;
                        } else {
                           _tmp_1 = _cursor.getString(6);
                        }

                        UnitPrecision _tmpSalePrice = __converters.toUnitInventory(_tmp_1);
                        String _tmp_2;
                        if (_cursor.isNull(7)) {
                           _tmp_2 = null;
                        } else {
                           _tmp_2 = _cursor.getString(7);
                        }

                        UnitPrecision _tmpDiscount = __converters.toUnitInventory(_tmp_2);
                        String _tmp_3;
                        if (_cursor.isNull(8)) {
                           _tmp_3 = null;
                        } else {
                           _tmp_3 = _cursor.getString(8);
                        }

                        UnitPrecision _tmpIgv = __converters.toUnitInventory(_tmp_3);
                        String _tmp_4;
                        if (_cursor.isNull(9)) {
                           _tmp_4 = null;
                        } else {
                           _tmp_4 = _cursor.getString(9);
                        }

                        UnitPrecision _tmpSubtotal = __converters.toUnitInventory(_tmp_4);
                        String _tmp_5;
                        if (_cursor.isNull(10)) {
                           _tmp_5 = null;
                        } else {
                           _tmp_5 = _cursor.getString(10);
                        }

                        UnitPrecision _tmpTotal = __converters.toUnitInventory(_tmp_5);
                        boolean _tmpIsHasStockAlert;
                        // Columns 11 to 13 hold the flags as integers; non-zero reads as true.
                        if (_cursor.getInt(11) != 0) {
                           _tmpIsHasStockAlert = true;
                        } else {
                           _tmpIsHasStockAlert = false;
                        }

                        boolean _tmpIsFromService;
                        if (_cursor.getInt(12) != 0) {
                           _tmpIsFromService = true;
                        } else {
                           _tmpIsFromService = false;
                        }

                        boolean _tmpIsShowed;
                        if (_cursor.getInt(13) != 0) {
                           _tmpIsShowed = true;
                        } else {
                           _tmpIsShowed = false;
                        }

                        String _tmp_6;
                        if (_cursor.isNull(14)) {
                           _tmp_6 = null;
                        } else {
                           _tmp_6 = _cursor.getString(14);
                        }

                        Tax _tmpTax = __converters.toTax(_tmp_6);
                        String _tmpInventoryProductId;
                        if (_cursor.isNull(15)) {
                           _tmpInventoryProductId = null;
                        } else {
                           _tmpInventoryProductId = _cursor.getString(15);
                        }

                        String _tmpOrderCartId;
                        if (_cursor.isNull(16)) {
                           _tmpOrderCartId = null;
                        } else {
                           _tmpOrderCartId = _cursor.getString(16);
                        }

                        _tmpDbTelneRelOrderProductCart = new DBTelneRelOrderProductCart(_tmpId, _tmpCreatedAt, _tmpUpdatedAt, _tmpName, _tmpQuantity, _tmpBuyPrice, _tmpSalePrice, _tmpDiscount, _tmpIgv, _tmpSubtotal, _tmpTotal, _tmpIsHasStockAlert, _tmpIsFromService, _tmpIsShowed, _tmpTax, _tmpInventoryProductId, _tmpOrderCartId);
                     }

                     String _tmpKey_1;
                     // Column 15 read again as the key into the inventory map.
                     if (_cursor.isNull(15)) {
                        _tmpKey_1 = null;
                     } else {
                        _tmpKey_1 = _cursor.getString(15);
                     }

                     DBTelneRelInventoryProductCart _tmpDbTelneRelInventoryProductCart;
                     if (_tmpKey_1 != null) {
                        // null when the line has no inventory id or no row with that id was found.
                        _tmpDbTelneRelInventoryProductCart = (DBTelneRelInventoryProductCart)_collectionInventoryProductWithOrderRelation.get(_tmpKey_1);
                     } else {
                        _tmpDbTelneRelInventoryProductCart = null;
                     }

                     DBTelneRelOrderProductWithInventoryV1 _item_1 = new DBTelneRelOrderProductWithInventoryV1();
                     _item_1.setDbTelneRelOrderProductCart(_tmpDbTelneRelOrderProductCart);
                     _item_1.setDbTelneRelInventoryProductCart(_tmpDbTelneRelInventoryProductCart);
                     // Appended in cursor order; the query has no ORDER BY, so a cart's lines keep
                     // whatever order SQLite returns.
                     _tmpRelation.add(_item_1);
                  }
               }
            }
         } finally {
            // The cursor is closed in every case, including the early return when the key column
            // is missing.
            _cursor.close();
         }
      }
   }

   /**
    * Replaces each key's null value in the map with the inventory product of that id, using one IN
    * query per up to 999 ids; keys without a matching row keep null. Example: map {X:null, Y:null}
    * with only X in the table ends as {X:product X, Y:null}.
    */
   private void __fetchRelationshiptbTelneRelInventoryProductCartAspeQuadetoGestionaDataLocalDtoTelneRelCartDBTelneRelInventoryProductCart(
      final ArrayMap<String, DBTelneRelInventoryProductCart> _map) {
      Set _keySet = (Set)_map.keySet();
      // No keys means no query and the map is left unchanged.
      if (_keySet.isEmpty()) {
         return;
      } else if (_map.size() > 999) {
         // SQLite limits the number of bound variables, so large key sets are fetched in chunks
         RelationUtil.recursiveFetchArrayMap(_map, false, new Function1<ArrayMap<String, DBTelneRelInventoryProductCart>, Unit>() {
            // Runs this same method once per chunk; false marks the values as single objects, and
            // each chunk's results are merged back into the full map.
            public Unit invoke(ArrayMap<String, DBTelneRelInventoryProductCart> _map) {
               __fetchRelationshiptbTelneRelInventoryProductCartAspeQuadetoGestionaDataLocalDtoTelneRelCartDBTelneRelInventoryProductCart(_map);
               return Unit.INSTANCE;
            }
         });
      } else {
         StringBuilder _stringBuilder = StringUtil.newStringBuilder();
         // Selects all seventeen inventory columns in table order so the fixed indexes 0 to 16
         // below line up with them.
         _stringBuilder.append("SELECT `id`,`brand_json`,`image`,`name`,`stock`,`stock_fake`,`stock_total`,`measurement`,`sunat_code`,`limit_of_stock`,`is_unlimited_stock`,`buy_price_json`,`sale_price_json`,`unit_product_json`,`gross_weight`,`gross_weight_measurement_json`,`category_json`");
         _stringBuilder.append(" FROM `tb_notebook_quote_inventory_product_cart` WHERE `id` IN (");
         int _inputSize = _map.size();
         StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
         _stringBuilder.append(")");
         String _sql = _stringBuilder.toString();
         int _argCount = 0 + _inputSize;
         RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
         int _argIndex = 1;
         Iterator _keyIterator = ((Set)_map.keySet()).iterator();

         while(_keyIterator.hasNext()) {
            String _item = (String)_keyIterator.next();
            if (_item == null) {
               _stmt.bindNull(_argIndex);
            } else {
               _stmt.bindString(_argIndex, _item);
            }

            ++_argIndex;
         }

         Cursor _cursor = DBUtil.query(__db, _stmt, false, null);

         try {
            // Key column looked up by name; -1 returns early and leaves every value null.
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
               return;
            }

            // Single forward pass with no rewind: each row is mapped and stored as soon as it is
            // read.
            while(_cursor.moveToNext()) {
               String _tmpKey;
               if (_cursor.isNull(_itemKeyIndex)) {
                  _tmpKey = null;
               } else {
                  _tmpKey = _cursor.getString(_itemKeyIndex);
               }

               // Rows whose id is not a requested key are skipped, and a NULL id is dropped here
               // as well.
               if (_tmpKey != null && _map.containsKey(_tmpKey)) {
                  String _tmpId;
                  if (_cursor.isNull(0)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getString(0);
                  }

                  String _tmp;
                  if (_cursor.isNull(1)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(1);
                  }

                  UnitInformation _tmpBrand = __converters.toUnitInformation(_tmp);
                  String _tmpImage;
                  if (_cursor.isNull(2)) {
                     _tmpImage = null;
                  } else {
                     _tmpImage = _cursor.getString(2);
                  }

                  String _tmpName;
                  if (_cursor.isNull(3)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(3);
                  }

                  // Stock values read as primitives without a null test, as in the flat inventory
                  // list read.
                  double _tmpStock = _cursor.getDouble(4);
                  double _tmpStockFake = _cursor.getDouble(5);
                  double _tmpStockTotal = _cursor.getDouble(6);
                  String _tmpMeasurement;
                  if (_cursor.isNull(7)) {
                     _tmpMeasurement = null;
                  } else {
                     _tmpMeasurement = _cursor.getString(7);
                  }

                  String _tmpSunatCode;
                  if (_cursor.isNull(8)) {
                     _tmpSunatCode = null;
                  } else {
                     _tmpSunatCode = _cursor.getString(8);
                  }

                  double _tmpLimitOfStock = _cursor.getDouble(9);
                  boolean _tmpIsUnlimitedStock = _cursor.getInt(10) != 0;
                  String _tmp_1;
                  if (_cursor.isNull(11)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getString(11);
                  }

                  UnitPrecision _tmpBuyPrice = __converters.toUnitInventory(_tmp_1);
                  String _tmp_2;
                  if (_cursor.isNull(12)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getString(12);
                  }

                  UnitPrecision _tmpSalePrice = __converters.toUnitInventory(_tmp_2);
                  String _tmp_3;
                  if (_cursor.isNull(13)) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = _cursor.getString(13);
                  }

                  UnitProduct _tmpUnitProduct = __converters.toUnitProduct(_tmp_3);
                  String _tmpGrossWeight;
                  if (_cursor.isNull(14)) {
                     _tmpGrossWeight = null;
                  } else {
                     _tmpGrossWeight = _cursor.getString(14);
                  }

                  String _tmp_4;
                  if (_cursor.isNull(15)) {
                     _tmp_4 = null;
                  } else {
                     _tmp_4 = _cursor.getString(15);
                  }

                  UnitProduct _tmpGrossWeightMeasurement = __converters.toUnitProduct(_tmp_4);
                  String _tmp_5;
                  if (_cursor.isNull(16)) {
                     _tmp_5 = null;
                  } else {
                     _tmp_5 = _cursor.getString(16);
                  }

                  Category _tmpCategory = __converters.toCategory(_tmp_5);
                  DBTelneRelInventoryProductCart _item_1 = new DBTelneRelInventoryProductCart(_tmpId, _tmpBrand, _tmpImage, _tmpName, _tmpStock, _tmpStockFake, _tmpStockTotal, _tmpMeasurement, _tmpSunatCode, _tmpLimitOfStock, _tmpIsUnlimitedStock, _tmpBuyPrice, _tmpSalePrice, _tmpUnitProduct, _tmpGrossWeight, _tmpGrossWeightMeasurement, _tmpCategory);
                  // Overwrites the null placeholder for this id; if two rows shared an id, the
                  // later one would win.
                  _map.put(_tmpKey, _item_1);
               }
            }
         } finally {
            _cursor.close();
         }
      }
   }


   // The static forms of the relation fetches and transactions above that R8's callbacks
   // (TelneRelOrderCartCallback, TelneRelOrderProductCallback, TelneRelOrderQueryCallback,
   // OrderCartSubmitAction) call.
   static Unit callFetchOrderProductWithInventoryV1Relation(TelneRelOrderCartDao_Impl dao, ArrayMap map) {
      // Runs the private cart-lines fetch and returns Unit; the map must follow the same contract
      // as for the read methods, an empty list under each cart id, or those lines are skipped.
      dao.__fetchRelationshiptbTelneRelOrderProductCartAspeQuadetoGestionaDataLocalSupportNotebookCartQuoteDBTelneRelOrderProductWithInventoryV1(map);
      return Unit.INSTANCE;
   }

   /**
    * Runs the private inventory fetch on a map of inventory ids to null and returns Unit; ids
    * without a row stay null.
    */
   static Unit callFetchInventoryProductCartRelation(TelneRelOrderCartDao_Impl dao, ArrayMap map) {
      dao.__fetchRelationshiptbTelneRelInventoryProductCartAspeQuadetoGestionaDataLocalDtoTelneRelCartDBTelneRelInventoryProductCart(map);
      return Unit.INSTANCE;
   }

   /**
    * Calls the default add body directly, without the withTransaction wrapper
    * addTelneRelOrderCartTransactionV1 adds, so its DAO calls form one unit only if the caller
    * already holds a transaction.
    */
   static Object callAddTelneRelOrderCartTransactionV1(TelneRelOrderCartDao_Impl dao, TelneRelOrderCart orderCart, Continuation $completion) {
      return TelneRelOrderCartDao.DefaultImpls.addTelneRelOrderCartTransactionV1(dao, orderCart, $completion);
   }

   /**
    * Direct call of the V1 update body with no withTransaction wrapper; the same rule on the
    * caller's transaction applies.
    */
   static Object callUpdateTelneRelOrderCartTransactionV1(TelneRelOrderCartDao_Impl dao, TelneRelOrderCart orderCart, Continuation $completion) {
      return TelneRelOrderCartDao.DefaultImpls.updateTelneRelOrderCartTransactionV1(dao, orderCart, $completion);
   }

   /**
    * Direct call of the V2 update body with no withTransaction wrapper.
    */
   static Object callUpdateTelneRelOrderCartTransactionV2(TelneRelOrderCartDao_Impl dao, TelneRelOrderCart orderCart, Continuation $completion) {
      return TelneRelOrderCartDao.DefaultImpls.updateTelneRelOrderCartTransactionV2(dao, orderCart, $completion);
   }

   /**
    * Direct call of the body run after a line is created, with no withTransaction wrapper.
    */
   static Object callUpdateOrderAfterCreateOrderProductTransactionV1(TelneRelOrderCartDao_Impl dao, TelneRelOrderCart orderCart, OrderProductCart orderProductCart, Continuation $completion) {
      return TelneRelOrderCartDao.DefaultImpls.updateOrderAfterCreateOrderProductTransactionV1(dao, orderCart, orderProductCart, $completion);
   }

   /**
    * Direct call of the body run after a line is edited, with no withTransaction wrapper.
    */
   static Object callUpdateOrderAfterUpdateOrderProductTransactionV1(TelneRelOrderCartDao_Impl dao, TelneRelOrderCart orderCart, OrderProductCart orderProductCart, Continuation $completion) {
      return TelneRelOrderCartDao.DefaultImpls.updateOrderAfterUpdateOrderProductTransactionV1(dao, orderCart, orderProductCart, $completion);
   }

   /**
    * Direct call of the body run after a line is deleted, with no withTransaction wrapper.
    */
   static Object callUpdateOrderAfterDeleteOrderProductTransactionV1(TelneRelOrderCartDao_Impl dao, TelneRelOrderCart orderCart, String orderProductCartId, Continuation $completion) {
      return TelneRelOrderCartDao.DefaultImpls.updateOrderAfterDeleteOrderProductTransactionV1(dao, orderCart, orderProductCartId, $completion);
   }
}
