package pe.quadeto.gestiona.domain.request

import m9.b_2
import pe.quadeto.gestiona.common.model.UnitPrecision

/**
 * Every field is nullable but has no default, so each must be passed, even as null.
 */
data class PurchaseEditRequest(
    @field:b_2("voucherType") val voucherType: String?,
    @field:b_2("voucherCode") val voucherCode: String?,
    @field:b_2("emittedAt") val emittedAt: String?,
    @field:b_2("amount") val amount: UnitPrecision?,
    @field:b_2("companyName") val companyName: String?,
    @field:b_2("companyRuc") val companyRuc: String?,
)
