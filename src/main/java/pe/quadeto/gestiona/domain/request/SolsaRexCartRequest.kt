/*
 * Gson request body for a guide-remission cart: gross weight and its unit, an observation, an
 * optional voucher, product lines, and the addressee and transfer objects.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.UnitProduct

/**
 * Only the voucher has a default (null), so it can be left out when building the object, while the
 * addressee and transfer are non-null and must always be given.
 */
data class SolsaRexCartRequest (
    @SerializedName("grossWeight")
    val grossWeight: String?,
    @SerializedName("grossWeightMeasurement")
    val grossWeightMeasurement: UnitProduct?,
    @SerializedName("observation")
    val observation: String?,
    @SerializedName("voucher")
    val voucher: VoucherV2Request? = null,
    @SerializedName("guideRemissionProducts")
    val guideRemissionProducts: List<SolsaRexOrderProductRequest>?,
    @SerializedName("guideRemissionAddressee")
    val guideRemissionAddressee: AddresseeSolsaRexRequest,
    @SerializedName("guideRemissionTransfer")
    val guideRemissionTransfer: TransferSolsaRexRequest
)
