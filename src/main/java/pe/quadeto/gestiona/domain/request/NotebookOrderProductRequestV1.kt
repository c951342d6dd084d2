package pe.quadeto.gestiona.domain.request

import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UnitProduct

import m9.b_2

/**
 * Every field is nullable with no default, so each must be passed. inventoryProductRequest and
 * taxName differ from their b_2 strings, "inventoryProduct" and "tax".
 */
data class NotebookOrderProductRequestV1(

    @b_2("inventoryProduct")
    val inventoryProductRequest: InventoryProductRequestV2?,

    @b_2("name")
    val name: String?,

    @b_2("quantity")
    val quantity: Double?,

    @b_2("brand")
    val brand: UnitInformation?,

    @b_2("measurement")
    val measurement: String?,

    @b_2("unit")
    val unit: UnitProduct?,

    @b_2("discount")
    val discount: UnitPrecision?,

    @b_2("buyPrice")
    val buyPrice: UnitPrecision?,

    @b_2("salePrice")
    val salePrice: UnitPrecision?,

    @b_2("subtotal")
    val subtotal: UnitPrecision?,

    @b_2("total")
    val total: UnitPrecision?,

    @b_2("tax")
    val taxName: String?

)
