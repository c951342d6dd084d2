/*
 * Passes the given GartaTor to the view model's add use case and returns nothing from it.
 */
package printerconfig

import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v2.PrinterConfigurationV2ViewModel

suspend fun addGartaTor(
  viewModel: PrinterConfigurationV2ViewModel,
  printer: GartaTor,
) {
  viewModel.addGartaTorUseCase.addGartaTor(printer)
}
