/*
 * Ends the printing loading state when the printer reports completion or failure, and shows an
 * error message on failure. The start event does nothing, since
 * CreditNotePrintCallback.onStartPrinting already started the loading.
 */
package app.creditnote.detail

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.util.bluetooth.callback.PrintingCallback
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteFragment

class CreditNotePrintingCallback(
    private val fragment: DetailCreditNoteFragment,
) : PrintingCallback {
    override fun onPrintingStart() {
    }

    override fun onPrintingFinish() {
        fragment.viewModel.stopPrintingLoading()
    }

    override fun onError(str: String?) {
        fragment.run {
            viewModel.stopPrintingLoading()
            showMessageError(requireContext().getString(R.string.txt_an_error_during_printing))
        }
    }
}
