package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.model.TransferData
import pe.quadeto.gestiona.common.util.DeviceUtil
import m9.b_2

/**
 * Every field is nullable; the guideRemissionTransport block ends up in transportData.
 */
class TransferDataResponse(
    @b_2("id") val id: String?,
    @b_2("transferModality") val transferModality: String?,
    @b_2("transferDate") val transferDate: String?,
    @b_2("startPointUbigeo") val startPointUbigeo: UbigeoResponse?,
    @b_2("startPointDirection") val startPointDirection: String?,
    @b_2("endPointUbigeo") val endPointUbigeo: UbigeoResponse?,
    @b_2("endPointDirection") val endPointDirection: String?,
    @b_2("transferReason") val transferReason: String?,
    @b_2("vehicleTransferIndicatorM1OrL") val vehicleTransferIndicatorM1OrL: Boolean?,
    @b_2("guideRemissionTransport") val guideRemissionTransport: TransportDataResponse?
) {

    companion object {
        /**
         * Gaps get defaults: a missing id comes from DeviceUtil.getIdAutogenerate(), missing
         * directions become empty strings and a missing vehicleTransferIndicatorM1OrL becomes
         * false. Other fields may remain null.
         */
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
