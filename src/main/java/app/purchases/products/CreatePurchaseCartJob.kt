/*
 * Builds a new empty cart for the view model's user with a device-generated id and stores it on
 * the IO dispatcher. Only after that write returns does it publish the id, persist it through
 * saveGarvoNexOrderCartId and clear the database-loading flag.
 */
package app.purchases.products

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.GarvoNexOrderCart
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsViewModel
import timber.log.Timber

class CreatePurchaseCartJob(
    private val model: GarvoNexProductsViewModel
) {
    suspend fun run() {
        // One timestamp feeds both dates, so a new cart starts with createdAt equal to
        // updatedAt.
        val currentDate = CalendarUtil.currentDateFormattedToDatabase
        val cart = GarvoNexOrderCart(
            id = DeviceUtil.idAutogenerate,
            userId = model.userId,
            createdAt = currentDate,
            updatedAt = currentDate
        )
        withContext(Dispatchers.IO) {
            AddOrderCartTransactionJob(model, cart).run()
        }
        Timber.tag("RCS-PURCHASE-CART").d("GarvoNexOrderCart created")
        // Set after the insert, so the id is exposed only once its cart has been written.
        model._currentCreatePurchaseCartId.value = cart.id
        model.saveGarvoNexOrderCartId(cart.id)
        model._isDBLoading.value = false
    }
}
