/*
 * Maps each observed filter value, a nullable Int, to a type list and hands it to the fragment's
 * genericTypeAdapter when that adapter is set.
 */
package app.gallero.coroutines

import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoFragment

class FilterTypesObserver(
    val fragment: GalleRoFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val filter = value as Int?
        val listType = Type.getListTypeByFilterProduct(filter)
        fragment.genericTypeAdapter?.update(listType)
    }
}
