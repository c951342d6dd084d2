/*
 * Routes callbacks into InvoicingDeliveriesFragment by a case number fixed at construction, so one
 * class serves as every listener and observer the fragment registers. Each case casts the single
 * untyped argument to the type it expects, so a handler built with the wrong id for its source
 * fails with a ClassCastException. Several cases set the fragment's paging state (currentPage,
 * pageIndex, endReached) before they touch the adapter or ask the view model for page 1.
 */
package invoicing.deliveries.async

import android.os.Bundle
import app.callbacks.DispatchRunnable2
import app.invoicing.notificationlist.AdapterItemChangedRunnable
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.ktx.formatCbgDate
import pe.quadeto.gestiona.common.ktx.getDeliveryStatusEnumById
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DataInvoicingDelivery
import pe.quadeto.gestiona.common.model.InvoicingDelivery
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_deliveries.InvoicingDeliveriesFragment
import app.support2.setVisibilityFromBoolean

/**
 * Callbacks of [InvoicingDeliveriesFragment]; [id] selects which one runs.
 */
class InvoicingDeliveriesActionHandler(private val fragment: InvoicingDeliveriesFragment, private val id: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        when (id) {
            0 -> {
                // Opens the delivery detail activity with the tapped delivery's id under
                // BUNDLE_DELIVERY_ID, and routes the result through the fragment's activity
                // launcher.
                val delivery: InvoicingDelivery = p1 as InvoicingDelivery
                val bundle = Bundle()
                bundle.putString("BUNDLE_DELIVERY_ID", delivery.id)
                fragment.navigateToActivity("pe.quadeto.gestiona.invoicing_deliveries.info.PribeVoActivity",
                        false,
                        activityResultLauncher = fragment.activityLauncher,
                        setup = { it.putExtras(bundle) })
            }
            1 -> {
                // A null filter is ignored and leaves all fragment state unchanged.
                val commonFilter = p1 as CommonFilter?
                if (commonFilter != null) {
                    fragment.commonFilter = commonFilter
                    val listReasonTypes: List<Type> = commonFilter.listReasonTypes
                    val element: Type? = listReasonTypes.firstOrNull()
                    // A status alias is used only when exactly one reason type is selected. With
                    // none, or with two or more, deliveryStatus becomes null: [3] gives whatever
                    // alias getDeliveryStatusEnumById returns for 3 (or null), while [3, 5] gives
                    // null.
                    fragment.deliveryStatus = if (listReasonTypes.size < 2 && element != null) {
                        getDeliveryStatusEnumById(element.id)?.alias
                    } else {
                        null
                    }
                    val timeInMillisStart: Long = commonFilter.timeInMillisStart
                    val timeInMillisEnd: Long = commonFilter.timeInMillisEnd
                    // flag is true unless both bounds are positive. Start 0 with end 1700 gives
                    // true, so the range is not applied; start 100 with end 200 gives false, and
                    // the range is applied.
                    val flag: Boolean = !(timeInMillisStart > 0L && timeInMillisEnd > 0L)
                    if (flag.not()) {
                        fragment.startDate = CalendarUtil.convertMillisecondsToDateV2(timeInMillisStart)
                        fragment.endDate = CalendarUtil.convertMillisecondsToDateV2(timeInMillisEnd)
                        (fragment.binding.titleText).formatCbgDate(timeInMillisStart, timeInMillisEnd)
                    }
                    fragment.showPeriodSpinner(flag)
                    if (flag) {
                        // Reapplies the saved periodId instead of a custom range.
                        fragment.selectPeriodItem(fragment.periodId)
                    } else {
                        // A custom range clears periodId and restarts paging at page 1, then
                        // requests the first page with the new dates, the trimmed search text and
                        // the status.
                        fragment.periodId = 0
                        fragment.currentPage = 1
                        fragment.pageIndex = 1
                        fragment.viewModel.getInitDataDelivery(
                                nextPage = 1, search = fragment.searchWord.let { it?.trim()?.toString()  },
                                from = fragment.startDate, to = fragment.endDate,
                                deliveryStatus = fragment.deliveryStatus)
                    }
                }
            }
            2 -> {
                fragment.binding.bodyLayout.setVisibilityFromBoolean(p1 as Boolean?)
            }
            3 -> {
                fragment.showEmptyState(EmptySpaceEnum.NETWORK_ERROR.value)
            }
            4 -> {
                fragment.showEmptyState(EmptySpaceEnum.SYSTEM_ERROR.value)
            }
            5 -> {
                fragment.stopRefreshing()
            }
            6 -> {
                // Posting to the list view runs the update in a later pass of the main thread's
                // message queue, not inside this callback.
                val value: Boolean? = p1 as Boolean?
                fragment.binding.listView.post(DispatchRunnable2(17, fragment, value))
            }
            7 -> {
                // Only an explicit true shows the refresh indicator; false and null both hide it.
                val isRefreshing = p1 as Boolean?
                fragment.binding.refreshLayout.isRefreshing = isRefreshing == true
            }
            8 -> {
                // Replaces the whole list with a freshly loaded first page; a null payload only
                // stops refreshing.
                val dataInvoicingDelivery: DataInvoicingDelivery? = p1 as DataInvoicingDelivery?
                fragment.stopRefreshing()
                if (dataInvoicingDelivery != null) {
                    fragment.currentPage = dataInvoicingDelivery.currentPage
                    fragment.endReached = dataInvoicingDelivery.isLastPage
                    fragment.pageIndex = dataInvoicingDelivery.nextPage
                    val listInvoicingDelivery: List<InvoicingDelivery> =
                            dataInvoicingDelivery.listInvoicingDelivery ?: ArrayList<InvoicingDelivery>()
                    fragment.rvInvoicingDeliveryAdapter.setItems(listInvoicingDelivery.toMutableList<Any>())
                    if (listInvoicingDelivery.isEmpty()) {
                        fragment.showEmptyState(EmptySpaceEnum.EMPTY_ERROR.value)
                    } else  {
                        fragment.showEmptyState(EmptySpaceEnum.NOTHING.value)
                    }
                }
            }
            9 -> {
                val dataInvoicingDelivery: DataInvoicingDelivery? = p1 as DataInvoicingDelivery?
                fragment.stopRefreshing()
                val adapter = fragment.rvInvoicingDeliveryAdapter
                // This is taken before appending, so it points at the old last row: 9 when 10 rows
                // were shown.
                val lastPosition: Int = adapter.items.size - 1
                if (dataInvoicingDelivery != null) {
                    // Pages not newer than currentPage are dropped, so a repeated or late response
                    // is not appended twice.
                    if (fragment.currentPage < dataInvoicingDelivery.currentPage) {
                        fragment.currentPage = dataInvoicingDelivery.currentPage
                        fragment.endReached = dataInvoicingDelivery.isLastPage
                        fragment.pageIndex = dataInvoicingDelivery.nextPage
                        val response: List<InvoicingDelivery>? = dataInvoicingDelivery.listInvoicingDelivery
                        if (response != null) {
                            val items = adapter.items
                            items.addAll(response)
                            // Insertion starts right after the old rows: 10 existing rows plus 5
                            // new ones gives start 10 and count 5.
                            adapter.notifyItemRangeInserted(items.size - response.size, response.size)
                            fragment.binding.listView.post(AdapterItemChangedRunnable(lastPosition, 4, fragment))
                        }
                    }
                }
            }
            else -> {
                // Every id outside 0 to 9 treats the argument as new search text. A null text is
                // ignored; otherwise paging restarts at page 1 with the current range and status.
                val searchWord: String? = p1 as String?
                if (searchWord != null) {
                    fragment.searchWord = searchWord
                    fragment.currentPage = 1
                    fragment.pageIndex = 1
                    fragment.viewModel.getInitDataDelivery(
                            nextPage = 1, search = fragment.searchWord.let { it?.trim()?.toString()  },
                            from = fragment.startDate, to = fragment.endDate,
                            deliveryStatus = fragment.deliveryStatus)
                }
            }
        }
    }
}
