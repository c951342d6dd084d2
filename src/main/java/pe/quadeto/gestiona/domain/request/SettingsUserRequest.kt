package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Every field is nullable, so any of them can be left null.
 */
data class SettingsUserRequest(
    @b_2("firstName")
    val firstName: String?,
    @b_2("lastName")
    val lastName: String?,
    @b_2("dni")
    val dni: String?,
    @b_2("email")
    val email: String?,
    @b_2("address")
    val address: String?,
)
