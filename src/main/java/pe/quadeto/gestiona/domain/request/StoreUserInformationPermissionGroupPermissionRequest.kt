package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Both id and enabled are nullable, so either may be left null.
 */
data class StoreUserInformationPermissionGroupPermissionRequest(
    @b_2("id")
    val id: String?,
    @b_2("enabled")
    val enabled: Boolean?,
)
