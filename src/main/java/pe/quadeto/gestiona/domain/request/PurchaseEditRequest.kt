/*
 * Holds editable purchase voucher details, serialized by Gson under the JSON key named in each
 * annotation.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.UnitPrecision

/**
 * No field has a default, so every argument must be passed, even when it is null.
 */
data class PurchaseEditRequest(
    @field:SerializedName("voucherType") val voucherType: String?,
    @field:SerializedName("voucherCode") val voucherCode: String?,
    @field:SerializedName("emittedAt") val emittedAt: String?,
    @field:SerializedName("amount") val amount: UnitPrecision?,
    @field:SerializedName("companyName") val companyName: String?,
    @field:SerializedName("companyRuc") val companyRuc: String?,
)
