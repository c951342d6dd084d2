/*
 * Waits 500 ms, reloads the cart on IO, sets its frequent flag and saves it through the
 * transaction use case, and only then mirrors the flag to _isFrequent.
 */
package notebook.summary

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.jalrovo.creation.summary.SummaryGarvoNexViewModel
import kotlinx.coroutines.Dispatchers

suspend fun SummaryGarvoNexViewModel.setFrequent(
    cartId: String,
    isFrequent: Boolean
) {
    withContext(Dispatchers.IO) { delay(500L) }
    val orderCart = withContext(Dispatchers.IO) {
        getGarvoNexOrderCartByIdUseCase.getById(cartId)
    }

    if (orderCart != null) {
        orderCart.isFrequent = isFrequent
        withContext(Dispatchers.IO) {
            addGarvoNexOrderCartTransactionUseCase.addTransaction(orderCart)
        }
        _isFrequent.value = isFrequent
    }

    // The database loading flag is cleared even when the cart is not found.
    _isDBLoading.value = false
}
