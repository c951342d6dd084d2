/*
 * Holds one page of subscription payment history as Gson reads it: paging counters plus the
 * entries under the list key. toDataSubscriptionPaymentHistory copies the counters into
 * DataPaginateSubscriptionPayment with defaults and converts the entries through
 * SubscriptionPaymentHistoryResponse.toListSubscriptionPaymentHistory.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataPaginateSubscriptionPayment

class DataSubscriptionPaymentHistoryResponse(
    @SerializedName("totalFound") val totalFound: Int?,
    @SerializedName("currentPage") val currentPage: Int?,
    @SerializedName("nextPage") val nextPage: Int?,
    @SerializedName("isLastPage") val isLastPage: Boolean?,
    @SerializedName("list") val listSubscriptionPaymentHistoryResponse: List<SubscriptionPaymentHistoryResponse>?
) {
    companion object {

        fun toDataSubscriptionPaymentHistory(response: DataSubscriptionPaymentHistoryResponse): DataPaginateSubscriptionPayment {
            // Missing counters become 0, so 0 cannot be told apart from an absent value after
            // mapping.
            val _totalFound = if(response.totalFound != null) response.totalFound else 0
            val _currentPage = if(response.currentPage != null) response.currentPage else 0
            val _nextPage = if(response.nextPage != null) response.nextPage else 0
            // A missing isLastPage defaults to true, so a reply without paging info is treated as
            // the final page; for example a reply with only totalFound 5 maps to totalFound 5,
            // currentPage 0, nextPage 0, isLastPage true and a null list.
            val _isLastPage = if(response.isLastPage != null) response.isLastPage else true
            val _list = if(response.listSubscriptionPaymentHistoryResponse != null) SubscriptionPaymentHistoryResponse.toListSubscriptionPaymentHistory(response.listSubscriptionPaymentHistoryResponse) else null
            return DataPaginateSubscriptionPayment(
                totalFound = _totalFound,
                currentPage = _currentPage,
                nextPage = _nextPage,
                isLastPage = _isLastPage,
                listSubscriptionPaymentHistory = _list
            )
        }
    }
}
