/*
 * Marks the invoice's notifications as seen on the IO dispatcher through
 * MarkNotificationsSeenData. Neither success nor failure changes any view model state or loading
 * flag, so a failed call leaves nothing visible.
 */
package app.invoicing.notificationlist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsViewModel

 suspend fun  MarkNotificationsSeenSuspend(viewModel: ListInvoicingNotificationsViewModel) {


            when (val result = withContext( Dispatchers.IO) { MarkNotificationsSeenData(viewModel) }) {
                   is Result.Success -> {

                    // The Boolean cast below still throws ClassCastException if the payload is
                    // some other non-null type.
                    val dataResponse = result.response


                       // The response is read but not used.
                       val response = dataResponse as Boolean?

                   }
                   is Result.Failure -> {
                   }
                   else -> {
                       // Nada.
                   }
               }

    }
