/*
 * Replaces the user's carts with one seeded from a frequent purchase: it deletes all carts, waits
 * one second, loads the purchase detail, and then either builds a cart from it or reports an error
 * and falls back to a new empty cart. The three data steps run one after another on the IO
 * dispatcher, while the view-model calls and flag resets run on the caller's context.
 */
package app.purchases.products

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.FrequentPurchase
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsViewModel
import timber.log.Timber

class LoadFrequentPurchaseFlowJob(
    private val frequentPurchaseId: String,
    private val model: GarvoNexProductsViewModel
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            DeleteAllUserCartsJob(model).run()
        }
        withContext(Dispatchers.IO) {
            DelayJob().run()
        }
        val result = withContext(Dispatchers.IO) {
            LoadFrequentPurchaseDetailJob(model, frequentPurchaseId).run()
        }
        // A Result that is neither Success nor Failure creates no cart but still clears both
        // loading states below.
        if (result is Result.Success) {
            val frequentPurchase = result.response as FrequentPurchase?
            if (frequentPurchase != null) {
                model.createPurchaseCart(frequentPurchase)
            } else {
                Timber.tag("RCS-PURCHASE-CART").d("FrequentPurchase not found $frequentPurchaseId")
                model.showErrorMessageV1(Exception("¡Ocurrió un error!"))
                model.createNewPurchaseCart()
            }
        } else if (result is Result.Failure) {
            Timber.tag("RCS-PURCHASE-CART").d("FrequentPurchase not found $frequentPurchaseId")
            model.handleFailureResultV1(result)
            model.createNewPurchaseCart()
        }
        model._isDBLoading.value = false
        model.stopLoading()
    }
}
