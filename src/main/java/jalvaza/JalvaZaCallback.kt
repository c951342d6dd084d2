/*
 * Reacts to a value for a JalvaZaFragment, choosing its action by kind. It reloads quotes when a
 * search word or filter arrives, toggles the loading and refresh indicators, and pushes date and
 * search state to filterViewModel. Any kind from 9 up is treated as a new list to diff into
 * rvTelneRelAdapter. Each branch casts the untyped value to the type it expects, so a caller must
 * pair each kind with the matching value type.
 */
package jalvaza

import androidx.recyclerview.widget.DiffUtil
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.adapter.diffUtil.GroupByTelneRelDiffCallback
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.GroupByTelneRel
import pe.quadeto.gestiona.notebook_quotes.JalvaZaFragment

class JalvaZaCallback(private val fragment: JalvaZaFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(kind) {
            // Kind 0: a non-null search word clears valueAndUnit, then reloads from the first
            // page. A null word does nothing.
            0 -> {
                with(fragment) {
                    (value as String?)?.let { searchWord ->
                        valueAndUnit.clearData()
                        // This is read after clearData, so the reload uses whatever date clearData
                        // leaves in place.
                        val commonDate: CommonDate? = valueAndUnit.commonDate
                        reloadQuotes(
                            dateType = commonDate?.dateType,
                            commonFilter = commonDate?.commonFilter,
                            wordSearched = searchWord,
                            isFirstLoading = true,
                        )
                    }
                }
            }
            // Kind 1: a non-null filter reloads with the current search word. Only a filter with a
            // selected date is passed on; otherwise the period view's reset date type is used
            // instead.
            1 -> {
                with(fragment) {
                    (value as CommonFilter?)?.let { commonFilter ->
                        valueAndUnit.wordSearched.let { wordSearched ->
                            if (commonFilter.dateSelected != null) {
                                reloadQuotes(
                                    commonFilter = commonFilter,
                                    wordSearched = wordSearched,
                                    isFirstLoading = true,
                                )
                            } else {
                                reloadQuotes(
                                    dateType = binding.cfdPeriod.filterDateReset,
                                    wordSearched = wordSearched,
                                    isFirstLoading = true,
                                )
                            }
                        }
                    }
                }
            }
            // Kind 2: shows or hides the clLoading view through setVisibilityFromBoolean.
            2 -> {
                with(fragment) {
                    (value as Boolean?).setVisibilityFromBoolean(view = binding.clLoading)
                }
            }
            // Kind 3: any string, including null, only stops the swipe-refresh indicator.
            3 -> {
                with(fragment) {
                    (value as String?).also {
                        binding.srlQuote.isRefreshing = false
                    }
                }
            }
            // Kind 4: the banner change is posted to the RecyclerView's queue, so it runs later on
            // the main thread instead of inside this call.
            4 -> {
                with(fragment) {
                    (value as Boolean?).also { isLoading ->
                        binding.rvQuotes.post {
                            rvTelneRelAdapter.setProgressBannerLoading(isLoading)
                        }
                    }
                }
            }
            5 -> {
                with(fragment) {
                    // Only this branch, 5, sets the refresh layout: refreshing only for true, off for false and null.
                    binding.srlQuote.isRefreshing = (value as Boolean?) == true
                }
            }
            // Kind 6: value must be a non-null Boolean. Only false turns refreshing off, and true
            // leaves it as it is.
            6 -> {
                with(fragment) {
                    if ((value as Boolean).not()) {
                        binding.srlQuote.isRefreshing = false
                    }
                }
            }
            // Kind 7: mirrors the date into the period view, then forwards the filter and its
            // badge count. A null date passes nulls, and countFilters is skipped, so orZero
            // supplies the count.
            7 -> {
                with(fragment) {
                    (value as CommonDate?).also {
                        val commonFilter: CommonFilter? = it?.commonFilter
                        binding.cfdPeriod.setFilterDateSelected(
                            dateType = it?.dateType,
                            timeInMillisStart = commonFilter?.timeInMillisStart,
                            timeInMillisEnd = commonFilter?.timeInMillisEnd,
                        )
                        filterViewModel.sendCommonFilterFromList(commonFilter)
                        filterViewModel.sendBadgeFilter(countBadge = commonFilter?.countFilters().orZero())
                    }
                }
            }
            8 -> {
                with(fragment) {
                    (value as String?).also {
                        /* envio los datos seteados desde la pantalla al ViewModel de filtros */
                        filterViewModel.sendWordSearchedFromList(it)
                        // A toolbar refresh is requested only when no search word is set.
                        filterViewModel.setRefreshToolbar(it == null)
                    }
                }
            }
            else -> {
                // Any other kind: value must be a non-null list that replaces the adapter's items.
                with(fragment) {
                    (value as List<GroupByTelneRel>).also { groupByTelneRelList ->
                        rvTelneRelAdapter.run {
                            // This is the adapter's own list, changed in place, so the diff must
                            // be computed before it is cleared.
                            val oldList = items
                            /* the item that was last before the update is refreshed afterwards */
                            val positionToBeUpdated: Int = oldList.lastIndex
                            val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(GroupByTelneRelDiffCallback(oldList, groupByTelneRelList))
                            oldList.clear()
                            oldList.addAll(groupByTelneRelList)
                            // Dispatching after the contents are swapped means the adapter already
                            // holds the new items when it is notified.
                            diffResult.dispatchUpdatesTo(this)
                            if (positionToBeUpdated >= 0) {
                                notifyItemChanged(positionToBeUpdated)
                            }
                        }
                    }
                }
            }
        }
    }
}
