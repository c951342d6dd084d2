package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Both fields are nullable independently, so a store id can be sent without its companyId.
 */
data class ProfileStoreRequest(
    @b_2("id") val id: String?,
    @b_2("companyId") val companyId: String?
)
