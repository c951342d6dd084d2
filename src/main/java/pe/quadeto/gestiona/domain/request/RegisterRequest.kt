package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * The id is nullable with no default: it must be passed, and null is accepted.
 */
data class RegisterRequest(
    @field:b_2("id") val id: String?,
)
