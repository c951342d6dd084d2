package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Both passwords are non-nullable, so neither can be left out when constructing one.
 */
data class SettingsPasswordRequest(
    @b_2("oldPassword")
    val oldPassword: String,
    @b_2("newPassword")
    val newPassword: String
)
