/*
 * Handles the result of a screen launched from DetailVoucherSelectedFragment, and the choice value
 * fixed at construction decides what happens. With choice 0 and an OK result, it copies the
 * message value and type from the returned intent into a new intent and falls back to
 * EmptyStringProvider values through ifNullOrBlank. It sets that intent as the hosting activity's
 * OK result and finishes the activity. Any other choice reloads the voucher cart on OK. Both
 * branches ignore results that are not OK.
 */
package app.remission.cart

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.extras.EmptyStringProvider
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedFragment

class DetailVoucherResultCallback(
    private val viewFragment: DetailVoucherSelectedFragment,
    private val choice: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // 0 forwards the message and closes the screen; any other value reloads the cart
        when (choice) {
            0 -> {
                with(viewFragment) {
                    if (result.resultCode == Activity.RESULT_OK) {
                        val messageValue: String = result.data?.getStringExtra("BUNDLE_MESSAGE_VALUE")
                            .ifNullOrBlank(EmptyStringProvider.EMPTY_TWO)
                        val messageType: String = result.data?.getStringExtra("BUNDLE_MESSAGE_TYPE")
                            .ifNullOrBlank(EmptyStringProvider.EMPTY_ONE)

                        val intentVoucher = Intent().apply {
                            putExtra("BUNDLE_MESSAGE_VALUE", messageValue)
                            putExtra("BUNDLE_MESSAGE_TYPE", messageType)
                        }

                        // The activity is null when the fragment is detached; the safe calls then
                        // skip both setting the result and finishing.
                        activity?.setResult(Activity.RESULT_OK, intentVoucher)
                        activity?.finish()
                    }
                }
            }

            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    with(viewFragment) {
                        loadVoucherCart()
                    }
                }
            }
        }
    }
}
