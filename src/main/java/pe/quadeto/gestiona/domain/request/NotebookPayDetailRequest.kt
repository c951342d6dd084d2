/*
 * Carries one payment's details for Gson, where otherBankName maps to "bankNameOther" and
 * multiplePayRequest maps to "multipleDetails".
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.UnitPrecision

/**
 * Only paymentDate and initPay are mutable, and both default to null, so Kotlin callers may omit
 * them when constructing and set them later.
 */
data class NotebookPayDetailRequest(
	@SerializedName("wayPay") val wayPay: String?,
	@SerializedName("commission") val commission: Double?,
	@SerializedName("bankName") val bankName: String?,
	@SerializedName("payWith") val payWith: UnitPrecision?,
	@SerializedName("bankNameOther") val otherBankName: String?,
	@SerializedName("wayPayName") val wayPayName: String?,
	@SerializedName("multipleDetails") val multiplePayRequest: MultiplePayRequest?,
	@SerializedName("paymentDate") var paymentDate: String? = null,
	@SerializedName("initPay") var initPay: UnitPrecision? = null
)
