/*
 * Suspends while collecting the view model's event flow, passing each event to a handler built
 * with case 2 and the notification event name, which is read once beforehand.
 */
package app.dashboard.click

import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookViewModel
import events.EventNotificationHandler

class EventNotificationCollector(private val viewModel: DashboardNotebookViewModel) {
    suspend fun collect() {
        val event = viewModel.eventNameNotification()
        viewModel.eventFlow.collect(EventNotificationHandler(2, event, viewModel))
    }
}
