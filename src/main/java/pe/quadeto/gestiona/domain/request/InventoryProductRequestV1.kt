/*
 * Describes an inventory product for a JSON request body: name, buy and sale prices, brand,
 * category, unit, stock settings and gross weight. Every property serializes under a key equal to
 * its own name.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UnitProduct

/**
 * Only the three stock fields are non-nullable; gross weight is text, measured by a UnitProduct.
 */
data class InventoryProductRequestV1(
    @SerializedName("name") val name: String?,
    @SerializedName("measurement") val measurement: String?,
    @SerializedName("buyPrice") val buyPrice: UnitPrecision?,
    @SerializedName("brand") val brand: UnitInformation?,
    @SerializedName("salePrice") val salePrice: UnitPrecision?,
    @SerializedName("category") val category: UnitInformation?,
    @SerializedName("unit") val unit: UnitInformation?,
    @SerializedName("isUnlimitedStock") val isUnlimitedStock: Boolean,
    @SerializedName("stock") val stock: Double,
    @SerializedName("limitOfStock") val limitOfStock: Double,
    @SerializedName("grossWeight") val grossWeight: String?,
    @SerializedName("grossWeightMeasurement") val grossWeightMeasurement: UnitProduct?,
)
