/*
 * Ends the confirm screen's loading state when printing finishes or fails, showing a printing
 * error on failure; the start event needs no action.
 */
package app.telnerel.confirm

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.util.bluetooth.callback.PrintingCallback
import pe.quadeto.gestiona.notebook_new_quote.quote.confirm.ConfirmTelneRelFragment

class PrintingStateCallback(
    private val fragment: ConfirmTelneRelFragment,
) : PrintingCallback {

    override fun onError(message: String?) {
        fragment.run {
            viewModel.stopLoading()
            // The message passed in is not shown; a fixed string is used instead.
            showMessageError(requireContext().getString(R.string.txt_an_error_during_printing))
        }
    }

    override fun onPrintingFinish() {
        fragment.viewModel.stopLoading()
    }

    override fun onPrintingStart() {
    }

}
