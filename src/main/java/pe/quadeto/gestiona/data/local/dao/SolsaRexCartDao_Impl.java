/*
 * Stores carts, their product lines and the inventory items those lines point to in three SQLite
 * tables through Room, and reads them back as nested objects. Single-entity writes use insert,
 * delete and update adapters or reusable shared statements built once in the constructor, each run
 * inside its own transaction. Object fields pass through one shared Converters instance to and
 * from text columns. Reads load parent rows, collect the keys they reference into an ArrayMap,
 * fill that map with an IN query per level (cart to products to inventory), then rewind the cursor
 * and attach the loaded children. Two reads return LiveData that re-runs when watched tables
 * change; the other reads suspend, and three deletes block the calling thread.
 */
package pe.quadeto.gestiona.data.local.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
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

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabaseKt;

import pe.quadeto.gestiona.common.model.Addressee;
import pe.quadeto.gestiona.common.model.SolsaRexCart;
import pe.quadeto.gestiona.common.model.SolsaRexProductCart;
import pe.quadeto.gestiona.common.model.TransferData;
import pe.quadeto.gestiona.common.model.UnitInformation;
import pe.quadeto.gestiona.common.model.UnitPrecision;
import pe.quadeto.gestiona.common.model.UnitProduct;
import pe.quadeto.gestiona.data.local.dto.remissionCart.DBInventoryProductSolsaRexCart;
import pe.quadeto.gestiona.data.local.dto.remissionCart.DBProductSolsaRexCart;
import pe.quadeto.gestiona.data.local.dto.remissionCart.DBSolsaRexCart;
import pe.quadeto.gestiona.data.local.support.Converters;
import pe.quadeto.gestiona.data.local.support.solsaRexCart.DBSolsaRexCartProductWithInventoryV1;
import pe.quadeto.gestiona.data.local.support.solsaRexCart.DBSolsaRexCartWithProductV1;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.util.StringUtil;
import androidx.room.util.RelationUtil;

/**
 * Implements SolsaRexCartDao over a single RoomDatabase. Every adapter and shared statement is
 * created once in the constructor and reused for the life of this object, so SQL text changes
 * belong in the createQuery methods below and nowhere else.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SolsaRexCartDao_Impl implements SolsaRexCartDao {
  // One instance serves every bind and every read, so each object-valued column is written by a
  // from... method and read back by the matching to... method of this same object; getConverters
  // hands it to outside code as well.
  private final Converters __converters = new Converters();

  // Every adapter, shared statement, transaction and invalidation-tracker call below is tied to
  // this database instance.
  private final RoomDatabase __db;

  // Each insertion adapter owns one INSERT OR REPLACE query and copies an entity's getters into
  // its placeholders in the order of that query's column list.
  private final EntityInsertionAdapter<DBSolsaRexCart> __insertionAdapterOfDBSolsaRexCart;

  private final EntityInsertionAdapter<DBProductSolsaRexCart> __insertionAdapterOfDBProductSolsaRexCart;

  private final EntityInsertionAdapter<DBInventoryProductSolsaRexCart> __insertionAdapterOfDBInventoryProductSolsaRexCart;

  // Deletion adapters bind only the key columns named in their WHERE clause; every other field of
  // the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<DBSolsaRexCart> __deletionAdapterOfDBSolsaRexCart;

  private final EntityDeletionOrUpdateAdapter<DBProductSolsaRexCart> __deletionAdapterOfDBProductSolsaRexCart;

  // Update adapters rewrite every column of one row, matched by the key columns in their WHERE
  // clause; fields left null in the entity overwrite stored values with NULL.
  private final EntityDeletionOrUpdateAdapter<DBSolsaRexCart> __updateAdapterOfDBSolsaRexCart;

  private final EntityDeletionOrUpdateAdapter<DBProductSolsaRexCart> __updateAdapterOfDBProductSolsaRexCart;

  private final EntityDeletionOrUpdateAdapter<DBInventoryProductSolsaRexCart> __updateAdapterOfDBInventoryProductSolsaRexCart;

  // Shared statements are compiled once and handed out by acquire(); each caller below releases
  // its statement in a finally block, so a failed execute still returns it for the next call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAddresseeSolsaRexCartById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTransferDataSolsaRexCartById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProductsZeroQuantityBySolsaRexId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProductSolsaRexCart;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSolsaRexCartById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSolsaRexCartByVoucherId;

  public SolsaRexCartDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Writes one cart row into tb_remission_guide_cart from a DBSolsaRexCart, used by
    // addSolsaRexCart and reachable through getInsertionAdapterOfDBSolsaRexCart.
    this.__insertionAdapterOfDBSolsaRexCart = new EntityInsertionAdapter<DBSolsaRexCart>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a new row that clashes on a primary or unique key replaces the stored
        // one, so adding a cart twice with the same id overwrites it instead of failing with a
        // constraint error.
        return "INSERT OR REPLACE INTO `tb_remission_guide_cart` (`id`,`code`,`gross_weight_measurement_json`,`gross_weight`,`observation`,`voucher_id`,`voucher_code`,`voucher_type`,`voucher_updated_at`,`addressee_json`,`transfer_data_json`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DBSolsaRexCart entity) {
        // Placeholders are 1-based and follow the column list in createQuery; a null getter
        // becomes SQL NULL rather than a string, which is what lets the voucher_id IS NULL query
        // further down find such carts.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCode());
        }
        final String _tmp;
        // The gross weight measurement is stored as whatever text fromUnitProduct returns; when
        // that text is null the column gets NULL, and reads turn it back with toUnitProduct.
        _tmp = __converters.fromUnitProduct(entity.getGrossWeightMeasurement());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // Boxed Double, so a missing gross weight stays NULL and reads back as null; bindDouble is
        // reached only for a real value.
        if (entity.getGrossWeight() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getGrossWeight());
        }
        if (entity.getObservation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getObservation());
        }
        if (entity.getVoucherId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getVoucherId());
        }
        if (entity.getVoucherCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVoucherCode());
        }
        if (entity.getVoucherType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVoucherType());
        }
        if (entity.getVoucherUpdatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getVoucherUpdatedAt());
        }
        final String _tmp_1;
        // Addressee and transfer data are stored whole as text in addressee_json and
        // transfer_data_json; the two update...ById methods later replace just one of these
        // columns without touching the rest of the row.
        _tmp_1 = __converters.fromAddressee(entity.getAddressee());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.fromTransferData(entity.getTransferData());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        // created_at is bound as a plain string; no conversion or default is applied here, so a
        // null value is stored as NULL.
        if (entity.getCreatedAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCreatedAt());
        }
      }
    };
    // Writes one product line into tb_product_remission_guide_cart; used for single and list
    // inserts, and it is the table watched by both LiveData queries.
    this.__insertionAdapterOfDBProductSolsaRexCart = new EntityInsertionAdapter<DBProductSolsaRexCart>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Eleven columns, so bind fills positions 1 to 11 in exactly this order; adding a column
        // means changing this list, bind, the product update adapter and each product read that
        // uses fixed indexes.
        return "INSERT OR REPLACE INTO `tb_product_remission_guide_cart` (`id`,`remission_guide_cart_id`,`name`,`unit_product_json`,`quantity`,`voucher_quantity`,`weight`,`weight_measurement_json`,`weight_total`,`inventory_product_id`,`is_gross_weight_custom`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DBProductSolsaRexCart entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // The cart id goes into remission_guide_cart_id. Every product read and delete by cart
        // filters on this column with =, and = NULL matches no row in SQL, so a product stored
        // with a null cart id is never found by cart.
        if (entity.getSolsaRexCartId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSolsaRexCartId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        final String _tmp;
        // unit_product_json and weight_measurement_json both go through fromUnitProduct, so both
        // columns hold the same kind of text and both read back as UnitProduct.
        _tmp = __converters.fromUnitProduct(entity.getUnitProduct());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // Quantity may be null. NULL and 0 are treated alike elsewhere:
        // deleteAllProductsZeroQuantityBySolsaRexId removes such rows and
        // getQuantityOfProductsCart leaves them out of its count.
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
        if (entity.getWeight() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getWeight());
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromUnitProduct(entity.getWeightMeasurement());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        if (entity.getWeightTotal() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getWeightTotal());
        }
        // inventory_product_id is the link to tb_inventory_product_remission_guide_cart.id; reads
        // use it as the lookup key, so null here means the product is returned with no inventory
        // item.
        if (entity.getInventoryProductId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getInventoryProductId());
        }
        final int _tmp_2;
        // Booleans are stored as 1 or 0; reads turn any non-zero value back into true.
        _tmp_2 = entity.isGrossWeightCustom() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
      }
    };
    // Writes one inventory item into tb_inventory_product_remission_guide_cart; product rows refer
    // to these rows through inventory_product_id.
    this.__insertionAdapterOfDBInventoryProductSolsaRexCart = new EntityInsertionAdapter<DBInventoryProductSolsaRexCart>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Fourteen columns, so bind fills positions 1 to 14; the fixed read indexes 0 to 13 in the
        // inventory relation fetch rely on this same order.
        return "INSERT OR REPLACE INTO `tb_inventory_product_remission_guide_cart` (`id`,`brand_json`,`image`,`name`,`stock`,`stock_fake`,`stock_total`,`measurement`,`sunat_code`,`limit_of_stock`,`is_unlimited_stock`,`buy_price_json`,`sale_price_json`,`unit_product_json`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DBInventoryProductSolsaRexCart entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final String _tmp;
        // The brand is stored through fromUnitInformation and read back through toUnitInformation.
        _tmp = __converters.fromUnitInformation(entity.getBrand());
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
        // Stock, fake stock and total stock come from primitive getters, so they are bound with no
        // null branch and never written as NULL by this adapter.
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
        // limit_of_stock is also a primitive and is always bound as a number.
        statement.bindDouble(10, entity.getLimitOfStock());
        final int _tmp_1;
        // is_unlimited_stock is stored as 1 or 0 like is_gross_weight_custom.
        _tmp_1 = entity.isUnlimitedStock() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        final String _tmp_2;
        // Buy and sale price both go through fromUnitInventory and read back as UnitPrecision
        // through toUnitInventory; a null result is stored as NULL.
        _tmp_2 = __converters.fromUnitInventory(entity.getBuyPrice());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converters.fromUnitInventory(entity.getSalePrice());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __converters.fromUnitProduct(entity.getUnitProduct());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_4);
        }
      }
    };
    // Deletes by id, from tb_remission_guide_cart only. The cart's product rows are not touched by
    // this statement; deleteAllProductSolsaRexCart clears them.
    this.__deletionAdapterOfDBSolsaRexCart = new EntityDeletionOrUpdateAdapter<DBSolsaRexCart>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `tb_remission_guide_cart` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DBSolsaRexCart entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    // Matches on both id and remission_guide_cart_id, so the entity passed in must carry the cart
    // id it was stored with; a product with the right id but a different or null cart id deletes
    // nothing and raises no error.
    this.__deletionAdapterOfDBProductSolsaRexCart = new EntityDeletionOrUpdateAdapter<DBProductSolsaRexCart>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `tb_product_remission_guide_cart` WHERE `id` = ? AND `remission_guide_cart_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DBProductSolsaRexCart entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getSolsaRexCartId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSolsaRexCartId());
        }
      }
    };
    // Full-row update for carts. With OR ABORT, a constraint violation stops this statement and
    // undoes its changes, and the exception makes the surrounding transaction in
    // updateSolsaRexCart roll back; a cart id with no row changes nothing and is not an error.
    this.__updateAdapterOfDBSolsaRexCart = new EntityDeletionOrUpdateAdapter<DBSolsaRexCart>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `tb_remission_guide_cart` SET `id` = ?,`code` = ?,`gross_weight_measurement_json` = ?,`gross_weight` = ?,`observation` = ?,`voucher_id` = ?,`voucher_code` = ?,`voucher_type` = ?,`voucher_updated_at` = ?,`addressee_json` = ?,`transfer_data_json` = ?,`created_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DBSolsaRexCart entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCode());
        }
        final String _tmp;
        _tmp = __converters.fromUnitProduct(entity.getGrossWeightMeasurement());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getGrossWeight() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getGrossWeight());
        }
        if (entity.getObservation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getObservation());
        }
        if (entity.getVoucherId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getVoucherId());
        }
        if (entity.getVoucherCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVoucherCode());
        }
        if (entity.getVoucherType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVoucherType());
        }
        if (entity.getVoucherUpdatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getVoucherUpdatedAt());
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromAddressee(entity.getAddressee());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.fromTransferData(entity.getTransferData());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCreatedAt());
        }
        // Position 13 is the WHERE id and takes the same getId() as position 1, so the row is
        // found by the entity's current id and this update can never change a cart's id.
        if (entity.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getId());
        }
      }
    };
    // Full-row update for a product line, found by both id and remission_guide_cart_id; OR ABORT
    // behaves as in the cart update adapter.
    this.__updateAdapterOfDBProductSolsaRexCart = new EntityDeletionOrUpdateAdapter<DBProductSolsaRexCart>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `tb_product_remission_guide_cart` SET `id` = ?,`remission_guide_cart_id` = ?,`name` = ?,`unit_product_json` = ?,`quantity` = ?,`voucher_quantity` = ?,`weight` = ?,`weight_measurement_json` = ?,`weight_total` = ?,`inventory_product_id` = ?,`is_gross_weight_custom` = ? WHERE `id` = ? AND `remission_guide_cart_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DBProductSolsaRexCart entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getSolsaRexCartId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSolsaRexCartId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        final String _tmp;
        _tmp = __converters.fromUnitProduct(entity.getUnitProduct());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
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
        if (entity.getWeight() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getWeight());
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromUnitProduct(entity.getWeightMeasurement());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        if (entity.getWeightTotal() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getWeightTotal());
        }
        if (entity.getInventoryProductId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getInventoryProductId());
        }
        final int _tmp_2;
        _tmp_2 = entity.isGrossWeightCustom() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        // Positions 12 and 13 are the WHERE keys and repeat the values bound at 1 and 2, so
        // neither the id nor the cart id of a product can be changed through this update.
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getId());
        }
        if (entity.getSolsaRexCartId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSolsaRexCartId());
        }
      }
    };
    // Full-row update for an inventory item, found by id only; OR ABORT behaves as in the cart
    // update adapter.
    this.__updateAdapterOfDBInventoryProductSolsaRexCart = new EntityDeletionOrUpdateAdapter<DBInventoryProductSolsaRexCart>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `tb_inventory_product_remission_guide_cart` SET `id` = ?,`brand_json` = ?,`image` = ?,`name` = ?,`stock` = ?,`stock_fake` = ?,`stock_total` = ?,`measurement` = ?,`sunat_code` = ?,`limit_of_stock` = ?,`is_unlimited_stock` = ?,`buy_price_json` = ?,`sale_price_json` = ?,`unit_product_json` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DBInventoryProductSolsaRexCart entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final String _tmp;
        _tmp = __converters.fromUnitInformation(entity.getBrand());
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
        final int _tmp_1;
        _tmp_1 = entity.isUnlimitedStock() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        final String _tmp_2;
        _tmp_2 = __converters.fromUnitInventory(entity.getBuyPrice());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converters.fromUnitInventory(entity.getSalePrice());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __converters.fromUnitProduct(entity.getUnitProduct());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_4);
        }
        // Position 15 repeats the id from position 1 for the WHERE clause, so an item's id cannot
        // be changed here.
        if (entity.getId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getId());
        }
      }
    };
    // Writes only addressee_json of one cart, leaving every other column as stored, unlike the
    // full-row update adapter.
    this.__preparedStmtOfUpdateAddresseeSolsaRexCartById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE tb_remission_guide_cart set addressee_json=? WHERE id=?";
        return _query;
      }
    };
    // Writes only transfer_data_json of one cart, again leaving the other columns untouched.
    this.__preparedStmtOfUpdateTransferDataSolsaRexCartById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE tb_remission_guide_cart set transfer_data_json=? WHERE id=?";
        return _query;
      }
    };
    // Removes the cart's product lines whose quantity is NULL or 0. Example: lines with quantities
    // NULL, 0 and 2.5 in cart c1 leave only the 2.5 line; lines of other carts are never touched.
    this.__preparedStmtOfDeleteAllProductsZeroQuantityBySolsaRexId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tb_product_remission_guide_cart WHERE ((quantity IS NULL) OR (quantity = 0)) AND remission_guide_cart_id=?";
        return _query;
      }
    };
    // Removes every product line of one cart whatever its quantity; inventory rows those lines
    // pointed to are left in their own table.
    this.__preparedStmtOfDeleteAllProductSolsaRexCart = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tb_product_remission_guide_cart WHERE remission_guide_cart_id=?";
        return _query;
      }
    };
    // Deletes one cart row by id and, like the deletion adapter, leaves its product lines in
    // place.
    this.__preparedStmtOfDeleteSolsaRexCartById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tb_remission_guide_cart WHERE id=?";
        return _query;
      }
    };
    // Deletes every cart whose voucher_id equals the argument, which can be more than one row.
    this.__preparedStmtOfDeleteSolsaRexCartByVoucherId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tb_remission_guide_cart WHERE voucher_id=?";
        return _query;
      }
    };
  }

  // Fills each list in _map, keyed by cart id, with that cart's product lines, each paired with
  // its inventory item. The caller's map is changed in place; keys with no products keep their
  // empty list.
  private void __fetchRelationshiptbProductSolsaRexCartAspeQuadetoGestionaDataLocalSupportSolsaRexCartDBSolsaRexCartProductWithInventoryV1(
      @NonNull final ArrayMap<String, ArrayList<DBSolsaRexCartProductWithInventoryV1>> _map) {
    final Set<String> _setString_1 = _map.keySet();
    // No keys means nothing to load; this also spares an IN () list with no placeholders.
    if (_setString_1.isEmpty()) {
      return;
    }
    // Large key sets are loaded in chunks through a recursive call.
    if (_map.size() > 999) {
      // The callback re-enters this same method through fetchProductRelationsLambda for each
      // smaller map and merges the results back into _map.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> fetchProductRelationsLambda(map));
      return;
    }
    // With n keys the SQL ends in IN followed by n placeholders; keys {"c1","c2"} give IN (?,?),
    // bound from index 1 in the key set's iteration order.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`remission_guide_cart_id`,`name`,`unit_product_json`,`quantity`,`voucher_quantity`,`weight`,`weight_measurement_json`,`weight_total`,`inventory_product_id`,`is_gross_weight_custom` FROM `tb_product_remission_guide_cart` WHERE `remission_guide_cart_id` IN (");
    final int _inputSize = _setString_1.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex_1 = 1;
    for (final String _item : _setString_1) {
      // Callers in this class add only non-null keys, so from them the null branch is not reached.
      if (_item == null) {
        _stmt.bindNull(_argIndex_1);
      } else {
        _stmt.bindString(_argIndex_1, _item);
      }
      _argIndex_1++;
    }
    // The query runs on the calling thread, inside whatever transaction the caller has already
    // opened.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If the key column is missing from the result, the method returns and leaves every list in
      // _map as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "remission_guide_cart_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions are valid because the SELECT above names its columns explicitly in this
      // order; changing that column list requires changing these numbers.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfSolsaRexCartId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfUnitProductJson = 3;
      final int _cursorIndexOfQuantity = 4;
      final int _cursorIndexOfVoucherQuantity = 5;
      final int _cursorIndexOfWeight = 6;
      final int _cursorIndexOfWeightMeasurementJson = 7;
      final int _cursorIndexOfWeightTotal = 8;
      final int _cursorIndexOfInventoryProductId = 9;
      final int _cursorIndexOfIsGrossWeightCustom = 10;
      // Starts empty, gets one entry per distinct inventory id found in the rows, and is then
      // filled by the inventory relation fetch.
      final ArrayMap<String, DBInventoryProductSolsaRexCart> _collectionDbInventoryProductSolsaRexCart = new ArrayMap<String, DBInventoryProductSolsaRexCart>(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfInventoryProductId);
        }
        // Storing null as a placeholder value marks the key to load; a repeated inventory id
        // simply overwrites null with null, so each item is queried once.
        if (_tmpKey != null) {
          _collectionDbInventoryProductSolsaRexCart.put(_tmpKey, null);
        }
      }
      // Moving to -1 puts the cursor before the first row, so the next moveToNext loop reads every
      // row again from the start.
      _cursor.moveToPosition(-1);
      // Must run before the second pass, because that pass reads inventory items out of this map.
      __fetchRelationshiptbInventoryProductSolsaRexCartAspeQuadetoGestionaDataLocalDtoRemissionCartDBInventoryProductSolsaRexCart(_collectionDbInventoryProductSolsaRexCart);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          // Rows are grouped by their cart id; a row whose cart id is not a key in _map is
          // skipped.
          final ArrayList<DBSolsaRexCartProductWithInventoryV1> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final DBProductSolsaRexCart _tmpDbProductSolsaRexCart;
            // A product object is left null only when every one of the eleven columns is NULL; any
            // single non-null column is enough to build it.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSolsaRexCartId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUnitProductJson) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfVoucherQuantity) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfWeightMeasurementJson) && _cursor.isNull(_cursorIndexOfWeightTotal) && _cursor.isNull(_cursorIndexOfInventoryProductId) && _cursor.isNull(_cursorIndexOfIsGrossWeightCustom)) {
              _tmpDbProductSolsaRexCart = null;
            } else {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpSolsaRexCartId;
              if (_cursor.isNull(_cursorIndexOfSolsaRexCartId)) {
                _tmpSolsaRexCartId = null;
              } else {
                _tmpSolsaRexCartId = _cursor.getString(_cursorIndexOfSolsaRexCartId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfUnitProductJson)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfUnitProductJson);
              }
              final UnitProduct _tmpUnitProduct;
              _tmpUnitProduct = __converters.toUnitProduct(_tmp_1);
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
              final Double _tmpWeight;
              if (_cursor.isNull(_cursorIndexOfWeight)) {
                _tmpWeight = null;
              } else {
                _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
              }
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfWeightMeasurementJson)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfWeightMeasurementJson);
              }
              final UnitProduct _tmpWeightMeasurement;
              _tmpWeightMeasurement = __converters.toUnitProduct(_tmp_2);
              final Double _tmpWeightTotal;
              if (_cursor.isNull(_cursorIndexOfWeightTotal)) {
                _tmpWeightTotal = null;
              } else {
                _tmpWeightTotal = _cursor.getDouble(_cursorIndexOfWeightTotal);
              }
              final String _tmpInventoryProductId;
              if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
                _tmpInventoryProductId = null;
              } else {
                _tmpInventoryProductId = _cursor.getString(_cursorIndexOfInventoryProductId);
              }
              final boolean _tmpIsGrossWeightCustom;
              final int _tmp_3;
              // Stored 1 or 0; any non-zero value reads as true.
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsGrossWeightCustom);
              _tmpIsGrossWeightCustom = _tmp_3 != 0;
              _tmpDbProductSolsaRexCart = new DBProductSolsaRexCart(_tmpId, _tmpSolsaRexCartId, _tmpName, _tmpUnitProduct, _tmpQuantity, _tmpVoucherQuantity, _tmpWeight, _tmpWeightMeasurement, _tmpWeightTotal, _tmpInventoryProductId, _tmpIsGrossWeightCustom);
            }
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfInventoryProductId);
            }
            final DBInventoryProductSolsaRexCart _tmpDbInventoryProductSolsaRexCart;
            // Looks up the item loaded above. Example: products A and B with inventory id i1 and
            // product C with none give a map {i1: item}; A and B receive the same item instance
            // and C gets null. An id with no inventory row also gives null.
            if (_tmpKey_2 != null) {
              _tmpDbInventoryProductSolsaRexCart = _collectionDbInventoryProductSolsaRexCart.get(_tmpKey_2);
            } else {
              _tmpDbInventoryProductSolsaRexCart = null;
            }
            final DBSolsaRexCartProductWithInventoryV1 _item_1 = new DBSolsaRexCartProductWithInventoryV1();
            _item_1.setDbProductSolsaRexCart(_tmpDbProductSolsaRexCart);
            _item_1.setDbInventoryProductSolsaRexCart(_tmpDbInventoryProductSolsaRexCart);
            // Appended to the list already held in the caller's map, so results reach the caller
            // through _map itself.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed in finally, so an exception while reading a row still frees the cursor before it
      // propagates.
      _cursor.close();
    }
  }

  // Replaces each null value in _map with the inventory item whose id equals the key. Keys with no
  // matching row keep a null value, which callers pass on as a missing inventory item.
  private void __fetchRelationshiptbInventoryProductSolsaRexCartAspeQuadetoGestionaDataLocalDtoRemissionCartDBInventoryProductSolsaRexCart(
      @NonNull final ArrayMap<String, DBInventoryProductSolsaRexCart> _map) {
    final Set<String> _setString_1 = _map.keySet();
    if (_setString_1.isEmpty()) {
      return;
    }
    // Large key sets are loaded in chunks through a recursive call.
    if (_map.size() > 999) {
      // Same chunked path as for products, re-entering this method through
      // fetchInventoryProductRelationsLambda.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> fetchInventoryProductRelationsLambda(map));
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`brand_json`,`image`,`name`,`stock`,`stock_fake`,`stock_total`,`measurement`,`sunat_code`,`limit_of_stock`,`is_unlimited_stock`,`buy_price_json`,`sale_price_json`,`unit_product_json` FROM `tb_inventory_product_remission_guide_cart` WHERE `id` IN (");
    final int _inputSize = _setString_1.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex_1 = 1;
    for (final String _item : _setString_1) {
      if (_item == null) {
        _stmt.bindNull(_argIndex_1);
      } else {
        _stmt.bindString(_argIndex_1, _item);
      }
      _argIndex_1++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is id itself; if the result has no id column, the method returns and every
      // value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions 0 to 13 follow the explicit SELECT column list above and the order used by
      // the inventory insert adapter.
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
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Only rows whose id was asked for are stored; with the IN list this holds for every
          // row, but the check keeps stray rows out of the map.
          if (_map.containsKey(_tmpKey)) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpJson;
            if (_cursor.isNull(_cursorIndexOfBrandJson)) {
              _tmpJson = null;
            } else {
              _tmpJson = _cursor.getString(_cursorIndexOfBrandJson);
            }
            final UnitInformation _tmpBrand;
            _tmpBrand = __converters.toUnitInformation(_tmpJson);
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
            // Read straight into primitives with no null check, matching the primitive getters and
            // constructor parameters of the inventory entity.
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUnlimitedStock);
            _tmpIsUnlimitedStock = _tmp != 0;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBuyPriceJson)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBuyPriceJson);
            }
            final UnitPrecision _tmpBuyPrice;
            // Buy and sale prices come back through toUnitInventory as UnitPrecision, mirroring
            // fromUnitInventory in the adapters.
            _tmpBuyPrice = __converters.toUnitInventory(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSalePriceJson)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSalePriceJson);
            }
            final UnitPrecision _tmpSalePrice;
            _tmpSalePrice = __converters.toUnitInventory(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUnitProductJson)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUnitProductJson);
            }
            final UnitProduct _tmpUnitProduct;
            _tmpUnitProduct = __converters.toUnitProduct(_tmp_3);
            final DBInventoryProductSolsaRexCart _item_1 = new DBInventoryProductSolsaRexCart(_tmpId, _tmpBrand, _tmpImage, _tmpName, _tmpStock, _tmpStockFake, _tmpStockTotal, _tmpMeasurement, _tmpSunatCode, _tmpLimitOfStock, _tmpIsUnlimitedStock, _tmpBuyPrice, _tmpSalePrice, _tmpUnitProduct);
            // Overwrites the null placeholder for this key; a second row with the same id would
            // overwrite the first.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Suspends the caller while the insert runs inside a Room transaction; the write is done once
  // the coroutine resumes.
  @Override
  public Object addInventoryProductSolsaRexCart(
      final DBInventoryProductSolsaRexCart dbInventoryProductSolsaRexCart,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // An exception before setTransactionSuccessful makes endTransaction roll back, so a failed
        // insert leaves the table as it was and the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBInventoryProductSolsaRexCart.insert(dbInventoryProductSolsaRexCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All lines go through one transaction: if any insert fails, none of the lines in the list are
  // kept. An empty list commits an empty transaction.
  @Override
  public Object addListProductSolsaRexCart(
      final List<DBProductSolsaRexCart> dbListProductSolsaRexCart,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBProductSolsaRexCart.insert(dbListProductSolsaRexCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Single-line version of addListProductSolsaRexCart with the same replace-on-conflict behaviour.
  @Override
  public Object addProductSolsaRexCart(
      final DBProductSolsaRexCart dbProductSolsaRexCart,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBProductSolsaRexCart.insert(dbProductSolsaRexCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs a CartSubmitAction built from this DAO and the cart inside withTransaction, so database
  // work done through this database in that block commits together or, on an exception, rolls back
  // together.
  @Override
  public Object addProductSolsaRexCartV2(final SolsaRexProductCart cart,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new CartSubmitAction(this, cart, 4), $completion);
  }

  // Inserts or replaces one cart row only; product lines are written separately through the
  // product add methods.
  @Override
  public Object addSolsaRexCart(final DBSolsaRexCart dbSolsaRexCart,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBSolsaRexCart.insert(dbSolsaRexCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object addSolsaRexCartTransaction(final SolsaRexCart cart,
      final Continuation<? super Unit> $completion) {
    // Same SolsaRexCartCallback as updateSolsaRexCartTransaction, told apart only by
    // the last argument: 1 here, 0 there.
    return RoomDatabaseKt.withTransaction(__db, new SolsaRexCartCallback(this, cart, 1), $completion);
  }

  // Blocking: runs on the calling thread and returns once the delete has committed.
  @Override
  public void deleteAllProductSolsaRexCart(final String solsaRexCartId) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProductSolsaRexCart.acquire();
    if (solsaRexCartId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, solsaRexCartId);
    }
    try {
      // Room's beginTransaction rejects the main thread unless the database was built to allow
      // main-thread queries, so callers must be on a background thread.
      __db.beginTransaction();
      try {
        // The number of deleted rows is not returned; a cart with no lines deletes nothing and
        // raises no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllProductSolsaRexCart.release(_stmt);
    }
  }

  // Blocking like deleteAllProductSolsaRexCart; see the statement built in the constructor for
  // which rows count as zero quantity.
  @Override
  public void deleteAllProductsZeroQuantityBySolsaRexId(final String solsaRexCartId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProductsZeroQuantityBySolsaRexId.acquire();
    if (solsaRexCartId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, solsaRexCartId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllProductsZeroQuantityBySolsaRexId.release(_stmt);
    }
  }

  // Suspending delete of one product line; the count from handle is not returned, so deleting a
  // line that is not stored still completes normally.
  @Override
  public Object deleteProductSolsaRexCart(
      final DBProductSolsaRexCart dbProductSolsaRexCart,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDBProductSolsaRexCart.handle(dbProductSolsaRexCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending delete of one cart row by its id; the cart's product lines stay unless
  // deleteAllProductSolsaRexCart is also called.
  @Override
  public Object deleteSolsaRexCart(final DBSolsaRexCart dbSolsaRexCart,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDBSolsaRexCart.handle(dbSolsaRexCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resolves to the number of rows deleted: 1 when the id exists, 0 when it does not; a null id
  // matches nothing and gives 0.
  @Override
  public Object deleteSolsaRexCartById(final String solsaRexCartId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Acquired inside call so it is taken and released on the same worker that runs the
        // delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSolsaRexCartById.acquire();
        if (solsaRexCartId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, solsaRexCartId);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete gives the changed row count, which is what the continuation
            // receives.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteSolsaRexCartById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking delete of every cart with this voucher id. A null argument binds NULL, and voucher_id
  // = NULL matches no row, so carts without a voucher are not removed by this method.
  @Override
  public void deleteSolsaRexCartByVoucherId(final String voucherId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSolsaRexCartByVoucherId.acquire();
    if (voucherId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, voucherId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSolsaRexCartByVoucherId.release(_stmt);
    }
  }

  // Live list of one cart's product lines, each paired with its inventory item, rebuilt from the
  // tables each time the LiveData recomputes.
  @Override
  public LiveData<List<DBSolsaRexCartProductWithInventoryV1>> getDBRTListSolsaRexProductCart(
      final String solsaRexCartId) {
    // SELECT * returns columns in table order, so positions are found by name below;
    // getColumnIndexOrThrow throws if a named column is missing.
    final String _sql = "SELECT * FROM tb_product_remission_guide_cart WHERE remission_guide_cart_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (solsaRexCartId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, solsaRexCartId);
    }
    // Watching both tables means a change to an inventory item also re-emits the list, not only
    // changes to product lines.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tb_inventory_product_remission_guide_cart",
        "tb_product_remission_guide_cart"}, true, new Callable<List<DBSolsaRexCartProductWithInventoryV1>>() {
      @Override
      @Nullable
      public List<DBSolsaRexCartProductWithInventoryV1> call() throws Exception {
        // The read and the nested inventory query run in one transaction, so both see the same
        // state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSolsaRexCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "remission_guide_cart_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUnitProductJson = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_product_json");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfVoucherQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_quantity");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfWeightMeasurementJson = CursorUtil.getColumnIndexOrThrow(_cursor, "weight_measurement_json");
            final int _cursorIndexOfWeightTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "weight_total");
            final int _cursorIndexOfInventoryProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_product_id");
            final int _cursorIndexOfIsGrossWeightCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "is_gross_weight_custom");
            // Same two-pass pattern as the product relation fetch: collect distinct inventory ids,
            // load them in one go, rewind, then build each row.
            final ArrayMap<String, DBInventoryProductSolsaRexCart> _collectionDbInventoryProductSolsaRexCart = new ArrayMap<String, DBInventoryProductSolsaRexCart>(0);
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfInventoryProductId);
              }
              if (_tmpKey != null) {
                _collectionDbInventoryProductSolsaRexCart.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so the building loop sees every row again.
            _cursor.moveToPosition(-1);
            __fetchRelationshiptbInventoryProductSolsaRexCartAspeQuadetoGestionaDataLocalDtoRemissionCartDBInventoryProductSolsaRexCart(_collectionDbInventoryProductSolsaRexCart);
            // Sized to the row count, since exactly one item is added per row.
            final List<DBSolsaRexCartProductWithInventoryV1> _result = new ArrayList<DBSolsaRexCartProductWithInventoryV1>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DBSolsaRexCartProductWithInventoryV1 _item;
              final DBProductSolsaRexCart _tmpDbProductSolsaRexCart;
              // A product object is left null only when all eleven columns are NULL.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSolsaRexCartId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUnitProductJson) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfVoucherQuantity) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfWeightMeasurementJson) && _cursor.isNull(_cursorIndexOfWeightTotal) && _cursor.isNull(_cursorIndexOfInventoryProductId) && _cursor.isNull(_cursorIndexOfIsGrossWeightCustom)) {
                _tmpDbProductSolsaRexCart = null;
              } else {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpSolsaRexCartId;
                if (_cursor.isNull(_cursorIndexOfSolsaRexCartId)) {
                  _tmpSolsaRexCartId = null;
                } else {
                  _tmpSolsaRexCartId = _cursor.getString(_cursorIndexOfSolsaRexCartId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfUnitProductJson)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfUnitProductJson);
                }
                final UnitProduct _tmpUnitProduct;
                _tmpUnitProduct = __converters.toUnitProduct(_tmp);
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
                final Double _tmpWeight;
                if (_cursor.isNull(_cursorIndexOfWeight)) {
                  _tmpWeight = null;
                } else {
                  _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfWeightMeasurementJson)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfWeightMeasurementJson);
                }
                final UnitProduct _tmpWeightMeasurement;
                _tmpWeightMeasurement = __converters.toUnitProduct(_tmp_1);
                final Double _tmpWeightTotal;
                if (_cursor.isNull(_cursorIndexOfWeightTotal)) {
                  _tmpWeightTotal = null;
                } else {
                  _tmpWeightTotal = _cursor.getDouble(_cursorIndexOfWeightTotal);
                }
                final String _tmpInventoryProductId;
                if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
                  _tmpInventoryProductId = null;
                } else {
                  _tmpInventoryProductId = _cursor.getString(_cursorIndexOfInventoryProductId);
                }
                final boolean _tmpIsGrossWeightCustom;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsGrossWeightCustom);
                _tmpIsGrossWeightCustom = _tmp_2 != 0;
                _tmpDbProductSolsaRexCart = new DBProductSolsaRexCart(_tmpId, _tmpSolsaRexCartId, _tmpName, _tmpUnitProduct, _tmpQuantity, _tmpVoucherQuantity, _tmpWeight, _tmpWeightMeasurement, _tmpWeightTotal, _tmpInventoryProductId, _tmpIsGrossWeightCustom);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfInventoryProductId);
              }
              final DBInventoryProductSolsaRexCart _tmpDbInventoryProductSolsaRexCart;
              // Same lookup as in the relation fetch: products sharing an inventory id get the
              // same instance, and a missing or null id gives null.
              if (_tmpKey_1 != null) {
                _tmpDbInventoryProductSolsaRexCart = _collectionDbInventoryProductSolsaRexCart.get(_tmpKey_1);
              } else {
                _tmpDbInventoryProductSolsaRexCart = null;
              }
              _item = new DBSolsaRexCartProductWithInventoryV1();
              _item.setDbProductSolsaRexCart(_tmpDbProductSolsaRexCart);
              _item.setDbInventoryProductSolsaRexCart(_tmpDbInventoryProductSolsaRexCart);
              _result.add(_item);
            }
            // Marks the read-only transaction successful so endTransaction commits instead of
            // rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query object stays acquired for as long as this LiveData's callable lives and is
      // released only on finalization, because each recomputation reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Live count of a cart's product lines that have a real quantity.
  @Override
  public LiveData<Integer> getQuantityOfProductsCart(
      final String solsaRexCartId) {
    // Counts only lines with non-null, non-zero quantity. Example: quantities NULL, 0, 1 and 3 in
    // cart c1 give 2, the same lines deleteAllProductsZeroQuantityBySolsaRexId would keep.
    final String _sql = "SELECT COUNT(*) FROM tb_product_remission_guide_cart AS rgp WHERE quantity IS NOT NULL AND quantity != 0 AND rgp.remission_guide_cart_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (solsaRexCartId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, solsaRexCartId);
    }
    // Watches only the product table, since the count never reads inventory rows.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tb_product_remission_guide_cart"}, true, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // COUNT(*) always yields one non-null row, so the result is a number, 0 for an unknown
            // cart id; the null branches cover a result with no row.
            if (_cursor.moveToFirst()) {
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

  // Loads one cart by id together with all its product lines and their inventory items, or
  // resolves to null when no row matches.
  @Override
  public Object getSolsaRexCartById(final String solsaRexCartId,
      final Continuation<? super DBSolsaRexCartWithProductV1> $completion) {
    final String _sql = "SELECT * FROM tb_remission_guide_cart WHERE id=?";
    // Acquired before execute and released in the finally inside call, so each call of this method
    // uses its query exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (solsaRexCartId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, solsaRexCartId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DBSolsaRexCartWithProductV1>() {
      @Override
      @Nullable
      public DBSolsaRexCartWithProductV1 call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs inside the transaction begun above, so the cart row and the nested product and
          // inventory queries see the same state.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfGrossWeightMeasurementJson = CursorUtil.getColumnIndexOrThrow(_cursor, "gross_weight_measurement_json");
            final int _cursorIndexOfGrossWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "gross_weight");
            final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
            final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_id");
            final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
            final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_type");
            final int _cursorIndexOfVoucherUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_updated_at");
            final int _cursorIndexOfAddresseeJson = CursorUtil.getColumnIndexOrThrow(_cursor, "addressee_json");
            final int _cursorIndexOfTransferDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "transfer_data_json");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            // Maps each cart id to a new empty list; the product relation fetch fills those lists
            // in place.
            final ArrayMap<String, ArrayList<DBSolsaRexCartProductWithInventoryV1>> _collectionDbSolsaRexCartProductWithInventoryV1 = new ArrayMap<String, ArrayList<DBSolsaRexCartProductWithInventoryV1>>(0);
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                // Creates the list only once per id, so a repeated id would share one list rather
                // than replace it.
                if (!_collectionDbSolsaRexCartProductWithInventoryV1.containsKey(_tmpKey)) {
                  _collectionDbSolsaRexCartProductWithInventoryV1.put(_tmpKey, new ArrayList<DBSolsaRexCartProductWithInventoryV1>());
                }
              }
            }
            // Rewinds before the relation fetch so moveToFirst below starts from a known position
            // after the key pass.
            _cursor.moveToPosition(-1);
            // Must run before the cart object is built, because the list attached below is the one
            // this call fills.
            __fetchRelationshiptbProductSolsaRexCartAspeQuadetoGestionaDataLocalSupportSolsaRexCartDBSolsaRexCartProductWithInventoryV1(_collectionDbSolsaRexCartProductWithInventoryV1);
            final DBSolsaRexCartWithProductV1 _result;
            // Only the first row is read; an empty result gives a null result rather than an empty
            // cart.
            if (_cursor.moveToFirst()) {
              final DBSolsaRexCart _tmpDbSolsaRexCart;
              // The cart object is left null only when all twelve columns are NULL; the wrapper is
              // still returned with its list.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfGrossWeightMeasurementJson) && _cursor.isNull(_cursorIndexOfGrossWeight) && _cursor.isNull(_cursorIndexOfObservation) && _cursor.isNull(_cursorIndexOfVoucherId) && _cursor.isNull(_cursorIndexOfVoucherCode) && _cursor.isNull(_cursorIndexOfVoucherType) && _cursor.isNull(_cursorIndexOfVoucherUpdatedAt) && _cursor.isNull(_cursorIndexOfAddresseeJson) && _cursor.isNull(_cursorIndexOfTransferDataJson) && _cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpDbSolsaRexCart = null;
              } else {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                  _tmpCode = null;
                } else {
                  _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfGrossWeightMeasurementJson)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfGrossWeightMeasurementJson);
                }
                final UnitProduct _tmpGrossWeightMeasurement;
                _tmpGrossWeightMeasurement = __converters.toUnitProduct(_tmp);
                final Double _tmpGrossWeight;
                if (_cursor.isNull(_cursorIndexOfGrossWeight)) {
                  _tmpGrossWeight = null;
                } else {
                  _tmpGrossWeight = _cursor.getDouble(_cursorIndexOfGrossWeight);
                }
                final String _tmpObservation;
                if (_cursor.isNull(_cursorIndexOfObservation)) {
                  _tmpObservation = null;
                } else {
                  _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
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
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAddresseeJson)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfAddresseeJson);
                }
                final Addressee _tmpAddressee;
                // Addressee and transfer data are rebuilt from their text columns through
                // toAddressee and toTransferData.
                _tmpAddressee = __converters.toAddressee(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTransferDataJson)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfTransferDataJson);
                }
                final TransferData _tmpTransferData;
                _tmpTransferData = __converters.toTransferData(_tmp_2);
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmpCreatedAt = null;
                } else {
                  _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpDbSolsaRexCart = new DBSolsaRexCart(_tmpId, _tmpCode, _tmpGrossWeightMeasurement, _tmpGrossWeight, _tmpObservation, _tmpVoucherId, _tmpVoucherCode, _tmpVoucherType, _tmpVoucherUpdatedAt, _tmpAddressee, _tmpTransferData, _tmpCreatedAt);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              final ArrayList<DBSolsaRexCartProductWithInventoryV1> _tmpDbSolsaRexCartProductWithInventoryV1List;
              // Takes the list filled by the relation fetch; when the id is null, an empty list is
              // attached instead of null.
              if (_tmpKey_1 != null) {
                _tmpDbSolsaRexCartProductWithInventoryV1List = _collectionDbSolsaRexCartProductWithInventoryV1.get(_tmpKey_1);
              } else {
                _tmpDbSolsaRexCartProductWithInventoryV1List = new ArrayList<DBSolsaRexCartProductWithInventoryV1>();
              }
              _result = new DBSolsaRexCartWithProductV1();
              _result.setDbSolsaRexCart(_tmpDbSolsaRexCart);
              _result.setDbSolsaRexCartProductWithInventoryV1List(_tmpDbSolsaRexCartProductWithInventoryV1List);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released together with the cursor because this query object is used only once.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Loads a single cart with that voucher id, with its product lines and inventory items, or null
  // when none matches.
  @Override
  public Object getSolsaRexCartByVoucherId(final String voucherId,
      final Continuation<? super DBSolsaRexCartWithProductV1> $completion) {
    // LIMIT 1 with no ORDER BY: when several carts share a voucher id, which one is returned is up
    // to SQLite. A null voucher id matches nothing here; getSolsaRexCartTypeTransferEstablishments
    // finds carts without a voucher.
    final String _sql = "SELECT * FROM tb_remission_guide_cart WHERE voucher_id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (voucherId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, voucherId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DBSolsaRexCartWithProductV1>() {
      @Override
      @Nullable
      public DBSolsaRexCartWithProductV1 call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfGrossWeightMeasurementJson = CursorUtil.getColumnIndexOrThrow(_cursor, "gross_weight_measurement_json");
            final int _cursorIndexOfGrossWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "gross_weight");
            final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
            final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_id");
            final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
            final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_type");
            final int _cursorIndexOfVoucherUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_updated_at");
            final int _cursorIndexOfAddresseeJson = CursorUtil.getColumnIndexOrThrow(_cursor, "addressee_json");
            final int _cursorIndexOfTransferDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "transfer_data_json");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            // Same two-pass loading as getSolsaRexCartById: collect the cart id, attach its
            // products, then build the cart from the first row.
            final ArrayMap<String, ArrayList<DBSolsaRexCartProductWithInventoryV1>> _collectionDbSolsaRexCartProductWithInventoryV1 = new ArrayMap<String, ArrayList<DBSolsaRexCartProductWithInventoryV1>>(0);
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionDbSolsaRexCartProductWithInventoryV1.containsKey(_tmpKey)) {
                  _collectionDbSolsaRexCartProductWithInventoryV1.put(_tmpKey, new ArrayList<DBSolsaRexCartProductWithInventoryV1>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiptbProductSolsaRexCartAspeQuadetoGestionaDataLocalSupportSolsaRexCartDBSolsaRexCartProductWithInventoryV1(_collectionDbSolsaRexCartProductWithInventoryV1);
            final DBSolsaRexCartWithProductV1 _result;
            // Builds the result from the single row, as in getSolsaRexCartById; no row gives null.
            if (_cursor.moveToFirst()) {
              final DBSolsaRexCart _tmpDbSolsaRexCart;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfGrossWeightMeasurementJson) && _cursor.isNull(_cursorIndexOfGrossWeight) && _cursor.isNull(_cursorIndexOfObservation) && _cursor.isNull(_cursorIndexOfVoucherId) && _cursor.isNull(_cursorIndexOfVoucherCode) && _cursor.isNull(_cursorIndexOfVoucherType) && _cursor.isNull(_cursorIndexOfVoucherUpdatedAt) && _cursor.isNull(_cursorIndexOfAddresseeJson) && _cursor.isNull(_cursorIndexOfTransferDataJson) && _cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpDbSolsaRexCart = null;
              } else {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                  _tmpCode = null;
                } else {
                  _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfGrossWeightMeasurementJson)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfGrossWeightMeasurementJson);
                }
                final UnitProduct _tmpGrossWeightMeasurement;
                _tmpGrossWeightMeasurement = __converters.toUnitProduct(_tmp);
                final Double _tmpGrossWeight;
                if (_cursor.isNull(_cursorIndexOfGrossWeight)) {
                  _tmpGrossWeight = null;
                } else {
                  _tmpGrossWeight = _cursor.getDouble(_cursorIndexOfGrossWeight);
                }
                final String _tmpObservation;
                if (_cursor.isNull(_cursorIndexOfObservation)) {
                  _tmpObservation = null;
                } else {
                  _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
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
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAddresseeJson)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfAddresseeJson);
                }
                final Addressee _tmpAddressee;
                _tmpAddressee = __converters.toAddressee(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTransferDataJson)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfTransferDataJson);
                }
                final TransferData _tmpTransferData;
                _tmpTransferData = __converters.toTransferData(_tmp_2);
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmpCreatedAt = null;
                } else {
                  _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpDbSolsaRexCart = new DBSolsaRexCart(_tmpId, _tmpCode, _tmpGrossWeightMeasurement, _tmpGrossWeight, _tmpObservation, _tmpVoucherId, _tmpVoucherCode, _tmpVoucherType, _tmpVoucherUpdatedAt, _tmpAddressee, _tmpTransferData, _tmpCreatedAt);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              final ArrayList<DBSolsaRexCartProductWithInventoryV1> _tmpDbSolsaRexCartProductWithInventoryV1List;
              if (_tmpKey_1 != null) {
                _tmpDbSolsaRexCartProductWithInventoryV1List = _collectionDbSolsaRexCartProductWithInventoryV1.get(_tmpKey_1);
              } else {
                _tmpDbSolsaRexCartProductWithInventoryV1List = new ArrayList<DBSolsaRexCartProductWithInventoryV1>();
              }
              _result = new DBSolsaRexCartWithProductV1();
              _result.setDbSolsaRexCart(_tmpDbSolsaRexCart);
              _result.setDbSolsaRexCartProductWithInventoryV1List(_tmpDbSolsaRexCartProductWithInventoryV1List);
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

  // Loads the first cart whose voucher_id is NULL, with its product lines and inventory items, or
  // null when every cart has a voucher id.
  @Override
  public Object getSolsaRexCartTypeTransferEstablishments(
      final Continuation<? super DBSolsaRexCartWithProductV1> $completion) {
    // IS NULL is needed here, because voucher_id = NULL would match no row.
    final String _sql = "SELECT * FROM tb_remission_guide_cart WHERE voucher_id IS NULL LIMIT 1";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DBSolsaRexCartWithProductV1>() {
      @Override
      @Nullable
      public DBSolsaRexCartWithProductV1 call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfGrossWeightMeasurementJson = CursorUtil.getColumnIndexOrThrow(_cursor, "gross_weight_measurement_json");
            final int _cursorIndexOfGrossWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "gross_weight");
            final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
            final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_id");
            final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
            final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_type");
            final int _cursorIndexOfVoucherUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_updated_at");
            final int _cursorIndexOfAddresseeJson = CursorUtil.getColumnIndexOrThrow(_cursor, "addressee_json");
            final int _cursorIndexOfTransferDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "transfer_data_json");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final ArrayMap<String, ArrayList<DBSolsaRexCartProductWithInventoryV1>> _collectionDbSolsaRexCartProductWithInventoryV1 = new ArrayMap<String, ArrayList<DBSolsaRexCartProductWithInventoryV1>>(0);
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionDbSolsaRexCartProductWithInventoryV1.containsKey(_tmpKey)) {
                  _collectionDbSolsaRexCartProductWithInventoryV1.put(_tmpKey, new ArrayList<DBSolsaRexCartProductWithInventoryV1>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            // Fills the empty list created for the found cart id with that cart's lines and their
            // inventory items.
            __fetchRelationshiptbProductSolsaRexCartAspeQuadetoGestionaDataLocalSupportSolsaRexCartDBSolsaRexCartProductWithInventoryV1(_collectionDbSolsaRexCartProductWithInventoryV1);
            final DBSolsaRexCartWithProductV1 _result;
            // As in the other cart reads, only the first row is turned into a result.
            if (_cursor.moveToFirst()) {
              final DBSolsaRexCart _tmpDbSolsaRexCart;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfGrossWeightMeasurementJson) && _cursor.isNull(_cursorIndexOfGrossWeight) && _cursor.isNull(_cursorIndexOfObservation) && _cursor.isNull(_cursorIndexOfVoucherId) && _cursor.isNull(_cursorIndexOfVoucherCode) && _cursor.isNull(_cursorIndexOfVoucherType) && _cursor.isNull(_cursorIndexOfVoucherUpdatedAt) && _cursor.isNull(_cursorIndexOfAddresseeJson) && _cursor.isNull(_cursorIndexOfTransferDataJson) && _cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpDbSolsaRexCart = null;
              } else {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                  _tmpCode = null;
                } else {
                  _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfGrossWeightMeasurementJson)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfGrossWeightMeasurementJson);
                }
                final UnitProduct _tmpGrossWeightMeasurement;
                _tmpGrossWeightMeasurement = __converters.toUnitProduct(_tmp);
                final Double _tmpGrossWeight;
                if (_cursor.isNull(_cursorIndexOfGrossWeight)) {
                  _tmpGrossWeight = null;
                } else {
                  _tmpGrossWeight = _cursor.getDouble(_cursorIndexOfGrossWeight);
                }
                final String _tmpObservation;
                if (_cursor.isNull(_cursorIndexOfObservation)) {
                  _tmpObservation = null;
                } else {
                  _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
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
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAddresseeJson)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfAddresseeJson);
                }
                final Addressee _tmpAddressee;
                _tmpAddressee = __converters.toAddressee(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTransferDataJson)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfTransferDataJson);
                }
                final TransferData _tmpTransferData;
                _tmpTransferData = __converters.toTransferData(_tmp_2);
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmpCreatedAt = null;
                } else {
                  _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpDbSolsaRexCart = new DBSolsaRexCart(_tmpId, _tmpCode, _tmpGrossWeightMeasurement, _tmpGrossWeight, _tmpObservation, _tmpVoucherId, _tmpVoucherCode, _tmpVoucherType, _tmpVoucherUpdatedAt, _tmpAddressee, _tmpTransferData, _tmpCreatedAt);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              final ArrayList<DBSolsaRexCartProductWithInventoryV1> _tmpDbSolsaRexCartProductWithInventoryV1List;
              if (_tmpKey_1 != null) {
                _tmpDbSolsaRexCartProductWithInventoryV1List = _collectionDbSolsaRexCartProductWithInventoryV1.get(_tmpKey_1);
              } else {
                _tmpDbSolsaRexCartProductWithInventoryV1List = new ArrayList<DBSolsaRexCartProductWithInventoryV1>();
              }
              _result = new DBSolsaRexCartWithProductV1();
              _result.setDbSolsaRexCart(_tmpDbSolsaRexCart);
              _result.setDbSolsaRexCartProductWithInventoryV1List(_tmpDbSolsaRexCartProductWithInventoryV1List);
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

  // Loads one product line by id with its inventory item, or null when no line has that id.
  @Override
  public Object getSolsaRexProduct(final String productId,
      final Continuation<? super DBSolsaRexCartProductWithInventoryV1> $completion) {
    // Matches on id alone, across all carts; LIMIT 1 keeps a single row if the same id exists
    // under more than one cart.
    final String _sql = "SELECT * FROM tb_product_remission_guide_cart WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (productId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, productId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DBSolsaRexCartProductWithInventoryV1>() {
      @Override
      @Nullable
      public DBSolsaRexCartProductWithInventoryV1 call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSolsaRexCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "remission_guide_cart_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUnitProductJson = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_product_json");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfVoucherQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_quantity");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfWeightMeasurementJson = CursorUtil.getColumnIndexOrThrow(_cursor, "weight_measurement_json");
            final int _cursorIndexOfWeightTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "weight_total");
            final int _cursorIndexOfInventoryProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_product_id");
            final int _cursorIndexOfIsGrossWeightCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "is_gross_weight_custom");
            // Collects the line's inventory id, if any, so the inventory relation fetch can load
            // the item before the line is built.
            final ArrayMap<String, DBInventoryProductSolsaRexCart> _collectionDbInventoryProductSolsaRexCart = new ArrayMap<String, DBInventoryProductSolsaRexCart>(0);
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfInventoryProductId);
              }
              if (_tmpKey != null) {
                _collectionDbInventoryProductSolsaRexCart.put(_tmpKey, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiptbInventoryProductSolsaRexCartAspeQuadetoGestionaDataLocalDtoRemissionCartDBInventoryProductSolsaRexCart(_collectionDbInventoryProductSolsaRexCart);
            final DBSolsaRexCartProductWithInventoryV1 _result;
            // Builds the result from the first row only; a missing row gives null.
            if (_cursor.moveToFirst()) {
              final DBProductSolsaRexCart _tmpDbProductSolsaRexCart;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSolsaRexCartId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUnitProductJson) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfVoucherQuantity) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfWeightMeasurementJson) && _cursor.isNull(_cursorIndexOfWeightTotal) && _cursor.isNull(_cursorIndexOfInventoryProductId) && _cursor.isNull(_cursorIndexOfIsGrossWeightCustom)) {
                _tmpDbProductSolsaRexCart = null;
              } else {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpSolsaRexCartId;
                if (_cursor.isNull(_cursorIndexOfSolsaRexCartId)) {
                  _tmpSolsaRexCartId = null;
                } else {
                  _tmpSolsaRexCartId = _cursor.getString(_cursorIndexOfSolsaRexCartId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfUnitProductJson)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfUnitProductJson);
                }
                final UnitProduct _tmpUnitProduct;
                _tmpUnitProduct = __converters.toUnitProduct(_tmp);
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
                final Double _tmpWeight;
                if (_cursor.isNull(_cursorIndexOfWeight)) {
                  _tmpWeight = null;
                } else {
                  _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfWeightMeasurementJson)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfWeightMeasurementJson);
                }
                final UnitProduct _tmpWeightMeasurement;
                _tmpWeightMeasurement = __converters.toUnitProduct(_tmp_1);
                final Double _tmpWeightTotal;
                if (_cursor.isNull(_cursorIndexOfWeightTotal)) {
                  _tmpWeightTotal = null;
                } else {
                  _tmpWeightTotal = _cursor.getDouble(_cursorIndexOfWeightTotal);
                }
                final String _tmpInventoryProductId;
                if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
                  _tmpInventoryProductId = null;
                } else {
                  _tmpInventoryProductId = _cursor.getString(_cursorIndexOfInventoryProductId);
                }
                final boolean _tmpIsGrossWeightCustom;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsGrossWeightCustom);
                _tmpIsGrossWeightCustom = _tmp_2 != 0;
                _tmpDbProductSolsaRexCart = new DBProductSolsaRexCart(_tmpId, _tmpSolsaRexCartId, _tmpName, _tmpUnitProduct, _tmpQuantity, _tmpVoucherQuantity, _tmpWeight, _tmpWeightMeasurement, _tmpWeightTotal, _tmpInventoryProductId, _tmpIsGrossWeightCustom);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfInventoryProductId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfInventoryProductId);
              }
              final DBInventoryProductSolsaRexCart _tmpDbInventoryProductSolsaRexCart;
              if (_tmpKey_1 != null) {
                // Null when the line has no inventory id or no inventory row matches it.
                _tmpDbInventoryProductSolsaRexCart = _collectionDbInventoryProductSolsaRexCart.get(_tmpKey_1);
              } else {
                _tmpDbInventoryProductSolsaRexCart = null;
              }
              _result = new DBSolsaRexCartProductWithInventoryV1();
              _result.setDbProductSolsaRexCart(_tmpDbProductSolsaRexCart);
              _result.setDbInventoryProductSolsaRexCart(_tmpDbInventoryProductSolsaRexCart);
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

  // selmeToId is matched against tb_remission_guide_cart.id. The addressee is converted to
  // text first, and the whole addressee_json value is replaced.
  @Override
  public Object updateAddresseeSolsaRexCartById(final String selmeToId,
      final Addressee addressee, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAddresseeSolsaRexCartById.acquire();
        final String _tmp;
        _tmp = __converters.fromAddressee(addressee);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, _tmp);
        }
        // A null or unknown id matches no row, so nothing changes and the call still completes
        // normally.
        if (selmeToId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, selmeToId);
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
          __preparedStmtOfUpdateAddresseeSolsaRexCartById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending full-row update of one inventory item found by id; if no row has that id, nothing
  // is written.
  @Override
  public Object updateInventoryProductSolsaRexCart(
      final DBInventoryProductSolsaRexCart dbInventoryProductSolsaRexCart,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Goes through the UPDATE OR ABORT adapter, so a constraint violation throws and the
          // transaction rolls back.
          __updateAdapterOfDBInventoryProductSolsaRexCart.handle(dbInventoryProductSolsaRexCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending full-row update of one product line found by its id and cart id; both must match
  // the stored row.
  @Override
  public Object updateProductSolsaRexCart(
      final DBProductSolsaRexCart dbProductSolsaRexCart,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDBProductSolsaRexCart.handle(dbProductSolsaRexCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending full-row update of one cart found by id; product lines are not touched.
  @Override
  public Object updateSolsaRexCart(final DBSolsaRexCart dbSolsaRexCart,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDBSolsaRexCart.handle(dbSolsaRexCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs a SolsaRexCartCallback inside withTransaction, so work done through this database in it
  // commits together or rolls back together when it throws.
  @Override
  public Object updateSolsaRexCartTransaction(final SolsaRexCart cart,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new SolsaRexCartCallback(this, cart, 0), $completion);
  }

  // Same pattern as updateAddresseeSolsaRexCartById, for transfer_data_json.
  @Override
  public Object updateTransferDataSolsaRexCartById(final String selmeToId,
      final TransferData transferData, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transfer data is turned into text through fromTransferData before binding; a null
        // result stores NULL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTransferDataSolsaRexCartById.acquire();
        final String _tmp;
        _tmp = __converters.fromTransferData(transferData);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, _tmp);
        }
        if (selmeToId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, selmeToId);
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
          __preparedStmtOfUpdateTransferDataSolsaRexCartById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Static bridge that lets code holding a SolsaRexCartDao_Impl run the private inventory relation
  // fetch on a map it supplies; the map is filled in place.
  public static void loadInventoryProductRelations(
      final SolsaRexCartDao_Impl _this,
      final ArrayMap<String, DBInventoryProductSolsaRexCart> map) {
    _this.__fetchRelationshiptbInventoryProductSolsaRexCartAspeQuadetoGestionaDataLocalDtoRemissionCartDBInventoryProductSolsaRexCart(map);
  }

  // Static bridge to the private product relation fetch; the lists in the supplied map are filled
  // in place.
  public static void loadProductWithInventoryRelations(
      final SolsaRexCartDao_Impl _this,
      final ArrayMap<String, ArrayList<DBSolsaRexCartProductWithInventoryV1>> map) {
    _this.__fetchRelationshiptbProductSolsaRexCartAspeQuadetoGestionaDataLocalSupportSolsaRexCartDBSolsaRexCartProductWithInventoryV1(map);
  }

  // Static bridges from here on expose private fields and methods of a given instance to code
  // outside this class body; they return the same shared objects, not copies.
  public static SharedSQLiteStatement getPreparedStmtOfUpdateTransferDataSolsaRexCartById(
      final SolsaRexCartDao_Impl _this) {
    return _this.__preparedStmtOfUpdateTransferDataSolsaRexCartById;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDeleteSolsaRexCartById(
      final SolsaRexCartDao_Impl _this) {
    return _this.__preparedStmtOfDeleteSolsaRexCartById;
  }

  public static EntityInsertionAdapter<DBSolsaRexCart> getInsertionAdapterOfDBSolsaRexCart(
      final SolsaRexCartDao_Impl _this) {
    return _this.__insertionAdapterOfDBSolsaRexCart;
  }

  // Forwards to the private lambda, which calls DefaultImpls.updateSolsaRexCartTransaction
  // with this DAO.
  public static Object invokeUpdateSolsaRexCartTransaction(
      final SolsaRexCartDao_Impl _this, SolsaRexCart cart,
      Continuation continuation) {
    return _this.updateSolsaRexCartTransactionLambda(cart, continuation);
  }

  public static EntityInsertionAdapter<DBProductSolsaRexCart> getInsertionAdapterOfDBProductSolsaRexCart(
      final SolsaRexCartDao_Impl _this) {
    return _this.__insertionAdapterOfDBProductSolsaRexCart;
  }

  public static EntityInsertionAdapter<DBInventoryProductSolsaRexCart> getInsertionAdapterOfDBInventoryProductSolsaRexCart(
      final SolsaRexCartDao_Impl _this) {
    return _this.__insertionAdapterOfDBInventoryProductSolsaRexCart;
  }

  // Returns the one Converters instance used by every bind and read in this DAO.
  public static Converters getConverters(final SolsaRexCartDao_Impl _this) {
    return _this.__converters;
  }

  public static SharedSQLiteStatement getPreparedStmtOfUpdateAddresseeSolsaRexCartById(
      final SolsaRexCartDao_Impl _this) {
    return _this.__preparedStmtOfUpdateAddresseeSolsaRexCartById;
  }

  // Returns the database this DAO was built with.
  public static RoomDatabase getDb(final SolsaRexCartDao_Impl _this) {
    return _this.__db;
  }

  // Forwards to the private lambda that hands this DAO and the cart to
  // DefaultImpls.addSolsaRexCartTransaction.
  public static Object invokeAddSolsaRexCartTransaction(
      final SolsaRexCartDao_Impl _this, SolsaRexCart cart,
      Continuation continuation) {
    return _this.addSolsaRexCartTransactionLambda(cart, continuation);
  }

  public static EntityDeletionOrUpdateAdapter<DBSolsaRexCart> getDeletionAdapterOfDBSolsaRexCart(
      final SolsaRexCartDao_Impl _this) {
    return _this.__deletionAdapterOfDBSolsaRexCart;
  }

  public static EntityDeletionOrUpdateAdapter<DBSolsaRexCart> getUpdateAdapterOfDBSolsaRexCart(
      final SolsaRexCartDao_Impl _this) {
    return _this.__updateAdapterOfDBSolsaRexCart;
  }

  // Forwards to the private lambda that hands this DAO and the cart to
  // DefaultImpls.addProductSolsaRexCartV2.
  public static Object invokeAddProductSolsaRexCartV2(
      final SolsaRexCartDao_Impl _this, SolsaRexProductCart cart,
      Continuation continuation) {
    return _this.addProductSolsaRexCartV2Lambda(cart, continuation);
  }

  // Runs the product relation fetch for the given map and returns Unit, the form the chunked fetch
  // callback expects.
  public static Unit invokeLoadProductsWithInventory(SolsaRexCartDao_Impl _this,
      ArrayMap map) {
    return _this.fetchProductRelationsLambda(map);
  }

  public static EntityDeletionOrUpdateAdapter<DBProductSolsaRexCart> getDeletionAdapterOfDBProductSolsaRexCart(
      final SolsaRexCartDao_Impl _this) {
    return _this.__deletionAdapterOfDBProductSolsaRexCart;
  }

  public static EntityDeletionOrUpdateAdapter<DBInventoryProductSolsaRexCart> getUpdateAdapterOfDBInventoryProductSolsaRexCart(
      final SolsaRexCartDao_Impl _this) {
    return _this.__updateAdapterOfDBInventoryProductSolsaRexCart;
  }

  public static EntityDeletionOrUpdateAdapter<DBProductSolsaRexCart> getUpdateAdapterOfDBProductSolsaRexCart(
      final SolsaRexCartDao_Impl _this) {
    return _this.__updateAdapterOfDBProductSolsaRexCart;
  }

  // Runs the inventory relation fetch for the given map and returns Unit.
  public static Unit invokeLoadInventoryProducts(SolsaRexCartDao_Impl _this,
      ArrayMap map) {
    return _this.fetchInventoryProductRelationsLambda(map);
  }

  // No type converters are supplied from outside; this DAO creates its own Converters instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Callback for the chunked product fetch: loads one smaller map through the main fetch and
  // returns Unit.
  private Unit fetchProductRelationsLambda(
      final ArrayMap<String, ArrayList<DBSolsaRexCartProductWithInventoryV1>> _map) {
    __fetchRelationshiptbProductSolsaRexCartAspeQuadetoGestionaDataLocalSupportSolsaRexCartDBSolsaRexCartProductWithInventoryV1(_map);
    return Unit.INSTANCE;
  }

  // Delegates to DefaultImpls.addProductSolsaRexCartV2, passing this DAO as the receiver.
  private Object addProductSolsaRexCartV2Lambda(SolsaRexProductCart cart,
      Continuation continuation) {
    return DefaultImpls.addProductSolsaRexCartV2(this, cart, continuation);
  }

  // Delegates to DefaultImpls.addSolsaRexCartTransaction, passing this DAO as the receiver.
  private Object addSolsaRexCartTransactionLambda(SolsaRexCart cart,
      Continuation continuation) {
    return DefaultImpls.addSolsaRexCartTransaction(this, cart, continuation);
  }

  private Object updateSolsaRexCartTransactionLambda(SolsaRexCart cart,
      Continuation continuation) {
    return DefaultImpls.updateSolsaRexCartTransaction(this, cart, continuation);
  }

  // Callback for the chunked inventory fetch: loads one smaller map through the main fetch and
  // returns Unit.
  private Unit fetchInventoryProductRelationsLambda(
      final ArrayMap<String, DBInventoryProductSolsaRexCart> map) {
    __fetchRelationshiptbInventoryProductSolsaRexCartAspeQuadetoGestionaDataLocalDtoRemissionCartDBInventoryProductSolsaRexCart(map);
    return Unit.INSTANCE;
  }
}
