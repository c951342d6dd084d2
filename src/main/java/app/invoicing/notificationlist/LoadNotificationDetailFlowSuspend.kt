/*
 * Loads a page through FetchNotificationDetailFlowData on the IO dispatcher and publishes it as
 * the view model's main notification data. Failures go to the view model's failure handler, and
 * the loading flags are reset only after the result has been applied.
 */
package app.invoicing.notificationlist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataInvoicingNotification
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsViewModel

 suspend fun  LoadNotificationDetailFlowSuspend(viewModel: ListInvoicingNotificationsViewModel, page: Int?) {


        // Only the fetch runs on Dispatchers.IO, and the branches below resume on the caller's
        // dispatcher.
        when (val result = withContext(Dispatchers.IO) { FetchNotificationDetailFlowData(viewModel, page) }) {
            is Result.Success -> {

                val dataResponse = result.response


                // A null response shows a generic error, while a non-null response of another type
                // throws ClassCastException here.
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

        // These run after every Result branch, the else branch included, so the spinners stop and
        // refresh is re-enabled.
        viewModel._isFirstLoading.postValue(false)
        viewModel._isPaginationLoading.postValue(false)
        viewModel._isEnableRefreshLoading.postValue(false)
        viewModel._isEnableStateRefresh.postValue(true)
    }
