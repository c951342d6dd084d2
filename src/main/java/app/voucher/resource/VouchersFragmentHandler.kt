/*
 * Dispatches a single callback by kind for the vouchers fragment, casting the untyped value to
 * what that kind expects. Kinds 0 and 1 reload the list with a new search word or filter, and
 * kinds 2 to 6 drive the loading and refresh widgets. Kinds 7 and 8 pass date and search state on
 * to the shared filter view model, and any other kind replaces the adapter's items.
 */
package app.voucher.resource

import androidx.recyclerview.widget.DiffUtil
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.adapter.diffUtil.GroupByVoucherDiffCallback
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.GroupByVoucher
import pe.quadeto.gestiona.invoicing_vouchers.VouchersFragment

class VouchersFragmentHandler(
	private val `receiver`: VouchersFragment, private val kind: Int,
) : Function1<Object?, Unit?> {
	override operator fun invoke(value: Object?) {
		when (kind) {
			0 -> {
				val searchText = value as String?
				if (searchText != null) {
					val listFilter: String? = searchText
					`receiver`.vouchersViewModel.clearData()
					val commonDate = `receiver`.vouchersViewModel.commonDate_2
					// The new search word is used while the stored date type and filter are kept;
					// a null text does nothing.
					`receiver`.reloadWithFilters(commonDate?.dateType, commonDate?.commonFilter, listFilter, true, false)
				}
			}
			1 -> {
				val filter = value as CommonFilter?
				if (filter != null) {
					val listFilter: CommonFilter? = filter
					val searched = `receiver`.vouchersViewModel.wordSearched_2
					// A filter with a selected date reloads without a date type; otherwise the
					// period control's reset date is used and the filter is dropped.
					if (listFilter?.dateSelected != null) {
						`receiver`.reloadWithFilters(null, listFilter, searched, true, false)
					} else {
						`receiver`.reloadWithFilters(`receiver`.binding.cfdPeriod.filterDateReset, null, searched, true, false)
					}
				}
			}
			2 -> {
				val it = value as Boolean?
				`receiver`.binding.clLoading.setVisibilityFromBoolean(it)
			}
			3 -> {
				`receiver`.binding.srlVoucher.isRefreshing = false
			}
			4 -> {
				val first = value as Boolean?
				`receiver`.binding.rvVouchers.post({
					`receiver`.rvVoucherAdapter.setLoading(first)
				})
			}
			5 -> {
				val loading = value as Boolean?
				val layout = `receiver`.binding.srlVoucher
				val isLoading = loading
				val swipe = layout
				if (swipe != null) {
					// Swipe refresh is disabled while loading; a null value throws at the !!.
					swipe.isEnabled = !isLoading!!
				}
			}
			6 -> {
				// This cast is non-null, so a null value throws here instead of being skipped.
				val first = value as Boolean
				if (!first) {
					`receiver`.binding.srlVoucher.isRefreshing = false
				}
			}
			7 -> {
				val first = value as CommonDate?
				val values = first?.commonFilter
				`receiver`.binding.cfdPeriod.setFilterDateSelected(first?.dateType, values?.timeInMillisStart, values?.timeInMillisEnd)
				`receiver`.commonFilterViewModel.sendCommonFilterFromList(values)
				`receiver`.commonFilterViewModel.sendBadgeFilter(
					values?.countFilters().orZero()
				)
			}
			8 -> {
				val first = value as String?
				`receiver`.commonFilterViewModel.sendWordSearchedFromList(first)
				// The toolbar refresh is requested only when the search word becomes null.
				`receiver`.commonFilterViewModel.setRefreshToolbar(first == null)
			}
			else -> {
				val first = value as List<GroupByVoucher>
				val lastPosition = `receiver`.rvVoucherAdapter.items.lastIndex
				// The diff must be computed against the old items before they are replaced below.
				val result = DiffUtil.calculateDiff(GroupByVoucherDiffCallback(`receiver`.rvVoucherAdapter.items, first))
				`receiver`.rvVoucherAdapter.items.clear()
				`receiver`.rvVoucherAdapter.items.addAll(first)
				result.dispatchUpdatesTo(`receiver`.rvVoucherAdapter)
				// Example: with 5 old items, lastPosition is 4; a new list of 7 also rebinds row
				// 4, while a list of 3 skips it.
				if (lastPosition >= 0 && lastPosition < first.size) {
					`receiver`.rvVoucherAdapter.notifyItemChanged(lastPosition)
				}
			}
		}
	}
}
