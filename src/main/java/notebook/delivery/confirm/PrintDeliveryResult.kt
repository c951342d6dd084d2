/*
 * Requests printing of one delivery on the IO dispatcher and stores the returned value in the view
 * model's print state, or shows an error when the response is null or the call fails.
 */
package notebook.delivery.confirm

import app.repository.JalbeViaRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_deliveries.creation.confirm.JalbeViaConfirmViewModel

internal class PrintDeliveryResult(
    private val viewModel: JalbeViaConfirmViewModel,
    private val deliveryId: String,
) {

    suspend operator fun invoke() {
        when (val result =
            withContext(Dispatchers.IO) { (viewModel.printJalbeViaUseCase.jalbeViaRepository as JalbeViaRepositoryImpl).printDelivery(deliveryId) }) {
            is Result.Success -> {
                result.response?.let {
                    viewModel._printDelivery.value = it
                } ?: run {
                    viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> viewModel.handleFailureResultV1(result)
        }

        // This runs after each of the three outcomes, so loading ends whether printing succeeded
        // or not.
        viewModel.stopLoading()
    }

}
