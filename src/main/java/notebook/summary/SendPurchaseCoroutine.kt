/*
 * Sends a purchase cart request through the view model's send-purchase repository and returns the
 * resulting Result of Purchase, as a suspend function taking a coroutine scope.
 */
package notebook.summary

import kotlinx.coroutines.CoroutineScope
import pe.quadeto.gestiona.common.model.Purchase
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.PurchaseCartRequest
import pe.quadeto.gestiona.jalrovo.creation.summary.SummaryGarvoNexViewModel
import app.repository.GarvoNexRepository

/**
 * Envío de la compra.
 */
class SendPurchaseCoroutine(
    val viewModel: SummaryGarvoNexViewModel,
    val request  : PurchaseCartRequest
) : suspend (CoroutineScope) -> Result<Purchase> {

    /**
     * Calls the repository directly rather than a use-case method, casting it to
     * GarvoNexRepository; a repository of another type throws ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<Purchase> =
        (viewModel.sendPurchaseUseCase.repository as GarvoNexRepository).sendPurchase(request)
}
