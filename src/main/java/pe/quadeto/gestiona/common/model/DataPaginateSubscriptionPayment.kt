/*
 * Holds one page of subscription payment history plus its paging counters, and turns that page
 * into GroupBySubscriptionPaymentHistory entries. The companion factory fills first-page defaults.
 * The grouping method wraps each payment on its own, so the output has the same size and order as
 * the input.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataPaginateSubscriptionPayment(
    val totalFound: Int,
    val currentPage: Int,
    val nextPage: Int,
    val isLastPage: Boolean,
    val listSubscriptionPaymentHistory: List<SubscriptionPaymentHistory>?
) : Parcelable {
    companion object {
        /**
         * The defaults describe an empty first page: nothing found, current and next page both 1,
         * not yet last, and an empty list rather than null.
         */
        fun createDataPaginateSubscriptionPayment(
            totalFound: Int = 0,
            currentPage: Int = 1,
            nextPage: Int = 1,
            isLastPage: Boolean = false,
            listSubscriptionPaymentHistory: List<SubscriptionPaymentHistory> = emptyList()
        ): DataPaginateSubscriptionPayment {
            return DataPaginateSubscriptionPayment(
                totalFound,
                currentPage,
                nextPage,
                isLastPage,
                listSubscriptionPaymentHistory
            )
        }
    }

    fun createListGroupBySubscriptionPaymentHistory(): List<GroupBySubscriptionPaymentHistory> {
        // A null list yields an empty result. Otherwise each payment becomes one entry tagged
        // ITEM_SUBSCRIPTION_PAYMENT_HISTORY, so three payments give three entries.
        return listSubscriptionPaymentHistory.orEmpty().map { subscriptionPaymentHistory ->
            GroupBySubscriptionPaymentHistory.createGroupBySubscriptionPaymentHistory(
                "ITEM_SUBSCRIPTION_PAYMENT_HISTORY",
                subscriptionPaymentHistory = subscriptionPaymentHistory
            )
        }
    }
}
