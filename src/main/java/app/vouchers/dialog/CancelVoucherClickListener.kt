/*
 * Handles clicks on the credit note info dialog's buttons by action code. Action 0 only dismisses,
 * while any other action posts the confirmation fragment result first.
 */
package app.vouchers.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult

class CancelVoucherClickListener(
    private val dialog: CreditNoteVoucherInfoDialog,
    private val action: Int
) : View.OnClickListener {
    // action 0 just closes, any other action notifies the result before closing
    override fun onClick(v: View) {
        with(dialog){
            when (action) {
                0 -> dismiss()
                else -> {
                    // The result is posted before dismiss, so a listener registered for this key
                    // receives it even though the dialog then closes.
                    setFragmentResult(
                        requestKey = "BUNDLE_CANCEL_VOUCHER_OK",
                        result = Bundle()
                    )
                    dismiss()
                }
            }
        }
    }
}
