/*
 * Runs a first-page load: it fetches through InitialDeliveriesRequest on Dispatchers.IO, posts the
 * loading flags off, then publishes the DataJalbeVia to _dataJalbeVia or reports an error. It uses
 * showErrorMessageV2 and handleFailureResultV4, while the next-page load uses the V1 variants.
 */
package app.delivery.res

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataJalbeVia
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_deliveries.NotebookDeliveriesViewModel

/**
 * Loads the first page of notebook deliveries and publishes it.
 */
class LoadInitialDeliveries(
    private val viewModel: NotebookDeliveriesViewModel,
    private val page: Int?,
    private val search: String?,
    private val startDate: String?,
    private val endDate: String?,
    private val pageSize: Int,
    private val deliveryStatus: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(
            Dispatchers.IO,
            InitialDeliveriesRequest(viewModel, page, search, startDate, endDate, pageSize, deliveryStatus)
        )
        // Flags are posted for every outcome, before the result is inspected.
        viewModel._isFirstLoading.postValue(false)
        viewModel._isPaginationLoading.postValue(false)
        viewModel._isEnableRefreshLoading.postValue(false)
        viewModel._isEnableStateRefresh.postValue(true)
        if (result is Result.Success<*>) {
            // The nullable cast sends a null body to the error branch below; a body of any other
            // type throws ClassCastException.
            val response = result.response as DataJalbeVia?
            if (response != null) {
                // Uses _dataJalbeVia, kept apart from _dataJalbeViaPagination, which the next-page
                // load fills.
                viewModel._dataJalbeVia.value = response
            } else {
                viewModel.showErrorMessageV2(Exception("\u00a1Ocurri\u00f3 un error!"))
            }
        } else if (result is Result.Failure) {
            viewModel.handleFailureResultV4(result)
        }
    }
}
