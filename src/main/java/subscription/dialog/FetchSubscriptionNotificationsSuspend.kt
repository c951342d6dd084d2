/*
 * Reads subscription notifications by going from the view model's use case directly to its
 * repository, and returns the repository's Result unchanged.
 */
package subscription.dialog

import pe.quadeto.gestiona.common.model.SubscriptionNotification
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.dialog.subscription.SubscriptionOptionDialogViewModel

suspend fun fetchSubscriptionNotifications(
    viewModel: SubscriptionOptionDialogViewModel
): Result<List<SubscriptionNotification>?> {
    return viewModel
        .getInvoicingListSubscriptionNotificationUseCase
        .invoicingSubscriptionRepository
        .getSubscriptionNotifications()
}
