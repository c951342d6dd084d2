/*
 * Calls the repository to mark the notifications of this view model's notebook code as seen.
 */
package synotro.actions

import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsViewModel

internal suspend fun ListNotebookNotificationsViewModel.markNotificationsSeenRequest() = markNotificationsAsSeenUseCase.notebookNotificationRepository.markNotificationsAsSeen(
    notebookCode
)
