/*
 * Waits half a second, then fetches one page of delivery data from the use case's repository on
 * the IO dispatcher and publishes it to the view model. A non-null success response becomes the
 * new `_dataJalbeVia` value, a null response shows a generic error, and a failure goes to
 * `handleFailureResultV4`. Whatever the outcome, the loading flags are then reset.
 */
package app.delivery.res

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_deliveries.NotebookDeliveriesViewModel
import app.repository.JalbeViaRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun NotebookDeliveriesViewModel.loadNotebookDeliveries(
    branchId: Int?,
    startDate: String?,
    endDate: String?,
    textSearch: String?,
    page: Int,
    paymentMethodId: String?
) {
    // The 500 ms delay runs on the IO dispatcher and suspends the caller, so every load is held
    // back by that fixed pause before the fetch begins.
    withContext(Dispatchers.IO) {
        delay(500)
    }

    // Throws ClassCastException if the use case holds any repository other than
    // JalbeViaRepositoryImpl.
    val deliveryDataResult = withContext(Dispatchers.IO) {
        (this@loadNotebookDeliveries.getNotebookDataDeliveryUseCase.repository as JalbeViaRepositoryImpl)
            .getDataDelivery(
                branchId,
                page,
                startDate,
                endDate,
                textSearch,
                paymentMethodId
            )
    }

    // A success with a null response is treated as an error rather than clearing the current data,
    // so the last published deliveries stay in place.
    when (deliveryDataResult) {
        is Result.Success -> {
            deliveryDataResult.response?.let {
                this@loadNotebookDeliveries._dataJalbeVia.value = it
            } ?: this@loadNotebookDeliveries.showErrorMessageV2(Exception("¡Ocurrió un error!"))
        }
        is Result.Failure -> this@loadNotebookDeliveries.handleFailureResultV4(
            deliveryDataResult
        )
    }

    // These four updates run after either branch, so the first-load, pagination and refresh
    // spinners stop and refresh is re-enabled even when the fetch failed.
    this@loadNotebookDeliveries._isFirstLoading.postValue(false)
    this@loadNotebookDeliveries._isPaginationLoading.postValue(false)
    this@loadNotebookDeliveries._isEnableRefreshLoading.postValue(false)
    this@loadNotebookDeliveries._isEnableStateRefresh.postValue(true)
}
