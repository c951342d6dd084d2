/*
 * Single-argument callback that picks its behaviour from a fixed case index and updates the
 * fragment's notification list screen, always returning Unit. Each case casts the untyped argument
 * to what it expects: a loading flag, a page of notifications, one notification or a review
 * result. Page cases write the fragment's paging fields (currentPage, isLoaded, pageSize) and the
 * adapter's item list, which later cases read and patch in place. Case 0 validates a tapped
 * notification and feeds the result back into a new instance with index 12.
 */
package synotro.actions

import app.invoicing.notificationlist.AdapterItemChangedRunnable
import pe.quadeto.gestiona.common.StatusNotificationEnum
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.validateNotification
import pe.quadeto.gestiona.common.model.DataNotebookNotification
import pe.quadeto.gestiona.common.model.NotebookNotification
import pe.quadeto.gestiona.common.model.Notification
import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsFragment
import app.work.runtime.DispatchRunnable
import views.ViewVisibility as LoadingViews

internal class NotificationsActionLambda(
    private val fragment: ListNotebookNotificationsFragment,
    private val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            1 -> Unit.also {
                val binding = fragment.binding
                // Case 1 toggles the main loading overlay, passing a null flag to setLoading
                // unchanged.
                LoadingViews.setLoading(arg as Boolean?, false, 1, null, binding.clLoadingMain)
            }
            2 -> Unit.also {
                val isLoading = arg as Boolean?
                val binding = fragment.binding
                // Posted to the list's message queue, so the runnable runs later on that queue
                // instead of immediately.
                binding.list.post(DispatchRunnable(1, fragment, isLoading))
            }
            3 -> Unit.also {
                val binding = fragment.binding
                // A null flag counts as false, which stops the refresh spinner.
                binding.refreshLayout.isRefreshing = (arg as Boolean?) == true
            }
            4 -> Unit.also {
                fragment.hideRefreshing()
            }
            // Case 5 handles a first or refreshed page by replacing the whole list; a null page
            // only hides the spinner.
            5 -> Unit.also {
                val dataNotebookNotification = arg as DataNotebookNotification?
                fragment.run {
                    hideRefreshing()
                    dataNotebookNotification?.let { data: DataNotebookNotification ->
                        currentPage = data.currentPage
                        // Case 6 compares against the currentPage stored here to reject pages
                        // already shown.
                        isLoaded = data.isLastPage
                        pageSize = data.nextPage

                        val notificationList = data.listNotebookNotification.orEmpty()
                        // The content is replaced in full, so the whole adapter is notified rather
                        // than a range.
                        rvNotebookNotificationAdapter.items
                            .apply {
                                clear()
                                addAll(notificationList)
                            }
                            .also { rvNotebookNotificationAdapter.notifyDataSetChanged() }
                    }
                }
            }
            6 -> Unit.also {
                val dataNotebookNotification = arg as DataNotebookNotification?
                fragment.run {
                    hideRefreshing()
                    rvNotebookNotificationAdapter.items
                        .apply {
                            // Index of the last row before appending: 14 with 15 rows, or -1 when
                            // the list is empty.
                            val lastList = size.minus(1)
                            dataNotebookNotification?.let {
                                // Only a page newer than the stored one is appended, so a repeated
                                // response for the same page adds no duplicate rows.
                                if (currentPage < it.currentPage) {
                                    currentPage = it.currentPage
                                    isLoaded = it.isLastPage
                                    pageSize = it.nextPage

                                    it.listNotebookNotification?.let { list ->
                                        rvNotebookNotificationAdapter.run {
                                            items.addAll(list)
                                            // The range starts at the old size: with 15 rows plus
                                            // 15 new ones, items.size is 30 and the insert covers
                                            // 15 items from index 15.
                                            notifyItemRangeInserted(items.size - list.size, list.size)
                                        }
                                        // The runnable gets the former last index and is queued on
                                        // the list, so it runs after the insertion above.
                                        binding.list.post(
                                            AdapterItemChangedRunnable(
                                                lastList,
                                                8,
                                                this@NotificationsActionLambda.fragment
                                            )
                                        )
                                    }
                                }
                            }
                        }
                }
            }
            7 -> Unit.also {
                // Unlike the other cases this cast is non-nullable, so a null argument throws.
                val disableButton = arg as Boolean
                fragment.run {
                    binding.tvReviewAll.apply {
                        if (disableButton) disable() else enable()
                    }
                }
            }
            8 -> Unit.also {
                val notification = arg as NotebookNotification?
                fragment.run {
                    notification?.let {
                        rvNotebookNotificationAdapter.items.apply {
                            val notificationId = it.id
                            // Rows are matched by id rather than by reference, because the
                            // argument need not be the adapter's own object.
                            val notificationIndex: Int = indexOfFirst { item ->
                                (item as NotebookNotification).id == notificationId
                            }

                            // indexOfFirst gives -1 when nothing matches; then no row changes, but
                            // the detail still opens.
                            if (notificationIndex in indices) {
                                (get(notificationIndex) as NotebookNotification).viewed =
                                    StatusNotificationEnum.SEEN.value
                                rvNotebookNotificationAdapter.notifyItemChanged(notificationIndex)
                            }
                        }
                        openNotificationDetail(it)
                    }
                }
            }
            9 -> Unit.also {
                val allReviewed = arg as Boolean?
                if (allReviewed == true) {
                    // Only a true result marks every row as seen, notifying each row by its index.
                    fragment.rvNotebookNotificationAdapter.items.forEachIndexed { index, item ->
                        (item as NotebookNotification).viewed = StatusNotificationEnum.SEEN.value
                        fragment.rvNotebookNotificationAdapter.notifyItemChanged(index)
                    }
                }
            }
            10 -> Unit.also {
                fragment.activity?.finish()
            }
            11 -> Unit.also {
                // Case 11 ignores its argument.
                fragment.viewModel.markAllNotificationsAsReviewed()
            }
            0 -> Unit.also {
                fragment.run {
                    // The checked result comes back through a new instance with index 12, which
                    // falls into the else branch below.
                    validateNotification(
                        viewModel.userId,
                        viewModel.storeId,
                        viewModel.companyId,
                        arg as NotebookNotification,
                        { checked: Notification -> NotificationsActionLambda(this@NotificationsActionLambda.fragment, 12).invoke(checked) }
                    )
                }
            }
            else -> Unit.also {
                val notification = arg as Notification
                fragment.run {
                    // Both casts throw unless the argument is a NotebookNotification.
                    val notebookNotification = notification as NotebookNotification
                    // Already seen notifications open directly; others are checked first
                    if (notebookNotification.viewed == StatusNotificationEnum.SEEN.value) {
                        openNotificationDetail(notebookNotification)
                    } else {
                        viewModel.checkNotification(notebookNotification)
                    }
                }
            }
        }
    }
}
