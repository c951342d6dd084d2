/*
 * Feeds each eventFlow emission to a NotificationEventCollector built from this view model;
 * suspends while collection runs.
 */
package synotro.actions

import app.invoicing.notificationlist.NotificationEventCollector
import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsViewModel

internal suspend fun ListNotebookNotificationsViewModel.collectEventsAction() {
    eventFlow.collect(NotificationEventCollector(this, 2))
}
