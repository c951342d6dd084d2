/*
 * Applies incoming values to the views and paging fields of ListVouchersFragment, with caseId
 * choosing at construction the single handler that invoke runs. Each handler casts the untyped
 * input to the type it expects, so an instance must only receive values of that type. Handlers 0
 * and 1 share the fragment's currentPage, isPaginating and firstPage fields. Handler 1 also grows
 * the adapter's voucher list in place and then notifies the adapter itself.
 */
package common.markers

import app.ui.adapter.VoucherSelectAdapter
import app.binding2.ListVouchersBinding
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.DataVoucher
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.ListVouchersFragment
import app.invoicing.notificationlist.AdapterItemChangedRunnable
import app.work.runtime.DispatchRunnable
import app.support2.CommonHelpers

// Callbacks of ListVouchersFragment, the one to run is selected by caseId
class ListVouchersObserver(
    val fragment: ListVouchersFragment,
    val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (caseId) {

            0 -> {
                // First page of vouchers
                val binding = fragment.binding as ListVouchersBinding
                // A null response still stops the refresh spinner but leaves the page state and
                // the list unchanged.
                val response = input as DataVoucher?
                binding.swipeRefresh.isRefreshing = false
                response?.let {
                    fragment.currentPage = it.currentPage
                    fragment.isPaginating = it.isLastPage
                    fragment.firstPage = it.nextPage
                    // A missing list counts as empty, so the adapter is cleared and the error
                    // empty state is shown.
                    val newVouchers = it.listVoucher ?: ArrayList()
                    fragment.rvSelectVoucherAdapter.updateVouchers(newVouchers)
                    if (newVouchers.isEmpty())
                        fragment.showEmptyState(EmptySpaceEnum.EMPTY_ERROR.value)
                    else
                        fragment.showEmptyState(EmptySpaceEnum.NOTHING.value)
                }
            }

            1 -> {
                // Next page of vouchers, appended only when it is newer than the current one
                val binding = fragment.binding as ListVouchersBinding
                val response = input as DataVoucher?
                binding.swipeRefresh.isRefreshing = false
                // Index of the last item before anything is added, kept for the runnable posted
                // below; with an empty adapter it is -1.
                val position = fragment.rvSelectVoucherAdapter.vouchers.size - 1
                // Example: with currentPage 2, a response for page 2 is dropped as a repeat while
                // one for page 3 is applied; a null response is dropped too.
                if (response != null && fragment.currentPage < response.currentPage) {
                    fragment.currentPage = response.currentPage
                    fragment.isPaginating = response.isLastPage
                    fragment.firstPage = response.nextPage
                    response.listVoucher?.let {
                        val newVouchers = it
                        val currentList = fragment.rvSelectVoucherAdapter.vouchers
                        // Adds the information item at the head only when the list already has
                        // items and its first item does not carry the id ITEM_INFORMATION, so it
                        // is never added twice.
                        if (currentList.size > 0 && currentList[0].id != "ITEM_INFORMATION")
                            currentList.add(
                                0,
                                VoucherSelectAdapter.createInformationVoucher()
                            )
                        currentList.addAll(newVouchers)
                        // The start index is the old end. Example: with 10 items already headed by
                        // the information item and 5 new ones, the list grows to 15 and positions
                        // 10 to 14 are reported as inserted.
                        fragment.rvSelectVoucherAdapter.notifyItemRangeInserted(
                            currentList.size - newVouchers.size,
                            newVouchers.size
                        )
                        // Posted to the RecyclerView so it runs later on the view's message queue
                        // rather than inside this callback, using the last index from before the
                        // append.
                        binding.rvVouchers.post(AdapterItemChangedRunnable(position, 15, fragment))
                    }
                }
            }

            2 -> {
                // Full list of vouchers
                val newVouchers = (input as List<Voucher>?) ?: ArrayList()
                fragment.rvSelectVoucherAdapter.updateVouchers(newVouchers)
                if (newVouchers.isEmpty())
                    fragment.showEmptyState(EmptySpaceEnum.EMPTY_ERROR.value)
                else
                    fragment.showEmptyState(EmptySpaceEnum.NOTHING.value)
            }

            3 -> {
                val binding = fragment.binding as ListVouchersBinding
                // Hands the nullable flag to a shared helper that sets the loading view's
                // visibility.
                CommonHelpers.setVisibilityFromBoolean(input as Boolean?, false, 1, null, binding.loadingView)
            }

            4 -> {
                // Search loading indicator
                val binding = fragment.binding as ListVouchersBinding
                // The cast is to a non-null Boolean, so a null input throws here.
                if (input as Boolean)
                    binding.clSearchLoading.visible()
                else
                    binding.clSearchLoading.gone()
            }

            // Shows the network error empty state whatever the error text is.
            5 -> {
                val error = input as String?
                fragment.showEmptyState(EmptySpaceEnum.NETWORK_ERROR.value)
            }

            // Same as case 5, but with the system error empty state.
            6 -> {
                val error = input as String?
                fragment.showEmptyState(EmptySpaceEnum.SYSTEM_ERROR.value)
            }

            // This error only stops the pull-to-refresh spinner; the list and the empty state stay
            // as they are.
            7 -> {
                val error = input as String?
                val binding = fragment.binding as ListVouchersBinding
                binding.swipeRefresh.isRefreshing = false
            }

            8 -> {
                val binding = fragment.binding as ListVouchersBinding
                // Forwards the flag to a runnable posted on the list view, so the work runs later
                // on the UI message queue.
                binding.rvVouchers.post(DispatchRunnable(23, fragment, input as Boolean?))
            }

            9 -> {
                val binding = fragment.binding as ListVouchersBinding
                // Only a true input starts the spinner; false and null both stop it.
                binding.swipeRefresh.isRefreshing = (input as Boolean?) == true
            }

            10 -> {
                // Enables the button and dims it while disabled
                val isEnabled = input as Boolean
                val binding = fragment.binding as ListVouchersBinding
                binding.btnNext.isEnabled = isEnabled
                binding.btnNext.alpha = if (isEnabled) 1.0f else 0.8f
            }

            else -> {
                // Any caseId not listed above behaves exactly like case 3.
                val binding = fragment.binding as ListVouchersBinding
                CommonHelpers.setVisibilityFromBoolean(input as Boolean?, false, 1, null, binding.loadingView)
            }
        }
    }
}
