/*
 * Wraps one suspending call that passes the given GartaTor to the view model's addGartaTor use
 * case, on the caller's context.
 */
package app.printerconfig

import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v1.PrinterConfigurationV1ViewModel

class AddNewPrinterCoroutine(
    val viewModel: PrinterConfigurationV1ViewModel,
    val printer: GartaTor,
) {
    suspend fun execute() {
        viewModel.addGartaTorUseCase.addGartaTor(printer)
    }
}
