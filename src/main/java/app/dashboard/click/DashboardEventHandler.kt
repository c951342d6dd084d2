/*
 * Dispatches one untyped callback argument to an action on the dashboard activity, picked by the
 * caseIndex fixed when the handler is built. Indices 0 and 1 close the drawer and open the
 * integrator activity. Most other indices turn a non-null signal or a Boolean flag into a toolbar
 * refresh. Flag cases write the activity's hide field first and only then call updateToolbarState.
 */
package app.dashboard.click

import android.view.View
import pe.quadeto.gestiona.common.ResetCommonEnum
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity

class DashboardEventHandler(
    private val activity: DashboardNotebookActivity,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(parameter: Any?) {
        when (caseIndex) {
            0 -> {
                // The cast only checks that the argument is a View; null or any other type throws
                // before the drawer closes.
                parameter as View
                activity.binding.drawerContent.close()
                activity.navigateToActivity(
                    "pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity",
                    true
                )
            }

            // Case 1 runs the same steps as case 0.
            1 -> {
                parameter as View
                activity.binding.drawerContent.close()
                activity.navigateToActivity(
                    "pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity",
                    true
                )
            }

            // Any non-null value triggers a toolbar refresh; null is ignored. Cases 4 and 5 behave
            // the same way.
            2 -> {
                if (parameter != null) {
                    activity.updateToolbarState()
                }
            }

            3 -> {
                // Null or a non-Boolean throws here; false does nothing.
                val isLogoutToast = parameter as Boolean
                if (isLogoutToast) {
                    activity.handleIntegratorNavigation()
                }
            }

            4 -> {
                if (parameter != null) {
                    activity.updateToolbarState()
                }
            }

            5 -> {
                if (parameter != null) {
                    activity.updateToolbarState()
                }
            }

            6 -> {
                // A nullable cast, so null skips the block and only a non-Boolean throws. Cases 7
                // and 8 follow the same pattern for their own flags.
                parameter as Boolean?
                if (parameter != null) {
                    activity.hideTrash = parameter
                    activity.updateToolbarState()
                }
            }

            7 -> {
                parameter as Boolean?
                if (parameter != null) {
                    activity.hideFilter = parameter
                    activity.updateToolbarState()
                }
            }

            8 -> {
                parameter as Boolean?
                if (parameter != null) {
                    activity.hideDownloadExcel = parameter
                    activity.updateToolbarState()
                }
            }

            9 -> {
                // The drawer toggle is set up whatever the value, including null; only a
                // non-Boolean throws first.
                parameter as Boolean?
                activity.setupDrawerToggle()
            }

            10 -> {
                // Only the products filter reset acts: the download and add buttons are derived
                // again from the user's access before the toolbar refreshes. Any other string or
                // null is ignored.
                val typeReset = (parameter as String?)
                if (typeReset == ResetCommonEnum.RESET_FILTER_PRODUCTS.value) {
                    val isHasAccessDownloadProduct =
                        activity.dashboardViewModel.isHasAccessDownloadProduct()
                    val isHasAccessAddProduct = activity.dashboardViewModel.isHasAccessAddProduct()

                    activity.hideDownloadExcel = !isHasAccessDownloadProduct
                    activity.hideAddProduct = !isHasAccessAddProduct
                    activity.refreshToolbarState()
                }
            }

            else -> {
                // Any index above 10 lands here, and the argument must be a non-null Boolean.
                val isBackNavigation = parameter as Boolean
                if (isBackNavigation) {
                    activity.updateToolbarState()
                }
            }

        }
    }
}
