/*
 * Marks all of the invoice's notifications as reviewed on the IO dispatcher. On success it sets
 * the reviewed flag and zeroes the notification total. Errors go to showErrorMessageV1 or
 * handleFailureResultV1, and the first-load and review-all spinners are reset afterwards.
 */
package app.invoicing.notificationlist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsViewModel

 suspend fun  ReviewAllNotificationsSuspend(viewModel: ListInvoicingNotificationsViewModel) {


        when (val result = withContext(Dispatchers.IO) { MarkAllNotificationsReviewedData(viewModel) }) {
            is Result.Success -> {

                val dataResponse = result.response

                // Any non-null Boolean, false included, counts as success, and only null reaches
                // the error message.
                val response = dataResponse as Boolean?
                if (response != null) {
                    viewModel._allNotificationsReviewed.value =true

                    // Reinicio.
                    viewModel._totalNotification.value = 0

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



        // Only these two flags are reset here, and the pagination and refresh flags are left as
        // they are.
        viewModel._isFirstLoading.postValue(false)
        viewModel._isReviewAllLoading.postValue(false)
    }
