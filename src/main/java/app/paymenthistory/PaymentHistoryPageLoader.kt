/*
 * Loads one page of subscription payment history for PaymentHistoryViewModel and publishes it
 * through the view model's backing state. After a short pause, the request runs on the IO
 * dispatcher. On success, the pagination state is replaced and the grouped list is rebuilt: later
 * pages are appended to the existing items, and the list is framed with a description header and a
 * quantity header, or replaced by a single empty-state item when no groups remain. On a generic
 * failure, the list becomes one network or system error item, and every failure is then passed to
 * handleFailureResultV4. On both paths, all loading flags are cleared and refresh is re-enabled at
 * the end.
 */
package app.paymenthistory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.DataPaginateSubscriptionPayment
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupBySubscriptionPaymentHistory
import pe.quadeto.gestiona.common.model.MessageError
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.fenmevel.paymentHistory.PaymentHistoryViewModel

suspend fun PaymentHistoryViewModel.loadPaymentHistoryPage(
    page: Int,
    pageSize: Int
) {
    delay(500L)

    // Only the request runs on Dispatchers.IO; the when branches resume on the caller's context,
    // so the state writes below happen there.
    when (val resultRequest = withContext(Dispatchers.IO) {
        loadPaymentHistoryCoroutine(this@loadPaymentHistoryPage, page, pageSize)
    }) {
        is Result.Success -> {
            // The success payload must be a non-null DataPaginateSubscriptionPayment; a null
            // payload or a different type throws here.
            val responseData = resultRequest.response!! as DataPaginateSubscriptionPayment

            _dataPagination.value = DataPagination.createDataPagination(
                totalFound = responseData.totalFound,
                currentPage = responseData.currentPage,
                nextPage = responseData.nextPage,
                isLastPage = responseData.isLastPage
            )

            val currentList = mutableListOf<GroupBySubscriptionPaymentHistory>().apply {
                // Page 1 or lower starts a fresh list; for example, currentPage 3 keeps the groups
                // already shown and appends the new page's groups after them.
                if (responseData.currentPage <= 1) {
                    addAll(responseData.createListGroupBySubscriptionPaymentHistory())
                } else {
                    addAll(listGroupBySubscriptionPaymentHistory)
                    addAll(responseData.createListGroupBySubscriptionPaymentHistory())
                }

                // Drop the previous header and error items before rebuilding them
                val indexError = indexOfFirst { it.id == "ITEM_MESSAGE_ERROR" }
                if (indexError >= 0) removeAt(indexError)

                val indexDescription = indexOfFirst { it.id == "ITEM_SUBSCRIPTION_DESCRIPTION_PAYMENT_HISTORY" }
                if (indexDescription >= 0) removeAt(indexDescription)

                val indexQuantity = indexOfFirst { it.id == "ITEM_SUBSCRIPTION_QUANTITY_PAYMENT_HISTORY" }
                if (indexQuantity >= 0) removeAt(indexQuantity)

                // Empty here means neither the earlier list nor the new page had any group, so the
                // empty-state item is shown instead of the headers.
                if (isEmpty()) {
                    add(
                        GroupBySubscriptionPaymentHistory.createGroupBySubscriptionPaymentHistory(
                            id = "ITEM_MESSAGE_ERROR",
                            messageError = MessageError(
                                EmptySpaceEnum.EMPTY_ERROR.value,
                                R.drawable.ic_empty_module,
                                R.string.txt_there_are_no_plans,
                                R.string.txt_contact_support
                            )
                        )
                    )
                } else {
                    // The headers go to positions 0 and 1 so they sit above every group; the
                    // quantity header shows totalFound, not the number of items in this list.
                    add(0, GroupBySubscriptionPaymentHistory.createGroupBySubscriptionPaymentHistory(id = "ITEM_SUBSCRIPTION_DESCRIPTION_PAYMENT_HISTORY"))
                    add(1, GroupBySubscriptionPaymentHistory.createGroupBySubscriptionPaymentHistory(id = "ITEM_SUBSCRIPTION_QUANTITY_PAYMENT_HISTORY", quantity = responseData.totalFound))
                }
            }

            _groupBySubscriptionPaymentHistoryList.value = currentList
        }
        is Result.Failure -> {
            val throwable = resultRequest.exception

            // Only generic failures replace the list; other failures leave the current items in
            // place and go straight to handleFailureResultV4.
            if (isGenericInstance(throwable)) {
                clearData()

                val messageError = if (throwable is FailureNetwork) {
                    MessageError.createMessageError(EmptySpaceEnum.NETWORK_ERROR.value)
                } else {
                    MessageError.createMessageError(EmptySpaceEnum.SYSTEM_ERROR.value)
                }

                _groupBySubscriptionPaymentHistoryList.value = listOf(
                    GroupBySubscriptionPaymentHistory.createGroupBySubscriptionPaymentHistory(
                        id = "ITEM_MESSAGE_ERROR",
                        messageError = messageError
                    )
                )
            }

            handleFailureResultV4(resultRequest)
        }
    }
    delay(200L)

    // These flags are reset after both success and failure, ending first-page, pagination and
    // refresh loading.
    _isFirstLoading.value = false
    _isPaginationLoading.value = false
    _isEnableRefreshLoading.value = false
    _isEnableStateRefresh.value = true
}
