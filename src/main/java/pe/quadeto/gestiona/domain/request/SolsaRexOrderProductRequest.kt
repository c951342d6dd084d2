package pe.quadeto.gestiona.domain.request

import m9.b_2
import pe.quadeto.gestiona.common.model.UnitProduct

/**
 * Every field is nullable. Quantity is a Double, while weight and weightTotal are kept as strings.
 */
data class SolsaRexOrderProductRequest(
    @b_2("product")
    val product: InventoryProductRequestV3?,
    @b_2("name")
    val name: String?,
    @b_2("quantity")
    val quantity: Double?,
    @b_2("weight")
    val weight: String?,
    @b_2("weightMeasurement")
    val weightMeasurement: UnitProduct?,
    @b_2("weightTotal")
    val weightTotal: String?,
    @b_2("unit")
    val unit: UnitProduct?
)
