/*
 * Holds one inventory product as a JSON request body through Gson; each @SerializedName key equals
 * its property name, so renaming a property keeps the JSON shape.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UnitProduct

/**
 * All eight properties are nullable without defaults, so code reading them must treat a missing
 * value as null.
 */
data class InventoryProductRequestV3(
    @SerializedName("id") val id: String?,
    @SerializedName("inventoryProductId") val inventoryProductId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("salePrice") val salePrice: UnitPrecision?,
    @SerializedName("brand") val brand: UnitInformation?,
    @SerializedName("quantity") val quantity: Double?,
    @SerializedName("weight") val weight: String?,
    @SerializedName("weightMeasurement") val weightMeasurement: UnitProduct?,
)
