package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * All fields default to null, so PurchasePayRequest() with no arguments is valid.
 */
data class PurchasePayRequest(
    @field:b_2("wayPay") val wayPay: String? = null,
    @field:b_2("comment") val comment: String? = null,
    @field:b_2("emittedAt") val emittedAt: String? = null
)
