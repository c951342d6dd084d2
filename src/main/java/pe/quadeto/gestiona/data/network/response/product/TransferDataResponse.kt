/*
 * Decodes the transfer section of a document, including start and end points, reason, vehicle
 * indicator and nested transport data, and converts it into TransferData in one pass. Nested
 * ubigeo entries go through UbigeoResponse.toUbigeo and the transport block through
 * TransportDataResponse.toTransportData, each only when present.
 */
package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.model.TransferData
import pe.quadeto.gestiona.common.util.DeviceUtil
import com.google.gson.annotations.SerializedName

class TransferDataResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("transferModality") val transferModality: String?,
    @SerializedName("transferDate") val transferDate: String?,
    @SerializedName("startPointUbigeo") val startPointUbigeo: UbigeoResponse?,
    @SerializedName("startPointDirection") val startPointDirection: String?,
    @SerializedName("endPointUbigeo") val endPointUbigeo: UbigeoResponse?,
    @SerializedName("endPointDirection") val endPointDirection: String?,
    @SerializedName("transferReason") val transferReason: String?,
    @SerializedName("vehicleTransferIndicatorM1OrL") val vehicleTransferIndicatorM1OrL: Boolean?,
    @SerializedName("guideRemissionTransport") val guideRemissionTransport: TransportDataResponse?
) {

    companion object {
        fun toTransferData(response: TransferDataResponse) = TransferData(
            id = response.id ?: DeviceUtil.getIdAutogenerate(),
            transferModalityName = response.transferModality,
            transferDate = response.transferDate,
            startPointUbigeo = response.startPointUbigeo?.let { UbigeoResponse.toUbigeo(it) },
            startPointDirection = response.startPointDirection ?: "",
            endPointUbigeo = response.endPointUbigeo?.let { UbigeoResponse.toUbigeo(it) },
            endPointDirection = response.endPointDirection ?: "",
            transferReasonName = response.transferReason,
            vehicleTransferIndicatorM1OrL = response.vehicleTransferIndicatorM1OrL ?: false,
            guideRemissionTransport = response.guideRemissionTransport?.let { TransportDataResponse.toTransportData(it) }
        )
    }
}
