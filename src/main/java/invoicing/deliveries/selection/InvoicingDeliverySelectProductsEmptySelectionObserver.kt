/*
 * Shows an error when the value it observes is true. The message asks the user to select at least
 * one product with a quantity above zero. A false value does nothing, and the value must be a
 * non-null Boolean for the cast to succeed.
 */
package invoicing.deliveries.selection

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_deliveries.creation.products.InvoicingDeliverySelectProductsFragment

internal class InvoicingDeliverySelectProductsEmptySelectionObserver(private val fragment: InvoicingDeliverySelectProductsFragment): (Any?) -> Unit {
   override operator fun invoke(value:Any?) {
      if(value as Boolean) {
         val note = fragment.resources.getString(R.string.txt_select_at_least_one_product_and_the_quantity_must_be_greater_than_zero)
         fragment.showMessageError(note)
      }
   }

}
