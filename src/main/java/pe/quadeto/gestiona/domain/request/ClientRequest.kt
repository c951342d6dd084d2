package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * The client of a voucher or notebook order as sent: the cart client's fields, each null when the
 * cart has none.
 */
data class ClientRequest(
    @b_2("name") val name: String?,
    @b_2("address") val address: String?,
    @b_2("documentNumber") val documentNumber: String?,
    @b_2("documentType") val documentType: String?,
    @b_2("phone") val phone: String?,
    @b_2("email") val email: String?,
)
