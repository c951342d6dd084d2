/*
 * Asks the notification repository for a 15-item page of this notebook's notifications, passing
 * codeReference through even when null.
 */
package synotro.actions

import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsViewModel

internal suspend fun ListNotebookNotificationsViewModel.fetchNotificationsList(codeReference: Int?) = getDataNotificationUseCase.notebookNotificationRepository.getDataNotification(
    codeReference,
    15, // page size
    notebookCode
)
