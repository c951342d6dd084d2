/*
 * Handles clicks on the notebook dashboard by turning an actionId, fixed when the listener is
 * built, into one reaction on its host DashboardNotebookActivity. Depending on the action, it
 * opens the notifications screen, raises the trash or cart flag in the activity's filterViewModel,
 * clears the search, or opens a filter screen. For filter screens, selectedLeftId is read at click
 * time, so the same listener opens whichever filter screen matches the section selected at that
 * moment. Every filter branch sends the view model's current commonFilterFromList and registers a
 * per-screen result launcher held by the activity.
 */
package app.dashboard.click

import android.os.Bundle
import android.view.View
import pe.quadeto.gestiona.common.DashboardNotebookLeftIdEnum
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import app.garvonex.resources.ExtrasIntentInitializer

class NotebookClickListener(@JvmField val activity: DashboardNotebookActivity,
                                      @JvmField val actionId: Int): View.OnClickListener {


    /**
     * Called when a view has been clicked. Dispatches the click event based on the [actionId]
     * to the corresponding activity or ViewModel action.
     *
     * @param v The view that was clicked.
     *
     * ActionIds:
     * - 0: Navigate to the notebook notifications
     * - 1: Mark the trash as clicked
     * - 2: Navigate to different filter screens based on the current [DashboardNotebookLeftIdEnum]
     * - 3: Mark the cart as clicked
     * - other (default): Reset/Clear the search view.
     */
    override fun onClick(v: View) {
        // Inside apply, filterViewModel, selectedLeftId, the resultLauncher fields, searchView and
        // navigateToActivity all resolve against the activity.
        activity.apply {
            when (actionId) {
                0 -> {
                    // The notifications screen reports back through resultLauncher8, the one
                    // launcher not used by any filter branch.
                    navigateToActivity(
                        "pe.quadeto.gestiona.synotro.NotebookNotificationsActivity",
                        false, activityResultLauncher = resultLauncher8
                    )
                }
                1 -> {
                    // This only sets a flag on the view model; any visible reaction comes from
                    // whatever observes it.
                    filterViewModel.setIsClickTrash(true)
                }
                2 -> {
                    // The branches compare selectedLeftId with enum values in turn; if it matches
                    // none of the seven, the click does nothing.
                    if (selectedLeftId == DashboardNotebookLeftIdEnum.ID_REGISTERS.value) {
                        // Every filter branch follows the same steps: wrap commonFilterFromList in
                        // a Bundle under a branch-specific key, pair it with a distinct number in
                        // ExtrasIntentInitializer, and launch with its own result launcher.
                        val bundle = Bundle()
                        // The key differs per branch, so the filter travels under a different
                        // extra name for each screen.
                        bundle.putParcelable("BUNDLE_REGISTER_FILTER",
                            filterViewModel.commonFilterFromList)
                        val intentInitializer = ExtrasIntentInitializer(18,
                            bundle)
                        // The registers branch uses number 18 with resultLauncher0, and each later
                        // branch advances both by one, up to 25 with resultLauncher7.
                        navigateToActivity(
                            "pe.quadeto.gestiona.notebook_registers.filter.RegisterFilterActivity",
                            false, activityResultLauncher = resultLauncher0, setup = intentInitializer
                        )
                    } else if (selectedLeftId == DashboardNotebookLeftIdEnum.ID_QUOTES.value) {
                        val extras = Bundle()
                        // For example, with selectedLeftId equal to ID_QUOTES.value, the filter
                        // goes under BUNDLE_NOTEBOOK_QUOTE_FILTER, with number 19 and
                        // resultLauncher1.
                        extras.putParcelable("BUNDLE_NOTEBOOK_QUOTE_FILTER",
                            filterViewModel.commonFilterFromList)
                        val intentInitializer = ExtrasIntentInitializer(19,
                            extras)
                        navigateToActivity(
                            "pe.quadeto.gestiona.notebook_quotes.filter.TelneRelFilterActivity",
                            false, activityResultLauncher = resultLauncher1, setup = intentInitializer
                        )
                    } else if (selectedLeftId == DashboardNotebookLeftIdEnum.ID_REPORTS.value) {
                        val extras = Bundle()
                        extras.putParcelable("BUNDLE_NOTEBOOK_DOCUMENT_REPORT_FILTER",
                            filterViewModel.commonFilterFromList)
                        val intentInitializer = ExtrasIntentInitializer(20,
                            extras)
                        navigateToActivity(
                            "pe.quadeto.gestiona.notebook_reports.filter.NotebookDocumentReportFilterActivity",
                            false, activityResultLauncher = resultLauncher2, setup = intentInitializer
                        )
                    } else if (selectedLeftId == DashboardNotebookLeftIdEnum.ID_PRODUCTS.value) {
                        val extras = Bundle()
                        extras.putParcelable("BUNDLE_NOTEBOOK_PRODUCTS_FILTER",
                            filterViewModel.commonFilterFromList)
                        val intentInitializer = ExtrasIntentInitializer(21,
                            extras)
                        navigateToActivity(
                            "pe.quadeto.gestiona.notebook_products.filter.GalleRoFilterActivity",
                            false, activityResultLauncher = resultLauncher3, setup = intentInitializer
                        )
                    } else if (selectedLeftId == DashboardNotebookLeftIdEnum.ID_BALANCES.value) {
                        val extras = Bundle()
                        extras.putParcelable("BUNDLE_BALANCE_FILTER",
                            filterViewModel.commonFilterFromList)
                        val intentInitializer = ExtrasIntentInitializer(22,
                            extras)
                        navigateToActivity(
                            "pe.quadeto.gestiona.notebook_balance.filter.balance.MelteNoActivity",
                            false, activityResultLauncher = resultLauncher4, setup = intentInitializer
                        )
                    } else if (selectedLeftId == DashboardNotebookLeftIdEnum.ID_EXPENSES.value) {
                        val extras = Bundle()
                        extras.putParcelable("BUNDLE_NOTEBOOK_EXPENSE_FILTER",
                            filterViewModel.commonFilterFromList)
                        val intentInitializer = ExtrasIntentInitializer(23,
                            extras)
                        navigateToActivity(
                            "pe.quadeto.gestiona.notebook_expenses.filter.NotebookExpenseFilterActivity",
                            false, activityResultLauncher = resultLauncher5, setup = intentInitializer
                        )
                    } else if (selectedLeftId == DashboardNotebookLeftIdEnum.ID_PURCHASES.value) {
                        val extras = Bundle()
                        extras.putParcelable("BUNDLE_NOTEBOOK_PURCHASE_FILTER",
                            filterViewModel.commonFilterFromList)
                        val intentInitializer = ExtrasIntentInitializer(24,
                            extras)
                        // The purchases screen returns its result through resultLauncher6,
                        // matching number 24 given to the initializer.
                        navigateToActivity("pe.quadeto.gestiona.jalrovo.filter.GarvoNexFilterActivity",
                            false, activityResultLauncher = resultLauncher6, setup = intentInitializer)
                    } else if (selectedLeftId == DashboardNotebookLeftIdEnum.ID_DELIVERIES.value) {
                        val extras = Bundle()
                        extras.putParcelable("BUNDLE_NOTEBOOK_DELIVERY_FILTER",
                            filterViewModel.commonFilterFromList)
                        val intentInitializer = ExtrasIntentInitializer(25,
                            extras)
                        // The deliveries branch is the last checked and is reached only after all
                        // six earlier comparisons fail.
                        navigateToActivity(
                            "pe.quadeto.gestiona.notebook_deliveries.filter.JalbeViaFilterActivity",
                            false, activityResultLauncher = resultLauncher7, setup = intentInitializer
                        )
                    }
                }
                3 -> {
                    // Like the trash action, this only sets a flag that observers of the view
                    // model act on.
                    filterViewModel.setIsClickCart(true)
                }
                else -> {
                    // This branch runs for any actionId other than 0 to 3, such as 4 or -1; the
                    // view model's searched word is cleared first.
                    filterViewModel.sendWordSearched("")
                    // Passing false to setQuery empties the text without submitting it; if
                    // searchView is null, only the view model is cleared.
                    searchView?.setQuery("", false)
                }
            }
        }
    }
}
