/*
 * One observer class serves many data streams, with caseId choosing how an incoming value updates
 * the quote product-list screen. The cases open the keyboard on the first visit, keep the search
 * box in step with the view model's query, refresh the product adapter, toggle loading overlays
 * and swipe-refresh, and finish the activity with OK or CANCELED. Each case casts the value to the
 * type its stream should carry, so pairing a case with the wrong stream throws ClassCastException.
 */
package invoicing.quote

import android.app.Activity
import android.content.Intent
import android.view.View
import app.callbacks.DispatchRunnable2
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.ktx.forceOpenKeyboard
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.invoicing_new_quote.noStock.InvoicingListProductToQuotesActivity

internal class InvoicingListProductObserver(
        private val activity: InvoicingListProductToQuotesActivity,
        private val caseId: Int
): (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (caseId) {
            0 -> {
                val value: Boolean = it as Boolean
                if (value) {
                    // The keyboard is forced open only while the stored first-time flag is true;
                    // saving false afterwards keeps later emissions from opening it again.
                    if (activity.viewModel.getIsFirstTimeSaved()) {
                        activity.forceOpenKeyboard(activity.binding.acSearch)
                    }
                    activity.viewModel.saveIsFirstTime(false)
                }
            }
            1 -> {
                val query: String? = it as String?
                if (query != activity.binding.acSearch.text.toString()) {
                    activity.binding.acSearch.setText(query)
                    if (!query.isNullOrBlank()) {
                        // The cursor goes to the end of the new text, e.g. query "abc" gives
                        // selection 3.
                        activity.binding.acSearch.setSelection(query.length)
                    }
                }
            }
            2 -> {
                val list: MutableList<InventoryProduct> = it as MutableList<InventoryProduct>
                activity.rvInventoryProductV3Adapter.updateDiffUtil(list)
            }
            3 -> {
                val value: Boolean? = it as Boolean?
                value.setVisibilityFromBoolean(view = activity.binding.clLoading)
                // This case needs a non-null value: null is accepted by setVisibilityFromBoolean
                // but throws at the non-null assertion. While loading, search is disabled and
                // dimmed to 0.8 alpha.
                activity.binding.acSearch.isEnabled = !value!!
                activity.binding.acSearch.alpha = if (!value) 1.0f else 0.8f
            }
            4 -> {
                val value: Boolean? = it as Boolean?
                value.setVisibilityFromBoolean(view = activity.binding.clSearchLoading)
            }
            5 -> {
                val value: Boolean? = it as Boolean?
                activity.binding.rvInventoryProducts.post(DispatchRunnable2(12, activity, value))
            }
            6 -> {
                val value: Boolean? = it as Boolean?
                activity.binding.srlInventoryProducts.isRefreshing = value == true
            }
            7 -> {
                val value: Boolean = it as Boolean
                // Only false acts here; true leaves the refresh indicator as it is.
                if (!value) {
                    activity.binding.srlInventoryProducts.isRefreshing = false
                }
            }
            8 -> {
                // The string's content is ignored; any emission, null included, ends the refresh.
                it as String?
                activity.binding.srlInventoryProducts.isRefreshing = false
            }
            9 -> {
                val value: Boolean? = it as Boolean?
                value.setVisibilityFromBoolean(view = activity.binding.clLoading)
            }
            10 -> {
                val value: Boolean = it as Boolean
                if (value) {
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                }
            }
            else -> {
                it as View
                // The same close guard as ActivityViewModelLambda, but read through
                // isDBLoadingValue.
                if (!activity.viewModel.isDBLoadingValue()) {
                    activity.setResult(Activity.RESULT_CANCELED, Intent())
                    activity.finish()
                }
            }
        }
    }
}
