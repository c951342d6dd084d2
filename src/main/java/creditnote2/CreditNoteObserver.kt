package creditnote2

import android.os.Bundle
import androidx.lifecycle.Observer
import app.invoicing.resources.InvoicingOpenBoxDialogFragment
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerItem.CreditNoteReturnPerItemFragment

/**
 * One observer serves several streams: kind picks the branch and the observed value is never read.
 * Kinds 3 and above all show the plan-limit message.
 */
class CreditNoteObserver(private val fragment: CreditNoteReturnPerItemFragment,
                         private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {

            // ── Invoicing status box ─────────────────────────────────────────
            0 -> {
                // the box is available: create the credit note
                fragment.viewModel.newCreditNote(
                    fragment.creditNoteId,
                    fragment.creditTypeOperationId
                )
            }
            1 -> {
                // the box is closed: show a dialog asking to open it first
                val bundle = Bundle()
                bundle.putString(
                    "BUNDLE_OPEN_BOX_TITLE",
                    fragment.resources.getString(R.string.txt_you_need_to_open_box_first)
                )
                // The old dialog is dismissed before the reference is replaced, so a repeated
                // closed-box status never stacks a second open-box dialog.
                fragment.progressDialog?.dismiss()
                fragment.progressDialog = InvoicingOpenBoxDialogFragment().apply {
                    arguments = bundle
                }
                fragment.progressDialog?.show(
                    fragment.parentFragmentManager,
                    InvoicingOpenBoxDialogFragment::class.simpleName.toString()
                )
            }

            // ── User series and plan checks ──────────────────────────────────
            2 -> {
                // the user has no series assigned
                fragment.showMessageError(
                    fragment.resources.getString(R.string.txt_the_current_user_does_not_have_a_series_and_correlative_assigned)
                )
            }
            else -> {
                // the plan's voucher limit was exceeded
                val message = fragment.resources.getString(R.string.txt_vouchers).lowercase()
                fragment.showExceededPlan(
                    message
                )
            }
        }
    }

}
