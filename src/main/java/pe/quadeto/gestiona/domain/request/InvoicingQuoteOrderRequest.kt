package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * The list is var, so it can be replaced after construction. Its b_2 key is orderProducts.
 */
data class InvoicingQuoteOrderRequest(
    @b_2("orderProducts")
    var listInvoicingOrderProductRequest: List<InvoicingOrderProductRequestV2>?,
)
