/*
 * With i equal to 0 it returns the fragment itself. With any other i it navigates up from the
 * fragment and returns Unit.
 */
package invoicing.deliveries.selection

import pe.quadeto.gestiona.invoicing_deliveries.creation.products.InvoicingDeliverySelectProductsFragment
import tls.NavigationHelper

internal class InvoicingDeliverySelectProductsLambda(private val fragment: InvoicingDeliverySelectProductsFragment,private val i:Int): () -> Any {
   override operator fun invoke(): Any {
      if(i==0)return fragment
      NavigationHelper.findNavController(fragment).navigateUp()
      return Unit
   }

}
