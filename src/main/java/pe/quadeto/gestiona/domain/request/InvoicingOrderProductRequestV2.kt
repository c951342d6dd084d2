package pe.quadeto.gestiona.domain.request

import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UnitProduct
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and has no default, so callers must pass each one, null included. The
 * SerializedName key for taxName is "tax", so renaming the property does not change that key.
 */
data class InvoicingOrderProductRequestV2(
    @SerializedName("id")
    val id: String?,
    @SerializedName("inventoryProductId")
    val inventoryProductId: String?,
    @SerializedName("inventoryProduct")
    val inventoryProduct: InventoryProductRequestV2?,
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
