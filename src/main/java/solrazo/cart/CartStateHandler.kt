/*
 * Reacts to cart state with the constructor index choosing the branch. The branches set loading
 * visibility, render a new cart, open the delete or summary dialog, or open the no-stock or
 * free-product screen. The render branch sorts the products and stores an estimation on the
 * fragment, which the summary branch later bundles. Both dialog branches dismiss the dialog the
 * fragment still holds before showing a new one.
 */
package solrazo.cart

import android.os.Bundle
import app.callbacks.DispatchRunnable
import app.support2.CommonHelpers
import comparators.IndexedComparator
import pe.quadeto.gestiona.common.dialog.DeleteNotebookCartDialogFragment
import pe.quadeto.gestiona.common.dialog.SummaryEstimationV1DialogFragment
import pe.quadeto.gestiona.common.ktx.createItemNotebookEstimation
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartFragment

class CartStateHandler(
    private val fragment: SolraZoCartFragment,
    private val index: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                // The cast accepts null, but any non-Boolean value throws ClassCastException.
                val isLoading = p1 as Boolean?
                CommonHelpers.setVisibilityFromBoolean(
                    isLoading,
                    false,
                    1,
                    null,
                    fragment.binding.clLoading
                )
            }
            1 -> {
                val notebookCart = p1 as TelneRelOrderCart?
                if (notebookCart != null) {
                    // The sorted list is written back into notebookCart, so the estimation built
                    // next sees the same order; a null list stays null.
                    notebookCart.listOrderProductCart = notebookCart.listOrderProductCart?.sortedWith(
                        IndexedComparator(7)
                    )?.toMutableList()
                    fragment.estimation =createItemNotebookEstimation(notebookCart)

                    // Producto de referencia de la lista mostrada antes de actualizar
                    val oldProduct = fragment.rvOrderProductCartV1Adapter.getItems().lastOrNull() as OrderProductCart?
                    val newItems = notebookCart.listOrderProductCart ?: mutableListOf()
                    // A null or empty product list hides the trash control; otherwise it is shown.
                    if (newItems.isEmpty()) {
                        fragment.filterViewModel.setIsHiddenTrash(true)
                    } else {
                        fragment.filterViewModel.setIsHiddenTrash(false)
                    }
                    fragment.updateCartVisibility(newItems)
                    fragment.updateQuoteButton(notebookCart.total)
                    // toMutableList hands the adapter its own copy, separate from the list kept in
                    // notebookCart.
                    fragment.rvOrderProductCartV1Adapter.updateDiffUtil(newItems.toMutableList())

                    if (newItems.isNotEmpty() && fragment.isViewExists()) {
                        val newProduct = newItems.lastOrNull() as OrderProductCart?
                        if (oldProduct?.id != newProduct?.id){
                            fragment.bindingNullableType?.rvNotebookCart?.post(DispatchRunnable(fragment, 25))
                        }
                    }
                } else {
                    // A null cart clears the estimation, so branch 3 then puts null under
                    // BUNDLE_ESTIMATION.
                    fragment.estimation = null
                    fragment.filterViewModel.setIsHiddenTrash(true)
                    fragment.updateCartVisibility(mutableListOf())
                    fragment.updateQuoteButton(null)
                    fragment.rvOrderProductCartV1Adapter.update(mutableListOf())
                }
                // Runs for null and non-null carts alike, so the initial loading view is hidden
                // once any cart value arrives.
                fragment.binding.clInitLoading.gone()
            }
            2 -> {
                // Only true opens the dialog; false and null are ignored.
                val openDialog = p1 as Boolean?
                if (openDialog == true) {
                    // Dismissing the held dialog first keeps two delete dialogs from stacking; the
                    // field then points to the new one.
                    fragment.deleteCartDialog?.dismiss()
                    val dialog = DeleteNotebookCartDialogFragment()
                    fragment.deleteCartDialog = dialog
                    dialog.show(
                        fragment.parentFragmentManager,
                        DeleteNotebookCartDialogFragment::class.simpleName.toString()
                    )
                }
            }
            3 -> {
                val openDialog = p1 as Boolean?
                if (openDialog == true) {
                    if (!fragment.cartViewModel.isDBLoading() && !fragment.cartViewModel.getIsLoading()) {
                        // Carries the estimation stored by branch 1, which is null if no cart has
                        // arrived yet.
                        val bundle = Bundle().apply {
                            putParcelable(
                                "BUNDLE_ESTIMATION",
                                fragment.estimation
                            )
                        }
                        fragment.summaryDialog?.dismiss()
                        val dialog = SummaryEstimationV1DialogFragment()
                        fragment.summaryDialog = dialog
                        dialog.arguments = bundle
                        fragment.summaryDialog?.show(
                            fragment.parentFragmentManager,
                            SummaryEstimationV1DialogFragment::class.simpleName.toString()
                        )
                    }
                }
            }
            4 -> {
                if (!fragment.cartViewModel.isDBLoading() && !fragment.cartViewModel.getIsLoading()) {
                    val bundle = fragment.createUserNotebookCartBundle()
                    fragment.navigateToActivity(
                        destination = "pe.quadeto.gestiona.notebook_new_quote.noStock.NotebookListProductToQuotesActivity",
                        finish = false,
                        setup = { it.putExtras(bundle) }
                    )
                }
            }
            else -> {
                // Every index not matched above, negatives included, opens the free-product
                // screen, and only while nothing is loading.
                if (!fragment.cartViewModel.isDBLoading() && !fragment.cartViewModel.getIsLoading()) {
                    val bundle = fragment.createUserNotebookCartBundle()
                    fragment.navigateToActivity(
                        destination = "pe.quadeto.gestiona.notebook_new_quote.free.TelneRelFreeProductActivity",
                        finish = false,
                        setup = { it.putExtras(bundle) }
                    )
                }
            }
        }
        return Unit
    }
}
