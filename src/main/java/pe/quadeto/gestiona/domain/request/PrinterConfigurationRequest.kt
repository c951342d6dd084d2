package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName string "ticketConfig" is independent of the property name, so renaming the property
 * leaves it unchanged.
 */
data class PrinterConfigurationRequest(
    @SerializedName("ticketConfig") val ticketConfigurationRequest: TicketConfigurationRequest?
)
