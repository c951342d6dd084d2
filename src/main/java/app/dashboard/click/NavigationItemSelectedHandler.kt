/*
 * Handles a tap on a left drawer item (caseIndex 0) or a bottom navigation item (any other index)
 * and switches the activity's selected section. Both paths first hide toolbar actions, record the
 * new id and title, unhide what the section allows and refresh. They then clear the other menu's
 * id to -1, show notifications and apply every flag with updateToolbarState before changing the
 * navigation graph. The activity's selectedLeftId and selectedBottomId are the shared state, and a
 * repeated tap on the current item never re-navigates.
 */
package app.dashboard.click

import pe.quadeto.gestiona.common.DashboardNotebookBottomIdEnum
import pe.quadeto.gestiona.common.DashboardNotebookLeftIdEnum
import pe.quadeto.gestiona.common.ktx.containBottomEnumId
import pe.quadeto.gestiona.common.ktx.containLeftEnumId
import pe.quadeto.gestiona.common.ktx.getNotebookListItemGroupLeftNavigate
import pe.quadeto.gestiona.common.ktx.isFoundStoreSaved
import pe.quadeto.gestiona.common.model.ItemBottomNavigate
import pe.quadeto.gestiona.common.model.ItemLeftNavigate
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import app.products.res.NavGraphIds
import notebook.newquote.NotebookNavigationIds

class NavigationItemSelectedHandler(
    private val activity: DashboardNotebookActivity,
    private val caseIndex: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(item: Any?, position: Any?) {
        when (caseIndex) {
            0 -> {
                // The item must be an ItemLeftNavigate. The position is only cast, so a non-Number
                // throws, and its value is not used.
                val dto = item as ItemLeftNavigate
                (position as Number).toInt()

                // Exit logs out and closes the drawer without touching the selection or the
                // toolbar flags.
                if (dto.id == DashboardNotebookLeftIdEnum.ID_EXIT.value) {
                    activity.logOut(true)
                    activity.binding.drawerContent.close()
                } else if (activity.selectedLeftId == dto.id) {
                    // Tapping the section already shown only closes the drawer.
                    activity.binding.drawerContent.close()
                } else {
                    // Every action starts hidden so flags from the previous section cannot carry
                    // over, and the when below unhides them per section. For example, moving from
                    // products with add access to reports leaves hideAddProduct true.
                    activity.hideFilter = true
                    activity.hideNotification = true
                    activity.hideSearch = true
                    activity.hideDownloadExcel = true
                    activity.hideTrash = true
                    activity.hideAddProduct = true
                    activity.hideCart = true

                    activity.selectedLeftId = dto.id
                    activity.toolbar.title = dto.title

                    // Sections not listed here keep every action hidden except notifications,
                    // which are shown again below.
                    when (activity.selectedLeftId) {
                        DashboardNotebookLeftIdEnum.ID_REGISTERS.value -> {
                            activity.hideFilter = false
                            activity.hideSearch = false
                            activity.refreshToolbarState()
                        }

                        DashboardNotebookLeftIdEnum.ID_QUOTES.value -> {
                            activity.hideFilter = false
                            activity.hideSearch = false
                            activity.refreshToolbarState()
                        }

                        // Products shows only the buttons the user has access to; filter and
                        // search stay hidden.
                        DashboardNotebookLeftIdEnum.ID_PRODUCTS.value -> {
                            val isHasAccessDownloadProduct =
                                activity.dashboardViewModel.isHasAccessDownloadProduct()
                            val isHasAccessAddProduct =
                                activity.dashboardViewModel.isHasAccessAddProduct()
                            activity.hideDownloadExcel = !isHasAccessDownloadProduct
                            activity.hideAddProduct = !isHasAccessAddProduct
                            activity.refreshToolbarState()
                        }

                        // Reports, balances, expenses and purchases each show the filter and tie
                        // the download button to their own permission; expenses and purchases also
                        // show search.
                        DashboardNotebookLeftIdEnum.ID_REPORTS.value -> {
                            val isHasAccessDownloadReport =
                                activity.dashboardViewModel.isHasAccessDownloadReport()
                            activity.hideFilter = false
                            activity.hideDownloadExcel = !isHasAccessDownloadReport
                            activity.refreshToolbarState()
                        }

                        DashboardNotebookLeftIdEnum.ID_BALANCES.value -> {
                            val isHasAccessDownloadBalance =
                                activity.dashboardViewModel.isHasAccessDownloadBalance()
                            activity.hideFilter = false
                            activity.hideDownloadExcel = !isHasAccessDownloadBalance
                            activity.refreshToolbarState()
                        }

                        DashboardNotebookLeftIdEnum.ID_EXPENSES.value -> {
                            val isHasAccessDownloadExpense =
                                activity.dashboardViewModel.isHasAccessDownloadExpense()
                            activity.hideFilter = false
                            activity.hideDownloadExcel = !isHasAccessDownloadExpense
                            activity.hideSearch = false
                            activity.refreshToolbarState()
                        }

                        DashboardNotebookLeftIdEnum.ID_PURCHASES.value -> {
                            val isHasAccessDownloadPurchase =
                                activity.dashboardViewModel.isHasAccessDownloadPurchase()
                            activity.hideFilter = false
                            activity.hideDownloadExcel = !isHasAccessDownloadPurchase
                            activity.hideSearch = false
                            activity.refreshToolbarState()
                        }

                        DashboardNotebookLeftIdEnum.ID_DELIVERIES.value -> {
                            activity.hideFilter = false
                            activity.refreshToolbarState()
                        }
                    }

                    // Tracking runs only when the section actually changes, never for exit or a
                    // repeated tap.
                    activity.trackLeftNavigation(activity.selectedLeftId)

                    // Left and bottom selections exclude each other, so the bottom id is cleared
                    // to -1.
                    activity.selectedBottomId = -1

                    // Every bottom item is unmarked and the adapter gets a new ArrayList copy plus
                    // a full redraw, so no bottom tab stays highlighted.
                    activity.listItemBottomNavigate.forEach { it.isSelected = false }
                    val bottomAdapter = activity.rvBottomNavigationAdapter
                    bottomAdapter.items = ArrayList<Any>(activity.listItemBottomNavigate)
                    bottomAdapter.notifyDataSetChanged()

                    // Notifications are shown after the section flags are set and before
                    // updateToolbarState applies them all.
                    activity.hideNotification = false
                    activity.updateToolbarState()

                    // The drawer closes before any navigation starts.
                    activity.binding.drawerContent.close()

                    // Navigation happens only when the id is among the current left items.
                    // Products loads its own graph, and every other section goes through
                    // navigateLeft with no arguments.
                    if (activity.listItemLeftNavigate.containLeftEnumId(activity.selectedLeftId)) {
                        if (activity.selectedLeftId == DashboardNotebookLeftIdEnum.ID_PRODUCTS.value) {
                            activity.navController.setGraph(NavGraphIds.nav_graph_notebook_products_main, null)
                        } else {
                            activity.navigateLeft(activity.selectedLeftId, null)
                        }
                    }
                }
                return
            }

            else -> {
                // Any caseIndex other than 0 treats the item as an ItemBottomNavigate; position is
                // cast and discarded as in the left branch.
                val dto = item as ItemBottomNavigate
                (position as Number).toInt()

                // Re-tapping the current bottom tab changes nothing, not even the toolbar.
                if (activity.selectedBottomId == dto.id) {
                    return
                } else {
                    activity.hideFilter = true
                    activity.hideNotification = true
                    activity.hideSearch = true
                    activity.hideDownloadExcel = true
                    activity.hideTrash = true
                    activity.hideAddProduct = true
                    // Unlike the left branch, the cart stays visible for every bottom section.
                    activity.hideCart = false

                    activity.selectedBottomId = dto.id
                    activity.toolbar.title = dto.title

                    // Both known bottom sections set the already false cart flag again and
                    // refresh. Other bottom ids get no refreshToolbarState call here.
                    when (activity.selectedBottomId) {
                        DashboardNotebookBottomIdEnum.ID_NEW_REGISTER.value -> {
                            activity.hideCart = false
                            activity.refreshToolbarState()
                        }

                        DashboardNotebookBottomIdEnum.ID_NEW_QUOTE.value -> {
                            activity.hideCart = false
                            activity.refreshToolbarState()
                        }
                    }

                    activity.trackBottomNavigation(activity.selectedBottomId)

                    // Switching section rebuilds the left menu from the view model's current user,
                    // company, store, permissions and subscription rules.
                    val currentUser = activity.dashboardViewModel.user
                    val currentCompanyId = activity.dashboardViewModel.companyId
                    val currentStoreId = activity.dashboardViewModel.storeId
                    val notebookPermissions = activity.dashboardViewModel.getNotebookPermissions()

                    // Clears the left selection so no drawer item counts as current.
                    activity.selectedLeftId = -1

                    activity.listItemGroupLeftNavigate = activity.getNotebookListItemGroupLeftNavigate(
                        user = currentUser,
                        companyId = currentCompanyId,
                        storeId = currentStoreId,
                        permissions = notebookPermissions,
                        subscriptionRules = activity.dashboardViewModel.getIntegratorSubscriptionRules()
                    )
                    // The left navigation shows the items of the group with id 144
                    activity.listItemLeftNavigate =
                        activity.listItemGroupLeftNavigate.firstOrNull { it.id == 144 }?.listItemLeftNavigate
                            ?: arrayListOf()
                    // The group adapter receives the rebuilt groups, matching the freshly chosen
                    // left item list.
                    activity.rvGroupLeftNavigationAdapter.update(activity.listItemGroupLeftNavigate)

                    // If the saved company and store are not found for the user, logOut(true)
                    // runs, but the method carries on: the toolbar update and graph change below
                    // still execute.
                    if (!currentUser.isFoundStoreSaved(
                            currentCompanyId,
                            currentStoreId,
                        )
                    ) {
                        activity.logOut(true)
                    }

                    // Notifications are shown again, then updateToolbarState applies every flag
                    // set above.
                    activity.hideNotification = false
                    activity.updateToolbarState()

                    // The graph switches only for an id present in the bottom list. An id outside
                    // the two known sections sets no graph but still reaches setupDrawerToggle.
                    if (activity.listItemBottomNavigate.containBottomEnumId(activity.selectedBottomId)) {
                        when (activity.selectedBottomId) {
                            DashboardNotebookBottomIdEnum.ID_NEW_REGISTER.value -> {
                                activity.navController.setGraph(
                                    app.ids.NavGraphIds.nav_graph_notebook_main_new_register,
                                    null
                                )
                            }

                            DashboardNotebookBottomIdEnum.ID_NEW_QUOTE.value -> {
                                activity.navController.setGraph(
                                    NotebookNavigationIds.nav_graph_notebook_main_new_quote,
                                    null
                                )
                            }
                        }
                        // The drawer toggle is set up again after the graph changes.
                        activity.setupDrawerToggle()
                    }
                }
                return

            }

        }
    }
}
