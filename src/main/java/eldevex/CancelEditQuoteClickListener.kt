/*
 * Click handler shared by both buttons of the cancel-edit dialog. Action 0 posts a result under
 * the cancel-edit key and then dismisses; every other value just dismisses.
 */
package eldevex

import android.os.Bundle
import android.view.View
import results.FragmentResults

internal class CancelEditQuoteClickListener(
    private val fragment: CancelEditQuoteDialogFragment,
    private val clickAction: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickAction) {
            0 -> {
                // The result carries an empty bundle, so the key itself is the only signal.
                FragmentResults.setResult(Bundle(), fragment, "BUNDLE_CANCEL_EDIT_NOTEBOOK_QUOTE_OK")
                fragment.dismiss()
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}
