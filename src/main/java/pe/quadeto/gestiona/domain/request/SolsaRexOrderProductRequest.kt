/*
 * Gson request body for one guide-remission product line: an optional inventory product, a name, a
 * Double quantity, a unit, and a weight and total weight held as strings.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.UnitProduct

/**
 * Every field is nullable, so any of them may be missing.
 */
data class SolsaRexOrderProductRequest(
    @SerializedName("product")
    val product: InventoryProductRequestV3?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("quantity")
    val quantity: Double?,
    @SerializedName("weight")
    val weight: String?,
    @SerializedName("weightMeasurement")
    val weightMeasurement: UnitProduct?,
    @SerializedName("weightTotal")
    val weightTotal: String?,
    @SerializedName("unit")
    val unit: UnitProduct?
)
