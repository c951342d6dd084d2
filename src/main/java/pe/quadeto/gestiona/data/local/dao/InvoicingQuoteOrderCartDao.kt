/*
 * Stores a quote or order cart, its product lines and each line's inventory product in three Room
 * tables. The transaction methods map domain models to rows with the row classes' companion
 * mappers, then call the insert, update and delete primitives below. Because they are marked
 * @Transaction, each whole sequence commits together or rolls back on an exception. Reads return
 * relation wrappers filtered by user, and optionally by company, store and cart type. Inserts
 * overwrite a row with the same key, while @Update methods only change rows that already exist.
 */
package pe.quadeto.gestiona.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.data.local.dto.invoicingQuoteCart.DBInvoicingQuoteInventoryProductCart
import pe.quadeto.gestiona.data.local.dto.invoicingQuoteCart.DBInvoicingQuoteOrderCart
import pe.quadeto.gestiona.data.local.dto.invoicingQuoteCart.DBInvoicingQuoteOrderProductCart
import pe.quadeto.gestiona.data.local.support.selmeTo.quote.DBInvoicingQuoteOrderProductWithInventoryV1
import pe.quadeto.gestiona.data.local.support.selmeTo.quote.DBInvoicingQuoteOrderWithProductV1
import pe.quadeto.gestiona.data.local.dto.invoicingQuoteCart.DBInvoicingQuoteInventoryProductCart.Companion.inventoryProductDBInvoicingQuoteInventoryProductCart
import pe.quadeto.gestiona.data.local.dto.invoicingQuoteCart.DBInvoicingQuoteOrderCart.Companion.invoicingQuoteOrderCartDBInvoicingQuoteOrderCart
import pe.quadeto.gestiona.data.local.dto.invoicingQuoteCart.DBInvoicingQuoteOrderProductCart.Companion.mapListOrderProductCartToListDBInvoicingQuoteOrderProductCart
import pe.quadeto.gestiona.data.local.dto.invoicingQuoteCart.DBInvoicingQuoteOrderProductCart.Companion.orderProductCartDBInvoicingQuoteOrderProductCart

@Dao
interface InvoicingQuoteOrderCartDao {
    /**
     * REPLACE means saving the same cart twice overwrites the stored row instead of failing on the
     * key conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addInvoicingQuoteOrderCartV1(dbInvoicingQuoteOrderCart: DBInvoicingQuoteOrderCart)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addListOrderProductCart(dbListInvoicingOrderProductCart: List<DBInvoicingQuoteOrderProductCart>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addOrderProductCart(dbInvoicingQuoteOrderProductCart: DBInvoicingQuoteOrderProductCart)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addInventoryProduct(dbInvoicingQuoteInventoryProductCart: DBInvoicingQuoteInventoryProductCart)

    /**
     * Rows are matched by primary key; if no stored row matches, nothing is written and no error
     * is raised.
     */
    @Update
    suspend fun updateInvoicingQuoteOrderCartV1(dbInvoicingQuoteOrderCart: DBInvoicingQuoteOrderCart)

    @Update
    suspend fun updateOrderProductCart(dbInvoicingQuoteOrderProductCart: DBInvoicingQuoteOrderProductCart)

    @Update
    suspend fun updateInventoryProduct(dbInvoicingQuoteInventoryProductCart: DBInvoicingQuoteInventoryProductCart)

    /**
     * Writes the header first, then all product lines in one batch, then the inventory products
     * one at a time. A null line list skips both of the later steps.
     */
    @Transaction
    suspend fun addInvoicingQuoteOrderCartTransactionV1(invoicingQuoteOrderCart: InvoicingQuoteOrderCart) {
        addInvoicingQuoteOrderCartV1(
            dbInvoicingQuoteOrderCart = invoicingQuoteOrderCart.invoicingQuoteOrderCartDBInvoicingQuoteOrderCart()
        )
        invoicingQuoteOrderCart.listOrderProductCart?.let {
            // The mapper's result is nullable; when it yields null, no lines are inserted, but the
            // inventory step below still runs over the original list.
            it.mapListOrderProductCartToListDBInvoicingQuoteOrderProductCart()?.let { list ->
                addListOrderProductCart(
                    dbListInvoicingOrderProductCart = list
                )
            }
        }
        // map is used only for its side effects and its result is discarded; lines whose
        // inventoryProduct is null add no inventory row.
        invoicingQuoteOrderCart.listOrderProductCart?.map { orderProductCart ->
            orderProductCart.inventoryProduct?.let { inventoryProduct ->
                addInventoryProduct(
                    dbInvoicingQuoteInventoryProductCart =
                    inventoryProduct.inventoryProductDBInvoicingQuoteInventoryProductCart()
                )
            }
        }
    }

    /**
     * Private default method, so it runs inside the transaction of the public method that calls
     * it. The line is inserted with replace, then its inventory product if present.
     */
    private suspend fun createOrderProductCartTransactionV1(cart: OrderProductCart) {
        addOrderProductCart(
            dbInvoicingQuoteOrderProductCart = cart.orderProductCartDBInvoicingQuoteOrderProductCart()
        )
        cart.inventoryProduct?.let { inventoryProduct ->
            addInventoryProduct(
                dbInvoicingQuoteInventoryProductCart =
                inventoryProduct.inventoryProductDBInvoicingQuoteInventoryProductCart()
            )
        }
    }

    /**
     * The line is updated only if it already exists, but its inventory product is inserted with
     * replace, so a missing inventory row gets created here.
     */
    private suspend fun updateOrderProductCartTransactionV1(cart: OrderProductCart) {
        updateOrderProductCart(
            dbInvoicingQuoteOrderProductCart = cart.orderProductCartDBInvoicingQuoteOrderProductCart()
        )
        cart.inventoryProduct?.let { inventoryProduct ->
            addInventoryProduct(
                dbInvoicingQuoteInventoryProductCart =
                inventoryProduct.inventoryProductDBInvoicingQuoteInventoryProductCart()
            )
        }
    }

    /**
     * Touches only the line row; the line's inventory product is left as stored.
     */
    private suspend fun updateOrderProductCartTransactionV2(cart: OrderProductCart) {
        updateOrderProductCart(
            dbInvoicingQuoteOrderProductCart = cart.orderProductCartDBInvoicingQuoteOrderProductCart()
        )
    }

    /**
     * Inserts the new line before rewriting the header, so the header's stored state is saved in
     * the same commit as the line.
     */
    @Transaction
    suspend fun updateOrderAfterCreateOrderProductTransactionV1(
        invoicingQuoteOrderCart: InvoicingQuoteOrderCart,
        orderProductCart: OrderProductCart
    ) {
        createOrderProductCartTransactionV1(cart = orderProductCart)
        updateInvoicingQuoteOrderCartV1(
            dbInvoicingQuoteOrderCart = invoicingQuoteOrderCart.invoicingQuoteOrderCartDBInvoicingQuoteOrderCart()
        )
    }

    /**
     * Same as the create variant, except that a line not yet stored is not added; only its
     * inventory product may be inserted.
     */
    @Transaction
    suspend fun updateOrderAfterUpdateOrderProductTransactionV1(
        invoicingQuoteOrderCart: InvoicingQuoteOrderCart,
        orderProductCart: OrderProductCart
    ) {
        updateOrderProductCartTransactionV1(cart = orderProductCart)
        updateInvoicingQuoteOrderCartV1(
            dbInvoicingQuoteOrderCart = invoicingQuoteOrderCart.invoicingQuoteOrderCartDBInvoicingQuoteOrderCart()
        )
    }

    /**
     * The line is deleted by id alone, with no user filter. If no row has that id, the delete
     * removes 0 rows and the header is still updated; the count is ignored.
     */
    @Transaction
    suspend fun updateOrderAfterDeleteOrderProductTransactionV1(
        invoicingQuoteOrderCart: InvoicingQuoteOrderCart,
        orderProductCartId: String
    ) {
        deleteOrderProductCartById(orderProductCartId = orderProductCartId)
        updateInvoicingQuoteOrderCartV1(
            dbInvoicingQuoteOrderCart = invoicingQuoteOrderCart.invoicingQuoteOrderCartDBInvoicingQuoteOrderCart()
        )
    }

    /**
     * Rewrites only the header row; stored lines and inventory products are not touched.
     */
    @Transaction
    suspend fun updateInvoicingQuoteOrderCartTransactionV1(invoicingQuoteOrderCart: InvoicingQuoteOrderCart) {
        updateInvoicingQuoteOrderCartV1(
            dbInvoicingQuoteOrderCart = invoicingQuoteOrderCart.invoicingQuoteOrderCartDBInvoicingQuoteOrderCart()
        )
    }

    /**
     * Header first, then each line in the model's list by key. Lines that are not stored yet are
     * not inserted, and inventory rows are not written.
     */
    @Transaction
    suspend fun updateInvoicingQuoteOrderCartTransactionV2(invoicingQuoteOrderCart: InvoicingQuoteOrderCart) {
        updateInvoicingQuoteOrderCartV1(
            dbInvoicingQuoteOrderCart = invoicingQuoteOrderCart.invoicingQuoteOrderCartDBInvoicingQuoteOrderCart()
        )
        invoicingQuoteOrderCart.listOrderProductCart?.map { cart ->
            updateOrderProductCartTransactionV2(
                cart = cart
            )
        }
    }

    @Transaction
    @Query("SELECT * FROM `${DBInvoicingQuoteOrderCart.Table.TABLE_NAME}` WHERE ${DBInvoicingQuoteOrderCart.Table.UID} = :orderCartId AND ${DBInvoicingQuoteOrderCart.Table.USER_ID} = :userId")
    suspend fun getInvoicingQuoteOrderCartById(orderCartId: String, userId: String): DBInvoicingQuoteOrderWithProductV1?

    @Transaction
    @Query("SELECT * FROM `${DBInvoicingQuoteOrderCart.Table.TABLE_NAME}` WHERE ${DBInvoicingQuoteOrderCart.Table.USER_ID} = :userId AND ${DBInvoicingQuoteOrderCart.Table.COMPANY_ID} = :companyId AND ${DBInvoicingQuoteOrderCart.Table.STORE_ID} = :storeId AND ${DBInvoicingQuoteOrderCart.Table.ORDER_TYPE} = :cartType")
    suspend fun getInvoicingQuoteOrderCartByCartTypeAndIds(
        userId: String,
        companyId: String,
        storeId: String,
        cartType: String
    ): DBInvoicingQuoteOrderWithProductV1?

    /**
     * The LiveData re-runs the query whenever the observed tables change; null while no row matches.
     */
    @Transaction
    @Query("SELECT * FROM `${DBInvoicingQuoteOrderCart.Table.TABLE_NAME}` WHERE ${DBInvoicingQuoteOrderCart.Table.UID} = :orderCartId AND ${DBInvoicingQuoteOrderCart.Table.USER_ID} = :userId")
    fun getDBRTInvoicingQuoteOrderCartById(orderCartId: String, userId: String?): LiveData<DBInvoicingQuoteOrderWithProductV1?>

    /**
     * Returns an empty list when the user has no carts for that company and store.
     */
    @Transaction
    @Query("SELECT * FROM `${DBInvoicingQuoteOrderCart.Table.TABLE_NAME}` WHERE ${DBInvoicingQuoteOrderCart.Table.USER_ID} = :userId AND ${DBInvoicingQuoteOrderCart.Table.COMPANY_ID} = :companyId AND ${DBInvoicingQuoteOrderCart.Table.STORE_ID} = :storeId")
    suspend fun getListInvoicingQuoteOrderCartByCompanyAndStore(
        userId: String,
        companyId: String,
        storeId: String
    ): List<DBInvoicingQuoteOrderWithProductV1>

    /**
     * Loads every stored line with its inventory product, across all carts and users.
     */
    @Transaction
    @Query("SELECT * FROM `${DBInvoicingQuoteOrderProductCart.Table.TABLE_NAME}`")
    suspend fun getListOrderProductCartV1(): List<DBInvoicingQuoteOrderProductWithInventoryV1>

    /**
     * Only header rows matching both the id and the user are deleted; the returned count is 0 when
     * none matched.
     */
    @Transaction
    @Query("DELETE FROM `${DBInvoicingQuoteOrderCart.Table.TABLE_NAME}` WHERE ${DBInvoicingQuoteOrderCart.Table.UID} = :orderCartId AND ${DBInvoicingQuoteOrderCart.Table.USER_ID} = :userId")
    suspend fun deleteInvoicingQuoteOrderCartById(orderCartId: String, userId: String) : Int

    /**
     * A single statement, so it needs no transaction of its own; it returns the number of lines
     * removed.
     */
    @Query("DELETE FROM `${DBInvoicingQuoteOrderProductCart.Table.TABLE_NAME}` WHERE ${DBInvoicingQuoteOrderProductCart.Table.UID} = :orderProductCartId")
    suspend fun deleteOrderProductCartById(orderProductCartId: String): Int

    /**
     * Changes only the stock alert flag of one line, leaving its other columns as stored.
     */
    @Query("UPDATE `${DBInvoicingQuoteOrderProductCart.Table.TABLE_NAME}` SET ${DBInvoicingQuoteOrderProductCart.Table.HAS_STOCK_ALERT} = :hasStockAlert WHERE ${DBInvoicingQuoteOrderProductCart.Table.UID} = :orderProductCartId")
    suspend fun updateAlertStockByOrderProductCartId(orderProductCartId: String, hasStockAlert: Boolean)

    /**
     * Removes every cart header for every user and returns how many rows were deleted.
     */
    @Transaction
    @Query("DELETE FROM `${DBInvoicingQuoteOrderCart.Table.TABLE_NAME}`")
    suspend fun deleteInvoicingQuoteOrderCarts(): Int

    /**
     * Returns 0 when no inventory row has that id.
     */
    @Query("DELETE FROM `${DBInvoicingQuoteInventoryProductCart.Table.TABLE_NAME}` WHERE ${DBInvoicingQuoteInventoryProductCart.Table.UID} = :inventoryProductId")
    suspend fun deleteInventoryProductById(inventoryProductId: String): Int

    /**
     * Returns every stored inventory product row, regardless of cart or user.
     */
    @Query("SELECT * FROM `${DBInvoicingQuoteInventoryProductCart.Table.TABLE_NAME}`")
    suspend fun getListInventoryProduct(): List<DBInvoicingQuoteInventoryProductCart>
}
