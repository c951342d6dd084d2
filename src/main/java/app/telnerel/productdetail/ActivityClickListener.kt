/*
 * Click handler for the product-detail activity. Mode 0 closes the activity unless the view model
 * reports a database load in progress; any other mode formats the inputs and then hides the
 * keyboard.
 */
package app.telnerel.productdetail

import android.view.View
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductActivity

class ActivityClickListener(private val activity: TelneRelDetailProductActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // A close tap made during loading is dropped, not deferred.
                if (!activity.viewModel.isDBLoadingValue())
                    activity.cancelAndFinish()
            }
            else -> {
                activity.formatInputs()
                activity.hideKeyboard(true)
            }
        }
    }
}
