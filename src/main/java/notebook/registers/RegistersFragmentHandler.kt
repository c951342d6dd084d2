/*
 * Routes values published to the registers screen by id. Search words and filters both end in
 * fragment.applyFilters with scrollToTop set, reusing whatever the other source last stored in the
 * view model. Flags drive the swipe-refresh and loading views, and the last branch replaces the
 * adapter's list and dispatches a computed diff.
 */
package notebook.registers

import androidx.recyclerview.widget.DiffUtil
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.adapter.diffUtil.GroupByRegisterDiffCallback
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.notebook_registers.RegistersFragment
import app.work.runtime.DispatchRunnable

// Observer callbacks of RegistersFragment, selected by id
class RegistersFragmentHandler(private val fragment: RegistersFragment, private val id: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                val word = value as String?
                if (word != null) {
                    // Loaded data is cleared first so the new search starts from an empty list,
                    // while the stored date type and filter are kept.
                    fragment.viewModel.clearData()
                    val commonDate = fragment.viewModel.commonDate
                    fragment.applyFilters(
                        dateType = commonDate?.dateType,
                        commonFilter = commonDate?.commonFilter,
                        word = word,
                        scrollToTop = true
                    )
                }
            }
            1 -> {
                val filter = value as CommonFilter?
                if (filter != null) {
                    val wordSearched = fragment.viewModel.wordSearched
                    // With no selected date, the period picker's reset value is used as the date
                    // type and no filter is passed on.
                    if (filter.dateSelected != null) {
                        fragment.applyFilters(
                            commonFilter = filter,
                            word = wordSearched,
                            scrollToTop = true
                        )
                    } else {
                        fragment.applyFilters(
                            dateType = fragment.binding.cfdPeriod.filterDateReset,
                            word = wordSearched,
                            scrollToTop = true
                        )
                    }
                }
            }
            2 -> {
                CommonHelpers.setVisibilityFromBoolean(value as Boolean?, false, 1, null, fragment.binding.clLoading)
            }
            3 -> {
                fragment.binding.srlRegister.isRefreshing = false
            }
            4 -> {
                // View.post queues the runnable to run later on the UI thread instead of running
                // it now.
                fragment.binding.rvRegisters.post(DispatchRunnable(11, fragment, value as Boolean?))
            }
            // A null flag counts as not refreshing.
            5 -> fragment.binding.srlRegister.isRefreshing = (value as Boolean?) == true
            // Only a false value stops refreshing; true leaves the indicator as it is.
            6 -> if (!(value as Boolean)) {
                fragment.binding.srlRegister.isRefreshing = false
            }
            7 -> {
                val date = value as CommonDate?
                val commonFilter = date?.commonFilter
                fragment.binding.cfdPeriod.setFilterDateSelected(
                    date?.dateType,
                    commonFilter?.timeInMillisStart,
                    commonFilter?.timeInMillisEnd
                )
                fragment.commonFilterViewModel.sendCommonFilterFromList(commonFilter)
                // With no filter, the badge count falls back to zero through orZero.
                fragment.commonFilterViewModel.sendBadgeFilter(commonFilter?.countFilters().orZero())
            }
            8 -> {
                val word = value as String?
                fragment.commonFilterViewModel.sendWordSearchedFromList(word)
                // The toolbar is asked to refresh only when no word is searched.
                fragment.commonFilterViewModel.setRefreshToolbar(word == null)
            }
            else -> {
                val data = value as List<Nothing>?
                val adapter = fragment.rvRegisterAdapter
                val items = adapter.items
                val lastIndex = items.lastIndex
                // The diff compares the current items with the new list, so it must be computed
                // before items is cleared.
                val diffUtil = DiffUtil.calculateDiff(
                    GroupByRegisterDiffCallback(
                        items,
                        data!!
                    )
                )
                items.clear()
                items.addAll(data)
                diffUtil.dispatchUpdatesTo(adapter)
                // lastIndex was read before the replacement, so the former last row is redrawn if
                // it still exists: 5 old items and 8 new give notifyItemChanged(4), while an empty
                // old list gives -1 and skips the call.
                if (lastIndex >= 0 && lastIndex < data.size) {
                    adapter.notifyItemChanged(lastIndex)
                }
            }
        }
    }
}
