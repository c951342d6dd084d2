/*
 * One callback class serves many observers. Each instance is fixed to an index and casts the
 * incoming value to the type that index expects, so a value of any other type throws
 * ClassCastException. The indices drive the search field, the product list, the loading overlays,
 * swipe refresh and the screen's result. Any index outside 0 to 10 treats the value as a clicked
 * View.
 */
package app.injection

import android.app.Activity
import android.content.Intent
import android.view.View
import app.support2.CommonHelpers
import app.work.runtime.DispatchRunnable
import pe.quadeto.gestiona.common.ktx.forceOpenKeyboard
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.notebook_new_quote.noStock.NotebookListProductToQuotesActivity

// Handles the activity's observed values and click events, chosen by index.
class NotebookListProductToQuotesObserver(
    val activity: NotebookListProductToQuotesActivity,
    val index: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val show = value as Boolean
                if (show) {
                    // The keyboard is forced open only while the first-time flag is saved as true,
                    // and the flag is then cleared so later shows leave the keyboard alone.
                    if (activity.viewModel.getIsFirstTimeSaved()) {
                        activity.forceOpenKeyboard(activity.binding.acSearch)
                    }
                    activity.viewModel.saveIsFirstTime(false)
                }
            }
            1 -> {
                val text = value as String?
                if (text != activity.binding.acSearch.text.toString()) {
                    activity.binding.acSearch.setText(text)
                    if (text != null && !text.isBlank()) {
                        // The cursor moves to the end of the text; for null or blank text it stays
                        // where setText left it.
                        activity.binding.acSearch.setSelection(text.length)
                    }
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<InventoryProduct>
                activity.rvInventoryProductV3Adapter.updateDiffUtil(list)
            }
            3 -> {
                val loading = value as Boolean
                CommonHelpers.setVisible(loading, false, 1, null, activity.binding.clLoading)
                // While the main load runs, the search field is disabled and dimmed to 0.8 alpha,
                // and it returns to 1.0 when loading ends.
                activity.binding.acSearch.isEnabled = !loading
                activity.binding.acSearch.alpha = if (!loading) 1.0f else 0.8f
            }
            4 -> {
                val loading = value as Boolean
                CommonHelpers.setVisible(loading, false, 1, null, activity.binding.clSearchLoading)
            }
            5 -> {
                val flag = value as Boolean
                // The flag goes to a DispatchRunnable posted on the list, so it runs later on the
                // main thread and not inside this callback.
                activity.binding.rvInventoryProducts.post(DispatchRunnable(13, activity, flag))
            }
            6 -> {
                val flag = value as Boolean
                activity.binding.srlInventoryProducts.isRefreshing = flag
            }
            7 -> {
                // Only a false value stops the refresh indicator, and true leaves it as it is.
                if (!(value as Boolean)) {
                    activity.binding.srlInventoryProducts.isRefreshing = false
                }
            }
            8 -> {
                // Any value stops the refresh indicator.
                activity.binding.srlInventoryProducts.isRefreshing = false
            }
            9 -> {
                val loading = value as Boolean
                // Uses the same overlay as index 3 but leaves the search field as it is.
                CommonHelpers.setVisible(loading, false, 1, null, activity.binding.clLoading)
            }
            10 -> {
                val finished = value as Boolean
                if (finished) {
                    // A true value closes the screen with RESULT_OK and an empty Intent, and false
                    // does nothing.
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                }
            }
            else -> {
                // The cast only checks that the value is a View, and the screen stays open while
                // isDBLoading is true.
                value as View
                if (!activity.viewModel.isDBLoading()) {
                    activity.setResult(Activity.RESULT_CANCELED, Intent())
                    activity.finish()
                }
            }
        }
    }
}
