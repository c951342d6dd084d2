/*
 * Decodes ticket layout deltas for paper width and information size and converts them into
 * TicketConfiguration, replacing either missing delta with 0 so the model always receives an
 * integer.
 */
package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.model.TicketConfiguration
import com.google.gson.annotations.SerializedName

class TicketConfigurationResponse(
    @SerializedName("paperWidthDelta") val paperWidthDelta: Int?,
    @SerializedName("informationSizeDelta") val informationSizeDelta: Int?
) {

    companion object {
        fun toTicketConfiguration(response: TicketConfigurationResponse) = TicketConfiguration(
            paperWidthDelta = response.paperWidthDelta ?: 0,
            informationSizeDelta = response.informationSizeDelta ?: 0
        )
    }
}
