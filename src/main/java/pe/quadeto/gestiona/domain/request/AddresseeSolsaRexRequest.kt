package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * The addressee of a remission guide as sent: the fields of the Addressee model.
 */
data class AddresseeSolsaRexRequest(
    @b_2("documentType")
    val documentType: String?,
    @b_2("documentNumber")
    val documentNumber: String?,
    @b_2("name")
    val name: String?,
    @b_2("address")
    val address: String?,
    @b_2("phone")
    val phone: String?,
)
