/*
 * Handles single-value callbacks for the cart fragment, choosing the reaction by a fixed selector.
 * Selector 0 passes a loading flag to the helper for clLoading. Selector 2 receives the current
 * RegisterOrderCart and redraws the list, the empty state, the trash flag and the generate button.
 * Selectors 3 and 4 open the delete and summary dialogs. Selector 5 and all other selectors open
 * product-picking activities. The actions behind selector 4, selector 5 and the rest are skipped
 * while the view model reports either kind of loading.
 */
package notebook.cart.update

import android.os.Bundle
import app.sorting.KindComparator
import app.support2.CommonHelpers
import app.garvonex.resources.ExtrasIntentInitializer as IntentExtrasInitializer
import pe.quadeto.gestiona.common.dialog.DeleteNotebookCartDialogFragment
import pe.quadeto.gestiona.common.dialog.SummaryEstimationV2DialogFragment
import pe.quadeto.gestiona.common.ktx.DispatchRunnable
import pe.quadeto.gestiona.common.ktx.createItemNotebookEstimation
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartFragment

class NewRegisterCartCallback(
    private val fragment: NewRegisterCartFragment,
    private val selector: Int,
) : (Any?) -> Any? {
    override fun invoke(a: Any?): Any? {
        when (selector) {
            0 -> {
                CommonHelpers.setVisibilityFromBoolean(a as Boolean?, false, 1, null, fragment.binding.clLoading)
            }

            1 -> {
                a as Boolean
                if (a) {
                    fragment.navigateToActivity(
                        destination = "pe.quadeto.gestiona.notebook_tooltips.GalbeTraActivity",
                        finish = false,
                    )
                }
            }

            2 -> {
                // Null means there is no cart, and the else branch resets the screen to empty.
                a as RegisterOrderCart?
                with(fragment) {
                    if (a != null) {
                        // Sorts a copy with the comparator and writes it back onto the incoming
                        // object, so later readers of the cart see the sorted order.
                        val oldOrderProductCart = a.listOrderProductCart
                            ?.sortedWith(KindComparator(15))
                            ?.toMutableList()
                        a.listOrderProductCart = oldOrderProductCart
                        // The estimation is rebuilt from the sorted cart, and the summary dialog
                        // later reads it.
                        estimation = createItemNotebookEstimation(a)
                        // Reads the old top item before the adapter is updated, so it can be
                        // compared with the new top below.
                        val orderProductCart = rvOrderProductCartV3Adapter.getItems().firstOrNull()
                        val newOrderProductCart =
                            a.listOrderProductCart ?: mutableListOf()
                        // An empty list hides the trash action, and a non-empty one shows it.
                        if (newOrderProductCart.isEmpty()) {
                            filterViewModel.setIsHiddenTrash(true)
                        } else {
                            filterViewModel.setIsHiddenTrash(false)
                        }
                        fragment.updateEmptyState(newOrderProductCart)
                        fragment.updateGenerateButton(a.total)
                        // The cast holds because the list is either the toMutableList result or a
                        // fresh mutableListOf.
                        rvOrderProductCartV3Adapter.updateDiffUtil(newOrderProductCart as MutableList<OrderProductCart>)
                        // Checks that the view exists before it is touched through the nullable
                        // binding.
                        if (newOrderProductCart.isNotEmpty() && isViewExists()) {
                            val newCartTop = newOrderProductCart.firstOrNull()
                            // Posts only when the first item changed. For example, an old top "A"
                            // and a new top "B" posts the runnable, while "A" and "A" posts
                            // nothing.
                            if (orderProductCart?.id != newCartTop?.id) {
                                bindingNullableType?.recyclerView?.post(
                                    DispatchRunnable(
                                        fragment,
                                        6,
                                    )
                                )
                            }
                        }
                    } else {
                        // Clears the estimation so a later summary dialog opens without stale
                        // totals.
                        estimation = null
                        filterViewModel.setIsHiddenTrash(true)
                        updateEmptyState(mutableListOf())
                        updateGenerateButton(null)
                        rvOrderProductCartV3Adapter.update(mutableListOf())
                    }
                }
                // Runs on both paths, so the initial loader is hidden after the first cart
                // emission, even a null one.
                fragment.binding.clInitLoading.gone()
            }

            3 -> {
                a as Boolean?
                if (a == true) {
                    with(fragment) {
                        // Dismisses any earlier instance before replacing the reference, so the
                        // fragment tracks at most one delete dialog.
                        deleteDialog?.dismiss()
                        deleteDialog = DeleteNotebookCartDialogFragment()
                        deleteDialog?.show(
                            parentFragmentManager,
                            DeleteNotebookCartDialogFragment::class.simpleName.toString()
                        )
                    }
                }
            }

            4 -> {
                a as Boolean?
                if (a == true) {
                    with(fragment) {
                        // A true flag does nothing while loading is in progress.
                        if (!viewModel.isDBLoading() && !viewModel.getIsLoading()) {
                            val bundle = Bundle().apply {
                                // The estimation may be null here, for example after an empty cart
                                // emission.
                                putParcelable("BUNDLE_ESTIMATION", estimation)
                            }
                            // Same dismiss-then-replace order as the delete dialog.
                            summaryDialog?.dismiss()
                            summaryDialog = SummaryEstimationV2DialogFragment()
                            summaryDialog?.apply {
                                arguments = bundle
                            }?.show(
                                parentFragmentManager,
                                SummaryEstimationV2DialogFragment::class.simpleName.toString()
                            )
                        }
                    }
                }
            }

            5 -> {
                with(fragment) {
                    if (!viewModel.isDBLoading() && !viewModel.getIsLoading()) {
                        navigateToActivity(
                            destination = "pe.quadeto.gestiona.notebook_new_register.withStock.NotebookListProductToRegistersActivity",
                            finish = false,
                            clearTask = true,
                            setup = IntentExtrasInitializer(5, buildArguments())
                        )
                    }
                }
            }
            else -> {
                // Same loading guard as selector 5, but it opens the free-product screen with a
                // different extras code.
                with(fragment) {
                    if (!viewModel.isDBLoading() && !viewModel.getIsLoading()) {
                        navigateToActivity(
                            destination = "pe.quadeto.gestiona.notebook_new_register.free.NotebookFreeProductActivity",
                            finish = false,
                            clearTask = true,
                            setup = IntentExtrasInitializer(6, buildArguments())
                        )
                    }
                }
            }
        }
        // All branches end here and return Unit.
        return Unit
    }
}
