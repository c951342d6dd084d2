/*
 * Routes value updates and click events to the step one fragment, with one instance per mode. The
 * value modes cover loading, error, categories and completion, and the click modes cover back and
 * plus. Each handler reads or changes the fragment's binding, adapter or view model, so these must
 * exist before any value arrives.
 */
package bravafen

import android.app.Activity
import android.view.View
import androidx.navigation.fragment.findNavController
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.common.model.GroupNotebookCategory
import pe.quadeto.gestiona.notebook_products.R
import pe.quadeto.gestiona.notebook_products.bravaFen.stepOne.BravaFenStepOneFragment

class StepOneObserver(
  private val fragment: BravaFenStepOneFragment,
  private val mode: Int,
) : (Any?) -> Unit {
  /**
   * Modes 0 to 4 pick a handler and any other mode is treated as a plus click; a value of the
   * wrong type throws a ClassCastException.
   */
  override fun invoke(value: Any?) {
    when (mode) {
      0 -> onLoadingChanged(value as Boolean?)
      1 -> onErrorMessage(value as String?)
      2 -> onGroupCategoriesChanged(value as MutableList<GroupNotebookCategory?>?)
      3 -> onFinishedChanged(value as Boolean?)
      4 -> onBackClick(value as View)
      else -> onPlusClick(value as View)
    }
  }

  private fun onFinishedChanged(finished: Boolean?) {
    // A null value throws here; only true triggers navigation to the summary.
    if (finished!!) {
      fragment.findNavController().navigateSafe(R.id.bravaFenStepOneFragment,
          R.id.action_bravaFenStepOneFragment_to_summaryBravaFenFragment)
    }
  }

  private fun onBackClick(it: View) {
    if (fragment.viewModel.fromScreenTypeSaved == "BUNDLE_FROM_SCREEN_PRODUCTS_CART") {
      fragment.findNavController().o()
    } else {
      fragment.activity?.let { CommonHelpers.setResultCode(it, Activity.RESULT_CANCELED) }
      fragment.activity?.finish()
    }
  }

  private fun onPlusClick(it: View) {
    val productsUpdates = fragment.rvGroupNotebookCategoryAdapter.items
    // Taps are ignored while either loading flag is set or while no product is selected.
    if (!fragment.viewModel.getIsLoading() && !fragment.viewModel.getIsRefreshLoading()
        && fragment.hasAnySelectedProduct(productsUpdates)) {
      fragment.viewModel.addProductsByCategory()
    }
  }

  private fun onErrorMessage(message: String?) {
    // The message itself is not shown; only the refresh spinner is stopped.
    fragment.binding.srlBravaFen.isRefreshing = false
  }

  private fun onLoadingChanged(showLoading: Boolean?) {
    CommonHelpers.setVisibilityFromBoolean(showLoading, false, 1, null, fragment.binding.clLoading)
  }

  private fun onGroupCategoriesChanged(groupCategory: MutableList<GroupNotebookCategory?>?) {
    fragment.binding.srlBravaFen.isRefreshing = false
    fragment.binding.btnPlus.setEnabled(fragment.hasAnySelectedProduct(groupCategory ?: mutableListOf()))
    groupCategory?.let {
      val adapter = fragment.rvGroupNotebookCategoryAdapter
      // The adapter gets its own copy, so later changes to the emitted list do not reach it;
      // toMutableList yields an ArrayList, which the cast requires.
      adapter.items = groupCategory.toMutableList() as ArrayList<GroupNotebookCategory?>
      adapter.notifyDataSetChanged()
    } ?: run {
      // A null list empties the adapter, and the plus button was already disabled above.
      val adapter = fragment.rvGroupNotebookCategoryAdapter
      adapter.items = ArrayList()
      adapter.notifyDataSetChanged()
    }
  }
}
