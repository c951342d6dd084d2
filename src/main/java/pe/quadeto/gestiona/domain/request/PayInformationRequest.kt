package pe.quadeto.gestiona.domain.request

import m9.b_2
import pe.quadeto.gestiona.common.model.UnitPrecision

/**
 * "debts" holds debt id strings; all three fields may be null.
 */
data class PayInformationRequest(
    @b_2("pay")
    val payDetailRequest: InvoicingPayDetailRequest?,
    @b_2("amount")
    val amount: UnitPrecision?,
    @b_2("debts")
    val listDebtIds: List<String>?
)
