/*
 * Performs the same page load as LoadNotificationDetailFlowSuspend but through
 * FetchNotificationDetailData, and resets the loading flags before the result is handled rather
 * than after.
 */
package app.invoicing.notificationlist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataInvoicingNotification
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsViewModel

 suspend fun  LoadNotificationDetailSuspend(viewModel: ListInvoicingNotificationsViewModel, page: Int?) {

        // Only the fetch runs on IO, and the code after it resumes on the caller's dispatcher.
        val result = withContext(Dispatchers.IO) { FetchNotificationDetailData(viewModel, page) }

        // postValue queues these for the main thread, while the value assignment below takes
        // effect at once, so this call order does not fix which change observers see first.
        viewModel._isFirstLoading.postValue(false)
        viewModel._isPaginationLoading.postValue(false)
        viewModel._isEnableRefreshLoading.postValue(false)
        viewModel._isEnableStateRefresh.postValue(true)

        when (result) {
            is Result.Success -> {

                val dataResponse = result.response


                // Null leads to the generic error, and a non-null payload of another type throws
                // ClassCastException.
                val response = dataResponse as DataInvoicingNotification?
                if (response != null) {
                    viewModel._dataInvoicingNotification.value = response
                }
                else{  viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))}

            }
            is Result.Failure -> {
                viewModel.handleFailureResultV1(result)
            }
            else -> {
                // Nada.
            }
        }
    }
