package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * vehicleTransferIndicatorM1OrL is the only non-nullable field and defaults to false.
 * transferModality defaults to null. Every other field must be passed, even as null.
 */
data class TransferSolsaRexRequest(
    @b_2("id")
    val id: String?,
    @b_2("transferDate")
    val transferDate: String?,
    @b_2("startPointUbigeo")
    val startPointUbigeo: UbigeoSolsaRexRequest?,
    @b_2("startPointDirection")
    val startPointDirection: String?,
    @b_2("endPointUbigeo")
    val endPointUbigeo: UbigeoSolsaRexRequest?,
    @b_2("endPointDirection")
    val endPointDirection: String?,
    @b_2("transferReason")
    val transferReason: String?,
    @b_2("transferModality")
    val transferModality: String? = null,
    @b_2("vehicleTransferIndicatorM1OrL")
    val vehicleTransferIndicatorM1OrL: Boolean = false,
    @b_2("guideRemissionTransport")
    val guideRemissionTransport: TransportSolsaRexRequest?,
)
