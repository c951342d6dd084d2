/*
 * Routes values observed by the product-selection fragment to the screen, with i choosing the
 * handler. Cases 0 and 1 set the visibility of two layouts from a Boolean. Case 2 navigates onward
 * with the delivery id. Case 3 redraws the cart from an InvoicingDeliveryCart. Case 4 shows an
 * error string. Every other i forwards a product cart to the view model for an update.
 */
package invoicing.deliveries.selection

import androidx.recyclerview.widget.DiffUtil
import app.invoicing.cart.CartDiffCallback
import invoicing.deliveries.async.InvoicingViewIds
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart
import pe.quadeto.gestiona.common.model.InvoicingDeliveryProductCart
import pe.quadeto.gestiona.invoicing_deliveries.creation.products.InvoicingDeliverySelectProductsFragment
import app.support2.CommonHelpers
import tls.NavigationHelper

// i selects which observed value is handled
internal class InvoicingDeliverySelectProductsObserver(private val fragment: InvoicingDeliverySelectProductsFragment,private val i:Int): (Any?) -> Unit {
   override operator fun invoke(value:Any?) {
      // The value may be null, and it is handed as a nullable Boolean to
      // CommonHelpers.setVisibilityFromBoolean.
      if(i==0) CommonHelpers.setVisibilityFromBoolean((value as Boolean?),
              false,1,null,
              fragment.binding.fourthLayout)
      else if(i==1) CommonHelpers.setVisibilityFromBoolean((value as Boolean?),
              false,1,null,
              fragment.binding.thirdLayout)
      else if(i==2){
         // The value must be a non-null Boolean. Navigation happens only when it is true and
         // deliveryId is set, and the delivery id travels in a bundle under the key
         // BUNDLE_DELIVERY_ID.
         if(value as Boolean) {
            fragment.deliveryId?.let{
               val args = CommonHelpers.newStringBundle("BUNDLE_DELIVERY_ID",it)
               NavigationHelper.findNavController(fragment).navigate(InvoicingViewIds.action_invoicingDeliverySelectProductsFragment_to_invoicingDeliveryNowFragment, args, null)
            }
         }
      }

      else if(i==3){
         (value as InvoicingDeliveryCart?)?.let{
            // A null cart value skips everything, while a cart with a null product list is treated
            // as empty.
            val items = it.listProductCart ?: arrayListOf()
            val itemsSelected = arrayListOf<InvoicingDeliveryProductCart>()
            items.forEach{product->
               if(product.isSelected){
                  itemsSelected.add(product)
               }
            }.also{
               val countTypeOfItems = itemsSelected.size
               // Example: with 5 products of which 2 are selected, the empty-state layout is
               // hidden, the count label shows "2", and the cart turns white on the primary
               // background. With 0 products the empty state is shown.
               if(items.size<=0){
                  fragment.binding.secondLayout.visible()
               }else{
                  fragment.binding.secondLayout.gone()
               }
               // This branch depends on how many products are selected, not on how many exist.
               if(countTypeOfItems<=0){
                  fragment.binding.labelText.gone()
                  fragment.binding.firstIcon.changeColor(R.drawable.ic_cart,R.color.colorPrimaryDark80)
                  fragment.binding.firstLayout.changeBackground(R.drawable.background_white_border_primary_dark80_total_r6)
               }else{
                  fragment.binding.labelText.visible()
                  fragment.binding.firstIcon.changeColor(R.drawable.ic_cart,R.color.white)
                  fragment.binding.firstLayout.changeBackground(R.drawable.background_primary_border_primary_total_r6)
               }
               fragment.binding.labelText.text=countTypeOfItems.toString()

               // The adapter's own list is cast and diffed in place, so it must really be an
               // ArrayList of InvoicingDeliveryProductCart.
               val adapterData = fragment.rvInvoicingDeliverySelectProductsAdapter.items
               @Suppress("UNCHECKED_CAST")
               val diffResult = DiffUtil.calculateDiff(CartDiffCallback(adapterData as ArrayList<InvoicingDeliveryProductCart>, items))
               // calculateDiff has already compared old and new at this point. Clearing any
               // earlier would diff against an empty list and animate every row as inserted.
               adapterData.clear()
               adapterData.addAll(items)
               // Notifications are dispatched after the data swap, so the adapter already holds
               // the new items when it rebinds.
               diffResult.dispatchUpdatesTo(fragment.rvInvoicingDeliverySelectProductsAdapter)
            }
         }
      }else if(i==4){
         // Case 4 expects a non-null String error message.
         val messageError = value as String
         fragment.showMessageError(messageError)
      }else{
         // Any i other than 0 through 4 lands here. The value must be a non-null
         // InvoicingDeliveryProductCart.
         val productCart = value as InvoicingDeliveryProductCart
         fragment.viewModel.updateInvoicingDeliveryProductCart(productCart)
      }
   }

}
