package synotro.actions

import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsViewModel

/**
 * Runs after a notification is marked as reviewed: the count of notifications not yet reviewed
 * has changed, so the view model loads it again.
 */
internal fun markReviewedCoroutine(model: ListNotebookNotificationsViewModel) =
    model.countNotificationsNotChecking()
