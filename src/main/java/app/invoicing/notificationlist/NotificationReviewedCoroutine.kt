package app.invoicing.notificationlist

import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsViewModel

/**
 * Runs after a notification is marked as reviewed: the count of notifications not yet reviewed
 * has changed, so the view model loads it again.
 */
class NotificationReviewedCoroutine(
    val model: ListInvoicingNotificationsViewModel,
) {
    suspend operator fun invoke() = model.countNotificationsNotChecking()
}
