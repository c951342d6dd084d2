/*
 * Click handler for the quote detail's convert-to-voucher action. It reports the click, then
 * either opens a new voucher-issue dialog when electronic receipts are off, or runs a fixed series
 * of checks before asking the view model to start the conversion.
 */
package app.quote.detail

import android.view.View
import pe.quadeto.gestiona.common.InvoicingOriginOptionsEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.IssueVoucherDialogFragment
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteFragment

class ConvertToVoucherClickListener(
    private val fragment: DetailInvoicingQuoteFragment
) : (View) -> Unit {

    override fun invoke(it: View) {
        // The click is reported before any check, so refused taps are reported too.
        fragment.viewModel.fbaConvertQuoteToVoucherBtnClick(
            InvoicingOriginOptionsEnum.QUOTE_DETAIL.value,
        )
        val voucherControl = fragment.viewModel.voucherControl
        val registerControl = fragment.viewModel.registerControl
        val quoteId = fragment.viewModel.quoteId
        val quoteCode = fragment.viewModel.quoteCode

        if (!fragment.viewModel.useElectronicReceipt) {
            // The previous dialog is dismissed before its reference is replaced, so only the
            // newest instance stays on screen.
            fragment.issueVoucherDialogFragment?.dismiss()
            fragment.issueVoucherDialogFragment = IssueVoucherDialogFragment()
            fragment.issueVoucherDialogFragment?.show(
                fragment.parentFragmentManager,
                IssueVoucherDialogFragment::class.simpleName.toString()
            )
            return
        }
        when {
            // Branches are tried in order: when isThereAreNotLimits returns false, the limit
            // dialog is shown and no other condition is checked.
            !fragment.viewModel.isThereAreNotLimits() -> fragment.showLimitAttemptsDialog()
            // An existing voucher control or register control on the view model blocks conversion
            // with a dedicated message.
            voucherControl != null || registerControl != null -> {
                fragment.showMessageError(
                    message = fragment.requireContext().resources.getString(
                        R.string.txt_cannot_convert_to_voucher
                    ),
                )
            }
            // Only when the id and code are both non-blank does control reach
            // startConversionToVoucher.
            quoteId.isBlank() || quoteCode.isBlank() -> {
                fragment.showMessageError(
                    message = fragment.requireContext().resources.getString(R.string.txt_error_message_try_again),
                )
            }
            else -> fragment.viewModel.startConversionToVoucher()
        }
    }
}
