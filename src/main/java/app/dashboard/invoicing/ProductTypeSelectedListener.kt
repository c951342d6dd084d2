/*
 * Listens for spinner selections of product types and, when the chosen type has id 2, opens the
 * notebook dashboard and finishes the current activity; other types do nothing.
 */
package app.dashboard.invoicing

import android.view.View
import android.widget.AdapterView
import pe.quadeto.gestiona.common.model.ProductType
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity

class ProductTypeSelectedListener(
    private val productTypes: List<ProductType>,
    private val activity: DashboardInvoicingActivity,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Negative positions are skipped; the position indexes productTypes directly, so the list
        // must match the adapter's items.
        if (position < 0) return
        val productType = productTypes[position]
        // Product type 2 opens the notebook dashboard
        if (productType.id == 2) {
            activity.navigateToActivity("pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity", finish = true)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
