/*
 * Describes one stock movement by type and quantity; id may be null, and both prices default to
 * null, so Kotlin callers can omit them.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.UnitPrecision

data class StockRequest(
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: String,
    @SerializedName("quantity")
    val quantity: Double,
    @SerializedName("buyPrice")
    val buyPrice: UnitPrecision? = null,
    @SerializedName("salePrice")
    val salePrice: UnitPrecision? = null,
)
