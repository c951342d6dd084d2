/*
 * Maps a click to one of four filter-screen actions picked by id, ignoring which view was clicked.
 */
package notebook.delivery.filter

import android.app.Activity
import android.content.Intent
import android.view.View
import pe.quadeto.gestiona.notebook_deliveries.filter.JalbeViaFilterActivity

class NotebookFilterClickListener(
    private val activity: JalbeViaFilterActivity,
    private val id: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (id) {
            0 -> {
                activity.apply {
                    // Cancels with an empty intent before finishing, so the caller receives no
                    // extras.
                    setResult(Activity.RESULT_CANCELED, Intent())
                    finish()
                }
            }
            1 -> {
                activity.apply {
                    // Resetting first means the filter applied next is the cleared one.
                    resetFilter()
                    applyFilter()
                }
            }
            2 -> {
                activity.apply {
                    applyFilter()
                }
            }
            else -> {
                activity.resetFilter()
            }
        }
    }
}
