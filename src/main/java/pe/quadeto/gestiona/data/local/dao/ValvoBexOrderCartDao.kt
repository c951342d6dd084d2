/*
 * Stores a user's register order carts in Room, along with their local payments, order product
 * lines and inventory products. Domain models (RegisterOrderCart, OrderProductCart) are converted
 * to DB entities by companion mapping extensions, then written through the generated insert,
 * update and delete methods. The default interface methods marked @Transaction chain those calls
 * so that a cart header and its child rows change together in one transaction. Reads return
 * relation wrappers that bundle a cart with its products and payments. Several update paths clear
 * the cart's local payments before rewriting the header.
 */
package pe.quadeto.gestiona.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import pe.quadeto.gestiona.data.local.dto.registerCart.DBRegisterInventoryProductCart.Companion.inventoryProductDBRegisterInventoryProductCart
import pe.quadeto.gestiona.data.local.dto.registerCart.DBRegisterLocalPaymentCart.Companion.localPaymentDBRegisterLocalPaymentCart
import pe.quadeto.gestiona.data.local.dto.registerCart.DBRegisterOrderCart.Companion.registerOrderCartDBRegisterOrderCart
import pe.quadeto.gestiona.data.local.dto.registerCart.DBRegisterOrderProductCart.Companion.mapListOrderProductCartToListDBRegisterOrderProductCart
import pe.quadeto.gestiona.data.local.dto.registerCart.DBRegisterOrderProductCart.Companion.orderProductCartDBRegisterOrderProductCart

import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.data.local.dto.registerCart.DBRegisterInventoryProductCart
import pe.quadeto.gestiona.data.local.dto.registerCart.DBRegisterLocalPaymentCart
import pe.quadeto.gestiona.data.local.dto.registerCart.DBRegisterOrderCart
import pe.quadeto.gestiona.data.local.dto.registerCart.DBRegisterOrderProductCart
import pe.quadeto.gestiona.data.local.support.notebookCart.register.DBRegisterOrderProductWithInventoryV1
import pe.quadeto.gestiona.data.local.support.notebookCart.register.DBRegisterOrderWithProductAndLocalPaymentV1

@Dao
interface ValvoBexOrderCartDao {


    // COMMON
    @Query(
        """
        DELETE FROM db_register_order_cart_table 
        """
    )
    /**
     * Removes every cart row, for all users and cart types, and returns the number of rows deleted
     * (0 on an empty table).
     */
    suspend fun deleteRegisterOrderCarts(): Int

    @Query(
        """
        DELETE FROM db_register_order_cart_table 
        WHERE userid = :userId AND cartType = :cartType
        """
    )
    /**
     * Only rows matching both user and cart type are deleted. The query spells the column userid,
     * which SQLite still matches to userId because column names are case-insensitive.
     */
    suspend fun deleteRegisterOrderCartByCartType(
        cartType: String,
        userId: String
    ): Int

    @Query(
        """
        DELETE FROM local_payment_cart_table 
        WHERE orderCartId = :orderCartId 
        """
    )
    /**
     * Deletes every payment row whose orderCartId equals the given cart id. The V2 header update
     * and the three updateOrderAfter methods call this before rewriting the header.
     */
    suspend fun deleteLocalPaymentsByFK(
        orderCartId: String
    ): Int

    @Query(
        """
        DELETE FROM db_register_order_cart_table 
        WHERE userId = :userId AND id = :orderCartId
        """
    )
    /**
     * Filtering on userId as well as id means a cart id owned by another user deletes nothing and
     * returns 0.
     */
    suspend fun deleteRegisterOrderCartById(
        orderCartId: String,
        userId: String
    ): Int

    @Query(
        """
        SELECT * FROM db_register_order_cart_table 
        WHERE userId = :userId AND id = :orderCartId 
        """
    )
    @Transaction
    fun getDBRTRegisterOrderCartById(
        orderCartId: String,
        userId: String
    ): LiveData<DBRegisterOrderWithProductAndLocalPaymentV1?>

    @Query(
        """
        SELECT * FROM db_register_order_cart_table 
        WHERE userId = :userId AND id = :orderCartId 
        """
    )
    /**
     * Runs the same query as the LiveData variant, but once, and with a non-nullable result type.
     */
    @Transaction
    suspend fun getRegisterOrderCartById(
        orderCartId: String,
        userId: String
    ): DBRegisterOrderWithProductAndLocalPaymentV1

    @Query(
        """
        SELECT * FROM db_register_order_cart_table 
        WHERE userId = :userId AND companyId = :companyId AND storeId = :storeId 
        """
    )
    /**
     * Returns every cart of the user in one company and store, each with its relations, or an
     * empty list.
     */
    @Transaction
    suspend fun getListRegisterOrderCartByCompanyAndStore(
        userId: String,
        companyId: String,
        storeId: String
    ): List<DBRegisterOrderWithProductAndLocalPaymentV1>


    @Query(
        """
        SELECT * FROM db_register_order_cart_table 
        WHERE userId = :userId AND companyId = :companyId AND storeId = :storeId AND cartType = :cartType
        """
    )
    /**
     * Returns null when nothing matches; if several rows match, Room returns the first one.
     */
    @Transaction
    suspend fun getRegisterOrderCartByCartTypeAndIds(
        userId: String,
        companyId: String,
        storeId: String,
        cartType: String
    ): DBRegisterOrderWithProductAndLocalPaymentV1?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addRegisterOrderCartV1(
        dbRegisterOrderCart: DBRegisterOrderCart
    )

    /**
     * With REPLACE, a payment whose primary key already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addLocalPayment(
        dbRegisterLocalPaymentCart: DBRegisterLocalPaymentCart
    )

    /**
     * Writes the header, then the payment, then the product lines in one batch, then the inventory
     * rows. Because this runs in one transaction, an exception in any step rolls back all of them.
     */
    @Transaction
    suspend fun addRegisterOrderCartTransactionV1(
        registerOrderCart: RegisterOrderCart
    ) {
        addRegisterOrderCartV1(
            registerOrderCart.registerOrderCartDBRegisterOrderCart()
        )

        // A payment is inserted only when initLocalPayment is non-null and its mapper also returns
        // non-null.
        registerOrderCart.initLocalPayment?.run {
            this.localPaymentDBRegisterLocalPaymentCart()?.let { addLocalPayment(it) }
        }

        registerOrderCart.listOrderProductCart?.run {
            this.mapListOrderProductCartToListDBRegisterOrderProductCart()?.let { addListOrderProductCart(it) }
        }

        // map is used only for its side effect. Each line with a non-null inventoryProduct gets
        // its inventory row inserted, and lines without one are skipped.
        registerOrderCart.listOrderProductCart?.map {
            it.inventoryProduct?.run {
                addInventoryProduct(
                    this.inventoryProductDBRegisterInventoryProductCart()
                )
            }
        }
    }

    @Update
    suspend fun updateRegisterOrderCartV1(
        dbRegisterOrderCart: DBRegisterOrderCart
    )

    /**
     * Rewrites only the header row; product lines and payments are left as stored.
     */
    @Transaction
    suspend fun updateRegisterOrderCartTransactionV1(
        registerOrderCart: RegisterOrderCart
    ) {
        updateRegisterOrderCartV1(
            registerOrderCart.registerOrderCartDBRegisterOrderCart()
        )
    }

    /**
     * Clears the payments, rewrites the header, then adds initLocalPayment if present. Example: a
     * cart with two payment rows and a null initLocalPayment ends with zero payment rows for that
     * cart.
     */
    @Transaction
    suspend fun updateRegisterOrderCartTransactionV2(
        registerOrderCart: RegisterOrderCart
    ) {
        deleteLocalPaymentsByFK(
            registerOrderCart.id
        )

        updateRegisterOrderCartV1(
            registerOrderCart.registerOrderCartDBRegisterOrderCart()
        )

        registerOrderCart.initLocalPayment?.run {
            this.localPaymentDBRegisterLocalPaymentCart()?.let { addLocalPayment(it) }
        }
    }

    /**
     * Updates the header and then each product line by key. Unlike
     * updateOrderProductCartTransactionV1, it leaves inventory rows untouched.
     */
    @Transaction
    suspend fun updateRegisterOrderCartTransactionV3(
        registerOrderCart: RegisterOrderCart
    ) {
        updateRegisterOrderCartV1(
            registerOrderCart.registerOrderCartDBRegisterOrderCart()
        )

        registerOrderCart.listOrderProductCart?.map {
            updateOrderProductCartTransactionV2(it)
        }
    }

    // ORDER PRODUCT CART
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addOrderProductCart(
        dbRegisterOrderProductCart: DBRegisterOrderProductCart
    )

    /**
     * Inserts the lines in one batch, and REPLACE applies to each row separately.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addListOrderProductCart(
        dbListRegisterOrderProductCart: List<DBRegisterOrderProductCart>
    )

    @Update
    suspend fun updateOrderProductCart(
        dbOrderProductCart: DBRegisterOrderProductCart
    )


    @Query(
        """
        DELETE FROM db_register_order_product_cart_table 
        WHERE id = :orderProductCartId 
        """
    )
    /**
     * Returns the number of product line rows removed; inventory_product_table is not touched
     * here.
     */
    suspend fun deleteOrderProductCartById(orderProductCartId: String): Int

 // ORDER PRODUCT
    @Query(
        """
        SELECT * FROM db_register_order_product_cart_table 
        """
    )
    /**
     * Loads every product line across all carts and users, each with its inventory relation.
     */
    @Transaction
    suspend fun getListOrderProductV1(): List<DBRegisterOrderProductWithInventoryV1>

    /**
     * Follows the same three steps as the update and delete variants below: change one product
     * line, clear the cart's local payments, then rewrite the header.
     */
    @Transaction
    suspend fun updateOrderAfterCreateOrderProductTransactionV1(
        registerOrderCart: RegisterOrderCart,
        orderProductCart: OrderProductCart
    ) {
        createOrderProductCartTransactionV1(cart = orderProductCart)
        deleteLocalPaymentsByFK(registerOrderCart.id)
        updateRegisterOrderCartV1(
            registerOrderCart.registerOrderCartDBRegisterOrderCart()
        )
    }

    @Transaction
    suspend fun updateOrderAfterUpdateOrderProductTransactionV1(
        registerOrderCart: RegisterOrderCart,
        orderProductCart: OrderProductCart
    ) {
        updateOrderProductCartTransactionV1(cart = orderProductCart)
        deleteLocalPaymentsByFK(registerOrderCart.id)
        updateRegisterOrderCartV1(
            registerOrderCart.registerOrderCartDBRegisterOrderCart()
        )
    }

    /**
     * Deletes the line by id instead of mapping a model; the payment clearing and header rewrite
     * match the create and update variants.
     */
    @Transaction
    suspend fun updateOrderAfterDeleteOrderProductTransactionV1(
        registerOrderCart: RegisterOrderCart,
        orderProductCartId: String
    ) {
        deleteOrderProductCartById(orderProductCartId = orderProductCartId)
        deleteLocalPaymentsByFK(registerOrderCart.id)
        updateRegisterOrderCartV1(
            registerOrderCart.registerOrderCartDBRegisterOrderCart()
        )
    }

    // UPDATE ORDER PRODUCT CART TRANSACTION V1
    @Transaction
    private suspend fun updateOrderProductCartTransactionV1(
        cart: OrderProductCart
    ) {
        updateOrderProductCart(
            cart.orderProductCartDBRegisterOrderProductCart()
        )
        // The inventory row is written with REPLACE, not @Update, so it is created if missing.
        cart.inventoryProduct?.run {
            addInventoryProduct(
                this.inventoryProductDBRegisterInventoryProductCart()
            )
        }
    }

    @Transaction
    private suspend fun updateOrderProductCartTransactionV2(
        cart: OrderProductCart
    ) {
        // Changes only the product line row, leaving its inventory product as stored.
        updateOrderProductCart(
            cart.orderProductCartDBRegisterOrderProductCart()
        )
    }


    // CREATE ORDER PRODUCT CART TRANSACTION V1
    @Transaction
    private suspend fun createOrderProductCartTransactionV1(
        cart: OrderProductCart
    ) {
        addOrderProductCart(
            cart.orderProductCartDBRegisterOrderProductCart()
        )
        // Same inventory handling as in updateOrderProductCartTransactionV1; a line without
        // inventoryProduct adds only the product row.
        cart.inventoryProduct?.run {
            addInventoryProduct(
                this.inventoryProductDBRegisterInventoryProductCart()
            )
        }
    }

    // INVENTORY PRODUCT
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addInventoryProduct(
        dbRegisterInventoryProductCart: DBRegisterInventoryProductCart
    )

    /**
     * Matches by primary key; if no stored row matches, nothing is written.
     */
    @Update
    suspend fun updateInventoryProduct(
        dbRegisterInventoryProductCart: DBRegisterInventoryProductCart
    )

    @Query(
        """
        SELECT * FROM inventory_product_table
        """
    )
    /**
     * Returns all inventory rows regardless of cart or user.
     */
    suspend fun getListInventoryProduct(): List<DBRegisterInventoryProductCart>

    @Query(
        """
        UPDATE inventory_product_table 
        SET hasStockAlert = :hasStockAlert 
        WHERE id = :inventoryProductId 
        """
    )
    /**
     * Sets the alert flag on the single row with that id.
     */
    suspend fun updateAlertStockByInventoryProductId(
        inventoryProductId: String,
        hasStockAlert: Boolean
    )

    @Query(
        """
        UPDATE inventory_product_table 
        SET hasStockAlert = :hasStockAlert 
        WHERE cartId = :orderProductCartId 
        """
    )
    /**
     * Matches on the cartId column, so every inventory row carrying that order product cart id has
     * its flag changed.
     */
    suspend fun updateAlertStockByOrderProductCartId(
        orderProductCartId: String,
        hasStockAlert: Boolean
    )

    @Query(
        """
        DELETE FROM inventory_product_table 
        WHERE id = :inventoryProductId 
        """
    )
    /**
     * Returns the count of rows deleted, 0 when the id is absent.
     */
    suspend fun deleteInventoryProductById(inventoryProductId: String): Int
}
