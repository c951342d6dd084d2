package pe.quadeto.gestiona.domain.request

import m9.b_2
import pe.quadeto.gestiona.common.model.UnitPrecision

/**
 * otherBankName carries the tag "bankNameOther"; payWith is a UnitPrecision.
 */
data class PayRequestV2(
    @b_2("wayPay")
    val wayPay: String?,
    @b_2("bankName")
    val bankName: String?,
    @b_2("payWith")
    val payWith: UnitPrecision?,
    @b_2("bankNameOther")
    val otherBankName: String?
)
