/*
 * Handles clicks on the cancel-and-resend dialog's buttons by action code, posting the
 * confirmation fragment result before dismissing when the action is 0.
 */
package app.vouchers.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult

class CancelResendVoucherClickListener(
    private val dialog: CancelResendAsNewVoucherDialog,
    private val action: Int
) : View.OnClickListener{
    // action 0 confirms and notifies the result, any other action just closes
    override fun onClick(v: View?) {
        with(dialog) {
            when (action) {
                0 -> {
                    // The bundle is empty, so the request key alone tells the listener that the
                    // user confirmed.
                    setFragmentResult(
                        requestKey = "BUNDLE_CANCEL_RESEND_VOUCHER_OK",
                        result = Bundle()
                    )
                    dismiss()
                }
                else -> dismiss()
            }
        }
    }
}
