/*
 * Waits half a second, fetches invoicing deliveries through the view model's use case on the IO
 * dispatcher, then publishes the data or an error and resets the view model's loading flags.
 */
package invoicing.deliveries.async

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_deliveries.InvoicingDeliveriesViewModel

suspend fun loadInvoicingDelivery(
    viewModel: InvoicingDeliveriesViewModel,
    fill: Int?,
    search: String?,
    tag: String?,
    state: String?,
    status: Int,
    sort: String?
) {
    withContext(Dispatchers.IO) { delay(500) }
    val result = withContext(Dispatchers.IO) {
        viewModel.getInvoicingDataDeliveryUseCase(fill, status, search, tag, state, sort)
    }
    when(result) {
        is Result.Success -> {
            val invoicingDeliveries = result.response
            if (invoicingDeliveries != null) {
                // A non-null response replaces the delivery data; a null one is shown as a generic
                // error.
                viewModel._dataInvoicingDelivery.value = invoicingDeliveries
            } else {
                val exception = Exception("¡Ocurrió un error!")
                viewModel.showErrorMessageV2(exception)
            }
        }
        is Result.Failure -> viewModel.handleFailureResultV4(result)
    }
    // Reached after success, null response or failure alike; postValue lets these flags be set
    // from whichever thread resumes here.
    viewModel._isFirstLoading.postValue(false)
    viewModel._isPaginationLoading.postValue(false)
    viewModel._isEnableRefreshLoading.postValue(false)
    viewModel._isEnableStateRefresh.postValue(true)
}
