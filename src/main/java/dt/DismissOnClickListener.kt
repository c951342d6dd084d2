/*
 * Closes the dialog on click, first sending an empty Bundle under the step-one exit key so that
 * whatever listens for that key is notified.
 */
package dt

import android.os.Bundle
import android.view.View
import results.FragmentResults

/**
 * Sends the exit result and closes the dialog.
 */
internal class DismissOnClickListener(private val dialog: PurchaseEditVoucherFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Kind 0 and every other kind send the same key and then dismiss; the result always goes
        // out before dismiss().
        when (kind) {
            0 -> {
                val bundleResult = Bundle()
                FragmentResults.sendResult(bundleResult, dialog, "BUNDLE_EDIT_NOTEBOOK_EXIT_FROM_STEP_ONE_OK")
                dialog.dismiss()
            }
            else -> {
                val bundleResult = Bundle()
                FragmentResults.sendResult(bundleResult, dialog, "BUNDLE_EDIT_NOTEBOOK_EXIT_FROM_STEP_ONE_OK")
                dialog.dismiss()
            }
        }
    }
}
