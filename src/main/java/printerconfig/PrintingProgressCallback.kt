/*
 * Ends the loading state when printing finishes or fails, and shows a fixed error message on
 * failure.
 */
package printerconfig

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.util.bluetooth.callback.PrintingCallback
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v2.PrinterConfigurationV2Fragment

class PrintingProgressCallback(val fragment: PrinterConfigurationV2Fragment): PrintingCallback {

    override fun onPrintingFinish() { fragment.viewModel.stopLoading() }
    /**
     * Nothing happens at print start, since the device handler has already turned loading on.
     */
    override fun onPrintingStart() { }
    override fun onError(errorMessage: String?) {
        fragment.viewModel.stopLoading()
        fragment.showMessageError(fragment.requireContext().getString(R.string.txt_an_error_during_printing))
    }

}
