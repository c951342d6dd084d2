package pe.quadeto.gestiona.domain.request

import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UnitProduct

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with no default, so each must be passed. inventoryProductRequest and
 * taxName differ from their SerializedName strings, "inventoryProduct" and "tax".
 */
data class NotebookOrderProductRequestV1(

    @SerializedName("inventoryProduct")
    val inventoryProductRequest: InventoryProductRequestV2?,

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
    val taxName: String?

)
