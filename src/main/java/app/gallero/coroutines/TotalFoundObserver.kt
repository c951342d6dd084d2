/*
 * Writes the plural found-products text into tvInfoProduct. totalFound both selects the locale's
 * plural form and fills the format argument.
 */
package app.gallero.coroutines

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoFragment

class TotalFoundObserver(
    val fragment: GalleRoFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val dataPagination = value as DataPagination
        val quantity = dataPagination.totalFound
        fragment.binding.tvInfoProduct.text = fragment.resources.getQuantityString(R.plurals.txt_products_found, quantity, quantity)
    }
}
