/*
 * Maps a click on the remission guides filter screen to an action code set at construction: 0
 * cancels and closes, 1 clears the filters and then applies them, 2 applies the current filters,
 * and any other code only clears them.
 */
package ui.remission_guides.filter

import android.app.Activity
import android.content.Intent
import android.view.View
import pe.quadeto.gestiona.invoicing_remission_guides.filter.remission.RemissionGuidesFilterActivity

class RemissionGuidesFilterClickListener(
    val activity: RemissionGuidesFilterActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Close the screen without a result
            0 -> {
                activity.setResult(Activity.RESULT_CANCELED, Intent())
                activity.finish()
            }

            // Clearing runs before applying, so the result carries the emptied filters.
            1 -> {
                activity.clearFilters()
                activity.applyFilter()
            }

            2 -> activity.applyFilter()

            else -> activity.clearFilters()
        }
    }
}
