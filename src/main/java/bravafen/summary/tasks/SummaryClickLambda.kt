/*
 * Fragment-side handlers for the summary screen cover the loading overlay, the product list,
 * finishing the activity with a result, and the back, confirm, add-categories and keyboard clicks.
 * List updates go through DiffUtil against the adapter's current items. Confirming is gated on the
 * view model's loading state.
 */
package bravafen.summary.tasks

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.products.res.ViewIds
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.adapter.diffUtil.InventoryProductDiffCallback
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.notebook_products.bravaFen.summary.SummaryBravaFenFragment
import app.ui.binding6.FragmentSummaryBravaFenBinding
import tls.NavigationHelper

private fun SummaryBravaFenFragment.showLoading(isLoading: Boolean?) {
    // The cast throws if binding is not a FragmentSummaryBravaFenBinding.
    CommonHelpers.setVisible(isLoading, view = (binding as FragmentSummaryBravaFenBinding).clLoading)
}

private fun SummaryBravaFenFragment.showInventoryProducts(list: List<InventoryProduct>?) {
    if (list != null) {
        val adapter = rvBravaFenAdapter
        // The diff must be calculated before items are cleared, since it compares the old adapter
        // items with the new list.
        val diffResult = DiffUtil.calculateDiff(
            InventoryProductDiffCallback(adapter.items, list.toMutableList())
        )
        adapter.items.clear()
        adapter.items.addAll(list)
        diffResult.dispatchUpdatesTo(adapter)
        showTotalProducts(list.size)
    } else {
        // A null list empties the adapter with a full refresh and shows a total of 0.
        val adapter = rvBravaFenAdapter
        adapter.items = arrayListOf()
        adapter.notifyDataSetChanged()
        showTotalProducts(0)
    }
}

private fun SummaryBravaFenFragment.finishWithCanceledResult(finish: Boolean) {
    if (finish) {
        // If the fragment has no activity, both setting the result and finishing are skipped.
        activity?.let { CommonHelpers.setActivityResult(it, Activity.RESULT_CANCELED) }
        activity?.finish()
    }
}

private fun SummaryBravaFenFragment.finishWithOkResult(finish: Boolean) {
    if (finish) {
        activity?.let { CommonHelpers.setActivityResult(it, Activity.RESULT_OK) }
        activity?.finish()
    }
}

private fun SummaryBravaFenFragment.onBackClick(view: View) {
    goBack()
}

private fun SummaryBravaFenFragment.onConfirmProductsClick(view: View) {
    // The click does nothing unless there is at least one item and neither database nor general
    // loading is in progress.
    if (rvBravaFenAdapter.items.size > 0 && !viewModel.isDBLoading() && !viewModel.getIsLoading()) {
        viewModel.confirmProducts()
    }
}

private fun SummaryBravaFenFragment.onAddEnableCategoriesClick(view: View) {
    // The grouped categories are cleared before navigating to step one. The bundle carries the
    // screen-type value for the cart screen.
    viewModel.deleteListGroupNotebookCategories()
    val bundle = Bundle()
    bundle.putString("BUNDLE_FROM_SCREEN_TYPE", "BUNDLE_FROM_SCREEN_PRODUCTS_CART")
    NavigationHelper.findNavController(this).navigateSafe(
        ViewIds.summaryBravaFenFragment,
        ViewIds.action_summaryBravaFenFragment_to_bravaFenStepOneFragment,
        bundle
    )
}

private fun SummaryBravaFenFragment.hideKeyboardOnClick(view: View) {
    hideKeyboard()
}
