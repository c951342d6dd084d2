/*
 * Handles expand and collapse of a search menu item for either the invoicing or the notebook
 * dashboard, picked by menuKind. Expanding is always allowed; collapsing clears a non-empty search
 * word by sending an empty search to that activity's filter view model, and the collapse is
 * allowed either way.
 */
package app.dashboard.invoicing

import android.view.MenuItem
import app.base.BaseSupportActivity
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity

internal class SearchExpandListener(
    private val owner: BaseSupportActivity<*>,
    private val menuKind: Int,
) : MenuItem.OnActionExpandListener {
    override fun onMenuItemActionExpand(p0: MenuItem): Boolean {
        return when (menuKind) {
            0 -> true
            else -> true
        }
    }

    override fun onMenuItemActionCollapse(p0: MenuItem): Boolean {
        return when (menuKind) {
            0 -> {
                // Kind 0 requires the owner to be a DashboardInvoicingActivity and any other kind
                // a DashboardNotebookActivity, or the cast throws.
                val activity = owner as DashboardInvoicingActivity
                val lastSearch = activity.commonFilterViewModel.wordCommonFilter
                if (lastSearch == null || lastSearch.isEmpty()) {
                    true
                } else {
                    activity.commonFilterViewModel.sendWordSearched("")
                    true
                }
            }

            else -> {
                val activity = owner as DashboardNotebookActivity
                val lastSearch = activity.filterViewModel.wordCommonFilter
                if (lastSearch == null || lastSearch.isEmpty()) {
                    true
                } else {
                    activity.filterViewModel.sendWordSearched("")
                    true
                }
            }
        }
    }
}
