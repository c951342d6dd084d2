/*
 * One listener serves both dialog buttons. Action 0 posts a result under the cancel-conversion key
 * and then dismisses; any other value only dismisses.
 */
package eldevex

import android.os.Bundle
import android.view.View
import results.FragmentResults

internal class CancelConvertQuoteClickListener(
    private val fragment: CancelConvertQuoteToRegisterDialogFragment,
    private val clickAction: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickAction) {
            0 -> {
                // The bundle is empty, so the result key is the only information sent.
                FragmentResults.setResult(Bundle(), fragment, "BUNDLE_CANCEL_CONVERSION_TO_REGISTER_OK")
                fragment.dismiss()
            }
            else -> fragment.dismiss()
        }
    }
}
