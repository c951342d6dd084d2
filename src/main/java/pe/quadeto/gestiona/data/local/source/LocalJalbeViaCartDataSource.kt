/*
 * Wraps JalbeViaCartDao so that callers only handle the JalbeViaCart and JalbeViaProductCart
 * models. Cart writes and new product lines are passed to the DAO as models, while a product-line
 * update is turned into DBJalbeViaProductCart first. Reads come back as DB row types (a cart with
 * its products, or product rows with inventory) and are mapped to models here. A cart that is not
 * found becomes null and a product list that is not found becomes empty. The implementation holds
 * no state except the DAO reference.
 */
package pe.quadeto.gestiona.data.local.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import pe.quadeto.gestiona.data.local.dto.jalbeViaCart.DBJalbeViaProductCart.Companion.jalbeViaProductCartToDBJalbeViaProductCart

import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.common.model.JalbeViaProductCart
import pe.quadeto.gestiona.data.local.dao.JalbeViaCartDao
import pe.quadeto.gestiona.data.local.dto.jalbeViaCart.DBJalbeViaProductCart
import pe.quadeto.gestiona.data.local.support.notebookCart.delivery.DBJalbeViaCartWithProduct
import pe.quadeto.gestiona.data.local.support.notebookCart.delivery.DBJalbeViaProductWithInventory

/**
 * Local store for delivery carts. The DAO returns DB rows and every read converts them to
 * JalbeViaCart or JalbeViaProductCart before returning.
 */
interface LocalJalbeViaCartDataSource {
    /**
     * The whole cart model goes to the DAO unconverted.
     */
    suspend fun addJalbeViaCartTransaction(jalbeViaCart: JalbeViaCart)

    suspend fun addJalbeViaProductCart(
        jalbeViaProductCart: JalbeViaProductCart
    )

    /**
     * The userId picks which carts are deleted, and the DAO's Int result is passed back unchanged.
     */
    suspend fun deleteAllUsersJalbeViaCarts(userId: String): Int

    /**
     * Live version that re-emits whenever the DAO source does, and emits null while no cart has
     * this id.
     */
    fun getDBRTJalbeViaCartById(deliveryId: String): LiveData<JalbeViaCart?>

    suspend fun getListJalbeViaProductCartByDeliveryId(deliveryId: String): List<JalbeViaProductCart>

    suspend fun getJalbeViaCartById(deliveryId: String): JalbeViaCart?

    suspend fun getJalbeViaCartIdPending(
        registerId: String,
        userId: String
    ): JalbeViaCart?

    suspend fun updateJalbeViaCartTransaction(jalbeViaCart: JalbeViaCart)

    suspend fun updateJalbeViaProductCart(jalbeViaProductCart: JalbeViaProductCart)

    class LocalJalbeViaCartDataSourceImpl(
        private val jalbeViaCartDao: JalbeViaCartDao
    ) : LocalJalbeViaCartDataSource {

        override suspend fun addJalbeViaCartTransaction(jalbeViaCart: JalbeViaCart) {
            jalbeViaCartDao.addJalbeViaCartTransaction(jalbeViaCart)
        }

        override suspend fun addJalbeViaProductCart(
            jalbeViaProductCart: JalbeViaProductCart
        ) {
            jalbeViaCartDao
                .addJalbeViaProductCartTransaction(jalbeViaProductCart)
        }

        override suspend fun deleteAllUsersJalbeViaCarts(userId: String): Int =
            jalbeViaCartDao.deleteAllUsersJalbeViaCarts(userId)

        // androidx map runs this lambda on the main thread once for each source emission, and a
        // null row maps to null instead of failing.
        override fun getDBRTJalbeViaCartById(deliveryId: String): LiveData<JalbeViaCart?> =
            jalbeViaCartDao.getDBRTJalbeViaCartById(deliveryId).map { dbJalbeViaCartWithProduct: DBJalbeViaCartWithProduct? ->
                dbJalbeViaCartWithProduct
                    ?.dbJalbeViaCartWithProductToJalbeViaCart()
            }

        // with brings the companion's list mapper into scope, and orEmpty turns a null mapper
        // result into an empty list, so this never returns null.
        override suspend fun getListJalbeViaProductCartByDeliveryId(deliveryId: String): List<JalbeViaProductCart> =
            with(DBJalbeViaProductWithInventory) {
                jalbeViaCartDao.getListJalbeViaProductCartByDeliveryId(
                    deliveryId
                ).mapDBJalbeViaProductWithInventoryToJalbeViaProductCart().orEmpty()
            }

        // Returns null when no cart has this id. This is the one-shot version of
        // getDBRTJalbeViaCartById.
        override suspend fun getJalbeViaCartById(deliveryId: String) =
            jalbeViaCartDao
                .getJalbeViaCartById(deliveryId)
                ?.dbJalbeViaCartWithProductToJalbeViaCart()

        // Both registerId and userId go to the DAO query, and null means no pending cart matched.
        override suspend fun getJalbeViaCartIdPending(
            registerId: String,
            userId: String
        ) = jalbeViaCartDao.getJalbeViaCartIdPending(registerId, userId)
            ?.dbJalbeViaCartWithProductToJalbeViaCart()

        override suspend fun updateJalbeViaCartTransaction(jalbeViaCart: JalbeViaCart) {
            jalbeViaCartDao.updateJalbeViaCartTransaction(jalbeViaCart)
        }

        // Unlike the add methods, this converts the model to its DB form here before the DAO call,
        // because the DAO update takes DBJalbeViaProductCart.
        override suspend fun updateJalbeViaProductCart(jalbeViaProductCart: JalbeViaProductCart) {
            jalbeViaCartDao.updateJalbeViaProductCart(
                jalbeViaProductCart.jalbeViaProductCartToDBJalbeViaProductCart()
            )
        }
    }
}
