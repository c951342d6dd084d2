/*
 * Gson-mapped line item for an invoicing order, describing one product by inventory id or embedded
 * inventory record, with quantity, brand, measurement, unit and price figures.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UnitProduct

/**
 * Every field is nullable, and only inventoryProduct has a default, so Kotlin callers must pass
 * the rest explicitly. The property taxName is read and written under the JSON key tax.
 */
data class InvoicingOrderProductRequestV1(
    @SerializedName("inventoryProductId")
    val inventoryProductId: String?,
    @SerializedName("inventoryProduct")
    val inventoryProduct: InventoryProductRequestV2? = null,
    @SerializedName("name")
    val name: String?,
    @SerializedName("quantity")
    val quantity: Double?,
    @SerializedName("brand")
    val brand: UnitInformation?,
    @SerializedName("measurement")
    val measurement: String?,
    @SerializedName("unit")
    val unit: UnitProduct?,
    @SerializedName("discount")
    val discount: UnitPrecision?,
    @SerializedName("buyPrice")
    val buyPrice: UnitPrecision?,
    @SerializedName("salePrice")
    val salePrice: UnitPrecision?,
    @SerializedName("subtotal")
    val subtotal: UnitPrecision?,
    @SerializedName("total")
    val total: UnitPrecision?,
    @SerializedName("tax")
    val taxName: String?,
)
