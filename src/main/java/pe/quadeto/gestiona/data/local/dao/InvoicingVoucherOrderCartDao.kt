package pe.quadeto.gestiona.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import pe.quadeto.gestiona.data.local.dto.voucherCart.DBVoucherLocalPaymentCart.Companion.mapListLocalPaymentToListDBVoucherLocalPaymentCart
import pe.quadeto.gestiona.data.local.dto.voucherCart.DBVoucherOrderCart.Companion.voucherOrderCartDBVoucherOrderCart
import pe.quadeto.gestiona.data.local.dto.voucherCart.DBVoucherOrderProductCart.Companion.mapListOrderProductCartToListDBVoucherOrderProductCart
import pe.quadeto.gestiona.data.local.dto.voucherCart.DBVoucherOrderProductCart.Companion.orderProductCartDBVoucherOrderProductCart

import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.data.local.dto.voucherCart.DBVoucherInventoryProductCart
import pe.quadeto.gestiona.data.local.dto.voucherCart.DBVoucherLocalPaymentCart
import pe.quadeto.gestiona.data.local.dto.voucherCart.DBVoucherOrderCart
import pe.quadeto.gestiona.data.local.dto.voucherCart.DBVoucherOrderProductCart
import pe.quadeto.gestiona.data.local.support.selmeTo.voucher.DBVoucherOrderProductWithInventoryV1
import pe.quadeto.gestiona.data.local.support.selmeTo.voucher.DBVoucherOrderWithProductAndLocalPaymentV1

/**
 * Soporta la inserción y eliminación de las tablas
 * para el carrito de los comprobantes.
 * */
@Dao
interface InvoicingVoucherOrderCartDao {

    // SECTION: Carrito de los comprobantes

    @Transaction
    @Query("SELECT * FROM cart_voucher WHERE id = :orderCartId AND currentUser = :userId")
    suspend fun getVoucherOrderCartById(orderCartId: String, userId: String): DBVoucherOrderWithProductAndLocalPaymentV1?

    @Transaction
    @Query("SELECT * FROM cart_voucher WHERE currentUser = :userId AND currentCompany = :companyId AND currentStore = :storeId AND cartType = :cartType")
    suspend fun getDBVoucherOrderCartByCartTypeAndIds(userId: String, companyId: String, storeId: String, cartType: String): DBVoucherOrderWithProductAndLocalPaymentV1?

    @Transaction
    @Query("SELECT * FROM cart_voucher WHERE currentUser = :userId AND currentCompany = :companyId AND currentStore = :storeId")
    suspend fun getListVoucherOrderCartByCompanyAndStore(userId: String, companyId: String, storeId: String): List<DBVoucherOrderWithProductAndLocalPaymentV1>

    /**
     * Room re-queries and emits again whenever the tables read here change. It emits null while no
     * cart matches the id and user.
     */
    @Transaction
    @Query("SELECT * FROM cart_voucher WHERE id = :orderCartId AND currentUser = :userId")
    fun getRTVoucherOrderCartById(orderCartId: String, userId: String?): LiveData<DBVoucherOrderWithProductAndLocalPaymentV1?>

    /**
     * Filtered only by cart id, not by user, so the caller must pass an id it already owns.
     */
    @Transaction
    @Query("SELECT * FROM cart_voucher_product WHERE cartVoucherId = :orderCartId")
    fun getRTListOrderProductCart(orderCartId: String): LiveData<List<DBVoucherOrderProductWithInventoryV1>>

    /**
     * Reads every product of every cart and user, with no filter.
     */
    @Transaction
    @Query("SELECT * FROM cart_voucher_product")
    suspend fun getListOrderProductCartV1(): List<DBVoucherOrderProductWithInventoryV1>

    @Transaction
    @Query("SELECT * FROM cart_voucher_inventory_product")
    suspend fun getListInventoryProduct(): List<DBVoucherInventoryProductCart>

    /**
     * REPLACE turns an insert with an existing primary key into an overwrite of that row, so
     * calling this twice with the same id keeps one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addVoucherOrderCartV1(dbVoucherOrderCart: DBVoucherOrderCart)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addOrderProductCart(dbVoucherOrderProductCart: DBVoucherOrderProductCart)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addListOrderProductCart(dbListInvoicingOrderProductCart: List<DBVoucherOrderProductCart>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addListLocalPayment(dbListInvoicingLocalPaymentCart: List<DBVoucherLocalPaymentCart>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addInventoryProduct(dbVoucherInventoryProductCart: DBVoucherInventoryProductCart)

    // Actualizar

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateVoucherOrderCartV1(dbVoucherOrderCart: DBVoucherOrderCart)

    /**
     * REPLACE only applies to unique-constraint conflicts during the update. A row whose key is
     * missing is skipped, not inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateOrderProductCart(dbOrderProductCart: DBVoucherOrderProductCart)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateInventoryProduct(dbVoucherInventoryProductCart: DBVoucherInventoryProductCart)

    /**
     * Only the stock flag changes. An unknown id updates zero rows without an error.
     */
    @Query("UPDATE cart_voucher_inventory_product SET hasStockAlert = :hasStockAlert WHERE id = :inventoryProductId")
    suspend fun updateAlertStockByInventoryProductId(inventoryProductId: String, hasStockAlert: Boolean)

    @Query("UPDATE cart_voucher_product SET hasStockAlert = :hasStockAlert WHERE id = :orderProductCartId")
    suspend fun updateAlertStockByOrderProductCartId(orderProductCartId: String, hasStockAlert: Boolean)

    // Combinaciones

    /**
     * Esta función agrega un [OrderProductCart] al [VoucherOrderCart].
     * Elimina todos los [LocalPayment] del [VoucherOrderCart] y actualiza este último,
     * para evitar incongruencias con los montos [LocalPayment].
     * */
    @Transaction
    suspend fun updateOrderAfterCreateOrderProductTransactionV1(voucherOrderCart: VoucherOrderCart, orderProductCart: OrderProductCart) {
        // Payments are deleted but not re-added, so after any product insert the cart has no local
        // payments and they must be entered again.
        val voucherOrderCartId = voucherOrderCart.id
        createOrderProductCartTransactionV1(orderProductCart)
        deleteLocalPaymentsByFK(voucherOrderCartId)
        updateVoucherOrderCartV1(voucherOrderCart.voucherOrderCartDBVoucherOrderCart())
    }

    /**
     * Esta función actualiza el [OrderProductCart] al [VoucherOrderCart].
     * Elimina todos los [LocalPayment] del [VoucherOrderCart] y actualiza este último,
     * para evitar incongruencias con los montos [LocalPayment].
     * */
    @Transaction
    suspend fun updateOrderAfterUpdateOrderProductTransactionV1(voucherOrderCart: VoucherOrderCart, orderProductCart: OrderProductCart) {
        // All steps share one transaction. If any step throws, the product change, the payment
        // deletion and the cart update are all rolled back together.
        val voucherOrderCartId = voucherOrderCart.id
        updateOrderProductCartTransactionV1(orderProductCart)
        deleteLocalPaymentsByFK(voucherOrderCartId)
        val dbVoucherOrderCart = voucherOrderCart.voucherOrderCartDBVoucherOrderCart()
        updateVoucherOrderCartV1(dbVoucherOrderCart)
    }

    /**
     * Esta función elimina el [OrderProductCart] al [VoucherOrderCart].
     * Elimina todos los [LocalPayment] del [VoucherOrderCart] y actualiza este último,
     * para evitar incongruencias con los montos [LocalPayment].
     * */
    @Transaction
    suspend fun updateOrderAfterDeleteOrderProductTransactionV1(voucherOrderCart: VoucherOrderCart, orderProductCartId: String) {
        // Only the product row is removed. Its inventory product in cart_voucher_inventory_product
        // stays unless it is deleted separately.
        val voucherOrderCartId = voucherOrderCart.id
        deleteOrderProductCartById(orderProductCartId)
        deleteLocalPaymentsByFK(voucherOrderCartId)
        val dbVoucherOrderCart = voucherOrderCart.voucherOrderCartDBVoucherOrderCart()
        updateVoucherOrderCartV1(dbVoucherOrderCart)
    }

    /**
     * Función simple que obtiene un carrito [VoucherOrderCart]
     * y actualiza la tabla [DBVoucherOrderCart]
     * */
    @Transaction
    suspend fun updateVoucherOrderCartTransactionV1(voucherOrderCart: VoucherOrderCart) {
        // Only the cart row is written. Its products and local payments are left unchanged.
        val dbVoucherOrderCart = voucherOrderCart.voucherOrderCartDBVoucherOrderCart()
        updateVoucherOrderCartV1(dbVoucherOrderCart)
    }

    /**
     * Elimina los pagos locales anteriores mediante [[VoucherOrderCart.id]]
     * y actualiza el carrito [DBVoucherOrderCart].
     * */
    @Transaction
    suspend fun updateVoucherOrderCartTransactionV2(voucherOrderCart: VoucherOrderCart) {
        val voucherOrderCartId = voucherOrderCart.id
        // Elimina los pagos locales del comprobante.
        deleteLocalPaymentsByFK(voucherOrderCartId)
        // Actualiza el comprobante
        updateVoucherOrderCartV1(voucherOrderCart.voucherOrderCartDBVoucherOrderCart())
    }

    /**
     * Actualiza el carrito [DBVoucherOrderCart] y actualiza los [LocalPayment] tambien.
     * De este carrito se pasan los pagos locales en array.
     * Se eliminan los pagos locales anteriores mediante [[VoucherOrderCart.id]].
     * */
    @Transaction
    suspend fun updateVoucherOrderCartTransactionV3(voucherOrderCart: VoucherOrderCart) {
        // Old payments are deleted before the new list is inserted, so the cart ends up with
        // exactly the payments in listLocalPayment. If that list is null or its mapping returns
        // null, the cart is left with no payments at all.
        val voucherOrderCartId = voucherOrderCart.id
        // Elimina los pagos locales del comprobante.
        deleteLocalPaymentsByFK(voucherOrderCartId)
        // Actualiza el comprobante
        updateVoucherOrderCartV1(voucherOrderCart.voucherOrderCartDBVoucherOrderCart())
        // Agrega los nuevos pagos localesl.
        voucherOrderCart.listLocalPayment?.let {
            val dbListLocalPayment = it.mapListLocalPaymentToListDBVoucherLocalPaymentCart()
            if (dbListLocalPayment != null) {
                addListLocalPayment(dbListLocalPayment)
            }
        }
    }

    /**
     * Actualiza el carrito de compras y los productos dentro de este.
     * Se asume que en este caso no debería de afectar a los vouchers payments.
     * */
    @Transaction
    suspend fun updateVoucherOrderCartTransactionV4(voucherOrderCart: VoucherOrderCart) {
        // Actualiza el comprobante
        updateVoucherOrderCartV1(voucherOrderCart.voucherOrderCartDBVoucherOrderCart())
        // Actualiza los productos del comprobante
        voucherOrderCart.listOrderProductCart?.map { orderProductCart ->
            updateOrderProductCartTransactionV2(orderProductCart)
        }
    }

    /**
     * Esta función actualiza un [OrderProductCart]
     * y se ocupa del [InventoryProduct].
     * @param orderProductCart: [OrderProductCart]
     * */
    private suspend fun updateOrderProductCartTransactionV1(orderProductCart: OrderProductCart) {
        // Update matches by primary key and never inserts. If the product row does not exist yet,
        // nothing changes here, while its inventory product below is still written.
        val dbOrderProductCart = orderProductCart.orderProductCartDBVoucherOrderProductCart()
        updateOrderProductCart(dbOrderProductCart)
        orderProductCart.inventoryProduct?.let {
            val dbInventoryProductCart = with(DBVoucherInventoryProductCart) { it.inventoryProductDBVoucherInventoryProductCart() }
            // The inventory product is inserted with REPLACE rather than updated, so it is created
            // if missing and overwritten if present.
            addInventoryProduct(dbInventoryProductCart)
        }
    }

    /**
     * Only the product row is written. Its inventory product is left as stored, so stock data
     * passed in the model is ignored on this path.
     */
    private suspend fun updateOrderProductCartTransactionV2(orderProductCart: OrderProductCart) {
        // Actualiza el orden de producto simple.
        val dbOrderProductCart = orderProductCart.orderProductCartDBVoucherOrderProductCart()
        updateOrderProductCart(dbOrderProductCart)
    }

    /*
    * Esta función agrega el OrderCart y también los local payment,
    * los productos del carrito y sus productos de inventario.
    * */
    @Transaction
    suspend fun addVoucherOrderCartTransactionV1(voucherOrderCart: VoucherOrderCart) {
        val dbVoucherOrderCart = voucherOrderCart.voucherOrderCartDBVoucherOrderCart()
        addVoucherOrderCartV1(dbVoucherOrderCart)
        voucherOrderCart.listLocalPayment?.let {
            val dbListLocalPayment = it.mapListLocalPaymentToListDBVoucherLocalPaymentCart()
            if (dbListLocalPayment != null) {
                addListLocalPayment(dbListLocalPayment)
            }
        }
        voucherOrderCart.listOrderProductCart?.let {
            val dbOrderProductCartList = it.mapListOrderProductCartToListDBVoucherOrderProductCart()
            if (dbOrderProductCartList != null) {
                addListOrderProductCart(dbOrderProductCartList)
            }
        }
        // Inventory products are written after the product list, one per product that has one.
        // Products sharing an inventory id overwrite each other, and the last one wins.
        voucherOrderCart.listOrderProductCart?.map {
            it.inventoryProduct?.let {
                val dbInventoryProductCart = with(DBVoucherInventoryProductCart) { it.inventoryProductDBVoucherInventoryProductCart() }
                addInventoryProduct(dbInventoryProductCart)
            }
        }
    }

    private suspend fun createOrderProductCartTransactionV1(orderProductCart: OrderProductCart) {
        val dbOrderProductCart = orderProductCart.orderProductCartDBVoucherOrderProductCart()
        addOrderProductCart(dbOrderProductCart)
        orderProductCart.inventoryProduct?.let {
            val dbInventoryProductCart = with(DBVoucherInventoryProductCart) { it.inventoryProductDBVoucherInventoryProductCart() }
            addInventoryProduct(dbInventoryProductCart)
        }
    }

    // Borrar

    @Transaction
    @Query("DELETE FROM cart_voucher WHERE id = :orderCartId AND currentUser = :userId")
    suspend fun deleteVoucherOrderCartById(orderCartId: String, userId: String): Int

    /**
     * Removes carts of this type for the user in every company and store, not just the current
     * one.
     */
    @Transaction
    @Query("DELETE FROM cart_voucher WHERE cartType = :cartType AND currentUser = :userId")
    suspend fun deleteVoucherOrderCartByCartType(cartType: String, userId: String): Int

    /**
     * Returns the number of deleted rows, which is 0 when the id does not exist.
     */
    @Transaction
    @Query("DELETE FROM cart_voucher_product WHERE id = :orderProductCartId")
    suspend fun deleteOrderProductCartById(orderProductCartId: String): Int

    // Tener cuidado con esta operación.
    @Transaction
    @Query("DELETE FROM cart_voucher")
    suspend fun deleteVoucherOrderCarts(): Int

    /**
     * Returns how many payments were removed, and 0 is normal for a cart without payments.
     */
    @Transaction
    @Query("DELETE FROM cart_voucher_local_payment WHERE cartVoucherId = :orderCartId")
    suspend fun deleteLocalPaymentsByFK(orderCartId: String): Int

    @Transaction
    @Query("DELETE FROM cart_voucher_inventory_product WHERE id = :inventoryProductId")
    suspend fun deleteInventoryProductById(inventoryProductId: String): Int
}
