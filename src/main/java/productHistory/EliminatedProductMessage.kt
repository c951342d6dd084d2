/*
 * Reads the localized eliminated-product text from the fragment's resources, for use as a
 * blank-value fallback.
 */
package productHistory

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_products.information.history.ProductHistoryFragment

class EliminatedProductMessage(private val fragment: ProductHistoryFragment) : () -> String {
    override fun invoke(): String {
        return fragment.resources.getString(R.string.txt_eliminated_product_inventory)
    }

}
