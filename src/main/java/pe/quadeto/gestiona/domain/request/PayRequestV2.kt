/*
 * Gson payload of payment method details; every field is nullable, and otherBankName travels under
 * the "bankNameOther" key.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.UnitPrecision

data class PayRequestV2(
    @SerializedName("wayPay")
    val wayPay: String?,
    @SerializedName("bankName")
    val bankName: String?,
    @SerializedName("payWith")
    val payWith: UnitPrecision?,
    @SerializedName("bankNameOther")
    val otherBankName: String?
)
