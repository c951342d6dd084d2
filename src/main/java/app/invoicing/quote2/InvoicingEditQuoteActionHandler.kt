/*
 * Runs one callback for the edit-quote activity, chosen by kind: 0 toggles the loading overlay, 1
 * finishes with the payment list as an OK result or cancels, 2 cancels, 3 opens the delete-payment
 * dialog, and any other kind saves the edited quote. Saving copies the current payment, applies
 * the chosen date and amount, and hands it with the full list to the view model's
 * updateInvoicePayment.
 */
package app.invoicing.quote2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import pe.quadeto.gestiona.common.dialog.DeletePaymentDialogFragment
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.edit.InvoicingEditQuoteActivity

class InvoicingEditQuoteActionHandler(
    private val activity: InvoicingEditQuoteActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> activity.run {
                val it = obj as Boolean?
                binding.clLoading setVisibilityFromBoolean it
            }
            1 -> activity.run {
                // Here obj must be a non-null Boolean; null or another type throws.
                val it = obj as Boolean
                if (it) {
                    Intent().apply {
                        // The list goes out as a serializable extra under BUNDLE_LIST_QUOTES and
                        // must be an ArrayList at runtime.
                        putExtra("BUNDLE_LIST_QUOTES", paymentList as ArrayList<LocalPayment>)
                        setResult(Activity.RESULT_OK, this)
                        finish()
                    }
                } else {
                    finishWithCancel()
                }
            }
            2 -> activity.run {
                finishWithCancel()
            }
            3 -> activity.run {
                val bundle = Bundle().apply {
                    putString("BUNDLE_VOUCHER_TYPE", voucherType)
                }
                // An existing delete dialog is dismissed first so only one is tracked.
                deletePaymentDialog?.dismiss()
                deletePaymentDialog = DeletePaymentDialogFragment().apply {
                    arguments = bundle
                }
                deletePaymentDialog?.show(supportFragmentManager, DeletePaymentDialogFragment::class.simpleName.toString())
            }
            else -> activity.run {
                // Saving happens only when hasQuoteEmpty is false and a current payment id is set;
                // otherwise the call does nothing.
                if (!hasQuoteEmpty() && !currentPaymentId.isBlank()) {
                    val model = viewModel
                    // The amount text is parsed to a double, passed through formatToTwoDecimalsV4,
                    // and later through multiplyDefault before being stored as a UnitPrecision.
                    val quoteAmount = binding.cbgQuoteAmount.text.convertToDouble().formatToTwoDecimalsV4()
                    // Edits go to the customClone result of the found payment; if none is found,
                    // updatePayment stays null and null is passed to updateInvoicePayment.
                    val updatePayment = findCurrentPayment()?.let { LocalPayment.customClone(it) }
                    updatePayment?.setDateMilliseconds(quoteDateMillis)
                    updatePayment?.amount = UnitPrecision(value = quoteAmount.multiplyDefault())
                    model.updateInvoicePayment(updatePayment, paymentList)
                }
            }
        }
    }
}
