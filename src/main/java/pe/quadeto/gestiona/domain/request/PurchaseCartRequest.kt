/*
 * Describes a purchase for Gson: voucher and company details, advisor name, payment, a
 * UnitPrecision amount and the purchased products.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.UnitPrecision

/**
 * The first five fields default to null and may be omitted, while the last four have no default
 * and must be passed, if only as null.
 */
data class PurchaseCartRequest(
    @SerializedName("voucherType") val voucherType: String? = null,
    @SerializedName("voucherCode") val voucherCode: String? = null,
    @SerializedName("emittedAt") val emittedAt: String? = null,
    @SerializedName("companyName") val companyName: String? = null,
    @SerializedName("companyRuc") val companyRuc: String? = null,
    @SerializedName("asesorName") val asesorName: String?,
    @SerializedName("purchasePay") val purchasePay: PurchasePayRequest?,
    @SerializedName("amount") val amount: UnitPrecision?,
    @SerializedName("purchaseProducts") val purchaseProducts: List<PurchaseOrderProductRequest>?
)
