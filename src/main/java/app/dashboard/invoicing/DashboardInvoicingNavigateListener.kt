/*
 * Reacts to picks in the invoicing dashboard's left drawer list (kind 0) and bottom navigation bar
 * (any other kind); both arrive as an item plus a position. A pick resets every toolbar action
 * flag to hidden and re-shows the ones the chosen section uses. It then records and logs the new
 * selection and calls updateToolbarState once the flags are final. Picking on one side clears the
 * other side's selection: a left pick deselects every bottom item, and a bottom pick sets
 * selectedLeftId to -1 and rebuilds the left groups. Repeating the current pick changes no state.
 */
package app.dashboard.invoicing

import invoicing.newquote.NavGraphIds
import app.invoicing.newvoucher.InvoicingNavIds
import pe.quadeto.gestiona.common.DashboardInvoicingBottomIdEnum
import pe.quadeto.gestiona.common.DashboardInvoicingLeftIdEnum
import pe.quadeto.gestiona.common.ktx.containBottomEnumId
import pe.quadeto.gestiona.common.ktx.containLeftEnumId
import pe.quadeto.gestiona.common.ktx.getInvoicingListItemGroupLeftNavigate
import pe.quadeto.gestiona.common.ktx.isFoundStoreSaved
import pe.quadeto.gestiona.common.model.ItemBottomNavigate
import pe.quadeto.gestiona.common.model.ItemLeftNavigate
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity

class DashboardInvoicingNavigateListener(val activity: DashboardInvoicingActivity, val kind: Int) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> p1.let { it as ItemLeftNavigate }.let {
                (p2 as Number).toInt()
                // Resets the bottom bar: the selected id becomes -1, every item is deselected, and
                // the adapter gets a fresh copy of the list before a full redraw.
                fun itemBottomNavigateData() = activity.run {
                    selectedBottomId = -1
                    listItemBottomNavigate.forEach { it.isSelected = false }
                    rvBottomNavigationAdapter.apply { items = ArrayList<Any>(listItemBottomNavigate) }.run { notifyDataSetChanged() }
                }
                // Every left path ends by closing the drawers, including exit and a repeated pick.
                fun buildSubItemLeftNavigateData() = activity.binding.drawerContent.closeDrawers()
                // Exit logs out and closes the drawers without touching the toolbar or the
                // selection.
                if (it.id == DashboardInvoicingLeftIdEnum.ID_EXIT.value) activity.run {
                    logOut(true)
                    buildSubItemLeftNavigateData()
                } else if (activity.selectedLeftId != it.id) {
                    // All actions start hidden so nothing from the previous section stays visible;
                    // each branch below re-shows only its own actions and clears the filters.
                    activity.run {
                        hideFilter = true
                        hideNotification = true
                        hideSearch = true
                        hideDownloadExcel = true
                        hideDownloadTxt = true
                        hideTrash = true
                        hideCart = true
                        selectedLeftId = it.id
                        toolbar.title = it.title
                        if (selectedLeftId == DashboardInvoicingLeftIdEnum.ID_VOUCHERS.value) {
                            hideFilter = false
                            hideSearch = false
                            clearFilters()
                        } else if (selectedLeftId == DashboardInvoicingLeftIdEnum.ID_QUOTES.value) {
                            hideFilter = false
                            hideSearch = false
                            clearFilters()
                        } else if (selectedLeftId == DashboardInvoicingLeftIdEnum.ID_CREDIT_NOTES.value) {
                            hideFilter = false
                            hideSearch = false
                            clearFilters()
                        } else if (selectedLeftId == DashboardInvoicingLeftIdEnum.ID_REPORTS.value) {
                            val hasAccessDownloadReport = dashboardViewModel.isHasAccessDownloadReport()
                            hideFilter = false
                            hideDownloadExcel = !hasAccessDownloadReport
                            hideDownloadTxt = false
                            clearFilters()
                        } else if (selectedLeftId == DashboardInvoicingLeftIdEnum.ID_REMISSION_GUIDES.value) {
                            hideFilter = false
                            hideSearch = false
                            clearFilters()
                        } else if (selectedLeftId == DashboardInvoicingLeftIdEnum.ID_DELIVERIES.value) {
                            hideFilter = false
                            clearFilters()
                        } else if (selectedLeftId == DashboardInvoicingLeftIdEnum.ID_INDICATORS.value) {
                            hideFilter = false
                            clearFilters()
                        } else if (selectedLeftId == DashboardInvoicingLeftIdEnum.ID_SIRE.value) {
                            clearFilters()
                        }
                        logLeftNavigationClick(selectedLeftId)
                        itemBottomNavigateData()
                        // Notification is re-shown for every section after the branch, overriding
                        // the reset above. updateToolbarState must run last so it sees the final
                        // flags.
                        hideNotification = false
                        updateToolbarState()
                    }
                    buildSubItemLeftNavigateData()
                    // Navigation happens only after the drawers close, and only when the current
                    // left list holds the id. Otherwise the title and flags change but the
                    // destination stays.
                    activity.run { if (listItemLeftNavigate.containLeftEnumId(selectedLeftId)) navigateToLeftDestination(selectedLeftId, null) }
                } else buildSubItemLeftNavigateData()
            }

            else -> p1.let { it as ItemBottomNavigate }.let {
                (p2 as Number).toInt()
                // A repeated bottom pick does nothing, not even a redraw.
                if (activity.selectedBottomId != it.id) {
                    activity.run {
                        hideFilter = true
                        hideNotification = true
                        hideSearch = true
                        hideDownloadExcel = true
                        hideDownloadTxt = true
                        hideTrash = true
                        // Cart starts shown on every bottom pick, so the two branches below only
                        // add filter clearing for new voucher and new quote.
                        hideCart = false
                        selectedBottomId = it.id
                        toolbar.title = it.title
                        if (selectedBottomId == DashboardInvoicingBottomIdEnum.ID_NEW_VOUCHER.value) {
                            hideCart = false
                            clearFilters()
                        } else if (selectedBottomId == DashboardInvoicingBottomIdEnum.ID_NEW_QUOTE.value) {
                            hideCart = false
                            clearFilters()
                        }
                        logBottomNavigationClick(selectedBottomId)
                        val user = dashboardViewModel.user
                        val companyId = dashboardViewModel.companyId
                        val storeId = dashboardViewModel.storeId
                        val invoicingPermissions = dashboardViewModel.getInvoicingPermissions()
                        val integratorSubscriptionRules = dashboardViewModel.getIntegratorSubscriptionRules()
                        // The left selection is dropped, and the groups are rebuilt from the user,
                        // company, store, invoicing permissions and subscription rules, then
                        // pushed to the group adapter.
                        selectedLeftId = -1
                        listItemGroupLeftNavigate = getInvoicingListItemGroupLeftNavigate(user, companyId, storeId, invoicingPermissions, integratorSubscriptionRules)
                        // the left items come from the group with id 144, or stay empty
                        listItemLeftNavigate = listItemGroupLeftNavigate.firstOrNull { it.id == 144 }?.run { listItemLeftNavigate } ?: ArrayList()
                        rvGroupLeftNavigationAdapter.update(listItemGroupLeftNavigate)
                        // Log-out is triggered when the saved store is not found, but the
                        // remaining lines still run.
                        if (!user.isFoundStoreSaved(companyId, storeId)) logOut(true)
                        hideNotification = false
                        updateToolbarState()
                        // Only an id present in the bottom list changes the navigation graph. New
                        // voucher and new quote each load their own graph, and any other listed id
                        // keeps the current graph but still sets up the drawer toggle.
                        if (listItemBottomNavigate.containBottomEnumId(activity.selectedBottomId)) {
                            if (selectedBottomId == DashboardInvoicingBottomIdEnum.ID_NEW_VOUCHER.value) getNavController().setGraph(InvoicingNavIds.nav_graph_invoicing_main_new_voucher, null)
                            else if (selectedBottomId == DashboardInvoicingBottomIdEnum.ID_NEW_QUOTE.value) getNavController().setGraph(NavGraphIds.nav_graph_invoicing_main_new_quote, null)
                            setupDrawerToggle()
                        }
                    }

                }
            }
        }
    }

}
