package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Unlike RegisterRequest, id is a non-null String, so it cannot be constructed with null.
 */
data class RegisterProductRequest(
    @field:b_2("id") val id: String
)
