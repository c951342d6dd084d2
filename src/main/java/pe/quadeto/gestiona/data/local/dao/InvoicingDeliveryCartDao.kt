/*
 * Room access for delivery carts, their product lines and the inventory product attached to a
 * line, kept in three tables. The transaction methods take the app-level InvoicingDeliveryCart or
 * InvoicingDeliveryProductCart. They convert it with companion mapping extensions and then write
 * it through the plain insert and update methods below inside one transaction, so a failure part
 * way rolls back every write. Reads return the WithProduct and WithInventory result types, either
 * once or as LiveData.
 */
package pe.quadeto.gestiona.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart
import pe.quadeto.gestiona.common.model.InvoicingDeliveryProductCart
import pe.quadeto.gestiona.data.local.dto.invoicingDeliveryCart.DBInvoicingDeliveryCart
import pe.quadeto.gestiona.data.local.dto.invoicingDeliveryCart.DBInvoicingDeliveryInventoryProductCart
import pe.quadeto.gestiona.data.local.dto.invoicingDeliveryCart.DBInvoicingDeliveryProductCart
import pe.quadeto.gestiona.data.local.support.selmeTo.delivery.DBInvoicingDeliveryCartWithProduct
import pe.quadeto.gestiona.data.local.support.selmeTo.delivery.DBInvoicingDeliveryProductWithInventory
import pe.quadeto.gestiona.data.local.dto.invoicingDeliveryCart.DBInvoicingDeliveryCart.Companion.invoicingDeliveryCartToDBInvoicingDeliveryCart
import pe.quadeto.gestiona.data.local.dto.invoicingDeliveryCart.DBInvoicingDeliveryInventoryProductCart.Companion.inventoryProductToDBInvoicingDeliveryInventoryProductCart
import pe.quadeto.gestiona.data.local.dto.invoicingDeliveryCart.DBInvoicingDeliveryProductCart.Companion.invoicingDeliveryProductCartToDBInvoicingDeliveryProductCart
import pe.quadeto.gestiona.data.local.dto.invoicingDeliveryCart.DBInvoicingDeliveryProductCart.Companion.mapInvoicingDeliveryProductCartToDBInvoicingDeliveryProductCartList

@Dao
interface InvoicingDeliveryCartDao {

    // <editor-fold desc="Invoicing Delivery Cart Transaction">
        @Transaction
        suspend fun addInvoicingDeliveryCartTransaction(invoicingDeliveryCart: InvoicingDeliveryCart) {
            // Header first, then lines, then inventory products; with REPLACE, saving a cart whose
            // key already exists overwrites the stored header instead of failing.
            addInvoicingDeliveryCart(invoicingDeliveryCart.invoicingDeliveryCartToDBInvoicingDeliveryCart())
            // A null product list, or a null result from the list mapping, skips the line insert,
            // leaving only the header stored.
            invoicingDeliveryCart.listProductCart?.also {
                it.mapInvoicingDeliveryProductCartToDBInvoicingDeliveryProductCartList()?.let { dbListInventoryProductCart ->
                    addListInvoicingDeliveryProductCart(
                        dbListInventoryProductCart
                    )
                }
            }
            // Second pass over the same lines: each line that carries an inventory product stores
            // it too, and lines without one add nothing.
            invoicingDeliveryCart.listProductCart?.map {
                it.inventoryProduct?.also { productToAdd ->
                    addInventoryProduct(productToAdd.inventoryProductToDBInvoicingDeliveryInventoryProductCart())
                }
            }
        }

        @Transaction
        suspend fun updateInvoicingDeliveryCartTransaction(invoicingDeliveryCart: InvoicingDeliveryCart) {
            // @Update only changes a header whose key is already stored; if none is, this step
            // changes nothing, while the lines and inventory products below are still inserted.
            updateInvoicingDeliveryCart(invoicingDeliveryCart.invoicingDeliveryCartToDBInvoicingDeliveryCart())
            // Lines in the list are inserted or replaced; lines stored earlier but no longer in
            // the cart are not deleted by this method.
            invoicingDeliveryCart.listProductCart?.also {
                it.mapInvoicingDeliveryProductCartToDBInvoicingDeliveryProductCartList()?.let { dbListInventoryProductCart ->
                    addListInvoicingDeliveryProductCart(
                        dbListInventoryProductCart
                    )
                }
            }
            invoicingDeliveryCart.listProductCart?.forEach {
                it.inventoryProduct?.also { productToAdd ->
                    addInventoryProduct(productToAdd.inventoryProductToDBInvoicingDeliveryInventoryProductCart())
                }
            }
        }
    // </editor-fold>

    // <editor-fold desc="Invoicing Delivery Cart">
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun addInvoicingDeliveryCart(dbInvoicingDeliveryCart: DBInvoicingDeliveryCart)

        @Query("SELECT * FROM TbInvoicingDeliveryCart WHERE id == :deliveryId LIMIT 1")
        suspend fun getInvoicingDeliveryCartById(deliveryId: String): DBInvoicingDeliveryCartWithProduct

        /**
         * Runs in a transaction and re-queries whenever the observed tables change; it emits null
         * while no cart has this id.
         */
        @Transaction
        @Query("SELECT * FROM TbInvoicingDeliveryCart WHERE id == :deliveryId LIMIT 1")
        fun getDBRTInvoicingDeliveryCartById(deliveryId: String): LiveData<DBInvoicingDeliveryCartWithProduct?>

        /**
         * Matches a pending cart (isPendant stored as 1) for one pre-sale guide and user, and
         * returns null when none matches. With several matches, LIMIT 1 without ORDER BY gives
         * whichever row SQLite returns first.
         */
        @Query("SELECT * FROM TbInvoicingDeliveryCart WHERE preSaleGuideId == :voucherId AND userId = :userId AND isPendant == 1 LIMIT 1")
        suspend fun getInvoicingDeliveryCartIdPending(voucherId: String, userId: String) : DBInvoicingDeliveryCartWithProduct?

        @Update(onConflict = OnConflictStrategy.REPLACE)
        suspend fun updateInvoicingDeliveryCart(dbInvoicingDeliveryCart: DBInvoicingDeliveryCart)

        /**
         * Clears every cart of one user and returns the number of header rows deleted, for example
         * 3 when the user had three carts.
         */
        @Query("DELETE FROM TbInvoicingDeliveryCart WHERE userId = :userId")
        suspend fun deleteAllUsersInvoicingDeliveryCarts(userId: String): Int
    // </editor-fold>

    // <editor-fold desc="Invoicing Delivery Product Cart">
        @Transaction
        suspend fun addInvoicingDeliveryProductCartTransaction(invoicingDeliveryProductCart: InvoicingDeliveryProductCart) {
            // Adds one line to a cart, then its inventory product when present, both in one
            // transaction.
            addInvoicingDeliveryProductCart(
                invoicingDeliveryProductCart.invoicingDeliveryProductCartToDBInvoicingDeliveryProductCart())
            invoicingDeliveryProductCart.inventoryProduct?.also { productToAdd->
                addInventoryProduct(productToAdd.inventoryProductToDBInvoicingDeliveryInventoryProductCart())
            }
        }

        /**
         * REPLACE deletes a row with a clashing key and inserts the new one, so the same line
         * saved twice keeps only the latest values.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun addInvoicingDeliveryProductCart(dbInvoicingDeliveryProductCart: DBInvoicingDeliveryProductCart)

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun addListInvoicingDeliveryProductCart(dbInvoicingDeliveryProductCartList: List<DBInvoicingDeliveryProductCart>)

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun addInventoryProduct(dbInvoicingDeliveryInventoryProductCart: DBInvoicingDeliveryInventoryProductCart)

        /**
         * Fetches every line whose deliveryId matches, read inside one transaction; an unknown id
         * gives an empty list.
         */
        @Transaction
        @Query("SELECT * FROM TbInvoicingDeliveryProductCart WHERE deliveryId = :deliveryId")
        suspend fun getListInvoicingDeliveryProductCartByDeliveryId(deliveryId: String): List<DBInvoicingDeliveryProductWithInventory>

        /**
         * Changes only the stored line with the same primary key; a line not yet stored is not
         * inserted.
         */
        @Update(onConflict = OnConflictStrategy.REPLACE)
        suspend fun updateInvoicingDeliveryProductCart(dbInvoicingDeliveryProductCart: DBInvoicingDeliveryProductCart)

        @Update(onConflict = OnConflictStrategy.REPLACE)
        suspend fun updateInventoryProduct(dbInvoicingDeliveryInventoryProductCart: DBInvoicingDeliveryInventoryProductCart)

    // </editor-fold>
}
