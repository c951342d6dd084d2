/*
 * Turns a click in the purchase-registration warning dialog into either a plain dismiss or, for
 * any type other than 0, an empty Bundle posted under the confirmation key followed by a dismiss.
 */
package app.purchase.dialog

import android.os.Bundle
import android.view.View

import results.FragmentResults

// type 0 closes the dialog, any other value confirms the purchase registration
class WarningRegisterPurchaseClickListener(
    private val fragment: WarningRegisterPurchaseDialogFragment,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(type) {

            0 -> fragment.dismiss()

            else ->  {
                FragmentResults.setFragmentResult(Bundle(), fragment, "BUNDLE_REGISTER_PURCHASE_OK")
                fragment.dismiss()

            }
        }
    }
}
