/*
 * LiveData observer for the outflows screen; the emitted value is ignored and kind selects the
 * reaction. Kind 0 reapplies the date filter from state kept in the view model and triggers a
 * reload. Any other kind empties the balance list, resets its count and shows the error empty
 * state, while still hiding refresh and showing the range filter.
 */
package notebook.balance.outflows

import androidx.lifecycle.Observer
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.GroupBalanceDetail
import pe.quadeto.gestiona.notebook_balance.databinding.FragmentSolnoZoOutflowsBinding
import pe.quadeto.gestiona.notebook_balance.info.outflows.SolnoZoOutflowsFragment

class OutflowsDataObserver(
    val fragment: SolnoZoOutflowsFragment,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value1: Any?) {
        when (kind) {
            0 -> {
                // The date is read from the view model rather than from the observed value.
                val it = fragment.viewModel.getCommonDate()
                // The priority is dateType, then commonFilter, then the header's period picker. A
                // stored commonFilter applies the range filter instead of calling
                // reloadBalanceDetail.
                if (it?.dateType != null) {
                    fragment.applyDateFilter(it.dateType)
                    fragment.reloadBalanceDetail(it.dateType, hasRange = true)
                } else if (it?.commonFilter != null) {
                    fragment.applyDateFilter(filter = it.commonFilter)
                    fragment.applyRangeFilter(it.commonFilter)
                } else {
                    // no stored date or filter: fall back to the period picked in the header
                    val filterDateSelected = (fragment.binding as FragmentSolnoZoOutflowsBinding).cfdPeriod.getFilterDateSelected()
                    fragment.applyDateFilter(filterDateSelected)
                    fragment.reloadBalanceDetail(dateType = filterDateSelected, hasRange = true)
                }
            }
            else -> {
                with(fragment) {
                    hideRefreshing()
                    (binding as FragmentSolnoZoOutflowsBinding).clFilterByRange.visible()
                    // The list is fresh and empty, so clear plus addAll leaves the adapter with no
                    // rows before notifyDataSetChanged redraws it.
                    val dataList = arrayListOf<GroupBalanceDetail>()
                    with(rvSolnoZoOutflowsMoneyFlowAdapter) {
                        outflowsCount = 0
                        balanceDetails.clear()
                        balanceDetails.addAll(dataList)
                        notifyDataSetChanged()
                    }
                    showEmptyState(EmptySpaceEnum.EMPTY_ERROR.value)
                }
            }
        }
    }
}
