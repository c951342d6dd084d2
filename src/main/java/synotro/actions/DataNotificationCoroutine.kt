/*
 * Requests one page of the view model's notebook notifications from the repository, with a fixed
 * page size of fifteen.
 */
package synotro.actions

import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsViewModel

/**
 * A null currentPage is passed on unchanged; the repository decides what it means.
 */
internal suspend fun dataNotificationCoroutine(
    model: ListNotebookNotificationsViewModel,
    currentPage: Int?
) = model.getDataNotificationUseCase
    .notebookNotificationRepository.getDataNotification(
        page = currentPage,
        size = 15,
        notebookCode = model.notebookCode
    )
