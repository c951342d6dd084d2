/*
 * Routes each observed value to the single reaction chosen by caseIndex, so one instance serves
 * one observer. Cases 0 and 1 reload from a new search word or filter. Cases 2 to 6 drive the
 * loading overlay and swipe refresh. Cases 7 and 8 push date, filter and search state to the
 * shared filter view model. Any other index applies a new guide list to the adapter. Each case
 * casts the value itself, so every handler must be paired with a source of the matching type.
 */
package app.callbacks2

import app.support2.CommonHelpers
import app.callbacks.DispatchRunnable2
import androidx.recyclerview.widget.DiffUtil
import pe.quadeto.gestiona.common.adapter.diffUtil.GroupBySolsaRexDiffCallback
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.GroupBySolsaRex
import pe.quadeto.gestiona.invoicing_remission_guides.RemissionGuidesFragment

/** Maneja los cambios de estado observados por el fragmento; cada caso es un observador distinto. */
internal class RemissionGuidesStateHandler(
    private val fragment: RemissionGuidesFragment,
    private val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // A null search word does nothing; a non-null one clears the data and reloads,
                // keeping the current date type and filter.
                val it = value as String?
                if (it != null) {
                    fragment.remissionGuidesViewModel.clearData()
                    val commonDate = fragment.remissionGuidesViewModel.commonDate.value
                    val f = fragment
                    f.reloadWithFilterAndSearch(
                        dateType = commonDate?.dateType,
                        filter = commonDate?.commonFilter,
                        wordSearched = it,
                        isFirstLoadingEnable = true,
                        isLoadMoreEnable = false
                    )
                }
            }
            1 -> {
                val filter = value as CommonFilter?
                if (filter != null) {
                    val wordSearched = fragment.remissionGuidesViewModel.wordSearched.value
                    // A filter without a selected date is not applied; the reload instead uses the
                    // reset period and a null filter, and keeps the search word.
                    if (filter.dateSelected != null) {
                        fragment.reloadWithFilterAndSearch(
                            dateType = null,
                            filter = filter,
                            wordSearched = wordSearched,
                            isFirstLoadingEnable = true,
                            isLoadMoreEnable = false
                        )
                    } else {
                        val f = fragment
                        f.reloadWithFilterAndSearch(
                            dateType = f.binding.cfdPeriod.getFilterDateReset(),
                            filter = null,
                            wordSearched = wordSearched,
                            isFirstLoadingEnable = true,
                            isLoadMoreEnable = false
                        )
                    }
                }
            }
            2 -> {
                CommonHelpers.setVisibilityFromBoolean(
                    condition = value as Boolean?,
                    viewShow = fragment.binding.clLoading
                )
            }
            3 -> {
                val f = fragment
                val binding = f.binding
                binding.srlRemissionGuides.isRefreshing = false
            }
            4 -> {
                val f = fragment
                val binding = f.binding
                // Posting defers the work to a later main-thread message; DispatchRunnable2
                // receives code 27, the fragment and the value.
                binding.rvRemissionGuides.post(DispatchRunnable2(27, fragment, value as Boolean?))
            }
            5 -> {
                val f = fragment
                val binding = f.binding
                // A null value counts as false, so the spinner shows only when the value is
                // exactly true.
                binding.srlRemissionGuides.isRefreshing = (value as Boolean?) == true
            }
            6 -> {
                // The cast is to a non-null Boolean, so a null value throws here; true leaves the
                // refreshing state unchanged.
                if (!(value as Boolean)) {
                    fragment.binding.srlRemissionGuides.isRefreshing = false
                }
            }
            7 -> {
                val it = value as CommonDate?
                val commonFilter = it?.commonFilter
                val f = fragment
                f
                    .binding
                    .cfdPeriod.setFilterDateSelected(
                        dateType = it?.dateType,
                        timeInMillisStart = commonFilter?.timeInMillisStart,
                        timeInMillisEnd = commonFilter?.timeInMillisEnd
                    )
                val f2 = fragment
                // The filter view model gets the same commonFilter that was just applied to the
                // period component.
                f2.commonInvoicingFilterViewModel.sendCommonFilterFromList(commonFilter)
                fragment.commonInvoicingFilterViewModel.sendBadgeFilter(
                    orZero(commonFilter?.countFilters())
                )
            }
            8 -> {
                val str = value as String?
                fragment.commonInvoicingFilterViewModel.sendWordSearchedFromList(str)
                // A toolbar refresh is requested only when the search word is null.
                fragment.commonInvoicingFilterViewModel.setRefreshToolbar(str == null)
            }
            else -> {
                val it = value as List<GroupBySolsaRex>?
                val f = fragment
                val homeRemissionGuidesAdapter = f.rvSolsaRexAdapter
                // The adapter's items must be an ArrayList, because they are edited in place; any
                // other list type throws ClassCastException.
                @Suppress("UNCHECKED_CAST") val currentList = homeRemissionGuidesAdapter.items as ArrayList<GroupBySolsaRex>
                val lastIndex = currentList.lastIndex
                // The diff is computed against the old contents before they are cleared, and a
                // null new list throws at the !!.
                val groupBySolsaRexDiffCallback = GroupBySolsaRexDiffCallback(currentList, it!!)
                val calculateDiff = DiffUtil.calculateDiff(groupBySolsaRexDiffCallback)
                currentList.clear()
                currentList.addAll(it)
                calculateDiff.dispatchUpdatesTo(homeRemissionGuidesAdapter)
                // Example: an old list of 5 items gives lastIndex 4. If the new list has at least
                // 5 items, position 4 is rebound once more in addition to the dispatched diff.
                if (lastIndex >= 0 && lastIndex < it.size) {
                    homeRemissionGuidesAdapter.notifyItemChanged(lastIndex)
                }
            }
        }
    }
}
