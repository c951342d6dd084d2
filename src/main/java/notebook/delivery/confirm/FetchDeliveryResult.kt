/*
 * Loads one delivery's detail off the main thread and publishes it to the confirm view model's
 * delivery state, or shows a generic error. The repository is reached through the view model's use
 * case and cast to its concrete implementation, so any other implementation throws
 * ClassCastException.
 */
package notebook.delivery.confirm

import app.repository.JalbeViaRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_deliveries.creation.confirm.JalbeViaConfirmViewModel

internal class FetchDeliveryResult(
    private val viewModel: JalbeViaConfirmViewModel,
    private val deliveryId: String,
) {

    suspend operator fun invoke() {
        when (val result =
            withContext(Dispatchers.IO) { (viewModel.getJalbeViaDetailByIdUseCase.jalbeViaRepository as JalbeViaRepositoryImpl).getDeliveryDetailById(deliveryId) }) {
            is Result.Success -> {
                // On success loading is not stopped here; only the null-response and failure paths
                // call stopLoading.
                result.response?.let { response ->
                    viewModel._delivery.value = response
                } ?: run {
                    viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
                    viewModel.stopLoading()
                }
            }

            is Result.Failure -> {
                viewModel.handleFailureResultV1(result)
                viewModel.stopLoading()
            }
        }
    }

}
