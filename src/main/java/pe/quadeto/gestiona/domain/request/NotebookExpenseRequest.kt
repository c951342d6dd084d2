package pe.quadeto.gestiona.domain.request

import pe.quadeto.gestiona.common.model.UnitPrecision

import m9.b_2

/**
 * Every field is nullable but has no default, so callers must pass all three.
 */
data class NotebookExpenseRequest(

    @b_2("reason")
    val reason: String?,

    @b_2("wayPay")
    val wayPay: String?,

    @b_2("amount")
    val amount: UnitPrecision?

)
