/*
 * Collects the view model's event flow, passing each event to a notification handler bound to this
 * view model.
 */
package app.dashboard.invoicing

import app.events.NotificationEventHandler
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingViewModel

internal suspend fun DashboardInvoicingViewModel.collectNotificationEvents() {
    eventFlow.collect(NotificationEventHandler(target = 1, eventName = eventNameNotification(), viewModel = this))
}
