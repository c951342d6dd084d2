/*
 * JSON request body naming a control sheet; property id serializes under key bookControlSheetId.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class ControlSheetRequest(
    @SerializedName("bookControlSheetId") val id: String?,
    @SerializedName("code") val code: String?,
)
