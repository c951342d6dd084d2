/*
 * Holds the view-model observers of the payment history screen; a single class serves several
 * observers, and its kind picks the branch and the expected type of the emitted value. Each branch
 * casts the value to that type and reads the fragment's binding or adapter, so the fragment's view
 * must exist when a value arrives. Kinds 0 to 5 update the loading overlay, the refresh indicator
 * and the list, and any other kind handles the close click by popping the back stack.
 */
package app.paymenthistory

import app.callbacks.DispatchRunnable2
import app.subscriptions.diff.SubscriptionPaymentHistoryDiffCallback
import app.support2.CommonHelpers
import app.ui.binding.FragmentPaymentHistoryBinding
import androidx.recyclerview.widget.DiffUtil
import android.view.View
import pe.quadeto.gestiona.common.model.GroupBySubscriptionPaymentHistory
import pe.quadeto.gestiona.fenmevel.paymentHistory.PaymentHistoryFragment
import androidx.navigation.fragment.findNavController

internal class PaymentHistoryFragmentObserver(
    private val fragment: PaymentHistoryFragment,
    private val kind: Int,
) : kotlin.jvm.functions.Function1<Any?, Unit> {
    override fun invoke(param: Any?): Unit {
        when (kind) {
            0 -> { // Loading state
                val isLoading = param as Boolean
                val binding = fragment.binding as FragmentPaymentHistoryBinding
                // Visibility of the loading overlay follows the flag; the remaining arguments are
                // fixed values passed to the helper.
                CommonHelpers.setVisibilityFromBoolean(isLoading, false, 1, null, binding.clLoading)
            }
            1 -> { // Error message: stop the refresh indicator
                val msg = param as String
                val binding = fragment.binding as FragmentPaymentHistoryBinding
                binding.srlPaymentHistory.isRefreshing = false
            }
            2 -> { // Posts work on the payment history list
                val value = param as Boolean
                val binding = fragment.binding as FragmentPaymentHistoryBinding
                // Work is posted to the list so it runs after the RecyclerView's pending layout
                // pass rather than immediately.
                binding.rvPaymentHistory.post(DispatchRunnable2(15, fragment, value))
            }
            3 -> { // Refresh layout state
                val isRefreshing = param as Boolean
                val binding = fragment.binding as FragmentPaymentHistoryBinding
                binding.srlPaymentHistory.isRefreshing = isRefreshing
            }
            4 -> { // Stops refreshing once loading has finished
                val isInitialLoading = param as Boolean
                if (!isInitialLoading) {
                    val binding = fragment.binding as FragmentPaymentHistoryBinding
                    binding.srlPaymentHistory.isRefreshing = false
                }
            }
            5 -> { // New payment history items
                val newItems = param as List<out Any>
                val adapter = fragment.rvPaymentHistoryAdapter
                val list = adapter.items
                // Captured before the list is replaced, because the clear below would make it -1.
                val lastIndex = list.lastIndex
                // The diff must be computed before clearing, since the callback is given the same
                // list object the adapter renders from.
                val diffResult = DiffUtil.calculateDiff(
                    SubscriptionPaymentHistoryDiffCallback(
                        list as ArrayList<GroupBySubscriptionPaymentHistory>,
                        newItems as List<GroupBySubscriptionPaymentHistory>,
                    ),
                )
                list.clear()
                list.addAll(newItems)
                // Dispatching after the list holds the new items lets the adapter bind the new
                // contents at the reported positions.
                diffResult.dispatchUpdatesTo(adapter)
                // The old last row is also redrawn when it still exists. For example, if the old
                // list had 3 groups (lastIndex 2) and the new one has 5, row 2 is rebound even if
                // the diff found it unchanged. An empty old list gives -1 and skips this step.
                if (lastIndex >= 0 && lastIndex < newItems.size) {
                    adapter.notifyItemChanged(lastIndex)
                }
            }
            else -> { // Close button: leave the screen
                val btn = param as View
                fragment.findNavController().popBackStack()
            }
        }
    }
}
