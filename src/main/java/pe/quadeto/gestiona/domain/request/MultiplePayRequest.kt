package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * listPayRequest may be null; it is paired with the b_2 key "pay", not with its property name.
 */
data class MultiplePayRequest(
    @b_2("pay") val listPayRequest: List<PayRequestV2>?
)
