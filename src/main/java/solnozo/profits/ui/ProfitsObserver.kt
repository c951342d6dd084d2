/*
 * Routes each observed value of the profits screen to the fragment, with the kind fixed at
 * construction choosing the handler. Kind 0 fades the first-loading overlay. Kinds 1, 2 and 6
 * mirror boolean loading states onto views, and kinds 3 to 5 switch between error states and
 * content. Kind 7 posts work to the profits layout. Any other kind applies a loaded profits group
 * to the fragment's filters, adapters and paging fields.
 */
package solnozo.profits.ui

import androidx.lifecycle.lifecycleScope
import app.callbacks.DispatchRunnable2
import app.support2.setVisibilityFromBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.DataGroupBalanceProfit
import pe.quadeto.gestiona.notebook_balance.info.profits.SolnoZoProfitsFragment

/**
 * Observer callbacks of [SolnoZoProfitsFragment]; [kind] selects which observed value is handled.
 */
internal class ProfitsObserver(private val fragment: SolnoZoProfitsFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val isLoading = p as Boolean
                fragment.clearBindingAnimations()
                // With no pending animator the change is instant (0 ms); otherwise it animates
                // over 400 ms.
                val duration: Long = if (fragment.pendingAnimator != null) 400L else 0L
                // Without a view the fade is skipped, and pendingAnimator keeps its earlier value.
                if (fragment.isViewExists()) {
                    fragment.pendingAnimator = fragment.bindingNullableType?.viewFirstLoading?.animate()
                    if (isLoading) {
                        fragment.pendingAnimator?.alpha(1f)?.setDuration(duration)?.setListener(
                            VisibilityAnimatorListener(
                                fragment,
                                0
                            )
                        )
                    } else {
                        fragment.pendingAnimator?.alpha(0f)?.setDuration(duration)?.setListener(
                            VisibilityAnimatorListener(
                                fragment,
                                1
                            )
                        )
                    }
                }
            }
            1 -> setVisibilityFromBoolean(p as Boolean?, fragment.binding.viewSearchLoading)
            2 -> setVisibilityFromBoolean(p as Boolean?, fragment.binding.viewPaginationLoading)
            3 -> fragment.showEmptyState(EmptySpaceEnum.NETWORK_ERROR.value)
            4 -> fragment.showEmptyState(EmptySpaceEnum.SYSTEM_ERROR.value)
            5 -> {
                fragment.binding.swipeRefresh.isRefreshing = false
                fragment.binding.layoutContent.visible()
            }
            // A null value counts as false, so the refresh spinner shows only for an explicit
            // true.
            6 -> fragment.binding.swipeRefresh.isRefreshing = (p as Boolean?) == true
            7 -> fragment.binding.layoutProfits.post(DispatchRunnable2(26, fragment, p as Boolean?))
            else -> {
                // A null group is ignored and leaves the screen unchanged.
                val item = p as DataGroupBalanceProfit?
                if (item != null) {
                    fragment.binding.swipeRefresh.isRefreshing = false
                    fragment.binding.layoutContent.visible()
                    fragment.isSearching = false
                    fragment.searchText = item.search
                    fragment.dateType = item.dateType
                    fragment.commonFilter = item.commonFilter
                    // The filters come from the group, not from the fragment's earlier values, so
                    // the date filter and badge match the data that was loaded.
                    fragment.setDateFilter(fragment.dateType, fragment.commonFilter)
                    fragment.updateFilterBadge(item.commonFilter)
                    fragment.rvSolnoZoTotalMoneyAdapter.update(item.listMoneyInformation)
                    val data = item.dataProductBalance
                    if (data != null) {
                        // Paging fields are copied from the loaded page as they stand: initialLoad
                        // takes isLastPage and initialPage takes nextPage.
                        fragment.currentPage = data.currentPage
                        fragment.initialLoad = data.isLastPage
                        fragment.initialPage = data.nextPage
                        // The list is copied into a new mutable list before it goes to the
                        // adapter, and the empty-state message is built from filterProductId.
                        fragment.rvNotebookProductBalanceAdapter.refreshItems(data.listProductBalance.toMutableList(), fragment.getEmptyStateMessage(fragment.filterProductId), true)
                    }
                    fragment.showEmptyState(EmptySpaceEnum.NOTHING.value)
                    // isInitializingOrProcessing is cleared one second later in the fragment's
                    // lifecycle scope, so it stays set if that scope ends first.
                    fragment.lifecycleScope.launch {
                        delay(1000)
                        fragment.isInitializingOrProcessing = false
                    }
                }
            }
        }
    }
}
