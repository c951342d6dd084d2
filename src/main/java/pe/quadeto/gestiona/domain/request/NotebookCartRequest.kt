package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Only quotation and pay default to null. The other four fields must be passed explicitly, even
 * when null.
 */
data class NotebookCartRequest(
    @b_2("observations") val observations: String?,
    @b_2("quotation") val notebookQuotationRequest: NotebookQuotationRequest? = null,
    @b_2("paymentMethod") val paymentMethod: String?,
    @b_2("pay") val payDetailRequest: NotebookPayDetailRequest? = null,
    @b_2("client") val clientRequest: ClientRequest?,
    @b_2("order") val notebookOrderRequestV1: NotebookOrderRequestV1?
)
