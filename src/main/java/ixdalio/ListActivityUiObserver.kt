/*
 * Routes one observed value into the product list screen; observerType, fixed at construction,
 * picks the branch that handles every value. Each branch casts the untyped value to the type it
 * expects, so pairing an instance with a value of another type throws ClassCastException. The
 * branches update the search field, the product adapter, the empty state, the filter bar and the
 * refresh indicator, or finish the activity with a result.
 */
package ixdalio

import android.app.Activity
import android.content.Intent
import android.view.View
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.ktx.forceOpenKeyboard
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioActivity

class ListActivityUiObserver(
    private val activity: IxdaLioActivity,
    private val observerType: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // observerType selects which observed value this instance handles
        when (observerType) {
            0 -> {
                if (p1 as Boolean) {
                    // The keyboard opens only when the saved first-time flag is set; the flag is
                    // then saved as false either way.
                    if (activity.listViewModel.getIsFirstTimeSaved()) {
                        activity.forceOpenKeyboard(activity.binding.searchField)
                    }
                    activity.listViewModel.saveIsFirstTime(false)
                }
            }
            1 -> {
                val searchText = p1 as String?
                if (searchText != activity.binding.searchField.text.toString()) {
                    activity.binding.searchField.setText(searchText)
                    if (!searchText.isNullOrBlank()) {
                        // Puts the cursor at the end; skipped for null or blank text.
                        activity.binding.searchField.setSelection(searchText.length)
                    }
                }
            }
            2 -> {
                val products = p1 as List<InventoryProduct>
                activity.rvInventoryProductV3Adapter.updateDiffUtil(products)
            }
            3 -> {
                activity.binding.emptyState.setVisibilityFromBoolean(p1 as Boolean?)
                activity.binding.searchField.isEnabled = !(p1 as Boolean)
                // While the empty state shows, the search field is disabled and dimmed to 0.8
                // alpha; otherwise it is enabled at full alpha.
                activity.binding.searchField.alpha = if (!(p1 as Boolean)) 1.0f else 0.8f
            }
            4 -> {
                activity.binding.filterBottom.setVisibilityFromBoolean(p1 as Boolean?)
            }
            5 -> {
                val shouldClear = p1 as Boolean?
                activity.binding.recyclerView.post {
                    activity.binding.filterBottom.setVisibilityFromBoolean(shouldClear)
                }
            }
            6 -> {
                val shouldNavigate = p1 as Boolean?
                activity.binding.refreshLayout.isRefreshing = shouldNavigate == true
            }
            7 -> {
                // False stops refreshing; true leaves the indicator as it is.
                if (!(p1 as Boolean)) {
                    activity.binding.refreshLayout.isRefreshing = false
                }
            }
            8 -> {
                // Stops refreshing whatever the value is.
                activity.binding.refreshLayout.isRefreshing = false
            }
            9 -> {
                activity.binding.emptyState.setVisibilityFromBoolean(p1 as Boolean?)
            }
            10 -> if (p1 as Boolean) {
                activity.setResult(Activity.RESULT_OK, Intent())
                activity.finish()
            }
            else -> {
                // Expects a View, as from a click; the close is skipped while the database is
                // loading.
                p1 as View
                if (activity.listViewModel.isDBLoading()) {
                    return
                }
                activity.setResult(Activity.RESULT_CANCELED, Intent())
                activity.finish()
            }
        }
    }
}
