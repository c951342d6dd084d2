/*
 * Turns values pushed to the credit-notes screen into fragment updates, with kind, fixed at
 * construction, choosing the branch. Search words and filters become applyFilter calls, and flags
 * drive list visibility and the refresh spinner. Date and word changes go to the invoicing filter
 * view model. Any other kind takes the value as the new adapter list.
 */
package app.creditnote2

import androidx.recyclerview.widget.DiffUtil
import app.support2.CommonHelpers
import app.work.runtime.DispatchRunnable
import com.google.android.gms.internal.measurement.BindingAdapters
import pe.quadeto.gestiona.common.adapter.diffUtil.GroupByCreditNoteDiffCallback
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.GroupByCreditNote
import pe.quadeto.gestiona.invoicing_credits.CreditNotesFragment

class CreditNotesCallback(
    private val fragment: CreditNotesFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // A new search word drops the loaded data and reapplies the current date type and
            // filter with that word; a null word does nothing.
            0 -> (p1 as String?)?.let {
                fragment.creditNoteViewModel.clearData()
                val commonDate = fragment.creditNoteViewModel.getCommonDateValue()
                CreditNotesFragment.applyFilter(
                    fragment,
                    commonDate?.dateType,
                    commonDate?.commonFilter,
                    it,
                    true,
                    false
                )
            }
            1 -> (p1 as CommonFilter?)?.let {
                val wordSearched = fragment.creditNoteViewModel.wordSearched.value
                // Without a selected date the filter is dropped and the date view's reset value is
                // applied instead.
                if (it.dateSelected != null)
                    CreditNotesFragment.applyFilter(fragment, null, it, wordSearched, true, false)
                else CreditNotesFragment.applyFilter(fragment, fragment.binding.dateFilter.getFilterDateReset(), null, wordSearched, true, false)
            }
            2 -> CommonHelpers.setVisibilityFromBoolean(p1 as Boolean?, false, 1, null, fragment.binding.listLayout)
            3 -> {
                p1 as String?
                fragment.binding.refreshLayout.isRefreshing = false
            }
            4 -> {
                p1 as Boolean?
                fragment.binding.recyclerView.post(DispatchRunnable(24, fragment, p1))
            }
            5 -> BindingAdapters.setRefreshing(p1 as Boolean?, fragment.binding.refreshLayout)
            // This cast is non-null, so a null value fails here; true leaves the spinner as it is.
            6 -> if (!(p1 as Boolean)) fragment.binding.refreshLayout.isRefreshing = false
            7 -> {
                p1 as CommonDate?
                val commonFilter = p1?.commonFilter
                fragment.binding.dateFilter.setFilterDateSelected(p1?.dateType, commonFilter?.timeInMillisStart, commonFilter?.timeInMillisEnd)
                fragment.commonInvoicingFilterViewModel.sendCommonFilterFromList(commonFilter)
                // countFilters on a null filter yields null, which orZero turns into a badge of 0.
                fragment.commonInvoicingFilterViewModel.sendBadgeFilter(commonFilter?.countFilters().orZero())
            }
            8 -> {
                p1 as String?
                fragment.commonInvoicingFilterViewModel.sendWordSearchedFromList(p1)
                // The toolbar is refreshed only when the search word is cleared to null.
                fragment.commonInvoicingFilterViewModel.setRefreshToolbar(p1 == null)
            }
            else -> {
                p1 as List<GroupByCreditNote>
                fragment.rvCreditNoteAdapter.run {
                    // Index of the last item before the update; refreshed once the new list is applied
                    val previousIndex = items.lastIndex
                    val diffCallback = GroupByCreditNoteDiffCallback(items as List<GroupByCreditNote>, p1)
                    // calculateDiff runs while items still holds the old list, so it must come
                    // before clear and addAll; dispatchUpdatesTo then replays the stored result.
                    // For example, 5 old items give previousIndex 4, which is rebound after the
                    // dispatch; an empty old list gives -1 and is skipped.
                    val diff = DiffUtil.calculateDiff(diffCallback)
                    items.clear()
                    items.addAll(p1)
                    diff.dispatchUpdatesTo(this)
                    if (previousIndex >= 0) this.notifyItemChanged(previousIndex)
                }
            }
        }
    }
}
