package pe.quadeto.gestiona.domain.request

import m9.b_2
import pe.quadeto.gestiona.common.model.UnitPrecision

/**
 * paymentDate and initPay are var with null defaults, so they can be left out when constructing
 * and set later. otherBankName uses the "bankNameOther" key.
 */
data class NotebookPayDetailRequest(
	@b_2("wayPay") val wayPay: String?,
	@b_2("commission") val commission: Double?,
	@b_2("bankName") val bankName: String?,
	@b_2("payWith") val payWith: UnitPrecision?,
	@b_2("bankNameOther") val otherBankName: String?,
	@b_2("wayPayName") val wayPayName: String?,
	@b_2("multipleDetails") val multiplePayRequest: MultiplePayRequest?,
	@b_2("paymentDate") var paymentDate: String? = null,
	@b_2("initPay") var initPay: UnitPrecision? = null
)
