/*
 * Reacts to print-job progress on the detail fragment. Finishing and failing both stop the view
 * model's printing loading. A failure also shows a fixed error text rather than the received
 * message.
 */
package app.solsarex.ui

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.util.bluetooth.callback.PrintingCallback
import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexFragment

class PrintingStatusCallback(
    private val solsaRexFragment: DetailSolsaRexFragment
) : PrintingCallback {

    /**
     * The start of a job changes nothing, because RemissionPrintCallback already started the
     * loading.
     */
    override fun onPrintingStart() {

    }

    override fun onError(message: String?) {
        with(solsaRexFragment) {
            viewModel.stopPrintingLoading()

            showMessageError(requireContext().getString(R.string.txt_an_error_during_printing))
        }
    }

    override fun onPrintingFinish() {
        solsaRexFragment.viewModel.stopPrintingLoading()
    }

}
