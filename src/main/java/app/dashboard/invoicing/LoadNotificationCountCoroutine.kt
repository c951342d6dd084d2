/*
 * Counts unseen notifications for the view model's invoice code on the IO dispatcher and publishes
 * the count to the new-notification live data only when it differs from the stored value.
 */
package app.dashboard.invoicing

import app.repository.InvoicingNotificationRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingViewModel

internal suspend fun DashboardInvoicingViewModel.loadNotificationCount() {
    when (val result = withContext(Dispatchers.IO) {
        (countNotificationsNotSeenUseCase.invoicingNotificationRepository as InvoicingNotificationRepositoryImpl)
            .countNotificationsNotSeen(invoiceCode)
    }) {
        is Result.Success -> {
            // A null count is ignored, and a failed result does nothing either.
            val count = result.response as Int?
            if (count != null) {
                val current = _newNotification.value
                // Posting only on change avoids re-notifying observers; for example, a stored 3
                // and a fetched 3 post nothing, while a fetched 4 posts 4.
                if (current == null || current != count) {
                    _newNotification.postValue(count)
                }
            }
        }

        is Result.Failure -> {}
    }
}
