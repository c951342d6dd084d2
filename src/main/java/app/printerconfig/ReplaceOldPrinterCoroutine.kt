/*
 * Passes the given GartaTor to the view model's addGartaTor use case; SavePrinterCoroutine uses it
 * to write the previous one again after unselecting it.
 */
package app.printerconfig

import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v1.PrinterConfigurationV1ViewModel

class ReplaceOldPrinterCoroutine(
    val viewModel: PrinterConfigurationV1ViewModel,
    val printer: GartaTor,
) {
    suspend fun execute() {
        viewModel.addGartaTorUseCase.addGartaTor(printer)
    }
}
