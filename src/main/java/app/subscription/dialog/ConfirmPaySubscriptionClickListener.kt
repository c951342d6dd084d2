/*
 * Closes the pay-subscription confirmation. Index 0 and any other index both post an empty bundle
 * under the go-to-payment-history key and then dismiss, so either tapped view leads to the same
 * result.
 */
package app.subscription.dialog

import android.os.Bundle
import android.view.View
import results.FragmentResults

class ConfirmPaySubscriptionClickListener(val dialog: ConfirmPaySubscriptionDialogFragment, val index: Int) :
    View.OnClickListener {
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
