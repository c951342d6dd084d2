package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Product and quantity may both be null, and quantity is a Double, so fractional amounts fit.
 */
data class CreditNoteProductRequest(
    @b_2("product") val productRequest: ProductRequest?,
    @b_2("quantity") val quantity: Double?,
)
