/*
 * Reads the printer configuration for the view model's current storeId by reaching through the use
 * case to its repository and returning the result as is.
 */
package printerconfig

import pe.quadeto.gestiona.common.model.PrinterConfiguration
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v2.PrinterConfigurationV2ViewModel

suspend fun loadPrinterConfiguration(
  viewModel: PrinterConfigurationV2ViewModel,
): Result<PrinterConfiguration> = viewModel.getPrinterConfigurationUseCase
  .integratorPrinterRepository
  .fetchPrinterConfiguration(viewModel.storeId)
