/*
 * Exposes delivery carts and their product lines from local storage as app models, with
 * LocalInvoicingDeliveryCartDataSourceImpl handing each call to InvoicingDeliveryCartDao. Reads
 * take the DAO's database objects through conversion extensions into InvoicingDeliveryCart or
 * InvoicingDeliveryProductCart. A cart that is not found comes back as null, and a missing product
 * list comes back as an empty list. For writes, updateInvoicingDeliveryProductCart converts to
 * DBInvoicingDeliveryProductCart first, while the other add and update calls pass the model to the
 * DAO unchanged. The implementation keeps no state beyond the DAO reference.
 */
package pe.quadeto.gestiona.data.local.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import pe.quadeto.gestiona.data.local.dto.invoicingDeliveryCart.DBInvoicingDeliveryProductCart.Companion.invoicingDeliveryProductCartToDBInvoicingDeliveryProductCart

import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart
import pe.quadeto.gestiona.common.model.InvoicingDeliveryProductCart
import pe.quadeto.gestiona.data.local.dao.InvoicingDeliveryCartDao
import pe.quadeto.gestiona.data.local.dto.invoicingDeliveryCart.DBInvoicingDeliveryProductCart
import pe.quadeto.gestiona.data.local.support.selmeTo.delivery.DBInvoicingDeliveryProductWithInventory

interface LocalInvoicingDeliveryCartDataSource {


    /**
     * Returns a LiveData that follows the cart for deliveryId, unlike the suspend one-time read
     * below.
     */
    fun getDBRTInvoicingDeliveryCartById(deliveryId: String): LiveData<InvoicingDeliveryCart?>

    suspend fun getInvoicingDeliveryCartById(deliveryId: String):InvoicingDeliveryCart?

    suspend fun getInvoicingDeliveryCartIdPending(
        voucherId:String,
        userId:String
    ): InvoicingDeliveryCart?

    suspend fun getListInvoicingDeliveryProductCartByDeliveryId(
        deliveryId:String
    ): List<InvoicingDeliveryProductCart>


    /**
     * Takes the whole cart model, and the implementation passes it to the DAO without converting
     * it, so the DAO handles any mapping to storage.
     */
    suspend fun addInvoicingDeliveryCartTransaction(
        invoicingDeliveryCart: InvoicingDeliveryCart
    )


    suspend fun addInvoicingDeliveryProductCart(
        invoicingDeliveryProductCart: InvoicingDeliveryProductCart
    )


    suspend fun updateInvoicingDeliveryProductCart(
        invoicingDeliveryProductCart: InvoicingDeliveryProductCart
    )


    suspend fun updateInvoicingDeliveryCartTransaction(
        invoicingDeliveryCart: InvoicingDeliveryCart
    )


    suspend fun deleteAllUsersInvoicingDeliveryCarts(userId: String):Int

    /**
     * No method here changes coroutine context or catches exceptions, so DAO failures reach the
     * caller unchanged.
     */
    class LocalInvoicingDeliveryCartDataSourceImpl(
        private val invoicingDeliveryCartDao: InvoicingDeliveryCartDao
    ) :LocalInvoicingDeliveryCartDataSource{


        /**
         * The LiveData emits again each time the DAO's LiveData emits. map runs
         * the conversion on the main thread. When no cart matches deliveryId, it emits null.
         */
        override fun getDBRTInvoicingDeliveryCartById(deliveryId: String): LiveData<InvoicingDeliveryCart?> {
            return invoicingDeliveryCartDao.getDBRTInvoicingDeliveryCartById(deliveryId).map {product ->
                product?.dbInvoicingDeliveryCartWithProductToInvoicingDeliveryCart()
            }
        }


        override suspend fun getInvoicingDeliveryCartById(deliveryId: String):InvoicingDeliveryCart? {
            // The safe call keeps a missing row as null instead of running the converter on it.
            return invoicingDeliveryCartDao.getInvoicingDeliveryCartById(
                deliveryId
            )?.dbInvoicingDeliveryCartWithProductToInvoicingDeliveryCart()
        }

        override suspend fun getInvoicingDeliveryCartIdPending(
            voucherId: String,
            userId: String
        ): InvoicingDeliveryCart? {
            // Looks the cart up by voucher and user together, and the DAO query decides which cart
            // counts as pending. It returns null when nothing matches.
            return invoicingDeliveryCartDao.getInvoicingDeliveryCartIdPending(
                voucherId, userId
            )?.dbInvoicingDeliveryCartWithProductToInvoicingDeliveryCart()
        }

        override suspend fun getListInvoicingDeliveryProductCartByDeliveryId(
            deliveryId: String
        ): List<InvoicingDeliveryProductCart> {
            // with brings the DBInvoicingDeliveryProductWithInventory companion into scope so its
            // list extension can be called. orEmpty turns a null mapping result into an empty
            // list, so callers never receive null.
            return with(DBInvoicingDeliveryProductWithInventory) { invoicingDeliveryCartDao.getListInvoicingDeliveryProductCartByDeliveryId(deliveryId).mapDBInvoicingDeliveryProductWithInventoryToInvoicingDeliveryProductCart().orEmpty() }
        }

        override suspend fun addInvoicingDeliveryCartTransaction(
            invoicingDeliveryCart: InvoicingDeliveryCart
        ) {
            invoicingDeliveryCartDao.addInvoicingDeliveryCartTransaction(
                invoicingDeliveryCart
            )
        }

        override suspend fun addInvoicingDeliveryProductCart(
            invoicingDeliveryProductCart: InvoicingDeliveryProductCart
        ){
            // The DAO method called here carries the Transaction suffix even though this interface
            // method does not, and the model is passed unconverted.
            invoicingDeliveryCartDao.addInvoicingDeliveryProductCartTransaction(
                invoicingDeliveryProductCart
            )
        }

        override suspend fun updateInvoicingDeliveryProductCart(
            invoicingDeliveryProductCart: InvoicingDeliveryProductCart
        ) {
            // This is the only write in this class that converts to the database type before
            // calling the DAO.
            invoicingDeliveryCartDao.updateInvoicingDeliveryProductCart(
                invoicingDeliveryProductCart.invoicingDeliveryProductCartToDBInvoicingDeliveryProductCart()
            )
        }

        override suspend fun updateInvoicingDeliveryCartTransaction(
            invoicingDeliveryCart: InvoicingDeliveryCart
        ) {
            invoicingDeliveryCartDao.updateInvoicingDeliveryCartTransaction(
                invoicingDeliveryCart
            )
        }


        override suspend fun deleteAllUsersInvoicingDeliveryCarts(userId: String):Int{
            // Returns the DAO's Int result unchanged.
            return invoicingDeliveryCartDao.deleteAllUsersInvoicingDeliveryCarts(userId)
        }
    }
}
