package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * The property is named list, but its annotation string is "inventoryProductsIds".
 */
data class GetStocksRequest(
    @b_2("inventoryProductsIds") val list: List<String>?,
)
