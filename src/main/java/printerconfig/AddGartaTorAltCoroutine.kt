package printerconfig

import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v2.PrinterConfigurationV2ViewModel

/**
 * Same behaviour as addGartaTor; the use case result is discarded.
 */
suspend fun addGartaTorAlt(
  viewModel: PrinterConfigurationV2ViewModel,
  printer: GartaTor,
) {
  viewModel.addGartaTorUseCase.addGartaTor(printer)
}
