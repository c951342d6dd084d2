package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * The single field is nullable, so an instance may carry no password.
 */
data class SecurePasswordRequest(
    @b_2("securePassword")
    val securePassword: String?
)
