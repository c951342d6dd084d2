/*
 * Routes one value to fragment behaviour chosen by index, so a single class can serve as many
 * observers and listeners of NotebookDeliveriesFragment. The branches open a delivery, apply a
 * filter, toggle loading and refresh indicators, show error or empty states, and load or append
 * delivery pages. The filter and search branches reset the page counters to 1 and call
 * viewModel.getInitDataDelivery. Branches 8 and 9 then read currentPage, nextPage and
 * isPaginationEnded back from each response, and 9 appends only pages newer than the one already
 * shown.
 */
package app.delivery.res

import android.os.Bundle
import android.view.View
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.ktx.formatCbgDate
import pe.quadeto.gestiona.common.ktx.getDeliveryStatusEnumById
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DataJalbeVia
import pe.quadeto.gestiona.common.model.JalbeVia
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_deliveries.NotebookDeliveriesFragment

/**
 * Callbacks of [NotebookDeliveriesFragment], selected by [index].
 */
class NotebookDeliveriesFragmentCallback(
    private val fragment: NotebookDeliveriesFragment,
    private val index: Int
) : (Any?) -> Unit {

    /**
     * The type of value depends on index: JalbeVia for 0, CommonFilter? for 1, Boolean?
     * for 2, 6 and 7, DataJalbeVia? for 8 and 9, and String? for any other index. A
     * mismatched value throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // Opens the detail of the selected delivery
                val delivery = value as JalbeVia
                val bundle = Bundle()
                // Only the delivery id is passed, and the activity is started through
                // fragment.resultLauncher (which reloads the list on return).
                bundle.putString("BUNDLE_DELIVERY_ID", delivery.id)
                // The target activity is named by a string, so renaming that class is not caught
                // at compile time.
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.notebook_deliveries.info.ObriNexActivity",
                    false,
                    activityResultLauncher = fragment.resultLauncher
                ) { it.putExtras(bundle) }
            }
            1 -> {
                // Applies the filter chosen by the user
                val filter = value as CommonFilter?
                if (filter != null) {
                    // Stored before any checks, so the fragment keeps the filter even when no
                    // reload follows.
                    fragment.commonFilter = filter
                    val listReasonTypes = filter.listReasonTypes
                    val type = listReasonTypes.firstOrNull()
                    // A status is sent only when exactly one reason type is chosen; with no types
                    // or with two, e.g. ids 3 and 5, the value is null.
                    val deliveryStatus = if (listReasonTypes.size < 2 && type != null) {
                        getDeliveryStatusEnumById(type.id)
                    } else {
                        null
                    }
                    // Keeps the alias, not the enum; an id with no matching status is also stored
                    // as null.
                    fragment.deliveryStatus = deliveryStatus?.alias
                    val timeInMillisStart = filter.timeInMillisStart
                    val timeInMillisEnd = filter.timeInMillisEnd
                    val isRangeEmpty: Boolean
                    // Both bounds must be positive; if either is 0, the range counts as empty and
                    // startDate and endDate keep their earlier values.
                    if (timeInMillisStart > 0L && timeInMillisEnd > 0L) {
                        fragment.startDate = CalendarUtil.convertMillisecondsToDateV2(timeInMillisStart)
                        fragment.endDate = CalendarUtil.convertMillisecondsToDateV2(timeInMillisEnd)
                        fragment.binding.tvRange.formatCbgDate(timeInMillisStart, timeInMillisEnd)
                        isRangeEmpty = false
                    } else {
                        isRangeEmpty = true
                    }
                    // Receives the empty flag, not a visibility flag.
                    fragment.setRangeVisibility(isRangeEmpty)
                    // With no range, no load starts in this branch; the saved spinner choice is
                    // selected again instead.
                    if (isRangeEmpty) {
                        fragment.selectSpinnerItem(fragment.spinnerTypeId)
                    } else {
                        // A custom range clears the spinner choice to 0 and restarts paging at
                        // page 1 before requesting that page.
                        fragment.spinnerTypeId = 0
                        fragment.currentPage = 1
                        fragment.nextPage = 1
                        fragment.viewModel.getInitDataDelivery(
                            1,
                            fragment.searchWord?.trim(),
                            fragment.startDate,
                            fragment.endDate,
                            deliveryStatus = fragment.deliveryStatus
                        )
                    }
                }
            }
            // A null value counts as not loading.
            2 -> {
                val isLoading = value as Boolean?
                fragment.binding.clLoadingTotal.visibility =
                    if (isLoading == true) View.VISIBLE else View.GONE
            }
            // Error events ignore value and switch the empty state to its network or system
            // variant.
            3 -> NotebookDeliveriesFragment.bindEmptyState(fragment, EmptySpaceEnum.NETWORK_ERROR.value)
            4 -> NotebookDeliveriesFragment.bindEmptyState(fragment, EmptySpaceEnum.SYSTEM_ERROR.value)
            5 -> fragment.resetLoadingState()
            // Posted to the RecyclerView so the adapter change runs after the work already queued
            // on it; null counts as false.
            6 -> {
                val isLoading = value as Boolean?
                fragment.binding.rvJalbeVia.post { fragment.rvJalbeViaAdapter.setDataPaginationLoading(isLoading == true) }
            }
            7 -> {
                val isRefreshing = value as Boolean?
                fragment.binding.srlJalbeVia.isRefreshing = isRefreshing == true
            }
            8 -> {
                // First page of deliveries
                val delivery = value as DataJalbeVia?
                fragment.resetLoadingState()
                // A null page only resets loading; the list and the counters stay as they were.
                if (delivery != null) {
                    fragment.currentPage = delivery.currentPage
                    fragment.isPaginationEnded = delivery.isLastPage
                    fragment.nextPage = delivery.nextPage
                    // A null list is treated as empty: it clears the adapter and shows
                    // EMPTY_ERROR, while a non-empty list selects NOTHING.
                    val listJalbeVia: List<JalbeVia> =
                        delivery.listJalbeVia ?: ArrayList()
                    fragment.rvJalbeViaAdapter.setItems(listJalbeVia.toMutableList<Any>())
                    if (listJalbeVia.isEmpty()) {
                        NotebookDeliveriesFragment.bindEmptyState(fragment, EmptySpaceEnum.EMPTY_ERROR.value)
                    } else {
                        NotebookDeliveriesFragment.bindEmptyState(fragment, EmptySpaceEnum.NOTHING.value)
                    }
                }
            }
            9 -> {
                // Next page of deliveries
                val delivery = value as DataJalbeVia?
                fragment.resetLoadingState()
                // Taken before appending, so it is the old last index, e.g. 19 with 20 items, or
                // -1 with none.
                val lastPosition = fragment.rvJalbeViaAdapter.items.size - 1
                if (delivery != null) {
                    // Pages not newer than currentPage, such as page 2 arriving again after page
                    // 2, are dropped with no counter change.
                    if (fragment.currentPage < delivery.currentPage) {
                        fragment.currentPage = delivery.currentPage
                        fragment.isPaginationEnded = delivery.isLastPage
                        fragment.nextPage = delivery.nextPage
                        val listJalbeVia = delivery.listJalbeVia
                        if (listJalbeVia != null) {
                            val adapter = fragment.rvJalbeViaAdapter
                            val items = adapter.items
                            // Appends to the adapter's own list in place, then notifies only the
                            // new range: with 20 old and 10 new items the start is 30 - 10 = 20
                            // and the count is 10.
                            items.addAll(listJalbeVia)
                            adapter.notifyItemRangeInserted(
                                items.size - listJalbeVia.size,
                                listJalbeVia.size
                            )
                            // Posted so the scroll to the old last item runs after the insertion
                            // is processed.
                            fragment.binding.rvJalbeVia.post {
                                fragment.binding.rvJalbeVia.scrollToPosition(lastPosition)
                            }
                        }
                    }
                }
            }
            else -> {
                // Search text changed
                val search = value as String?
                if (search != null) {
                    // Any other index carries search text: null is ignored, and new text restarts
                    // at page 1 with the current dates and status, stored untrimmed but trimmed
                    // when sent.
                    fragment.searchWord = search
                    fragment.currentPage = 1
                    fragment.nextPage = 1
                    fragment.viewModel.getInitDataDelivery(
                        1,
                        fragment.searchWord?.trim(),
                        fragment.startDate,
                        fragment.endDate,
                        deliveryStatus = fragment.deliveryStatus
                    )
                }
            }
        }
    }
}
