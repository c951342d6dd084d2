package pe.quadeto.gestiona.domain.request

import m9.b_2
import pe.quadeto.gestiona.common.model.UnitPrecision

/**
 * The first five fields default to null and may be omitted. The last four have no default, so
 * callers must pass them, even as null, and need named arguments to skip the earlier ones.
 */
data class PurchaseCartRequest(
    @b_2("voucherType") val voucherType: String? = null,
    @b_2("voucherCode") val voucherCode: String? = null,
    @b_2("emittedAt") val emittedAt: String? = null,
    @b_2("companyName") val companyName: String? = null,
    @b_2("companyRuc") val companyRuc: String? = null,
    @b_2("asesorName") val asesorName: String?,
    @b_2("purchasePay") val purchasePay: PurchasePayRequest?,
    @b_2("amount") val amount: UnitPrecision?,
    @b_2("purchaseProducts") val purchaseProducts: List<PurchaseOrderProductRequest>?
)
