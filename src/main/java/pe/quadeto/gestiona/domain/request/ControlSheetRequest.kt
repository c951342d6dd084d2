package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Both fields are nullable, so a request may carry either one alone.
 */
data class ControlSheetRequest(
    @b_2("bookControlSheetId") val id: String?,
    @b_2("code") val code: String?,
)
