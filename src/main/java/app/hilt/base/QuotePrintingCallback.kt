/*
 * Ends the fragment's printing loading state when a print job finishes or fails. On failure it
 * shows a fixed printing error rather than the received message, and starting a job changes
 * nothing.
 */
package app.hilt.base

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.util.bluetooth.callback.PrintingCallback
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelFragment

class QuotePrintingCallback(
    private var fragment: DetailTelneRelFragment
) : PrintingCallback {

    override fun onPrintingStart() {}

    override fun onError(message: String?) {
        fragment.viewModel.stopPrintingLoading()
        fragment.showMessageError(fragment.requireContext().getString(R.string.txt_an_error_during_printing))
    }

    override fun onPrintingFinish() {
        fragment.viewModel.stopPrintingLoading()
    }
}
