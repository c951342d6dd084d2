/*
 * Handles a lifecycle Observer emission on the voucher detail screen by running one of four
 * actions, chosen by the integer given at construction; the emitted value itself is ignored. It
 * reads client, voucher and folder data from the fragment's view model and acts through the
 * fragment's resources and navigation, so it needs that fragment to be attached.
 */
package app.status

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.invoicing.resources.InvoicingOpenBoxDialogFragment
import app.voucher.resource.VoucherViewIds
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.sendDocumentByWhatsapp
import pe.quadeto.gestiona.common.ktx.sendMessageByWhatsapp
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherFragment

class VoucherChangeObserver(
    private val fragment: DetailVoucherFragment,
    private val result: Int
) : Observer<Any?> {
    override fun onChanged(input: Any?) {
        when (result) {
            0 -> {
                // Case 0 sends a WhatsApp text whose message is the customer greeting string
                // filled in with the voucher type.
                val phoneNumber = fragment.viewModel.getClientPhone()
                val message = fragment.resources.getString(
                    R.string.txt_dear_customer_we_send_you_your,
                    fragment.viewModel.voucherType
                )
                fragment.sendMessageByWhatsapp(phoneNumber, message)
            }
            1 -> {
                // Case 1 passes the voucher id under a literal key, so the credit-note preview
                // screen has to read that same string.
                val bundle = Bundle().apply {
                    putString(
                        "BUNDLE_VOUCHER_ID",
                        fragment.viewModel.getVoucherId()
                    )
                }
                fragment.findNavController().navigate(
                    VoucherViewIds.action_detailVoucherFragment_to_creditNotePreviewFragment,
                    bundle,
                    null
                )
            }
            2 -> {
                val bundle = Bundle().apply {
                    // Case 2 builds the open-box dialog's arguments with a title telling the user
                    // to open the box first.
                    val title = fragment.resources.getString(R.string.txt_you_need_to_open_box_first)
                    putString("BUNDLE_OPEN_BOX_TITLE", title)
                }
                // Any dialog already held in printerDialog is dismissed before being replaced, so
                // this field never leaves two such dialogs open (the fragment's own dismiss, which
                // skips a dialog never created).
                fragment.hideOpenCashBox()
                fragment.printerDialog = InvoicingOpenBoxDialogFragment().apply {
                    arguments = bundle
                }
                val dialog = fragment.printerDialog
                // The class's simple name is used as the fragment-manager tag for this dialog.
                val dialogTag = InvoicingOpenBoxDialogFragment::class.simpleName.toString()
                dialog?.show(fragment.parentFragmentManager, dialogTag)
            }
            else -> {
                // Every other value, not only 3, sends the voucher document by WhatsApp; a null
                // folder name or application id becomes an empty string.
                val voucherNumber = fragment.viewModel.getVoucherCode()
                val phoneNumber = fragment.viewModel.getClientPhone()
                val folderName = fragment.viewModel.getFolderName().orEmpty()
                val applicationId = fragment.viewModel.getApplicationId().orEmpty()
                fragment.sendDocumentByWhatsapp(voucherNumber, phoneNumber, folderName, applicationId)
            }
        }
    }
}
