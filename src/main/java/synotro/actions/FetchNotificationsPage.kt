/*
 * Requests from the repository one 15-item page of notifications for this view model's notebook,
 * starting from the given codeReference.
 */
package synotro.actions

import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsViewModel

internal suspend fun ListNotebookNotificationsViewModel.fetchNotificationsPage(codeReference: Int?) = getDataNotificationUseCase.notebookNotificationRepository.getDataNotification(
    codeReference,
    15, // page size
    notebookCode
)
