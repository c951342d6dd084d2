/*
 * Routes each callback of the invoicing notification list screen through one class. An integer
 * [action] picks the branch, and p1 is cast to the type that branch expects. Branches read and
 * write the fragment's paging fields, its adapter's items and its binding views. Paging happens in
 * two steps: action 5 replaces the list with a first page, and action 6 appends later pages.
 * Tapping an item goes through action 0, which validates the notification and then re-enters this
 * class with action 12, handled by the else branch.
 */
package app.invoicing.notificationlist

import app.callbacks.DispatchRunnable2
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.StatusNotificationEnum
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.validateNotification
import pe.quadeto.gestiona.common.model.DataInvoicingNotification
import pe.quadeto.gestiona.common.model.InvoicingNotification
import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsFragment

/**
 * Callbacks of the invoicing notification list; [action] selects which one this instance runs.
 */
class NotificationActionHandler(
    private val fragment: ListInvoicingNotificationsFragment,
    private val action: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (action) {

            0 -> {
                // A null or wrongly typed payload throws here, because the cast is not nullable.
                val notification = p1 as InvoicingNotification
                // The callback passed along uses action 12. That code has no branch, so validation
                // calling it back runs the else branch below.
                validateNotification(
                    fragment.viewModel.getUserId(),
                    fragment.viewModel.getStoreId(),
                    fragment.viewModel.getCompanyId(),
                    notification,
                    NotificationActionHandler(fragment, 12)
                )
            }

            1 -> {
                CommonHelpers.setVisibilityFromBoolean(
                    p1 as Boolean?,
                    false,
                    1,
                    null,
                    fragment.binding.clFirstLoading
                )
            }

            2 -> {
                // The flag is forwarded through a runnable posted to the list view, so it is
                // handled on a later pass of the view's message queue rather than at once.
                val isRefreshing = p1 as Boolean?
                fragment.binding.rvNotifications.post(DispatchRunnable2(3, fragment, isRefreshing))
            }

            3 -> {
                // A null payload counts as not refreshing.
                fragment.binding.srlNotifications.isRefreshing = (p1 as Boolean?) == true
            }

            4 -> {
                fragment.hideRefreshing()
            }

            5 -> {
                val data = p1 as DataInvoicingNotification?
                fragment.hideRefreshing()
                // Null data leaves the current list untouched, though the refresh indicator was
                // already hidden above.
                if (data != null) {
                    fragment.currentPage = data.currentPage
                    fragment.lastPage = data.isLastPage
                    fragment.nextPage = data.nextPage
                    // A page with no list clears the adapter instead of keeping the old rows.
                    val newList = data.listInvoicingNotification ?: arrayListOf()
                    fragment.rvInvoicingNotificationAdapter.run {
                        items.clear()
                        items.addAll(newList)
                        notifyDataSetChanged()
                    }
                }
            }

            6 -> {
                val data = p1 as DataInvoicingNotification?
                fragment.hideRefreshing()
                // This is taken before appending, so it points at the last old row. With 20 rows
                // it is 19; with an empty list it is -1, which the posted runnable's range check
                // ignores.
                val startPosition = fragment.rvInvoicingNotificationAdapter.items.size - 1
                // Only a page newer than the one shown is appended, so a repeated or late response
                // for the same or an earlier page is dropped.
                if (data != null && fragment.currentPage < data.currentPage) {
                    fragment.run {
                        currentPage = data.currentPage
                        lastPage = data.isLastPage
                        nextPage = data.nextPage

                        val newList = data.listInvoicingNotification
                        if (newList != null) {
                            fragment.rvInvoicingNotificationAdapter.run {
                                items.addAll(newList)
                                // With 20 old rows and 10 new ones, this reports 10 rows inserted
                                // starting at position 20.
                                notifyItemRangeInserted(
                                    items.size - newList.size, newList.size
                                )
                            }

                            // After the insert, the former last row (19 in the example above) is
                            // refreshed on a later pass of the list view's queue.
                            binding.rvNotifications.post(
                                AdapterItemChangedRunnable(
                                    startPosition,
                                    0,
                                    fragment
                                )
                            )
                        }
                    }
                }
            }

            7 -> {
                // A null loading flag throws at the !! below.
                val isLoading = p1 as Boolean?
                if (isLoading!!) {
                    fragment.binding.tvReviewAll.disable()
                } else {
                    fragment.binding.tvReviewAll.enable()
                }
            }

            8 -> {
                (p1 as InvoicingNotification?)?.run {
                    val adapter = fragment.rvInvoicingNotificationAdapter
                    val notificationId = id
                    // Rows are matched by id, so the adapter's own entry is updated even when it
                    // is a different object from the payload.
                    val index = adapter.items.indexOfFirst { (it as InvoicingNotification).id == notificationId }
                    if (index >= 0 && index < adapter.items.size) {
                        (adapter.items[index] as InvoicingNotification).viewed =
                            StatusNotificationEnum.SEEN.value
                        adapter.notifyItemChanged(index)
                    }
                    // The detail screen opens even when no row with that id was found.
                    fragment.openNotificationDetail(this)
                }
            }

            9 -> {
                // Only an explicit true marks rows; null or false leaves everything as it is.
                val isSuccess = p1 as Boolean?
                if (isSuccess == true) {
                    val adapter = fragment.rvInvoicingNotificationAdapter
                    adapter.items.forEachIndexed { index, invoicingNotification ->
                        (invoicingNotification as InvoicingNotification).viewed =
                            StatusNotificationEnum.SEEN.value
                        // Each row is notified on its own rather than with a single range call.
                        adapter.notifyItemChanged(index)
                    }
                }
            }

            10 -> {
                // Does nothing when the fragment is no longer attached to an activity.
                fragment.activity?.finish()
            }

            11 -> {
                fragment.viewModel.markAllNotificationsAsReviewed()
            }

            else -> {
                val notification = p1 as InvoicingNotification
                // Reached with action 12 from validation and with any other unlisted code. A seen
                // notification opens directly; an unseen one is first handed to the view model's
                // checkNotification.
                if (notification.viewed == StatusNotificationEnum.SEEN.value) {
                    fragment.openNotificationDetail(notification)
                } else {
                    fragment.viewModel.checkNotification(notification)
                }
            }
        }
    }
}
