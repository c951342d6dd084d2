/*
 * Reacts to values delivered to the quotes fragment, with kind choosing the reaction. Kinds 0 and
 * 1 reload the list from a search word or a filter. Kinds 2 to 6 drive the loading overlay, the
 * refresh indicator and the touch lock. Kinds 7 and 8 push the date filter and the search word to
 * the shared filter view model. Any other kind treats the value as the new group list and diffs it
 * into the adapter.
 */
package app.invoicing

import androidx.recyclerview.widget.DiffUtil
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.adapter.diffUtil.GroupByInvoicingQuoteDiffCallback
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.GroupByInvoicingQuote
import pe.quadeto.gestiona.invoicing_quotes.InvoicingQuotesFragment
import pe.quadeto.gestiona.invoicing_quotes.databinding.FragmentInvoicingQuotesBinding

class InvoicingQuotesObserver(private val fragment: InvoicingQuotesFragment, private val kind: Int) : (Any?) -> Unit {
	override fun invoke(value: Any?) {
		when (kind) {
			0 -> {
				// A null or non-String value is ignored; otherwise the data is cleared before
				// reloading with the stored date type and filter.
				val wordSearched = value as? String ?: return
				fragment.invoicingQuotesViewModel.apply {
					clearData()
					commonDate.let { date -> fragment.resetAndReload(date?.dateType, date?.commonFilter, wordSearched, true) }
				}
			}
			1 -> {
				val commonFilter = value as? CommonFilter ?: return
				val wordSearched = fragment.invoicingQuotesViewModel.wordSearched
				// A filter with a selected date reloads with that filter; otherwise the period
				// view's reset date type is used instead.
				if (commonFilter.dateSelected != null) fragment.resetAndReload(commonFilter = commonFilter, word = wordSearched, reloadData = true)
				else fragment.resetAndReload(dateType = fragment.binding.cfdPeriod.filterDateReset, word = wordSearched, reloadData = true)
			}
			2 -> {
				val isLoading = value as Boolean?
				isLoading.setVisibilityFromBoolean(binding.clLoading)
			}
			3 -> {
				binding.srlQuote.isRefreshing = false
			}
			4 -> {
				val lock = value as? Boolean
				// Posted to the list view so the toggle runs later on the UI thread. Only an exact
				// true disables touch; null or false re-enables it.
				fragment.binding.rvQuotes.post {
					if (lock == true) fragment.disableTouchAndHideSoftKeyboard()
					else fragment.enableTouchAndShowSoftKeyboard()
				}
			}
			5 -> {
				val isRefreshing = value as Boolean?
				binding.srlQuote.isRefreshing = isRefreshing == true
			}
			6 -> {
				val isLoading = value as? Boolean ?: return
				// Only the end of loading stops the refresh indicator; a start of loading leaves
				// it unchanged.
				if (!isLoading) binding.srlQuote.isRefreshing = false
			}
			7 -> {
				val cd: CommonDate? = value as CommonDate?
				val commonFilter: CommonFilter? = cd?.commonFilter
				binding.run {
					val invoicingFilterViewModel = fragment.commonInvoicingFilterViewModel
					cfdPeriod.setFilterDateSelected(cd?.dateType,
						commonFilter?.timeInMillisStart,
						commonFilter?.timeInMillisEnd)
					invoicingFilterViewModel.sendCommonFilterFromList(commonFilter)
					// The badge count is zero when there is no filter.
					invoicingFilterViewModel.sendBadgeFilter(commonFilter?.countFilters().orZero())
				}
			}
			8 -> {
				val wordSearched = value as? String
				fragment.apply {
					commonInvoicingFilterViewModel.sendWordSearchedFromList(wordSearched)
					// A toolbar refresh is requested only when the word is null.
					commonInvoicingFilterViewModel.setRefreshToolbar(wordSearched == null)
				}
			}
			else -> {
				@Suppress("UNCHECKED_CAST")
				val list = value as List<GroupByInvoicingQuote>
				fragment.run {
					val items = rvInvoicingQuoteAdapter.items
					val lastIndex = items.lastIndex
					// The diff is taken against the old items before they are replaced, and
					// dispatched only after the adapter holds the new list.
					val diffResult = DiffUtil.calculateDiff(GroupByInvoicingQuoteDiffCallback(items, list))
					items.clear()
					items.addAll(list)
					diffResult.dispatchUpdatesTo(rvInvoicingQuoteAdapter)
					// The row that was last before the update is re-bound. For example, an old
					// size of 5 gives index 4, which is refreshed only if the new list has at
					// least 5 items.
					if (lastIndex >= 0 && lastIndex < list.size) {
						rvInvoicingQuoteAdapter.notifyItemChanged(lastIndex)
					}
				}
			}
		}
	}

	/**
	 * Read from the fragment on every access rather than stored.
	 */
	private val binding: FragmentInvoicingQuotesBinding
		get() = fragment.binding
}
