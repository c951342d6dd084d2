/*
 * Receives print-job events for a quote. It clears the view model's printing loading state when
 * the job finishes or fails, and it also shows an error message on failure; the start event does
 * nothing.
 */
package app.quote.detail

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.util.bluetooth.callback.PrintingCallback
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteFragment

class QuotePrintingCallback(
    val fragment: DetailInvoicingQuoteFragment
) : PrintingCallback {
    override fun onPrintingStart() {

    }

    override fun onPrintingFinish() {
        fragment.viewModel.stopPrintingLoading()
    }

    override fun onError(message: String?) {
        fragment.viewModel.stopPrintingLoading()

        fragment.showMessageError(
            message = fragment.requireContext().getString(R.string.txt_an_error_during_printing)
        )
    }
}
