/*
 * Handles clicks on the quote detail screen, with the constructor integer choosing the action: 0
 * navigates back, and any other value opens the quote options dialog. Before showing it, the
 * client phone, voucher and register controls and the blocked-operations flag are packed into the
 * dialog's arguments, and any dialog still held in the fragment's screenHelper is dismissed so
 * only the newest one stays tracked.
 */
package app.quote.detail

import android.os.Bundle
import android.view.View
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteFragment
import app.quote.options.InvoicingQuoteOptionDialogFragment

class QuoteClickListener(
    private val fragment: DetailInvoicingQuoteFragment,
    private val anInt: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (anInt) {
            0 -> {
                fragment.navigateBack()
            }

            else -> {
                //pass data to bundle
                val bundle = Bundle()
                //phone
                bundle.putString(
                    "BUNDLE_TXT_PHONE",
                    fragment.viewModel.clientPhone
                )
                //Move state voucher
                bundle.putParcelable(
                    "BUNDLE_VOUCHER_CONTROL",
                    fragment.viewModel.voucherControl
                )
                //conexion o desconexion a la caja
                bundle.putParcelable(
                    "BUNDLE_REGISTER_CONTROL",
                    fragment.viewModel.registerControl
                )
                bundle.putBoolean(
                    "BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED",
                    fragment.viewModel.getIsSomeOperationsAreBlocked()
                )
                //cerramos dialog anterior si es que lo hay
                fragment.screenHelper?.dismiss()
                //creamos una nueva instancia del dialog fragment
                val fragmentManagerDialog = InvoicingQuoteOptionDialogFragment()
                fragmentManagerDialog.arguments = bundle
                // Stored on the fragment so the next click can dismiss this dialog before opening
                // another.
                fragment.screenHelper =fragmentManagerDialog
                // The class's simple name serves as the fragment manager tag.
                fragment.screenHelper?.show(fragment.parentFragmentManager, InvoicingQuoteOptionDialogFragment::class.java.simpleName)

            }
        }

    }
}
