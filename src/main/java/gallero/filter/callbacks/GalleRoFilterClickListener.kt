/*
 * Handles the filter screen's clicks with one behavior per caseIndex: cancel and close, clear and
 * apply, apply as is, or clear without applying.
 */
package gallero.filter.callbacks

import android.app.Activity
import android.content.Intent
import android.view.View

import pe.quadeto.gestiona.common.ktx.getListStockFilter
import pe.quadeto.gestiona.notebook_products.filter.GalleRoFilterActivity

class GalleRoFilterClickListener(
    private val activity: GalleRoFilterActivity,
    private val caseIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                activity.setResult(Activity.RESULT_CANCELED, Intent())
                activity.finish()
            }

            // Clearing stores the fresh list and refreshes the adapter with that same list before
            // applying, so the stored filters and the shown list agree.
            1 -> {
                val clearFilter = activity.getListStockFilter()
                activity.stockFilters = clearFilter
                activity.rvGenericTypeFilterAdapter.update(clearFilter)
                activity.applyFilter()
            }

            2 -> {
                activity.applyFilter()
            }

            else -> {
                // Resets the list without applying the filter
                val clearFilter = activity.getListStockFilter()
                // Both the activity state and the adapter get the fresh list, because updating
                // only one would leave the screen out of sync.
                activity.stockFilters = clearFilter
                activity.rvGenericTypeFilterAdapter.update(clearFilter)
            }
        }
    }
}
