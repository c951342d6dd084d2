/*
 * Room access to a purchase cart kept in three tables: the order cart, its order products and the
 * inventory products they reference. Both @Transaction methods map domain models to rows through
 * companion mappers and write parent and children in one transaction, so either every row lands or
 * none do. The other methods insert, update or delete single rows, read a cart or product back, or
 * find a user's pending cart id.
 */
package pe.quadeto.gestiona.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import pe.quadeto.gestiona.common.model.GarvoNexOrderCart
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.data.local.dto.purchaseCart.DBGarvoNexInventoryProductCart
import pe.quadeto.gestiona.data.local.dto.purchaseCart.DBGarvoNexOrderCart
import pe.quadeto.gestiona.data.local.dto.purchaseCart.DBGarvoNexOrderProductCart
import pe.quadeto.gestiona.data.local.support.notebookCart.purchase.DBGarvoNexOrderProductWithInventoryV1
import pe.quadeto.gestiona.data.local.support.notebookCart.purchase.DBGarvoNexOrderWithProductV1
import pe.quadeto.gestiona.data.local.dto.purchaseCart.DBGarvoNexInventoryProductCart.Companion.inventoryProductDBGarvoNexInventoryProductCart
import pe.quadeto.gestiona.data.local.dto.purchaseCart.DBGarvoNexOrderCart.Companion.telneRelOrderCartDBGarvoNexOrderCart
import pe.quadeto.gestiona.data.local.dto.purchaseCart.DBGarvoNexOrderProductCart.Companion.mapListOrderProductCartToListDBGarvoNexOrderProductCart
import pe.quadeto.gestiona.data.local.dto.purchaseCart.DBGarvoNexOrderProductCart.Companion.orderProductCartDBGarvoNexOrderProductCart

@Dao
interface GarvoNexOrderCartDao {
    /**
     * Writes the cart row, then its products in one batch, then one inventory row per product
     * whose inventoryProduct is set; an exception in any insert rolls all of them back. A null
     * product list writes only the cart row. A null result from the list mapper skips the batch,
     * but the inventory loop still runs.
     */
    @Transaction
    suspend fun addGarvoNexOrderCartTransaction(
        garvoNexOrderCart: GarvoNexOrderCart
    ){
        //Se crea el carrito de la orden principal
        addGarvoNexOrderCart(
            garvoNexOrderCart.telneRelOrderCartDBGarvoNexOrderCart()
        )
        //Se crea la de productos al mismo tiempo
        garvoNexOrderCart.listOrderProductCart?.let { listOrderProductPurchaseCart ->
            listOrderProductPurchaseCart.mapListOrderProductCartToListDBGarvoNexOrderProductCart()?.let {
                    addListOrderProductCart(
                        dbListGarvoNexOrderProductCart = it
                    )
                }
        }
        //Si hay producto de referencia se crea al mismo tiempo
        garvoNexOrderCart.listOrderProductCart?.forEach { order ->
            if(order.inventoryProduct != null){
                // Inventory rows go in one at a time, so if two products map to inventory rows
                // with the same key, REPLACE keeps the later one.
                addInventoryProduct(
                    (order.inventoryProduct!!).inventoryProductDBGarvoNexInventoryProductCart()
                )
            }
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addGarvoNexOrderCart(
        dbGarvoNexOrderCart: DBGarvoNexOrderCart
    )

    /**
     * Matches the stored row by primary key; when no row has that key nothing is written or
     * inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateGarvoNexOrderCart(
        dbGarvoNexOrderCart: DBGarvoNexOrderCart
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addGarvoNexOrderProductCart(
        dbGarvoNexOrderProductCart: DBGarvoNexOrderProductCart
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addListOrderProductCart(
        dbListGarvoNexOrderProductCart: List<DBGarvoNexOrderProductCart>
    )

    /**
     * Same pattern for one product: the product row, then its inventory row if present, committed
     * or rolled back together.
     */
    @Transaction
    suspend fun addOrderProductPurchaseCartTransaction(
        orderProductPurchaseCart: OrderProductPurchaseCart
    ){
        //Se agrega el producto de la orden
        addGarvoNexOrderProductCart(
            dbGarvoNexOrderProductCart = orderProductPurchaseCart.orderProductCartDBGarvoNexOrderProductCart()
        )
        //Se agrega el inventario de referencia a la misma vez
        if(orderProductPurchaseCart.inventoryProduct != null){
            addInventoryProduct(
                dbGarvoNexInventoryProductCart = (orderProductPurchaseCart.inventoryProduct!!).inventoryProductDBGarvoNexInventoryProductCart()
            )
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addInventoryProduct(
        dbGarvoNexInventoryProductCart: DBGarvoNexInventoryProductCart
    )

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateInventoryProduct(
        dbGarvoNexInventoryProductCart: DBGarvoNexInventoryProductCart
    )

    @Query(
        "SELECT * FROM notebook_purchase_order_cart " +
                "WHERE notebook_purchase_order_cart_id = :orderCartId "
    )
    suspend fun getGarvoNexOrderCartById(
        orderCartId: String
    ): DBGarvoNexOrderWithProductV1?

    @Query(
        "SELECT * FROM notebook_purchase_order_cart " +
                "WHERE notebook_purchase_order_cart_id = :orderCartId "
    )
    /**
     * Emits again each time notebook_purchase_order_cart changes.
     */
    fun getDBRTGarvoNexOrderCartById(
        orderCartId: String
    ): LiveData<DBGarvoNexOrderWithProductV1>

    /**
     * Room stores Boolean as 0 or 1, so = 0 selects carts not announced on the web. Several
     * matches return only the first row's id; none returns null.
     */
    @Query(
        "SELECT notebook_purchase_order_cart_id " +
                "FROM notebook_purchase_order_cart " +
                "WHERE purchase_order_notebook_user_id = :userId " +
                "AND purchase_order_notebook_status = 'PENDING' " +
                "AND is_announcement_on_web = 0 "
    )
    suspend fun getGarvoNexOrderCartIdPending(
        userId: String
    ): String?

    @Query(
        "SELECT * FROM notebook_purchase_order_product_cart " +
                "WHERE order_product_purchase_cart_id = :orderProductPurchaseCartId  "
    )
    suspend fun getOrderProductPurchaseCartById(
        orderProductPurchaseCartId: String
    ): DBGarvoNexOrderProductWithInventoryV1?

    @Query(
        "DELETE FROM notebook_purchase_order_product_cart " +
                "WHERE purchase_order_notebook_cart_id = :garvoNexOrderCartId  "
    )
    /**
     * Removes every product row of one cart but leaves the cart row and the inventory rows.
     */
    suspend fun deleteAllOrderProductPurchaseCart(
        garvoNexOrderCartId: String
    )

    @Query(
        "DELETE FROM notebook_purchase_order_product_cart " +
                "WHERE order_product_purchase_cart_id = :orderProductPurchaseCartId  "
    )
    suspend fun deleteOrderProductPurchaseCartById(
        orderProductPurchaseCartId: String
    )

    /**
     * Touches only notebook_purchase_order_cart and returns how many carts it removed.
     */
    @Query(
        "DELETE FROM notebook_purchase_order_cart " +
                "WHERE purchase_order_notebook_user_id = :userId "
    )
    suspend fun deleteAllUsersPurchaseCarts(
        userId: String
    ): Int

    /**
     * As with the other updates, a product whose key is not stored is not written.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateOrderProductCart(
        dbGarvoNexOrderProductCart: DBGarvoNexOrderProductCart
    )
}
