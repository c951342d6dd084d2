package pe.quadeto.gestiona.domain.request

import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UnitProduct
import m9.b_2

/**
 * Every field is nullable and has no default, so callers must pass each one, null included. The
 * b_2 key for taxName is "tax", so renaming the property does not change that key.
 */
data class InvoicingOrderProductRequestV2(
    @b_2("id")
    val id: String?,
    @b_2("inventoryProductId")
    val inventoryProductId: String?,
    @b_2("inventoryProduct")
    val inventoryProduct: InventoryProductRequestV2?,
    @b_2("name")
    val name: String?,
    @b_2("quantity")
    val quantity: Double?,
    @b_2("brand")
    val brand: UnitInformation?,
    @b_2("measurement")
    val measurement: String?,
    @b_2("unit")
    val unit: UnitProduct?,
    @b_2("discount")
    val discount: UnitPrecision?,
    @b_2("buyPrice")
    val buyPrice: UnitPrecision?,
    @b_2("salePrice")
    val salePrice: UnitPrecision?,
    @b_2("subtotal")
    val subtotal: UnitPrecision?,
    @b_2("total")
    val total: UnitPrecision?,
    @b_2("tax")
    val taxName: String?,
)
