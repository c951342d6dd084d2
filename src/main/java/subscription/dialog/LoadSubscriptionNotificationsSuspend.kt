/*
 * Fetches notifications on the IO dispatcher, then publishes them to the view model's list. The
 * list gets the items with non-blank keys when there are any, and otherwise a single placeholder
 * item. A failure also shows the placeholder and is passed to the view model's failure handler,
 * and loading stops after either outcome.
 */
package subscription.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.SubscriptionNotification
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.dialog.subscription.SubscriptionOptionDialogViewModel

suspend fun loadSubscriptionNotifications(viewModel: SubscriptionOptionDialogViewModel) {
    // Only the fetch runs on IO; the list updates below run back on the caller's dispatcher.
    val response = withContext(Dispatchers.IO) {
        fetchSubscriptionNotifications(viewModel)
    }

    // Start from the placeholder item before applying the result
    viewModel._listSubscriptionNotification.value =
        mutableListOf(
            SubscriptionNotification.createSubscriptionNotification(
                "ITEM_SUBSCRIPTION_NOTIFICATION"
            )
        )

    when (response) {
        is Result.Success -> {
            // A null success body is treated as an empty list.
            val subscriptionNotifications = response.response ?: emptyList()

            val filtered = subscriptionNotifications.filter { item ->
                !item.key.isBlank()
            }

            // Example: two items whose keys are empty or only spaces filter down to nothing, so
            // the list keeps the placeholder.
            if (filtered.isEmpty()) {
                viewModel._listSubscriptionNotification.value =
                    mutableListOf(
                        SubscriptionNotification.createSubscriptionNotification(
                            "ITEM_SUBSCRIPTION_NOTIFICATION"
                        )
                    )
            } else {
                viewModel._listSubscriptionNotification.value = filtered
            }
        }

        is Result.Failure -> {
            viewModel._listSubscriptionNotification.value =
                mutableListOf(
                    SubscriptionNotification.createSubscriptionNotification(
                        "ITEM_SUBSCRIPTION_NOTIFICATION"
                    )
                )

            viewModel.handleFailureResultV1(response)
        }
    }

    viewModel.stopLoading()
}
