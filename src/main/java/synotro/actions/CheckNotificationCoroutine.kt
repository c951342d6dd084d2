/*
 * Asks the notification repository behind the view model's check use case to mark one notification
 * as checked in the view model's notebook.
 */
package synotro.actions

import pe.quadeto.gestiona.common.model.NotebookNotification
import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsViewModel

internal suspend fun checkNotificationCoroutine(
    model: ListNotebookNotificationsViewModel,
    notification: NotebookNotification
) = model.checkNotificationUseCase.notebookNotificationRepository
    .checkNotification(
        alias = notification.id,
        notebookCode = model.notebookCode
    )
