package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Both fields are nullable; flagMobile is tagged "flg", as in LogInRequest.
 */
data class LogInDemoRequest(
    @b_2("ipClient") val ipClient: String?,
    @b_2("flg") val flagMobile: String?
)
