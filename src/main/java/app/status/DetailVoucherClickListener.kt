/*
 * Handles clicks on the voucher detail screen, with the behaviour chosen by the id given at
 * construction. Id 0 closes the screen through the fragment's finishWithResult. Any other id
 * copies the view model's voucher fields into a Bundle and opens the voucher options dialog with
 * it, replacing the dialog the fragment already holds.
 */
package app.status

import android.os.Bundle
import android.view.View
import app.voucher.option.VoucherOptionDialog
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherFragment

class DetailVoucherClickListener(
    private val fragment: DetailVoucherFragment,
    private val listenerId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (listenerId) {
            0 -> fragment.finishWithResult()
            else -> {
                val viewModel = fragment.viewModel
                val isHasCreditNoteProducts = viewModel.getIsHasCreditNoteProducts()
                val isHasProducts = viewModel.getIsHasProducts()

                val bundle = Bundle()
                bundle.putString("BUNDLE_VOUCHER_TYPE", viewModel.voucherType)
                bundle.putString("BUNDLE_TXT_PHONE", viewModel.clientPhone)
                bundle.putString("BUNDLE_STATUS", viewModel.status)
                bundle.putString("BUNDLE_STATUS_SUNAT", viewModel.statusSunat)
                bundle.putString("BUNDLE_CANCELED_AT", viewModel.canceledAt)
                bundle.putParcelable("BUNDLE_SUMMARY_SEND", viewModel.summarySend)
                bundle.putParcelable("BUNDLE_SUMMARY_CANCEL", viewModel.summaryCancel)
                bundle.putBoolean("BUNDLE_IS_USE_ELECTRONIC_RECEIPT", viewModel.useElectronicReceipt)
                // Credit notes are enabled only when both checks are true. For example, a voucher
                // with products but no credit-note products gives false.
                bundle.putBoolean("BUNDLE_IS_ENABLE_CREDIT_NOTE", isHasCreditNoteProducts && isHasProducts)
                bundle.putBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED", viewModel.getIsSomeOperationsAreBlocked())
                bundle.putBoolean("BUNDLE_HAS_REMISSION_GUIDE", viewModel.hasGuideRemission)
                bundle.putBoolean("BUNDLE_HAS_DELIVERY", viewModel.hasDelivery)

                // Dismissing the previous dialog first means this listener leaves at most one
                // options dialog on screen. The fragment's voucherDialog field keeps the current
                // dialog so the next click can dismiss it.
                fragment.voucherDialog?.dismiss()
                fragment.voucherDialog = VoucherOptionDialog().also {
                    it.arguments = bundle
                }
                
                // The dialog is shown on the parent fragment manager and tagged with its simple
                // class name.
                fragment.voucherDialog?.show(
                    fragment.parentFragmentManager,
                    VoucherOptionDialog::class.simpleName.toString()
                )
            }
        }
    }
}
