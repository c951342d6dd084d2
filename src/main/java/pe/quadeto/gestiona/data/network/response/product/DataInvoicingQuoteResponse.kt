/*
 * Wraps one Gson-parsed page of invoicing quotes and turns it into DataInvoicingQuote, with
 * InvoicingQuoteResponse converting each quote in the list.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataInvoicingQuote

class DataInvoicingQuoteResponse(
    @SerializedName("currentPage") val currentPage: Int?,
    @SerializedName("nextPage") val nextPage: Int?,
    @SerializedName("isLastPage") val isLastPage: Boolean?,
    @SerializedName("list") val listInvoicingQuoteResponse: List<InvoicingQuoteResponse>?
) {
    companion object {
        /**
         * Missing page numbers become 0 and a missing isLastPage becomes true. The converted list
         * is passed on as it is, and a null list stays null.
         */
        fun toDataInvoicingQuote(response: DataInvoicingQuoteResponse) = DataInvoicingQuote(
            response.currentPage ?: 0,
            response.nextPage ?: 0,
            response.isLastPage ?: true,
            response.listInvoicingQuoteResponse?.let {
                InvoicingQuoteResponse.toListInvoicingQuote(it)
            }
        )
    }
}
