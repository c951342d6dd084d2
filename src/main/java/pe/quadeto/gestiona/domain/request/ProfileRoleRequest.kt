package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Same shape as ProductRequest, but a separate type, so the two never compare equal.
 */
data class ProfileRoleRequest(
    @b_2("id") val id: String?
)
