/*
 * Loads a further page through FetchNotificationPageData on the IO dispatcher and stores it in the
 * view model's pagination field. It handles errors the same way as the other loaders, then resets
 * the loading flags.
 */
package app.invoicing.notificationlist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataInvoicingNotification
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsViewModel

 suspend fun  LoadNotificationPageSuspend(viewModel: ListInvoicingNotificationsViewModel, page: Int?) {

        // Work after withContext returns runs on the caller's dispatcher, not IO.
        when (val result = withContext(Dispatchers.IO) { FetchNotificationPageData(viewModel, page) }) {
            is Result.Success -> {
                val response = result.response as DataInvoicingNotification?
                if (response != null) {
                    // Goes to the separate pagination field rather than
                    // _dataInvoicingNotification, so a page result never overwrites the first-load
                    // data held there.
                    viewModel._dataInvoicingNotificationPagination.value = response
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

        // These run after every Result branch, so the pagination spinner stops even when the load
        // fails.
        viewModel._isFirstLoading.postValue(false)
        viewModel._isPaginationLoading.postValue(false)
        viewModel._isEnableRefreshLoading.postValue(false)
        viewModel._isEnableStateRefresh.postValue(true)
    }
