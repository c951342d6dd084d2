/*
 * Reacts to LiveData changes for the profits fragment, with one class serving two purposes chosen
 * by kind. With kind 0 it reapplies the current date filter and reloads the balance data. With any
 * other kind it resets the screen to an empty error state. The delivered value is never read:
 * every input comes from the fragment and its viewModel at the moment of the change.
 */
package solnozo.profits.ui

import androidx.lifecycle.Observer
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.notebook_balance.info.profits.SolnoZoProfitsFragment

/**
 * Only 0 is treated as a distinct kind; every other number takes the error-reset branch.
 */
class ChangeObserver(
    val fragment: SolnoZoProfitsFragment,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The date source is chosen in order of precedence: the viewModel's dateType
                // first, then its commonFilter, then whatever is currently selected in the
                // cfdPeriod picker. A null commonDate skips the first two and falls through to the
                // picker.
                val commonDate = fragment.viewModel.commonDate
                val dateType = commonDate?.dateType
                val filter = commonDate?.commonFilter
                if (dateType != null) {
                    fragment.setDateFilter(dateType)
                    fragment.loadBalanceData(
                        dateType = dateType,
                        searchTextEnc = fragment.searchText,
                        productId = fragment.filterProductId,
                        clearFilters = true
                    )
                } else if (filter != null) {
                    // A commonFilter is applied through applyFilter instead of a direct reload,
                    // and clearFilters is not requested on this path.
                    fragment.setDateFilter(dateFilter = filter)
                    fragment.applyFilter(filter)
                } else {
                    // Used as the fallback so that a reload still happens when the viewModel
                    // carries no date at all.
                    val filterDateSelected = fragment.binding.cfdPeriod.getFilterDateSelected()
                    fragment.setDateFilter(filterDateSelected)
                    fragment.loadBalanceData(
                        dateType = filterDateSelected,
                        searchTextEnc = fragment.searchText,
                        productId = fragment.filterProductId,
                        clearFilters = true
                    )
                }
            }
            else -> {
                // Stops the pull-to-refresh spinner first so it does not keep spinning after a
                // failed load.
                fragment.binding.srlBalance.isRefreshing = false
                fragment.binding.clFilterByRange.visible()
                // The totals are rebuilt from getListTotalMoney(null), and the list is replaced
                // with an empty one using forceRefresh, so no rows from an earlier result remain
                // on screen.
                fragment.rvSolnoZoTotalMoneyAdapter.update(
                    fragment.viewModel.getListTotalMoney(null)
                )
                fragment.rvNotebookProductBalanceAdapter.refreshItems(
                    balances = ArrayList(),
                    emptyStateMessage = fragment.getEmptyStateMessage(fragment.filterProductId),
                    forceRefresh = true
                )
                fragment.showEmptyState(emptyType = EmptySpaceEnum.EMPTY_ERROR.value)
            }
        }
    }
}
