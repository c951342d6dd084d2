/*
 * Handles two clicks on the product-selection screen. With i equal to 0 it navigates up. With any
 * other i it asks the view model to validate products for the current delivery, and does nothing
 * while deliveryId is null.
 */
package invoicing.deliveries.selection

import android.view.View
import pe.quadeto.gestiona.invoicing_deliveries.creation.products.InvoicingDeliverySelectProductsFragment
import tls.NavigationHelper

internal class InvoicingDeliverySelectProductsClickListener(private val fragment: InvoicingDeliverySelectProductsFragment,private val i:Int): View.OnClickListener {
   override fun onClick(view:View) {
      if(i==0)NavigationHelper.findNavController(fragment).navigateUp()
      else{
         fragment.deliveryId?.let{
            fragment.viewModel.validateProducts(it)
         }
      }
   }

}
