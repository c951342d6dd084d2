package search

import androidx.appcompat.widget.SearchView
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity

/**
 * The dashboards' toolbar search: a submitted word goes to the shared filter view model (which the
 * list screens observe) and the search view loses focus. Kind 26 is the invoicing dashboard, any
 * other kind the notebook dashboard.
 */
class SearchQueryTextListener(private val owner: Any, private val kind: Int) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean {
        when (kind) {
            26 -> {
                val activity = owner as DashboardInvoicingActivity
                activity.commonFilterViewModel.sendWordSearched(query)
                activity.searchView?.clearFocus()
            }
            else -> {
                val activity = owner as DashboardNotebookActivity
                activity.filterViewModel.sendWordSearched(query)
                activity.searchView?.clearFocus()
            }
        }
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean = false
}
