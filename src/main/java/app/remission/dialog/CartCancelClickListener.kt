/*
 * Handles clicks in the cancel-remission dialog: kind 0 posts an empty result under the cancel-ok
 * key and then dismisses, and any other kind only dismisses.
 */
package app.remission.dialog

import android.os.Bundle
import android.view.View
import app.results.FragmentResults

class CartCancelClickListener(
    val fragment: CartCancelDialogFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val bundle = Bundle()
                // The result is posted before dismiss is called.
                FragmentResults.sendFragmentResult(
                    bundle,
                    fragment,
                    "BUNDLE_REMISSION_GUIDE_CART_CANCEL_OK",
                )
                fragment.dismiss()
            }

            else -> {
                fragment.dismiss()
            }
        }
    }
}
