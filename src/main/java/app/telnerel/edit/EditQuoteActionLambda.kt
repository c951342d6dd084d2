/*
 * Routes the edit-quote screen's callbacks through one Function1 class, where caseIndex picks the
 * behaviour for each instance. Cases 0 and 1 map a Boolean to overlay or progress-bar visibility,
 * and case 3 pops the back stack. Case 2 renders an incoming cart: it sorts and filters the items,
 * recomputes the estimation, and refreshes the adapter and counters. The remaining cases open the
 * delete dialog or move to another activity. Cases 4, 5 and 6 first check the view model's
 * DB-loading and loading flags and do nothing while either is set.
 */
package app.telnerel.edit

import app.calrato.ExtrasIntentInitializer
import tls.NavigationHelper
import app.sorting.KindComparator
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.dialog.DeleteTelneRelCartDialogFragment
import pe.quadeto.gestiona.common.ktx.DispatchRunnable
import pe.quadeto.gestiona.common.ktx.createItemNotebookEstimation
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelFragment

class EditQuoteActionLambda(
    private val fragment: EditTelneRelFragment,
    private val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (caseIndex) {
            0 -> {
                val isAnyDialogShowed = arg as Boolean
                val binding = fragment.binding
                binding.overlayView.setVisibilityFromBoolean(isAnyDialogShowed)
            }
            1 -> {
                val isLoadingMutate = arg as Boolean
                val binding = fragment.binding
                binding.progressBar.setVisibilityFromBoolean(isLoadingMutate)
            }
            2 -> {
                val dbCart = arg as TelneRelOrderCart?
                if (dbCart != null) {
                    // Sorting happens before the filter, so the items kept below stay in this
                    // sorted order.
                    val sorted = dbCart.listOrderProductCart?.sortedWith(KindComparator(9))
                    dbCart.listOrderProductCart = sorted?.toMutableList()
                }
                val items = dbCart?.listOrderProductCart ?: emptyList()
                // Keep items with a non-negative quantity; service items only while shown
                dbCart?.listOrderProductCart = items.filter {
                    !it.isFromService && it.quantity.orZeroDouble() >= 0.0 ||
                        it.isFromService && it.isShowed && it.quantity.orZeroDouble() >= 0.0
                }.toMutableList()
                if (dbCart != null) {
                    fragment.estimation = createItemNotebookEstimation(dbCart)
                    val adapter = fragment.rvOrderProductCartV1Adapter
                    // The old first product is read before updateDiffUtil replaces the list, so
                    // the change of head item can be detected.
                    val oldItems = adapter.getItems()
                    val oldProduct = oldItems.firstOrNull()
                    val newItems = dbCart.listOrderProductCart ?: arrayListOf()
                    fragment.updateCartVisibility(newItems)
                    fragment.updateProductCount(newItems)
                    fragment.rvOrderProductCartV1Adapter.updateDiffUtil(newItems.toMutableList())
                    // The post runs only when the view still exists and the first item's id
                    // changed. It goes through the nullable binding and runs after the
                    // RecyclerView's pending layout.
                    if (newItems.isNotEmpty() && fragment.isViewExists()) {
                        val first = newItems.firstOrNull()
                        if (oldProduct?.id != first?.id) {
                            val b = fragment.bindingNullableType
                            b?.rvProductsCart?.post(DispatchRunnable(fragment, 3))
                        }
                    }
                } else {
                    // With no cart, the estimation is cleared and the adapter is emptied through
                    // update rather than the diff path.
                    fragment.estimation = null
                    fragment.updateCartVisibility(arrayListOf())
                    fragment.updateProductCount(arrayListOf())
                    fragment.rvOrderProductCartV1Adapter.update(arrayListOf())
                }
                // The progress bar is hidden on both paths, whether or not a cart arrived, and the
                // initial load ends (it keeps the continue button disabled until then).
                fragment.binding.progressBar.gone()
                fragment.viewModel.stopInitLoading()
            }
            3 -> {
                // Only a true value navigates back; false leaves the screen in place.
                if (arg as Boolean) {
                    NavigationHelper.navController(fragment).popBackStack()
                }
            }
            4 -> {
                val vm = fragment.viewModel
                if (vm.isDBLoading() || vm.getIsLoading()) {
                    return
                }
                fragment.showDeleteCartDialog()
            }
            5 -> {
                val vm = fragment.viewModel
                if (!vm.isDBLoading() && !vm.getIsLoading()) {
                    val deleteCartDialog = fragment.deleteCartDialog
                    // Any earlier delete dialog is dismissed before the new one is stored, so the
                    // fragment tracks only one. The class's simple name serves as the fragment
                    // tag.
                    deleteCartDialog?.dismiss()
                    val dialog = DeleteTelneRelCartDialogFragment()
                    fragment.deleteCartDialog = dialog
                    dialog.show(
                        fragment.parentFragmentManager,
                        DeleteTelneRelCartDialogFragment::class.simpleName.toString()
                    )
                }
            }
            6 -> {
                val vm = fragment.viewModel
                if (!vm.isDBLoading() && !vm.getIsLoading()) {
                    val args = fragment.buildArguments()
                    // finish = true closes the current activity after it starts the product-list
                    // destination.
                    fragment.navigateToActivity(
                        destination = "pe.quadeto.gestiona.notebook_new_quote.noStock.NotebookListProductToQuotesActivity",
                        finish = true,
                        setup = ExtrasIntentInitializer(4, args)
                    )
                }
            }
            else -> {
                // This fallback case navigates without the loading-flag check used by cases 4 to
                // 6.
                val args = fragment.buildArguments()
                fragment.navigateToActivity(
                        destination = "pe.quadeto.gestiona.notebook_new_quote.free.TelneRelFreeProductActivity",
                        finish = true,
                        setup = ExtrasIntentInitializer(5, args)
                    )
            }
        }
    }
}
