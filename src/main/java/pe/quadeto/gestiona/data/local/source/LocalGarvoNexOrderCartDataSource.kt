/*
 * Stores and reads GarvoNexOrderCart headers and their OrderProductPurchaseCart lines through
 * GarvoNexOrderCartDao. The nested implementation forwards every call to the DAO. Reads turn the
 * DAO results into domain models with the mapDBTelneRel extensions. Inserts hand the domain
 * objects straight to the DAO's transaction methods, while the single update converts to
 * DBGarvoNexOrderProductCart first. Deletes work by line id, by cart id, or for all of a user's
 * carts, and only the user-wide delete returns an Int.
 */
package pe.quadeto.gestiona.data.local.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import pe.quadeto.gestiona.common.model.GarvoNexOrderCart
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.data.local.dao.GarvoNexOrderCartDao
import pe.quadeto.gestiona.data.local.dto.purchaseCart.DBGarvoNexOrderProductCart
import pe.quadeto.gestiona.data.local.dto.purchaseCart.DBGarvoNexOrderProductCart.Companion.orderProductCartDBGarvoNexOrderProductCart

interface LocalGarvoNexOrderCartDataSource {

    suspend fun getGarvoNexOrderCartById(orderCartId: String): GarvoNexOrderCart?
    suspend fun addGarvoNexOrderCartTransaction(garvoNexOrderCart: GarvoNexOrderCart)

    fun getDBRTGarvoNexOrderCartById(orderCartId: String): LiveData<GarvoNexOrderCart?>

    suspend fun getGarvoNexOrderCartIdPending(userId: String): String?

    suspend fun getOrderProductPurchaseCartById(orderProductPurchaseCartId: String): OrderProductPurchaseCart?
    suspend fun addOrderProductPurchaseCart(orderProductPurchaseCart: OrderProductPurchaseCart)

    suspend fun updateOrderProductPurchaseCart(orderProductPurchaseCart: OrderProductPurchaseCart)

    suspend fun deleteAllOrderProductPurchaseCart(garvoNexOrderCartId: String)
    suspend fun deleteAllUsersPurchaseCarts(userId: String): Int

    suspend fun deleteOrderProductPurchaseCartById(orderProductPurchaseCartId: String)


    class LocalGarvoNexOrderCartDataSourceImpl(private val garvoNexOrderCartDao: GarvoNexOrderCartDao) :
        LocalGarvoNexOrderCartDataSource {

        override suspend fun getGarvoNexOrderCartById(orderCartId: String): GarvoNexOrderCart? =
            garvoNexOrderCartDao.getGarvoNexOrderCartById(orderCartId)?.mapDBTelneRelOrderWithProductAndPaymentV1ToGarvoNexOrderCart()

        // The domain object reaches the DAO unconverted, so any conversion into stored rows is
        // left to the DAO's transaction method.
        override suspend fun addGarvoNexOrderCartTransaction(
            garvoNexOrderCart: GarvoNexOrderCart
        ) =
            garvoNexOrderCartDao.addGarvoNexOrderCartTransaction(garvoNexOrderCart)

        // The mapping runs on each emission of the DAO's LiveData. When the DAO emits null, the
        // safe call passes null on instead of mapping.
        override fun getDBRTGarvoNexOrderCartById(orderCartId: String): LiveData<GarvoNexOrderCart?> =
            garvoNexOrderCartDao.getDBRTGarvoNexOrderCartById(orderCartId).map {
                it?.mapDBTelneRelOrderWithProductAndPaymentV1ToGarvoNexOrderCart()
            }


        // Returns an id rather than a cart. getGarvoNexOrderCartById or its LiveData variant is
        // what turns that id into a full GarvoNexOrderCart.
        override suspend fun getGarvoNexOrderCartIdPending(userId: String): String? =
            garvoNexOrderCartDao.getGarvoNexOrderCartIdPending(userId)


        override suspend fun getOrderProductPurchaseCartById(orderProductPurchaseCartId: String): OrderProductPurchaseCart? =
            garvoNexOrderCartDao.getOrderProductPurchaseCartById(
                orderProductPurchaseCartId
            )?.mapDBTelneRelOrderProductWithInventoryV1ToOrderProductCart()

        // Like the cart insert, the line is passed unconverted to a DAO transaction method, unlike
        // updateOrderProductPurchaseCart below.
        override suspend fun addOrderProductPurchaseCart(orderProductPurchaseCart: OrderProductPurchaseCart) =
            garvoNexOrderCartDao.addOrderProductPurchaseCartTransaction(
                orderProductPurchaseCart
            )

        // This is the one write here that maps to a DB type before calling the DAO, using
        // orderProductCartDBGarvoNexOrderProductCart.
        override suspend fun updateOrderProductPurchaseCart(orderProductPurchaseCart: OrderProductPurchaseCart) =
            garvoNexOrderCartDao.updateOrderProductCart(
                orderProductPurchaseCart.orderProductCartDBGarvoNexOrderProductCart()
            )

        // Keyed by the owning cart's id, whereas deleteOrderProductPurchaseCartById is keyed by a
        // single line's id.
        override suspend fun deleteAllOrderProductPurchaseCart(garvoNexOrderCartId: String) =
            garvoNexOrderCartDao.deleteAllOrderProductPurchaseCart(
                garvoNexOrderCartId
            )

        // The only delete that reports back the DAO's Int. It is keyed by userId rather than by a
        // cart id or a line id.
        override suspend fun deleteAllUsersPurchaseCarts(userId: String): Int =
            garvoNexOrderCartDao.deleteAllUsersPurchaseCarts(userId)


        override suspend fun deleteOrderProductPurchaseCartById(orderProductPurchaseCartId: String) =
            garvoNexOrderCartDao.deleteOrderProductPurchaseCartById(
                orderProductPurchaseCartId
            )

    }
}
