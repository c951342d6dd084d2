/*
 * Keeps order carts in a local Room database, together with their product lines and the inventory
 * products those lines refer to, each cart scoped by user, company and store. Reads return
 * relation objects (DBTelneRelOrderWithProductV1, DBTelneRelOrderProductWithInventoryV1) that join
 * the tables. Writes arrive as domain objects (TelneRelOrderCart, OrderProductCart), which
 * companion extension mappers turn into DB entities. The @Transaction default methods chain the
 * plain insert, update and delete calls so the cart header and its lines commit or roll back
 * together. Inserts use IGNORE, so a row whose key already exists stays as it was, while updates
 * use REPLACE.
 */
package pe.quadeto.gestiona.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.data.local.dto.telneRelCart.DBTelneRelInventoryProductCart
import pe.quadeto.gestiona.data.local.dto.telneRelCart.DBTelneRelOrderCart
import pe.quadeto.gestiona.data.local.dto.telneRelCart.DBTelneRelOrderProductCart
import pe.quadeto.gestiona.data.local.support.notebookCart.quote.DBTelneRelOrderProductWithInventoryV1
import pe.quadeto.gestiona.data.local.support.notebookCart.quote.DBTelneRelOrderWithProductV1
import pe.quadeto.gestiona.data.local.dto.telneRelCart.DBTelneRelInventoryProductCart.Companion.inventoryProductDBTelneRelInventoryProductCart
import pe.quadeto.gestiona.data.local.dto.telneRelCart.DBTelneRelOrderCart.Companion.telneRelOrderCartDBTelneRelOrderCart
import pe.quadeto.gestiona.data.local.dto.telneRelCart.DBTelneRelOrderProductCart.Companion.mapListOrderProductCartToListDBTelneRelOrderProductCart
import pe.quadeto.gestiona.data.local.dto.telneRelCart.DBTelneRelOrderProductCart.Companion.orderProductCartDBTelneRelOrderProductCart

@Dao
interface TelneRelOrderCartDao {
    //Notebook order cart Queries
    @Query(
        "SELECT * FROM notebook_quote_order_cart_table WHERE user_id = :userId AND " +
            "id_company = :companyId AND id_store = :storeId " +
            "ORDER BY order_cart_type_value_name DESC"
    )
    /**
     * The sort runs descending on the text of the type name column, not on the type value, so it
     * follows string order.
     */
    suspend fun getListTelneRelOrderCartByCompanyAndStore(
        userId: String,
        companyId: String,
        storeId: String
    ): List<DBTelneRelOrderWithProductV1>

    @Query(
        "SELECT * FROM notebook_quote_order_cart_table WHERE user_id = :userId AND id_notebook_quote_order_cart = :orderCartId"
    )
    /**
     * Unlike getTelneRelOrderCartByCartTypeAndIds, the return type is non-nullable, so callers
     * must pass an id that exists for this user.
     */
    suspend fun getTelneRelOrderCartById(
        orderCartId: String,
        userId: String
    ): DBTelneRelOrderWithProductV1

    @Query(
        "SELECT * FROM notebook_quote_order_cart_table WHERE user_id = :userId AND id_notebook_quote_order_cart = :orderCartId"
    )
    /**
     * Not suspend, because Room runs the query itself and re-emits the LiveData whenever the
     * observed tables change.
     */
    fun getDBRTTelneRelOrderCartById(
        orderCartId: String,
        userId: String
    ): LiveData<DBTelneRelOrderWithProductV1>

    @Query(
        "SELECT * FROM notebook_quote_order_cart_table WHERE user_id = :userId AND " +
            "id_company = :companyId AND id_store = :storeId AND " +
            "order_cart_type_value_value = :cartType"
    )
    /**
     * Returns null when the scope has no cart of that type. If several rows match, Room returns
     * the first one.
     */
    suspend fun getTelneRelOrderCartByCartTypeAndIds(
        userId: String,
        companyId: String,
        storeId: String,
        cartType: String
    ): DBTelneRelOrderWithProductV1?

    @Query("DELETE FROM notebook_quote_order_cart_table")
    suspend fun deleteTelneRelOrderCarts(): Int

    /**
     * Both conditions must hold, so an id stored under another user_id deletes nothing. The
     * returned count is then 0.
     */
    @Query(
        "DELETE FROM notebook_quote_order_cart_table WHERE id_notebook_quote_order_cart = :orderCartId AND " +
            "user_id = :userId"
    )
    suspend fun deleteTelneRelOrderCartById(orderCartId: String, userId: String): Int

    //inventory products
    @Query("SELECT * FROM inventory_products_table")
    suspend fun getListInventoryProduct(): List<DBTelneRelInventoryProductCart>

    /**
     * IGNORE keeps the existing row when the product key already exists, so newer product details
     * are dropped here. Use updateInventoryProduct to change them.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addInventoryProduct(dbTelneRelInventoryProductCart: DBTelneRelInventoryProductCart)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateInventoryProduct(dbTelneRelInventoryProductCart: DBTelneRelInventoryProductCart)

    @Query("DELETE FROM inventory_products_table WHERE id_product = :inventoryProductId")
    suspend fun deleteInventoryProductById(inventoryProductId: String): Int

    //Order product cart
    @Query("SELECT * FROM notebook_quote_product_cart_table")
    suspend fun getListOrderProductV1(): List<DBTelneRelOrderProductWithInventoryV1>

    /**
     * A line whose primary key already exists is skipped without error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addOrderProductCart(dbTelneRelOrderProductCart: DBTelneRelOrderProductCart)

    /**
     * Each element is inserted on its own under IGNORE, so duplicates are skipped while the rest
     * of the list is still written.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addListOrderProductCart(dbListTelneRelOrderProductCart: List<DBTelneRelOrderProductCart>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateOrderProductCart(dbTelneRelOrderProductCart: DBTelneRelOrderProductCart)

    @Query("DELETE FROM notebook_quote_product_cart_table WHERE id_notebook_order_product_cart = :orderProductCartId")
    suspend fun deleteOrderProductCartById(orderProductCartId: String): Int

    /**
     * Changes only the stock alert flag, leaving every other column of the line as it was.
     */
    @Query(
        "UPDATE notebook_quote_product_cart_table SET has_stock_alert_issue = :hasStockAlert WHERE " +
            "id_notebook_order_product_cart = :orderProductCartId"
    )
    suspend fun updateAlertStockByOrderProductCartId(
        orderProductCartId: String,
        hasStockAlert: Boolean
    )

    //Note-books quote transactions
    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addTelneRelOrderCartV1(dbTelneRelOrderCart: DBTelneRelOrderCart)

    @Transaction
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateTelneRelOrderCartV1(dbTelneRelOrderCart: DBTelneRelOrderCart)

    /**
     * Inserts the header first, then the lines, then each line's inventory product. If any step
     * throws, the transaction rolls the whole cart back.
     */
    @Transaction
    suspend fun addTelneRelOrderCartTransactionV1(telneRelOrderCart: TelneRelOrderCart) {
        addTelneRelOrderCartV1(
            telneRelOrderCart.telneRelOrderCartDBTelneRelOrderCart()
        )

        // A null line list, or a null result from the list mapper, leaves the cart with a header
        // only.
        telneRelOrderCart.listOrderProductCart?.let { orderProductCartList ->
            orderProductCartList.mapListOrderProductCartToListDBTelneRelOrderProductCart()?.let { addListOrderProductCart(it) }
        }

        // Lines without an inventory product are skipped. Products already stored are kept
        // unchanged because of IGNORE.
        telneRelOrderCart.listOrderProductCart?.forEach { orderProductCart ->
            orderProductCart.inventoryProduct?.let { inventoryProduct ->
                addInventoryProduct(
                    inventoryProduct.inventoryProductDBTelneRelInventoryProductCart()
                )
            }
        }
    }

    /**
     * Rewrites only the cart header. Stored lines and inventory products keep their current
     * values.
     */
    @Transaction
    suspend fun updateTelneRelOrderCartTransactionV1(telneRelOrderCart: TelneRelOrderCart) {
        updateTelneRelOrderCartV1(
            telneRelOrderCart.telneRelOrderCartDBTelneRelOrderCart()
        )
    }

    /**
     * Updates the header and then each line through the V2 helper, which leaves inventory products
     * alone.
     */
    @Transaction
    suspend fun updateTelneRelOrderCartTransactionV2(telneRelOrderCart: TelneRelOrderCart) {
        updateTelneRelOrderCartV1(
            telneRelOrderCart.telneRelOrderCartDBTelneRelOrderCart()
        )

        telneRelOrderCart.listOrderProductCart?.let { orderProductCartList ->
            orderProductCartList.forEach { orderProductCart ->
                updateOrderProductCartTransactionV2(orderProductCart)
            }
        }
    }

    /**
     * After updating the line, the inventory product is only inserted. An existing product row is
     * therefore not refreshed by this path.
     */
    private suspend fun updateOrderProductCartTransactionV1(orderProductCart: OrderProductCart) {
        updateOrderProductCart(
            orderProductCart.orderProductCartDBTelneRelOrderProductCart()
        )

        // Lines with no inventory product skip this step.
        orderProductCart.inventoryProduct?.let {
            addInventoryProduct(
                it.inventoryProductDBTelneRelInventoryProductCart()
            )
        }
    }

    /**
     * Writes only the line row, with no inventory handling.
     */
    private suspend fun updateOrderProductCartTransactionV2(orderProductCart: OrderProductCart) {
        updateOrderProductCart(
            orderProductCart.orderProductCartDBTelneRelOrderProductCart()
        )
    }

    /**
     * Adds the line and then its inventory product, both under IGNORE.
     */
    private suspend fun createOrderProductCartTransactionV1(orderProductCart: OrderProductCart) {
        addOrderProductCart(
            orderProductCart.orderProductCartDBTelneRelOrderProductCart()
        )

        orderProductCart.inventoryProduct?.let { inventoryProduct ->
            addInventoryProduct(
                inventoryProduct.inventoryProductDBTelneRelInventoryProductCart()
            )
        }
    }

    /**
     * The new line is written before the header, so totals stored on the header are saved in the
     * same transaction as the line they include.
     */
    @Transaction
    suspend fun updateOrderAfterCreateOrderProductTransactionV1(
        telneRelOrderCart: TelneRelOrderCart,
        orderProductCart: OrderProductCart
    ) {
        // If a line with this id already exists, the insert is ignored but the header update below
        // still runs.
        createOrderProductCartTransactionV1(orderProductCart)
        updateTelneRelOrderCartV1(
            telneRelOrderCart.telneRelOrderCartDBTelneRelOrderCart()
        )
    }

    @Transaction
    suspend fun updateOrderAfterUpdateOrderProductTransactionV1(
        telneRelOrderCart: TelneRelOrderCart,
        orderProductCart: OrderProductCart
    ) {
        // Updates the line and inserts its inventory product if absent, then rewrites the header
        // in the same transaction.
        updateOrderProductCartTransactionV1(orderProductCart)
        updateTelneRelOrderCartV1(
            telneRelOrderCart.telneRelOrderCartDBTelneRelOrderCart()
        )
    }

    @Transaction
    suspend fun updateOrderAfterDeleteOrderProductTransactionV1(
        telneRelOrderCart: TelneRelOrderCart,
        orderProductCartId: String
    ) {
        // The deleted-row count is not checked, so the header is rewritten even when no line
        // matched the id.
        deleteOrderProductCartById(orderProductCartId)
        updateTelneRelOrderCartV1(
            telneRelOrderCart.telneRelOrderCartDBTelneRelOrderCart()
        )
    }
}
