/*
 * Saves the printer configuration on the IO dispatcher and, on success, records the pending
 * GartaTor and the Bluetooth printer type before signalling the save.
 */
package printerconfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.support.triggerEvent
import pe.quadeto.gestiona.common.PrintersTypeTypeEnum
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v2.PrinterConfigurationV2ViewModel

suspend fun savePrinterFlow(
  viewModel: PrinterConfigurationV2ViewModel,
  printerTypeId: Int,
  printerId: Int,
) {
  val result = withContext(Dispatchers.IO) {
    savePrinterConfiguration(viewModel, printerTypeId, printerId)
  }

  if (result is Result.Success) {
    // The GartaTor comes from tempGartaTorValue, not from the save result.
    val gartaTorCreated = viewModel.tempGartaTorValue

    // The stored type is the BLUETOOTH id, whatever printerTypeId was passed in.
    viewModel.savePrinterTypeId(PrintersTypeTypeEnum.BLUETOOTH.id)
    viewModel.saveGartaTorCreated(gartaTorCreated)

    viewModel._printerConfigurationSaved.triggerEvent()
  } else if (result is Result.Failure) {
    viewModel.handleFailureResultV1(result)
  }

  // Runs after both outcomes, unlike in handleTicketResult.
  viewModel.stopLoading()
}
