/*
 * Fetches a purchase's detail on the IO dispatcher and builds its summaries, showing a generic
 * error on a null response and passing failures to the view model's handler. Unlike the detail
 * loader, it neither pauses on network failures nor stops loading.
 */
package notebook.purchasedetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.jalrovo.info.detail.DetailGarvoNexViewModel

suspend fun loadPurchaseSummaryCoroutine(
    viewModel: DetailGarvoNexViewModel,
    purchaseId: String
) {
    when(
        val result = withContext(Dispatchers.IO) {
            viewModel.getPurchaseDetailUseCase.repository.getPurchaseDetail(purchaseId)
        }
    ) {
        is Result.Success -> {
            result.response?.let {
                viewModel.getSummaries(it)
            } ?: viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))

        }
        is Result.Failure -> viewModel.handleFailureResultV1(result)
    }
}
