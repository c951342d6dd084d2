package pe.quadeto.gestiona.domain.request

import m9.b_2
import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UnitProduct

/**
 * quantity, both prices and isNewInventoryProduct have no default and must be passed; the rest
 * default to null. The inventoryProduct key differs from the property name.
 */
data class PurchaseOrderProductRequest(
    @field:b_2("inventoryProduct") val inventoryProductRequest: InventoryProductRequestV2? = null,
    @field:b_2("name") val name: String? = null,
    @field:b_2("buyPrice") val buyPrice: UnitPrecision?,
    @field:b_2("salePrice") val salePrice: UnitPrecision?,
    @field:b_2("unit") val unit: UnitProduct? = null,
    @field:b_2("category") val category: UnitInformation? = null,
    @field:b_2("brand") val brand: UnitInformation? = null,
    @field:b_2("quantity") val quantity: Double?,
    @field:b_2("isNewInventoryProduct") val isNewInventoryProduct: Boolean?
)
