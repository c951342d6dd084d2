/*
 * Runs one of several reactions on the conversion fragment, chosen by caseIndex when the object is
 * built and triggered by invoking it with a value. The first cases show or hide layouts from a
 * Boolean, rebind the product list and totals from a cart, or pop the back stack. The later cases
 * open a dialog or another activity, and they act only when neither of the view model's loading
 * flags is set. Every call returns Unit.
 */
package app.notebook.convert

import app.callbacks.DispatchRunnable

import app.sorting.KindComparator
import pe.quadeto.gestiona.common.ktx.createItemNotebookEstimation
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.dialog.DeleteNotebookCartDialogFragment
import pe.quadeto.gestiona.common.dialog.SummaryEstimationV2DialogFragment
import pe.quadeto.gestiona.common.ktx.createItemNotebookEstimation
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterFragment
import app.support2.setVisibilityFromBoolean

/**
 * caseIndex values 0 to 7 pick their own branch, and any other index falls to the
 * summary-estimation dialog branch.
 */
class ConvertRegisterFragmentAction(
    private val fragment: ConvertTelneRelToRegisterFragment,
    private val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * What value must be depends on the case. Cases 0, 1 and 3 cast it to Boolean and throw on
     * null or another type, case 2 accepts anything, and the later cases ignore it.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val isEmpty = value as Boolean
                fragment.binding.emptyLayout.setVisibilityFromBoolean(isEmpty)
            }

            1 -> {
                val isListExpanded = value as Boolean
                fragment.binding.footerLayout.setVisibilityFromBoolean(isListExpanded)
            }

            // A null value or a non-cart value fails the safe cast and goes to the run block
            // below, which clears the estimation, totals and list.
            2 -> {
                (value as? RegisterOrderCart)?.let { registerOrderCart ->
                    registerOrderCart.listOrderProductCart = registerOrderCart.listOrderProductCart
                        ?.sortedWith(KindComparator(9))
                        ?.toMutableList()
                    // The products are sorted first, so the estimation and the adapter both see
                    // the same order.
                    fragment.estimation = createItemNotebookEstimation(registerOrderCart)
                    // The last item is captured before updateDiffUtil replaces the adapter
                    // contents, so the old and new lists can be compared.
                    val oldListLastItem = fragment.rvOrderProductCartV3Adapter.getItems().lastOrNull()
                    // A null product list is treated as an empty list.
                    val listOrderProductCart = registerOrderCart.listOrderProductCart?.toMutableList() ?: mutableListOf()
                    fragment.updateEmptyState(listOrderProductCart)
                    fragment.updateTotalProducts(listOrderProductCart)
                    fragment.rvOrderProductCartV3Adapter.updateDiffUtil(listOrderProductCart)
                    // The post needs a live view. If bindingNullableType or its list is null,
                    // nothing is posted.
                    if (listOrderProductCart.isNotEmpty() && fragment.isViewExists()) {
                        // For example, old last id 7 and new last id 7 post nothing. An adapter
                        // that was empty gives a null old item, which differs from any new id, so
                        // the runnable is posted.
                        val newListLastItem = listOrderProductCart.lastOrNull()
                        // Only when the last item's id changed, the list goes back to its first
                        // row (DispatchRunnable 26), posted so it runs after the adapter update.
                        if (oldListLastItem?.id != newListLastItem?.id)
                            fragment.bindingNullableType?.list?.post(DispatchRunnable(fragment, 26))
                    }
                } ?: run {
                    // With estimation cleared, the summary branch later passes null under
                    // BUNDLE_ESTIMATION.
                    fragment.estimation = null
                    fragment.updateEmptyState(arrayListOf())
                    fragment.updateTotalProducts(arrayListOf())
                    fragment.rvOrderProductCartV3Adapter.update(mutableListOf())
                }
                // The footer is hidden after every cart value, whichever branch ran, until case 1
                // receives true again.
                fragment.binding.footerLayout.gone()
            }

            3 -> {
                val isOpenConfirmationDialog: Boolean = value as Boolean
                // A false value does nothing.
                if (isOpenConfirmationDialog)
                    fragment.findNavController().popBackStack()
            }

            // The same loading guard is repeated in every later branch, so taps are ignored while
            // either flag is set.
            4 -> if (!fragment.viewModel.isDBLoading() && !fragment.viewModel.getIsLoading()) {
                fragment.showCancelConversionDialog()
            }

            5 -> {
                if (!fragment.viewModel.isDBLoading() && !fragment.viewModel.getIsLoading()) {
                    // The previous dialog is dismissed before a new one is shown and stored, so
                    // the fragment keeps a reference only to the newest one. Its tag is the class
                    // simple name.
                    fragment.deleteCartDialog?.dismiss()
                    fragment.deleteCartDialog = DeleteNotebookCartDialogFragment().also { dialog ->
                        dialog.show(
                            fragment.parentFragmentManager,
                            DeleteNotebookCartDialogFragment::class.simpleName.toString()
                        )
                    }
                }
            }

            6 -> {
                if (!fragment.viewModel.isDBLoading() && !fragment.viewModel.getIsLoading()) {
                    // The destination is given as a class-name string, so renaming that activity
                    // is not caught at compile time.
                    val bundle: Bundle = fragment.createCartBundle()
                    fragment.navigateToActivity(
                        destination = "pe.quadeto.gestiona.notebook_new_register.withStock.NotebookListProductToRegistersActivity",
                        clearTop = true,
                        setup = { it.putExtras(bundle) }
                    )
                }
            }

            // This case is the same as case 6, with a different destination activity.
            7 -> {
                if (!fragment.viewModel.isDBLoading() && !fragment.viewModel.getIsLoading()) {
                    val bundle: Bundle = fragment.createCartBundle()
                    fragment.navigateToActivity(
                        destination = "pe.quadeto.gestiona.notebook_new_register.free.NotebookFreeProductActivity",
                        clearTop = true,
                        setup = { it.putExtras(bundle) }
                    )
                }
            }

            else -> {
                if (!fragment.viewModel.isDBLoading() && !fragment.viewModel.getIsLoading()) {
                    val bundle = Bundle().apply {
                        putParcelable(
                            "BUNDLE_ESTIMATION",
                            fragment.estimation
                        )
                    }
                    fragment.summaryEstimationDialog?.dismiss()
                    // This uses the same dismiss-then-replace pattern as the delete dialog, and
                    // passes the estimation as arguments.
                    fragment.summaryEstimationDialog = SummaryEstimationV2DialogFragment().also { dialog ->
                        dialog.arguments = bundle
                        dialog.show(
                            fragment.parentFragmentManager,
                            SummaryEstimationV2DialogFragment::class.simpleName.toString()
                        )
                    }
                }
            }
        }
        return kotlin.Unit
    }
}
