package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * All four fields are non-null, unlike SettingsUserRequest, where each may be null.
 */
data class SignUpUserRequest(
    @b_2("firstName")
    val firstName: String,
    @b_2("lastName")
    val lastName: String,
    @b_2("phone")
    val phone: String,
    @b_2("dni")
    val dni: String,
)
