/*
 * Describes one product line of a purchase order as a Gson request body, pairing an optional
 * inventory product reference with its own product fields.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UnitProduct

/**
 * The property inventoryProductRequest goes out under the JSON key inventoryProduct; buyPrice,
 * salePrice, quantity and isNewInventoryProduct have no default and must always be passed.
 */
data class PurchaseOrderProductRequest(
    @field:SerializedName("inventoryProduct") val inventoryProductRequest: InventoryProductRequestV2? = null,
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("buyPrice") val buyPrice: UnitPrecision?,
    @field:SerializedName("salePrice") val salePrice: UnitPrecision?,
    @field:SerializedName("unit") val unit: UnitProduct? = null,
    @field:SerializedName("category") val category: UnitInformation? = null,
    @field:SerializedName("brand") val brand: UnitInformation? = null,
    @field:SerializedName("quantity") val quantity: Double?,
    @field:SerializedName("isNewInventoryProduct") val isNewInventoryProduct: Boolean?
)
