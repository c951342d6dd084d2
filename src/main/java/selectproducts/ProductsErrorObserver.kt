/*
 * Observer callback that shows the select-at-least-one-product error on the fragment when it
 * receives true and ignores false.
 */
package selectproducts

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_deliveries.creation.products.JalbeViaSelectProductsFragment

internal class ProductsErrorObserver(val fragment: JalbeViaSelectProductsFragment) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        // A null or non-Boolean value throws on this cast.
        if (p as Boolean) {
            fragment.showMessageError(fragment.resources.getString(R.string.txt_select_at_least_one_product_and_the_quantity_must_be_greater_than_zero))
        }
    }
}
