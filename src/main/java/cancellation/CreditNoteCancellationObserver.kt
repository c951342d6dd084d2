/*
 * Turns view model signals into reactions on the credit note cancellation fragment. The observed
 * value is ignored, and kind alone picks the branch. Kind 0 starts a new credit note with the
 * fragment's ids, 1 shows the open-box dialog, 2 shows the missing-series error, and any other
 * kind shows the exceeded-plan notice.
 */
package cancellation

import android.os.Bundle
import androidx.lifecycle.Observer
import app.invoicing.resources.InvoicingOpenBoxDialogFragment
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.cancellation.CreditNoteCancellationFragment

/**
 * Observer callbacks of [CreditNoteCancellationFragment]; [kind] selects the reaction.
 */
class CreditNoteCancellationObserver(
    private val fragment: CreditNoteCancellationFragment,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
    when (kind) {
        0 -> run { fragment.viewModel.newCreditNote(fragment.creditNoteId, fragment.creditTypeOperationId) }
        1 -> run {
            val bundle = Bundle()
            bundle.putString("BUNDLE_OPEN_BOX_TITLE", fragment.getResources().getString(R.string.txt_you_need_to_open_box_first))

            // Replace any dialog that is still showing
            fragment.selectedOperation?.dismiss()

        // The new dialog is stored in selectedOperation so that the next call can dismiss it
        // before showing another.
        fragment.selectedOperation = InvoicingOpenBoxDialogFragment().apply {
            arguments = bundle
                }
                fragment.selectedOperation?.show(fragment.getParentFragmentManager(), InvoicingOpenBoxDialogFragment::class.simpleName.toString())
            }
        2 -> run {
                fragment.showMessageError(fragment.getResources().getString(R.string.txt_the_current_user_does_not_have_a_series_and_correlative_assigned))
            }
        else -> {
            // The vouchers label is lowercased before it is passed to the exceeded-plan notice.
            val vouchers = fragment.getResources().getString(R.string.txt_vouchers)
            val lowercaseVouchers = vouchers.lowercase()
                fragment.showExceededPlan(lowercaseVouchers)
            }
    }
}
}
