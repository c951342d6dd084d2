/*
 * Ends the loading state when a print job finishes, and on failure also shows a fixed error
 * message; the start event is ignored.
 */
package app.solsarex.confirm

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.util.bluetooth.callback.PrintingCallback
import pe.quadeto.gestiona.invoicing_remission_guides.creation.confirm.ConfirmSolsaRexFragment

class PrintingStatusCallback(
    private val fragment: ConfirmSolsaRexFragment,
) : PrintingCallback {

    override fun onPrintingStart() {}

    override fun onPrintingFinish() {
        fragment.viewModel.stopLoading()
    }

    override fun onError(message: String?) {
        fragment.apply {
            viewModel.stopLoading()
            // The message passed in is not shown; the fixed text is used instead.
            showMessageError(message = requireContext().getString(R.string.txt_an_error_during_printing))
        }
    }

}
