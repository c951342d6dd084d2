/*
 * Hides the keyboard each time a navigation drawer opens, then runs the base drawer handling. Kind
 * 0 expects an invoicing dashboard host, and any other kind expects a notebook dashboard host.
 */
package app.dashboard.invoicing

import android.view.View
import app.base.BaseSupportActivity
import pe.quadeto.gestiona.common.base.BaseDrawerLayout
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity

class DashboardInvoicingDrawerListener(val host: BaseSupportActivity<*>, val kind: Int) : BaseDrawerLayout() {

    override fun onDrawerOpened(drawerView: View) {
        when (kind) {
            // A host of the other type makes the cast throw ClassCastException; super here is the
            // listener's BaseDrawerLayout.
            0 -> (host as DashboardInvoicingActivity).run { hideKeyboard(); super.onDrawerOpened(drawerView) }
            else -> (host as DashboardNotebookActivity).run { hideKeyboard(); super.onDrawerOpened(drawerView) }
        }
    }

}
