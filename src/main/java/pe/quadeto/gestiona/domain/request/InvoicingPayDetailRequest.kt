package pe.quadeto.gestiona.domain.request

import pe.quadeto.gestiona.common.model.UnitPrecision
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys bankNameOther and multipleDetails differ from their property names.
 */
data class InvoicingPayDetailRequest(
    @SerializedName("wayPay")
    val wayPay: String?,
    @SerializedName("commission")
    val commission: Double?,
    @SerializedName("bankName")
    val bankName: String?,
    @SerializedName("payWith")
    val payWith: UnitPrecision?,
    @SerializedName("bankNameOther")
    val otherBankName: String?,
    @SerializedName("wayPayName")
    val wayPayName: String?,
    @SerializedName("multipleDetails")
    val multiplePayRequest: MultiplePayRequest?,
)
