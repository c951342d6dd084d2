/*
 * Applies cart state changes to the cart fragment, with kind fixed at construction choosing the
 * branch. Kind 0 toggles the bottom layout. Kind 1 rebuilds the estimation, totals, trash
 * visibility and product list from a new cart. Kinds 2 and 3 open the delete and summary dialogs
 * on a true flag, and the rest open product-picking activities. Kind 3 and both navigation
 * branches first check that neither the database nor the view model reports loading, so taps
 * during a load are dropped.
 */
package invoicing.cart.lambda

import android.os.Bundle
import app.sorting.KindComparator
import app.support2.CommonHelpers
import invoicing.resend.coroutines.IntentExtrasInitializer
import pe.quadeto.gestiona.common.dialog.DeleteInvoicingQuoteCartDialogFragment
import pe.quadeto.gestiona.common.dialog.SummaryEstimationV1DialogFragment
import pe.quadeto.gestiona.common.ktx.DispatchRunnable
import pe.quadeto.gestiona.common.ktx.createItemInvoicingEstimation
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartFragment

class CartUpdateHandler(
    private val fragment: TalmeVexCartFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> CommonHelpers.setVisibilityFromBoolean(
                p1 as Boolean?,
                false,
                1,
                null,
                fragment.binding.bottomLayout
            )
            1 -> (p1 as InvoicingQuoteOrderCart?)?.apply {
                // The cart's product list is replaced with a sorted mutable list before the
                // estimation is derived from the cart, so the estimation sees the sorted order.
                listOrderProductCart = listOrderProductCart?.sortedWith(KindComparator(17))?.toMutableList()
                fragment.estimation = createItemInvoicingEstimation(this)
                // This is read before updateDiffUtil, so it holds the last product shown before
                // this update.
                val orderProductCartBefore = fragment.rvOrderProductCartV1Adapter.getItems().lastOrNull()
                // From here listOrderProductCart names this non-null local, which shadows the cart
                // property; a null list is treated as empty.
                val listOrderProductCart = listOrderProductCart ?: arrayListOf()
                if (listOrderProductCart.isEmpty())
                    fragment.totalsViewModel.setIsHiddenTrash(true)
                else fragment.totalsViewModel.setIsHiddenTrash(false)
                fragment.updateProducts(listOrderProductCart)
                fragment.updateTotal(total)
                fragment.rvOrderProductCartV1Adapter.updateDiffUtil(listOrderProductCart)
                // For example, last ids 7 before and 9 after post the runnable, while 7 and 7 do
                // not. An adapter that was empty gives a null id, so any non-empty cart posts.
                if (listOrderProductCart.isNotEmpty() && fragment.isViewExists()) {
                    val orderProductCartAfter = listOrderProductCart.lastOrNull()
                    // Scroll only when the last product changed
                    if (orderProductCartBefore?.id != orderProductCartAfter?.id)
                        fragment.bindingNullableType?.recyclerView?.post(
                            DispatchRunnable(fragment, 8)
                        )
                }
            }.also { result ->
                if (result == null) {
                    // apply returns the cart itself, so result is null only when p1 was null; the
                    // screen is then reset to an empty cart.
                    fragment.estimation = null
                    fragment.totalsViewModel.setIsHiddenTrash(true)
                    fragment.updateProducts(arrayListOf())
                    fragment.updateTotal(null)

                    fragment.rvOrderProductCartV1Adapter.update(arrayListOf())
                }
                // The right layout is hidden for every cart value, null included.
                fragment.binding.rightLayout.gone()
            }
            2 -> (p1 as Boolean?)?.takeIf { it }?.run {
                // The previous dialog is dismissed before the field is overwritten; a false or
                // null flag skips the branch.
                fragment.deleteDialog?.dismiss()
                fragment.deleteDialog = DeleteInvoicingQuoteCartDialogFragment()

                fragment.deleteDialog?.show(
                    fragment.parentFragmentManager,
                    DeleteInvoicingQuoteCartDialogFragment::class.simpleName.toString()
                )
            }
            3 -> (p1 as Boolean?)?.takeIf { it }?.run {
                if (!fragment.cartViewModel.isDBLoading && !fragment.cartViewModel.getIsLoading()) {
                    val bundle = Bundle().apply {
                        // The summary receives the estimation set by kind 1, which is null after a
                        // null cart.
                        putParcelable("BUNDLE_ESTIMATION", fragment.estimation)
                    }
                    fragment.summaryDialog?.dismiss()
                    fragment.summaryDialog = SummaryEstimationV1DialogFragment().apply {
                        arguments = bundle
                    }
                    fragment.summaryDialog?.show(
                        fragment.parentFragmentManager,
                        SummaryEstimationV1DialogFragment::class.simpleName.toString()
                    )
                }
            }
            // The flag value is ignored here and in the last branch.
            4 -> {
                if (!fragment.cartViewModel.isDBLoading && !fragment.cartViewModel.getIsLoading()) {
                    val bundle = fragment.navigationBundle
                    fragment.navigateToActivity(
                        "pe.quadeto.gestiona.invoicing_new_quote.noStock.InvoicingListProductToQuotesActivity",
                        false,
                        false,
                        false,
                        true,
                        true,
                        null,
                        IntentExtrasInitializer(bundle)
                    )
                }
            }
            else -> {
                if (!fragment.cartViewModel.isDBLoading && !fragment.cartViewModel.getIsLoading()) {
                    val bundle = fragment.navigationBundle
                    fragment.navigateToActivity(
                        "pe.quadeto.gestiona.invoicing_new_quote.free.InvoicingQuoteFreeProductActivity",
                        false,
                        false,
                        false,
                        true,
                        true,
                        null,
                        IntentExtrasInitializer(bundle)
                    )
                }
            }
        }
    }
}
