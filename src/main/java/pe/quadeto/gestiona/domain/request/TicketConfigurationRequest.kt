/*
 * Carries two nullable integer deltas, paperWidthDelta and informationSizeDelta, under JSON keys
 * of the same names.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class TicketConfigurationRequest(
    @SerializedName("paperWidthDelta")
    val paperWidthDelta: Int?,
    @SerializedName("informationSizeDelta")
    val informationSizeDelta: Int?,
)
