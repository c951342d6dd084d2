/*
 * Handles observer and click callbacks for the quote-editing fragment, picking the action by
 * numeric id. Ids 0 and 1 toggle loading views, and 2 renders a loaded cart. Id 3 navigates up
 * when given true, 4 and 5 open the progress and delete dialogs, and 6 and any other id launch
 * product-picking activities. Ids 4 and up act only when the view model reports neither DB work
 * nor loading in progress. The argument's type depends on the id, so a mismatched value fails at
 * the cast.
 */
package invoicing.quotes.edit

import android.os.Bundle
import app.base.NavigateExtrasFunction
import app.callbacks.DispatchRunnable
import app.sorting.KindComparator
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.dialog.DeleteInvoicingQuoteCartDialogFragment
import pe.quadeto.gestiona.common.ktx.createItemInvoicingEstimation
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteFragment
import tls.NavigationHelper

/**
 * Acciones de EditInvoicingQuoteFragment, elegidas según [id].
 */
class EditInvoicingQuoteLambda(val fragment: EditInvoicingQuoteFragment, val id: Int) : (Any?) -> Unit {
   override fun invoke(it: Any?) {
      when (id) {
         0 -> {
            CommonHelpers.setVisibilityFromBoolean(it as Boolean?, false, 1, null, fragment.binding.loadingView)
         }
         1 -> {
            CommonHelpers.setVisibilityFromBoolean(it as Boolean?, false, 1, null, fragment.binding.initLoadingView)
         }
         2 -> {
            val cartData = it as InvoicingQuoteOrderCart?
            if (cartData != null) {
               // Sorting happens before filtering, so both the adapter and the first-item check
               // see products in comparator order.
               cartData.listOrderProductCart = cartData.listOrderProductCart?.sortedWith(KindComparator(6))?.toMutableList()
            }

            val listOrderProductCart = cartData?.listOrderProductCart ?: emptyList()

            // Solo quedan los productos propios y los de servicio que se muestran
            if (cartData != null) {
               // Each kept product also needs a quantity, read through orZeroDouble, of at least
               // 0.0. For example, an own product with quantity -1.0 is dropped, and so is a
               // service product with isShowed false.
               cartData.listOrderProductCart = listOrderProductCart.filter { product ->
                  !product.isFromService && product.quantity.orZeroDouble() >= 0.0 ||
                     product.isFromService && product.isShowed && product.quantity.orZeroDouble() >= 0.0
               }.toMutableList()
            }

            if (cartData != null) {
               fragment.estimation = createItemInvoicingEstimation(cartData)
               // The adapter's first item is captured before the update, so a change of first
               // product can be detected afterwards.
               val orderProductCart = fragment.cartAdapter.getItems().firstOrNull()
               val listCart = cartData.listOrderProductCart ?: ArrayList()
               EditInvoicingQuoteFragment.updateListVisibility(fragment, listCart)
               EditInvoicingQuoteFragment.updateProductCount(fragment, listCart)
               fragment.cartAdapter.updateDiffUtil(listCart)
               if (listCart.isNotEmpty() && fragment.isViewExists()) {
                  val firstProduct = listCart.firstOrNull()
                  if (orderProductCart?.id != firstProduct?.id) {
                     // A runnable with id 22 is posted only when the list is non-empty, the view
                     // exists, and the first product id changed.
                     fragment.bindingNullableType?.rvProducts?.post(DispatchRunnable(fragment, 22))
                  }
               }
            } else {
               // A null cart clears the estimation and empties the list through update rather than
               // the diff-based update.
               fragment.estimation = null
               EditInvoicingQuoteFragment.updateListVisibility(fragment, ArrayList())
               EditInvoicingQuoteFragment.updateProductCount(fragment, ArrayList())
               fragment.cartAdapter.update(ArrayList())
            }

            // The initial loading view is hidden in both branches once the cart has been handled.
            fragment.binding.initLoadingView.gone()
         }
         3 -> {
            // This is a non-null Boolean cast, so a null value throws here.
            if (it as Boolean) {
               NavigationHelper.findNavController(fragment).navigateUp()
            }
         }
         4 -> {
            if (!fragment.viewModel.isDBLoading() && !fragment.viewModel.getIsLoading()) {
               EditInvoicingQuoteFragment.showProgressDialog(fragment)
            }
         }
         5 -> {
            if (!fragment.viewModel.isDBLoading() && !fragment.viewModel.getIsLoading()) {
               // Any previous delete dialog is dismissed first, so the fragment keeps a reference
               // to only the newest one.
               fragment.deleteCartDialog?.dismiss()

               val dialog = DeleteInvoicingQuoteCartDialogFragment()
               fragment.deleteCartDialog = dialog
               dialog.show(
                  fragment.parentFragmentManager,
                  DeleteInvoicingQuoteCartDialogFragment::class.simpleName.toString()
               )
            }
         }
         6 -> {
            if (!fragment.viewModel.isDBLoading() && !fragment.viewModel.getIsLoading()) {
               val bundle: Bundle = fragment.buildArguments()
               val actionHandler: NavigateExtrasFunction = NavigateExtrasFunction(20, bundle)
               // Both navigation branches pass the fragment's built arguments and differ only in
               // the target activity name and the handler id.
               fragment.navigateToActivity("pe.quadeto.gestiona.invoicing_new_quote.noStock.InvoicingListProductToQuotesActivity", false, false, false, true, true, null, actionHandler)
            }
         }
         else -> {
            if (!fragment.viewModel.isDBLoading() && !fragment.viewModel.getIsLoading()) {
               val bundle: Bundle = fragment.buildArguments()
               val actionHandler: NavigateExtrasFunction = NavigateExtrasFunction(21, bundle)
               fragment.navigateToActivity("pe.quadeto.gestiona.invoicing_new_quote.free.InvoicingQuoteFreeProductActivity", false, false, false, true, true, null, actionHandler)
            }
         }
      }
   }
}
