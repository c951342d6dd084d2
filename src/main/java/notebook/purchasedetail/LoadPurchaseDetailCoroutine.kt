/*
 * Fetches a purchase's detail on the IO dispatcher and hands a non-null response to the view
 * model's summary builder, or shows a generic error when the response is null. A failure goes to
 * the shared failure handler, after a 500 ms pause if it is a network failure. Loading is stopped
 * in every case.
 */
package notebook.purchasedetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.jalrovo.info.detail.DetailGarvoNexViewModel

suspend fun loadPurchaseDetailCoroutine(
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
        is Result.Failure -> {
            if (result.exception is FailureNetwork){
                // breve espera ante un fallo de red
                withContext(Dispatchers.IO){
                    delay(500)
                }
            }
            viewModel.handleFailureResultV1(result)
        }
    }
    viewModel.stopLoading()
}
