/*
 * Applies values pushed to the remission product search screen. The kind fixed at construction
 * picks the branch, and that branch casts the value to the type it expects and updates the
 * activity's views, view model flags, result or lifetime. An instance must therefore be attached
 * to a source of the matching type, or the cast throws ClassCastException. Kinds 6, 7 and 8 all
 * drive the same refresh indicator, so the last value delivered among them decides whether it
 * spins.
 */
package app.dispatch2

import android.app.Activity
import android.content.Intent
import android.view.View
import app.callbacks.DispatchRunnable2
import app.support2.CommonHelpers
import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.common.ktx.forceOpenKeyboard
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.GroupByInventoryProduct
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.search.SolsaRexSearchProductActivity

// Observer callbacks of SolsaRexSearchProductActivity; kind selects which one runs.
class RemissionSearchObserver(private val activity: SolsaRexSearchProductActivity, private val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val activity = activity
        when (kind) {
            0 -> {
                val shouldOpenKeyboard = value as Boolean
                if (shouldOpenKeyboard) {
                    // The keyboard is forced open only while the saved first-time flag is set. The
                    // flag is cleared on every true value, so later true values leave the keyboard
                    // closed.
                    if (activity.viewModel.getIsFirstTimeSaved()) {
                        activity.forceOpenKeyboard(activity.binding.searchField)
                    }
                    activity.viewModel.saveIsFirstTime(false)
                }
            }
            1 -> {
                val text = value as String?
                if (text != activity.binding.searchField.text.toString()) {
                    // Equal text is skipped, so writing the view model's word back does not reset
                    // the cursor or fire the field's text watcher again. setText runs only when
                    // the text really differs.
                    activity.binding.searchField.setText(text)
                    if (!text.isNullOrBlank()) {
                        // Puts the cursor after the last character, e.g. at index 5 for "pipes".
                        // Null or blank text skips this.
                        activity.binding.searchField.setSelection(text.length)
                    }
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val getListWarehouseProduct = value as List<GroupByInventoryProduct>
                activity.rvInventoryProductV3Adapter.updateDiffUtil(getListWarehouseProduct)
            }
            3 -> {
                val listError = value as Boolean
                CommonHelpers.setVisibilityFromBoolean(listError, false, 1, null, activity.binding.listLayout)
                // While the error shows, the field is disabled and dimmed to 0.8 alpha; false
                // restores it to enabled at full opacity.
                activity.binding.searchField.setEnabled(!listError)
                activity.binding.searchField.setAlpha(if (listError) 0.8f else 1.0f)
            }
            4 -> {
                val progressVisible = value as Boolean
                CommonHelpers.setVisibilityFromBoolean(progressVisible, false, 1, null, activity.binding.footerLayout)
            }
            5 -> {
                val show = value as Boolean
                // Queued with post on the list, so the runnable runs on a later pass of the main
                // thread rather than inside this callback.
                activity.binding.list.post(DispatchRunnable2(4, activity, show))
            }
            6 -> {
                val isLoadingData = value as Boolean
                activity.binding.refreshLayout.isRefreshing = isLoadingData
            }
            7 -> {
                val show = value as Boolean
                // Only false acts, stopping the refresh indicator; true leaves it as it is.
                if (!show) {
                    activity.binding.refreshLayout.setRefreshing(false)
                }
            }
            8 -> {
                val message = value as String
                activity.binding.refreshLayout.setRefreshing(false)
            }
            9 -> {
                val isDone = value as Boolean
                if (isDone) {
                    // Only true ends the screen: RESULT_OK with an empty intent goes back to the
                    // caller before finish().
                    val returnIntent = Intent()
                    activity.setResult(Activity.RESULT_OK, returnIntent)
                    activity.finish()
                }
            }
            10 -> {
                val listError = value as Boolean
                CommonHelpers.setVisibilityFromBoolean(listError, false, 1, null, activity.binding.listLayout)
            }
            else -> {
                val it = value as View
                // Back is ignored while isDBLoading() is true, so the screen stays open during the
                // load. Otherwise it closes through supportFinishAfterTransition, which plays any
                // exit transition first.
                if (!activity.viewModel.isDBLoading()) {
                    activity.supportFinishAfterTransition()
                }
            }
        }
    }
}
