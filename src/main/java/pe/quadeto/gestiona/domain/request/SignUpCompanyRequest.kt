package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Only originOfCreation may be null; address, legalName and ruc are required.
 */
data class SignUpCompanyRequest(
    @b_2("address")
    val address: String,
    @b_2("legalName")
    val legalName: String,
    @b_2("ruc")
    val ruc: String,
    @b_2("originOfCreation")
    val originOfCreation: String?,
)
