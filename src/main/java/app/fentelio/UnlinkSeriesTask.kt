/*
 * Unlinks a series for the current company and store on the IO dispatcher. Back on the caller's
 * context, it either publishes the success message and reloads sellers or hands the failure to the
 * view model, and in both cases it ends the loading state.
 */
package app.fentelio

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.IntegratorFenteLioRepository
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.drarotra.functionalities.correlatives.FenteLioViewModel

internal class UnlinkSeriesTask(private val viewModel: FenteLioViewModel, private val series: String?) {
    suspend fun run() {
        val dataInfoStore = viewModel.dataInfoStore

        // Company and store ids are null when dataInfoStore is null, and a null series is sent as
        // an empty string.
        val result = withContext(Dispatchers.IO) {
            (viewModel.unlinkSeriesUseCase.repository as IntegratorFenteLioRepository).unlinkSeries(
                dataInfoStore?.companyId,
                dataInfoStore?.storeId,
                series ?: ""
            )
        }

        when (result) {
            is Result.Success -> {
                viewModel._unlinkSeriesMessage.setValue(result.response)
                viewModel.getSellersByFenteLio(true)
            }

            is Result.Failure -> viewModel.handleFailureResultV1(result)
        }

        viewModel.stopLoading()
    }
}
