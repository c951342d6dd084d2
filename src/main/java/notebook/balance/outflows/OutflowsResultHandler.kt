/*
 * Dispatches the outflows fragment's callbacks by kind. Kinds 0–3 open a detail activity for a
 * tapped row. Kinds 4, 8 and 9 drive the loading and refresh views. Kinds 5 and 6 show error empty
 * states. Kind 10 replaces the list with a first page of results, and any kind above 10 appends a
 * further page. Paging state (currentPage, hasPendingLoad, requestedPage) lives on the fragment
 * and is updated here as pages arrive.
 */
package notebook.balance.outflows

import android.os.Bundle
import app.invoicing.notificationlist.AdapterItemChangedRunnable
import app.base.NavigateExtrasFunction
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.DataGroupBalanceDetail
import pe.quadeto.gestiona.common.model.SolnoZo
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.notebook_balance.databinding.FragmentSolnoZoOutflowsBinding
import pe.quadeto.gestiona.notebook_balance.info.outflows.SolnoZoOutflowsFragment
import app.callbacks.DispatchRunnable2
import app.support2.setVisibilityFromBoolean

// kind selects which of the fragment's callbacks this handler serves
class OutflowsResultHandler(
    val fragment: SolnoZoOutflowsFragment,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * p1 must match the kind. Kinds 0–3 take a SolnoZo; 4, 8 and 9 take a nullable
     * Boolean; 10 takes a nullable DataGroupBalanceDetail. Any other kind needs a non-null
     * DataGroupBalanceDetail, and 5–7 ignore p1. A mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        // Kinds 0–3 share one pattern. They record the tap with the row's id, put
        // relationshipTypeId under a key specific to the target screen with
        // BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED set true, then start the target activity by class
        // name.
        when (kind) {
            0 -> {
                (p1 as SolnoZo).run {
                    // Inside run, id and relationshipTypeId resolve to the SolnoZo row, not the
                    // fragment.
                    fragment.viewModel.fbaDetailBalanceBtnClick(id)
                    val bundles = Bundle()
                    val parcelables = bundles.apply {
                        putString("BUNDLE_REGISTER_ID", relationshipTypeId)
                        putBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED", true)
                    }
                    val funcion = NavigateExtrasFunction(11, parcelables)
                    fragment.navigateToActivity(
                        "pe.quadeto.gestiona.notebook_registers.info.RegisterInfoActivity",
                        false,
                        setup = funcion
                    )
                }
            }
            1 -> {
                (p1 as SolnoZo).run {
                    fragment.viewModel.fbaDetailBalanceBtnClick(id)
                    val bundles = Bundle()
                    val parcelables = bundles.apply {
                        putString("BUNDLE_CREDIT_NOTE_ID", relationshipTypeId)
                        putBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED", true)
                    }
                    val funcion = NavigateExtrasFunction(12, parcelables)
                    fragment.navigateToActivity(
                        "pe.quadeto.gestiona.invoicing_credits.info.ZenlaViaActivity",
                        false,
                        setup = funcion
                    )
                }
            }
            2 -> {
                (p1 as SolnoZo).run {
                    fragment.viewModel.fbaDetailBalanceBtnClick(id)
                    val bundles = Bundle()
                    val parcelables = bundles.apply {
                        putString("BUNDLE_EXPENSE_ID", relationshipTypeId)
                        putBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED", true)
                    }
                    val funcion = NavigateExtrasFunction(13, parcelables)
                    fragment.navigateToActivity(
                        "pe.quadeto.gestiona.notebook_expenses.info.NotebookExpenseInfoActivity",
                        false,
                        setup = funcion
                    )
                }
            }
            3 -> {
                (p1 as SolnoZo).run {
                    fragment.viewModel.fbaDetailBalanceBtnClick(id)
                    val bundles = Bundle()
                    val parcelables = bundles.apply {
                        putString("BUNDLE_PURCHASE_ID", relationshipTypeId)
                        putBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED", true)
                    }
                    val funcion = NavigateExtrasFunction(14, parcelables)
                    fragment.navigateToActivity(
                        "pe.quadeto.gestiona.jalrovo.info.GarvoNexInfoActivity",
                        false,
                        setup = funcion
                    )
                }
            }
            // The cast allows null, so a null value reaches setVisibilityFromBoolean unchanged
            // along with clLoading.
            4 -> setVisibilityFromBoolean(p1 as Boolean?, false, 1, null, (fragment.binding as FragmentSolnoZoOutflowsBinding).clLoading)
            5 -> {
                with(fragment) { showEmptyState(EmptySpaceEnum.NETWORK_ERROR.value) }
            }
            6 -> {
                with(fragment) { showEmptyState(EmptySpaceEnum.SYSTEM_ERROR.value) }
            }
            7 -> {
                with(fragment) {
                    hideRefreshing()
                    (binding as FragmentSolnoZoOutflowsBinding).clFilterByRange.visible()
                }
            }
            // Both null and false stop the refresh indicator; only true shows it.
            8 -> {
                (fragment.binding as FragmentSolnoZoOutflowsBinding).srlBalance.isRefreshing = (p1 as Boolean?) == true
            }
            // Posting queues the runnable on rvBalances' message queue, so it runs after the
            // current work on the UI thread rather than at once.
            9 -> {
                (fragment.binding as FragmentSolnoZoOutflowsBinding).rvBalances.post(DispatchRunnable2(22, fragment, p1 as Boolean?))
            }
            // A null detail skips the whole branch, leaving the list, the paging state and the
            // refresh indicator unchanged.
            10 -> {
                (p1 as DataGroupBalanceDetail?)?.run {
                    with(fragment) {
                        hideRefreshing()

                        (binding as FragmentSolnoZoOutflowsBinding).clFilterByRange.visible()
                        // Inside with(fragment), a bare dateType resolves to the fragment's
                        // property. this@run picks the detail's value, so the line copies the
                        // detail into the fragment.
                        dateType = this@run.dateType
                        filter = this@run.commonFilter
                        applyDateFilter(dateType, filter)
                        // se completa los datos de la paginación
                        dataPagination?.let {
                            currentPage = it.currentPage
                            hasPendingLoad = it.isLastPage
                            requestedPage = it.nextPage
                        }
                        // se actualiza el listado
                        val dataList = listGroupBalanceDetail?.toMutableList() ?: arrayListOf()

                        with(rvSolnoZoOutflowsMoneyFlowAdapter) {
                            // outflowsCount takes rowsFound from the response, not the size of the
                            // list.
                            outflowsCount = rowsFound
                            balanceDetails.clear()
                            balanceDetails.addAll(dataList)
                            notifyDataSetChanged()
                        }
                        // The empty state is set to NOTHING after every successful first-page
                        // load.
                        showEmptyState(EmptySpaceEnum.NOTHING.value)
                    }
                }
            }
            else -> {
                // A null p1 makes this non-null cast throw before the fragment is touched.
                val detail = p1 as DataGroupBalanceDetail
                with(fragment) {
                    hideRefreshing()
                    (binding as FragmentSolnoZoOutflowsBinding).clFilterByRange.visible()
                    // With no dataPagination, only hideRefreshing and the filter visibility take
                    // effect; the rows are not appended.
                    detail.dataPagination?.let {
                        // only append pages newer than the one already shown
                        if (currentPage < it.currentPage) {
                            currentPage = it.currentPage
                            hasPendingLoad = it.isLastPage
                            requestedPage = it.nextPage
                            // notifyItem is the index of the last row before appending: 20 rows
                            // give 19, and an empty list gives -1.
                            val notifyItem = rvSolnoZoOutflowsMoneyFlowAdapter.run {
                                balanceDetails.size - 1
                            }
                            val dataList = detail.listGroupBalanceDetail?.toMutableList() ?: arrayListOf()
                            rvSolnoZoOutflowsMoneyFlowAdapter.run {
                                balanceDetails.addAll(dataList)
                                // The start index equals the old size. Example: 20 rows plus 10
                                // appended gives size 30, so insertion is reported from index 20
                                // for 10 items.
                                notifyItemRangeInserted(balanceDetails.size - dataList.size, dataList.size)
                            }
                            (binding as FragmentSolnoZoOutflowsBinding).rvBalances.post(AdapterItemChangedRunnable(notifyItem, 6, fragment))
                        }
                    }
                }
            }
        }
    }
}
