/*
 * Backs a Room database: it creates, opens, checks, clears and drops an SQLite schema of 34
 * tables, and hands out one DAO per interface. The tables hold order, quote, register, purchase
 * and delivery carts with their product rows, plus report tables, paired printers and archive
 * records. createOpenHelper wraps a RoomOpenHelper delegate. On a new file, createAllTables runs
 * the DDL and writes room_master_table. On every open, onOpen turns on foreign keys and starts
 * invalidation tracking, and onValidateSchema compares each table with its expected TableInfo.
 * Each DAO is built lazily around this instance, so every DAO shares one open helper, one set of
 * transactions and one invalidation tracker.
 */
package pe.quadeto.gestiona.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import pe.quadeto.gestiona.data.local.dao.ArchiveDao
import pe.quadeto.gestiona.data.local.dao.ArchiveDao_Impl
import pe.quadeto.gestiona.data.local.dao.CreditNoteReportDao
import pe.quadeto.gestiona.data.local.dao.CreditNoteReportDao_Impl
import pe.quadeto.gestiona.data.local.dao.InvoicingDeliveryCartDao
import pe.quadeto.gestiona.data.local.dao.InvoicingDeliveryCartDao_Impl
import pe.quadeto.gestiona.data.local.dao.InvoicingDocumentReportDao
import pe.quadeto.gestiona.data.local.dao.InvoicingDocumentReportDao_Impl
import pe.quadeto.gestiona.data.local.dao.InvoicingQuoteOrderCartDao
import pe.quadeto.gestiona.data.local.dao.InvoicingQuoteOrderCartDao_Impl
import pe.quadeto.gestiona.data.local.dao.InvoicingVoucherOrderCartDao
import pe.quadeto.gestiona.data.local.dao.InvoicingVoucherOrderCartDao_Impl
import pe.quadeto.gestiona.data.local.dao.JalbeViaCartDao
import pe.quadeto.gestiona.data.local.dao.JalbeViaCartDao_Impl
import pe.quadeto.gestiona.data.local.dao.NotebookDocumentReportDao
import pe.quadeto.gestiona.data.local.dao.NotebookDocumentReportDao_Impl
import pe.quadeto.gestiona.data.local.dao.NotebookInventoryProductByGroupDao
import pe.quadeto.gestiona.data.local.dao.NotebookInventoryProductByGroupDao_Impl
import pe.quadeto.gestiona.data.local.dao.GarvoNexOrderCartDao
import pe.quadeto.gestiona.data.local.dao.GarvoNexOrderCartDao_Impl
import pe.quadeto.gestiona.data.local.dao.TelneRelOrderCartDao
import pe.quadeto.gestiona.data.local.dao.TelneRelOrderCartDao_Impl
import pe.quadeto.gestiona.data.local.dao.ValvoBexOrderCartDao
import pe.quadeto.gestiona.data.local.dao.ValvoBexOrderCartDao_Impl
import pe.quadeto.gestiona.data.local.dao.GartaTorDao
import pe.quadeto.gestiona.data.local.dao.GartaTorDao_Impl
import pe.quadeto.gestiona.data.local.dao.SolsaRexCartDao
import pe.quadeto.gestiona.data.local.dao.SolsaRexCartDao_Impl
import pe.quadeto.gestiona.data.local.dao.SolsaRexDao
import pe.quadeto.gestiona.data.local.dao.SolsaRexDao_Impl

/**
 * Implements the abstract members of GestionaDatabase. The listed names silence the
 * unchecked-cast, deprecation, redundant-projection and redundant-qualifier warnings that this
 * style of code raises. The three table lists must stay in step with one another: createAllTables,
 * the tracker list and the clear and drop lists. So must the 34 onValidateSchema blocks. A table
 * added to only one place either fails validation, is never observed, or survives a clear.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class GestionaDatabase_Impl : GestionaDatabase() {
  /**
   * Kotlin's lazy uses synchronized initialization by default, so threads that first ask at the
   * same moment still get a single instance, and later calls reuse it. Passing this ties the DAO
   * to this database's open helper, transaction methods and invalidation tracker. The DAO is not
   * built until invoicingVoucherOrderCartDao() is first called.
   */
  private val _invoicingVoucherOrderCartDao: Lazy<InvoicingVoucherOrderCartDao> = lazy {
    InvoicingVoucherOrderCartDao_Impl(this)
  }

  /**
   * Backs invoicingQuoteOrderCartDao(). It is built on first use and then reused.
   * getRequiredTypeConverters reports this implementation's converter needs under the
   * InvoicingQuoteOrderCartDao key.
   */
  private val _invoicingQuoteOrderCartDao: Lazy<InvoicingQuoteOrderCartDao> = lazy {
    InvoicingQuoteOrderCartDao_Impl(this)
  }

  /**
   * Backs invoicingDocumentReportDao(). The lazy holder delays construction until a caller needs
   * report access, so opening the database does not pay for DAOs that are never used.
   */
  private val _invoicingDocumentReportDao: Lazy<InvoicingDocumentReportDao> = lazy {
    InvoicingDocumentReportDao_Impl(this)
  }

  /**
   * Backs creditNoteReportDao(). Like the other holders, it is created with this database
   * instance, so its queries run on the same connection pool and transactions as every other DAO
   * here.
   */
  private val _creditNoteReportDao: Lazy<CreditNoteReportDao> = lazy {
    CreditNoteReportDao_Impl(this)
  }

  /**
   * Backs solsaRexDao(). Its converter list is registered under SolsaRexDao in
   * getRequiredTypeConverters; Room checks that list when the database is built.
   */
  private val _solsaRexDao: Lazy<SolsaRexDao> = lazy {
    SolsaRexDao_Impl(this)
  }

  /**
   * Backs solsaRexCartDao(). It is built lazily, and after the first call it is the same object
   * for the life of this database instance.
   */
  private val _solsaRexCartDao: Lazy<SolsaRexCartDao> = lazy {
    SolsaRexCartDao_Impl(this)
  }

  /**
   * Backs gartaTorDao(). The lazy holder is created with the database, but the DAO object inside
   * it is not.
   */
  private val _gartaTorDao: Lazy<GartaTorDao> = lazy {
    GartaTorDao_Impl(this)
  }

  /**
   * Backs invoicingDeliveryCartDao(). It is built on first access with this database as its owner.
   */
  private val _invoicingDeliveryCartDao: Lazy<InvoicingDeliveryCartDao> = lazy {
    InvoicingDeliveryCartDao_Impl(this)
  }

  /**
   * Backs valvoBexOrderCartDao(). It is created on first use and shared afterwards; its converters
   * are listed under ValvoBexOrderCartDao.
   */
  private val _valvoBexOrderCartDao: Lazy<ValvoBexOrderCartDao> = lazy {
    ValvoBexOrderCartDao_Impl(this)
  }

  /**
   * Backs telneRelOrderCartDao(). It is built lazily with this instance, so it shares transactions
   * and invalidation with the other DAOs.
   */
  private val _telneRelOrderCartDao: Lazy<TelneRelOrderCartDao> = lazy {
    TelneRelOrderCartDao_Impl(this)
  }

  /**
   * Backs notebookDocumentReportDao(). It is created on first call, and later calls return the
   * cached object.
   */
  private val _notebookDocumentReportDao: Lazy<NotebookDocumentReportDao> = lazy {
    NotebookDocumentReportDao_Impl(this)
  }

  /**
   * Backs notebookInventoryProductByGroupDao(). It is lazily constructed and bound to this
   * database.
   */
  private val _notebookInventoryProductByGroupDao: Lazy<NotebookInventoryProductByGroupDao> = lazy {
    NotebookInventoryProductByGroupDao_Impl(this)
  }

  /**
   * Backs garvoNexOrderCartDao(). It is created once on demand; its converter needs are reported
   * under GarvoNexOrderCartDao.
   */
  private val _garvoNexOrderCartDao: Lazy<GarvoNexOrderCartDao> = lazy {
    GarvoNexOrderCartDao_Impl(this)
  }

  /**
   * Backs jalbeViaCartDao(). It is lazily built with this database as owner and reused afterwards.
   */
  private val _jalbeViaCartDao: Lazy<JalbeViaCartDao> = lazy {
    JalbeViaCartDao_Impl(this)
  }

  /**
   * Backs archiveDao(). It is created on first access, like every other DAO holder in this class.
   */
  private val _archiveDao: Lazy<ArchiveDao> = lazy {
    ArchiveDao_Impl(this)
  }

  /**
   * Empties all 34 tables in one transaction. It keeps the tables themselves, their indexes and
   * room_master_table, so the schema and identity check stay valid afterwards.
   * RoomDatabase.assertNotMainThread throws when called on the main thread unless the builder
   * allowed main-thread queries. After the commit it checkpoints the write-ahead log and, when no
   * outer transaction is open, runs VACUUM to shrink the file.
   */
  override fun clearAllTables() {
    // Checks the thread before the writable database is touched, so a main-thread call fails
    // before any file is opened or created.
    super.assertNotMainThread()
    // Reading writableDatabase can open or create the file on first use. That runs createAllTables
    // or the migration path, then onOpen, before any DELETE below executes.
    val _db = openHelper.writableDatabase
    try {
      // Starts the transaction through RoomDatabase rather than on _db directly. Room's own hooks
      // around begin and end, including invalidation tracking, therefore run for this batch of
      // deletes.
      super.beginTransaction()
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      // tb_user_activity has no foreign keys in or out. Its nullable cart-id columns are plain
      // text, so clearing carts would not touch them; they are removed here explicitly.
      _db.execSQL("DELETE FROM `tb_user_activity`")
      // With foreign keys on from onOpen, deleting voucher carts cascades to payment and product
      // rows whose order_cart_id matches. Rows whose order_cart_id is NULL are reached by no
      // cascade, so the explicit deletes that follow still matter.
      _db.execSQL("DELETE FROM `tb_voucher_order_cart`")
      _db.execSQL("DELETE FROM `tb_voucher_local_payment_cart`")
      _db.execSQL("DELETE FROM `tb_voucher_order_product_cart`")
      // The inventory product cart tables have no foreign key to any cart. Nothing cascades into
      // them, and only this statement empties them.
      _db.execSQL("DELETE FROM `tb_voucher_inventory_product_cart`")
      // Deleting quote carts cascades to tb_invoicing_quote_order_product_cart. The next line
      // still clears product rows with a NULL order_cart_id.
      _db.execSQL("DELETE FROM `tb_invoicing_quote_order_cart`")
      _db.execSQL("DELETE FROM `tb_invoicing_quote_order_product_cart`")
      _db.execSQL("DELETE FROM `tb_invoicing_quote_inventory_product_cart`")
      // Register carts are parents of both the payment-local and order-product tables below, so
      // this delete cascades into both before their own DELETE statements run.
      _db.execSQL("DELETE FROM `tb_register_order_cart`")
      _db.execSQL("DELETE FROM `tb_register_payment_local_cart`")
      _db.execSQL("DELETE FROM `tb_register_order_product_cart`")
      _db.execSQL("DELETE FROM `tb_register_inventory_product_cart`")
      // Notebook quote carts cascade into their product rows through the foreign key declared on
      // tb_notebook_quote_order_product_cart.
      _db.execSQL("DELETE FROM `tb_notebook_quote_order_cart`")
      _db.execSQL("DELETE FROM `tb_notebook_quote_order_product_cart`")
      _db.execSQL("DELETE FROM `tb_notebook_quote_inventory_product_cart`")
      // This table stands alone. Its is_selected and group_type values are lost here along with
      // the rows.
      _db.execSQL("DELETE FROM `tb_notebook_inventory_product_by_group`")
      // The three report tables have no relations, so their order in this list is free.
      _db.execSQL("DELETE FROM `tb_invoicing_document_report`")
      _db.execSQL("DELETE FROM `tb_credit_note_report`")
      _db.execSQL("DELETE FROM `tb_notebook_document_report`")
      // tb_remission_guide has no foreign keys. It is unrelated to tb_remission_guide_cart,
      // despite the similar name.
      _db.execSQL("DELETE FROM `tb_remission_guide`")
      _db.execSQL("DELETE FROM `tb_remission_guide_cart`")
      // remission_guide_cart_id is NOT NULL and cascades from tb_remission_guide_cart. Any row
      // that points at an existing cart was already removed by the line above, so this statement
      // clears whatever remains.
      _db.execSQL("DELETE FROM `tb_product_remission_guide_cart`")
      _db.execSQL("DELETE FROM `tb_inventory_product_remission_guide_cart`")
      // Paired printers are per-user settings rather than carts, but they are wiped too. After a
      // clear, no printer pairing survives.
      _db.execSQL("DELETE FROM `tb_paired_printer`")
      // Purchase product rows require a non-null order_cart_id. Deleting the purchase carts first
      // therefore cascades to their products before the next statement runs.
      _db.execSQL("DELETE FROM `tb_notebook_purchase_order_cart`")
      _db.execSQL("DELETE FROM `tb_notebook_purchase_order_product_cart`")
      _db.execSQL("DELETE FROM `tb_notebook_purchase_inventory_product_cart`")
      // Delivery product rows use delivery_cart_id (NOT NULL) with ON DELETE CASCADE, so this
      // delete also empties matching product rows.
      _db.execSQL("DELETE FROM `tb_invoicing_delivery_cart`")
      _db.execSQL("DELETE FROM `tb_invoicing_delivery_product_cart`")
      _db.execSQL("DELETE FROM `tb_invoicing_delivery_inventory_product_cart`")
      // The notebook delivery tables mirror the invoicing delivery ones, with the same cascade
      // from the cart to its product rows.
      _db.execSQL("DELETE FROM `tb_notebook_delivery_cart`")
      _db.execSQL("DELETE FROM `tb_notebook_delivery_product_cart`")
      _db.execSQL("DELETE FROM `tb_notebook_delivery_inventory_product_cart`")
      // tb_archive is last; it has no relations, so its position does not matter.
      _db.execSQL("DELETE FROM `tb_archive`")
      // Success is marked only after every DELETE has returned. If any statement throws, this is
      // skipped, endTransaction in the finally block rolls every delete back, and the exception
      // propagates after the cleanup below.
      super.setTransactionSuccessful()
    } finally {
      // Placed in finally so the transaction is always closed. It commits if
      // setTransactionSuccessful ran and rolls back otherwise.
      super.endTransaction()
      // Checkpoint the WAL, then reclaim space unless an outer transaction is still open
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // When clearAllTables runs inside a caller's transaction, endTransaction above only closes
      // the inner level and inTransaction stays true. SQLite refuses VACUUM inside a transaction,
      // so this test is what keeps the call from throwing in that case.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Builds the tracker that observable queries and DAO observers use to learn about writes. It
   * watches exactly the 34 names passed, which are the same names, in the same order, used by
   * clearAllTables and dropAllTables. A table created but not listed here could not be observed,
   * and asking the tracker for an unknown name fails.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because no table is a full-text-search table with shadow tables whose changes would
    // need mapping back to a content table.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // Empty because the schema defines no views. No view name has to be expanded into the tables
    // it reads.
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Each name must match the CREATE TABLE spelling exactly, because the tracker installs
    // triggers on these names when it is initialized in onOpen.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_user_activity",
        "tb_voucher_order_cart", "tb_voucher_local_payment_cart", "tb_voucher_order_product_cart",
        "tb_voucher_inventory_product_cart", "tb_invoicing_quote_order_cart",
        "tb_invoicing_quote_order_product_cart", "tb_invoicing_quote_inventory_product_cart",
        "tb_register_order_cart", "tb_register_payment_local_cart", "tb_register_order_product_cart",
        "tb_register_inventory_product_cart", "tb_notebook_quote_order_cart",
        "tb_notebook_quote_order_product_cart", "tb_notebook_quote_inventory_product_cart",
        "tb_notebook_inventory_product_by_group", "tb_invoicing_document_report",
        "tb_credit_note_report", "tb_notebook_document_report", "tb_remission_guide",
        "tb_remission_guide_cart", "tb_product_remission_guide_cart",
        "tb_inventory_product_remission_guide_cart", "tb_paired_printer",
        "tb_notebook_purchase_order_cart", "tb_notebook_purchase_order_product_cart",
        "tb_notebook_purchase_inventory_product_cart", "tb_invoicing_delivery_cart",
        "tb_invoicing_delivery_product_cart", "tb_invoicing_delivery_inventory_product_cart",
        "tb_notebook_delivery_cart", "tb_notebook_delivery_product_cart",
        "tb_notebook_delivery_inventory_product_cart", "tb_archive")
  }

  /**
   * Called by RoomDatabase during initialization with the builder's configuration. It builds the
   * RoomOpenHelper callback that holds all schema logic, wraps it in a
   * SupportSQLiteOpenHelper.Configuration, and returns a helper from the configured factory. No
   * file is opened here; the first readableDatabase or writableDatabase call triggers the
   * callback.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 45 passed to Delegate is the schema version. RoomOpenHelper compares it with the version
    // stored in the file to choose between creating, migrating, or dropping and recreating. The
    // two hash strings after the delegate are what RoomOpenHelper checks against room_master_table
    // when it opens the file.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(45) {
      // Runs when the file is new, and again after dropAllTables on a destructive rebuild. Every
      // statement uses IF NOT EXISTS, so running it against a file that already has some tables
      // does not throw. Each table and index here must match the corresponding TableInfo in
      // onValidateSchema column for column; changing one side alone fails validation.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // The composite key allows one row per user, company and store. The four create_*_cart_id
        // columns are nullable TEXT with no foreign key, so the database does not check them
        // against any cart table and does not change them when a cart is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_user_activity` (`user_id` TEXT NOT NULL, `company_id` TEXT NOT NULL, `store_id` TEXT NOT NULL, `create_voucher_cart_id` TEXT, `create_register_cart_id` TEXT, `create_invoicing_quote_cart_id` TEXT, `create_notebook_quote_cart_id` TEXT, PRIMARY KEY(`user_id`, `company_id`, `store_id`))")
        // Parent of tb_voucher_local_payment_cart and tb_voucher_order_product_cart. Only id and
        // cart_type are NOT NULL; every other column, including the *_json text columns, may be
        // NULL on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_voucher_order_cart` (`id` TEXT NOT NULL, `cart_type` TEXT NOT NULL, `user_id` TEXT, `company_id` TEXT, `store_id` TEXT, `created_at` TEXT, `updated_at` TEXT, `voucher_id` TEXT, `discount_json` TEXT, `igv_json` TEXT, `subtotal_json` TEXT, `total_json` TEXT, `invoicing_step_json` TEXT, `client_json` TEXT, `quotation_json` TEXT, `control_sheet_json` TEXT, `init_local_payment_json` TEXT, PRIMARY KEY(`id`))")
        // order_cart_id references the voucher cart with ON DELETE CASCADE, so deleting a cart
        // removes its payments. ON UPDATE NO ACTION means changing a cart's id while payments
        // still point at it fails the statement, or fails at commit if checks are deferred.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_voucher_local_payment_cart` (`id` TEXT NOT NULL, `date_milliseconds` INTEGER, `amount_json` TEXT, `type_group` TEXT NOT NULL, `way_to_pay_json` TEXT, `observations` TEXT, `order_cart_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`order_cart_id`) REFERENCES `tb_voucher_order_cart`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Indexing order_cart_id lets the cascade and lookups by cart find child rows without
        // scanning the whole table. onValidateSchema expects this exact index name, so dropping or
        // renaming it fails validation.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_voucher_local_payment_cart_order_cart_id` ON `tb_voucher_local_payment_cart` (`order_cart_id`)")
        // is_has_stock_alert and stock_ignored are NOT NULL with no DEFAULT clause, so every
        // insert must supply both. inventory_product_id is plain TEXT with no foreign key to any
        // inventory table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_voucher_order_product_cart` (`id` TEXT NOT NULL, `name` TEXT, `created_at` TEXT, `updated_at` TEXT, `quantity` REAL, `buy_price_json` TEXT, `sale_price_json` TEXT, `discount_json` TEXT, `igv_json` TEXT, `subtotal_json` TEXT, `total_json` TEXT, `is_has_stock_alert` INTEGER NOT NULL, `stock_ignored` INTEGER NOT NULL, `tax_json` TEXT, `inventory_product_id` TEXT, `order_cart_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`order_cart_id`) REFERENCES `tb_voucher_order_cart`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_voucher_order_product_cart_order_cart_id` ON `tb_voucher_order_product_cart` (`order_cart_id`)")
        // Has no link to tb_voucher_order_product_cart. Eleven of its 17 columns are NOT NULL
        // without defaults, so inserts missing image, name, stock values, measurement or
        // sunat_code fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_voucher_inventory_product_cart` (`id` TEXT NOT NULL, `brand_json` TEXT, `image` TEXT NOT NULL, `name` TEXT NOT NULL, `stock` REAL NOT NULL, `stock_fake` REAL NOT NULL, `stock_total` REAL NOT NULL, `measurement` TEXT NOT NULL, `sunat_code` TEXT NOT NULL, `limit_of_stock` REAL NOT NULL, `is_unlimited_stock` INTEGER NOT NULL, `buy_price_json` TEXT, `sale_price_json` TEXT, `unit_product_json` TEXT, `gross_weight` TEXT, `gross_weight_measurement_json` TEXT, `category_json` TEXT, PRIMARY KEY(`id`))")
        // Same shape as the voucher cart, with code, observations, method_of_payment_json,
        // delivery_time_json and offer_validity in place of the voucher-specific columns. It has
        // no relation to tb_voucher_order_cart.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_invoicing_quote_order_cart` (`id` TEXT NOT NULL, `cart_type` TEXT NOT NULL, `user_id` TEXT, `company_id` TEXT, `store_id` TEXT, `code` TEXT, `created_at` TEXT, `updated_at` TEXT, `discount_json` TEXT, `igv_json` TEXT, `subtotal_json` TEXT, `total_json` TEXT, `observations` TEXT, `client_json` TEXT, `method_of_payment_json` TEXT, `delivery_time_json` TEXT, `offer_validity` TEXT, PRIMARY KEY(`id`))")
        // Adds is_from_service and is_showed as NOT NULL columns beyond the voucher product shape.
        // Rows cascade away with their quote cart through order_cart_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_invoicing_quote_order_product_cart` (`id` TEXT NOT NULL, `created_at` TEXT, `updated_at` TEXT, `name` TEXT, `quantity` REAL, `buy_price_json` TEXT, `sale_price_json` TEXT, `discount_json` TEXT, `igv_json` TEXT, `subtotal_json` TEXT, `total_json` TEXT, `is_has_stock_alert` INTEGER NOT NULL, `is_from_service` INTEGER NOT NULL, `is_showed` INTEGER NOT NULL, `tax_json` TEXT, `inventory_product_id` TEXT, `order_cart_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`order_cart_id`) REFERENCES `tb_invoicing_quote_order_cart`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_invoicing_quote_order_product_cart_order_cart_id` ON `tb_invoicing_quote_order_product_cart` (`order_cart_id`)")
        // Same column set and constraints as the voucher inventory cart table, stored separately
        // so each flow keeps its own rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_invoicing_quote_inventory_product_cart` (`id` TEXT NOT NULL, `brand_json` TEXT, `image` TEXT NOT NULL, `name` TEXT NOT NULL, `stock` REAL NOT NULL, `stock_fake` REAL NOT NULL, `stock_total` REAL NOT NULL, `measurement` TEXT NOT NULL, `sunat_code` TEXT NOT NULL, `limit_of_stock` REAL NOT NULL, `is_unlimited_stock` INTEGER NOT NULL, `buy_price_json` TEXT, `sale_price_json` TEXT, `unit_product_json` TEXT, `gross_weight` TEXT, `gross_weight_measurement_json` TEXT, `category_json` TEXT, PRIMARY KEY(`id`))")
        // Parent of both register child tables below. It carries notebook_step_json where the
        // voucher cart has invoicing_step_json, and it has neither voucher_id nor
        // control_sheet_json.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_register_order_cart` (`id` TEXT NOT NULL, `cart_type` TEXT NOT NULL, `user_id` TEXT, `company_id` TEXT, `store_id` TEXT, `created_at` TEXT, `updated_at` TEXT, `discount_json` TEXT, `igv_json` TEXT, `subtotal_json` TEXT, `total_json` TEXT, `notebook_step_json` TEXT, `client_json` TEXT, `quotation_json` TEXT, `init_local_payment_json` TEXT, PRIMARY KEY(`id`))")
        // Same columns as tb_voucher_local_payment_cart, but the foreign key points at
        // tb_register_order_cart. Payments cascade away with their register cart.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_register_payment_local_cart` (`id` TEXT NOT NULL, `date_milliseconds` INTEGER, `amount_json` TEXT, `type_group` TEXT NOT NULL, `way_to_pay_json` TEXT, `observations` TEXT, `order_cart_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`order_cart_id`) REFERENCES `tb_register_order_cart`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_register_payment_local_cart_order_cart_id` ON `tb_register_payment_local_cart` (`order_cart_id`)")
        // Like the voucher product cart, but without stock_ignored. Only id and is_has_stock_alert
        // are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_register_order_product_cart` (`id` TEXT NOT NULL, `created_at` TEXT, `updated_at` TEXT, `name` TEXT, `quantity` REAL, `buy_price_json` TEXT, `sale_price_json` TEXT, `discount_json` TEXT, `igv_json` TEXT, `subtotal_json` TEXT, `total_json` TEXT, `is_has_stock_alert` INTEGER NOT NULL, `tax_json` TEXT, `inventory_product_id` TEXT, `order_cart_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`order_cart_id`) REFERENCES `tb_register_order_cart`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_register_order_product_cart_order_cart_id` ON `tb_register_order_product_cart` (`order_cart_id`)")
        // Independent inventory snapshot table for the register flow, with the same NOT NULL set
        // as the other inventory cart tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_register_inventory_product_cart` (`id` TEXT NOT NULL, `brand_json` TEXT, `image` TEXT NOT NULL, `name` TEXT NOT NULL, `stock` REAL NOT NULL, `stock_fake` REAL NOT NULL, `stock_total` REAL NOT NULL, `measurement` TEXT NOT NULL, `sunat_code` TEXT NOT NULL, `limit_of_stock` REAL NOT NULL, `is_unlimited_stock` INTEGER NOT NULL, `buy_price_json` TEXT, `sale_price_json` TEXT, `unit_product_json` TEXT, `gross_weight` TEXT, `gross_weight_measurement_json` TEXT, `category_json` TEXT, PRIMARY KEY(`id`))")
        // Matches the invoicing quote cart except that it has conditions where that table has
        // observations. It is the parent for tb_notebook_quote_order_product_cart.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_notebook_quote_order_cart` (`id` TEXT NOT NULL, `cart_type` TEXT NOT NULL, `user_id` TEXT, `company_id` TEXT, `store_id` TEXT, `code` TEXT, `created_at` TEXT, `updated_at` TEXT, `discount_json` TEXT, `igv_json` TEXT, `subtotal_json` TEXT, `total_json` TEXT, `conditions` TEXT, `client_json` TEXT, `method_of_payment_json` TEXT, `delivery_time_json` TEXT, `offer_validity` TEXT, PRIMARY KEY(`id`))")
        // Same constraints as the invoicing quote product cart, including the NOT NULL
        // is_from_service and is_showed columns, with the foreign key pointing at
        // tb_notebook_quote_order_cart.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_notebook_quote_order_product_cart` (`id` TEXT NOT NULL, `created_at` TEXT, `updated_at` TEXT, `name` TEXT, `quantity` REAL, `buy_price_json` TEXT, `sale_price_json` TEXT, `discount_json` TEXT, `igv_json` TEXT, `subtotal_json` TEXT, `total_json` TEXT, `is_has_stock_alert` INTEGER NOT NULL, `is_from_service` INTEGER NOT NULL, `is_showed` INTEGER NOT NULL, `tax_json` TEXT, `inventory_product_id` TEXT, `order_cart_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`order_cart_id`) REFERENCES `tb_notebook_quote_order_cart`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_notebook_quote_order_product_cart_order_cart_id` ON `tb_notebook_quote_order_product_cart` (`order_cart_id`)")
        // Same inventory column set again, with no foreign keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_notebook_quote_inventory_product_cart` (`id` TEXT NOT NULL, `brand_json` TEXT, `image` TEXT NOT NULL, `name` TEXT NOT NULL, `stock` REAL NOT NULL, `stock_fake` REAL NOT NULL, `stock_total` REAL NOT NULL, `measurement` TEXT NOT NULL, `sunat_code` TEXT NOT NULL, `limit_of_stock` REAL NOT NULL, `is_unlimited_stock` INTEGER NOT NULL, `buy_price_json` TEXT, `sale_price_json` TEXT, `unit_product_json` TEXT, `gross_weight` TEXT, `gross_weight_measurement_json` TEXT, `category_json` TEXT, PRIMARY KEY(`id`))")
        // Adds is_selected and group_type, both NOT NULL, and lists category_json before
        // gross_weight. Column order in the DDL does not affect validation, because TableInfo keys
        // columns by name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_notebook_inventory_product_by_group` (`id` TEXT NOT NULL, `brand_json` TEXT, `image` TEXT NOT NULL, `name` TEXT NOT NULL, `stock` REAL NOT NULL, `stock_fake` REAL NOT NULL, `stock_total` REAL NOT NULL, `measurement` TEXT NOT NULL, `sunat_code` TEXT NOT NULL, `limit_of_stock` REAL NOT NULL, `is_unlimited_stock` INTEGER NOT NULL, `buy_price_json` TEXT, `sale_price_json` TEXT, `unit_product_json` TEXT, `category_json` TEXT, `gross_weight` TEXT, `gross_weight_measurement_json` TEXT, `is_selected` INTEGER NOT NULL, `group_type` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Report rows have only id as NOT NULL, so a report can be stored with every other field
        // empty.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_invoicing_document_report` (`id` TEXT NOT NULL, `created_at` TEXT, `updated_at` TEXT, `canceled_at` TEXT, `date_of_issue` TEXT, `code` TEXT, `pay_json` TEXT, `document_type` TEXT, `total_json` TEXT, `client_json` TEXT, PRIMARY KEY(`id`))")
        // Same as the invoicing document report but without date_of_issue.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_credit_note_report` (`id` TEXT NOT NULL, `created_at` TEXT, `updated_at` TEXT, `canceled_at` TEXT, `code` TEXT, `pay_json` TEXT, `document_type` TEXT, `total_json` TEXT, `client_json` TEXT, PRIMARY KEY(`id`))")
        // Uses pay and client where the other two report tables use pay_json and client_json, and
        // adds linked_code. DAO queries must use these exact names.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_notebook_document_report` (`id` TEXT NOT NULL, `created_at` TEXT, `updated_at` TEXT, `canceled_at` TEXT, `code` TEXT, `pay` TEXT, `document_type` TEXT, `linked_code` TEXT, `total_json` TEXT, `client` TEXT, PRIMARY KEY(`id`))")
        // gross_weight is REAL here, while the inventory cart tables store gross_weight as TEXT.
        // Values moving between them change storage class.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_remission_guide` (`id` TEXT NOT NULL, `created_at` TEXT, `code` TEXT, `gross_weight` REAL, `gross_weight_measurement` TEXT, `observation` TEXT, `voucher_json` TEXT, `addressee_json` TEXT, `transfer_data_json` TEXT, `remission_guide_status` TEXT, PRIMARY KEY(`id`))")
        // Has no foreign key to tb_remission_guide. voucher_id and the related voucher_* columns
        // are free text with no constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_remission_guide_cart` (`id` TEXT NOT NULL, `code` TEXT, `gross_weight_measurement_json` TEXT, `gross_weight` REAL, `observation` TEXT, `voucher_id` TEXT, `voucher_code` TEXT, `voucher_type` TEXT, `voucher_updated_at` TEXT, `addressee_json` TEXT, `transfer_data_json` TEXT, `created_at` TEXT, PRIMARY KEY(`id`))")
        // The composite key (id, remission_guide_cart_id) lets the same product id appear once in
        // each cart rather than once overall. remission_guide_cart_id is NOT NULL, and its rows
        // cascade away when their cart is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_product_remission_guide_cart` (`id` TEXT NOT NULL, `remission_guide_cart_id` TEXT NOT NULL, `name` TEXT, `unit_product_json` TEXT, `quantity` REAL, `voucher_quantity` REAL, `weight` REAL, `weight_measurement_json` TEXT, `weight_total` REAL, `inventory_product_id` TEXT, `is_gross_weight_custom` INTEGER NOT NULL, PRIMARY KEY(`id`, `remission_guide_cart_id`), FOREIGN KEY(`remission_guide_cart_id`) REFERENCES `tb_remission_guide_cart`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Indexes only remission_guide_cart_id. It is the second column of the primary key, so the
        // primary-key index alone would not serve lookups by cart.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_product_remission_guide_cart_remission_guide_cart_id` ON `tb_product_remission_guide_cart` (`remission_guide_cart_id`)")
        // A reduced inventory snapshot: it lacks gross_weight, gross_weight_measurement_json and
        // category_json, which the other inventory cart tables have.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_inventory_product_remission_guide_cart` (`id` TEXT NOT NULL, `brand_json` TEXT, `image` TEXT NOT NULL, `name` TEXT NOT NULL, `stock` REAL NOT NULL, `stock_fake` REAL NOT NULL, `stock_total` REAL NOT NULL, `measurement` TEXT NOT NULL, `sunat_code` TEXT NOT NULL, `limit_of_stock` REAL NOT NULL, `is_unlimited_stock` INTEGER NOT NULL, `buy_price_json` TEXT, `sale_price_json` TEXT, `unit_product_json` TEXT, PRIMARY KEY(`id`))")
        // Keyed by (address, user_id), so one address can be stored separately for each user.
        // paper_size, logo_size and is_selected are NOT NULL integers with no defaults.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_paired_printer` (`address` TEXT NOT NULL, `user_id` TEXT NOT NULL, `name` TEXT, `paper_size` INTEGER NOT NULL, `logo_size` INTEGER NOT NULL, `is_selected` INTEGER NOT NULL, PRIMARY KEY(`address`, `user_id`))")
        // Unlike the other order carts, it has no cart_type or company columns. voucher_type_id,
        // payment_type_id and is_frequent are nullable INTEGERs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_notebook_purchase_order_cart` (`id` TEXT NOT NULL, `user_id` TEXT, `voucher_type_name` TEXT, `voucher_type_id` INTEGER, `code` TEXT, `date_of_issue` TEXT, `legal_name` TEXT, `ruc` TEXT, `adviser_name` TEXT, `total_json` TEXT, `payment_type_name` TEXT, `payment_type_id` INTEGER, `payment_date` TEXT, `observation` TEXT, `is_frequent` INTEGER, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))")
        // order_cart_id is NOT NULL and references the purchase cart with ON DELETE CASCADE. With
        // foreign keys on, inserting a product for a cart id that does not exist fails, unless
        // checks are deferred and the cart appears before commit.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_notebook_purchase_order_product_cart` (`id` TEXT NOT NULL, `name` TEXT, `quantity` REAL, `buy_price_json` TEXT, `inventory_product_id` TEXT, `order_cart_id` TEXT NOT NULL, `brand_json` TEXT, `unit_product_json` TEXT, `category_json` TEXT, `sale_price_json` TEXT, `is_save_inventory` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`order_cart_id`) REFERENCES `tb_notebook_purchase_order_cart`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_notebook_purchase_order_product_cart_order_cart_id` ON `tb_notebook_purchase_order_product_cart` (`order_cart_id`)")
        // Purchase-flow inventory snapshot with the standard 17 inventory columns and no
        // relations.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_notebook_purchase_inventory_product_cart` (`id` TEXT NOT NULL, `brand_json` TEXT, `image` TEXT NOT NULL, `name` TEXT NOT NULL, `stock` REAL NOT NULL, `stock_fake` REAL NOT NULL, `stock_total` REAL NOT NULL, `measurement` TEXT NOT NULL, `sunat_code` TEXT NOT NULL, `limit_of_stock` REAL NOT NULL, `is_unlimited_stock` INTEGER NOT NULL, `buy_price_json` TEXT, `sale_price_json` TEXT, `unit_product_json` TEXT, `gross_weight` TEXT, `gross_weight_measurement_json` TEXT, `category_json` TEXT, PRIMARY KEY(`id`))")
        // Links to a voucher only through the text columns voucher_id, voucher_code, voucher_type
        // and voucher_updated_at; nothing enforces them. It is the parent of
        // tb_invoicing_delivery_product_cart.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_invoicing_delivery_cart` (`id` TEXT NOT NULL, `user_id` TEXT, `origin_flow` TEXT, `delivery_type_id` INTEGER, `delivery_place_id` INTEGER, `delivery_place_name` TEXT, `voucher_id` TEXT, `voucher_code` TEXT, `voucher_type` TEXT, `voucher_updated_at` TEXT, `delivery_construction_json` TEXT, `delivery_scheduled_json` TEXT, `delivery_store_json` TEXT, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))")
        // delivery_cart_id is NOT NULL with ON DELETE CASCADE. is_selected is a NOT NULL integer
        // that every insert must set.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_invoicing_delivery_product_cart` (`id` TEXT NOT NULL, `name` TEXT, `brand_json` TEXT, `unit_product_json` TEXT, `quantity` REAL, `voucher_quantity` REAL, `is_selected` INTEGER NOT NULL, `inventory_product_id` TEXT, `delivery_cart_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`delivery_cart_id`) REFERENCES `tb_invoicing_delivery_cart`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_invoicing_delivery_product_cart_delivery_cart_id` ON `tb_invoicing_delivery_product_cart` (`delivery_cart_id`)")
        // Delivery-flow inventory snapshot, identical in shape to the other 17-column inventory
        // tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_invoicing_delivery_inventory_product_cart` (`id` TEXT NOT NULL, `brand_json` TEXT, `image` TEXT NOT NULL, `name` TEXT NOT NULL, `stock` REAL NOT NULL, `stock_fake` REAL NOT NULL, `stock_total` REAL NOT NULL, `measurement` TEXT NOT NULL, `sunat_code` TEXT NOT NULL, `limit_of_stock` REAL NOT NULL, `is_unlimited_stock` INTEGER NOT NULL, `buy_price_json` TEXT, `sale_price_json` TEXT, `unit_product_json` TEXT, `gross_weight` TEXT, `gross_weight_measurement_json` TEXT, `category_json` TEXT, PRIMARY KEY(`id`))")
        // Mirrors the invoicing delivery cart but refers to a register through register_id,
        // register_code and register_updated_at instead of the voucher_* columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_notebook_delivery_cart` (`id` TEXT NOT NULL, `user_id` TEXT, `origin_flow` TEXT, `delivery_type_id` INTEGER, `delivery_place_id` INTEGER, `delivery_place_name` TEXT, `register_id` TEXT, `register_code` TEXT, `register_updated_at` TEXT, `delivery_construction_json` TEXT, `delivery_scheduled_json` TEXT, `delivery_store_json` TEXT, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))")
        // Has register_quantity where the invoicing delivery product table has voucher_quantity.
        // Rows cascade away with their notebook delivery cart.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_notebook_delivery_product_cart` (`id` TEXT NOT NULL, `name` TEXT, `brand_json` TEXT, `unit_product_json` TEXT, `quantity` REAL, `register_quantity` REAL, `is_selected` INTEGER NOT NULL, `inventory_product_id` TEXT, `delivery_cart_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`delivery_cart_id`) REFERENCES `tb_notebook_delivery_cart`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_notebook_delivery_product_cart_delivery_cart_id` ON `tb_notebook_delivery_product_cart` (`delivery_cart_id`)")
        // Last of the inventory snapshot tables, with the same constraints as the others.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_notebook_delivery_inventory_product_cart` (`id` TEXT NOT NULL, `brand_json` TEXT, `image` TEXT NOT NULL, `name` TEXT NOT NULL, `stock` REAL NOT NULL, `stock_fake` REAL NOT NULL, `stock_total` REAL NOT NULL, `measurement` TEXT NOT NULL, `sunat_code` TEXT NOT NULL, `limit_of_stock` REAL NOT NULL, `is_unlimited_stock` INTEGER NOT NULL, `buy_price_json` TEXT, `sale_price_json` TEXT, `unit_product_json` TEXT, `gross_weight` TEXT, `gross_weight_measurement_json` TEXT, `category_json` TEXT, PRIMARY KEY(`id`))")
        // The only table with an INTEGER primary key. In SQLite, an INTEGER PRIMARY KEY column is
        // an alias of the rowid. url, file_name, extension and class_name are all required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_archive` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, `file_name` TEXT NOT NULL, `extension` TEXT NOT NULL, `class_name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Bookkeeping table used by the open helper, not by any DAO. clearAllTables does not empty
        // it and dropAllTables does not drop it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row even if creation runs more than once. The stored
        // hash is read back when the file is opened and compared with the first hash passed to
        // RoomOpenHelper, so the two literals must stay identical.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f719c47fa0a3b214157c69b85ba0fb23')")
      }

      // Runs on the destructive path, when no migration covers the version change and the builder
      // allows falling back. It drops all 34 tables, leaves room_master_table in place, and tells
      // callbacks; createAllTables then rebuilds the schema empty.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `tb_user_activity`")
        db.execSQL("DROP TABLE IF EXISTS `tb_voucher_order_cart`")
        db.execSQL("DROP TABLE IF EXISTS `tb_voucher_local_payment_cart`")
        db.execSQL("DROP TABLE IF EXISTS `tb_voucher_order_product_cart`")
        db.execSQL("DROP TABLE IF EXISTS `tb_voucher_inventory_product_cart`")
        db.execSQL("DROP TABLE IF EXISTS `tb_invoicing_quote_order_cart`")
        db.execSQL("DROP TABLE IF EXISTS `tb_invoicing_quote_order_product_cart`")
        db.execSQL("DROP TABLE IF EXISTS `tb_invoicing_quote_inventory_product_cart`")
        db.execSQL("DROP TABLE IF EXISTS `tb_register_order_cart`")
        db.execSQL("DROP TABLE IF EXISTS `tb_register_payment_local_cart`")
        db.execSQL("DROP TABLE IF EXISTS `tb_register_order_product_cart`")
        db.execSQL("DROP TABLE IF EXISTS `tb_register_inventory_product_cart`")
        db.execSQL("DROP TABLE IF EXISTS `tb_notebook_quote_order_cart`")
        db.execSQL("DROP TABLE IF EXISTS `tb_notebook_quote_order_product_cart`")
        db.execSQL("DROP TABLE IF EXISTS `tb_notebook_quote_inventory_product_cart`")
        db.execSQL("DROP TABLE IF EXISTS `tb_notebook_inventory_product_by_group`")
        db.execSQL("DROP TABLE IF EXISTS `tb_invoicing_document_report`")
        db.execSQL("DROP TABLE IF EXISTS `tb_credit_note_report`")
        db.execSQL("DROP TABLE IF EXISTS `tb_notebook_document_report`")
        db.execSQL("DROP TABLE IF EXISTS `tb_remission_guide`")
        db.execSQL("DROP TABLE IF EXISTS `tb_remission_guide_cart`")
        db.execSQL("DROP TABLE IF EXISTS `tb_product_remission_guide_cart`")
        db.execSQL("DROP TABLE IF EXISTS `tb_inventory_product_remission_guide_cart`")
        db.execSQL("DROP TABLE IF EXISTS `tb_paired_printer`")
        db.execSQL("DROP TABLE IF EXISTS `tb_notebook_purchase_order_cart`")
        db.execSQL("DROP TABLE IF EXISTS `tb_notebook_purchase_order_product_cart`")
        db.execSQL("DROP TABLE IF EXISTS `tb_notebook_purchase_inventory_product_cart`")
        db.execSQL("DROP TABLE IF EXISTS `tb_invoicing_delivery_cart`")
        db.execSQL("DROP TABLE IF EXISTS `tb_invoicing_delivery_product_cart`")
        db.execSQL("DROP TABLE IF EXISTS `tb_invoicing_delivery_inventory_product_cart`")
        db.execSQL("DROP TABLE IF EXISTS `tb_notebook_delivery_cart`")
        db.execSQL("DROP TABLE IF EXISTS `tb_notebook_delivery_product_cart`")
        db.execSQL("DROP TABLE IF EXISTS `tb_notebook_delivery_inventory_product_cart`")
        db.execSQL("DROP TABLE IF EXISTS `tb_archive`")
        // mCallbacks is null when the builder registered no callbacks. The loops read it by index
        // to avoid creating an iterator.
        if (mCallbacks != null) {
          for (_i: Int in mCallbacks!!.indices) {
            mCallbacks!![_i].onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables on a brand-new file. It only forwards to the builder's
      // callbacks, which can seed data because the tables already exist.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_i: Int in mCallbacks!!.indices) {
            mCallbacks!![_i].onCreate(db)
          }
        }
      }

      // Runs each time a connection opens, after any create or migration. The order matters:
      // record the connection, turn on foreign keys, start the tracker, then run user callbacks
      // against a fully prepared connection.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        // Storing the connection lets RoomDatabase report the database as open and reuse this
        // handle.
        mDatabase = db
        db.execSQL("PRAGMA foreign_keys = ON")
        // Sets up the tracker's tables and triggers on this connection, so writes made from here
        // on are seen by observers of the names listed in createInvalidationTracker.
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_i: Int in mCallbacks!!.indices) {
            mCallbacks!![_i].onOpen(db)
          }
        }
      }

      // Runs before migrations are applied. It removes full-text-search sync triggers so
      // migrations can alter tables without stale triggers firing.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Empty: after migrating, nothing extra is needed beyond the validation RoomOpenHelper runs
      // next.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Checks every table, one after another. It builds the expected TableInfo, reads the live
      // one with TableInfo.read, and compares them with equals. It returns a failure at the first
      // mismatch, naming that table, the entity class and both descriptions; later tables are not
      // examined. RoomOpenHelper turns an invalid result into an IllegalStateException, so an
      // incomplete migration stops the database from opening.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        // TableInfo.Column takes the name, declared type, notNull, primary-key position, default
        // value and origin. Position 0 means not in the key; 1, 2 and 3 give each column's place
        // in a composite key. Here user_id is 1, company_id 2 and store_id 3, matching PRIMARY
        // KEY(user_id, company_id, store_id).
        val _columnsTbUserActivity: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbUserActivity.put("user_id", TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbUserActivity.put("company_id", TableInfo.Column("company_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbUserActivity.put("store_id", TableInfo.Column("store_id", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        // notNull false matches a column declared without NOT NULL. Adding NOT NULL on one side
        // only makes equals fail for this table.
        _columnsTbUserActivity.put("create_voucher_cart_id",
            TableInfo.Column("create_voucher_cart_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbUserActivity.put("create_register_cart_id",
            TableInfo.Column("create_register_cart_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbUserActivity.put("create_invoicing_quote_cart_id",
            TableInfo.Column("create_invoicing_quote_cart_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbUserActivity.put("create_notebook_quote_cart_id",
            TableInfo.Column("create_notebook_quote_cart_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Both sets are empty because this table has no foreign keys or indexes. An extra index
        // created on the file would show up in the table read below and count as a difference.
        val _foreignKeysTbUserActivity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTbUserActivity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTbUserActivity: TableInfo = TableInfo("tb_user_activity", _columnsTbUserActivity,
            _foreignKeysTbUserActivity, _indicesTbUserActivity)
        // Reads the live definition from the open file, including columns, foreign keys and
        // indexes, so the comparison reflects the file as migrated, not the entity code.
        val _existingTbUserActivity: TableInfo = TableInfo.read(db, "tb_user_activity")
        // A mismatch returns at once, so the error names only this table even if later ones also
        // differ.
        if (!_infoTbUserActivity.equals(_existingTbUserActivity)) {
          // trimMargin strips each line up to and including the leading pipe. The message becomes
          // the table name with the entity class in parentheses, then Expected: with this
          // TableInfo, a blank line, and Found: with the live one.
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_user_activity(pe.quadeto.gestiona.data.local.dto.DBUserActivity).
              | Expected:
              |""".trimMargin() + _infoTbUserActivity + """
              |
              | Found:
              |""".trimMargin() + _existingTbUserActivity)
        }
        // Expects 17 columns with id alone as the key at position 1. This must agree with the
        // CREATE statement for tb_voucher_order_cart in createAllTables.
        val _columnsTbVoucherOrderCart: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbVoucherOrderCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // cart_type is the only non-key column with notNull true. A migration that adds this
        // column as nullable fails here.
        _columnsTbVoucherOrderCart.put("cart_type", TableInfo.Column("cart_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderCart.put("user_id", TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderCart.put("company_id", TableInfo.Column("company_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderCart.put("store_id", TableInfo.Column("store_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderCart.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderCart.put("updated_at", TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderCart.put("voucher_id", TableInfo.Column("voucher_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderCart.put("discount_json", TableInfo.Column("discount_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderCart.put("igv_json", TableInfo.Column("igv_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderCart.put("subtotal_json", TableInfo.Column("subtotal_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderCart.put("total_json", TableInfo.Column("total_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderCart.put("invoicing_step_json", TableInfo.Column("invoicing_step_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderCart.put("client_json", TableInfo.Column("client_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderCart.put("quotation_json", TableInfo.Column("quotation_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderCart.put("control_sheet_json", TableInfo.Column("control_sheet_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderCart.put("init_local_payment_json", TableInfo.Column("init_local_payment_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys are expected on the parent itself; the two links to this table are
        // declared and checked on the child tables' side.
        val _foreignKeysTbVoucherOrderCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTbVoucherOrderCart: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTbVoucherOrderCart: TableInfo = TableInfo("tb_voucher_order_cart",
            _columnsTbVoucherOrderCart, _foreignKeysTbVoucherOrderCart, _indicesTbVoucherOrderCart)
        val _existingTbVoucherOrderCart: TableInfo = TableInfo.read(db, "tb_voucher_order_cart")
        if (!_infoTbVoucherOrderCart.equals(_existingTbVoucherOrderCart)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_voucher_order_cart(pe.quadeto.gestiona.data.local.dto.voucherCart.DBVoucherOrderCart).
              | Expected:
              |""".trimMargin() + _infoTbVoucherOrderCart + """
              |
              | Found:
              |""".trimMargin() + _existingTbVoucherOrderCart)
        }
        // The expected shape of the voucher payment table, including its foreign key and index.
        // All three parts take part in the equality check.
        val _columnsTbVoucherLocalPaymentCart: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbVoucherLocalPaymentCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // date_milliseconds is expected as INTEGER, in contrast to the TEXT created_at columns
        // used elsewhere for times.
        _columnsTbVoucherLocalPaymentCart.put("date_milliseconds",
            TableInfo.Column("date_milliseconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherLocalPaymentCart.put("amount_json",
            TableInfo.Column("amount_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // type_group is the one required column besides id in this table.
        _columnsTbVoucherLocalPaymentCart.put("type_group",
            TableInfo.Column("type_group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherLocalPaymentCart.put("way_to_pay_json",
            TableInfo.Column("way_to_pay_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherLocalPaymentCart.put("observations",
            TableInfo.Column("observations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherLocalPaymentCart.put("order_cart_id",
            TableInfo.Column("order_cart_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbVoucherLocalPaymentCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // TableInfo.ForeignKey takes the referenced table, the on-delete action, the on-update
        // action, the child columns and the parent columns. CASCADE and NO ACTION must match the
        // clauses in the CREATE statement word for word.
        _foreignKeysTbVoucherLocalPaymentCart.add(TableInfo.ForeignKey("tb_voucher_order_cart",
            "CASCADE", "NO ACTION", listOf("order_cart_id"), listOf("id")))
        val _indicesTbVoucherLocalPaymentCart: MutableSet<TableInfo.Index> = mutableSetOf()
        // TableInfo.Index takes the name, unique flag, columns and sort orders. This non-unique
        // ascending index on order_cart_id must carry the same name as the CREATE INDEX statement.
        _indicesTbVoucherLocalPaymentCart.add(TableInfo.Index("index_tb_voucher_local_payment_cart_order_cart_id", false, listOf("order_cart_id"), listOf("ASC")))
        val _infoTbVoucherLocalPaymentCart: TableInfo = TableInfo("tb_voucher_local_payment_cart",
            _columnsTbVoucherLocalPaymentCart, _foreignKeysTbVoucherLocalPaymentCart,
            _indicesTbVoucherLocalPaymentCart)
        val _existingTbVoucherLocalPaymentCart: TableInfo = TableInfo.read(db,
            "tb_voucher_local_payment_cart")
        if (!_infoTbVoucherLocalPaymentCart.equals(_existingTbVoucherLocalPaymentCart)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_voucher_local_payment_cart(pe.quadeto.gestiona.data.local.dto.voucherCart.DBVoucherLocalPaymentCart).
              | Expected:
              |""".trimMargin() + _infoTbVoucherLocalPaymentCart + """
              |
              | Found:
              |""".trimMargin() + _existingTbVoucherLocalPaymentCart)
        }
        // Expects the voucher product shape: 16 columns, one foreign key and one index, all
        // compared together.
        val _columnsTbVoucherOrderProductCart: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbVoucherOrderProductCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderProductCart.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderProductCart.put("created_at",
            TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderProductCart.put("updated_at",
            TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderProductCart.put("quantity", TableInfo.Column("quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderProductCart.put("buy_price_json",
            TableInfo.Column("buy_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderProductCart.put("sale_price_json",
            TableInfo.Column("sale_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderProductCart.put("discount_json",
            TableInfo.Column("discount_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderProductCart.put("igv_json", TableInfo.Column("igv_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderProductCart.put("subtotal_json",
            TableInfo.Column("subtotal_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderProductCart.put("total_json",
            TableInfo.Column("total_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // is_has_stock_alert is expected NOT NULL. The CREATE statement declares it that way, so
        // the two agree.
        _columnsTbVoucherOrderProductCart.put("is_has_stock_alert",
            TableInfo.Column("is_has_stock_alert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // stock_ignored exists only in the voucher product table. Leaving it out of a migrated
        // file fails validation here alone.
        _columnsTbVoucherOrderProductCart.put("stock_ignored",
            TableInfo.Column("stock_ignored", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderProductCart.put("tax_json", TableInfo.Column("tax_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderProductCart.put("inventory_product_id",
            TableInfo.Column("inventory_product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherOrderProductCart.put("order_cart_id",
            TableInfo.Column("order_cart_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbVoucherOrderProductCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Links product rows to tb_voucher_order_cart with the same cascade rule as the payment
        // table.
        _foreignKeysTbVoucherOrderProductCart.add(TableInfo.ForeignKey("tb_voucher_order_cart",
            "CASCADE", "NO ACTION", listOf("order_cart_id"), listOf("id")))
        val _indicesTbVoucherOrderProductCart: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTbVoucherOrderProductCart.add(TableInfo.Index("index_tb_voucher_order_product_cart_order_cart_id", false, listOf("order_cart_id"), listOf("ASC")))
        val _infoTbVoucherOrderProductCart: TableInfo = TableInfo("tb_voucher_order_product_cart",
            _columnsTbVoucherOrderProductCart, _foreignKeysTbVoucherOrderProductCart,
            _indicesTbVoucherOrderProductCart)
        val _existingTbVoucherOrderProductCart: TableInfo = TableInfo.read(db,
            "tb_voucher_order_product_cart")
        if (!_infoTbVoucherOrderProductCart.equals(_existingTbVoucherOrderProductCart)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_voucher_order_product_cart(pe.quadeto.gestiona.data.local.dto.voucherCart.DBVoucherOrderProductCart).
              | Expected:
              |""".trimMargin() + _infoTbVoucherOrderProductCart + """
              |
              | Found:
              |""".trimMargin() + _existingTbVoucherOrderProductCart)
        }
        // Expects the 17-column inventory snapshot shape with id as the key and no foreign keys or
        // indexes.
        val _columnsTbVoucherInventoryProductCart: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbVoucherInventoryProductCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherInventoryProductCart.put("brand_json",
            TableInfo.Column("brand_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherInventoryProductCart.put("image", TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherInventoryProductCart.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // stock, stock_fake and stock_total are expected as NOT NULL REAL. A migration that
        // creates them as INTEGER changes the declared type and fails the comparison.
        _columnsTbVoucherInventoryProductCart.put("stock", TableInfo.Column("stock", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherInventoryProductCart.put("stock_fake",
            TableInfo.Column("stock_fake", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherInventoryProductCart.put("stock_total",
            TableInfo.Column("stock_total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherInventoryProductCart.put("measurement",
            TableInfo.Column("measurement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherInventoryProductCart.put("sunat_code",
            TableInfo.Column("sunat_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherInventoryProductCart.put("limit_of_stock",
            TableInfo.Column("limit_of_stock", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // is_unlimited_stock is an INTEGER NOT NULL column.
        _columnsTbVoucherInventoryProductCart.put("is_unlimited_stock",
            TableInfo.Column("is_unlimited_stock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherInventoryProductCart.put("buy_price_json",
            TableInfo.Column("buy_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherInventoryProductCart.put("sale_price_json",
            TableInfo.Column("sale_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherInventoryProductCart.put("unit_product_json",
            TableInfo.Column("unit_product_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // gross_weight is expected as TEXT in this table, even though the remission guide tables
        // declare their gross_weight as REAL.
        _columnsTbVoucherInventoryProductCart.put("gross_weight",
            TableInfo.Column("gross_weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherInventoryProductCart.put("gross_weight_measurement_json",
            TableInfo.Column("gross_weight_measurement_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbVoucherInventoryProductCart.put("category_json",
            TableInfo.Column("category_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbVoucherInventoryProductCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTbVoucherInventoryProductCart: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTbVoucherInventoryProductCart: TableInfo = TableInfo("tb_voucher_inventory_product_cart",
            _columnsTbVoucherInventoryProductCart, _foreignKeysTbVoucherInventoryProductCart,
            _indicesTbVoucherInventoryProductCart)
        val _existingTbVoucherInventoryProductCart: TableInfo = TableInfo.read(db,
            "tb_voucher_inventory_product_cart")
        if (!_infoTbVoucherInventoryProductCart.equals(_existingTbVoucherInventoryProductCart)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_voucher_inventory_product_cart(pe.quadeto.gestiona.data.local.dto.voucherCart.DBVoucherInventoryProductCart).
              | Expected:
              |""".trimMargin() + _infoTbVoucherInventoryProductCart + """
              |
              | Found:
              |""".trimMargin() + _existingTbVoucherInventoryProductCart)
        }
        // Expects 17 columns with only id and cart_type required. The table has no relations of
        // its own; its product table points at it.
        val _columnsTbInvoicingQuoteOrderCart: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbInvoicingQuoteOrderCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderCart.put("cart_type", TableInfo.Column("cart_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderCart.put("user_id", TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderCart.put("company_id", TableInfo.Column("company_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderCart.put("store_id", TableInfo.Column("store_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderCart.put("code", TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderCart.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderCart.put("updated_at", TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderCart.put("discount_json", TableInfo.Column("discount_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderCart.put("igv_json", TableInfo.Column("igv_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderCart.put("subtotal_json", TableInfo.Column("subtotal_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderCart.put("total_json", TableInfo.Column("total_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // observations is the column that distinguishes this table from the notebook quote cart,
        // which has conditions instead.
        _columnsTbInvoicingQuoteOrderCart.put("observations", TableInfo.Column("observations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderCart.put("client_json", TableInfo.Column("client_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderCart.put("method_of_payment_json",
            TableInfo.Column("method_of_payment_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderCart.put("delivery_time_json",
            TableInfo.Column("delivery_time_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderCart.put("offer_validity",
            TableInfo.Column("offer_validity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbInvoicingQuoteOrderCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTbInvoicingQuoteOrderCart: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTbInvoicingQuoteOrderCart: TableInfo = TableInfo("tb_invoicing_quote_order_cart",
            _columnsTbInvoicingQuoteOrderCart, _foreignKeysTbInvoicingQuoteOrderCart,
            _indicesTbInvoicingQuoteOrderCart)
        val _existingTbInvoicingQuoteOrderCart: TableInfo = TableInfo.read(db,
            "tb_invoicing_quote_order_cart")
        if (!_infoTbInvoicingQuoteOrderCart.equals(_existingTbInvoicingQuoteOrderCart)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_invoicing_quote_order_cart(pe.quadeto.gestiona.data.local.dto.invoicingQuoteCart.DBInvoicingQuoteOrderCart).
              | Expected:
              |""".trimMargin() + _infoTbInvoicingQuoteOrderCart + """
              |
              | Found:
              |""".trimMargin() + _existingTbInvoicingQuoteOrderCart)
        }
        // Expected quote product shape, including the two flags found only in the quote product
        // tables.
        val _columnsTbInvoicingQuoteOrderProductCart: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbInvoicingQuoteOrderProductCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderProductCart.put("created_at",
            TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderProductCart.put("updated_at",
            TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderProductCart.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderProductCart.put("quantity", TableInfo.Column("quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderProductCart.put("buy_price_json",
            TableInfo.Column("buy_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderProductCart.put("sale_price_json",
            TableInfo.Column("sale_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderProductCart.put("discount_json",
            TableInfo.Column("discount_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderProductCart.put("igv_json", TableInfo.Column("igv_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderProductCart.put("subtotal_json",
            TableInfo.Column("subtotal_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderProductCart.put("total_json",
            TableInfo.Column("total_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderProductCart.put("is_has_stock_alert",
            TableInfo.Column("is_has_stock_alert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // is_from_service and is_showed are both expected NOT NULL, matching the DDL.
        _columnsTbInvoicingQuoteOrderProductCart.put("is_from_service",
            TableInfo.Column("is_from_service", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderProductCart.put("is_showed",
            TableInfo.Column("is_showed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderProductCart.put("tax_json", TableInfo.Column("tax_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderProductCart.put("inventory_product_id",
            TableInfo.Column("inventory_product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteOrderProductCart.put("order_cart_id",
            TableInfo.Column("order_cart_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbInvoicingQuoteOrderProductCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Children cascade from tb_invoicing_quote_order_cart, so deleting a quote removes its
        // product lines.
        _foreignKeysTbInvoicingQuoteOrderProductCart.add(TableInfo.ForeignKey("tb_invoicing_quote_order_cart",
            "CASCADE", "NO ACTION", listOf("order_cart_id"), listOf("id")))
        val _indicesTbInvoicingQuoteOrderProductCart: MutableSet<TableInfo.Index> = mutableSetOf()
        // The index name follows Room's index_<table>_<column> pattern used throughout this
        // schema; a different name would fail this comparison.
        _indicesTbInvoicingQuoteOrderProductCart.add(TableInfo.Index("index_tb_invoicing_quote_order_product_cart_order_cart_id", false, listOf("order_cart_id"), listOf("ASC")))
        val _infoTbInvoicingQuoteOrderProductCart: TableInfo = TableInfo("tb_invoicing_quote_order_product_cart",
            _columnsTbInvoicingQuoteOrderProductCart, _foreignKeysTbInvoicingQuoteOrderProductCart,
            _indicesTbInvoicingQuoteOrderProductCart)
        val _existingTbInvoicingQuoteOrderProductCart: TableInfo = TableInfo.read(db,
            "tb_invoicing_quote_order_product_cart")
        if (!_infoTbInvoicingQuoteOrderProductCart.equals(_existingTbInvoicingQuoteOrderProductCart)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_invoicing_quote_order_product_cart(pe.quadeto.gestiona.data.local.dto.invoicingQuoteCart.DBInvoicingQuoteOrderProductCart).
              | Expected:
              |""".trimMargin() + _infoTbInvoicingQuoteOrderProductCart + """
              |
              | Found:
              |""".trimMargin() + _existingTbInvoicingQuoteOrderProductCart)
        }
        // Standard inventory snapshot shape for the invoicing quote flow, with no foreign keys and
        // no indexes expected.
        val _columnsTbInvoicingQuoteInventoryProductCart: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbInvoicingQuoteInventoryProductCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteInventoryProductCart.put("brand_json",
            TableInfo.Column("brand_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteInventoryProductCart.put("image",
            TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteInventoryProductCart.put("name",
            TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteInventoryProductCart.put("stock",
            TableInfo.Column("stock", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteInventoryProductCart.put("stock_fake",
            TableInfo.Column("stock_fake", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteInventoryProductCart.put("stock_total",
            TableInfo.Column("stock_total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteInventoryProductCart.put("measurement",
            TableInfo.Column("measurement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteInventoryProductCart.put("sunat_code",
            TableInfo.Column("sunat_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteInventoryProductCart.put("limit_of_stock",
            TableInfo.Column("limit_of_stock", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteInventoryProductCart.put("is_unlimited_stock",
            TableInfo.Column("is_unlimited_stock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteInventoryProductCart.put("buy_price_json",
            TableInfo.Column("buy_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteInventoryProductCart.put("sale_price_json",
            TableInfo.Column("sale_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteInventoryProductCart.put("unit_product_json",
            TableInfo.Column("unit_product_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteInventoryProductCart.put("gross_weight",
            TableInfo.Column("gross_weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteInventoryProductCart.put("gross_weight_measurement_json",
            TableInfo.Column("gross_weight_measurement_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingQuoteInventoryProductCart.put("category_json",
            TableInfo.Column("category_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbInvoicingQuoteInventoryProductCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTbInvoicingQuoteInventoryProductCart: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTbInvoicingQuoteInventoryProductCart: TableInfo = TableInfo("tb_invoicing_quote_inventory_product_cart",
            _columnsTbInvoicingQuoteInventoryProductCart,
            _foreignKeysTbInvoicingQuoteInventoryProductCart,
            _indicesTbInvoicingQuoteInventoryProductCart)
        val _existingTbInvoicingQuoteInventoryProductCart: TableInfo = TableInfo.read(db,
            "tb_invoicing_quote_inventory_product_cart")
        if (!_infoTbInvoicingQuoteInventoryProductCart.equals(_existingTbInvoicingQuoteInventoryProductCart)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_invoicing_quote_inventory_product_cart(pe.quadeto.gestiona.data.local.dto.invoicingQuoteCart.DBInvoicingQuoteInventoryProductCart).
              | Expected:
              |""".trimMargin() + _infoTbInvoicingQuoteInventoryProductCart + """
              |
              | Found:
              |""".trimMargin() + _existingTbInvoicingQuoteInventoryProductCart)
        }
        // Expects 15 columns: the shared cart fields plus notebook_step_json, client_json,
        // quotation_json and init_local_payment_json.
        val _columnsTbRegisterOrderCart: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbRegisterOrderCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderCart.put("cart_type", TableInfo.Column("cart_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderCart.put("user_id", TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderCart.put("company_id", TableInfo.Column("company_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderCart.put("store_id", TableInfo.Column("store_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderCart.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderCart.put("updated_at", TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderCart.put("discount_json", TableInfo.Column("discount_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderCart.put("igv_json", TableInfo.Column("igv_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderCart.put("subtotal_json", TableInfo.Column("subtotal_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderCart.put("total_json", TableInfo.Column("total_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // notebook_step_json is expected here, where the voucher cart has invoicing_step_json.
        _columnsTbRegisterOrderCart.put("notebook_step_json", TableInfo.Column("notebook_step_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderCart.put("client_json", TableInfo.Column("client_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderCart.put("quotation_json", TableInfo.Column("quotation_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderCart.put("init_local_payment_json",
            TableInfo.Column("init_local_payment_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbRegisterOrderCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTbRegisterOrderCart: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTbRegisterOrderCart: TableInfo = TableInfo("tb_register_order_cart",
            _columnsTbRegisterOrderCart, _foreignKeysTbRegisterOrderCart, _indicesTbRegisterOrderCart)
        val _existingTbRegisterOrderCart: TableInfo = TableInfo.read(db, "tb_register_order_cart")
        if (!_infoTbRegisterOrderCart.equals(_existingTbRegisterOrderCart)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_register_order_cart(pe.quadeto.gestiona.data.local.dto.registerCart.DBRegisterOrderCart).
              | Expected:
              |""".trimMargin() + _infoTbRegisterOrderCart + """
              |
              | Found:
              |""".trimMargin() + _existingTbRegisterOrderCart)
        }
        // The error message names the entity DBRegisterLocalPaymentCart together with the table
        // tb_register_payment_local_cart, so a maintainer can find both from a failure message.
        val _columnsTbRegisterPaymentLocalCart: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbRegisterPaymentLocalCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterPaymentLocalCart.put("date_milliseconds",
            TableInfo.Column("date_milliseconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterPaymentLocalCart.put("amount_json",
            TableInfo.Column("amount_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterPaymentLocalCart.put("type_group",
            TableInfo.Column("type_group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterPaymentLocalCart.put("way_to_pay_json",
            TableInfo.Column("way_to_pay_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterPaymentLocalCart.put("observations",
            TableInfo.Column("observations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterPaymentLocalCart.put("order_cart_id",
            TableInfo.Column("order_cart_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbRegisterPaymentLocalCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The payment rows depend on tb_register_order_cart with delete cascade and no action on
        // update.
        _foreignKeysTbRegisterPaymentLocalCart.add(TableInfo.ForeignKey("tb_register_order_cart",
            "CASCADE", "NO ACTION", listOf("order_cart_id"), listOf("id")))
        val _indicesTbRegisterPaymentLocalCart: MutableSet<TableInfo.Index> = mutableSetOf()
        // Indexes order_cart_id, as every cart child table in this schema does for its parent
        // column.
        _indicesTbRegisterPaymentLocalCart.add(TableInfo.Index("index_tb_register_payment_local_cart_order_cart_id", false, listOf("order_cart_id"), listOf("ASC")))
        val _infoTbRegisterPaymentLocalCart: TableInfo = TableInfo("tb_register_payment_local_cart",
            _columnsTbRegisterPaymentLocalCart, _foreignKeysTbRegisterPaymentLocalCart,
            _indicesTbRegisterPaymentLocalCart)
        val _existingTbRegisterPaymentLocalCart: TableInfo = TableInfo.read(db,
            "tb_register_payment_local_cart")
        if (!_infoTbRegisterPaymentLocalCart.equals(_existingTbRegisterPaymentLocalCart)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_register_payment_local_cart(pe.quadeto.gestiona.data.local.dto.registerCart.DBRegisterLocalPaymentCart).
              | Expected:
              |""".trimMargin() + _infoTbRegisterPaymentLocalCart + """
              |
              | Found:
              |""".trimMargin() + _existingTbRegisterPaymentLocalCart)
        }
        // Register product lines: 15 columns, with only id and is_has_stock_alert required.
        val _columnsTbRegisterOrderProductCart: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbRegisterOrderProductCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderProductCart.put("created_at",
            TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderProductCart.put("updated_at",
            TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderProductCart.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderProductCart.put("quantity", TableInfo.Column("quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderProductCart.put("buy_price_json",
            TableInfo.Column("buy_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderProductCart.put("sale_price_json",
            TableInfo.Column("sale_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderProductCart.put("discount_json",
            TableInfo.Column("discount_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderProductCart.put("igv_json", TableInfo.Column("igv_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderProductCart.put("subtotal_json",
            TableInfo.Column("subtotal_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderProductCart.put("total_json",
            TableInfo.Column("total_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderProductCart.put("is_has_stock_alert",
            TableInfo.Column("is_has_stock_alert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderProductCart.put("tax_json", TableInfo.Column("tax_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderProductCart.put("inventory_product_id",
            TableInfo.Column("inventory_product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterOrderProductCart.put("order_cart_id",
            TableInfo.Column("order_cart_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbRegisterOrderProductCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Cascade from the register cart keeps product rows from outliving the register they
        // belong to.
        _foreignKeysTbRegisterOrderProductCart.add(TableInfo.ForeignKey("tb_register_order_cart",
            "CASCADE", "NO ACTION", listOf("order_cart_id"), listOf("id")))
        val _indicesTbRegisterOrderProductCart: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTbRegisterOrderProductCart.add(TableInfo.Index("index_tb_register_order_product_cart_order_cart_id", false, listOf("order_cart_id"), listOf("ASC")))
        val _infoTbRegisterOrderProductCart: TableInfo = TableInfo("tb_register_order_product_cart",
            _columnsTbRegisterOrderProductCart, _foreignKeysTbRegisterOrderProductCart,
            _indicesTbRegisterOrderProductCart)
        val _existingTbRegisterOrderProductCart: TableInfo = TableInfo.read(db,
            "tb_register_order_product_cart")
        if (!_infoTbRegisterOrderProductCart.equals(_existingTbRegisterOrderProductCart)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_register_order_product_cart(pe.quadeto.gestiona.data.local.dto.registerCart.DBRegisterOrderProductCart).
              | Expected:
              |""".trimMargin() + _infoTbRegisterOrderProductCart + """
              |
              | Found:
              |""".trimMargin() + _existingTbRegisterOrderProductCart)
        }
        // Inventory snapshot table for the register flow, checked in full with no relations
        // expected.
        val _columnsTbRegisterInventoryProductCart: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbRegisterInventoryProductCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterInventoryProductCart.put("brand_json",
            TableInfo.Column("brand_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterInventoryProductCart.put("image", TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterInventoryProductCart.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterInventoryProductCart.put("stock", TableInfo.Column("stock", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterInventoryProductCart.put("stock_fake",
            TableInfo.Column("stock_fake", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterInventoryProductCart.put("stock_total",
            TableInfo.Column("stock_total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterInventoryProductCart.put("measurement",
            TableInfo.Column("measurement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterInventoryProductCart.put("sunat_code",
            TableInfo.Column("sunat_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterInventoryProductCart.put("limit_of_stock",
            TableInfo.Column("limit_of_stock", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterInventoryProductCart.put("is_unlimited_stock",
            TableInfo.Column("is_unlimited_stock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterInventoryProductCart.put("buy_price_json",
            TableInfo.Column("buy_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterInventoryProductCart.put("sale_price_json",
            TableInfo.Column("sale_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterInventoryProductCart.put("unit_product_json",
            TableInfo.Column("unit_product_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterInventoryProductCart.put("gross_weight",
            TableInfo.Column("gross_weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterInventoryProductCart.put("gross_weight_measurement_json",
            TableInfo.Column("gross_weight_measurement_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbRegisterInventoryProductCart.put("category_json",
            TableInfo.Column("category_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbRegisterInventoryProductCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTbRegisterInventoryProductCart: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTbRegisterInventoryProductCart: TableInfo = TableInfo("tb_register_inventory_product_cart",
            _columnsTbRegisterInventoryProductCart, _foreignKeysTbRegisterInventoryProductCart,
            _indicesTbRegisterInventoryProductCart)
        val _existingTbRegisterInventoryProductCart: TableInfo = TableInfo.read(db,
            "tb_register_inventory_product_cart")
        if (!_infoTbRegisterInventoryProductCart.equals(_existingTbRegisterInventoryProductCart)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_register_inventory_product_cart(pe.quadeto.gestiona.data.local.dto.registerCart.DBRegisterInventoryProductCart).
              | Expected:
              |""".trimMargin() + _infoTbRegisterInventoryProductCart + """
              |
              | Found:
              |""".trimMargin() + _existingTbRegisterInventoryProductCart)
        }
        // The local names follow the entity class DBTelneRelOrderCart, but the table checked is
        // tb_notebook_quote_order_cart, as the name passed to TableInfo and TableInfo.read shows.
        val _columnsTbTelneRelOrderCart: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbTelneRelOrderCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderCart.put("cart_type", TableInfo.Column("cart_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderCart.put("user_id", TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderCart.put("company_id", TableInfo.Column("company_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderCart.put("store_id", TableInfo.Column("store_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderCart.put("code", TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderCart.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderCart.put("updated_at", TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderCart.put("discount_json", TableInfo.Column("discount_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderCart.put("igv_json", TableInfo.Column("igv_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderCart.put("subtotal_json", TableInfo.Column("subtotal_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderCart.put("total_json", TableInfo.Column("total_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // conditions is expected here in place of the observations column of the invoicing quote
        // cart.
        _columnsTbTelneRelOrderCart.put("conditions", TableInfo.Column("conditions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderCart.put("client_json", TableInfo.Column("client_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderCart.put("method_of_payment_json",
            TableInfo.Column("method_of_payment_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderCart.put("delivery_time_json",
            TableInfo.Column("delivery_time_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderCart.put("offer_validity",
            TableInfo.Column("offer_validity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbTelneRelOrderCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTbTelneRelOrderCart: MutableSet<TableInfo.Index> = mutableSetOf()
        // The name given to TableInfo must equal the table read below; equals compares names too.
        val _infoTbTelneRelOrderCart: TableInfo = TableInfo("tb_notebook_quote_order_cart",
            _columnsTbTelneRelOrderCart, _foreignKeysTbTelneRelOrderCart,
            _indicesTbTelneRelOrderCart)
        val _existingTbTelneRelOrderCart: TableInfo = TableInfo.read(db,
            "tb_notebook_quote_order_cart")
        if (!_infoTbTelneRelOrderCart.equals(_existingTbTelneRelOrderCart)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_notebook_quote_order_cart(pe.quadeto.gestiona.data.local.dto.telneRelCart.DBTelneRelOrderCart).
              | Expected:
              |""".trimMargin() + _infoTbTelneRelOrderCart + """
              |
              | Found:
              |""".trimMargin() + _existingTbTelneRelOrderCart)
        }
        // Checks tb_notebook_quote_order_product_cart against the DBTelneRelOrderProductCart
        // entity, including its foreign key and index.
        val _columnsTbTelneRelOrderProductCart: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbTelneRelOrderProductCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderProductCart.put("created_at",
            TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderProductCart.put("updated_at",
            TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderProductCart.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderProductCart.put("quantity", TableInfo.Column("quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderProductCart.put("buy_price_json",
            TableInfo.Column("buy_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderProductCart.put("sale_price_json",
            TableInfo.Column("sale_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderProductCart.put("discount_json",
            TableInfo.Column("discount_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderProductCart.put("igv_json", TableInfo.Column("igv_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderProductCart.put("subtotal_json",
            TableInfo.Column("subtotal_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderProductCart.put("total_json",
            TableInfo.Column("total_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderProductCart.put("is_has_stock_alert",
            TableInfo.Column("is_has_stock_alert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderProductCart.put("is_from_service",
            TableInfo.Column("is_from_service", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderProductCart.put("is_showed",
            TableInfo.Column("is_showed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderProductCart.put("tax_json", TableInfo.Column("tax_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderProductCart.put("inventory_product_id",
            TableInfo.Column("inventory_product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelOrderProductCart.put("order_cart_id",
            TableInfo.Column("order_cart_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbTelneRelOrderProductCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The foreign key targets tb_notebook_quote_order_cart, the table the block above
        // validated.
        _foreignKeysTbTelneRelOrderProductCart.add(TableInfo.ForeignKey("tb_notebook_quote_order_cart",
            "CASCADE", "NO ACTION", listOf("order_cart_id"), listOf("id")))
        val _indicesTbTelneRelOrderProductCart: MutableSet<TableInfo.Index> = mutableSetOf()
        // Index on order_cart_id, named after tb_notebook_quote_order_product_cart.
        _indicesTbTelneRelOrderProductCart.add(TableInfo.Index("index_tb_notebook_quote_order_product_cart_order_cart_id", false, listOf("order_cart_id"), listOf("ASC")))
        val _infoTbTelneRelOrderProductCart: TableInfo = TableInfo("tb_notebook_quote_order_product_cart",
            _columnsTbTelneRelOrderProductCart, _foreignKeysTbTelneRelOrderProductCart,
            _indicesTbTelneRelOrderProductCart)
        val _existingTbTelneRelOrderProductCart: TableInfo = TableInfo.read(db,
            "tb_notebook_quote_order_product_cart")
        if (!_infoTbTelneRelOrderProductCart.equals(_existingTbTelneRelOrderProductCart)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_notebook_quote_order_product_cart(pe.quadeto.gestiona.data.local.dto.telneRelCart.DBTelneRelOrderProductCart).
              | Expected:
              |""".trimMargin() + _infoTbTelneRelOrderProductCart + """
              |
              | Found:
              |""".trimMargin() + _existingTbTelneRelOrderProductCart)
        }
        // Checks tb_notebook_quote_inventory_product_cart, the inventory snapshot paired with the
        // notebook quote flow.
        val _columnsTbTelneRelInventoryProductCart: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbTelneRelInventoryProductCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelInventoryProductCart.put("brand_json",
            TableInfo.Column("brand_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelInventoryProductCart.put("image",
            TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelInventoryProductCart.put("name",
            TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelInventoryProductCart.put("stock",
            TableInfo.Column("stock", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelInventoryProductCart.put("stock_fake",
            TableInfo.Column("stock_fake", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelInventoryProductCart.put("stock_total",
            TableInfo.Column("stock_total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelInventoryProductCart.put("measurement",
            TableInfo.Column("measurement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelInventoryProductCart.put("sunat_code",
            TableInfo.Column("sunat_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelInventoryProductCart.put("limit_of_stock",
            TableInfo.Column("limit_of_stock", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelInventoryProductCart.put("is_unlimited_stock",
            TableInfo.Column("is_unlimited_stock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelInventoryProductCart.put("buy_price_json",
            TableInfo.Column("buy_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelInventoryProductCart.put("sale_price_json",
            TableInfo.Column("sale_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelInventoryProductCart.put("unit_product_json",
            TableInfo.Column("unit_product_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelInventoryProductCart.put("gross_weight",
            TableInfo.Column("gross_weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelInventoryProductCart.put("gross_weight_measurement_json",
            TableInfo.Column("gross_weight_measurement_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbTelneRelInventoryProductCart.put("category_json",
            TableInfo.Column("category_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbTelneRelInventoryProductCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTbTelneRelInventoryProductCart: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTbTelneRelInventoryProductCart: TableInfo = TableInfo("tb_notebook_quote_inventory_product_cart",
            _columnsTbTelneRelInventoryProductCart,
            _foreignKeysTbTelneRelInventoryProductCart,
            _indicesTbTelneRelInventoryProductCart)
        val _existingTbTelneRelInventoryProductCart: TableInfo = TableInfo.read(db,
            "tb_notebook_quote_inventory_product_cart")
        if (!_infoTbTelneRelInventoryProductCart.equals(_existingTbTelneRelInventoryProductCart)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_notebook_quote_inventory_product_cart(pe.quadeto.gestiona.data.local.dto.telneRelCart.DBTelneRelInventoryProductCart).
              | Expected:
              |""".trimMargin() + _infoTbTelneRelInventoryProductCart + """
              |
              | Found:
              |""".trimMargin() + _existingTbTelneRelInventoryProductCart)
        }
        // Expects 19 columns: the inventory set plus is_selected and group_type. This map lists
        // category_json before gross_weight, the same as the DDL.
        val _columnsTbNotebookInventoryProductByGroup: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbNotebookInventoryProductByGroup.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbNotebookInventoryProductByGroup.put("brand_json",
            TableInfo.Column("brand_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbNotebookInventoryProductByGroup.put("image",
            TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbNotebookInventoryProductByGroup.put("name",
            TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbNotebookInventoryProductByGroup.put("stock",
            TableInfo.Column("stock", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbNotebookInventoryProductByGroup.put("stock_fake",
            TableInfo.Column("stock_fake", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbNotebookInventoryProductByGroup.put("stock_total",
            TableInfo.Column("stock_total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbNotebookInventoryProductByGroup.put("measurement",
            TableInfo.Column("measurement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbNotebookInventoryProductByGroup.put("sunat_code",
            TableInfo.Column("sunat_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbNotebookInventoryProductByGroup.put("limit_of_stock",
            TableInfo.Column("limit_of_stock", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbNotebookInventoryProductByGroup.put("is_unlimited_stock",
            TableInfo.Column("is_unlimited_stock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbNotebookInventoryProductByGroup.put("buy_price_json",
            TableInfo.Column("buy_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbNotebookInventoryProductByGroup.put("sale_price_json",
            TableInfo.Column("sale_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbNotebookInventoryProductByGroup.put("unit_product_json",
            TableInfo.Column("unit_product_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbNotebookInventoryProductByGroup.put("category_json",
            TableInfo.Column("category_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbNotebookInventoryProductByGroup.put("gross_weight",
            TableInfo.Column("gross_weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbNotebookInventoryProductByGroup.put("gross_weight_measurement_json",
            TableInfo.Column("gross_weight_measurement_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // is_selected and group_type are both required, so every inserted row must carry a
        // selection flag and a group type.
        _columnsTbNotebookInventoryProductByGroup.put("is_selected",
            TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbNotebookInventoryProductByGroup.put("group_type",
            TableInfo.Column("group_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbNotebookInventoryProductByGroup: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTbNotebookInventoryProductByGroup: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTbNotebookInventoryProductByGroup: TableInfo = TableInfo("tb_notebook_inventory_product_by_group",
            _columnsTbNotebookInventoryProductByGroup, _foreignKeysTbNotebookInventoryProductByGroup,
            _indicesTbNotebookInventoryProductByGroup)
        val _existingTbNotebookInventoryProductByGroup: TableInfo = TableInfo.read(db,
            "tb_notebook_inventory_product_by_group")
        if (!_infoTbNotebookInventoryProductByGroup.equals(_existingTbNotebookInventoryProductByGroup)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_notebook_inventory_product_by_group(pe.quadeto.gestiona.data.local.dto.DBNotebookInventoryProductByGroup).
              | Expected:
              |""".trimMargin() + _infoTbNotebookInventoryProductByGroup + """
              |
              | Found:
              |""".trimMargin() + _existingTbNotebookInventoryProductByGroup)
        }
        // Expects 10 nullable columns besides id. date_of_issue appears only in this report table.
        val _columnsTbInvoicingDocumentReport: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbInvoicingDocumentReport.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDocumentReport.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDocumentReport.put("updated_at", TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDocumentReport.put("canceled_at", TableInfo.Column("canceled_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDocumentReport.put("date_of_issue", TableInfo.Column("date_of_issue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDocumentReport.put("code", TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDocumentReport.put("pay_json", TableInfo.Column("pay_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDocumentReport.put("document_type",
            TableInfo.Column("document_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDocumentReport.put("total_json", TableInfo.Column("total_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDocumentReport.put("client_json", TableInfo.Column("client_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbInvoicingDocumentReport: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTbInvoicingDocumentReport: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTbInvoicingDocumentReport: TableInfo = TableInfo("tb_invoicing_document_report",
            _columnsTbInvoicingDocumentReport, _foreignKeysTbInvoicingDocumentReport,
            _indicesTbInvoicingDocumentReport)
        val _existingTbInvoicingDocumentReport: TableInfo = TableInfo.read(db,
            "tb_invoicing_document_report")
        if (!_infoTbInvoicingDocumentReport.equals(_existingTbInvoicingDocumentReport)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_invoicing_document_report(pe.quadeto.gestiona.data.local.dto.DBInvoicingDocumentReport).
              | Expected:
              |""".trimMargin() + _infoTbInvoicingDocumentReport + """
              |
              | Found:
              |""".trimMargin() + _existingTbInvoicingDocumentReport)
        }
        // Credit note reports drop date_of_issue but otherwise match the invoicing document
        // report.
        val _columnsTbCreditNoteReport: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbCreditNoteReport.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbCreditNoteReport.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbCreditNoteReport.put("updated_at", TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbCreditNoteReport.put("canceled_at", TableInfo.Column("canceled_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbCreditNoteReport.put("code", TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbCreditNoteReport.put("pay_json", TableInfo.Column("pay_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbCreditNoteReport.put("document_type",
            TableInfo.Column("document_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbCreditNoteReport.put("total_json", TableInfo.Column("total_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbCreditNoteReport.put("client_json", TableInfo.Column("client_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbCreditNoteReport: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTbCreditNoteReport: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTbCreditNoteReport: TableInfo = TableInfo("tb_credit_note_report",
            _columnsTbCreditNoteReport, _foreignKeysTbCreditNoteReport, _indicesTbCreditNoteReport)
        val _existingTbCreditNoteReport: TableInfo = TableInfo.read(db, "tb_credit_note_report")
        if (!_infoTbCreditNoteReport.equals(_existingTbCreditNoteReport)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_credit_note_report(pe.quadeto.gestiona.data.local.dto.DBCreditNoteReport).
              | Expected:
              |""".trimMargin() + _infoTbCreditNoteReport + """
              |
              | Found:
              |""".trimMargin() + _existingTbCreditNoteReport)
        }
        // Notebook reports are expected to use pay and client, not the _json names, plus
        // linked_code.
        val _columnsTbNotebookDocumentReport: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbNotebookDocumentReport.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbNotebookDocumentReport.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbNotebookDocumentReport.put("updated_at", TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbNotebookDocumentReport.put("canceled_at", TableInfo.Column("canceled_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbNotebookDocumentReport.put("code", TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbNotebookDocumentReport.put("pay", TableInfo.Column("pay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbNotebookDocumentReport.put("document_type",
            TableInfo.Column("document_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbNotebookDocumentReport.put("linked_code",
            TableInfo.Column("linked_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbNotebookDocumentReport.put("total_json", TableInfo.Column("total_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbNotebookDocumentReport.put("client", TableInfo.Column("client", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbNotebookDocumentReport: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTbNotebookDocumentReport: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTbNotebookDocumentReport: TableInfo = TableInfo("tb_notebook_document_report",
            _columnsTbNotebookDocumentReport, _foreignKeysTbNotebookDocumentReport,
            _indicesTbNotebookDocumentReport)
        val _existingTbNotebookDocumentReport: TableInfo = TableInfo.read(db,
            "tb_notebook_document_report")
        if (!_infoTbNotebookDocumentReport.equals(_existingTbNotebookDocumentReport)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_notebook_document_report(pe.quadeto.gestiona.data.local.dto.DBNotebookDocumentReport).
              | Expected:
              |""".trimMargin() + _infoTbNotebookDocumentReport + """
              |
              | Found:
              |""".trimMargin() + _existingTbNotebookDocumentReport)
        }
        // The SolsaRex block checks tb_remission_guide, the standalone table with REAL
        // gross_weight and a status column.
        val _columnsTbSolsaRex: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbSolsaRex.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbSolsaRex.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbSolsaRex.put("code", TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // REAL here must match the REAL in the CREATE statement; a TEXT column would fail even
        // though SQLite would accept the data.
        _columnsTbSolsaRex.put("gross_weight", TableInfo.Column("gross_weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbSolsaRex.put("gross_weight_measurement",
            TableInfo.Column("gross_weight_measurement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbSolsaRex.put("observation",
            TableInfo.Column("observation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbSolsaRex.put("voucher_json",
            TableInfo.Column("voucher_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbSolsaRex.put("addressee_json",
            TableInfo.Column("addressee_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbSolsaRex.put("transfer_data_json",
            TableInfo.Column("transfer_data_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // remission_guide_status is nullable TEXT; nothing in the schema limits its values.
        _columnsTbSolsaRex.put("remission_guide_status",
            TableInfo.Column("remission_guide_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbSolsaRex: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTbSolsaRex: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTbSolsaRex: TableInfo = TableInfo("tb_remission_guide", _columnsTbSolsaRex,
            _foreignKeysTbSolsaRex, _indicesTbSolsaRex)
        val _existingTbSolsaRex: TableInfo = TableInfo.read(db, "tb_remission_guide")
        if (!_infoTbSolsaRex.equals(_existingTbSolsaRex)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_remission_guide(pe.quadeto.gestiona.data.local.dto.DBSolsaRex).
              | Expected:
              |""".trimMargin() + _infoTbSolsaRex + """
              |
              | Found:
              |""".trimMargin() + _existingTbSolsaRex)
        }
        // The SolsaRexCart block checks tb_remission_guide_cart: 12 columns, id as key, and no
        // foreign keys of its own.
        val _columnsTbSolsaRexCart: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbSolsaRexCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbSolsaRexCart.put("code", TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbSolsaRexCart.put("gross_weight_measurement_json",
            TableInfo.Column("gross_weight_measurement_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // gross_weight is REAL here, and its measurement is stored as TEXT in
        // gross_weight_measurement_json.
        _columnsTbSolsaRexCart.put("gross_weight",
            TableInfo.Column("gross_weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbSolsaRexCart.put("observation",
            TableInfo.Column("observation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The voucher_* columns are plain nullable text; no foreign key to any voucher table is
        // expected.
        _columnsTbSolsaRexCart.put("voucher_id",
            TableInfo.Column("voucher_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbSolsaRexCart.put("voucher_code",
            TableInfo.Column("voucher_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbSolsaRexCart.put("voucher_type",
            TableInfo.Column("voucher_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbSolsaRexCart.put("voucher_updated_at",
            TableInfo.Column("voucher_updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbSolsaRexCart.put("addressee_json",
            TableInfo.Column("addressee_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbSolsaRexCart.put("transfer_data_json",
            TableInfo.Column("transfer_data_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbSolsaRexCart.put("created_at",
            TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbSolsaRexCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTbSolsaRexCart: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTbSolsaRexCart: TableInfo = TableInfo("tb_remission_guide_cart",
            _columnsTbSolsaRexCart, _foreignKeysTbSolsaRexCart,
            _indicesTbSolsaRexCart)
        val _existingTbSolsaRexCart: TableInfo = TableInfo.read(db, "tb_remission_guide_cart")
        if (!_infoTbSolsaRexCart.equals(_existingTbSolsaRexCart)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_remission_guide_cart(pe.quadeto.gestiona.data.local.dto.remissionCart.DBSolsaRexCart).
              | Expected:
              |""".trimMargin() + _infoTbSolsaRexCart + """
              |
              | Found:
              |""".trimMargin() + _existingTbSolsaRexCart)
        }
        // Checks tb_product_remission_guide_cart, the only child table with a composite primary
        // key.
        val _columnsTbProductSolsaRexCart: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbProductSolsaRexCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Primary-key position 2 together with id at position 1 encodes PRIMARY KEY(id,
        // remission_guide_cart_id). Swapping the order in the DDL would swap these positions and
        // fail the check.
        _columnsTbProductSolsaRexCart.put("remission_guide_cart_id",
            TableInfo.Column("remission_guide_cart_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbProductSolsaRexCart.put("name",
            TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbProductSolsaRexCart.put("unit_product_json",
            TableInfo.Column("unit_product_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbProductSolsaRexCart.put("quantity",
            TableInfo.Column("quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbProductSolsaRexCart.put("voucher_quantity",
            TableInfo.Column("voucher_quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbProductSolsaRexCart.put("weight",
            TableInfo.Column("weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbProductSolsaRexCart.put("weight_measurement_json",
            TableInfo.Column("weight_measurement_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbProductSolsaRexCart.put("weight_total",
            TableInfo.Column("weight_total", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbProductSolsaRexCart.put("inventory_product_id",
            TableInfo.Column("inventory_product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // is_gross_weight_custom is the only other required column in this table.
        _columnsTbProductSolsaRexCart.put("is_gross_weight_custom",
            TableInfo.Column("is_gross_weight_custom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbProductSolsaRexCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Product rows cascade away with their tb_remission_guide_cart row.
        _foreignKeysTbProductSolsaRexCart.add(TableInfo.ForeignKey("tb_remission_guide_cart",
            "CASCADE", "NO ACTION", listOf("remission_guide_cart_id"), listOf("id")))
        val _indicesTbProductSolsaRexCart: MutableSet<TableInfo.Index> = mutableSetOf()
        // Index on remission_guide_cart_id, so lookups by cart do not rely on the composite key,
        // which starts with id.
        _indicesTbProductSolsaRexCart.add(TableInfo.Index("index_tb_product_remission_guide_cart_remission_guide_cart_id", false, listOf("remission_guide_cart_id"), listOf("ASC")))
        val _infoTbProductSolsaRexCart: TableInfo = TableInfo("tb_product_remission_guide_cart",
            _columnsTbProductSolsaRexCart, _foreignKeysTbProductSolsaRexCart,
            _indicesTbProductSolsaRexCart)
        val _existingTbProductSolsaRexCart: TableInfo = TableInfo.read(db,
            "tb_product_remission_guide_cart")
        if (!_infoTbProductSolsaRexCart.equals(_existingTbProductSolsaRexCart)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_product_remission_guide_cart(pe.quadeto.gestiona.data.local.dto.remissionCart.DBProductSolsaRexCart).
              | Expected:
              |""".trimMargin() + _infoTbProductSolsaRexCart + """
              |
              | Found:
              |""".trimMargin() + _existingTbProductSolsaRexCart)
        }
        // Checks the reduced 14-column inventory snapshot for remission guide carts; gross weight
        // and category columns are not expected here.
        val _columnsTbInventoryProductSolsaRexCart: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbInventoryProductSolsaRexCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInventoryProductSolsaRexCart.put("brand_json",
            TableInfo.Column("brand_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInventoryProductSolsaRexCart.put("image",
            TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInventoryProductSolsaRexCart.put("name",
            TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInventoryProductSolsaRexCart.put("stock",
            TableInfo.Column("stock", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInventoryProductSolsaRexCart.put("stock_fake",
            TableInfo.Column("stock_fake", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInventoryProductSolsaRexCart.put("stock_total",
            TableInfo.Column("stock_total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInventoryProductSolsaRexCart.put("measurement",
            TableInfo.Column("measurement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInventoryProductSolsaRexCart.put("sunat_code",
            TableInfo.Column("sunat_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInventoryProductSolsaRexCart.put("limit_of_stock",
            TableInfo.Column("limit_of_stock", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInventoryProductSolsaRexCart.put("is_unlimited_stock",
            TableInfo.Column("is_unlimited_stock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInventoryProductSolsaRexCart.put("buy_price_json",
            TableInfo.Column("buy_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInventoryProductSolsaRexCart.put("sale_price_json",
            TableInfo.Column("sale_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInventoryProductSolsaRexCart.put("unit_product_json",
            TableInfo.Column("unit_product_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbInventoryProductSolsaRexCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTbInventoryProductSolsaRexCart: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTbInventoryProductSolsaRexCart: TableInfo = TableInfo("tb_inventory_product_remission_guide_cart",
            _columnsTbInventoryProductSolsaRexCart,
            _foreignKeysTbInventoryProductSolsaRexCart,
            _indicesTbInventoryProductSolsaRexCart)
        val _existingTbInventoryProductSolsaRexCart: TableInfo = TableInfo.read(db,
            "tb_inventory_product_remission_guide_cart")
        if (!_infoTbInventoryProductSolsaRexCart.equals(_existingTbInventoryProductSolsaRexCart)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_inventory_product_remission_guide_cart(pe.quadeto.gestiona.data.local.dto.remissionCart.DBInventoryProductSolsaRexCart).
              | Expected:
              |""".trimMargin() + _infoTbInventoryProductSolsaRexCart + """
              |
              | Found:
              |""".trimMargin() + _existingTbInventoryProductSolsaRexCart)
        }
        // The GartaTor block checks tb_paired_printer, keyed by address then user_id.
        val _columnsTbGartaTor: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbGartaTor.put("address", TableInfo.Column("address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // user_id at position 2 after address at position 1 matches PRIMARY KEY(address, user_id).
        _columnsTbGartaTor.put("user_id", TableInfo.Column("user_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGartaTor.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // paper_size, logo_size and is_selected are all expected as NOT NULL INTEGER.
        _columnsTbGartaTor.put("paper_size", TableInfo.Column("paper_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGartaTor.put("logo_size", TableInfo.Column("logo_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGartaTor.put("is_selected", TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbGartaTor: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTbGartaTor: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTbGartaTor: TableInfo = TableInfo("tb_paired_printer", _columnsTbGartaTor,
            _foreignKeysTbGartaTor, _indicesTbGartaTor)
        val _existingTbGartaTor: TableInfo = TableInfo.read(db, "tb_paired_printer")
        if (!_infoTbGartaTor.equals(_existingTbGartaTor)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_paired_printer(pe.quadeto.gestiona.data.local.dto.DBGartaTor).
              | Expected:
              |""".trimMargin() + _infoTbGartaTor + """
              |
              | Found:
              |""".trimMargin() + _existingTbGartaTor)
        }
        // The GarvoNex block checks tb_notebook_purchase_order_cart: 17 columns, only id required.
        val _columnsTbGarvoNexOrderCart: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbGarvoNexOrderCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexOrderCart.put("user_id", TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexOrderCart.put("voucher_type_name",
            TableInfo.Column("voucher_type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // voucher_type_id and payment_type_id are nullable INTEGERs, so a cart can be saved before
        // these are chosen.
        _columnsTbGarvoNexOrderCart.put("voucher_type_id",
            TableInfo.Column("voucher_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexOrderCart.put("code", TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexOrderCart.put("date_of_issue",
            TableInfo.Column("date_of_issue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexOrderCart.put("legal_name",
            TableInfo.Column("legal_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexOrderCart.put("ruc", TableInfo.Column("ruc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexOrderCart.put("adviser_name",
            TableInfo.Column("adviser_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexOrderCart.put("total_json",
            TableInfo.Column("total_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexOrderCart.put("payment_type_name",
            TableInfo.Column("payment_type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexOrderCart.put("payment_type_id",
            TableInfo.Column("payment_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexOrderCart.put("payment_date",
            TableInfo.Column("payment_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexOrderCart.put("observation",
            TableInfo.Column("observation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // is_frequent is nullable here, unlike the NOT NULL flag columns in most other tables.
        _columnsTbGarvoNexOrderCart.put("is_frequent",
            TableInfo.Column("is_frequent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexOrderCart.put("created_at",
            TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexOrderCart.put("updated_at",
            TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbGarvoNexOrderCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTbGarvoNexOrderCart: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTbGarvoNexOrderCart: TableInfo = TableInfo("tb_notebook_purchase_order_cart",
            _columnsTbGarvoNexOrderCart, _foreignKeysTbGarvoNexOrderCart,
            _indicesTbGarvoNexOrderCart)
        val _existingTbGarvoNexOrderCart: TableInfo = TableInfo.read(db,
            "tb_notebook_purchase_order_cart")
        if (!_infoTbGarvoNexOrderCart.equals(_existingTbGarvoNexOrderCart)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_notebook_purchase_order_cart(pe.quadeto.gestiona.data.local.dto.purchaseCart.DBGarvoNexOrderCart).
              | Expected:
              |""".trimMargin() + _infoTbGarvoNexOrderCart + """
              |
              | Found:
              |""".trimMargin() + _existingTbGarvoNexOrderCart)
        }
        // Purchase product lines: 11 columns, with id and order_cart_id required.
        val _columnsTbGarvoNexOrderProductCart: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbGarvoNexOrderProductCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexOrderProductCart.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexOrderProductCart.put("quantity", TableInfo.Column("quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexOrderProductCart.put("buy_price_json", TableInfo.Column("buy_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexOrderProductCart.put("inventory_product_id", TableInfo.Column("inventory_product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // notNull true for order_cart_id matches the NOT NULL in the DDL and means every row must
        // name a purchase cart.
        _columnsTbGarvoNexOrderProductCart.put("order_cart_id", TableInfo.Column("order_cart_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexOrderProductCart.put("brand_json", TableInfo.Column("brand_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexOrderProductCart.put("unit_product_json", TableInfo.Column("unit_product_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexOrderProductCart.put("category_json", TableInfo.Column("category_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexOrderProductCart.put("sale_price_json", TableInfo.Column("sale_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexOrderProductCart.put("is_save_inventory", TableInfo.Column("is_save_inventory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbGarvoNexOrderProductCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Cascades from tb_notebook_purchase_order_cart; updating a referenced cart id is not
        // allowed.
        _foreignKeysTbGarvoNexOrderProductCart.add(TableInfo.ForeignKey("tb_notebook_purchase_order_cart",
            "CASCADE", "NO ACTION", listOf("order_cart_id"), listOf("id")))
        val _indicesTbGarvoNexOrderProductCart: MutableSet<TableInfo.Index> = mutableSetOf()
        // Index on order_cart_id for the purchase product table.
        _indicesTbGarvoNexOrderProductCart.add(TableInfo.Index("index_tb_notebook_purchase_order_product_cart_order_cart_id", false, listOf("order_cart_id"), listOf("ASC")))
        val _infoTbGarvoNexOrderProductCart: TableInfo = TableInfo("tb_notebook_purchase_order_product_cart",
            _columnsTbGarvoNexOrderProductCart,
            _foreignKeysTbGarvoNexOrderProductCart,
            _indicesTbGarvoNexOrderProductCart)
        val _existingTbGarvoNexOrderProductCart: TableInfo = TableInfo.read(db,
            "tb_notebook_purchase_order_product_cart")
        if (!_infoTbGarvoNexOrderProductCart.equals(_existingTbGarvoNexOrderProductCart)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_notebook_purchase_order_product_cart(pe.quadeto.gestiona.data.local.dto.purchaseCart.DBGarvoNexOrderProductCart).
              | Expected:
              |""".trimMargin() + _infoTbGarvoNexOrderProductCart + """
              |
              | Found:
              |""".trimMargin() + _existingTbGarvoNexOrderProductCart)
        }
        // Purchase-flow inventory snapshot with the full 17-column inventory set.
        val _columnsTbGarvoNexInventoryProductCart: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbGarvoNexInventoryProductCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexInventoryProductCart.put("brand_json",
            TableInfo.Column("brand_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexInventoryProductCart.put("image",
            TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexInventoryProductCart.put("name",
            TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexInventoryProductCart.put("stock",
            TableInfo.Column("stock", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexInventoryProductCart.put("stock_fake",
            TableInfo.Column("stock_fake", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexInventoryProductCart.put("stock_total",
            TableInfo.Column("stock_total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexInventoryProductCart.put("measurement",
            TableInfo.Column("measurement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexInventoryProductCart.put("sunat_code",
            TableInfo.Column("sunat_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexInventoryProductCart.put("limit_of_stock",
            TableInfo.Column("limit_of_stock", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexInventoryProductCart.put("is_unlimited_stock",
            TableInfo.Column("is_unlimited_stock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexInventoryProductCart.put("buy_price_json",
            TableInfo.Column("buy_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexInventoryProductCart.put("sale_price_json",
            TableInfo.Column("sale_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexInventoryProductCart.put("unit_product_json",
            TableInfo.Column("unit_product_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexInventoryProductCart.put("gross_weight",
            TableInfo.Column("gross_weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexInventoryProductCart.put("gross_weight_measurement_json",
            TableInfo.Column("gross_weight_measurement_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbGarvoNexInventoryProductCart.put("category_json",
            TableInfo.Column("category_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbGarvoNexInventoryProductCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTbGarvoNexInventoryProductCart: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTbGarvoNexInventoryProductCart: TableInfo = TableInfo("tb_notebook_purchase_inventory_product_cart",
            _columnsTbGarvoNexInventoryProductCart,
            _foreignKeysTbGarvoNexInventoryProductCart,
            _indicesTbGarvoNexInventoryProductCart)
        val _existingTbGarvoNexInventoryProductCart: TableInfo = TableInfo.read(db,
            "tb_notebook_purchase_inventory_product_cart")
        if (!_infoTbGarvoNexInventoryProductCart.equals(_existingTbGarvoNexInventoryProductCart)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_notebook_purchase_inventory_product_cart(pe.quadeto.gestiona.data.local.dto.purchaseCart.DBGarvoNexInventoryProductCart).
              | Expected:
              |""".trimMargin() + _infoTbGarvoNexInventoryProductCart + """
              |
              | Found:
              |""".trimMargin() + _existingTbGarvoNexInventoryProductCart)
        }
        // Checks tb_invoicing_delivery_cart: 15 columns, id as key, and links to vouchers only
        // through text columns.
        val _columnsTbInvoicingDeliveryCart: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbInvoicingDeliveryCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryCart.put("user_id", TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryCart.put("origin_flow", TableInfo.Column("origin_flow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // delivery_type_id and delivery_place_id are nullable INTEGERs; delivery_place_name is
        // stored alongside as TEXT.
        _columnsTbInvoicingDeliveryCart.put("delivery_type_id",
            TableInfo.Column("delivery_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryCart.put("delivery_place_id",
            TableInfo.Column("delivery_place_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryCart.put("delivery_place_name",
            TableInfo.Column("delivery_place_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryCart.put("voucher_id",
            TableInfo.Column("voucher_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryCart.put("voucher_code",
            TableInfo.Column("voucher_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryCart.put("voucher_type",
            TableInfo.Column("voucher_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryCart.put("voucher_updated_at",
            TableInfo.Column("voucher_updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The three delivery_*_json columns are nullable TEXT; the schema does not require any of
        // them to be set.
        _columnsTbInvoicingDeliveryCart.put("delivery_construction_json",
            TableInfo.Column("delivery_construction_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryCart.put("delivery_scheduled_json",
            TableInfo.Column("delivery_scheduled_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryCart.put("delivery_store_json",
            TableInfo.Column("delivery_store_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryCart.put("created_at",
            TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryCart.put("updated_at",
            TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbInvoicingDeliveryCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTbInvoicingDeliveryCart: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTbInvoicingDeliveryCart: TableInfo = TableInfo("tb_invoicing_delivery_cart",
            _columnsTbInvoicingDeliveryCart, _foreignKeysTbInvoicingDeliveryCart,
            _indicesTbInvoicingDeliveryCart)
        val _existingTbInvoicingDeliveryCart: TableInfo = TableInfo.read(db,
            "tb_invoicing_delivery_cart")
        if (!_infoTbInvoicingDeliveryCart.equals(_existingTbInvoicingDeliveryCart)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_invoicing_delivery_cart(pe.quadeto.gestiona.data.local.dto.invoicingDeliveryCart.DBInvoicingDeliveryCart).
              | Expected:
              |""".trimMargin() + _infoTbInvoicingDeliveryCart + """
              |
              | Found:
              |""".trimMargin() + _existingTbInvoicingDeliveryCart)
        }
        // Delivery product lines: 9 columns, with id, is_selected and delivery_cart_id required.
        val _columnsTbInvoicingDeliveryProductCart: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbInvoicingDeliveryProductCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryProductCart.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryProductCart.put("brand_json", TableInfo.Column("brand_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryProductCart.put("unit_product_json", TableInfo.Column("unit_product_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryProductCart.put("quantity", TableInfo.Column("quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryProductCart.put("voucher_quantity", TableInfo.Column("voucher_quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryProductCart.put("is_selected", TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryProductCart.put("inventory_product_id", TableInfo.Column("inventory_product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // delivery_cart_id is expected NOT NULL, matching the DDL, so no product row can exist
        // without its cart.
        _columnsTbInvoicingDeliveryProductCart.put("delivery_cart_id", TableInfo.Column("delivery_cart_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbInvoicingDeliveryProductCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Deleting an invoicing delivery cart removes its product rows.
        _foreignKeysTbInvoicingDeliveryProductCart.add(TableInfo.ForeignKey("tb_invoicing_delivery_cart",
            "CASCADE", "NO ACTION", listOf("delivery_cart_id"), listOf("id")))
        val _indicesTbInvoicingDeliveryProductCart: MutableSet<TableInfo.Index> = mutableSetOf()
        // Index on delivery_cart_id rather than order_cart_id, matching the parent column name
        // used by both delivery product tables.
        _indicesTbInvoicingDeliveryProductCart.add(TableInfo.Index("index_tb_invoicing_delivery_product_cart_delivery_cart_id", false, listOf("delivery_cart_id"), listOf("ASC")))
        val _infoTbInvoicingDeliveryProductCart: TableInfo = TableInfo("tb_invoicing_delivery_product_cart",
            _columnsTbInvoicingDeliveryProductCart, _foreignKeysTbInvoicingDeliveryProductCart,
            _indicesTbInvoicingDeliveryProductCart)
        val _existingTbInvoicingDeliveryProductCart: TableInfo = TableInfo.read(db,
            "tb_invoicing_delivery_product_cart")
        if (!_infoTbInvoicingDeliveryProductCart.equals(_existingTbInvoicingDeliveryProductCart)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_invoicing_delivery_product_cart(pe.quadeto.gestiona.data.local.dto.invoicingDeliveryCart.DBInvoicingDeliveryProductCart).
              | Expected:
              |""".trimMargin() + _infoTbInvoicingDeliveryProductCart + """
              |
              | Found:
              |""".trimMargin() + _existingTbInvoicingDeliveryProductCart)
        }
        // Inventory snapshot table for the invoicing delivery flow, with the standard 17 columns.
        val _columnsTbInvoicingDeliveryInventoryProductCart: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbInvoicingDeliveryInventoryProductCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryInventoryProductCart.put("brand_json",
            TableInfo.Column("brand_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryInventoryProductCart.put("image",
            TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryInventoryProductCart.put("name",
            TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryInventoryProductCart.put("stock",
            TableInfo.Column("stock", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryInventoryProductCart.put("stock_fake",
            TableInfo.Column("stock_fake", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryInventoryProductCart.put("stock_total",
            TableInfo.Column("stock_total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryInventoryProductCart.put("measurement",
            TableInfo.Column("measurement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryInventoryProductCart.put("sunat_code",
            TableInfo.Column("sunat_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryInventoryProductCart.put("limit_of_stock",
            TableInfo.Column("limit_of_stock", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryInventoryProductCart.put("is_unlimited_stock",
            TableInfo.Column("is_unlimited_stock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryInventoryProductCart.put("buy_price_json",
            TableInfo.Column("buy_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryInventoryProductCart.put("sale_price_json",
            TableInfo.Column("sale_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryInventoryProductCart.put("unit_product_json",
            TableInfo.Column("unit_product_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryInventoryProductCart.put("gross_weight",
            TableInfo.Column("gross_weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryInventoryProductCart.put("gross_weight_measurement_json",
            TableInfo.Column("gross_weight_measurement_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbInvoicingDeliveryInventoryProductCart.put("category_json",
            TableInfo.Column("category_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbInvoicingDeliveryInventoryProductCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTbInvoicingDeliveryInventoryProductCart: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTbInvoicingDeliveryInventoryProductCart: TableInfo = TableInfo("tb_invoicing_delivery_inventory_product_cart",
            _columnsTbInvoicingDeliveryInventoryProductCart,
            _foreignKeysTbInvoicingDeliveryInventoryProductCart,
            _indicesTbInvoicingDeliveryInventoryProductCart)
        val _existingTbInvoicingDeliveryInventoryProductCart: TableInfo = TableInfo.read(db,
            "tb_invoicing_delivery_inventory_product_cart")
        if (!_infoTbInvoicingDeliveryInventoryProductCart.equals(_existingTbInvoicingDeliveryInventoryProductCart)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_invoicing_delivery_inventory_product_cart(pe.quadeto.gestiona.data.local.dto.invoicingDeliveryCart.DBInvoicingDeliveryInventoryProductCart).
              | Expected:
              |""".trimMargin() + _infoTbInvoicingDeliveryInventoryProductCart + """
              |
              | Found:
              |""".trimMargin() + _existingTbInvoicingDeliveryInventoryProductCart)
        }
        // The JalbeVia block checks tb_notebook_delivery_cart, which uses register_* columns where
        // the invoicing delivery cart uses voucher_*.
        val _columnsTbJalbeViaCart: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbJalbeViaCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaCart.put("user_id", TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaCart.put("origin_flow", TableInfo.Column("origin_flow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaCart.put("delivery_type_id",
            TableInfo.Column("delivery_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaCart.put("delivery_place_id",
            TableInfo.Column("delivery_place_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaCart.put("delivery_place_name",
            TableInfo.Column("delivery_place_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // register_id, register_code and register_updated_at are nullable TEXT with no foreign
        // key.
        _columnsTbJalbeViaCart.put("register_id",
            TableInfo.Column("register_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaCart.put("register_code",
            TableInfo.Column("register_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaCart.put("register_updated_at",
            TableInfo.Column("register_updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaCart.put("delivery_construction_json",
            TableInfo.Column("delivery_construction_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaCart.put("delivery_scheduled_json",
            TableInfo.Column("delivery_scheduled_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaCart.put("delivery_store_json",
            TableInfo.Column("delivery_store_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaCart.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaCart.put("updated_at", TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbJalbeViaCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTbJalbeViaCart: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTbJalbeViaCart: TableInfo = TableInfo("tb_notebook_delivery_cart",
            _columnsTbJalbeViaCart, _foreignKeysTbJalbeViaCart,
            _indicesTbJalbeViaCart)
        val _existingTbJalbeViaCart: TableInfo = TableInfo.read(db, "tb_notebook_delivery_cart")
        if (!_infoTbJalbeViaCart.equals(_existingTbJalbeViaCart)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_notebook_delivery_cart(pe.quadeto.gestiona.data.local.dto.jalbeViaCart.DBJalbeViaCart).
              | Expected:
              |""".trimMargin() + _infoTbJalbeViaCart + """
              |
              | Found:
              |""".trimMargin() + _existingTbJalbeViaCart)
        }
        // Checks tb_notebook_delivery_product_cart, which has register_quantity in place of
        // voucher_quantity.
        val _columnsTbJalbeViaProductCart: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbJalbeViaProductCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaProductCart.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaProductCart.put("brand_json", TableInfo.Column("brand_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaProductCart.put("unit_product_json", TableInfo.Column("unit_product_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaProductCart.put("quantity", TableInfo.Column("quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaProductCart.put("register_quantity", TableInfo.Column("register_quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // is_selected and delivery_cart_id are the required columns besides id.
        _columnsTbJalbeViaProductCart.put("is_selected", TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaProductCart.put("inventory_product_id", TableInfo.Column("inventory_product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaProductCart.put("delivery_cart_id", TableInfo.Column("delivery_cart_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbJalbeViaProductCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Cascades from tb_notebook_delivery_cart.
        _foreignKeysTbJalbeViaProductCart.add(TableInfo.ForeignKey("tb_notebook_delivery_cart",
            "CASCADE", "NO ACTION", listOf("delivery_cart_id"), listOf("id")))
        val _indicesTbJalbeViaProductCart: MutableSet<TableInfo.Index> = mutableSetOf()
        // Index on delivery_cart_id for the notebook delivery product table.
        _indicesTbJalbeViaProductCart.add(TableInfo.Index("index_tb_notebook_delivery_product_cart_delivery_cart_id", false, listOf("delivery_cart_id"), listOf("ASC")))
        val _infoTbJalbeViaProductCart: TableInfo = TableInfo("tb_notebook_delivery_product_cart",
            _columnsTbJalbeViaProductCart, _foreignKeysTbJalbeViaProductCart,
            _indicesTbJalbeViaProductCart)
        val _existingTbJalbeViaProductCart: TableInfo = TableInfo.read(db,
            "tb_notebook_delivery_product_cart")
        if (!_infoTbJalbeViaProductCart.equals(_existingTbJalbeViaProductCart)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_notebook_delivery_product_cart(pe.quadeto.gestiona.data.local.dto.jalbeViaCart.DBJalbeViaProductCart).
              | Expected:
              |""".trimMargin() + _infoTbJalbeViaProductCart + """
              |
              | Found:
              |""".trimMargin() + _existingTbJalbeViaProductCart)
        }
        // The last inventory snapshot table, for the notebook delivery flow.
        val _columnsTbJalbeViaInventoryProductCart: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTbJalbeViaInventoryProductCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaInventoryProductCart.put("brand_json",
            TableInfo.Column("brand_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaInventoryProductCart.put("image",
            TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaInventoryProductCart.put("name",
            TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaInventoryProductCart.put("stock",
            TableInfo.Column("stock", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaInventoryProductCart.put("stock_fake",
            TableInfo.Column("stock_fake", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaInventoryProductCart.put("stock_total",
            TableInfo.Column("stock_total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaInventoryProductCart.put("measurement",
            TableInfo.Column("measurement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaInventoryProductCart.put("sunat_code",
            TableInfo.Column("sunat_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaInventoryProductCart.put("limit_of_stock",
            TableInfo.Column("limit_of_stock", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaInventoryProductCart.put("is_unlimited_stock",
            TableInfo.Column("is_unlimited_stock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaInventoryProductCart.put("buy_price_json",
            TableInfo.Column("buy_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaInventoryProductCart.put("sale_price_json",
            TableInfo.Column("sale_price_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaInventoryProductCart.put("unit_product_json",
            TableInfo.Column("unit_product_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaInventoryProductCart.put("gross_weight",
            TableInfo.Column("gross_weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaInventoryProductCart.put("gross_weight_measurement_json",
            TableInfo.Column("gross_weight_measurement_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbJalbeViaInventoryProductCart.put("category_json",
            TableInfo.Column("category_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbJalbeViaInventoryProductCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTbJalbeViaInventoryProductCart: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTbJalbeViaInventoryProductCart: TableInfo = TableInfo("tb_notebook_delivery_inventory_product_cart",
            _columnsTbJalbeViaInventoryProductCart,
            _foreignKeysTbJalbeViaInventoryProductCart,
            _indicesTbJalbeViaInventoryProductCart)
        val _existingTbJalbeViaInventoryProductCart: TableInfo = TableInfo.read(db,
            "tb_notebook_delivery_inventory_product_cart")
        if (!_infoTbJalbeViaInventoryProductCart.equals(_existingTbJalbeViaInventoryProductCart)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_notebook_delivery_inventory_product_cart(pe.quadeto.gestiona.data.local.dto.jalbeViaCart.DBJalbeViaInventoryProductCart).
              | Expected:
              |""".trimMargin() + _infoTbJalbeViaInventoryProductCart + """
              |
              | Found:
              |""".trimMargin() + _existingTbJalbeViaInventoryProductCart)
        }
        // Checks tb_archive. All five columns are required, and id is an INTEGER key at position
        // 1.
        val _columnsTbArchive: MutableMap<String, TableInfo.Column> = HashMap()
        // INTEGER at position 1 matches id INTEGER NOT NULL ... PRIMARY KEY(id), the rowid-alias
        // form.
        _columnsTbArchive.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbArchive.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbArchive.put("file_name", TableInfo.Column("file_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbArchive.put("extension", TableInfo.Column("extension", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbArchive.put("class_name", TableInfo.Column("class_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbArchive: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTbArchive: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTbArchive: TableInfo = TableInfo("tb_archive", _columnsTbArchive, _foreignKeysTbArchive,
            _indicesTbArchive)
        val _existingTbArchive: TableInfo = TableInfo.read(db, "tb_archive")
        if (!_infoTbArchive.equals(_existingTbArchive)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |tb_archive(pe.quadeto.gestiona.data.local.dto.DBArchive).
              | Expected:
              |""".trimMargin() + _infoTbArchive + """
              |
              | Found:
              |""".trimMargin() + _existingTbArchive)
        }
        // Reached only when all 34 tables matched; the null message signals that there is nothing
        // to report.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "f719c47fa0a3b214157c69b85ba0fb23", "00888150b670e68b13febddf07785191")
    // config.name becomes the file name; a null name gives an in-memory database. The callback is
    // the RoomOpenHelper built above, so every open, create and upgrade goes through the
    // delegate's methods.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory comes from the builder's configuration, so the SQLite driver can be changed
    // there without touching this class.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Returns an empty list, so Room adds no automatic migrations; any version change has to be
   * covered by migrations or fallback settings given to the builder.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Empty, since no automatic migration needs a spec class supplied at build time.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _specsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
    return _specsSet
  }

  /**
   * Maps each DAO interface to the converter classes its implementation says it needs.
   * RoomDatabase checks at initialization that each listed converter was supplied to the builder,
   * and fails if one is missing. All 15 DAO interfaces behind the lazy fields appear as keys.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf()
    // Each value is read from the implementation's static list, so converters added to a DAO
    // implementation are picked up here without editing this map.
    _typeConvertersMap.put(GartaTorDao::class.java,
        GartaTorDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ArchiveDao::class.java, ArchiveDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(InvoicingVoucherOrderCartDao::class.java,
        InvoicingVoucherOrderCartDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(InvoicingQuoteOrderCartDao::class.java,
        InvoicingQuoteOrderCartDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(InvoicingDocumentReportDao::class.java,
        InvoicingDocumentReportDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CreditNoteReportDao::class.java,
        CreditNoteReportDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SolsaRexDao::class.java,
        SolsaRexDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SolsaRexCartDao::class.java,
        SolsaRexCartDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(InvoicingDeliveryCartDao::class.java,
        InvoicingDeliveryCartDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ValvoBexOrderCartDao::class.java,
        ValvoBexOrderCartDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TelneRelOrderCartDao::class.java,
        TelneRelOrderCartDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NotebookDocumentReportDao::class.java,
        NotebookDocumentReportDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NotebookInventoryProductByGroupDao::class.java,
        NotebookInventoryProductByGroupDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(GarvoNexOrderCartDao::class.java,
        GarvoNexOrderCartDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(JalbeViaCartDao::class.java,
        JalbeViaCartDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns the lazily built DAO; the first call constructs it, and later calls get the same
   * object.
   */
  public override fun invoicingVoucherOrderCartDao(): InvoicingVoucherOrderCartDao = _invoicingVoucherOrderCartDao.value

  /**
   * Same lazy pattern: one InvoicingQuoteOrderCartDao_Impl per database instance.
   */
  public override fun invoicingQuoteOrderCartDao(): InvoicingQuoteOrderCartDao = _invoicingQuoteOrderCartDao.value

  /**
   * Returns the shared report DAO, creating it on first request.
   */
  public override fun invoicingDocumentReportDao(): InvoicingDocumentReportDao = _invoicingDocumentReportDao.value

  /**
   * Returns the cached credit note DAO.
   */
  public override fun creditNoteReportDao(): CreditNoteReportDao = _creditNoteReportDao.value

  /**
   * Returns the single SolsaRexDao for this database.
   */
  public override fun solsaRexDao(): SolsaRexDao = _solsaRexDao.value

  /**
   * Returns the single SolsaRexCartDao, built on first call.
   */
  public override fun solsaRexCartDao(): SolsaRexCartDao = _solsaRexCartDao.value

  /**
   * Returns the cached GartaTorDao.
   */
  public override fun gartaTorDao(): GartaTorDao = _gartaTorDao.value

  /**
   * Returns the invoicing delivery DAO, constructed on first use.
   */
  public override fun invoicingDeliveryCartDao(): InvoicingDeliveryCartDao =
      _invoicingDeliveryCartDao.value

  /**
   * Returns the cached ValvoBexOrderCartDao.
   */
  public override fun valvoBexOrderCartDao(): ValvoBexOrderCartDao =
      _valvoBexOrderCartDao.value

  /**
   * Returns the single TelneRelOrderCartDao for this instance.
   */
  public override fun telneRelOrderCartDao(): TelneRelOrderCartDao =
      _telneRelOrderCartDao.value

  /**
   * Returns the notebook report DAO, built once.
   */
  public override fun notebookDocumentReportDao(): NotebookDocumentReportDao =
      _notebookDocumentReportDao.value

  /**
   * Returns the cached inventory-by-group DAO.
   */
  public override fun notebookInventoryProductByGroupDao(): NotebookInventoryProductByGroupDao =
      _notebookInventoryProductByGroupDao.value

  /**
   * Returns the single GarvoNexOrderCartDao.
   */
  public override fun garvoNexOrderCartDao(): GarvoNexOrderCartDao =
      _garvoNexOrderCartDao.value

  /**
   * Returns the single JalbeViaCartDao, created on first request.
   */
  public override fun jalbeViaCartDao(): JalbeViaCartDao =
      _jalbeViaCartDao.value

  /**
   * Returns the archive DAO; like every accessor here, it shares this database's connection and
   * invalidation tracker.
   */
  public override fun archiveDao(): ArchiveDao = _archiveDao.value
}
