package pe.quadeto.gestiona.domain.request

import m9.b_2
import pe.quadeto.gestiona.common.model.UnitPrecision

/**
 * Body of the open-box requests: the amount the box is opened with.
 */
data class AmountRequest(
    @b_2("amount") val amount: UnitPrecision?
)
