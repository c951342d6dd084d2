/*
 * Calls the repository to mark all notifications as reviewed for this view model's notebook code.
 */
package synotro.actions

import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsViewModel

internal suspend fun ListNotebookNotificationsViewModel.markAllReviewedRequest() = markAllNotificationsAsReviewedUseCase.notebookNotificationRepository.markAllNotificationsAsReviewed(
    notebookCode
)
