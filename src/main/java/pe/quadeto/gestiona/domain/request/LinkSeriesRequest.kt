package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from their SerializedName keys: serialNumberId is tagged "serieId".
 */
data class LinkSeriesRequest(
    @SerializedName("storeUserInformationId") val storeUserInformationId:String?,
    @SerializedName("serieId") val serialNumberId:String?
)
