package pe.quadeto.gestiona.domain.request

import m9.b_2
import pe.quadeto.gestiona.common.model.UnitPrecision

/**
 * buyPrice and salePrice default to null, so callers may omit both.
 */
data class StockRequest(
    @b_2("id")
    val id: String?,
    @b_2("type")
    val type: String,
    @b_2("quantity")
    val quantity: Double,
    @b_2("buyPrice")
    val buyPrice: UnitPrecision? = null,
    @b_2("salePrice")
    val salePrice: UnitPrecision? = null,
)
