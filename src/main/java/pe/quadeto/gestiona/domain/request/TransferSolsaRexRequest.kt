/*
 * Gson request describing one transfer: a date string, start and end points each given as a
 * UbigeoSolsaRexRequest plus direction text, a reason, a modality and a TransportSolsaRexRequest.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Only transferModality and vehicleTransferIndicatorM1OrL have defaults; the flag is a non-null
 * Boolean, so it is always written to the JSON, as false unless set.
 */
data class TransferSolsaRexRequest(
    @SerializedName("id")
    val id: String?,
    @SerializedName("transferDate")
    val transferDate: String?,
    @SerializedName("startPointUbigeo")
    val startPointUbigeo: UbigeoSolsaRexRequest?,
    @SerializedName("startPointDirection")
    val startPointDirection: String?,
    @SerializedName("endPointUbigeo")
    val endPointUbigeo: UbigeoSolsaRexRequest?,
    @SerializedName("endPointDirection")
    val endPointDirection: String?,
    @SerializedName("transferReason")
    val transferReason: String?,
    @SerializedName("transferModality")
    val transferModality: String? = null,
    @SerializedName("vehicleTransferIndicatorM1OrL")
    val vehicleTransferIndicatorM1OrL: Boolean = false,
    @SerializedName("guideRemissionTransport")
    val guideRemissionTransport: TransportSolsaRexRequest?,
)
