/*
 * Returns the fragment itself for key 0; any other key navigates back and returns Unit, so the
 * result is never null.
 */
package productHistory

import pe.quadeto.gestiona.notebook_products.information.history.ProductHistoryFragment

class ProductHistoryFragmentAction(
    private val fragment: ProductHistoryFragment,
    private val key: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (key) {
            0 -> fragment
            else -> {
                fragment.navigateBack()
                Unit
            }
        }
    }
}
