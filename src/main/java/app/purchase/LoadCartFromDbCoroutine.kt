/*
 * Fetches a cart by id, publishes it to the view model, and then clears the database loading flag.
 */
package app.purchase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import common.registry.GlobalRegistry
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepOne.GarvoNexDataStepOneViewModel

class LoadCartFromDbCoroutine(
    private val viewModel: GarvoNexDataStepOneViewModel,
    private val cartId: String
) {
    suspend fun load() {
        GlobalRegistry.emptyValue.apply {
            setTag("RCS-PURCHASE-CART")
            debug("-------get GarvoNexOrderCart----------")
        }

        // The fetch runs on the IO pool, and withContext resumes in the caller's context before
        // the setValue calls below.
        val cart = withContext(Dispatchers.IO) {
            FetchCartCoroutine(viewModel, cartId).invoke()
        }

        viewModel._garvoNexOrderCart.setValue(cart)
        viewModel._isDBLoading.setValue(false)
    }
}
