/*
 * Stores and reads invoicing voucher carts in SQLite through Room. A cart row owns payment rows
 * and product rows that carry its id in order_cart_id, and each product row points at an inventory
 * row through inventory_product_id. Writers bind entity fields to INSERT OR REPLACE, UPDATE OR
 * ABORT or fixed UPDATE and DELETE statements, turning object fields into strings with one shared
 * Converters. Readers query the parent rows, gather their keys, fill the children through batched
 * IN queries, then build the result objects. The multi-step cart operations run the interface's
 * default bodies inside one withTransaction, so their inner calls commit or roll back together.
 */
package pe.quadeto.gestiona.data.local.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.collection.ArrayMap;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabaseKt;

import pe.quadeto.gestiona.common.model.Category;
import pe.quadeto.gestiona.common.model.Client;
import pe.quadeto.gestiona.common.model.InvoicingStep;
import pe.quadeto.gestiona.common.model.LocalPayment;
import pe.quadeto.gestiona.common.model.OrderProductCart;
import pe.quadeto.gestiona.common.model.Quotation;
import pe.quadeto.gestiona.common.model.Tax;
import pe.quadeto.gestiona.common.model.UnitControl;
import pe.quadeto.gestiona.common.model.UnitInformation;
import pe.quadeto.gestiona.common.model.UnitPrecision;
import pe.quadeto.gestiona.common.model.UnitProduct;
import pe.quadeto.gestiona.common.model.VoucherOrderCart;
import pe.quadeto.gestiona.common.model.WayToPay;
import pe.quadeto.gestiona.data.local.dto.voucherCart.DBVoucherInventoryProductCart;
import pe.quadeto.gestiona.data.local.dto.voucherCart.DBVoucherLocalPaymentCart;
import pe.quadeto.gestiona.data.local.dto.voucherCart.DBVoucherOrderCart;
import pe.quadeto.gestiona.data.local.dto.voucherCart.DBVoucherOrderProductCart;
import pe.quadeto.gestiona.data.local.support.Converters;
import pe.quadeto.gestiona.data.local.support.selmeTo.voucher.DBVoucherOrderProductWithInventoryV1;
import pe.quadeto.gestiona.data.local.support.selmeTo.voucher.DBVoucherOrderWithProductAndLocalPaymentV1;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.util.StringUtil;
import androidx.room.util.RelationUtil;

/**
 * Implements InvoicingVoucherOrderCartDao against a single RoomDatabase. The unchecked warnings
 * come from the raw ArrayMap instances that the readers use to collect relation keys; their values
 * are cast back to typed lists or entities when results are assembled.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoicingVoucherOrderCartDao_Impl implements InvoicingVoucherOrderCartDao {
  // The database that every statement, query, transaction and LiveData in this class runs on. The
  // LiveData readers also rely on its invalidation tracker to learn when the observed tables
  // change.
  private final RoomDatabase __db;

  // Binds a DBVoucherOrderCart to the cart INSERT OR REPLACE. addVoucherOrderCartV1 is its only
  // caller in this class.
  private final EntityInsertionAdapter<DBVoucherOrderCart> __insertionAdapterOfDBVoucherOrderCart;

  // Binds payment rows for addListLocalPayment, which passes a whole list so that every row is
  // inserted inside one transaction.
  private final EntityInsertionAdapter<DBVoucherLocalPaymentCart> __insertionAdapterOfDBVoucherLocalPaymentCart;

  // Shared by addOrderProductCart, which inserts a single product row, and
  // addListOrderProductCart, which inserts many; both go through the same bind routine.
  private final EntityInsertionAdapter<DBVoucherOrderProductCart> __insertionAdapterOfDBVoucherOrderProductCart;

  // Binds inventory rows for addInventoryProduct. The readers later find these rows by id through
  // inventory_product_id on the product rows.
  private final EntityInsertionAdapter<DBVoucherInventoryProductCart> __insertionAdapterOfDBVoucherInventoryProductCart;

  // Binds a cart to the UPDATE statement that rewrites every column of the row whose id matches.
  // updateVoucherOrderCartV1 is its only caller.
  private final EntityDeletionOrUpdateAdapter<DBVoucherOrderCart> __updateAdapterOfDBVoucherOrderCart;

  // Update adapter used by updateInventoryProduct. It matches on id, like the other two update
  // adapters.
  private final EntityDeletionOrUpdateAdapter<DBVoucherInventoryProductCart> __updateAdapterOfDBVoucherInventoryProductCart;

  // Update adapter used by updateOrderProductCart. Its WHERE id is bound at position 17, because
  // the product table has one column fewer than the other two tables.
  private final EntityDeletionOrUpdateAdapter<DBVoucherOrderProductCart> __updateAdapterOfDBVoucherOrderProductCart;

  // Reusable statement for updateAlertStockByOrderProductCartId. Each use is bracketed by acquire
  // and release. When the cached statement is already in use, acquire builds a separate one, so
  // concurrent calls do not share bindings.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAlertStockByOrderProductCartId;

  // Reusable statement behind updateAlertStockByInventoryProductId. It writes the same flag as the
  // field above but selects the product rows by the inventory id they reference.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAlertStockByInventoryProductId;

  // Reusable statement behind deleteInventoryProductById.
  private final SharedSQLiteStatement __preparedStmtOfDeleteInventoryProductById;

  // Reusable statement behind deleteLocalPaymentsByFK. It removes payments by their cart id, not
  // by their own id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalPaymentsByFK;

  // Reusable statement behind deleteOrderProductCartById.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderProductCartById;

  // Reusable statement behind deleteVoucherOrderCartById. Its two arguments are the cart id and
  // the user id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteVoucherOrderCartById;

  // Reusable statement behind deleteVoucherOrderCartByCartType. Its two arguments are the cart
  // type and the user id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteVoucherOrderCartByCartType;

  // Reusable statement behind deleteVoucherOrderCarts. It binds no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteVoucherOrderCarts;

  // One Converters instance is used by every adapter and reader. Each value written with a fromX
  // method is read back with the matching toX method; for example, every money column goes through
  // fromUnitInventory and toUnitInventory. Changing one side of a pair therefore changes how
  // stored rows read back.
  private final Converters __converters = new Converters();

  // Only builds the adapters and shared statements; no SQL runs here. Each createQuery below
  // supplies the text that is compiled when its adapter or statement is first used.
  public InvoicingVoucherOrderCartDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBVoucherOrderCart = new EntityInsertionAdapter<DBVoucherOrderCart>(__db) {
      @Override
      public String createQuery() {
        // The 17 placeholders are filled by bind below in this column order. When a new row
        // conflicts with an existing row on a uniqueness constraint, OR REPLACE removes the
        // existing row and inserts the new one. Re-adding a cart therefore overwrites it instead
        // of failing.
        return "INSERT OR REPLACE INTO `tb_voucher_order_cart` (`id`,`cart_type`,`user_id`,`company_id`,`store_id`,`created_at`,`updated_at`,`voucher_id`,`discount_json`,`igv_json`,`subtotal_json`,`total_json`,`invoicing_step_json`,`client_json`,`quotation_json`,`control_sheet_json`,`init_local_payment_json`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DBVoucherOrderCart entity) {
        // Each nullable field is bound as SQL NULL when absent. Positions 1 to 17 follow the
        // column list in the INSERT text, so adding a column means editing the text and shifting
        // every index after it.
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
        if (entity.getVoucherId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVoucherId());
        }
        // Discount, igv, subtotal and total are UnitPrecision values that fromUnitInventory turns
        // into strings. When the converter returns null, the column gets NULL.
        final String _tmp = __converters.fromUnitInventory(entity.getDiscount());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        final String _tmp_1 = __converters.fromUnitInventory(entity.getIgv());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __converters.fromUnitInventory(entity.getSubtotal());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __converters.fromUnitInventory(entity.getTotal());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        // Invoicing step, client, quotation, control sheet and initial payment are each stored as
        // one string in a *_json column, using the matching Converters writer. The readers parse
        // them back with the toX counterpart.
        final String _tmp_4 = __converters.fromInvoicingStep(entity.getInvoicingStep());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        final String _tmp_5 = __converters.fromClient(entity.getClient());
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_5);
        }
        final String _tmp_6 = __converters.fromQuotation(entity.getQuotation());
        if (_tmp_6 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_6);
        }
        final String _tmp_7 = __converters.fromUnitControl(entity.getControlSheet());
        if (_tmp_7 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_7);
        }
        final String _tmp_8 = __converters.fromLocalPayment(entity.getInitLocalPayment());
        if (_tmp_8 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_8);
        }
      }
    };
    this.__insertionAdapterOfDBVoucherLocalPaymentCart = new EntityInsertionAdapter<DBVoucherLocalPaymentCart>(__db) {
      @Override
      public String createQuery() {
        // Seven columns. order_cart_id is last, and it is the key the cart readers use to group
        // payments under their cart.
        return "INSERT OR REPLACE INTO `tb_voucher_local_payment_cart` (`id`,`date_milliseconds`,`amount_json`,`type_group`,`way_to_pay_json`,`observations`,`order_cart_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DBVoucherLocalPaymentCart entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // dateMilliseconds is a nullable number. It is stored through bindLong and read back with
        // getLong, so whole-millisecond values survive unchanged.
        if (entity.getDateMilliseconds() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDateMilliseconds());
        }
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
        // The payment method is serialized by fromWayToPay and parsed back by toWayToPay in the
        // payment loader.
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
        // order_cart_id ties the payment to its cart. The payment loader skips rows whose
        // order_cart_id is null, so such a payment never appears under any cart.
        if (entity.getOrderCartId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getOrderCartId());
        }
      }
    };
    this.__insertionAdapterOfDBVoucherOrderProductCart = new EntityInsertionAdapter<DBVoucherOrderProductCart>(__db) {
      @Override
      public String createQuery() {
        // Sixteen columns. inventory_product_id and order_cart_id at positions 15 and 16 are the
        // two link keys the readers use.
        return "INSERT OR REPLACE INTO `tb_voucher_order_product_cart` (`id`,`name`,`created_at`,`updated_at`,`quantity`,`buy_price_json`,`sale_price_json`,`discount_json`,`igv_json`,`subtotal_json`,`total_json`,`is_has_stock_alert`,`stock_ignored`,`tax_json`,`inventory_product_id`,`order_cart_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DBVoucherOrderProductCart entity) {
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
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUpdatedAt());
        }
        // quantity is a nullable Double. A missing quantity is stored as NULL, not 0, and the
        // readers turn NULL back into null.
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
        // The two flags are stored as 1 or 0 with no null branch, so they always hold a value. The
        // readers treat any non-zero integer as true.
        final int _tmp_6 = entity.isHasStockAlert() ? 1 : 0;
        statement.bindLong(12, _tmp_6);
        final int _tmp_7 = entity.getStockIgnored() ? 1 : 0;
        statement.bindLong(13, _tmp_7);
        final String _tmp_8 = __converters.fromTax(entity.getTax());
        if (_tmp_8 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_8);
        }
        // The product readers use this value to attach the inventory row with this id. A null or
        // unmatched id leaves that product's inventory as null.
        if (entity.getInventoryProductId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getInventoryProductId());
        }
        // The cart loader groups products by this column. A product with a null order_cart_id
        // never appears under any cart.
        if (entity.getOrderCartId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getOrderCartId());
        }
      }
    };
    this.__insertionAdapterOfDBVoucherInventoryProductCart = new EntityInsertionAdapter<DBVoucherInventoryProductCart>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns, listed in the same order that the inventory loader's fixed indexes 0
        // to 16 assume.
        return "INSERT OR REPLACE INTO `tb_voucher_inventory_product_cart` (`id`,`brand_json`,`image`,`name`,`stock`,`stock_fake`,`stock_total`,`measurement`,`sunat_code`,`limit_of_stock`,`is_unlimited_stock`,`buy_price_json`,`sale_price_json`,`unit_product_json`,`gross_weight`,`gross_weight_measurement_json`,`category_json`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DBVoucherInventoryProductCart entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // brand is a UnitInformation serialized by fromUnitInformation and read back by
        // toUnitInformation.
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
        // stock, stockFake and stockTotal are bound without a null check, and so is limitOfStock
        // at position 10. The entity supplies plain numbers for them, and the readers use
        // getDouble with no null branch.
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
        // The unlimited-stock flag is stored as 1 or 0 and read back as true for any non-zero
        // value.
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
        // unit_product_json and gross_weight_measurement_json both use the UnitProduct converter,
        // so both columns hold the same kind of string.
        final String _tmp_4 = __converters.fromUnitProduct(entity.getUnitProduct());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_4);
        }
        // grossWeight is stored and read as text, not as a number.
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
        // category is serialized by fromCategory and read back by toCategory.
        final String _tmp_6 = __converters.fromCategory(entity.getCategory());
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_6);
        }
      }
    };
    this.__updateAdapterOfDBVoucherOrderCart = new EntityDeletionOrUpdateAdapter<DBVoucherOrderCart>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose id equals the 18th argument. OR ABORT stops the
        // statement on a constraint violation and undoes its changes. A cart with no matching row
        // changes nothing and raises no error.
        return "UPDATE OR ABORT `tb_voucher_order_cart` SET `id` = ?,`cart_type` = ?,`user_id` = ?,`company_id` = ?,`store_id` = ?,`created_at` = ?,`updated_at` = ?,`voucher_id` = ?,`discount_json` = ?,`igv_json` = ?,`subtotal_json` = ?,`total_json` = ?,`invoicing_step_json` = ?,`client_json` = ?,`quotation_json` = ?,`control_sheet_json` = ?,`init_local_payment_json` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DBVoucherOrderCart entity) {
        // Positions 1 to 17 repeat the insert binding, including the id itself, so the id is
        // written back with its current value.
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
        if (entity.getVoucherId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVoucherId());
        }
        final String _tmp = __converters.fromUnitInventory(entity.getDiscount());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        final String _tmp_1 = __converters.fromUnitInventory(entity.getIgv());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __converters.fromUnitInventory(entity.getSubtotal());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __converters.fromUnitInventory(entity.getTotal());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        final String _tmp_4 = __converters.fromInvoicingStep(entity.getInvoicingStep());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        final String _tmp_5 = __converters.fromClient(entity.getClient());
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_5);
        }
        final String _tmp_6 = __converters.fromQuotation(entity.getQuotation());
        if (_tmp_6 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_6);
        }
        final String _tmp_7 = __converters.fromUnitControl(entity.getControlSheet());
        if (_tmp_7 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_7);
        }
        final String _tmp_8 = __converters.fromLocalPayment(entity.getInitLocalPayment());
        if (_tmp_8 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_8);
        }
        // The id is bound again for the WHERE clause. A null id binds NULL, and id = NULL never
        // matches, so such an update touches no row.
        if (entity.getId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBVoucherInventoryProductCart = new EntityDeletionOrUpdateAdapter<DBVoucherInventoryProductCart>(__db) {
      @Override
      public String createQuery() {
        // Same 17 SET columns as the inventory insert, followed by the WHERE id at position 18.
        return "UPDATE OR ABORT `tb_voucher_inventory_product_cart` SET `id` = ?,`brand_json` = ?,`image` = ?,`name` = ?,`stock` = ?,`stock_fake` = ?,`stock_total` = ?,`measurement` = ?,`sunat_code` = ?,`limit_of_stock` = ?,`is_unlimited_stock` = ?,`buy_price_json` = ?,`sale_price_json` = ?,`unit_product_json` = ?,`gross_weight` = ?,`gross_weight_measurement_json` = ?,`category_json` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DBVoucherInventoryProductCart entity) {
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
        // Argument 18 selects the row. An inventory entity whose id is not stored leaves the table
        // unchanged.
        if (entity.getId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBVoucherOrderProductCart = new EntityDeletionOrUpdateAdapter<DBVoucherOrderProductCart>(__db) {
      @Override
      public String createQuery() {
        // Sixteen SET columns followed by the WHERE id. There are 17 arguments in total, one fewer
        // than the other two update statements.
        return "UPDATE OR ABORT `tb_voucher_order_product_cart` SET `id` = ?,`name` = ?,`created_at` = ?,`updated_at` = ?,`quantity` = ?,`buy_price_json` = ?,`sale_price_json` = ?,`discount_json` = ?,`igv_json` = ?,`subtotal_json` = ?,`total_json` = ?,`is_has_stock_alert` = ?,`stock_ignored` = ?,`tax_json` = ?,`inventory_product_id` = ?,`order_cart_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DBVoucherOrderProductCart entity) {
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
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUpdatedAt());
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
        // The flags are written as 1 or 0 on every update. An update therefore overwrites any
        // alert previously set through updateAlertStockByOrderProductCartId with the entity's own
        // value.
        final int _tmp_6 = entity.isHasStockAlert() ? 1 : 0;
        statement.bindLong(12, _tmp_6);
        final int _tmp_7 = entity.getStockIgnored() ? 1 : 0;
        statement.bindLong(13, _tmp_7);
        final String _tmp_8 = __converters.fromTax(entity.getTax());
        if (_tmp_8 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_8);
        }
        if (entity.getInventoryProductId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getInventoryProductId());
        }
        if (entity.getOrderCartId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getOrderCartId());
        }
        // Position 17 carries the id for WHERE. It must stay one past the last SET column if the
        // column list changes.
        if (entity.getId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getId());
        }
      }
    };
    // Sets the stock-alert flag on the single product row with the given id.
    this.__preparedStmtOfUpdateAlertStockByOrderProductCartId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tb_voucher_order_product_cart SET is_has_stock_alert=? WHERE id=?";
        return _query;
      }
    };
    // Sets the flag on every product row that references the given inventory id, across all carts.
    // One inventory change therefore reaches every cart that holds that product.
    this.__preparedStmtOfUpdateAlertStockByInventoryProductId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tb_voucher_order_product_cart SET is_has_stock_alert=? WHERE inventory_product_id=?";
        return _query;
      }
    };
    // Removes only the inventory row. A product row still pointing at that id is afterwards read
    // with a null inventory.
    this.__preparedStmtOfDeleteInventoryProductById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from tb_voucher_inventory_product_cart WHERE id=?";
        return _query;
      }
    };
    // Removes every payment row belonging to one cart, chosen by order_cart_id.
    this.__preparedStmtOfDeleteLocalPaymentsByFK = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from tb_voucher_local_payment_cart WHERE order_cart_id=?";
        return _query;
      }
    };
    // Removes one product row by its own id. Its inventory row and its cart stay in place.
    this.__preparedStmtOfDeleteOrderProductCartById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from tb_voucher_order_product_cart WHERE id=?";
        return _query;
      }
    };
    // Both id and user_id must match, so a cart is removed only when the caller passes the user it
    // belongs to.
    this.__preparedStmtOfDeleteVoucherOrderCartById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_voucher_order_cart WHERE id=? and user_id=?";
        return _query;
      }
    };
    // Removes every cart of one type for one user, across all companies and stores.
    this.__preparedStmtOfDeleteVoucherOrderCartByCartType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_voucher_order_cart WHERE cart_type=? and user_id=?";
        return _query;
      }
    };
    // Removes every cart row of every user. The statement itself names only the cart table.
    this.__preparedStmtOfDeleteVoucherOrderCarts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from tb_voucher_order_cart";
        return _query;
      }
    };
  }

  @Override
  public Object addVoucherOrderCartTransactionV1(final VoucherOrderCart orderCart,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default add body inside one database transaction. The DAO methods it
    // calls open their own transactions, which nest inside this one, so a failure in any of them
    // rolls back all the writes.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> InvoicingVoucherOrderCartDao.DefaultImpls.addVoucherOrderCartTransactionV1(InvoicingVoucherOrderCartDao_Impl.this, orderCart, __cont),
        $completion);
  }

  @Override
  public Object updateVoucherOrderCartTransactionV3(final VoucherOrderCart orderCart,
      final Continuation<? super Unit> $completion) {
    // __cont is the continuation that withTransaction gives the block. $completion resumes the
    // caller only after the transaction has committed or rolled back.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> InvoicingVoucherOrderCartDao.DefaultImpls.updateVoucherOrderCartTransactionV3(InvoicingVoucherOrderCartDao_Impl.this, orderCart, __cont),
        $completion);
  }

  @Override
  public Object updateVoucherOrderCartTransactionV2(final VoucherOrderCart orderCart,
      final Continuation<? super Unit> $completion) {
    // Only the transaction boundary lives here. Changes to what this update writes belong in the
    // default body on InvoicingVoucherOrderCartDao.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> InvoicingVoucherOrderCartDao.DefaultImpls.updateVoucherOrderCartTransactionV2(InvoicingVoucherOrderCartDao_Impl.this, orderCart, __cont),
        $completion);
  }

  @Override
  public Object updateVoucherOrderCartTransactionV1(final VoucherOrderCart orderCart,
      final Continuation<? super Unit> $completion) {
    // This instance is passed as the receiver, so the default body calls the methods below, and
    // their statements join the open transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> InvoicingVoucherOrderCartDao.DefaultImpls.updateVoucherOrderCartTransactionV1(InvoicingVoucherOrderCartDao_Impl.this, orderCart, __cont),
        $completion);
  }

  @Override
  public Object updateVoucherOrderCartTransactionV4(final VoucherOrderCart orderCart,
      final Continuation<? super Unit> $completion) {
    // Same wrapping for the V4 update. An exception thrown by the default body ends the
    // transaction without committing and propagates to the caller.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> InvoicingVoucherOrderCartDao.DefaultImpls.updateVoucherOrderCartTransactionV4(InvoicingVoucherOrderCartDao_Impl.this, orderCart, __cont),
        $completion);
  }

  @Override
  public Object updateOrderAfterDeleteOrderProductTransactionV1(final VoucherOrderCart orderCart,
      final String inventoryProductId, final Continuation<? super Unit> $completion) {
    // inventoryProductId is passed through unchanged. Which rows the default body deletes or
    // updates with it is decided there.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> InvoicingVoucherOrderCartDao.DefaultImpls.updateOrderAfterDeleteOrderProductTransactionV1(InvoicingVoucherOrderCartDao_Impl.this, orderCart, inventoryProductId, __cont),
        $completion);
  }

  @Override
  public Object updateOrderAfterUpdateOrderProductTransactionV1(final VoucherOrderCart orderCart,
      final OrderProductCart dbVoucherOrderProductCart, final Continuation<? super Unit> $completion) {
    // Runs the post-update body in one transaction, so the cart and the product row it is given
    // are stored together or not at all.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> InvoicingVoucherOrderCartDao.DefaultImpls.updateOrderAfterUpdateOrderProductTransactionV1(InvoicingVoucherOrderCartDao_Impl.this, orderCart, dbVoucherOrderProductCart, __cont),
        $completion);
  }

  @Override
  public Object updateOrderAfterCreateOrderProductTransactionV1(final VoucherOrderCart orderCart,
      final OrderProductCart dbVoucherOrderProductCart, final Continuation<? super Unit> $completion) {
    // Same pattern for a newly created product. The cart and the product are written atomically.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> InvoicingVoucherOrderCartDao.DefaultImpls.updateOrderAfterCreateOrderProductTransactionV1(InvoicingVoucherOrderCartDao_Impl.this, orderCart, dbVoucherOrderProductCart, __cont),
        $completion);
  }

  @Override
  public Object addVoucherOrderCartV1(final DBVoucherOrderCart dbVoucherOrderCart,
      final Continuation<? super Unit> $completion) {
    // true asks CoroutinesRoom to run the callable on the transaction executor.
    // setTransactionSuccessful is reached only when the insert returns normally, and
    // endTransaction in finally then commits; after an exception it rolls back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBVoucherOrderCart.insert(dbVoucherOrderCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object addListLocalPayment(final List<DBVoucherLocalPaymentCart> dbListInvoicingLocalPaymentCart,
      final Continuation<? super Unit> $completion) {
    // The whole list is inserted in one transaction, so one failing row leaves none of them
    // stored. An empty list inserts nothing and still commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBVoucherLocalPaymentCart.insert(dbListInvoicingLocalPaymentCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateVoucherOrderCartV1(final DBVoucherOrderCart dbVoucherOrderCart,
      final Continuation<? super Unit> $completion) {
    // handle runs the UPDATE and returns the number of changed rows, which is dropped here. A cart
    // with no stored row is left unchanged without any signal to the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDBVoucherOrderCart.handle(dbVoucherOrderCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateOrderProductCart(final DBVoucherOrderProductCart dbOrderProductCart,
      final Continuation<? super Unit> $completion) {
    // Rewrites one product row by id and discards the row count. A product whose id is not stored
    // changes nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDBVoucherOrderProductCart.handle(dbOrderProductCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object addOrderProductCart(final DBVoucherOrderProductCart dbVoucherOrderProductCart,
      final Continuation<? super Unit> $completion) {
    // Inserts or replaces one product row within its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBVoucherOrderProductCart.insert(dbVoucherOrderProductCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object addListOrderProductCart(final List<DBVoucherOrderProductCart> dbListInvoicingOrderProductCart,
      final Continuation<? super Unit> $completion) {
    // Adds many product rows atomically. For example, with 5 products where the third violates a
    // constraint that OR REPLACE does not resolve, the exception rolls back the first two as well.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBVoucherOrderProductCart.insert(dbListInvoicingOrderProductCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object addInventoryProduct(final DBVoucherInventoryProductCart dbVoucherInventoryProductCart,
      final Continuation<? super Unit> $completion) {
    // A conflicting inventory row is replaced whole. Fields that are null in the new entity become
    // NULL instead of keeping their old values.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBVoucherInventoryProductCart.insert(dbVoucherInventoryProductCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateInventoryProduct(final DBVoucherInventoryProductCart dbVoucherInventoryProductCart,
      final Continuation<? super Unit> $completion) {
    // Rewrites one inventory row by id. A missing row means no change and no error.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDBVoucherInventoryProductCart.handle(dbVoucherInventoryProductCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAlertStockByOrderProductCartId(final String myID,
      final boolean isHasStockAlert, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before binding and released in the outer finally. It
        // therefore returns to the pool even if the update or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlertStockByOrderProductCartId.acquire();
        int _argIndex = 1;
        // The flag is bound as 1 or 0 at position 1 and the id at position 2, matching SET
        // is_has_stock_alert=? WHERE id=?. A null myID binds NULL and matches no row.
        final int _tmp = isHasStockAlert ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (myID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, myID);
        }
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is discarded, so callers cannot tell whether any product
            // matched.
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

  @Override
  public Object updateAlertStockByInventoryProductId(final String myID,
      final boolean isHasStockAlert, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // For example, if three products in two carts have inventory_product_id "p1", a call with
        // "p1" and true sets all three flags to 1 in a single statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlertStockByInventoryProductId.acquire();
        int _argIndex = 1;
        final int _tmp = isHasStockAlert ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (myID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, myID);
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

  @Override
  public Object deleteInventoryProductById(final String myID,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInventoryProductById.acquire();
        int _argIndex = 1;
        if (myID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, myID);
        }
        try {
          __db.beginTransaction();
          try {
            // Returns the number of deleted rows. It is 0 when no inventory row has that id,
            // including when myID is null.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteInventoryProductById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteLocalPaymentsByFK(final String orderCartId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Returns how many payments were removed. A cart with 4 payments gives 4, and a null
        // orderCartId gives 0.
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
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteLocalPaymentsByFK.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOrderProductCartById(final String myID,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Returns the count of removed product rows, 0 when the id is unknown.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderProductCartById.acquire();
        int _argIndex = 1;
        if (myID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, myID);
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
          __preparedStmtOfDeleteOrderProductCartById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteVoucherOrderCartById(final String myID, final String userID,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Both arguments must match. Calling with the right cart id but another user's id returns
        // 0 and leaves the cart in place.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVoucherOrderCartById.acquire();
        int _argIndex = 1;
        if (myID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, myID);
        }
        _argIndex = 2;
        if (userID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userID);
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
          __preparedStmtOfDeleteVoucherOrderCartById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteVoucherOrderCartByCartType(final String cartType, final String userID,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The cart type is bound first and the user id second, matching the order in the
        // statement. The result counts every matching cart.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVoucherOrderCartByCartType.acquire();
        int _argIndex = 1;
        if (cartType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cartType);
        }
        _argIndex = 2;
        if (userID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userID);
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
          __preparedStmtOfDeleteVoucherOrderCartByCartType.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteVoucherOrderCarts(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // No arguments are bound. The result is the number of cart rows removed, which is 0 on an
        // empty table.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVoucherOrderCarts.acquire();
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
          __preparedStmtOfDeleteVoucherOrderCarts.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getListVoucherOrderCartByCompanyAndStore(final String userID, final String companyID,
      final String storeID,
      final Continuation<? super List<DBVoucherOrderWithProductAndLocalPaymentV1>> $completion) {
    // Only the cart table is queried here. Payments and products are loaded afterwards by the two
    // relation loaders, keyed on each cart's id.
    final String _sql = "SELECT * FROM tb_voucher_order_cart WHERE user_id=? and company_id=? and store_id=?";
    // The pooled query object is bound now, before the callable runs. It is released in the
    // finally after the cursor closes, so it serves a single execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    _argIndex = 2;
    if (companyID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyID);
    }
    _argIndex = 3;
    if (storeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DBVoucherOrderWithProductAndLocalPaymentV1>>() {
      @Override
      public List<DBVoucherOrderWithProductAndLocalPaymentV1> call() throws Exception {
        // The parent query and both relation queries run inside one transaction, so the carts and
        // their children are read from the same database state.
        __db.beginTransaction();
        try {
          // The cart cursor stays open through both passes below and is closed in the finally.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are looked up by name. If a column is missing from the result, this throws
            // instead of reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCartType = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_type");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_id");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_json");
            final int _cursorIndexOfIgv = CursorUtil.getColumnIndexOrThrow(_cursor, "igv_json");
            final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal_json");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_json");
            final int _cursorIndexOfInvoicingStep = CursorUtil.getColumnIndexOrThrow(_cursor, "invoicing_step_json");
            final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client_json");
            final int _cursorIndexOfQuotation = CursorUtil.getColumnIndexOrThrow(_cursor, "quotation_json");
            final int _cursorIndexOfControlSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "control_sheet_json");
            final int _cursorIndexOfInitLocalPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "init_local_payment_json");
            // Each map is keyed by cart id, and each value starts as an empty list that a relation
            // loader fills. Two maps are kept because payments and products go into separate
            // lists.
            final ArrayMap _collectionDbVoucherLocalPaymentCartList = new ArrayMap(0);
            final ArrayMap _collectionDbDBVoucherOrderProductWithInventoryV1List = new ArrayMap(0);
            // The first pass only collects keys. A cart id seen twice still gets a single list,
            // and a row with a null id adds no key.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionDbVoucherLocalPaymentCartList.containsKey(_tmpKey)) {
                  _collectionDbVoucherLocalPaymentCartList.put(_tmpKey, new ArrayList<DBVoucherLocalPaymentCart>());
                }
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                if (!_collectionDbDBVoucherOrderProductWithInventoryV1List.containsKey(_tmpKey_1)) {
                  _collectionDbDBVoucherOrderProductWithInventoryV1List.put(_tmpKey_1, new ArrayList<DBVoucherOrderProductWithInventoryV1>());
                }
              }
            }
            // Rewinds to before the first row so that the second pass starts again at row 0.
            _cursor.moveToPosition(-1);
            // Both loaders must run before the second pass, because that pass reads the lists they
            // fill out of the maps.
            __fetchRelationshiptbVoucherLocalPaymentCartAspeQuadetoGestionaDataLocalDtoVoucherCartDBVoucherLocalPaymentCart(_collectionDbVoucherLocalPaymentCartList);
            __fetchRelationshiptbVoucherOrderProductCartAspeQuadetoGestionaDataLocalSupportSelmeToVoucherDBVoucherOrderProductWithInventoryV1(_collectionDbDBVoucherOrderProductWithInventoryV1List);
            // The list is sized to the row count: one result item per cart row, in cursor order.
            final List<DBVoucherOrderWithProductAndLocalPaymentV1> _result = new ArrayList<DBVoucherOrderWithProductAndLocalPaymentV1>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DBVoucherOrderCart _tmpDBVoucherOrderCart;
              final boolean _cursorIndexOfIdIsNull = _cursor.isNull(_cursorIndexOfId);
              final boolean _cursorIndexOfCartTypeIsNull = _cursor.isNull(_cursorIndexOfCartType);
              final boolean _cursorIndexOfUserIdIsNull = _cursor.isNull(_cursorIndexOfUserId);
              final boolean _cursorIndexOfCompanyIdIsNull = _cursor.isNull(_cursorIndexOfCompanyId);
              final boolean _cursorIndexOfStoreIdIsNull = _cursor.isNull(_cursorIndexOfStoreId);
              final boolean _cursorIndexOfCreatedAtIsNull = _cursor.isNull(_cursorIndexOfCreatedAt);
              final boolean _cursorIndexOfUpdatedAtIsNull = _cursor.isNull(_cursorIndexOfUpdatedAt);
              final boolean _cursorIndexOfVoucherIdIsNull = _cursor.isNull(_cursorIndexOfVoucherId);
              final boolean _cursorIndexOfDiscountIsNull = _cursor.isNull(_cursorIndexOfDiscount);
              final boolean _cursorIndexOfIgvIsNull = _cursor.isNull(_cursorIndexOfIgv);
              final boolean _cursorIndexOfSubtotalIsNull = _cursor.isNull(_cursorIndexOfSubtotal);
              final boolean _cursorIndexOfTotalIsNull = _cursor.isNull(_cursorIndexOfTotal);
              final boolean _cursorIndexOfInvoicingStepIsNull = _cursor.isNull(_cursorIndexOfInvoicingStep);
              final boolean _cursorIndexOfClientIsNull = _cursor.isNull(_cursorIndexOfClient);
              final boolean _cursorIndexOfQuotationIsNull = _cursor.isNull(_cursorIndexOfQuotation);
              final boolean _cursorIndexOfControlSheetIsNull = _cursor.isNull(_cursorIndexOfControlSheet);
              final boolean _cursorIndexOfInitLocalPaymentIsNull = _cursor.isNull(_cursorIndexOfInitLocalPayment);
              // The embedded cart is null only when all 17 of its columns are NULL. A row that has
              // just an id still yields a cart with that id and nulls everywhere else.
              final boolean _tmpIsNull = _cursorIndexOfIdIsNull && _cursorIndexOfCartTypeIsNull && _cursorIndexOfUserIdIsNull && _cursorIndexOfCompanyIdIsNull && _cursorIndexOfStoreIdIsNull && _cursorIndexOfCreatedAtIsNull && _cursorIndexOfUpdatedAtIsNull && _cursorIndexOfVoucherIdIsNull && _cursorIndexOfDiscountIsNull && _cursorIndexOfIgvIsNull && _cursorIndexOfSubtotalIsNull && _cursorIndexOfTotalIsNull && _cursorIndexOfInvoicingStepIsNull && _cursorIndexOfClientIsNull && _cursorIndexOfQuotationIsNull && _cursorIndexOfControlSheetIsNull && _cursorIndexOfInitLocalPaymentIsNull;
              if (_tmpIsNull) {
                _tmpDBVoucherOrderCart = null;
              } else {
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
                final String _tmpVoucherId;
                if (_cursor.isNull(_cursorIndexOfVoucherId)) {
                  _tmpVoucherId = null;
                } else {
                  _tmpVoucherId = _cursor.getString(_cursorIndexOfVoucherId);
                }
                final UnitPrecision _tmpDiscount;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDiscount)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfDiscount);
                }
                // Each *_json column is read as text, or null when NULL, and passed to the
                // matching Converters reader to rebuild the object.
                _tmpDiscount = __converters.toUnitInventory(_tmp);
                final UnitPrecision _tmpIgv;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIgv)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfIgv);
                }
                _tmpIgv = __converters.toUnitInventory(_tmp_1);
                final UnitPrecision _tmpSubtotal;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSubtotal)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfSubtotal);
                }
                _tmpSubtotal = __converters.toUnitInventory(_tmp_2);
                final UnitPrecision _tmpTotal;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfTotal);
                }
                _tmpTotal = __converters.toUnitInventory(_tmp_3);
                final InvoicingStep _tmpInvoicingStep;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfInvoicingStep)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfInvoicingStep);
                }
                _tmpInvoicingStep = __converters.toInvoicingStep(_tmp_4);
                final Client _tmpClient;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfClient)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfClient);
                }
                _tmpClient = __converters.toClient(_tmp_5);
                final Quotation _tmpQuotation;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfQuotation)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfQuotation);
                }
                _tmpQuotation = __converters.toQuotation(_tmp_6);
                final UnitControl _tmpControlSheet;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfControlSheet)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfControlSheet);
                }
                _tmpControlSheet = __converters.toUnitControl(_tmp_7);
                final LocalPayment _tmpInitLocalPayment;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfInitLocalPayment)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(_cursorIndexOfInitLocalPayment);
                }
                _tmpInitLocalPayment = __converters.toLocalPayment(_tmp_8);
                // The constructor arguments follow the table's column order, the same order the
                // insert adapter binds.
                _tmpDBVoucherOrderCart = new DBVoucherOrderCart(_tmpId,_tmpCartType,_tmpUserId,_tmpCompanyId,_tmpStoreId,_tmpCreatedAt,_tmpUpdatedAt,_tmpVoucherId,_tmpDiscount,_tmpIgv,_tmpSubtotal,_tmpTotal,_tmpInvoicingStep,_tmpClient,_tmpQuotation,_tmpControlSheet,_tmpInitLocalPayment);
              }
              // The attached lists are the same objects held in the maps, so each cart receives
              // exactly the children the loaders found for its id. A cart whose id is NULL gets
              // new empty lists instead.
              final ArrayList<DBVoucherLocalPaymentCart> _tmpDbVoucherLocalPaymentCartListCollection;
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                _tmpDbVoucherLocalPaymentCartListCollection = (ArrayList<DBVoucherLocalPaymentCart>) _collectionDbVoucherLocalPaymentCartList.get(_tmpKey_2);
              } else {
                _tmpDbVoucherLocalPaymentCartListCollection = new ArrayList<DBVoucherLocalPaymentCart>();
              }
              final ArrayList<DBVoucherOrderProductWithInventoryV1> _tmpDbDBVoucherOrderProductWithInventoryV1ListCollection;
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                _tmpDbDBVoucherOrderProductWithInventoryV1ListCollection = (ArrayList<DBVoucherOrderProductWithInventoryV1>) _collectionDbDBVoucherOrderProductWithInventoryV1List.get(_tmpKey_3);
              } else {
                _tmpDbDBVoucherOrderProductWithInventoryV1ListCollection = new ArrayList<DBVoucherOrderProductWithInventoryV1>();
              }
              // Each item bundles the cart with its payments and its products, and each product
              // carries its inventory row.
              final DBVoucherOrderWithProductAndLocalPaymentV1 _item = new DBVoucherOrderWithProductAndLocalPaymentV1();
              _item.setDbVoucherOrderCart(_tmpDBVoucherOrderCart);
              _item.setDbVoucherLocalPaymentCartList(_tmpDbVoucherLocalPaymentCartListCollection);
              _item.setDbDBVoucherOrderProductWithInventoryV1List(_tmpDbDBVoucherOrderProductWithInventoryV1ListCollection);
              _result.add(_item);
            }
            // Marking the read-only transaction successful lets endTransaction commit instead of
            // rolling back. Nothing is written either way.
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
  public Object getVoucherOrderCartById(final String myID, final String userID,
      final Continuation<? super DBVoucherOrderWithProductAndLocalPaymentV1> $completion) {
    // Selects by id and user. Only the first returned row becomes the result.
    final String _sql = "SELECT * FROM tb_voucher_order_cart WHERE id=? and user_id=?";
    // Two arguments: the cart id first, then the user id. A null in either binds NULL and finds
    // nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (myID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myID);
    }
    _argIndex = 2;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DBVoucherOrderWithProductAndLocalPaymentV1>() {
      @Override
      public DBVoucherOrderWithProductAndLocalPaymentV1 call() throws Exception {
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
            final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_id");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_json");
            final int _cursorIndexOfIgv = CursorUtil.getColumnIndexOrThrow(_cursor, "igv_json");
            final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal_json");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_json");
            final int _cursorIndexOfInvoicingStep = CursorUtil.getColumnIndexOrThrow(_cursor, "invoicing_step_json");
            final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client_json");
            final int _cursorIndexOfQuotation = CursorUtil.getColumnIndexOrThrow(_cursor, "quotation_json");
            final int _cursorIndexOfControlSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "control_sheet_json");
            final int _cursorIndexOfInitLocalPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "init_local_payment_json");
            final ArrayMap _collectionDbVoucherLocalPaymentCartList = new ArrayMap(0);
            final ArrayMap _collectionDbDBVoucherOrderProductWithInventoryV1List = new ArrayMap(0);
            // The key-gathering pass still walks every returned row, so the relation maps hold a
            // key for each matching cart even though only the first cart is used.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionDbVoucherLocalPaymentCartList.containsKey(_tmpKey)) {
                  _collectionDbVoucherLocalPaymentCartList.put(_tmpKey, new ArrayList<DBVoucherLocalPaymentCart>());
                }
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                if (!_collectionDbDBVoucherOrderProductWithInventoryV1List.containsKey(_tmpKey_1)) {
                  _collectionDbDBVoucherOrderProductWithInventoryV1List.put(_tmpKey_1, new ArrayList<DBVoucherOrderProductWithInventoryV1>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiptbVoucherLocalPaymentCartAspeQuadetoGestionaDataLocalDtoVoucherCartDBVoucherLocalPaymentCart(_collectionDbVoucherLocalPaymentCartList);
            __fetchRelationshiptbVoucherOrderProductCartAspeQuadetoGestionaDataLocalSupportSelmeToVoucherDBVoucherOrderProductWithInventoryV1(_collectionDbDBVoucherOrderProductWithInventoryV1List);
            final DBVoucherOrderWithProductAndLocalPaymentV1 _result;
            // moveToFirst is false when no cart matched. The result is then null rather than an
            // object with empty lists.
            if (_cursor.moveToFirst()) {
              final DBVoucherOrderCart _tmpDBVoucherOrderCart;
              final boolean _cursorIndexOfIdIsNull = _cursor.isNull(_cursorIndexOfId);
              final boolean _cursorIndexOfCartTypeIsNull = _cursor.isNull(_cursorIndexOfCartType);
              final boolean _cursorIndexOfUserIdIsNull = _cursor.isNull(_cursorIndexOfUserId);
              final boolean _cursorIndexOfCompanyIdIsNull = _cursor.isNull(_cursorIndexOfCompanyId);
              final boolean _cursorIndexOfStoreIdIsNull = _cursor.isNull(_cursorIndexOfStoreId);
              final boolean _cursorIndexOfCreatedAtIsNull = _cursor.isNull(_cursorIndexOfCreatedAt);
              final boolean _cursorIndexOfUpdatedAtIsNull = _cursor.isNull(_cursorIndexOfUpdatedAt);
              final boolean _cursorIndexOfVoucherIdIsNull = _cursor.isNull(_cursorIndexOfVoucherId);
              final boolean _cursorIndexOfDiscountIsNull = _cursor.isNull(_cursorIndexOfDiscount);
              final boolean _cursorIndexOfIgvIsNull = _cursor.isNull(_cursorIndexOfIgv);
              final boolean _cursorIndexOfSubtotalIsNull = _cursor.isNull(_cursorIndexOfSubtotal);
              final boolean _cursorIndexOfTotalIsNull = _cursor.isNull(_cursorIndexOfTotal);
              final boolean _cursorIndexOfInvoicingStepIsNull = _cursor.isNull(_cursorIndexOfInvoicingStep);
              final boolean _cursorIndexOfClientIsNull = _cursor.isNull(_cursorIndexOfClient);
              final boolean _cursorIndexOfQuotationIsNull = _cursor.isNull(_cursorIndexOfQuotation);
              final boolean _cursorIndexOfControlSheetIsNull = _cursor.isNull(_cursorIndexOfControlSheet);
              final boolean _cursorIndexOfInitLocalPaymentIsNull = _cursor.isNull(_cursorIndexOfInitLocalPayment);
              // As in the list reader, the cart object is null only when all 17 columns are NULL.
              final boolean _tmpIsNull = _cursorIndexOfIdIsNull && _cursorIndexOfCartTypeIsNull && _cursorIndexOfUserIdIsNull && _cursorIndexOfCompanyIdIsNull && _cursorIndexOfStoreIdIsNull && _cursorIndexOfCreatedAtIsNull && _cursorIndexOfUpdatedAtIsNull && _cursorIndexOfVoucherIdIsNull && _cursorIndexOfDiscountIsNull && _cursorIndexOfIgvIsNull && _cursorIndexOfSubtotalIsNull && _cursorIndexOfTotalIsNull && _cursorIndexOfInvoicingStepIsNull && _cursorIndexOfClientIsNull && _cursorIndexOfQuotationIsNull && _cursorIndexOfControlSheetIsNull && _cursorIndexOfInitLocalPaymentIsNull;
              if (_tmpIsNull) {
                _tmpDBVoucherOrderCart = null;
              } else {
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
                final String _tmpVoucherId;
                if (_cursor.isNull(_cursorIndexOfVoucherId)) {
                  _tmpVoucherId = null;
                } else {
                  _tmpVoucherId = _cursor.getString(_cursorIndexOfVoucherId);
                }
                final UnitPrecision _tmpDiscount;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDiscount)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfDiscount);
                }
                _tmpDiscount = __converters.toUnitInventory(_tmp);
                final UnitPrecision _tmpIgv;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIgv)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfIgv);
                }
                _tmpIgv = __converters.toUnitInventory(_tmp_1);
                final UnitPrecision _tmpSubtotal;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSubtotal)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfSubtotal);
                }
                _tmpSubtotal = __converters.toUnitInventory(_tmp_2);
                final UnitPrecision _tmpTotal;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfTotal);
                }
                _tmpTotal = __converters.toUnitInventory(_tmp_3);
                final InvoicingStep _tmpInvoicingStep;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfInvoicingStep)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfInvoicingStep);
                }
                _tmpInvoicingStep = __converters.toInvoicingStep(_tmp_4);
                final Client _tmpClient;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfClient)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfClient);
                }
                _tmpClient = __converters.toClient(_tmp_5);
                final Quotation _tmpQuotation;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfQuotation)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfQuotation);
                }
                _tmpQuotation = __converters.toQuotation(_tmp_6);
                final UnitControl _tmpControlSheet;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfControlSheet)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfControlSheet);
                }
                _tmpControlSheet = __converters.toUnitControl(_tmp_7);
                final LocalPayment _tmpInitLocalPayment;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfInitLocalPayment)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(_cursorIndexOfInitLocalPayment);
                }
                _tmpInitLocalPayment = __converters.toLocalPayment(_tmp_8);
                _tmpDBVoucherOrderCart = new DBVoucherOrderCart(_tmpId,_tmpCartType,_tmpUserId,_tmpCompanyId,_tmpStoreId,_tmpCreatedAt,_tmpUpdatedAt,_tmpVoucherId,_tmpDiscount,_tmpIgv,_tmpSubtotal,_tmpTotal,_tmpInvoicingStep,_tmpClient,_tmpQuotation,_tmpControlSheet,_tmpInitLocalPayment);
              }
              // The first row's cart id picks its payment list from the map filled by the payment
              // loader.
              final ArrayList<DBVoucherLocalPaymentCart> _tmpDbVoucherLocalPaymentCartListCollection;
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                _tmpDbVoucherLocalPaymentCartListCollection = (ArrayList<DBVoucherLocalPaymentCart>) _collectionDbVoucherLocalPaymentCartList.get(_tmpKey_2);
              } else {
                _tmpDbVoucherLocalPaymentCartListCollection = new ArrayList<DBVoucherLocalPaymentCart>();
              }
              // The first row's cart id also picks its product list, whose items already carry
              // their inventory rows.
              final ArrayList<DBVoucherOrderProductWithInventoryV1> _tmpDbDBVoucherOrderProductWithInventoryV1ListCollection;
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                _tmpDbDBVoucherOrderProductWithInventoryV1ListCollection = (ArrayList<DBVoucherOrderProductWithInventoryV1>) _collectionDbDBVoucherOrderProductWithInventoryV1List.get(_tmpKey_3);
              } else {
                _tmpDbDBVoucherOrderProductWithInventoryV1ListCollection = new ArrayList<DBVoucherOrderProductWithInventoryV1>();
              }
              _result = new DBVoucherOrderWithProductAndLocalPaymentV1();
              _result.setDbVoucherOrderCart(_tmpDBVoucherOrderCart);
              _result.setDbVoucherLocalPaymentCartList(_tmpDbVoucherLocalPaymentCartListCollection);
              _result.setDbDBVoucherOrderProductWithInventoryV1List(_tmpDbDBVoucherOrderProductWithInventoryV1ListCollection);
            } else {
              // No matching row gives null. The caller has to handle an absent cart.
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
  public Object getDBVoucherOrderCartByCartTypeAndIds(final String userId, final String companyId,
      final String storeId, final String cartType,
      final Continuation<? super DBVoucherOrderWithProductAndLocalPaymentV1> $completion) {
    // Among the carts of this user, company, store and type, the row with the greatest updated_at
    // value is returned. LIMIT 1 means the relation loaders receive at most one key.
    final String _sql = "SELECT * FROM tb_voucher_order_cart WHERE user_id=? and company_id=? and store_id=? and cart_type=? ORDER BY updated_at DESC LIMIT 1";
    // Four arguments in the order user, company, store, cart type. A null in any of them matches
    // no row.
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
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DBVoucherOrderWithProductAndLocalPaymentV1>() {
      @Override
      public DBVoucherOrderWithProductAndLocalPaymentV1 call() throws Exception {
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
            final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_id");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_json");
            final int _cursorIndexOfIgv = CursorUtil.getColumnIndexOrThrow(_cursor, "igv_json");
            final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal_json");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_json");
            final int _cursorIndexOfInvoicingStep = CursorUtil.getColumnIndexOrThrow(_cursor, "invoicing_step_json");
            final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client_json");
            final int _cursorIndexOfQuotation = CursorUtil.getColumnIndexOrThrow(_cursor, "quotation_json");
            final int _cursorIndexOfControlSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "control_sheet_json");
            final int _cursorIndexOfInitLocalPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "init_local_payment_json");
            final ArrayMap _collectionDbVoucherLocalPaymentCartList = new ArrayMap(0);
            final ArrayMap _collectionDbDBVoucherOrderProductWithInventoryV1List = new ArrayMap(0);
            // With LIMIT 1 this pass sees at most one row, so each map ends with zero or one key.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionDbVoucherLocalPaymentCartList.containsKey(_tmpKey)) {
                  _collectionDbVoucherLocalPaymentCartList.put(_tmpKey, new ArrayList<DBVoucherLocalPaymentCart>());
                }
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                if (!_collectionDbDBVoucherOrderProductWithInventoryV1List.containsKey(_tmpKey_1)) {
                  _collectionDbDBVoucherOrderProductWithInventoryV1List.put(_tmpKey_1, new ArrayList<DBVoucherOrderProductWithInventoryV1>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiptbVoucherLocalPaymentCartAspeQuadetoGestionaDataLocalDtoVoucherCartDBVoucherLocalPaymentCart(_collectionDbVoucherLocalPaymentCartList);
            __fetchRelationshiptbVoucherOrderProductCartAspeQuadetoGestionaDataLocalSupportSelmeToVoucherDBVoucherOrderProductWithInventoryV1(_collectionDbDBVoucherOrderProductWithInventoryV1List);
            final DBVoucherOrderWithProductAndLocalPaymentV1 _result;
            // A false moveToFirst means no cart of that type exists for these ids, and the method
            // returns null.
            if (_cursor.moveToFirst()) {
              final DBVoucherOrderCart _tmpDBVoucherOrderCart;
              final boolean _cursorIndexOfIdIsNull = _cursor.isNull(_cursorIndexOfId);
              final boolean _cursorIndexOfCartTypeIsNull = _cursor.isNull(_cursorIndexOfCartType);
              final boolean _cursorIndexOfUserIdIsNull = _cursor.isNull(_cursorIndexOfUserId);
              final boolean _cursorIndexOfCompanyIdIsNull = _cursor.isNull(_cursorIndexOfCompanyId);
              final boolean _cursorIndexOfStoreIdIsNull = _cursor.isNull(_cursorIndexOfStoreId);
              final boolean _cursorIndexOfCreatedAtIsNull = _cursor.isNull(_cursorIndexOfCreatedAt);
              final boolean _cursorIndexOfUpdatedAtIsNull = _cursor.isNull(_cursorIndexOfUpdatedAt);
              final boolean _cursorIndexOfVoucherIdIsNull = _cursor.isNull(_cursorIndexOfVoucherId);
              final boolean _cursorIndexOfDiscountIsNull = _cursor.isNull(_cursorIndexOfDiscount);
              final boolean _cursorIndexOfIgvIsNull = _cursor.isNull(_cursorIndexOfIgv);
              final boolean _cursorIndexOfSubtotalIsNull = _cursor.isNull(_cursorIndexOfSubtotal);
              final boolean _cursorIndexOfTotalIsNull = _cursor.isNull(_cursorIndexOfTotal);
              final boolean _cursorIndexOfInvoicingStepIsNull = _cursor.isNull(_cursorIndexOfInvoicingStep);
              final boolean _cursorIndexOfClientIsNull = _cursor.isNull(_cursorIndexOfClient);
              final boolean _cursorIndexOfQuotationIsNull = _cursor.isNull(_cursorIndexOfQuotation);
              final boolean _cursorIndexOfControlSheetIsNull = _cursor.isNull(_cursorIndexOfControlSheet);
              final boolean _cursorIndexOfInitLocalPaymentIsNull = _cursor.isNull(_cursorIndexOfInitLocalPayment);
              // The null-cart rule is the same as in the other cart readers.
              final boolean _tmpIsNull = _cursorIndexOfIdIsNull && _cursorIndexOfCartTypeIsNull && _cursorIndexOfUserIdIsNull && _cursorIndexOfCompanyIdIsNull && _cursorIndexOfStoreIdIsNull && _cursorIndexOfCreatedAtIsNull && _cursorIndexOfUpdatedAtIsNull && _cursorIndexOfVoucherIdIsNull && _cursorIndexOfDiscountIsNull && _cursorIndexOfIgvIsNull && _cursorIndexOfSubtotalIsNull && _cursorIndexOfTotalIsNull && _cursorIndexOfInvoicingStepIsNull && _cursorIndexOfClientIsNull && _cursorIndexOfQuotationIsNull && _cursorIndexOfControlSheetIsNull && _cursorIndexOfInitLocalPaymentIsNull;
              if (_tmpIsNull) {
                _tmpDBVoucherOrderCart = null;
              } else {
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
                final String _tmpVoucherId;
                if (_cursor.isNull(_cursorIndexOfVoucherId)) {
                  _tmpVoucherId = null;
                } else {
                  _tmpVoucherId = _cursor.getString(_cursorIndexOfVoucherId);
                }
                final UnitPrecision _tmpDiscount;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDiscount)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfDiscount);
                }
                _tmpDiscount = __converters.toUnitInventory(_tmp);
                final UnitPrecision _tmpIgv;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIgv)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfIgv);
                }
                _tmpIgv = __converters.toUnitInventory(_tmp_1);
                final UnitPrecision _tmpSubtotal;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSubtotal)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfSubtotal);
                }
                _tmpSubtotal = __converters.toUnitInventory(_tmp_2);
                final UnitPrecision _tmpTotal;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfTotal);
                }
                _tmpTotal = __converters.toUnitInventory(_tmp_3);
                final InvoicingStep _tmpInvoicingStep;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfInvoicingStep)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfInvoicingStep);
                }
                _tmpInvoicingStep = __converters.toInvoicingStep(_tmp_4);
                final Client _tmpClient;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfClient)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfClient);
                }
                _tmpClient = __converters.toClient(_tmp_5);
                final Quotation _tmpQuotation;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfQuotation)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfQuotation);
                }
                _tmpQuotation = __converters.toQuotation(_tmp_6);
                final UnitControl _tmpControlSheet;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfControlSheet)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfControlSheet);
                }
                _tmpControlSheet = __converters.toUnitControl(_tmp_7);
                final LocalPayment _tmpInitLocalPayment;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfInitLocalPayment)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(_cursorIndexOfInitLocalPayment);
                }
                _tmpInitLocalPayment = __converters.toLocalPayment(_tmp_8);
                _tmpDBVoucherOrderCart = new DBVoucherOrderCart(_tmpId,_tmpCartType,_tmpUserId,_tmpCompanyId,_tmpStoreId,_tmpCreatedAt,_tmpUpdatedAt,_tmpVoucherId,_tmpDiscount,_tmpIgv,_tmpSubtotal,_tmpTotal,_tmpInvoicingStep,_tmpClient,_tmpQuotation,_tmpControlSheet,_tmpInitLocalPayment);
              }
              // The payment list comes from the map by the cart's id, or is a new empty list when
              // the id is NULL.
              final ArrayList<DBVoucherLocalPaymentCart> _tmpDbVoucherLocalPaymentCartListCollection;
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                _tmpDbVoucherLocalPaymentCartListCollection = (ArrayList<DBVoucherLocalPaymentCart>) _collectionDbVoucherLocalPaymentCartList.get(_tmpKey_2);
              } else {
                _tmpDbVoucherLocalPaymentCartListCollection = new ArrayList<DBVoucherLocalPaymentCart>();
              }
              final ArrayList<DBVoucherOrderProductWithInventoryV1> _tmpDbDBVoucherOrderProductWithInventoryV1ListCollection;
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                _tmpDbDBVoucherOrderProductWithInventoryV1ListCollection = (ArrayList<DBVoucherOrderProductWithInventoryV1>) _collectionDbDBVoucherOrderProductWithInventoryV1List.get(_tmpKey_3);
              } else {
                _tmpDbDBVoucherOrderProductWithInventoryV1ListCollection = new ArrayList<DBVoucherOrderProductWithInventoryV1>();
              }
              _result = new DBVoucherOrderWithProductAndLocalPaymentV1();
              _result.setDbVoucherOrderCart(_tmpDBVoucherOrderCart);
              _result.setDbVoucherLocalPaymentCartList(_tmpDbVoucherLocalPaymentCartListCollection);
              _result.setDbDBVoucherOrderProductWithInventoryV1List(_tmpDbDBVoucherOrderProductWithInventoryV1ListCollection);
            } else {
              // Null tells the caller that no cart of this type exists yet.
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
  public Object getListInventoryProduct(
      final Continuation<? super List<DBVoucherInventoryProductCart>> $completion) {
    // Reads every stored inventory product regardless of cart. No relation is loaded, so false is
    // passed to both execute and query and no transaction is opened.
    final String _sql = "SELECT * FROM tb_voucher_inventory_product_cart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DBVoucherInventoryProductCart>>() {
      @Override
      public List<DBVoucherInventoryProductCart> call() throws Exception {
        // The cursor is closed and the query released in the finally, whether or not reading
        // succeeds.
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
          // One inventory object per row, in whatever order the table returns them, since the
          // query has no ORDER BY.
          final List<DBVoucherInventoryProductCart> _result = new ArrayList<DBVoucherInventoryProductCart>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DBVoucherInventoryProductCart _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final UnitInformation _tmpBrand;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBrand);
            }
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
            // Stock values are read with getDouble and no null check, matching the insert, which
            // always binds numbers for them.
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
            // Any non-zero stored value reads back as true.
            _tmpIsUnlimitedStock = _tmp_1 != 0;
            final UnitPrecision _tmpBuyPrice;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBuyPrice)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBuyPrice);
            }
            _tmpBuyPrice = __converters.toUnitInventory(_tmp_2);
            final UnitPrecision _tmpSalePrice;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSalePrice)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSalePrice);
            }
            _tmpSalePrice = __converters.toUnitInventory(_tmp_3);
            final UnitProduct _tmpUnitProduct;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUnitProduct)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUnitProduct);
            }
            _tmpUnitProduct = __converters.toUnitProduct(_tmp_4);
            final String _tmpGrossWeight;
            if (_cursor.isNull(_cursorIndexOfGrossWeight)) {
              _tmpGrossWeight = null;
            } else {
              _tmpGrossWeight = _cursor.getString(_cursorIndexOfGrossWeight);
            }
            final UnitProduct _tmpGrossWeightMeasurement;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGrossWeightMeasurement)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGrossWeightMeasurement);
            }
            _tmpGrossWeightMeasurement = __converters.toUnitProduct(_tmp_5);
            final Category _tmpCategory;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = __converters.toCategory(_tmp_6);
            // The constructor arguments follow the column order of
            // tb_voucher_inventory_product_cart.
            _item = new DBVoucherInventoryProductCart(_tmpId,_tmpBrand,_tmpImage,_tmpName,_tmpStock,_tmpStockFake,_tmpStockTotal,_tmpMeasurement,_tmpSunatCode,_tmpLimitOfStock,_tmpIsUnlimitedStock,_tmpBuyPrice,_tmpSalePrice,_tmpUnitProduct,_tmpGrossWeight,_tmpGrossWeightMeasurement,_tmpCategory);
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

  @Override
  public Object getListOrderProductCartV1(
      final Continuation<? super List<DBVoucherOrderProductWithInventoryV1>> $completion) {
    // Reads every product row of every cart, each paired with its inventory row.
    final String _sql = "SELECT * FROM tb_voucher_order_product_cart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DBVoucherOrderProductWithInventoryV1>>() {
      @Override
      public List<DBVoucherOrderProductWithInventoryV1> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfBuyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_price_json");
            final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_price_json");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_json");
            final int _cursorIndexOfIgv = CursorUtil.getColumnIndexOrThrow(_cursor, "igv_json");
            final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal_json");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_json");
            final int _cursorIndexOfIsHasStockAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "is_has_stock_alert");
            final int _cursorIndexOfStockIgnored = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_ignored");
            final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_json");
            final int _cursorIndexOfInventoryProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_product_id");
            final int _cursorIndexOfOrderCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_cart_id");
            // Keys are inventory ids mapped to null. The inventory loader replaces each null with
            // the row it finds, and ids with no stored row keep null.
            final ArrayMap _collectionDbDBVoucherInventoryProductCart = new ArrayMap(0);
            // The first pass collects the distinct inventory ids. Products that share an inventory
            // id add one key, and products with a null inventory id add none.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfInventoryProductId);
              }
              if (_tmpKey != null) {
                _collectionDbDBVoucherInventoryProductCart.put(_tmpKey, null);
              }
            }
            // Rewinds so the second pass revisits every product row after the inventory rows are
            // loaded.
            _cursor.moveToPosition(-1);
            __fetchRelationshiptbVoucherInventoryProductCartAspeQuadetoGestionaDataLocalDtoVoucherCartDBVoucherInventoryProductCart(_collectionDbDBVoucherInventoryProductCart);
            final List<DBVoucherOrderProductWithInventoryV1> _result = new ArrayList<DBVoucherOrderProductWithInventoryV1>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DBVoucherOrderProductWithInventoryV1 _item;
              final DBVoucherOrderProductCart _tmpDbVoucherOrderProductCart;
              final boolean _cursorIndexOfIdIsNull = _cursor.isNull(_cursorIndexOfId);
              final boolean _cursorIndexOfNameIsNull = _cursor.isNull(_cursorIndexOfName);
              final boolean _cursorIndexOfCreatedAtIsNull = _cursor.isNull(_cursorIndexOfCreatedAt);
              final boolean _cursorIndexOfUpdatedAtIsNull = _cursor.isNull(_cursorIndexOfUpdatedAt);
              final boolean _cursorIndexOfQuantityIsNull = _cursor.isNull(_cursorIndexOfQuantity);
              final boolean _cursorIndexOfBuyPriceIsNull = _cursor.isNull(_cursorIndexOfBuyPrice);
              final boolean _cursorIndexOfSalePriceIsNull = _cursor.isNull(_cursorIndexOfSalePrice);
              final boolean _cursorIndexOfDiscountIsNull = _cursor.isNull(_cursorIndexOfDiscount);
              final boolean _cursorIndexOfIgvIsNull = _cursor.isNull(_cursorIndexOfIgv);
              final boolean _cursorIndexOfSubtotalIsNull = _cursor.isNull(_cursorIndexOfSubtotal);
              final boolean _cursorIndexOfTotalIsNull = _cursor.isNull(_cursorIndexOfTotal);
              final boolean _cursorIndexOfIsHasStockAlertIsNull = _cursor.isNull(_cursorIndexOfIsHasStockAlert);
              final boolean _cursorIndexOfStockIgnoredIsNull = _cursor.isNull(_cursorIndexOfStockIgnored);
              final boolean _cursorIndexOfTaxIsNull = _cursor.isNull(_cursorIndexOfTax);
              final boolean _cursorIndexOfInventoryProductIdIsNull = _cursor.isNull(_cursorIndexOfInventoryProductId);
              final boolean _cursorIndexOfOrderCartIdIsNull = _cursor.isNull(_cursorIndexOfOrderCartId);
              // The product object is null only when all 16 of its columns are NULL.
              final boolean _tmpIsNull = _cursorIndexOfIdIsNull && _cursorIndexOfNameIsNull && _cursorIndexOfCreatedAtIsNull && _cursorIndexOfUpdatedAtIsNull && _cursorIndexOfQuantityIsNull && _cursorIndexOfBuyPriceIsNull && _cursorIndexOfSalePriceIsNull && _cursorIndexOfDiscountIsNull && _cursorIndexOfIgvIsNull && _cursorIndexOfSubtotalIsNull && _cursorIndexOfTotalIsNull && _cursorIndexOfIsHasStockAlertIsNull && _cursorIndexOfStockIgnoredIsNull && _cursorIndexOfTaxIsNull && _cursorIndexOfInventoryProductIdIsNull && _cursorIndexOfOrderCartIdIsNull;
              if (_tmpIsNull) {
                _tmpDbVoucherOrderProductCart = null;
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
                final Double _tmpQuantity;
                if (_cursor.isNull(_cursorIndexOfQuantity)) {
                  _tmpQuantity = null;
                } else {
                  _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
                }
                final UnitPrecision _tmpBuyPrice;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfBuyPrice)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfBuyPrice);
                }
                _tmpBuyPrice = __converters.toUnitInventory(_tmp);
                final UnitPrecision _tmpSalePrice;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSalePrice)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfSalePrice);
                }
                _tmpSalePrice = __converters.toUnitInventory(_tmp_1);
                final UnitPrecision _tmpDiscount;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDiscount)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfDiscount);
                }
                _tmpDiscount = __converters.toUnitInventory(_tmp_2);
                final UnitPrecision _tmpIgv;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIgv)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfIgv);
                }
                _tmpIgv = __converters.toUnitInventory(_tmp_3);
                final UnitPrecision _tmpSubtotal;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSubtotal)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfSubtotal);
                }
                _tmpSubtotal = __converters.toUnitInventory(_tmp_4);
                final UnitPrecision _tmpTotal;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfTotal);
                }
                _tmpTotal = __converters.toUnitInventory(_tmp_5);
                final boolean _tmpIsHasStockAlert;
                final int _tmp_6;
                // is_has_stock_alert and stock_ignored are read without a null check, and any
                // non-zero integer becomes true.
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsHasStockAlert);
                _tmpIsHasStockAlert = _tmp_6 != 0;
                final boolean _tmpStockIgnored;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfStockIgnored);
                _tmpStockIgnored = _tmp_7 != 0;
                final Tax _tmpTax;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfTax)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(_cursorIndexOfTax);
                }
                _tmpTax = __converters.toTax(_tmp_8);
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
                _tmpDbVoucherOrderProductCart = new DBVoucherOrderProductCart(_tmpId,_tmpName,_tmpCreatedAt,_tmpUpdatedAt,_tmpQuantity,_tmpBuyPrice,_tmpSalePrice,_tmpDiscount,_tmpIgv,_tmpSubtotal,_tmpTotal,_tmpIsHasStockAlert,_tmpStockIgnored,_tmpTax,_tmpInventoryProductId,_tmpOrderCartId);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfInventoryProductId);
              }
              // Products pointing at the same inventory id share one DBVoucherInventoryProductCart
              // object from the map. Changing that object through one product changes what the
              // others see.
              final DBVoucherInventoryProductCart _tmpDbInventoryProductCartCollection;
              if (_tmpKey_1 != null) {
                _tmpDbInventoryProductCartCollection = (DBVoucherInventoryProductCart) _collectionDbDBVoucherInventoryProductCart.get(_tmpKey_1);
              } else {
                _tmpDbInventoryProductCartCollection = null;
              }
              _item = new DBVoucherOrderProductWithInventoryV1();
              _item.setDbVoucherOrderProductCart(_tmpDbVoucherOrderProductCart);
              _item.setDbVoucherInventoryProductCart(_tmpDbInventoryProductCartCollection);
              _result.add(_item);
            }
            // The read transaction commits without writing, so the products and inventories match
            // one database state.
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

  // Returns a LiveData that, while observed, reruns the callable whenever any of the four listed
  // tables changes. An edit to a payment, product or inventory row therefore also refreshes the
  // cart.
  @Override
  public LiveData getRTVoucherOrderCartById(final String myID, final String userID) {
    final String _sql = "SELECT * FROM tb_voucher_order_cart WHERE id=? and user_id=?";
    // The query is acquired and bound once, when this method is called. Every rerun reuses the
    // same arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (myID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myID);
    }
    _argIndex = 2;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    // All four tables are listed because the result contains rows from each; leaving one out would
    // hide its changes until another listed table changed. The true flag runs each computation
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_voucher_local_payment_cart","tb_voucher_inventory_product_cart","tb_voucher_order_product_cart","tb_voucher_order_cart"}, true, new Callable<DBVoucherOrderWithProductAndLocalPaymentV1>() {
      @Override
      public DBVoucherOrderWithProductAndLocalPaymentV1 call() throws Exception {
        // Each rerun opens its own transaction, so one emission reads the cart and its children
        // from a single state.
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
            final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_id");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_json");
            final int _cursorIndexOfIgv = CursorUtil.getColumnIndexOrThrow(_cursor, "igv_json");
            final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal_json");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_json");
            final int _cursorIndexOfInvoicingStep = CursorUtil.getColumnIndexOrThrow(_cursor, "invoicing_step_json");
            final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client_json");
            final int _cursorIndexOfQuotation = CursorUtil.getColumnIndexOrThrow(_cursor, "quotation_json");
            final int _cursorIndexOfControlSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "control_sheet_json");
            final int _cursorIndexOfInitLocalPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "init_local_payment_json");
            final ArrayMap _collectionDbVoucherLocalPaymentCartList = new ArrayMap(0);
            final ArrayMap _collectionDbDBVoucherOrderProductWithInventoryV1List = new ArrayMap(0);
            // Same key-gathering pass as the suspend readers; the maps are rebuilt from scratch on
            // every rerun.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionDbVoucherLocalPaymentCartList.containsKey(_tmpKey)) {
                  _collectionDbVoucherLocalPaymentCartList.put(_tmpKey, new ArrayList<DBVoucherLocalPaymentCart>());
                }
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                if (!_collectionDbDBVoucherOrderProductWithInventoryV1List.containsKey(_tmpKey_1)) {
                  _collectionDbDBVoucherOrderProductWithInventoryV1List.put(_tmpKey_1, new ArrayList<DBVoucherOrderProductWithInventoryV1>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiptbVoucherLocalPaymentCartAspeQuadetoGestionaDataLocalDtoVoucherCartDBVoucherLocalPaymentCart(_collectionDbVoucherLocalPaymentCartList);
            __fetchRelationshiptbVoucherOrderProductCartAspeQuadetoGestionaDataLocalSupportSelmeToVoucherDBVoucherOrderProductWithInventoryV1(_collectionDbDBVoucherOrderProductWithInventoryV1List);
            final DBVoucherOrderWithProductAndLocalPaymentV1 _result;
            // Emits null when no cart has this id for this user. A cart deleted while observed
            // therefore turns the LiveData value to null.
            if (_cursor.moveToFirst()) {
              final DBVoucherOrderCart _tmpDBVoucherOrderCart;
              final boolean _cursorIndexOfIdIsNull = _cursor.isNull(_cursorIndexOfId);
              final boolean _cursorIndexOfCartTypeIsNull = _cursor.isNull(_cursorIndexOfCartType);
              final boolean _cursorIndexOfUserIdIsNull = _cursor.isNull(_cursorIndexOfUserId);
              final boolean _cursorIndexOfCompanyIdIsNull = _cursor.isNull(_cursorIndexOfCompanyId);
              final boolean _cursorIndexOfStoreIdIsNull = _cursor.isNull(_cursorIndexOfStoreId);
              final boolean _cursorIndexOfCreatedAtIsNull = _cursor.isNull(_cursorIndexOfCreatedAt);
              final boolean _cursorIndexOfUpdatedAtIsNull = _cursor.isNull(_cursorIndexOfUpdatedAt);
              final boolean _cursorIndexOfVoucherIdIsNull = _cursor.isNull(_cursorIndexOfVoucherId);
              final boolean _cursorIndexOfDiscountIsNull = _cursor.isNull(_cursorIndexOfDiscount);
              final boolean _cursorIndexOfIgvIsNull = _cursor.isNull(_cursorIndexOfIgv);
              final boolean _cursorIndexOfSubtotalIsNull = _cursor.isNull(_cursorIndexOfSubtotal);
              final boolean _cursorIndexOfTotalIsNull = _cursor.isNull(_cursorIndexOfTotal);
              final boolean _cursorIndexOfInvoicingStepIsNull = _cursor.isNull(_cursorIndexOfInvoicingStep);
              final boolean _cursorIndexOfClientIsNull = _cursor.isNull(_cursorIndexOfClient);
              final boolean _cursorIndexOfQuotationIsNull = _cursor.isNull(_cursorIndexOfQuotation);
              final boolean _cursorIndexOfControlSheetIsNull = _cursor.isNull(_cursorIndexOfControlSheet);
              final boolean _cursorIndexOfInitLocalPaymentIsNull = _cursor.isNull(_cursorIndexOfInitLocalPayment);
              // The null-cart rule is unchanged: null only when every cart column is NULL.
              final boolean _tmpIsNull = _cursorIndexOfIdIsNull && _cursorIndexOfCartTypeIsNull && _cursorIndexOfUserIdIsNull && _cursorIndexOfCompanyIdIsNull && _cursorIndexOfStoreIdIsNull && _cursorIndexOfCreatedAtIsNull && _cursorIndexOfUpdatedAtIsNull && _cursorIndexOfVoucherIdIsNull && _cursorIndexOfDiscountIsNull && _cursorIndexOfIgvIsNull && _cursorIndexOfSubtotalIsNull && _cursorIndexOfTotalIsNull && _cursorIndexOfInvoicingStepIsNull && _cursorIndexOfClientIsNull && _cursorIndexOfQuotationIsNull && _cursorIndexOfControlSheetIsNull && _cursorIndexOfInitLocalPaymentIsNull;
              if (_tmpIsNull) {
                _tmpDBVoucherOrderCart = null;
              } else {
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
                final String _tmpVoucherId;
                if (_cursor.isNull(_cursorIndexOfVoucherId)) {
                  _tmpVoucherId = null;
                } else {
                  _tmpVoucherId = _cursor.getString(_cursorIndexOfVoucherId);
                }
                final UnitPrecision _tmpDiscount;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDiscount)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfDiscount);
                }
                _tmpDiscount = __converters.toUnitInventory(_tmp);
                final UnitPrecision _tmpIgv;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIgv)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfIgv);
                }
                _tmpIgv = __converters.toUnitInventory(_tmp_1);
                final UnitPrecision _tmpSubtotal;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSubtotal)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfSubtotal);
                }
                _tmpSubtotal = __converters.toUnitInventory(_tmp_2);
                final UnitPrecision _tmpTotal;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfTotal);
                }
                _tmpTotal = __converters.toUnitInventory(_tmp_3);
                final InvoicingStep _tmpInvoicingStep;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfInvoicingStep)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfInvoicingStep);
                }
                _tmpInvoicingStep = __converters.toInvoicingStep(_tmp_4);
                final Client _tmpClient;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfClient)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfClient);
                }
                _tmpClient = __converters.toClient(_tmp_5);
                final Quotation _tmpQuotation;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfQuotation)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfQuotation);
                }
                _tmpQuotation = __converters.toQuotation(_tmp_6);
                final UnitControl _tmpControlSheet;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfControlSheet)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfControlSheet);
                }
                _tmpControlSheet = __converters.toUnitControl(_tmp_7);
                final LocalPayment _tmpInitLocalPayment;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfInitLocalPayment)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(_cursorIndexOfInitLocalPayment);
                }
                _tmpInitLocalPayment = __converters.toLocalPayment(_tmp_8);
                _tmpDBVoucherOrderCart = new DBVoucherOrderCart(_tmpId,_tmpCartType,_tmpUserId,_tmpCompanyId,_tmpStoreId,_tmpCreatedAt,_tmpUpdatedAt,_tmpVoucherId,_tmpDiscount,_tmpIgv,_tmpSubtotal,_tmpTotal,_tmpInvoicingStep,_tmpClient,_tmpQuotation,_tmpControlSheet,_tmpInitLocalPayment);
              }
              final ArrayList<DBVoucherLocalPaymentCart> _tmpDbVoucherLocalPaymentCartListCollection;
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                _tmpDbVoucherLocalPaymentCartListCollection = (ArrayList<DBVoucherLocalPaymentCart>) _collectionDbVoucherLocalPaymentCartList.get(_tmpKey_2);
              } else {
                _tmpDbVoucherLocalPaymentCartListCollection = new ArrayList<DBVoucherLocalPaymentCart>();
              }
              final ArrayList<DBVoucherOrderProductWithInventoryV1> _tmpDbDBVoucherOrderProductWithInventoryV1ListCollection;
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                _tmpDbDBVoucherOrderProductWithInventoryV1ListCollection = (ArrayList<DBVoucherOrderProductWithInventoryV1>) _collectionDbDBVoucherOrderProductWithInventoryV1List.get(_tmpKey_3);
              } else {
                _tmpDbDBVoucherOrderProductWithInventoryV1ListCollection = new ArrayList<DBVoucherOrderProductWithInventoryV1>();
              }
              // A new result object is built on every rerun. Observers receive a fresh instance,
              // not a mutated one.
              _result = new DBVoucherOrderWithProductAndLocalPaymentV1();
              _result.setDbVoucherOrderCart(_tmpDBVoucherOrderCart);
              _result.setDbVoucherLocalPaymentCartList(_tmpDbVoucherLocalPaymentCartListCollection);
              _result.setDbDBVoucherOrderProductWithInventoryV1List(_tmpDbDBVoucherOrderProductWithInventoryV1ListCollection);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The bound query must stay alive for the next rerun.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query is reused on every invalidation, so it is released only with the callable
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData getRTListOrderProductCart(final String passOrderCartId) {
    // Products of one cart, ordered by descending updated_at. Only the product and inventory
    // tables are observed, so cart or payment changes do not trigger a rerun.
    final String _sql = "SELECT * FROM tb_voucher_order_product_cart WHERE order_cart_id=? ORDER BY updated_at DESC";
    // The query is bound once with the cart id. A null cart id binds NULL and the list is always
    // empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (passOrderCartId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, passOrderCartId);
    }
    // Changes to the inventory table rerun the query as well, because each product carries its
    // inventory row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_voucher_inventory_product_cart","tb_voucher_order_product_cart"}, true, new Callable<List<DBVoucherOrderProductWithInventoryV1>>() {
      @Override
      public List<DBVoucherOrderProductWithInventoryV1> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfBuyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_price_json");
            final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_price_json");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_json");
            final int _cursorIndexOfIgv = CursorUtil.getColumnIndexOrThrow(_cursor, "igv_json");
            final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal_json");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_json");
            final int _cursorIndexOfIsHasStockAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "is_has_stock_alert");
            final int _cursorIndexOfStockIgnored = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_ignored");
            final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_json");
            final int _cursorIndexOfInventoryProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_product_id");
            final int _cursorIndexOfOrderCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_cart_id");
            // Inventory ids found among this cart's products, each mapped to null until the
            // inventory loader fills it.
            final ArrayMap _collectionDbDBVoucherInventoryProductCart = new ArrayMap(0);
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfInventoryProductId);
              }
              if (_tmpKey != null) {
                _collectionDbDBVoucherInventoryProductCart.put(_tmpKey, null);
              }
            }
            // Rewinds after key gathering so that the second pass builds products in the cursor's
            // updated_at order.
            _cursor.moveToPosition(-1);
            __fetchRelationshiptbVoucherInventoryProductCartAspeQuadetoGestionaDataLocalDtoVoucherCartDBVoucherInventoryProductCart(_collectionDbDBVoucherInventoryProductCart);
            final List<DBVoucherOrderProductWithInventoryV1> _result = new ArrayList<DBVoucherOrderProductWithInventoryV1>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DBVoucherOrderProductWithInventoryV1 _item;
              final DBVoucherOrderProductCart _tmpDbVoucherOrderProductCart;
              final boolean _cursorIndexOfIdIsNull = _cursor.isNull(_cursorIndexOfId);
              final boolean _cursorIndexOfNameIsNull = _cursor.isNull(_cursorIndexOfName);
              final boolean _cursorIndexOfCreatedAtIsNull = _cursor.isNull(_cursorIndexOfCreatedAt);
              final boolean _cursorIndexOfUpdatedAtIsNull = _cursor.isNull(_cursorIndexOfUpdatedAt);
              final boolean _cursorIndexOfQuantityIsNull = _cursor.isNull(_cursorIndexOfQuantity);
              final boolean _cursorIndexOfBuyPriceIsNull = _cursor.isNull(_cursorIndexOfBuyPrice);
              final boolean _cursorIndexOfSalePriceIsNull = _cursor.isNull(_cursorIndexOfSalePrice);
              final boolean _cursorIndexOfDiscountIsNull = _cursor.isNull(_cursorIndexOfDiscount);
              final boolean _cursorIndexOfIgvIsNull = _cursor.isNull(_cursorIndexOfIgv);
              final boolean _cursorIndexOfSubtotalIsNull = _cursor.isNull(_cursorIndexOfSubtotal);
              final boolean _cursorIndexOfTotalIsNull = _cursor.isNull(_cursorIndexOfTotal);
              final boolean _cursorIndexOfIsHasStockAlertIsNull = _cursor.isNull(_cursorIndexOfIsHasStockAlert);
              final boolean _cursorIndexOfStockIgnoredIsNull = _cursor.isNull(_cursorIndexOfStockIgnored);
              final boolean _cursorIndexOfTaxIsNull = _cursor.isNull(_cursorIndexOfTax);
              final boolean _cursorIndexOfInventoryProductIdIsNull = _cursor.isNull(_cursorIndexOfInventoryProductId);
              final boolean _cursorIndexOfOrderCartIdIsNull = _cursor.isNull(_cursorIndexOfOrderCartId);
              // The product object is null only when all 16 of its columns are NULL.
              final boolean _tmpIsNull = _cursorIndexOfIdIsNull && _cursorIndexOfNameIsNull && _cursorIndexOfCreatedAtIsNull && _cursorIndexOfUpdatedAtIsNull && _cursorIndexOfQuantityIsNull && _cursorIndexOfBuyPriceIsNull && _cursorIndexOfSalePriceIsNull && _cursorIndexOfDiscountIsNull && _cursorIndexOfIgvIsNull && _cursorIndexOfSubtotalIsNull && _cursorIndexOfTotalIsNull && _cursorIndexOfIsHasStockAlertIsNull && _cursorIndexOfStockIgnoredIsNull && _cursorIndexOfTaxIsNull && _cursorIndexOfInventoryProductIdIsNull && _cursorIndexOfOrderCartIdIsNull;
              if (_tmpIsNull) {
                _tmpDbVoucherOrderProductCart = null;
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
                final Double _tmpQuantity;
                if (_cursor.isNull(_cursorIndexOfQuantity)) {
                  _tmpQuantity = null;
                } else {
                  _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
                }
                final UnitPrecision _tmpBuyPrice;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfBuyPrice)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfBuyPrice);
                }
                _tmpBuyPrice = __converters.toUnitInventory(_tmp);
                final UnitPrecision _tmpSalePrice;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSalePrice)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfSalePrice);
                }
                _tmpSalePrice = __converters.toUnitInventory(_tmp_1);
                final UnitPrecision _tmpDiscount;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDiscount)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfDiscount);
                }
                _tmpDiscount = __converters.toUnitInventory(_tmp_2);
                final UnitPrecision _tmpIgv;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIgv)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfIgv);
                }
                _tmpIgv = __converters.toUnitInventory(_tmp_3);
                final UnitPrecision _tmpSubtotal;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSubtotal)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfSubtotal);
                }
                _tmpSubtotal = __converters.toUnitInventory(_tmp_4);
                final UnitPrecision _tmpTotal;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfTotal);
                }
                _tmpTotal = __converters.toUnitInventory(_tmp_5);
                final boolean _tmpIsHasStockAlert;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsHasStockAlert);
                _tmpIsHasStockAlert = _tmp_6 != 0;
                final boolean _tmpStockIgnored;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfStockIgnored);
                _tmpStockIgnored = _tmp_7 != 0;
                final Tax _tmpTax;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfTax)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(_cursorIndexOfTax);
                }
                _tmpTax = __converters.toTax(_tmp_8);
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
                _tmpDbVoucherOrderProductCart = new DBVoucherOrderProductCart(_tmpId,_tmpName,_tmpCreatedAt,_tmpUpdatedAt,_tmpQuantity,_tmpBuyPrice,_tmpSalePrice,_tmpDiscount,_tmpIgv,_tmpSubtotal,_tmpTotal,_tmpIsHasStockAlert,_tmpStockIgnored,_tmpTax,_tmpInventoryProductId,_tmpOrderCartId);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfInventoryProductId);
              }
              // The inventory row is shared through the map when several products reference the
              // same id. A null key or a missing row gives null.
              final DBVoucherInventoryProductCart _tmpDbInventoryProductCartCollection;
              if (_tmpKey_1 != null) {
                _tmpDbInventoryProductCartCollection = (DBVoucherInventoryProductCart) _collectionDbDBVoucherInventoryProductCart.get(_tmpKey_1);
              } else {
                _tmpDbInventoryProductCartCollection = null;
              }
              _item = new DBVoucherOrderProductWithInventoryV1();
              _item.setDbVoucherOrderProductCart(_tmpDbVoucherOrderProductCart);
              _item.setDbVoucherInventoryProductCart(_tmpDbInventoryProductCartCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed; the query is kept for later reruns.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query is reused on every invalidation, so it is released only with the callable
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Appends to each list in the map the payment rows whose order_cart_id equals that list's key.
  // The cart readers call it after their first pass, inside the transaction they opened.
  private void __fetchRelationshiptbVoucherLocalPaymentCartAspeQuadetoGestionaDataLocalDtoVoucherCartDBVoucherLocalPaymentCart(
      final ArrayMap _map) {
    // An empty key set means there is nothing to look up. The method returns without running a
    // query and every list stays as it was.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More keys than SQLite bind parameters allowed: fetch in chunks
    if (_map.size() > 999) {
      // recursiveFetchArrayMap hands this method smaller maps in turn. true marks the values as
      // lists; the chunks hold the same list objects as the caller's map, so filling a chunk fills
      // the original.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiptbVoucherLocalPaymentCartAspeQuadetoGestionaDataLocalDtoVoucherCartDBVoucherLocalPaymentCart(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // One placeholder per key is appended after this text. For example, 3 cart ids produce IN
    // (?,?,?).
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`date_milliseconds`,`amount_json`,`type_group`,`way_to_pay_json`,`observations`,`order_cart_id` FROM `tb_voucher_local_payment_cart` WHERE `order_cart_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query is acquired with exactly as many arguments as there are keys.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order, starting at index 1. The order does not matter
    // because the rows are matched back by key.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex gives -1 when the column is absent. The method then returns with every list
      // left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "order_cart_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions 0 to 6 follow the column order of the SELECT text above, so the text and
      // these indexes must change together.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDateMilliseconds = 1;
      final int _cursorIndexOfAmount = 2;
      final int _cursorIndexOfTypeGroup = 3;
      final int _cursorIndexOfWayToPay = 4;
      final int _cursorIndexOfObservations = 5;
      final int _cursorIndexOfOrderCartId = 6;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // A row whose order_cart_id is not a key in the map is skipped. Every matching row is
          // appended, so a cart with 2 payments ends with a list of 2.
          final ArrayList<DBVoucherLocalPaymentCart> _tmpRelation = (ArrayList<DBVoucherLocalPaymentCart>) _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final DBVoucherLocalPaymentCart _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Long _tmpDateMilliseconds;
            if (_cursor.isNull(_cursorIndexOfDateMilliseconds)) {
              _tmpDateMilliseconds = null;
            } else {
              _tmpDateMilliseconds = _cursor.getLong(_cursorIndexOfDateMilliseconds);
            }
            final UnitPrecision _tmpAmount;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAmount);
            }
            _tmpAmount = __converters.toUnitInventory(_tmp);
            final String _tmpTypeGroup;
            if (_cursor.isNull(_cursorIndexOfTypeGroup)) {
              _tmpTypeGroup = null;
            } else {
              _tmpTypeGroup = _cursor.getString(_cursorIndexOfTypeGroup);
            }
            final WayToPay _tmpWayToPay;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfWayToPay)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfWayToPay);
            }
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
            // The constructor arguments follow the payment table's column order, the same order
            // the insert adapter binds.
            _item_1 = new DBVoucherLocalPaymentCart(_tmpId,_tmpDateMilliseconds,_tmpAmount,_tmpTypeGroup,_tmpWayToPay,_tmpObservations,_tmpOrderCartId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // For each cart id key, appends that cart's products, each paired with its inventory row. The
  // inventory rows for the whole batch are loaded before any product is built, so one query serves
  // all of them.
  private void __fetchRelationshiptbVoucherOrderProductCartAspeQuadetoGestionaDataLocalSupportSelmeToVoucherDBVoucherOrderProductWithInventoryV1(
      final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More keys than SQLite bind parameters allowed: fetch in chunks
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiptbVoucherOrderProductCartAspeQuadetoGestionaDataLocalSupportSelmeToVoucherDBVoucherOrderProductWithInventoryV1(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Selects all 16 product columns for the cart ids in the map, one placeholder per key.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`name`,`created_at`,`updated_at`,`quantity`,`buy_price_json`,`sale_price_json`,`discount_json`,`igv_json`,`subtotal_json`,`total_json`,`is_has_stock_alert`,`stock_ignored`,`tax_json`,`inventory_product_id`,`order_cart_id` FROM `tb_voucher_order_product_cart` WHERE `order_cart_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Products are matched back to carts by order_cart_id. A missing column means the method
      // returns without filling any list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "order_cart_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes 0 to 15 mirror the SELECT column list above. inventory_product_id at 14 and
      // order_cart_id at 15 are the two keys used below.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfCreatedAt = 2;
      final int _cursorIndexOfUpdatedAt = 3;
      final int _cursorIndexOfQuantity = 4;
      final int _cursorIndexOfBuyPrice = 5;
      final int _cursorIndexOfSalePrice = 6;
      final int _cursorIndexOfDiscount = 7;
      final int _cursorIndexOfIgv = 8;
      final int _cursorIndexOfSubtotal = 9;
      final int _cursorIndexOfTotal = 10;
      final int _cursorIndexOfIsHasStockAlert = 11;
      final int _cursorIndexOfStockIgnored = 12;
      final int _cursorIndexOfTax = 13;
      final int _cursorIndexOfInventoryProductId = 14;
      final int _cursorIndexOfOrderCartId = 15;
      // Inventory keys are gathered for this batch of products only; each starts as null until the
      // inventory loader runs.
      final ArrayMap _collectionDbDBVoucherInventoryProductCart = new ArrayMap(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfInventoryProductId);
        }
        if (_tmpKey != null) {
          _collectionDbDBVoucherInventoryProductCart.put(_tmpKey, null);
        }
      }
      // Rewinds so the product rows can be walked again once the inventory rows are in the map.
      _cursor.moveToPosition(-1);
      __fetchRelationshiptbVoucherInventoryProductCartAspeQuadetoGestionaDataLocalDtoVoucherCartDBVoucherInventoryProductCart(_collectionDbDBVoucherInventoryProductCart);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          // A product whose cart id is not in the map is skipped. Each matching product is
          // appended to its cart's list in cursor order.
          final ArrayList<DBVoucherOrderProductWithInventoryV1> _tmpRelation = (ArrayList<DBVoucherOrderProductWithInventoryV1>) _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final DBVoucherOrderProductWithInventoryV1 _item_1;
            final DBVoucherOrderProductCart _tmpDbVoucherOrderProductCart;
            final boolean _cursorIndexOfIdIsNull = _cursor.isNull(_cursorIndexOfId);
            final boolean _cursorIndexOfNameIsNull = _cursor.isNull(_cursorIndexOfName);
            final boolean _cursorIndexOfCreatedAtIsNull = _cursor.isNull(_cursorIndexOfCreatedAt);
            final boolean _cursorIndexOfUpdatedAtIsNull = _cursor.isNull(_cursorIndexOfUpdatedAt);
            final boolean _cursorIndexOfQuantityIsNull = _cursor.isNull(_cursorIndexOfQuantity);
            final boolean _cursorIndexOfBuyPriceIsNull = _cursor.isNull(_cursorIndexOfBuyPrice);
            final boolean _cursorIndexOfSalePriceIsNull = _cursor.isNull(_cursorIndexOfSalePrice);
            final boolean _cursorIndexOfDiscountIsNull = _cursor.isNull(_cursorIndexOfDiscount);
            final boolean _cursorIndexOfIgvIsNull = _cursor.isNull(_cursorIndexOfIgv);
            final boolean _cursorIndexOfSubtotalIsNull = _cursor.isNull(_cursorIndexOfSubtotal);
            final boolean _cursorIndexOfTotalIsNull = _cursor.isNull(_cursorIndexOfTotal);
            final boolean _cursorIndexOfIsHasStockAlertIsNull = _cursor.isNull(_cursorIndexOfIsHasStockAlert);
            final boolean _cursorIndexOfStockIgnoredIsNull = _cursor.isNull(_cursorIndexOfStockIgnored);
            final boolean _cursorIndexOfTaxIsNull = _cursor.isNull(_cursorIndexOfTax);
            final boolean _cursorIndexOfInventoryProductIdIsNull = _cursor.isNull(_cursorIndexOfInventoryProductId);
            final boolean _cursorIndexOfOrderCartIdIsNull = _cursor.isNull(_cursorIndexOfOrderCartId);
            // The product object is null only when all 16 columns are NULL, the same rule the
            // top-level product readers use.
            final boolean _tmpIsNull = _cursorIndexOfIdIsNull && _cursorIndexOfNameIsNull && _cursorIndexOfCreatedAtIsNull && _cursorIndexOfUpdatedAtIsNull && _cursorIndexOfQuantityIsNull && _cursorIndexOfBuyPriceIsNull && _cursorIndexOfSalePriceIsNull && _cursorIndexOfDiscountIsNull && _cursorIndexOfIgvIsNull && _cursorIndexOfSubtotalIsNull && _cursorIndexOfTotalIsNull && _cursorIndexOfIsHasStockAlertIsNull && _cursorIndexOfStockIgnoredIsNull && _cursorIndexOfTaxIsNull && _cursorIndexOfInventoryProductIdIsNull && _cursorIndexOfOrderCartIdIsNull;
            if (_tmpIsNull) {
              _tmpDbVoucherOrderProductCart = null;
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
              final Double _tmpQuantity;
              if (_cursor.isNull(_cursorIndexOfQuantity)) {
                _tmpQuantity = null;
              } else {
                _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
              }
              final UnitPrecision _tmpBuyPrice;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfBuyPrice)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfBuyPrice);
              }
              _tmpBuyPrice = __converters.toUnitInventory(_tmp_1);
              final UnitPrecision _tmpSalePrice;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfSalePrice)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfSalePrice);
              }
              _tmpSalePrice = __converters.toUnitInventory(_tmp_2);
              final UnitPrecision _tmpDiscount;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDiscount)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfDiscount);
              }
              _tmpDiscount = __converters.toUnitInventory(_tmp_3);
              final UnitPrecision _tmpIgv;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIgv)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfIgv);
              }
              _tmpIgv = __converters.toUnitInventory(_tmp_4);
              final UnitPrecision _tmpSubtotal;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfSubtotal)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfSubtotal);
              }
              _tmpSubtotal = __converters.toUnitInventory(_tmp_5);
              final UnitPrecision _tmpTotal;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfTotal)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfTotal);
              }
              _tmpTotal = __converters.toUnitInventory(_tmp_6);
              final boolean _tmpIsHasStockAlert;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsHasStockAlert);
              _tmpIsHasStockAlert = _tmp_7 != 0;
              final boolean _tmpStockIgnored;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfStockIgnored);
              _tmpStockIgnored = _tmp_8 != 0;
              final Tax _tmpTax;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfTax)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfTax);
              }
              _tmpTax = __converters.toTax(_tmp_9);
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
              _tmpDbVoucherOrderProductCart = new DBVoucherOrderProductCart(_tmpId,_tmpName,_tmpCreatedAt,_tmpUpdatedAt,_tmpQuantity,_tmpBuyPrice,_tmpSalePrice,_tmpDiscount,_tmpIgv,_tmpSubtotal,_tmpTotal,_tmpIsHasStockAlert,_tmpStockIgnored,_tmpTax,_tmpInventoryProductId,_tmpOrderCartId);
            }
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfInventoryProductId);
            }
            final DBVoucherInventoryProductCart _tmpDbInventoryProductCartCollection;
            // The inventory object is looked up by this product's inventory id. A null id or a
            // missing inventory row leaves it null.
            if (_tmpKey_2 != null) {
              _tmpDbInventoryProductCartCollection = (DBVoucherInventoryProductCart) _collectionDbDBVoucherInventoryProductCart.get(_tmpKey_2);
            } else {
              _tmpDbInventoryProductCartCollection = null;
            }
            _item_1 = new DBVoucherOrderProductWithInventoryV1();
            _item_1.setDbVoucherOrderProductCart(_tmpDbVoucherOrderProductCart);
            _item_1.setDbVoucherInventoryProductCart(_tmpDbInventoryProductCartCollection);
            // Products are appended, so a cart whose list already held entries keeps them. The
            // readers pass fresh empty lists on every call.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces the null value under each key with the inventory row that has that id; keys with no
  // row keep null. Unlike the list loaders, it writes the results into the map itself.
  private void __fetchRelationshiptbVoucherInventoryProductCartAspeQuadetoGestionaDataLocalDtoVoucherCartDBVoucherInventoryProductCart(
      final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More keys than SQLite bind parameters allowed: fetch in chunks
    if (_map.size() > 999) {
      // false tells the helper that the values are single rows rather than lists. After each
      // chunk, the helper copies the results back into this map.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshiptbVoucherInventoryProductCartAspeQuadetoGestionaDataLocalDtoVoucherCartDBVoucherInventoryProductCart(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Selects all 17 inventory columns for the requested ids, with one placeholder appended per
    // key.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`brand_json`,`image`,`name`,`stock`,`stock_fake`,`stock_total`,`measurement`,`sunat_code`,`limit_of_stock`,`is_unlimited_stock`,`buy_price_json`,`sale_price_json`,`unit_product_json`,`gross_weight`,`gross_weight_measurement_json`,`category_json` FROM `tb_voucher_inventory_product_cart` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are matched back by id. If that column is absent, every key keeps its null value.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes 0 to 16 mirror the SELECT column list above, in the same order as the insert
      // adapter's columns.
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
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // The containsKey check skips any id the caller never asked for; each found row is
          // stored under its own id.
          if (_map.containsKey(_tmpKey)) {
            final DBVoucherInventoryProductCart _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final UnitInformation _tmpBrand;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBrand);
            }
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
            // The stock values are read with getDouble and no null check, matching how the
            // adapters always bind numbers for them.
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
            final UnitPrecision _tmpBuyPrice;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBuyPrice)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBuyPrice);
            }
            _tmpBuyPrice = __converters.toUnitInventory(_tmp_2);
            final UnitPrecision _tmpSalePrice;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSalePrice)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSalePrice);
            }
            _tmpSalePrice = __converters.toUnitInventory(_tmp_3);
            final UnitProduct _tmpUnitProduct;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUnitProduct)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUnitProduct);
            }
            _tmpUnitProduct = __converters.toUnitProduct(_tmp_4);
            final String _tmpGrossWeight;
            if (_cursor.isNull(_cursorIndexOfGrossWeight)) {
              _tmpGrossWeight = null;
            } else {
              _tmpGrossWeight = _cursor.getString(_cursorIndexOfGrossWeight);
            }
            final UnitProduct _tmpGrossWeightMeasurement;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGrossWeightMeasurement)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGrossWeightMeasurement);
            }
            _tmpGrossWeightMeasurement = __converters.toUnitProduct(_tmp_5);
            final Category _tmpCategory;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = __converters.toCategory(_tmp_6);
            _item_1 = new DBVoucherInventoryProductCart(_tmpId,_tmpBrand,_tmpImage,_tmpName,_tmpStock,_tmpStockFake,_tmpStockTotal,_tmpMeasurement,_tmpSunatCode,_tmpLimitOfStock,_tmpIsUnlimitedStock,_tmpBuyPrice,_tmpSalePrice,_tmpUnitProduct,_tmpGrossWeight,_tmpGrossWeightMeasurement,_tmpCategory);
            // put replaces the null placeholder. A caller reading the map afterwards gets the row,
            // or null for an id with no stored row.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list, so the database supplies no converter instance to this class; the
  // Converters field above is created directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }


  // The static forms of the relation fetches and transactions above that R8's actions
  // (InvoicingVoucherOrderAction, VoucherOrderCartAction, VoucherProductCartAction, OrderCartSubmitAction) call.
  static Unit runFetchInventoryProductRelationship(InvoicingVoucherOrderCartDao_Impl dao, ArrayMap map) {
    // Runs the private inventory loader for a caller that holds a DAO instance. The map must
    // follow that loader's contract: inventory ids as keys and null values to be filled.
    dao.__fetchRelationshiptbVoucherInventoryProductCartAspeQuadetoGestionaDataLocalDtoVoucherCartDBVoucherInventoryProductCart(map);
    return Unit.INSTANCE;
  }

  static Unit runFetchOrderProductRelationship(InvoicingVoucherOrderCartDao_Impl dao, ArrayMap map) {
    // The map must hold cart ids as keys, each with an ArrayList for the product results. Its rows
    // are appended to those lists.
    dao.__fetchRelationshiptbVoucherOrderProductCartAspeQuadetoGestionaDataLocalSupportSelmeToVoucherDBVoucherOrderProductWithInventoryV1(map);
    return Unit.INSTANCE;
  }

  static Unit runFetchLocalPaymentRelationship(InvoicingVoucherOrderCartDao_Impl dao, ArrayMap map) {
    // Same contract as the payment loader: cart ids as keys and ArrayList values that receive the
    // payments.
    dao.__fetchRelationshiptbVoucherLocalPaymentCartAspeQuadetoGestionaDataLocalDtoVoucherCartDBVoucherLocalPaymentCart(map);
    return Unit.INSTANCE;
  }

  static Object runAddVoucherOrderCartTransactionV1(InvoicingVoucherOrderCartDao_Impl dao, VoucherOrderCart orderCart, Continuation $completion) {
    // Runs the default add body directly, without the withTransaction wrapper that
    // addVoucherOrderCartTransactionV1 adds. Each inner call commits on its own unless the caller
    // has already opened a transaction.
    return InvoicingVoucherOrderCartDao.DefaultImpls.addVoucherOrderCartTransactionV1(dao, orderCart, $completion);
  }

  static Object runUpdateVoucherOrderCartTransactionV1(InvoicingVoucherOrderCartDao_Impl dao, VoucherOrderCart orderCart, Continuation $completion) {
    // The V1 update body runs without a surrounding transaction here, so a failure midway can
    // leave earlier steps stored.
    return InvoicingVoucherOrderCartDao.DefaultImpls.updateVoucherOrderCartTransactionV1(dao, orderCart, $completion);
  }

  static Object runUpdateVoucherOrderCartTransactionV2(InvoicingVoucherOrderCartDao_Impl dao, VoucherOrderCart orderCart, Continuation $completion) {
    // Same as above for V2: only the inner DAO calls' own transactions apply.
    return InvoicingVoucherOrderCartDao.DefaultImpls.updateVoucherOrderCartTransactionV2(dao, orderCart, $completion);
  }

  static Object runUpdateVoucherOrderCartTransactionV3(InvoicingVoucherOrderCartDao_Impl dao, VoucherOrderCart orderCart, Continuation $completion) {
    // Same as above for V3: the default body runs as is, with no outer transaction.
    return InvoicingVoucherOrderCartDao.DefaultImpls.updateVoucherOrderCartTransactionV3(dao, orderCart, $completion);
  }

  static Object runUpdateVoucherOrderCartTransactionV4(InvoicingVoucherOrderCartDao_Impl dao, VoucherOrderCart orderCart, Continuation $completion) {
    // Same as above for V4: no outer transaction.
    return InvoicingVoucherOrderCartDao.DefaultImpls.updateVoucherOrderCartTransactionV4(dao, orderCart, $completion);
  }

  static Object runUpdateOrderAfterCreateOrderProductTransactionV1(InvoicingVoucherOrderCartDao_Impl dao, VoucherOrderCart orderCart, OrderProductCart orderProductCart, Continuation $completion) {
    // Forwards the cart and the new product to the default body without opening a transaction
    // around them.
    return InvoicingVoucherOrderCartDao.DefaultImpls.updateOrderAfterCreateOrderProductTransactionV1(dao, orderCart, orderProductCart, $completion);
  }

  static Object runUpdateOrderAfterUpdateOrderProductTransactionV1(InvoicingVoucherOrderCartDao_Impl dao, VoucherOrderCart orderCart, OrderProductCart orderProductCart, Continuation $completion) {
    // Forwards the cart and the updated product to the default body without opening a transaction
    // around them.
    return InvoicingVoucherOrderCartDao.DefaultImpls.updateOrderAfterUpdateOrderProductTransactionV1(dao, orderCart, orderProductCart, $completion);
  }

  static Object runUpdateOrderAfterDeleteOrderProductTransactionV1(InvoicingVoucherOrderCartDao_Impl dao, VoucherOrderCart orderCart, String orderProductCartId, Continuation $completion) {
    // The third argument is passed in the same position that the instance method fills with
    // inventoryProductId. No transaction wraps this call.
    return InvoicingVoucherOrderCartDao.DefaultImpls.updateOrderAfterDeleteOrderProductTransactionV1(dao, orderCart, orderProductCartId, $completion);
  }
}
