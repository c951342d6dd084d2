package pe.quadeto.gestiona.domain.request

import m9.b_2
import pe.quadeto.gestiona.common.model.UnitProduct

/**
 * Only voucher defaults to null. Addressee and transfer are non-nullable, so both must be
 * supplied. Gross weight stays a string.
 */
data class SolsaRexCartRequest (
    @b_2("grossWeight")
    val grossWeight: String?,
    @b_2("grossWeightMeasurement")
    val grossWeightMeasurement: UnitProduct?,
    @b_2("observation")
    val observation: String?,
    @b_2("voucher")
    val voucher: VoucherV2Request? = null,
    @b_2("guideRemissionProducts")
    val guideRemissionProducts: List<SolsaRexOrderProductRequest>?,
    @b_2("guideRemissionAddressee")
    val guideRemissionAddressee: AddresseeSolsaRexRequest,
    @b_2("guideRemissionTransfer")
    val guideRemissionTransfer: TransferSolsaRexRequest
)
