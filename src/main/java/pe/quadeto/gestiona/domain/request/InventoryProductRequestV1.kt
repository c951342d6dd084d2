package pe.quadeto.gestiona.domain.request

import m9.b_2
import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UnitProduct

/**
 * Only isUnlimitedStock, stock and limitOfStock are non-null, so every construction must supply
 * them. All other fields may be null. grossWeight is a String, while its measurement is a
 * UnitProduct.
 */
data class InventoryProductRequestV1(
    @b_2("name") val name: String?,
    @b_2("measurement") val measurement: String?,
    @b_2("buyPrice") val buyPrice: UnitPrecision?,
    @b_2("brand") val brand: UnitInformation?,
    @b_2("salePrice") val salePrice: UnitPrecision?,
    @b_2("category") val category: UnitInformation?,
    @b_2("unit") val unit: UnitInformation?,
    @b_2("isUnlimitedStock") val isUnlimitedStock: Boolean,
    @b_2("stock") val stock: Double,
    @b_2("limitOfStock") val limitOfStock: Double,
    @b_2("grossWeight") val grossWeight: String?,
    @b_2("grossWeightMeasurement") val grossWeightMeasurement: UnitProduct?,
)
