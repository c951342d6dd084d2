/*
 * Dispatches an activity callback by the id fixed at construction, which decides how the argument
 * is cast and what runs. Ids 0 and 1 close the drawer and open the integrator dashboard, finishing
 * this activity; the others set flags, go back or refresh the toolbar. An argument of the wrong
 * type throws ClassCastException.
 */
package app.dashboard.invoicing

import android.view.View
import bindings.DrawerListBinding
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity

class InvoicingCallback(val activity: DashboardInvoicingActivity, val callbackId: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (callbackId) {
            0 -> {
                p1 as View
                val drawerView = (activity.binding as DrawerListBinding).drawerContent
                drawerView.closeDrawers()
                activity.navigateToActivity(
                    "pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity",
                    finish = true
                )
            }
            1 -> {
                p1 as View
                val drawerView = (activity.binding as DrawerListBinding).drawerContent
                drawerView.closeDrawers()
                activity.navigateToActivity(
                    "pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity",
                    finish = true
                )
            }
            2 -> {
                p1 as Boolean
                if (p1) activity.handleBackNavigation()
            }
            3 -> {
                // Null skips the refresh; the number's value is never used.
                p1 as Int?
                p1?.let { activity.updateToolbarState() }
            }
            4 -> {
                p1 as Int?
                p1?.let { activity.updateToolbarState() }
            }
            5 -> {
                p1 as Boolean?
                p1?.let {
                    // The flag is set before updateToolbarState runs; a null argument changes
                    // neither.
                    activity.hideTrash = it
                    activity.updateToolbarState()
                }
            }
            6 -> {
                p1 as Boolean?
                p1?.let {
                    activity.hideCart = it
                    activity.updateToolbarState()
                }
            }
            // The argument is only cast, never read: the drawer toggle is set up even for null or
            // false.
            7 -> {
                p1 as Boolean?
                activity.setupDrawerToggle()
            }
            8 -> {
                p1 as Boolean
                if (p1) activity.updateToolbarState()
            }

            else -> {
                // Any id above 8 or below 0 behaves like ids 3 and 4.
                p1 as Int?
                p1?.let { activity.updateToolbarState() }
            }
        }
    }
}
