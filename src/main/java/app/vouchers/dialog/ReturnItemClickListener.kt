/*
 * Handles clicks on the return-item dialog's close icon, cancel button, body and accept button,
 * picking its branch by the action number each instance was built with. Accepting publishes the
 * product id and the validated quantity as a fragment result, then dismisses the dialog.
 */
package app.vouchers.dialog

import android.os.Bundle
import android.view.View
import app.results.FragmentResults
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3

// Actions: 0 and 1 close the dialog, 2 reformats the entered quantity, anything else accepts it.
class ReturnItemClickListener(
    private val dialog: ReturnItemDialogFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0, 1 -> dialog.dismiss()

            2 -> with(dialog.binding) {
                // The watcher is detached while the field is rewritten, so setting the formatted
                // text does not fire it, and it is reattached afterwards.
                cbgQuantity.edtBox?.removeTextChangedListener(dialog.textWatcher)
                dialog.quantity = dialog.getEnteredQuantity().formatToTwoDecimalsV3()
                cbgQuantity.setText(dialog.quantity)
                cbgQuantity.edtBox?.addTextChangedListener(dialog.textWatcher)
            }

            else -> if (!dialog.validateQuantity()) {
                // validateQuantity returns true for an invalid entry, so this branch runs only for
                // a valid quantity; an invalid entry keeps the dialog open with its error shown.
                val newQuantity = dialog.getEnteredQuantity()
                val result = Bundle()
                result.putString("BUNDLE_CREDIT_NOTE_PRODUCT_ID", dialog.productId)
                result.putDouble("BUNDLE_PRODUCT_NEW_QUANTITY", newQuantity)
                FragmentResults.setResult(result, dialog, "BUNDLE_RETURN_ITEM_OK")
                // dismiss() leads to the fragment's onDismiss, which also sets the cancel result,
                // so listeners receive both keys.
                dialog.dismiss()
            }
        }
    }
}
