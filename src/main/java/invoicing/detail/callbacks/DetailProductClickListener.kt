/*
 * Handles clicks on the detail-product screen, choosing behaviour by the action code given at
 * construction. Code 0 cancels and finishes the activity unless the view model reports a database
 * load in progress. Every other code refreshes the fields and hides the keyboard.
 */
package invoicing.detail.callbacks

import android.view.View
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductActivity

class DetailProductClickListener(
        private val activity: InvoicingDetailProductActivity,
        private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                with(activity) {
                    // While a database load is running, the click is ignored and the activity
                    // stays open.
                    if (!viewModel().isDBLoading()) {
                        finishWithCancel()
                    }
                }
            }

            1 -> {
                with(activity) {
                    refreshFields()
                    hideKeyboard(activity, true)
                }
            }

            2 -> {
                with(activity) {
                    refreshFields()
                    hideKeyboard(activity, true)
                }
            }

            else -> {
                with(activity) {
                    refreshFields()
                    hideKeyboard(activity, true)
                }
            }
        }
    }
}
