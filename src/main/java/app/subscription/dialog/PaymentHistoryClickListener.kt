/*
 * Handles taps in the confirm-change-plan dialog. For index 0 and any other index, it posts an
 * empty bundle under the go-to-payment-history key and dismisses, so both views behave alike.
 */
package app.subscription.dialog

import android.os.Bundle
import android.view.View
import results.FragmentResults

class PaymentHistoryClickListener(val dialog: ConfirmChangePlanDialogFragment, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                FragmentResults.setResult(Bundle(), dialog, "BUNDLE_GO_PAYMENT_HISTORY_OK")
                dialog.dismiss()
            }
            else -> {
                FragmentResults.setResult(Bundle(), dialog, "BUNDLE_GO_PAYMENT_HISTORY_OK")
                dialog.dismiss()
            }
        }
    }

}
