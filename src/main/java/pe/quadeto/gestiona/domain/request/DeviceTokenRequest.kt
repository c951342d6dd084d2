package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Carries a single nullable token, and data class equality compares only that token.
 */
data class DeviceTokenRequest(
    @b_2("deviceToken") val deviceToken: String?,
)
