/*
 * Closes the free-plan confirmation dialog. Both index 0 and any other index post an empty bundle
 * under the continue-subscription key before dismissing, so the caller reacts the same whichever
 * view was tapped.
 */
package app.subscription.dialog

import android.os.Bundle
import android.view.View
import results.FragmentResults

class ConfirmChangePlanFreeClickListener(val dialog: ConfirmChangePlanFreeDialogFragment, val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                FragmentResults.setResult(Bundle(), dialog, "BUNDLE_CHANGE_SUBSCRIPTION_CONTINUE")
                dialog.dismiss()
            }

            else -> {
                FragmentResults.setResult(Bundle(), dialog, "BUNDLE_CHANGE_SUBSCRIPTION_CONTINUE")
                dialog.dismiss()
            }
        }
    }

}
