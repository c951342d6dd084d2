package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Wraps one nullable value whose annotation string "id" differs from the property name.
 */
data class InventoryProductRequestV2(
    @b_2("id") val inventoryProductId: String?,
)
