/*
 * Routes the activity's observed values to UI updates, and caseId, fixed at construction, picks
 * the branch that every call takes. Each branch casts the incoming value to the type it expects,
 * so a value of another type fails with ClassCastException. Every branch returns Unit.
 */
package app.invoicing.client

import app.callbacks.DispatchRunnable2
import pe.quadeto.gestiona.common.ktx.forceOpenKeyboard
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.invoicing_new_voucher.clients.InvoicingSearchListClientActivity
import app.support2.CommonHelpers
import kotlin.jvm.internal.Lambda

class ClientSearchObserver(private val activity: InvoicingSearchListClientActivity, private val caseId:Int) : Lambda<Any?>(1),(Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when(caseId) {
            0 -> {
                @Suppress("unchecked_cast")
                val clients = p1 as List<Client>
                activity.rvClientV1Adapter.updateDiffUtil(clients)
            }
            1 -> {
                val isLoading = p1 as Boolean
                CommonHelpers.setVisibilityFromBoolean(isLoading, false, 1, null, activity.binding.filterBottom)
                activity.binding.searchField.isEnabled = !isLoading
                // While loading, the search field is disabled and dimmed to 80% opacity; it
                // returns to full opacity when loading ends.
                activity.binding.searchField.alpha = if (isLoading) 0.8f else 1f
            }
            2 -> {
                CommonHelpers.setVisibilityFromBoolean((p1 as Boolean), false, 1, null, activity.binding.emptyState)
            }
            3 -> {
                // Posting defers the work until the RecyclerView's message queue runs it on the UI
                // thread, after the current pass.
                activity.binding.recyclerView.post(DispatchRunnable2(24, activity, (p1 as Boolean)))
            }
            4 -> {
                activity.binding.refreshLayout.isRefreshing = p1 as Boolean
            }
            5 -> {
                // Only a false value stops the refresh spinner; true is ignored here, unlike case
                // 4.
                if (!(p1 as Boolean))
                    activity.binding.refreshLayout.isRefreshing = false
            }
            6 -> {
                activity.binding.refreshLayout.isRefreshing = false
            }
            7 -> {
                val p1Tmp = p1 as Boolean
                if(p1Tmp) {
                    // The keyboard opens only on the first time, then the flag is saved as false
                    // so later true values skip it.
                    if(activity.viewModel.getIsFirstTimeSaved()) {
                        activity.forceOpenKeyboard(activity.binding.searchField)
                    }
                    activity.viewModel.saveIsFirstTime(isFirstTime = false)
                }
            }
            8 -> {
                val word = p1 as String?
                if(word != activity.binding.searchField.text.toString()) {
                    activity.binding.searchField.setText(word)
                    if (!word.isNullOrBlank()) activity.binding.searchField.setSelection(word.length)
                }
            }
            else -> activity.supportFinishAfterTransition()
        }
        return Unit
    }
}
