/*
 * Stops the fragment's loading state when a print job ends or fails, and a failure also shows a
 * generic printing error whatever message arrives.
 */
package meltavia

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.util.bluetooth.callback.PrintingCallback
import pe.quadeto.gestiona.invoicing_new_quote.quote.confirm.MeltaViaFragment

internal class QuotePrintingCallback(
    private val fragment: MeltaViaFragment,
) : PrintingCallback {
    override fun onPrintingFinish() = fragment.viewModel.stopLoading()

    /**
     * Loading is already on at this point, so nothing needs to happen at start.
     */
    override fun onPrintingStart() = Unit

    override fun onError(message: String?) {
        fragment.viewModel.stopLoading()
        fragment.showMessageError(
            fragment.requireContext()
                .getString(R.string.txt_an_error_during_printing),
        )
    }
}
