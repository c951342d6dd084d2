package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * All three fields are nullable and have no defaults.
 */
data class InvoicingQuotationRequest(
    @b_2("id")
    val id: String?,
    @b_2("quotationBookId")
    val quotationBookId: String?,
    @b_2("code")
    val code: String?,
)
