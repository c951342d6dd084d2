package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.DataInvoicingQuote

class DataInvoicingQuoteResponse(
    @b_2("currentPage") val currentPage: Int?,
    @b_2("nextPage") val nextPage: Int?,
    @b_2("isLastPage") val isLastPage: Boolean?,
    @b_2("list") val listInvoicingQuoteResponse: List<InvoicingQuoteResponse>?
) {
    companion object {
        /**
         * A missing isLastPage defaults to true and missing page numbers to 0. A missing list
         * stays null instead of becoming empty.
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
