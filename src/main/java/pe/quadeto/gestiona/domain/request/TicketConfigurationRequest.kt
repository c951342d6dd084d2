package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Both deltas are nullable, so null stays distinct from a zero delta.
 */
data class TicketConfigurationRequest(
    @b_2("paperWidthDelta")
    val paperWidthDelta: Int?,
    @b_2("informationSizeDelta")
    val informationSizeDelta: Int?,
)
