/*
 * Stores carts with their product and inventory lines in Room. The queries read a cart with its
 * products, one product with its inventory, or a live count and list for a cart id, and each
 * insert, update and delete method touches a single table. The three default methods combine
 * these, each in one transaction, and always write the cart or product row before its inventory
 * rows. updateSolsaRexCartTransaction falls back to the full insert when getSolsaRexCartById finds
 * no cart.
 */
package pe.quadeto.gestiona.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import pe.quadeto.gestiona.common.model.Addressee
import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.common.model.TransferData
import pe.quadeto.gestiona.data.local.dto.remissionCart.DBInventoryProductSolsaRexCart
import pe.quadeto.gestiona.data.local.dto.remissionCart.DBProductSolsaRexCart
import pe.quadeto.gestiona.data.local.dto.remissionCart.DBSolsaRexCart
import pe.quadeto.gestiona.data.local.support.solsaRexCart.DBSolsaRexCartProductWithInventoryV1
import pe.quadeto.gestiona.data.local.support.solsaRexCart.DBSolsaRexCartWithProductV1
import pe.quadeto.gestiona.data.local.dto.remissionCart.DBInventoryProductSolsaRexCart.Companion.inventoryProductToDBInventoryProductSolsaRexCart
import pe.quadeto.gestiona.data.local.dto.remissionCart.DBProductSolsaRexCart.Companion.mapListSolsaRexProductToListDBProductSolsaRexCart
import pe.quadeto.gestiona.data.local.dto.remissionCart.DBProductSolsaRexCart.Companion.solsaRexProductToDBSolsaRexProductCart
import pe.quadeto.gestiona.data.local.dto.remissionCart.DBSolsaRexCart.Companion.solsaRexCartToDBSolsaRexCart

@Dao
interface SolsaRexCartDao {

    /**
     * Counts rows, not summed quantities, so a product with quantity 3 adds 1; the LiveData emits
     * again after changes to invoicing_product_cart.
     */
    @Query("SELECT COUNT(*) FROM invoicing_product_cart WHERE invoicing_cart_id = :solsaRexCartId")
    fun getQuantityOfProductsCart(solsaRexCartId: String): LiveData<Int>

    /**
     * Returns null when no cart has this id; updateSolsaRexCartTransaction relies on that
     * null to pick insert over update.
     */
    @Query("SELECT * FROM invoicing_cart WHERE id = :selmeToId")
    suspend fun getSolsaRexCartById(selmeToId: String): DBSolsaRexCartWithProductV1?

    @Query("SELECT * FROM invoicing_cart WHERE transfer_document_id = :voucherId")
    suspend fun getSolsaRexCartByVoucherId(voucherId: String): DBSolsaRexCartWithProductV1?

    @Query("SELECT * FROM invoicing_cart WHERE doc_type_id = 5")
    suspend fun getSolsaRexCartTypeTransferEstablishments(): DBSolsaRexCartWithProductV1?

    @Transaction
    @Query(
        "select * from (select * " +
                "from invoicing_product_cart " +
                "where invoicing_product_cart.id = :solsaRexProductCartId) " +
                "as product " +
                "LEFT JOIN invoicing_inventory_product ON product.id = invoicing_inventory_product.invoicing_product_cart_id"
    )
    /**
     * The inner select narrows invoicing_product_cart to the one id before the LEFT JOIN, which
     * keeps the product even when it has no inventory row; null comes back when no product has
     * that id.
     */
    suspend fun getSolsaRexProduct(solsaRexProductCartId: String): DBSolsaRexCartProductWithInventoryV1?

    @Transaction
    @Query("SELECT * FROM invoicing_product_cart WHERE invoicing_cart_id = :solsaRexCartId")
    fun getDBRTListSolsaRexProductCart(solsaRexCartId: String): LiveData<List<DBSolsaRexCartProductWithInventoryV1>>

    /**
     * Deletes only product rows whose invoicing_cart_id matches; the cart row itself stays.
     */
    @Query("DELETE FROM invoicing_product_cart WHERE invoicing_product_cart.invoicing_cart_id = :solsaRexCartId")
    fun deleteAllProductSolsaRexCart(solsaRexCartId: String)

    /**
     * Returns the number of deleted rows, so 0 means no cart had this id.
     */
    @Query("DELETE FROM invoicing_cart WHERE id = :solsaRexCartId")
    suspend fun deleteSolsaRexCartById(solsaRexCartId: String): Int

    @Delete
    suspend fun deleteSolsaRexCart(dbSolsaRexCart: DBSolsaRexCart)

    /**
     * Matches quantity exactly 0 within one cart; rows in other carts or with any other quantity
     * are kept.
     */
    @Query("DELETE FROM invoicing_product_cart WHERE invoicing_product_cart.quantity == 0 AND invoicing_product_cart.invoicing_cart_id = :solsaRexCartId")
    fun deleteAllProductsZeroQuantityBySolsaRexId(solsaRexCartId: String)

    @Delete
    suspend fun deleteProductSolsaRexCart(dbProductSolsaRexCart: DBProductSolsaRexCart)

    @Query("DELETE FROM invoicing_cart WHERE transfer_document_id = :voucherId")
    fun deleteSolsaRexCartByVoucherId(voucherId: String)

    @Update
    suspend fun updateSolsaRexCart(dbSolsaRexCart: DBSolsaRexCart)

    @Update
    suspend fun updateProductSolsaRexCart(dbProductSolsaRexCart: DBProductSolsaRexCart)

    @Update
    suspend fun updateInventoryProductSolsaRexCart(dbInventoryProductSolsaRexCart: DBInventoryProductSolsaRexCart)

    @Query("update invoicing_cart set addressee_data = :addressee where id = :selmeToId")
    suspend fun updateAddresseeSolsaRexCartById(selmeToId: String, addressee: Addressee)

    @Query("update invoicing_cart set transfer_data = :transferData where id = :selmeToId")
    suspend fun updateTransferDataSolsaRexCartById(selmeToId: String, transferData: TransferData)

    /**
     * IGNORE skips a row whose key already exists, so adding the same product again leaves the
     * stored row as it was and does not fail.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addProductSolsaRexCart(dbProductSolsaRexCart: DBProductSolsaRexCart)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addInventoryProductSolsaRexCart(dbInventoryProductSolsaRexCart: DBInventoryProductSolsaRexCart)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addListProductSolsaRexCart(dbListProductSolsaRexCart: List<DBProductSolsaRexCart>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addSolsaRexCart(dbSolsaRexCart: DBSolsaRexCart)

    /**
     * The whole body runs in one transaction, so an exception in any insert rolls back the cart
     * and all its lines.
     */
    @Transaction
    suspend fun addSolsaRexCartTransaction(selmeTo: SolsaRexCart) {
        addSolsaRexCart(selmeTo.solsaRexCartToDBSolsaRexCart())
        // A null product list, or a null mapping result, skips the batch insert and leaves only
        // the cart row.
        selmeTo.listSolsaRexProductCarts?.let {
            it.mapListSolsaRexProductToListDBProductSolsaRexCart()?.let { it1 ->
                addListProductSolsaRexCart(
                    it1
                )
            }
        }
        // map is used only for its side effect: each product with an inventoryProduct gets one
        // inventory insert, and products without one are skipped.
        selmeTo.listSolsaRexProductCarts?.map {
            it.inventoryProduct?.run {
                this.let { it1 ->
                    it1.inventoryProductToDBInventoryProductSolsaRexCart()
                }.let { addInventoryProductSolsaRexCart(dbInventoryProductSolsaRexCart = it) }
            }
        }
    }

    @Transaction
    suspend fun addProductSolsaRexCartV2(solsaRexProductCart: SolsaRexProductCart) {
        addProductSolsaRexCart(
            solsaRexProductCart.solsaRexProductToDBSolsaRexProductCart()
        )
        solsaRexProductCart.inventoryProduct?.let {
            addInventoryProductSolsaRexCart(
                it.inventoryProductToDBInventoryProductSolsaRexCart()
            )
        }
    }

    /**
     * The lookup, the choice between insert and update, and the writes all happen inside one
     * transaction.
     */
    @Transaction
    suspend fun updateSolsaRexCartTransaction(solsaRexCart: SolsaRexCart) {
        val solsaRexCartBD: DBSolsaRexCartWithProductV1? =
            getSolsaRexCartById(solsaRexCart.id)
        if (solsaRexCartBD == null) {
            // Returning here keeps the update path below from running on a cart that was just
            // inserted.
            addSolsaRexCartTransaction(solsaRexCart)
            return
        }
        // Only the cart row is updated; product and inventory rows go through IGNORE inserts
        // below, so new lines are added but lines already stored keep their old values.
        updateSolsaRexCart(
            solsaRexCart.solsaRexCartToDBSolsaRexCart()
        )
        solsaRexCart.listSolsaRexProductCarts?.let {
            it.mapListSolsaRexProductToListDBProductSolsaRexCart()?.let { it1 ->
                addListProductSolsaRexCart(
                    it1
                )
            }
        }
        solsaRexCart.listSolsaRexProductCarts?.map {
            it.inventoryProduct?.run {
                addInventoryProductSolsaRexCart(
                    this.inventoryProductToDBInventoryProductSolsaRexCart()
                )
            }
        }
    }
}
