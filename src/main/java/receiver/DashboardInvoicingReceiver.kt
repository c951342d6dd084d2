package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.view.GravityCompat
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity

/**
 * The dashboards' local receiver for "ACTION_DASHBOARD_INVOICING" / "ACTION_DASHBOARD_NOTEBOOK": the
 * tooltip steps send "OPEN_DASHBOARD" or "CLOSE_DASHBOARD" under BUNDLE_ACTION_DASHBOARD to open or
 * close the left drawer. Kind 2 is the invoicing dashboard, any other kind the notebook dashboard.
 */
class DashboardInvoicingReceiver(private val owner: Any, private val kind: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.extras?.getString("BUNDLE_ACTION_DASHBOARD")
        val drawer = when (kind) {
            2 -> (owner as DashboardInvoicingActivity).binding.drawerLayout
            else -> (owner as DashboardNotebookActivity).binding.drawerContent
        }
        when (action) {
            "OPEN_DASHBOARD" -> drawer.openDrawer(GravityCompat.START)
            "CLOSE_DASHBOARD" -> drawer.closeDrawers()
        }
    }
}
