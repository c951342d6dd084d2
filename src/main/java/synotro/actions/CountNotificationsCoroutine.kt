/*
 * Asks the repository behind the count use case how many notifications of the view model's
 * notebook are still unchecked.
 */
package synotro.actions

import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsViewModel

internal suspend fun countNotificationsCoroutine(model: ListNotebookNotificationsViewModel) =
    model.countNotificationsNotCheckingUseCase
        .notebookNotificationRepository.countNotificationsNotChecking(notebookCode = model.notebookCode)
