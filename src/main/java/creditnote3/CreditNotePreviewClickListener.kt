/*
 * Handles the preview button click. It does nothing while loading and shows an error when there
 * are no products. Otherwise it saves the current credit note through the view model and navigates
 * to the screen for the selected operation type, passing the note id, operation id and unique-type
 * flag in one bundle.
 */
package creditnote3

import android.os.Bundle
import android.view.View
import tls.NavigationHelper
import pe.quadeto.gestiona.common.CreditNoteTypeOperation
import pe.quadeto.gestiona.common.R
import app.voucher.resource.VoucherViewIds as VouchersR
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.CreditNotePreviewFragment

class CreditNotePreviewClickListener(
    private val fragment: CreditNotePreviewFragment
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // A click during loading is dropped silently, without even the no-products message.
        if (fragment.viewModel.getIsLoading()) return
        // A null credit note also counts as empty, so the !! below is reached only with a non-null
        // note.
        if (fragment.creditNote?.listCreditNoteProduct.isNullOrEmpty()) {
            fragment.showMessageError(
                fragment.resources.getString(R.string.txt_there_are_no_products_available)
            )
            return
        }
        fragment.viewModel.saveDetailCreditNotePreview(fragment.creditNote!!)
        val bundle = Bundle().apply {
            putString("BUNDLE_CREDIT_NOTE_ID", fragment.creditNoteId)
            putInt(
                "BUNDLE_CREDIT_TYPE_OPERATION_ID",
                fragment.creditTypeOperation?.id ?: -1
            )
            putBoolean(
                "BUNDLE_HAS_UNIQUE_OPERATION_TYPE",
                fragment.hasUniqueOperationType
            )
        }
        // Any other id, including null, navigates nowhere, even though the note has already been
        // saved.
        when (fragment.creditTypeOperation?.id) {
            CreditNoteTypeOperation.TYPE_CANCELLATION.id -> NavigationHelper.navController(fragment)
                .navigate(
                    VouchersR.action_creditNotePreviewFragment_to_creditNoteCancellationFragment,
                    bundle,
                    null
                )
            CreditNoteTypeOperation.TYPE_RETURN_PER_TOTAL.id -> NavigationHelper.navController(fragment)
                .navigate(
                    VouchersR.action_creditNotePreviewFragment_to_creditNoteReturnPerTotalFragment,
                    bundle,
                    null
                )
            CreditNoteTypeOperation.TYPE_RETURN_PER_ITEM.id -> NavigationHelper.navController(fragment)
                .navigate(
                    VouchersR.action_creditNotePreviewFragment_to_creditNoteReturnPerItemFragment,
                    bundle,
                    null
                )
        }
    }
}
