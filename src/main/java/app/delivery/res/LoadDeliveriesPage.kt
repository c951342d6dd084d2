/*
 * Runs one next-page load: it fetches through DeliveriesPageRequest on Dispatchers.IO, then, back
 * on the calling context, publishes the DataJalbeVia to _dataJalbeViaPagination or reports an
 * error, and finally clears the loading flags. Results are handled before the flags are posted,
 * the reverse of LoadInitialDeliveries.
 */
package app.delivery.res

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataJalbeVia
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_deliveries.NotebookDeliveriesViewModel

/**
 * Loads a further page of notebook deliveries and publishes it to the pagination data.
 */
class LoadDeliveriesPage(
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
            DeliveriesPageRequest(viewModel, page, search, startDate, endDate, pageSize, deliveryStatus)
        )
        // A success with a null body is reported as an error. Only a non-null body sets
        // _dataJalbeViaPagination.
        if (result is Result.Success<*>) {
            // The nullable cast lets a null body reach the error branch, but a body of any other
            // type throws ClassCastException here.
            val response = result.response as DataJalbeVia?
            if (response != null) {
                viewModel._dataJalbeViaPagination.value = response
            } else {
                viewModel.showErrorMessageV1(Exception("\u00a1Ocurri\u00f3 un error!"))
            }
        } else if (result is Result.Failure) {
            // Failures go to handleFailureResultV1, not the V4 handler used for the first page.
            viewModel.handleFailureResultV1(result)
        }
        // Reached after every outcome, including a result that is neither Success nor Failure, so
        // the loading indicators always end up off.
        viewModel._isFirstLoading.postValue(false)
        viewModel._isPaginationLoading.postValue(false)
        viewModel._isEnableRefreshLoading.postValue(false)
        // Refresh is re-enabled last, after all three loading flags are cleared.
        viewModel._isEnableStateRefresh.postValue(true)
    }
}
