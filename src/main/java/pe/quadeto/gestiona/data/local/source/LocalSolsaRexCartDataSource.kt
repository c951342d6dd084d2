/*
 * Keeps carts, the products in them and those products' inventory data in local storage through
 * one DAO, and turns the stored rows into domain models for callers. The interface declares the
 * operations and the nested implementation fulfils them, holding no state of its own beyond the
 * DAO. For reads, the implementation maps stored rows back to domain objects, either once for
 * suspend calls or on every LiveData emission. For writes, it either converts the domain object
 * into a DB entity with companion extension functions, passes the domain object on unchanged, or
 * passes only ids and sub-objects for partial updates.
 */
package pe.quadeto.gestiona.data.local.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import pe.quadeto.gestiona.data.local.dto.remissionCart.DBInventoryProductSolsaRexCart.Companion.inventoryProductToDBInventoryProductSolsaRexCart
import pe.quadeto.gestiona.data.local.dto.remissionCart.DBProductSolsaRexCart.Companion.solsaRexProductToDBSolsaRexProductCart
import pe.quadeto.gestiona.data.local.dto.remissionCart.DBSolsaRexCart.Companion.solsaRexCartToDBSolsaRexCart

import pe.quadeto.gestiona.common.model.Addressee
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.common.model.TransferData
import pe.quadeto.gestiona.data.local.dao.SolsaRexCartDao
import pe.quadeto.gestiona.data.local.dto.remissionCart.DBInventoryProductSolsaRexCart
import pe.quadeto.gestiona.data.local.dto.remissionCart.DBProductSolsaRexCart
import pe.quadeto.gestiona.data.local.dto.remissionCart.DBSolsaRexCart
import pe.quadeto.gestiona.data.local.support.solsaRexCart.DBSolsaRexCartProductWithInventoryV1

/**
 * Reads that return LiveData are plain functions rather than suspend functions, because callers
 * observe them instead of awaiting a single result; all other operations are suspend calls.
 */
interface LocalSolsaRexCartDataSource {
    //LiveData significa que este valor nos puede cambiar en BD
    fun getDBRTListSolsaRexProductCart(solsaRexCartId: String): LiveData<List<SolsaRexProductCart>>
    suspend fun updateSolsaRexProduct(solsaRexProductCart: SolsaRexProductCart)
    /**
     * Null means the DAO found no product for that id; the implementation maps a row only when one
     * comes back.
     */
    suspend fun getSolsaRexProduct(solsaRexProductCartId: String): SolsaRexProductCart?
    suspend fun updateInventoryProductSolsaRexCart(inventoryProduct: InventoryProduct)
    suspend fun addProductSolsaRexCart(solsaRexProductCart: SolsaRexProductCart)
    suspend fun addSolsaRexCart(solsaRexCart: SolsaRexCart)
    suspend fun getSolsaRexCartById(solsaRexCartId: String): SolsaRexCart?
    suspend fun getSolsaRexCartByVoucherId(voucherId: String): SolsaRexCart?
    suspend fun updateSolsaRexCart(solsaRexCart: SolsaRexCart)
    suspend fun deleteSolsaRexProduct(solsaRexProductCart: SolsaRexProductCart)
    suspend fun deleteAllSolsaRexProduct(solsaRexCartId: String)
    /**
     * Which rows count as zero quantity is decided entirely by the DAO query; this layer only
     * forwards the cart id.
     */
    suspend fun deleteAllProductsZeroQuantityBySolsaRexId(solsaRexCartId: String)
    suspend fun deleteSolsaRexCart(solsaRexCart: SolsaRexCart)
    /**
     * The Int is whatever the DAO delete call returns, handed back unchanged.
     */
    suspend fun deleteSolsaRexCartById(solsaRexCartId: String): Int
    suspend fun deleteSolsaRexCartByVoucherId(voucherId: String)
    fun getQuantityOfProductsCart(solsaRexCartId: String): LiveData<Int>
    /**
     * Takes no key, so the DAO alone decides which single cart is returned, or null if there is
     * none.
     */
    suspend fun getSolsaRexCartTypeTransferEstablishments(): SolsaRexCart?
    suspend fun updateTransferDataSolsaRexCartById(
        solsaRexCartId: String,
        transferData: TransferData
    )
    suspend fun updateAddresseeSolsaRexCartById(
        solsaRexCartId: String,
        addressee: Addressee
    )
    /**
     * Every method is a one-call delegation to solsaRexCartDao, with no caching, retries or added
     * transactions in this class.
     */
    class LocalSolsaRexCartDataSourceImpl(
        private val solsaRexCartDao: SolsaRexCartDao
    ): LocalSolsaRexCartDataSource {
        // The domain inventory product is converted to DBInventoryProductSolsaRexCart before the
        // DAO sees it; returning the DAO call just yields Unit.
        override suspend fun updateInventoryProductSolsaRexCart(inventoryProduct: InventoryProduct) {
            return solsaRexCartDao.updateInventoryProductSolsaRexCart(
                inventoryProduct.inventoryProductToDBInventoryProductSolsaRexCart()
            )
        }

        // The androidx map transformation re-runs the conversion on each list the DAO LiveData
        // emits, on the main thread. orEmpty turns a null result from the mapper into an empty
        // list, so observers receive a list rather than null.
        override fun getDBRTListSolsaRexProductCart(solsaRexCartId: String): LiveData<List<SolsaRexProductCart>> {
            return solsaRexCartDao.getDBRTListSolsaRexProductCart(solsaRexCartId)
                .map { list ->
                    DBSolsaRexCartProductWithInventoryV1.
                    mapDBSolsaRexCartProductWithInventoryV1ToSolsaRexProduct(
                        list
                    ).orEmpty()
                }
        }

        // Converted to DBProductSolsaRexCart first, so the DAO updates using the entity form
        // rather than the domain model.
        override suspend fun updateSolsaRexProduct(solsaRexProductCart: SolsaRexProductCart) {
            return solsaRexCartDao.updateProductSolsaRexCart(
                solsaRexProductCart.solsaRexProductToDBSolsaRexProductCart()
            )
        }

        // The safe call skips mapping when the DAO returns null, so a missing product reaches the
        // caller as null instead of failing.
        override suspend fun getSolsaRexProduct(solsaRexProductCartId: String): SolsaRexProductCart? {
            return solsaRexCartDao.getSolsaRexProduct(
                solsaRexProductCartId
            )?.mapDBSolsaRexCartProductWithInventoryV1ToSolsaRexProduct()
        }

        // The domain model goes to the DAO as it is. updateSolsaRexProduct converts to
        // DBProductSolsaRexCart first, but this method does not, so the DAO method receives
        // the unconverted model.
        override suspend fun addProductSolsaRexCart(solsaRexProductCart: SolsaRexProductCart) {
            return solsaRexCartDao.addProductSolsaRexCartV2(
                solsaRexProductCart
            )
        }

        // Like addProductSolsaRexCart, the cart is handed over unconverted. Any multi-step
        // write is done inside the DAO call, not here.
        override suspend fun addSolsaRexCart(solsaRexCart: SolsaRexCart) {
            return solsaRexCartDao.addSolsaRexCartTransaction(
                solsaRexCart
            )
        }

        // The stored cart with its products is turned into a domain SolsaRexCart by
        // mapDBSolsaRexCartWithProductV1ToRemissionCart; an absent cart stays null.
        override suspend fun getSolsaRexCartById(solsaRexCartId: String): SolsaRexCart? {
            return solsaRexCartDao.getSolsaRexCartById(
                solsaRexCartId
            )?.mapDBSolsaRexCartWithProductV1ToRemissionCart()
        }

        // Same null rule as getSolsaRexCartById, but looked up by voucher id.
        override suspend fun getSolsaRexCartByVoucherId(voucherId: String): SolsaRexCart? {
            return solsaRexCartDao.getSolsaRexCartByVoucherId(
                voucherId
            )?.mapDBSolsaRexCartWithProductV1ToRemissionCart()
        }

        // Same hand-off as addSolsaRexCart, with no conversion in this layer.
        override suspend fun updateSolsaRexCart(solsaRexCart: SolsaRexCart) {
            return solsaRexCartDao.updateSolsaRexCartTransaction(
                solsaRexCart
            )
        }

        // Uses the same conversion as updateSolsaRexProduct, so the DAO deletes by the entity
        // built from the domain product.
        override suspend fun deleteSolsaRexProduct(solsaRexProductCart: SolsaRexProductCart) {
            return solsaRexCartDao.deleteProductSolsaRexCart(
                solsaRexProductCart.solsaRexProductToDBSolsaRexProductCart()
            )
        }

        // Removal is keyed only on the cart id; the DAO selects the product rows to remove.
        override suspend fun deleteAllSolsaRexProduct(solsaRexCartId: String) {
            return solsaRexCartDao.deleteAllProductSolsaRexCart(
                solsaRexCartId
            )
        }

        override suspend fun deleteAllProductsZeroQuantityBySolsaRexId(solsaRexCartId: String) {
            return solsaRexCartDao.deleteAllProductsZeroQuantityBySolsaRexId(
                solsaRexCartId
            )
        }

        // Deletes by a DBSolsaRexCart built from the domain cart and reports nothing, while
        // deleteSolsaRexCartById returns the DAO's Int.
        override suspend fun deleteSolsaRexCart(solsaRexCart: SolsaRexCart) {
            return solsaRexCartDao.deleteSolsaRexCart(
                solsaRexCart.solsaRexCartToDBSolsaRexCart()
            )
        }

        override suspend fun deleteSolsaRexCartById(solsaRexCartId: String): Int {
            return solsaRexCartDao.deleteSolsaRexCartById(
                solsaRexCartId
            )
        }

        // Unlike deleteSolsaRexCartById, no result is passed back to the caller.
        override suspend fun deleteSolsaRexCartByVoucherId(voucherId: String) {
            return solsaRexCartDao.deleteSolsaRexCartByVoucherId(voucherId)
        }

        // Passed through without mapping, unlike getDBRTListSolsaRexProductCart.
        override fun getQuantityOfProductsCart(solsaRexCartId: String): LiveData<Int> {
            return solsaRexCartDao.getQuantityOfProductsCart(solsaRexCartId)
        }

        // Shares the cart mapping used by the id and voucher lookups, with null kept as null.
        override suspend fun getSolsaRexCartTypeTransferEstablishments(): SolsaRexCart? {
            return solsaRexCartDao.getSolsaRexCartTypeTransferEstablishments()
                ?.mapDBSolsaRexCartWithProductV1ToRemissionCart()
        }

        // A partial update: only the id and the TransferData go to the DAO, unlike
        // updateSolsaRexCart, which hands over the whole cart.
        override suspend fun updateTransferDataSolsaRexCartById(
            solsaRexCartId: String,
            transferData: TransferData
        ) {
            return solsaRexCartDao.updateTransferDataSolsaRexCartById(
                solsaRexCartId,
                transferData
            )
        }

        // A partial update like updateTransferDataSolsaRexCartById, but for the Addressee; the DAO
        // applies it to the cart with the given id.
        override suspend fun updateAddresseeSolsaRexCartById(
            solsaRexCartId: String,
            addressee: Addressee
        ) {
            return solsaRexCartDao.updateAddresseeSolsaRexCartById(
                solsaRexCartId,
                addressee
            )
        }
    }

}
