/*
 * Click handler that starts converting the quote to a register only after three checks pass, in
 * order. The attempts limit must not be reached, the view model must hold neither a voucher
 * control nor a register control, and the quote id and code must be non-blank. The analytics event
 * fires before any check, so it is logged even when conversion is refused.
 */
package app.hilt.base

import android.view.View
import pe.quadeto.gestiona.common.NotebookOriginOptionsEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelFragment

class ConvertToRegisterClickHandler(private val fragment: DetailTelneRelFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = fragment.viewModel
        val voucherControl = viewModel.voucherControl
        val registerControl = viewModel.registerControl
        val quoteId = viewModel.quoteId
        val quoteCode = viewModel.quoteCode
        viewModel.fbaConvertQuoteToRegister(
            origin = NotebookOriginOptionsEnum.QUOTE_DETAIL.value
        )
        if (!viewModel.isThereAreNotLimits()) {
            fragment.showLimitAttemptsDialog()
            return
        }
        // Either control being non-null means the quote already has a voucher or a register, so
        // conversion is blocked with a specific message.
        if (voucherControl != null || registerControl != null) {
            fragment.showMessageError(
                fragment.requireContext().resources.getString(R.string.txt_cannot_convert_to_register)
            )
            return
        }
        if (quoteId.isBlank() || quoteCode.isBlank()) {
            fragment.showMessageError(
                fragment.requireContext().resources.getString(R.string.txt_error_message_try_again)
            )
            return
        }
        viewModel.startConversionToRegister()
    }
}
