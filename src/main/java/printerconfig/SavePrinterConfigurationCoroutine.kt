/*
 * Saves the chosen printer type id and printer id for the view model's storeId through the save
 * use case's repository and returns the repository's result unchanged.
 */
package printerconfig

import pe.quadeto.gestiona.common.model.PrinterConfiguration
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v2.PrinterConfigurationV2ViewModel

suspend fun savePrinterConfiguration(
  viewModel: PrinterConfigurationV2ViewModel,
  printerTypeId: Int,
  printerId: Int,
): Result<PrinterConfiguration> = viewModel.savePrinterConfigurationUseCase
  .integratorPrinterRepository
  .savePrinterConfiguration(viewModel.storeId, printerTypeId, printerId)
