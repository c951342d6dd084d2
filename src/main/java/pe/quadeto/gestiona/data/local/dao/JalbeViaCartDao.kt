/*
 * Room access to the delivery cart tables: a cart row, its product lines and each line's inventory
 * product. The transaction methods map a JalbeViaCart or JalbeViaProductCart model to DB rows and
 * call the plain insert and update methods in order: cart first, then lines, then inventory
 * products. Because each runs in one Room transaction, an exception at any step leaves none of
 * that call's writes stored. Reads return DBJalbeViaCartWithProduct or
 * DBJalbeViaProductWithInventory records, either once through a suspend call or as LiveData that
 * emits again when the tables change.
 */
package pe.quadeto.gestiona.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.common.model.JalbeViaProductCart
import pe.quadeto.gestiona.data.local.dto.jalbeViaCart.DBJalbeViaCart
import pe.quadeto.gestiona.data.local.dto.jalbeViaCart.DBJalbeViaInventoryProductCart
import pe.quadeto.gestiona.data.local.dto.jalbeViaCart.DBJalbeViaProductCart
import pe.quadeto.gestiona.data.local.support.notebookCart.delivery.DBJalbeViaCartWithProduct
import pe.quadeto.gestiona.data.local.support.notebookCart.delivery.DBJalbeViaProductWithInventory
import pe.quadeto.gestiona.data.local.dto.jalbeViaCart.DBJalbeViaCart.Companion.jalbeViaCartToDBJalbeViaCart
import pe.quadeto.gestiona.data.local.dto.jalbeViaCart.DBJalbeViaInventoryProductCart.Companion.inventoryProductToDBJalbeViaInventoryProductCart
import pe.quadeto.gestiona.data.local.dto.jalbeViaCart.DBJalbeViaProductCart.Companion.jalbeViaProductCartToDBJalbeViaProductCart
import pe.quadeto.gestiona.data.local.dto.jalbeViaCart.DBJalbeViaProductCart.Companion.mapJalbeViaProductCartToDBJalbeViaProductCartList

/**
 * The FROM parts of the delivery cart queries below (they start with "SELECT "). The queries that
 * run are the ones in JalbeViaCartDao_Impl, on the tables GestionaDatabase_Impl creates.
 */
const val DELIVERY_PRODUCT_CART_WITH_ALL_PRODUCT_PROJECTION = "* FROM tb_notebook_delivery_cart AS mainItem"
/**
 * Used by the product-line query below, which filters these rows by delCartRefId.
 */
const val DELIVERY_PRODUCT_WITH_INVENTORY_PROJECTION = "* FROM tb_notebook_delivery_product_cart"

@Dao
interface JalbeViaCartDao {

    /**
     * Uses Room's default ABORT conflict strategy, so inserting a cart whose primary key is
     * already stored throws; inside the transaction methods, that rolls back the whole write.
     */
    @Transaction
    @Insert
    suspend fun addJalbeViaCart(
        dbJalbeViaCart: DBJalbeViaCart
    )

    // Stores the cart, its product lines and each line's inventory product
    @Transaction
    suspend fun addJalbeViaCartTransaction(
        jalbeViaCart: JalbeViaCart
    ) {
        val cart = jalbeViaCart.jalbeViaCartToDBJalbeViaCart()
        addJalbeViaCart(cart)

        // A null list, or a null result from the list mapper, skips the line insert, but the
        // inventory step below still walks the model list.
        jalbeViaCart.listProductCart?.let { list ->
            list.mapJalbeViaProductCartToDBJalbeViaProductCartList()?.let { dbList ->
                addListJalbeViaProductCart(dbList)
            }
        }

        // The list built by map is not used; the map only runs one addInventoryProduct per line
        // that has an inventoryProduct, so three lines of which two carry one insert two inventory
        // rows.
        jalbeViaCart.listProductCart?.map { productCart ->

            productCart.inventoryProduct?.let { invProduct ->
                val inventoryCart =
                    invProduct.inventoryProductToDBJalbeViaInventoryProductCart()
                addInventoryProduct(inventoryCart)
            }

        }

    }

    /**
     * Adds one product line and, when present, its inventory product in a single transaction, so a
     * failing inventory insert also drops the line.
     */
    @Transaction
    suspend fun addJalbeViaProductCartTransaction(
        jalbeViaProductCart: JalbeViaProductCart
    ) {
        val productCart = jalbeViaProductCart.jalbeViaProductCartToDBJalbeViaProductCart()
        addJalbeViaProductCart(productCart)

        jalbeViaProductCart.inventoryProduct?.let {

            val inventoryCart =
                it.inventoryProductToDBJalbeViaInventoryProductCart()
            addInventoryProduct(inventoryCart)
        }

    }

    // Updates the cart itself and inserts its product lines and inventory products
    @Transaction
    suspend fun updateJalbeViaCartTransaction(
        jalbeViaCart: JalbeViaCart
    ) {

        // Only the cart row is updated; its lines and inventory products are inserted, so any
        // whose primary key is already stored hit the insert conflict rule and roll back
        // everything, the cart update included.
        val cart = jalbeViaCart.jalbeViaCartToDBJalbeViaCart()
        updateJalbeViaCart(cart)

        jalbeViaCart.listProductCart?.let { list ->
            list.mapJalbeViaProductCartToDBJalbeViaProductCartList()?.let { dbList ->
                addListJalbeViaProductCart(dbList)
            }
        }

        jalbeViaCart.listProductCart?.forEach { productCart ->

            productCart.inventoryProduct?.let { invProduct ->
                val inventoryCart =
                    invProduct.inventoryProductToDBJalbeViaInventoryProductCart()

                addInventoryProduct(inventoryCart)
            }

        }

    }


    /**
     * All lines go in within one call; an empty list inserts nothing.
     */
    @Insert
    suspend fun addListJalbeViaProductCart(
        dbJalbeViaProductCartList: List<DBJalbeViaProductCart>
    )

    @Insert
    suspend fun addInventoryProduct(
        dbJalbeViaInventoryProductCart: DBJalbeViaInventoryProductCart
    )

    @Transaction
    @Insert
    suspend fun addJalbeViaProductCart(
        dbJalbeViaProductCart: DBJalbeViaProductCart
    )


    /**
     * Matches the row by primary key; a cart not yet stored is left as it is, without an error.
     */
    @Update
    suspend fun updateJalbeViaCart(
        dbJalbeViaCart: DBJalbeViaCart
    )

    /**
     * Not called by the transaction methods here, which insert lines and inventory products rather
     * than update them.
     */
    @Update
    suspend fun updateJalbeViaProductCart(
        dbJalbeViaProductCart: DBJalbeViaProductCart
    )

    @Update
    suspend fun updateInventoryProduct(
        dbJalbeViaInventoryProductCart: DBJalbeViaInventoryProductCart
    )


    @Query(
        "SELECT " +
                DELIVERY_PRODUCT_CART_WITH_ALL_PRODUCT_PROJECTION +
                " WHERE mainItem.jalbeViaCartCompositeId == :registerId " +
                " AND mainItem.userId == :userId " +
                "AND mainItem.stateSummary = 'PENDING'"
    )
    /**
     * Returns null when no PENDING cart matches both registerId and userId; if several match, Room
     * returns the first row.
     */
    suspend fun getJalbeViaCartIdPending(
        registerId: String,
        userId: String
    ): DBJalbeViaCartWithProduct?

    @Transaction
    @Query(
        "SELECT " +
                DELIVERY_PRODUCT_CART_WITH_ALL_PRODUCT_PROJECTION +
                " WHERE jalbeViaCartId == :deliveryId"
    )
    suspend fun getJalbeViaCartById(
        deliveryId: String
    ) : DBJalbeViaCartWithProduct?

    @Transaction
    @Query(
        "SELECT " +
                DELIVERY_PRODUCT_CART_WITH_ALL_PRODUCT_PROJECTION +
                " WHERE jalbeViaCartId == :deliveryId"
    )
    /**
     * LiveData form of getJalbeViaCartById: Room runs the query off the main thread and emits
     * again whenever the queried tables change, with null once the cart is gone.
     */
    fun getDBRTJalbeViaCartById(
        deliveryId: String
    ) : LiveData<DBJalbeViaCartWithProduct?>


    @Transaction
    @Query(
        "SELECT " +
                DELIVERY_PRODUCT_WITH_INVENTORY_PROJECTION +
                " WHERE delCartRefId == :deliveryId"
    )
    /**
     * Returns an empty list, not null, when the cart has no lines.
     */
    suspend fun getListJalbeViaProductCartByDeliveryId(
        deliveryId: String
    ) : List<DBJalbeViaProductWithInventory>

    /**
     * Deletes only this user's cart rows and returns how many went, zero when the user has none.
     */
    @Query("DELETE FROM tb_notebook_delivery_cart WHERE userId == :userId")
    suspend fun deleteAllUsersJalbeViaCarts(
        userId: String,
    ) : Int



}
