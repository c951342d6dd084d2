package pe.quadeto.gestiona.domain.request

import json.JsonKey
import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UnitProduct

/**
 * Every field is nullable, so a body lacking any key still maps; weight is text, with its unit
 * kept separately.
 */
data class InventoryProductRequestV3(
    @JsonKey("id") val id: String?,
    @JsonKey("inventoryProductId") val inventoryProductId: String?,
    @JsonKey("name") val name: String?,
    @JsonKey("salePrice") val salePrice: UnitPrecision?,
    @JsonKey("brand") val brand: UnitInformation?,
    @JsonKey("quantity") val quantity: Double?,
    @JsonKey("weight") val weight: String?,
    @JsonKey("weightMeasurement") val weightMeasurement: UnitProduct?,
)
