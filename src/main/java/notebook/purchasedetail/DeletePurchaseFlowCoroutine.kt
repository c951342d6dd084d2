/*
 * Deletes a purchase through the view model's repository on the IO dispatcher, then publishes a
 * success response to the deleted flag or passes a failure to the shared handler.
 */
package notebook.purchasedetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.jalrovo.info.detail.DetailGarvoNexViewModel

suspend fun deletePurchaseFlowCoroutine(
    viewModel: DetailGarvoNexViewModel,
    purchaseId: String
) {
    when (
        val result = withContext(Dispatchers.IO) {
            viewModel.deletePurchaseUseCase.repository.deletePurchase(purchaseId)
        }
        ) {
        is Result.Success -> {
            viewModel._isDeletedGarvoNex.value = result.response
        }
        is Result.Failure -> {
            viewModel.handleFailureResultV1(result)
        }
    }
    // Reached after both branches, so loading ends whether the delete succeeded or failed.
    viewModel.stopLoading()
}
