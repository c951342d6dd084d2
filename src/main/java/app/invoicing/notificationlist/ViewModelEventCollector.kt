/*
 * Suspends while passing each event from the view model's eventFlow to a
 * NotificationEventCollector built with code 0.
 */
package app.invoicing.notificationlist

import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsViewModel

class ViewModelEventCollector(private val viewModel: ListInvoicingNotificationsViewModel) {
    suspend fun collectEvents() {
        viewModel.eventFlow.collect(NotificationEventCollector(viewModel, 0))
    }
}
