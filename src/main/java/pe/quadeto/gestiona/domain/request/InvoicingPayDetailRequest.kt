package pe.quadeto.gestiona.domain.request

import pe.quadeto.gestiona.common.model.UnitPrecision
import m9.b_2

/**
 * The b_2 keys bankNameOther and multipleDetails differ from their property names.
 */
data class InvoicingPayDetailRequest(
    @b_2("wayPay")
    val wayPay: String?,
    @b_2("commission")
    val commission: Double?,
    @b_2("bankName")
    val bankName: String?,
    @b_2("payWith")
    val payWith: UnitPrecision?,
    @b_2("bankNameOther")
    val otherBankName: String?,
    @b_2("wayPayName")
    val wayPayName: String?,
    @b_2("multipleDetails")
    val multiplePayRequest: MultiplePayRequest?,
)
