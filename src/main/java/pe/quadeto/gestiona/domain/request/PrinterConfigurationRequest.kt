package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * The b_2 string "ticketConfig" is independent of the property name, so renaming the property
 * leaves it unchanged.
 */
data class PrinterConfigurationRequest(
    @b_2("ticketConfig") val ticketConfigurationRequest: TicketConfigurationRequest?
)
