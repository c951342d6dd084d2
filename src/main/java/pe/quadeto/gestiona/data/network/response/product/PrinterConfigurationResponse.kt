/*
 * Maps a store's printer configuration into PrinterConfiguration. The nested ticketConfig object
 * is converted by delegating to TicketConfigurationResponse.toTicketConfiguration.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.PrinterConfiguration

class PrinterConfigurationResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("storeId") val storeId: String?,
    @SerializedName("useNewVersion") val useNewVersion: Boolean?,
    @SerializedName("ticketConfig") val ticketConfigurationResponse: TicketConfigurationResponse?,
) {

    companion object {

        /**
         * id and storeId default to empty, and a missing useNewVersion becomes false.
         * ticketConfiguration is null when the JSON has no ticketConfig, because the let runs only
         * on a non-null value.
         */
        fun toPrinterConfiguration(response: PrinterConfigurationResponse): PrinterConfiguration {
            return PrinterConfiguration(
                id = response.id.orEmpty(),
                storeId = response.storeId.orEmpty(),
                useNewVersion = response.useNewVersion ?: false,
                ticketConfiguration = response.ticketConfigurationResponse
                    ?.let { ticketConfigurationResponse ->
                        TicketConfigurationResponse.toTicketConfiguration(response = ticketConfigurationResponse)
                    },
            )
        }
    }
}
