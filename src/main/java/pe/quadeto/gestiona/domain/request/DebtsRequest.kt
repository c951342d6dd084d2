package pe.quadeto.gestiona.domain.request

import m9.b_2
import pe.quadeto.gestiona.common.model.UnitPrecision

/**
 * The amount is a UnitPrecision, not a bare number, and the date is a plain String.
 */
data class DebtsRequest(
    @b_2("date") val date: String?,
    @b_2("amount") val amount: UnitPrecision?,
)
