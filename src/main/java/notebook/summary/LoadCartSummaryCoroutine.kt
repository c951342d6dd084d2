/*
 * Reads the cart on the IO dispatcher and builds the summaries only when it exists; loading is
 * stopped either way.
 */
package notebook.summary

import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.jalrovo.creation.summary.SummaryGarvoNexViewModel
import kotlinx.coroutines.Dispatchers

suspend fun SummaryGarvoNexViewModel.loadCartSummary(
    cartId: String
) {
    val cart = withContext(Dispatchers.IO) {
        getGarvoNexOrderCartByIdUseCase.getById(cartId)
    }

    if (cart != null) getSummaries(cart)
    stopLoading()
}
