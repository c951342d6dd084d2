/*
 * Pairs a nullable payment date and code, serialized by Gson.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class ValidatePaymentCodeRequest(
    @SerializedName("paymentDate") val paymentDate: String?,
    @SerializedName("code") val code: String?,
)
